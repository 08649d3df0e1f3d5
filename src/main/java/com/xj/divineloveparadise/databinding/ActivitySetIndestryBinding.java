/*
 * Holds the views of activity_set_indestry and the included title bar binding, and offers static
 * ways to create one. Every inflate overload ends in inflateInternal with this layout's id, and
 * bind wraps an already inflated view; the overloads without a component use DataBindingUtil's
 * default one, while those taking it are deprecated.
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

import com.xj.divineloveparadise.R;

/**
 * Binding for activity_set_indestry: the industry list (rv) and the occupations of the chosen
 * industry (rvRight).
 */
public abstract class ActivitySetIndestryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final TitleBaseBinding titleBar;

    protected ActivitySetIndestryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , RecyclerView rvRight
        , TitleBaseBinding titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.rvRight = rvRight;
        this.titleBar = titleBar;
        // Makes this binding the title bar's container, so the title bar's rebind requests go
        // through this binding.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivitySetIndestryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetIndestryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivitySetIndestryBinding>inflateInternal(inflater, R.layout.activity_set_indestry, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetIndestryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetIndestryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root view itself.
        return ViewDataBinding.<ActivitySetIndestryBinding>inflateInternal(inflater, R.layout.activity_set_indestry, null, false, component);
    }
    public static ActivitySetIndestryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetIndestryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySetIndestryBinding)bind(component, view, R.layout.activity_set_indestry);
    }
}
