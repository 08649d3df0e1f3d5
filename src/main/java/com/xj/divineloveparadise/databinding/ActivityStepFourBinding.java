/*
 * Holds typed references to the activity_step_four layout (four FlexboxLayout containers, six text
 * views and an included title binding) with static factories that inflate or bind that layout.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_step_four, using DataBindingUtil.getDefaultComponent() when no component is
 * passed. A concrete subclass resolves the views and hands them to the protected constructor,
 * after which the public final fields expose them directly.
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public abstract class ActivityStepFourBinding extends android.databinding.ViewDataBinding {
    /**
     * FlexboxLayout, from the Google flexbox library, wraps its children onto new lines when a row
     * is full.
     */
    public final com.google.android.flexbox.FlexboxLayout flCosplay;
    public final com.google.android.flexbox.FlexboxLayout flCustom;
    public final com.google.android.flexbox.FlexboxLayout flHt;
    public final com.google.android.flexbox.FlexboxLayout flSq;
    public final com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar;
    public final android.widget.TextView tvCosplay;
    public final android.widget.TextView tvCustom;
    public final android.widget.TextView tvHint;
    public final android.widget.TextView tvHt;
    public final android.widget.TextView tvNext;
    public final android.widget.TextView tvSq;
    /**
     * Views arrive already resolved and cast by the subclass in this fixed parameter order;
     * _localFieldCount sizes the base class's table of observed fields.
     */
    protected ActivityStepFourBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout flCosplay
        , com.google.android.flexbox.FlexboxLayout flCustom
        , com.google.android.flexbox.FlexboxLayout flHt
        , com.google.android.flexbox.FlexboxLayout flSq
        , com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar
        , android.widget.TextView tvCosplay
        , android.widget.TextView tvCustom
        , android.widget.TextView tvHint
        , android.widget.TextView tvHt
        , android.widget.TextView tvNext
        , android.widget.TextView tvSq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCosplay = flCosplay;
        this.flCustom = flCustom;
        this.flHt = flHt;
        this.flSq = flSq;
        this.titleBar = titleBar;
        // Registers the included title binding with this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvCosplay = tvCosplay;
        this.tvCustom = tvCustom;
        this.tvHint = tvHint;
        this.tvHt = tvHt;
        this.tvNext = tvNext;
        this.tvSq = tvSq;
    }
    public static ActivityStepFourBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepFourBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the root group only supplies layout parameters and the view is
        // returned unattached.
        return (ActivityStepFourBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_four, root, attachToRoot, bindingComponent);
    }
    public static ActivityStepFourBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepFourBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so no parent layout parameters apply and nothing is
        // attached.
        return (ActivityStepFourBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_four, null, false, bindingComponent);
    }
    public static ActivityStepFourBinding bind(android.view.View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepFourBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from activity_step_four.
        return (ActivityStepFourBinding)bind(bindingComponent, view, R.layout.activity_step_four);
    }
}
