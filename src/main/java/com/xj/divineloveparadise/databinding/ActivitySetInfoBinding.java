/*
 * Holds the views of activity_set_info and the included title bar binding, with static factories
 * that inflate this layout or wrap an already inflated view. Overloads without a component use
 * DataBindingUtil's default component, those that take one are deprecated, and every inflate
 * overload ends in inflateInternal with this layout's id.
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
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * Binding for activity_set_info: the self-introduction field and the link to an example.
 */
public abstract class ActivitySetInfoBinding extends ViewDataBinding {
    @NonNull
    public final EditText etText;
    @NonNull
    public final TitleBaseBinding titleBar;
    @NonNull
    public final TextView tvExample;

    protected ActivitySetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etText
        , TitleBaseBinding titleBar
        , TextView tvExample
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.titleBar = titleBar;
        // Called right after the title bar is assigned, making this binding its container so the
        // title bar's rebind requests go through this one.
        setContainedBinding(this.titleBar);
        this.tvExample = tvExample;
    }

    @NonNull
    public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot act as in LayoutInflater.inflate; with a null root the layout's
        // own size parameters are not applied.
        return ViewDataBinding.<ActivitySetInfoBinding>inflateInternal(inflater, R.layout.activity_set_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySetInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attaching; the caller adds the returned root.
        return ViewDataBinding.<ActivitySetInfoBinding>inflateInternal(inflater, R.layout.activity_set_info, null, false, component);
    }
    public static ActivitySetInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySetInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_set_info.
        return (ActivitySetInfoBinding)bind(component, view, R.layout.activity_set_info);
    }
}
