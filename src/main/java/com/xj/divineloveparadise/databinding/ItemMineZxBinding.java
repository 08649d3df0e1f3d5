/*
 * Declares the binding type for item_mine_zx; it exposes no views and no variables. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate R.layout.item_mine_zx through ViewDataBinding.inflateInternal. bind
 * wraps a view that was already inflated from that layout.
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
 * Binding for item_mine_zx. It has no views of its own to expose.
 */
public abstract class ItemMineZxBinding extends ViewDataBinding {

    protected ItemMineZxBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The observable-field count goes to the base; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMineZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and the view joins root only when root is non-null and
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMineZxBinding>inflateInternal(inflater, R.layout.item_mine_zx, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMineZxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMineZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This parentless form returns an unattached view whose root element's layout_ attributes
        // are not applied.
        return ViewDataBinding.<ItemMineZxBinding>inflateInternal(inflater, R.layout.item_mine_zx, null, false, component);
    }
    public static ItemMineZxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMineZxBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_mine_zx.
        return (ItemMineZxBinding)bind(component, view, R.layout.item_mine_zx);
    }
}
