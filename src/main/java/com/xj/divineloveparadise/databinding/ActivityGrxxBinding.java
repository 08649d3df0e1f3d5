/*
 * Declares the binding type for the activity_grxx layout, whose only exposed member is the
 * included title bar binding. It provides static entry points that either inflate that layout or
 * attach to a view that is already inflated. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the overload that takes one.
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

public abstract class ActivityGrxxBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    protected ActivityGrxxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers titleBar as a child of this binding, so a rebind request from the title bar is
        // routed through this binding.
        setContainedBinding(this.titleBar);
    }
    @NonNull
    public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_grxx under root. With attachToRoot false, root only supplies
        // layout parameters and the view is left detached.
        return ViewDataBinding.<ActivityGrxxBinding>inflateInternal(inflater, R.layout.activity_grxx, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGrxxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view comes back unattached.
        return ViewDataBinding.<ActivityGrxxBinding>inflateInternal(inflater, R.layout.activity_grxx, null, false, component);
    }
    public static ActivityGrxxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGrxxBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view that was inflated from activity_grxx; the cast relies on
        // that layout being the one the view came from.
        return (ActivityGrxxBinding)bind(component, view, R.layout.activity_grxx);
    }
}
