/*
 * Holds the views of item_qtzsc — the root row, an image and a title — together with the bound
 * DataEntity. It also provides static factories that inflate the layout or wrap an existing view
 * of it. The subclass ties only the title to the entity; the image view receives nothing from the
 * binding. The factories that take no component pass DataBindingUtil's default to the deprecated
 * ones, which hand R.layout.item_qtzsc to the ViewDataBinding base.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galralix.entity.QtzscEntity.DataEntity;
import com.xj.divineloveparadise.R;

/**
 * Binding for item_qtzsc: one article of the listener handbook, its picture and title.
 */
public abstract class ItemQtzscBinding extends ViewDataBinding {
    /**
     * Found by id only; no binding step sets its content.
     */
    @NonNull
    public final ImageView iv;
    /**
     * The layout's root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    /**
     * The nested DataEntity type of QtzscEntity; it stays null until setData is called.
     */
    @Bindable
    protected DataEntity mData;

    /**
     * Parameters come in the order image, row, title; the subclass passes slots 2, 0 and 1 to
     * match.
     */
    protected ItemQtzscBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv
        , LinearLayout llItem
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable DataEntity Data);

    @Nullable
    public DataEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemQtzscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot straight to the base inflater; component may be null.
     */
    @NonNull
    @Deprecated
    public static ItemQtzscBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQtzscBinding>inflateInternal(inflater, R.layout.item_qtzsc, root, attachToRoot, component);
    }
    @NonNull
    public static ItemQtzscBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemQtzscBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQtzscBinding>inflateInternal(inflater, R.layout.item_qtzsc, null, false, component);
    }
    /**
     * Wraps a tree already inflated from item_qtzsc instead of inflating a new one.
     */
    public static ItemQtzscBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemQtzscBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemQtzscBinding)bind(component, view, R.layout.item_qtzsc);
    }
}
