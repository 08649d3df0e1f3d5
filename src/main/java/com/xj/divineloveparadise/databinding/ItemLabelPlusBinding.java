/*
 * Declares the binding type for item_label_plus and its static factories; it has no view fields or
 * variables. The inflate overloads without a component supply DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.item_label_plus. bind wraps an existing view of that layout.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

/**
 * Binding for item_label_plus, the add button at the end of a label list. It has no views of its
 * own to expose.
 */
public abstract class ItemLabelPlusBinding extends ViewDataBinding {

    protected ItemLabelPlusBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only the component, root and observable-field count reach the base; the subclass passes
        // 0 fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemLabelPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null, attachToRoot is ignored and the view comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLabelPlusBinding>inflateInternal(inflater, R.layout.item_label_plus, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLabelPlusBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the parentless overload with the default component filled in.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view unattached, without parent layout
        // params.
        return ViewDataBinding.<ItemLabelPlusBinding>inflateInternal(inflater, R.layout.item_label_plus, null, false, component);
    }
    public static ItemLabelPlusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelPlusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_label_plus.
        return (ItemLabelPlusBinding)bind(component, view, R.layout.item_label_plus);
    }
}
