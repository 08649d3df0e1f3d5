/*
 * Declares the binding type for the item_label_gray layout, together with the static factories
 * that create it. Each inflate overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin inflates R.layout.item_label_gray through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from that layout.
 * The only view exposed is tvLabel, which is assigned once in the constructor.
 */
package com.xj.divineloveparadise.databinding;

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
 * Binding for item_label_gray: one grey label.
 */
public abstract class ItemLabelGrayBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the concrete
     * subclass passes 0.
     */
    protected ItemLabelGrayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ItemLabelGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null; root also supplies the layout
        // params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLabelGrayBinding>inflateInternal(inflater, R.layout.item_label_gray, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLabelGrayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not applied, and the view is
        // returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelGrayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLabelGrayBinding>inflateInternal(inflater, R.layout.item_label_gray, null, false, component);
    }
    public static ItemLabelGrayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelGrayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_label_gray.
        return (ItemLabelGrayBinding)bind(component, view, R.layout.item_label_gray);
    }
}
