/*
 * Holds the typed views of the phone-change step layout, with inflate and bind helpers for it.
 * Each helper ends in the library's inflateInternal or bind with
 * R.layout.activity_step_one_change. Each casts the result to this type. The eight final fields
 * are set once, from the subclass constructor; seven are views and one is the included title bar
 * binding.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public abstract class ActivityStepOneChangeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPwd;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivPwd;
    /**
     * Typed only as View, so using it as anything narrower needs a cast.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TitleBaseBinding titleBar;
    @NonNull
    public final TextView tvCode;
    protected ActivityStepOneChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , EditText etPhone
        , EditText etPwd
        , ImageView ivPhone
        , ImageView ivPwd
        , View line
        , TitleBaseBinding titleBar
        , TextView tvCode
    ) {
        // _localFieldCount tells the library how many fields it observes; the subclass passes 1,
        // for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.ivPhone = ivPhone;
        this.ivPwd = ivPwd;
        this.line = line;
        this.titleBar = titleBar;
        // Makes the title bar a child of this binding, reading the field just assigned, so the
        // order of these two lines matters.
        setContainedBinding(this.titleBar);
        this.tvCode = tvCode;
    }

    @NonNull
    public static ActivityStepOneChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepOneChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the view is inflated but not added to it.
        return (ActivityStepOneChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_one_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStepOneChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepOneChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view gets no container layout params.
        return (ActivityStepOneChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_one_change, null, false, bindingComponent);
    }
    public static ActivityStepOneChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepOneChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if view is the root of an inflated activity_step_one_change layout.
        return (ActivityStepOneChangeBinding)bind(bindingComponent, view, R.layout.activity_step_one_change);
    }
}
