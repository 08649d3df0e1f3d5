/*
 * Exposes the three id'd views of title_base_pink as typed fields, plus static factories. Every
 * inflate overload funnels into inflateInternal with R.layout.title_base_pink, and every bind
 * overload passes the view to the data-binding mapper under the same id, which picks the concrete
 * class. The fields are set once in the constructor and are ready as soon as inflate or bind
 * returns.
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
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * Binding for the pink title bar: back arrow, title and a right-hand text action.
 */
public abstract class TitleBasePinkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final TextView titleRightTv;

    /**
     * Views come in field-name order (titleLeft, titleName, titleRightTv), and a subclass must
     * keep to that slot order.
     */
    protected TitleBasePinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView titleLeft
        , TextView titleName
        , TextView titleRightTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeft = titleLeft;
        this.titleName = titleName;
        this.titleRightTv = titleRightTv;
    }

    @NonNull
    public static TitleBasePinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil, so callers need not
        // pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBasePinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleBasePinkBinding>inflateInternal(inflater, R.layout.title_base_pink, root, attachToRoot, component);
    }
    @NonNull
    public static TitleBasePinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBasePinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the root's layout_* attributes are ignored, and the caller attaches
        // the root view itself.
        return ViewDataBinding.<TitleBasePinkBinding>inflateInternal(inflater, R.layout.title_base_pink, null, false, component);
    }
    public static TitleBasePinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBasePinkBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleBasePinkBinding)bind(component, view, R.layout.title_base_pink);
    }
}
