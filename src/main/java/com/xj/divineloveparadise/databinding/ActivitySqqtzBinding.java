/*
 * Holds typed references to the activity_sqqtz layout: a register button, a background image, a
 * check box, a scroll view, four text views and an included title binding. Static factories
 * inflate or bind that layout via ViewDataBinding with R.layout.activity_sqqtz, passing
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass resolves
 * the views and supplies them through the protected constructor, after which the public final
 * fields give direct access to each one.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public abstract class ActivitySqqtzBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Button btnRegister;
    public final android.widget.ImageView ivBg;
    public final android.widget.CheckBox ivCheck;
    public final android.widget.ScrollView sv;
    public final com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar;
    public final android.widget.TextView tvService1;
    public final android.widget.TextView tvService2;
    public final android.widget.TextView tvText1;
    public final android.widget.TextView tvText2;
    /**
     * Views arrive already resolved and cast by the subclass in this parameter order;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivitySqqtzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRegister
        , android.widget.ImageView ivBg
        , android.widget.CheckBox ivCheck
        , android.widget.ScrollView sv
        , com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar
        , android.widget.TextView tvService1
        , android.widget.TextView tvService2
        , android.widget.TextView tvText1
        , android.widget.TextView tvText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.ivBg = ivBg;
        this.ivCheck = ivCheck;
        this.sv = sv;
        this.titleBar = titleBar;
        // Registers the included title binding with this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvService1 = tvService1;
        this.tvService2 = tvService2;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }
    public static ActivitySqqtzBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySqqtzBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the root group only supplies layout parameters and the view is
        // returned unattached.
        return (ActivitySqqtzBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sqqtz, root, attachToRoot, bindingComponent);
    }
    public static ActivitySqqtzBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySqqtzBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false: no parent layout parameters apply and nothing is attached.
        return (ActivitySqqtzBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sqqtz, null, false, bindingComponent);
    }
    public static ActivitySqqtzBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySqqtzBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from activity_sqqtz.
        return (ActivitySqqtzBinding)bind(bindingComponent, view, R.layout.activity_sqqtz);
    }
}
