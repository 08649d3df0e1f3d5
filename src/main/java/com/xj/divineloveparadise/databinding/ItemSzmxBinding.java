/*
 * Typed access to the item_szmx row layout: a ConstraintLayout root clItem, a SuperTextView
 * tvSyqm, and two bindable variables, a position Integer and a BaseEntity data object. Callers
 * obtain a binding through the inflate or bind overloads, each short form using DataBindingUtil's
 * default component. They then supply values with setPosition and setData, which the subclass
 * implements. The getters return the stored fields as they are.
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

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;

public abstract class ItemSzmxBinding extends ViewDataBinding {

    /**
     * Filled from slot 0 of the mapped views, which holds the layout root.
     */
    @NonNull

    public final ConstraintLayout clItem;
    @NonNull

    public final SuperTextView tvSyqm;
    /**
     * Protected so the subclass setters can write it directly; it is null until a setter stores a
     * value, and null may also be set.
     */
    @Bindable
    @Nullable

    protected Integer mPosition;
    @Bindable
    @Nullable

    protected BaseEntity mData;

    protected ItemSzmxBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clItem, SuperTextView tvSyqm

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvSyqm = tvSyqm;

    }
    /**
     * Abstract here; the concrete class decides whether storing a value also schedules a rebind.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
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
    public static ItemSzmxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSzmxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSzmxBinding>inflateInternal(inflater, R.layout.item_szmx, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSzmxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSzmxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSzmxBinding>inflateInternal(inflater, R.layout.item_szmx, null, false, component);
    }
    /**
     * Wraps an already inflated item_szmx view; the two-argument form casts the library result to
     * this type.
     */
    public static ItemSzmxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSzmxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSzmxBinding)bind(component, view, R.layout.item_szmx);
    }
}
