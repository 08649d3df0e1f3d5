/*
 * Typed access to the item_tqjs row layout: a ConstraintLayout root clItem, a TextView tvSy, and
 * one bindable BaseEntity variable. A binding is obtained through the inflate or bind overloads,
 * each short form using DataBindingUtil's default component. The data object is then given through
 * setData, which the subclass implements, and getData returns the stored field unchanged.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;

public abstract class ItemTqjsBinding extends ViewDataBinding {

    /**
     * Filled from slot 0 of the mapped views, the layout root; tvSy comes from slot 1.
     */
    @NonNull

    public final ConstraintLayout clItem;
    @NonNull

    public final TextView tvSy;
    /**
     * Protected so the subclass setter writes it directly; it stays null until setData is called,
     * and null may be passed.
     */
    @Bindable
    @Nullable

    protected BaseEntity mData;

    protected ItemTqjsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clItem, TextView tvSy

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvSy = tvSy;

    }
    /**
     * Abstract here; the concrete class stores the value and decides whether that triggers a
     * rebind.
     */
    public abstract void setData(@Nullable BaseEntity data);

    @Nullable
    public BaseEntity getData() {
        return mData;
    }

    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate; the default component is
     * filled in.
     */
    @NonNull
    public static ItemTqjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTqjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTqjsBinding>inflateInternal(inflater, R.layout.item_tqjs, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTqjsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTqjsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTqjsBinding>inflateInternal(inflater, R.layout.item_tqjs, null, false, component);
    }
    /**
     * Wraps an already inflated item_tqjs view; the two-argument form casts the library result to
     * this type.
     */
    public static ItemTqjsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTqjsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTqjsBinding)bind(component, view, R.layout.item_tqjs);
    }
}
