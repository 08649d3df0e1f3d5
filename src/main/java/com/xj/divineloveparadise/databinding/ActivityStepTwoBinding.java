/*
 * Holds the typed views of the step-two layout, with inflate and bind helpers for it. The fields
 * cover a head image, a red-star image, a sex radio group with two buttons, a head row, several
 * text rows, a next text and the included title bar. Each helper calls the library with
 * R.layout.activity_step_two and casts the result to this type, so the layout must resolve to a
 * subclass. The fourteen final fields are set once, in the order the subclass passes them to the
 * constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.renridor.widget.CircleImageView;
import com.xj.divineloveparadise.R;

public abstract class ActivityStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ivHead;
    /**
     * Typed as a plain ImageView, unlike ivHead, which is a CircleImageView.
     */
    @NonNull
    public final ImageView ivRedstar;
    @NonNull
    public final RadioButton rbtnBoy;
    @NonNull
    public final RadioButton rbtnGirl;
    /**
     * Held separately from rbtnBoy and rbtnGirl, so code can read either the group or a single
     * button.
     */
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final RelativeLayout rlHead;
    @NonNull
    public final TitleBaseBinding titleBar;
    @NonNull
    public final SuperTextView tvDate;
    @NonNull
    public final SuperTextView tvInfo;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final SuperTextView tvNickname;
    @NonNull
    public final SuperTextView tvProfessional;
    @NonNull
    public final SuperTextView tvVoice;
    @NonNull
    public final SuperTextView tvWhere;
    protected ActivityStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView ivHead
        , ImageView ivRedstar
        , RadioButton rbtnBoy
        , RadioButton rbtnGirl
        , RadioGroup rgSex
        , RelativeLayout rlHead
        , TitleBaseBinding titleBar
        , SuperTextView tvDate
        , SuperTextView tvInfo
        , TextView tvNext
        , SuperTextView tvNickname
        , SuperTextView tvProfessional
        , SuperTextView tvVoice
        , SuperTextView tvWhere
    ) {
        // _localFieldCount sizes the library's table of observed fields used by onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivRedstar = ivRedstar;
        this.rbtnBoy = rbtnBoy;
        this.rbtnGirl = rbtnGirl;
        this.rgSex = rgSex;
        this.rlHead = rlHead;
        this.titleBar = titleBar;
        // Makes the title bar a child binding, reading the field assigned on the line above.
        setContainedBinding(this.titleBar);
        this.tvDate = tvDate;
        this.tvInfo = tvInfo;
        this.tvNext = tvNext;
        this.tvNickname = tvNickname;
        this.tvProfessional = tvProfessional;
        this.tvVoice = tvVoice;
        this.tvWhere = tvWhere;
    }

    @NonNull
    public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null; with attachToRoot false the inflated view is not added to it.
        return (ActivityStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStepTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the root gets no container layout params.
        return (ActivityStepTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_step_two, null, false, bindingComponent);
    }
    public static ActivityStepTwoBinding bind(@NonNull View view) {
        // view must be the root of an inflated activity_step_two layout, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStepTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStepTwoBinding)bind(bindingComponent, view, R.layout.activity_step_two);
    }
}
