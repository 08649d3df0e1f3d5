/*
 * Exposes the four id'd views of the title_base_dd layout as typed fields and provides the static
 * entry points that create a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.title_base_dd, and each bind overload hands an existing view to the data-binding mapper
 * under the same layout id, so the mapper picks the concrete class. The fields are filled once, in
 * the constructor, and can be read as soon as inflate or bind returns.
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

import com.xj.divineloveparadise.R;

/**
 * Binding for the order-list title bar, whose centre is a two-way switch (rbtn_left / rbtn_right in
 * rg).
 */
public abstract class TitleBaseDdBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbtnLeft;
    @NonNull
    public final RadioButton rbtnRight;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final ImageView titleLeft;

    /**
     * Views arrive in field-name order, not in layout order, so a subclass must pass each view in
     * its matching slot or the fields end up wired to the wrong widgets.
     */
    protected TitleBaseDdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbtnLeft
        , RadioButton rbtnRight
        , RadioGroup rg
        , ImageView titleLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbtnLeft = rbtnLeft;
        this.rbtnRight = rbtnRight;
        this.rg = rg;
        this.titleLeft = titleLeft;
    }

    @NonNull
    public static TitleBaseDdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBaseDdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleBaseDdBinding>inflateInternal(inflater, R.layout.title_base_dd, root, attachToRoot, component);
    }
    @NonNull
    public static TitleBaseDdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBaseDdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_* attributes are not turned
        // into LayoutParams, and the caller must add the returned root to a container itself.
        return ViewDataBinding.<TitleBaseDdBinding>inflateInternal(inflater, R.layout.title_base_dd, null, false, component);
    }
    public static TitleBaseDdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBaseDdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper resolves title_base_dd to a TitleBaseDdBinding subclass.
        return (TitleBaseDdBinding)bind(component, view, R.layout.title_base_dd);
    }
}
