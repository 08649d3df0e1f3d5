/*
 * Abstract binding for the activity_jbzl layout: it holds public final references to a round head
 * image, a radio group with two radio buttons, five SuperTextView views and the included title bar
 * binding. Static inflate and bind methods create or attach a binding for R.layout.activity_jbzl
 * and cast the result to this type. The overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityJbzlBinding extends ViewDataBinding {

    public final com.renridor.widget.CircleImageView ivHead;
    public final android.widget.RadioButton rbtnBoy;
    public final android.widget.RadioButton rbtnGirl;
    public final android.widget.RadioGroup rgSex;
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    public final com.allen.library.SuperTextView tvBirthdate;
    public final com.allen.library.SuperTextView tvDoorNum;
    public final com.allen.library.SuperTextView tvLocation;
    public final com.allen.library.SuperTextView tvNickname;
    public final com.allen.library.SuperTextView tvWhere;

    protected ActivityJbzlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.renridor.widget.CircleImageView ivHead
        , android.widget.RadioButton rbtnBoy
        , android.widget.RadioButton rbtnGirl
        , android.widget.RadioGroup rgSex
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        , com.allen.library.SuperTextView tvBirthdate
        , com.allen.library.SuperTextView tvDoorNum
        , com.allen.library.SuperTextView tvLocation
        , com.allen.library.SuperTextView tvNickname
        , com.allen.library.SuperTextView tvWhere
    ) {
        // The local field count is passed up so the base class can size its table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rbtnBoy = rbtnBoy;
        this.rbtnGirl = rbtnGirl;
        this.rgSex = rgSex;
        this.titleBar = titleBar;
        // Marks the included title bar as contained by this binding, so the title bar's rebind
        // requests are routed through this one.
        setContainedBinding(this.titleBar);
        this.tvBirthdate = tvBirthdate;
        this.tvDoorNum = tvDoorNum;
        this.tvLocation = tvLocation;
        this.tvNickname = tvNickname;
        this.tvWhere = tvWhere;
    }

    public static ActivityJbzlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJbzlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityJbzlBinding)ViewDataBinding.inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_jbzl, root, attachToRoot, bindingComponent);
    }
    public static ActivityJbzlBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJbzlBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityJbzlBinding)ViewDataBinding.inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_jbzl, null, false, bindingComponent);
    }
    public static ActivityJbzlBinding bind(android.view.View view) {
        // Wraps a view that was already inflated from activity_jbzl, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJbzlBinding bind(android.view.View view, Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_jbzl, the layout id
        // passed here.
        return (ActivityJbzlBinding)bind(bindingComponent, view, com.xj.divineloveparadise.R.layout.activity_jbzl);
    }
}
