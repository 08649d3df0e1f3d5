/*
 * Holds the single text view of item_recharge and the String bound to it, with factories that
 * inflate the layout or wrap an existing tree. The factories that take no component fall through
 * to the deprecated ones with DataBindingUtil's default component. The subclass's setData stores
 * the string and schedules the text update.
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

/**
 * Binding for item_recharge: one top-up amount, showing the bound string.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;
    /**
     * A plain String rather than an entity, and the text view shows it exactly as stored; it is
     * null until setData is called.
     */
    @Bindable
    protected String mData;

    /**
     * Receives the tagged text view that the subclass found at slot 1 of the mapped array.
     */
    protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater, R.layout.item_recharge, null, false, component);
    }
    /**
     * Wraps a tree already inflated from item_recharge instead of inflating a new one.
     */
    public static ItemRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRechargeBinding)bind(component, view, R.layout.item_recharge);
    }
}
