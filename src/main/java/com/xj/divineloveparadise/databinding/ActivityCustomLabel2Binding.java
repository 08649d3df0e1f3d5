/*
 * Gives screen code typed access to the activity_custom_label2 layout: two text inputs and an
 * included title bar with its own binding. Static factories inflate the layout or wrap a view
 * already inflated from it, and the overloads without a component pass DataBindingUtil's default.
 * No bindable variables are declared, so a subclass only needs to keep the included title bar's
 * bindings current.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.xj.divineloveparadise.R;

public abstract class ActivityCustomLabel2Binding extends ViewDataBinding {
    @NonNull
    public final EditText et;
    @NonNull
    public final EditText etLabel;
    @NonNull
    public final TitleBaseBinding titleBar;

    /**
     * Subclasses pass the two inputs and the title bar binding already resolved from the layout.
     */
    protected ActivityCustomLabel2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText et, EditText etLabel, TitleBaseBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et = et;
        this.etLabel = etLabel;
        this.titleBar = titleBar;
        // Registering the title bar as contained lets this binding's rebinding and lifecycle reach
        // the included layout.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityCustomLabel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomLabel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ActivityCustomLabel2Binding>inflateInternal(inflater, R.layout.activity_custom_label2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomLabel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustomLabel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses neither a parent nor attachment, so the caller decides where the root view goes.
        return ViewDataBinding.<ActivityCustomLabel2Binding>inflateInternal(inflater, R.layout.activity_custom_label2, null, false, bindingComponent);
    }
    public static ActivityCustomLabel2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomLabel2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view inflated from activity_custom_label2, which the cast to this type relies
        // on.
        return (ActivityCustomLabel2Binding)bind(bindingComponent, view, R.layout.activity_custom_label2);
    }
}
