/*
 * Declares the binding type for item_mine_label. It exposes the root LinearLayout llItem and the
 * TextView tvName, and it holds the bound MineLabelEntity in mData. setData is abstract, so the
 * concrete subclass can store the entity, set its dirty flag and request a rebind. getData returns
 * the stored field. The static inflate and bind factories all target R.layout.item_mine_label, and
 * the forms without a component use DataBindingUtil's default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galralix.entity.MineLabelEntity;
import com.xj.divineloveparadise.R;

/**
 * Binding for item_mine_label: one selectable service label. Its colours follow data.check.
 */
public abstract class ItemMineLabelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected MineLabelEntity mData;

    protected ItemMineLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItem
        , TextView tvName
    ) {
        // The subclass passes 0 observable fields, so changes inside the entity are not watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvName = tvName;
    }

    /**
     * The subclass stores Data in mData, which getData returns, and then schedules a rebind.
     */
    public abstract void setData(@Nullable MineLabelEntity Data);

    @Nullable
    public MineLabelEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemMineLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_mine_label and returns the binding; with a
        // non-null root and attachToRoot true the view is also added to root.
        return ViewDataBinding.<ItemMineLabelBinding>inflateInternal(inflater, R.layout.item_mine_label, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the root element's layout_ attributes are not applied, and the caller
        // must attach the view.
        return ViewDataBinding.<ItemMineLabelBinding>inflateInternal(inflater, R.layout.item_mine_label, null, false, component);
    }
    public static ItemMineLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_mine_label.
        return (ItemMineLabelBinding)bind(component, view, R.layout.item_mine_label);
    }
}
