/*
 * Typed entry points for the item_sqjs layout. The inflate overloads create the view tree and the
 * bind overloads wrap one that already exists. Each short form passes DataBindingUtil's default
 * component on to the long form. The binding exposes the tvMonth TextView directly, and since it
 * has no bindable variables, callers set that view's text themselves.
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

public abstract class ItemSqjsBinding extends ViewDataBinding {

    /**
     * Month text view, supplied by the subclass constructor from the mapped view array and fixed
     * for the binding's life.
     */
    @NonNull

    public final TextView tvMonth;

    /**
     * _localFieldCount is the number of observable fields the library tracks for this binding; the
     * subclass passes 0.
     */
    protected ItemSqjsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvMonth

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMonth = tvMonth;

    }
    @NonNull
    public static ItemSqjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSqjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSqjsBinding>inflateInternal(inflater, R.layout.item_sqjs, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches, by passing null and false to inflateInternal.
     */
    @NonNull
    public static ItemSqjsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSqjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSqjsBinding>inflateInternal(inflater, R.layout.item_sqjs, null, false, component);
    }
    public static ItemSqjsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSqjsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSqjsBinding)bind(component, view, R.layout.item_sqjs);
    }
}
