/*
 * Declares the single label view of item_label and a bindable String held in mData. getData reads
 * that field, while setData is left abstract for a subclass. The static inflate and bind overloads
 * reduce to inflateInternal or the base bind for this layout, using the default component when
 * none is passed.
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
 * Binding for item_label: one label whose text is the bound string.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;
    /**
     * Null until a subclass's setData stores a value.
     */
    @Bindable
    protected String mData;

    protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    /**
     * Abstract, so whether a new string reaches tvLabel depends on the subclass.
     */
    public abstract void setData(@Nullable String Data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_label and returns its binding; attachToRoot true also adds the
        // views to root.
        return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the label's root layout_ attributes wait for whatever
        // parent adopts it.
        return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.item_label, null, false, component);
    }
    public static ItemLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be an item_label root for the cast to succeed.
        return (ItemLabelBinding)bind(component, view, R.layout.item_label);
    }
}
