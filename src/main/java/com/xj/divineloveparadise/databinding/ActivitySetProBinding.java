/*
 * Base binding that holds the GridView and the included title bar of layout activity_set_pro. Each
 * inflate and bind overload ends in that layout; the overloads without a component pass the
 * default component from DataBindingUtil.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.xj.divineloveparadise.R;

/**
 * Binding for activity_set_pro: the grid of certificate pictures to upload.
 */
public abstract class ActivitySetProBinding extends ViewDataBinding {
    @NonNull
    public final GridView gvImgPick;
    @NonNull
    public final TitleBaseBinding titleBar;

    protected ActivitySetProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gvImgPick
        , TitleBaseBinding titleBar
    ) {
        // The count is supplied by the Impl; for this layout it is 1, the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.gvImgPick = gvImgPick;
        this.titleBar = titleBar;
        // Called after the assignment so the base can link this binding as the include's parent. A
        // rebind the title bar asks for then goes through here.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivitySetProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut for the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_set_pro and returns the binding attached to its root.
        // attachToRoot decides whether the view is added to root.
        return ViewDataBinding.<ActivitySetProBinding>inflateInternal(inflater, R.layout.activity_set_pro, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no parent layout parameters apply and the caller attaches
        // the view.
        return ViewDataBinding.<ActivitySetProBinding>inflateInternal(inflater, R.layout.activity_set_pro, null, false, component);
    }
    public static ActivitySetProBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetProBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for the view; a view from another layout would fail the cast.
        return (ActivitySetProBinding)bind(component, view, R.layout.activity_set_pro);
    }
}
