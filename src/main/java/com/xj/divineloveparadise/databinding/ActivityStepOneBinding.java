/*
 * Holds the typed views of the step-one layout and the static methods that inflate or bind it.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_step_one. Each casts the result to this type, so the layout must resolve to a
 * subclass of it. The fields are final and set once, from a subclass constructor.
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
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public abstract class ActivityStepOneBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final TitleBaseBinding titleBar;
    @NonNull
    public final TextView tvChangePhone;
    @NonNull
    public final TextView tvPhone;
    protected ActivityStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , TitleBaseBinding titleBar
        , TextView tvChangePhone
        , TextView tvPhone
    ) {
        // _localFieldCount sizes the library's table of observed fields; the step-one subclass
        // passes 1, for the title bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.titleBar = titleBar;
        // Registers the included title bar as a child of this binding. It must come after the
        // assignment because it reads this.titleBar.
        setContainedBinding(this.titleBar);
        this.tvChangePhone = tvChangePhone;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the process-wide default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the new view is not added to root, and root may be null.
        return (ActivityStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_one, null, false, bindingComponent);
    }
    public static ActivityStepOneBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_step_one layout, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStepOneBinding)bind(bindingComponent, view, R.layout.activity_step_one);
    }
}
