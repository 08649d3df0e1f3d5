/*
 * Holds typed references to the views of the activity_set_voice layout (three image views, four
 * text views and an included title binding) and offers static factories that inflate or bind that
 * layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_set_voice, so the data binding library picks the concrete subclass, which
 * hands the resolved views to the protected constructor. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.xj.divineloveparadise.databinding;

import android.view.View;

import com.xj.divineloveparadise.R;

public abstract class ActivitySetVoiceBinding extends android.databinding.ViewDataBinding {
    public final android.widget.ImageView ivReRecord;
    public final android.widget.ImageView ivRecord;
    public final android.widget.ImageView ivUpload;
    public final com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar;
    public final android.widget.TextView tvRecord;
    public final android.widget.TextView tvRecordText;
    public final android.widget.TextView tvRecordTime;
    public final android.widget.TextView tvTip;
    /**
     * Receives views the subclass has already resolved and cast; _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected ActivitySetVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivReRecord
        , android.widget.ImageView ivRecord
        , android.widget.ImageView ivUpload
        , com.xj.divineloveparadise.databinding.TitleBaseBinding titleBar
        , android.widget.TextView tvRecord
        , android.widget.TextView tvRecordText
        , android.widget.TextView tvRecordTime
        , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReRecord = ivReRecord;
        this.ivRecord = ivRecord;
        this.ivUpload = ivUpload;
        this.titleBar = titleBar;
        // Registers the included title binding with this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvRecord = tvRecord;
        this.tvRecordText = tvRecordText;
        this.tvRecordTime = tvRecordTime;
        this.tvTip = tvTip;
    }
    public static ActivitySetVoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetVoiceBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the root group only supplies layout parameters and the inflated
        // view is returned unattached.
        return (ActivitySetVoiceBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_voice, root, attachToRoot, bindingComponent);
    }
    public static ActivitySetVoiceBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetVoiceBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so no parent layout parameters apply and nothing is
        // attached.
        return (ActivitySetVoiceBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_set_voice, null, false, bindingComponent);
    }
    public static ActivitySetVoiceBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetVoiceBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from activity_set_voice.
        return (ActivitySetVoiceBinding)bind(bindingComponent, view, R.layout.activity_set_voice);
    }
}
