/*
 * Holds the text view of the item_my_label layout and the LabelEntity bound to it, and offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * The factories that take no component fetch DataBindingUtil's default component and pass it to
 * the deprecated variants. Those variants give R.layout.item_my_label to the ViewDataBinding base,
 * which builds the concrete subclass. In that subclass, setData stores the entity and schedules
 * the text update.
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
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.zalmefen.entity.LabelEntity;

/**
 * Binding for item_my_label: one of the user's labels, showing data.label.
 */
public abstract class ItemMyLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;
    /**
     * Written only by the subclass's setData and returned unchanged by getData, so it reads null
     * until an entity has been set.
     */
    @Bindable
    protected LabelEntity mData;

    /**
     * Receives the tagged text view that the subclass has already found in the inflated tree; the
     * local field count goes to the base class, which uses it for observable fields.
     */
    protected ItemMyLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(@Nullable LabelEntity Data);

    @Nullable
    public LabelEntity getData() {
        return mData;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters, as in LayoutInflater.
     */
    @NonNull
    public static ItemMyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMyLabelBinding>inflateInternal(inflater, R.layout.item_my_label, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMyLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMyLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMyLabelBinding>inflateInternal(inflater, R.layout.item_my_label, null, false, component);
    }
    /**
     * Does not inflate anything: it expects a view that was inflated from item_my_label and
     * returns the binding for that tree.
     */
    public static ItemMyLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMyLabelBinding)bind(component, view, R.layout.item_my_label);
    }
}
