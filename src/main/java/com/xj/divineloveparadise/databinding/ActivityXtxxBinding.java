/*
 * Holds the views of the activity_xtxx layout: a SmartRefreshLayout, a RecyclerView, a TextView
 * and an included pink title binding. A concrete subclass supplies them through the protected
 * constructor. The static inflate and bind overloads create or attach the binding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityXtxxBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBasePinkBinding titleBar;
    @NonNull
    public final TextView tvNodata;
    protected ActivityXtxxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rv
        , TitleBasePinkBinding titleBar
        , TextView tvNodata
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Makes the included title binding a child of this one, so invalidation and rebinding
        // reach it.
        setContainedBinding(this.titleBar);
        this.tvNodata = tvNodata;
    }
    @NonNull
    public static ActivityXtxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityXtxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // Inflates R.layout.activity_xtxx under the given parent, which may be null, and casts the
        // result; attaching happens only when attachToRoot is true.
        return (ActivityXtxxBinding)ViewDataBinding.<ActivityXtxxBinding>inflateInternal(inflater, R.layout.activity_xtxx, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityXtxxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityXtxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view is returned detached, and the caller must add it to a
        // hierarchy.
        return (ActivityXtxxBinding)ViewDataBinding.<ActivityXtxxBinding>inflateInternal(inflater, R.layout.activity_xtxx, null, false, component);
    }
    public static ActivityXtxxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityXtxxBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout in a binding rather than inflating a new one.
        return (ActivityXtxxBinding)bind(component, view, R.layout.activity_xtxx);
    }
}
