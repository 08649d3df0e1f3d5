/*
 * Provides typed entry points that either inflate the item_spinner layout or wrap a view already
 * inflated from it, returning an ItemSpinnerBinding. Each short overload fills in
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding.inflateInternal or bind, and that library call produces
 * the concrete object.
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

public abstract class ItemSpinnerBinding extends ViewDataBinding {

    protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
                                 ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate: with true the inflated row
     * is added to root at once.
     */
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, by passing null and false to inflateInternal.
     */
    @NonNull
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_spinner; the two-argument form casts the library
     * result to this type.
     */
    public static ItemSpinnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
    }
}
