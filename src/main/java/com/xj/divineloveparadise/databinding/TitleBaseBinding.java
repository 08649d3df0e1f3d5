/*
 * Exposes the four views of the title_base layout so screen code can set them directly. The layout
 * declares no variable, so nothing is bound and no setter exists. Static factories inflate
 * R.layout.title_base or wrap an existing tree, and pass DataBindingUtil's default component when
 * none is given.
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
 * Binding for the title_base bar: back arrow, centred title, and a right-hand text and icon that
 * screens show when they need them.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final TextView titleName;
    @NonNull
    public final ImageView titleRightIv;
    @NonNull
    public final TextView titleRightTv;

    /**
     * Parameters come in the order left image, name, right image, right text; the subclass passes
     * slots 1, 2, 4 and 3 to match.
     */
    protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView titleLeft
        , TextView titleName
        , ImageView titleRightIv
        , TextView titleRightTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeft = titleLeft;
        this.titleName = titleName;
        this.titleRightIv = titleRightIv;
        this.titleRightTv = titleRightTv;
    }

    /**
     * With attachToRoot true the bar is added to root; with false, root only lends layout
     * parameters.
     */
    @NonNull
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleBaseBinding>inflateInternal(inflater, R.layout.title_base, root, attachToRoot, component);
    }
    @NonNull
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TitleBaseBinding>inflateInternal(inflater, R.layout.title_base, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from title_base instead of inflating a new one.
     */
    public static TitleBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleBaseBinding)bind(component, view, R.layout.title_base);
    }
}
