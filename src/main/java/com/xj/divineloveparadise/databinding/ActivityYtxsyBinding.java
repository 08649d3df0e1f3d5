/*
 * Binding for activity_ytxsy that exposes a ConstraintLayout and a SuperTextView, plus two
 * bindable values: a BaseEntity and an Integer position. The setters are abstract, so a concrete
 * subclass stores the values and triggers rebinding; the getters here only read the protected
 * fields. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component unless one is given.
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

public abstract class ActivityYtxsyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final SuperTextView tvSyqm;
    protected ActivityYtxsyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItem
        , SuperTextView tvSyqm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvSyqm = tvSyqm;
    }
    /**
     * The subclass must store the value in mData; null is allowed.
     */
    public abstract void setData(@Nullable org.pelvenix.entity.BaseEntity data);
    @Nullable
    public org.pelvenix.entity.BaseEntity getData() {
        // Returns null until setData has stored a value.
        return mData;
    }
    public abstract void setPosition(@Nullable java.lang.Integer position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    @NonNull
    public static ActivityYtxsyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYtxsyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // Inflates R.layout.activity_ytxsy into the optional parent and casts the result to this
        // type.
        return (ActivityYtxsyBinding)ViewDataBinding.<ActivityYtxsyBinding>inflateInternal(inflater, R.layout.activity_ytxsy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYtxsyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYtxsyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityYtxsyBinding)ViewDataBinding.<ActivityYtxsyBinding>inflateInternal(inflater, R.layout.activity_ytxsy, null, false, component);
    }
    public static ActivityYtxsyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYtxsyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYtxsyBinding)bind(component, view, R.layout.activity_ytxsy);
    }
    @Bindable
    protected BaseEntity mData;
    @Bindable
    protected Integer mPosition;
}
