/*
 * Exposes the back arrow and title views of title_base_white as typed fields, with static
 * factories that all resolve to R.layout.title_base_white. The inflate overloads go through
 * inflateInternal, and the bind overloads wrap an already inflated view through the data-binding
 * mapper, which picks the concrete class. The fields are final and are filled once in the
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
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * Binding for the white title bar: back arrow and title.
 */
public abstract class TitleBaseWhiteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final TextView titleName;

    /**
     * The two views arrive in field-name order, so a subclass must pass titleLeft first and then
     * titleName.
     */
    protected TitleBaseWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView titleLeft
        , TextView titleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeft = titleLeft;
        this.titleName = titleName;
    }

    @NonNull
    public static TitleBaseWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBaseWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the root is added to the given parent; the binding is
        // returned in either case.
        return ViewDataBinding.<TitleBaseWhiteBinding>inflateInternal(inflater, R.layout.title_base_white, root, attachToRoot, component);
    }
    @NonNull
    public static TitleBaseWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleBaseWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a container.
        return ViewDataBinding.<TitleBaseWhiteBinding>inflateInternal(inflater, R.layout.title_base_white, null, false, component);
    }
    public static TitleBaseWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleBaseWhiteBinding bind(@NonNull View view, @Nullable Object component) {
        return (TitleBaseWhiteBinding)bind(component, view, R.layout.title_base_white);
    }
}
