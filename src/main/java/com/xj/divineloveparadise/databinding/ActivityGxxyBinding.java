/*
 * Declares the binding type for activity_gxxy, exposing an EditText, a label TextView and the
 * included title bar binding. It offers static inflate and bind entry points for that layout. The
 * overloads without a component argument supply DataBindingUtil's default component and call the
 * deprecated forms that take one.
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

public abstract class ActivityGxxyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText et;
    @NonNull
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    @NonNull
    public final android.widget.TextView tvLabel;
    protected ActivityGxxyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText et
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        , android.widget.TextView tvLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.titleBar = titleBar;
        // Links the title bar to this binding as its parent, so rebinds and lifecycle calls reach
        // it through this object.
        setContainedBinding(this.titleBar);
        this.tvLabel = tvLabel;
    }
    @NonNull
    public static ActivityGxxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // provides layout parameters.
        return ViewDataBinding.<ActivityGxxyBinding>inflateInternal(inflater, R.layout.activity_gxxy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGxxyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root element's layout parameters from the file are not
        // applied and the view is returned detached.
        return ViewDataBinding.<ActivityGxxyBinding>inflateInternal(inflater, R.layout.activity_gxxy, null, false, component);
    }
    public static ActivityGxxyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGxxyBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view inflated from activity_gxxy; the cast assumes
        // that layout.
        return (ActivityGxxyBinding)bind(component, view, R.layout.activity_gxxy);
    }
}
