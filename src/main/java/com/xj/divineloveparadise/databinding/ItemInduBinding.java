/*
 * Wraps the item_indu layout's single text view and offers the usual inflate and bind overloads.
 * These all reduce to inflateInternal or the base bind with this layout's id, adding the default
 * component when it is absent.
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
 * Binding for item_indu: one industry or occupation name.
 */
public abstract class ItemInduBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabel;

    protected ItemInduBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLabel
    ) {
        // Forwards the observable-field count; the matching subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static ItemInduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInduBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_indu and binds it in one step; root may be null.
        return ViewDataBinding.<ItemInduBinding>inflateInternal(inflater, R.layout.item_indu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemInduBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemInduBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and no attach, for callers that add the row themselves.
        return ViewDataBinding.<ItemInduBinding>inflateInternal(inflater, R.layout.item_indu, null, false, component);
    }
    public static ItemInduBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemInduBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be an item_indu root; the layout id selects which binding is built
        // before the cast.
        return (ItemInduBinding)bind(component, view, R.layout.item_indu);
    }
}
