/*
 * Holds the typed views of the step-three layout: two recycler views, a job row, a next text and
 * the included title bar. The inflate and bind helpers all route to the library with
 * R.layout.activity_step_three and cast the result to this type. The fields are final and set
 * once, from a subclass constructor, in its parameter order.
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
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivityStepThreeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEdu;
    @NonNull
    public final RecyclerView rvFamily;
    @NonNull
    public final TitleBaseBinding titleBar;
    @NonNull
    public final SuperTextView tvJob;
    @NonNull
    public final TextView tvNext;
    protected ActivityStepThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvEdu
        , RecyclerView rvFamily
        , TitleBaseBinding titleBar
        , SuperTextView tvJob
        , TextView tvNext
    ) {
        // _localFieldCount sizes the observed-field table; the subclass passes 1, for the title
        // bar.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEdu = rvEdu;
        this.rvFamily = rvFamily;
        this.titleBar = titleBar;
        // Registers the title bar as a child binding, using the field assigned on the line before.
        setContainedBinding(this.titleBar);
        this.tvJob = tvJob;
        this.tvNext = tvNext;
    }

    @NonNull
    public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_step_three; with attachToRoot false the result is not added to root,
        // which may be null.
        return (ActivityStepThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the root view gets no container layout params.
        return (ActivityStepThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_three, null, false, bindingComponent);
    }
    public static ActivityStepThreeBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_step_three layout for the cast to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStepThreeBinding)bind(bindingComponent, view, R.layout.activity_step_three);
    }
}
