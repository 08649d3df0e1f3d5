/*
 * Gives typed access to a visitor row's avatar image, its surrounding RelativeLayout and the name
 * text. It also offers the static inflate and bind entry points for item_home_visitor. Each
 * overload narrows to inflateInternal or the base bind, supplying the default component when the
 * caller leaves it out; view lookup is done by the concrete class.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * Binding for item_home_visitor: a visitor's avatar (inside imgLayout) and name.
 */
public abstract class ItemHomeVisitorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final RelativeLayout imgLayout;
    @NonNull
    public final TextView nickName;

    protected ItemHomeVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , RelativeLayout imgLayout
        , TextView nickName
    ) {
        // The base keeps the observable-field count; the view fields below are set after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.imgLayout = imgLayout;
        this.nickName = nickName;
    }

    @NonNull
    public static ItemHomeVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, if given, supplies layout parameters; attachToRoot true also adds the row to it.
        return ViewDataBinding.<ItemHomeVisitorBinding>inflateInternal(inflater, R.layout.item_home_visitor, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the row's root layout_ attributes are not applied until a
        // parent adopts it.
        return ViewDataBinding.<ItemHomeVisitorBinding>inflateInternal(inflater, R.layout.item_home_visitor, null, false, component);
    }
    public static ItemHomeVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeVisitorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must have been inflated from item_home_visitor for the lookup and the cast to
        // succeed.
        return (ItemHomeVisitorBinding)bind(component, view, R.layout.item_home_visitor);
    }
}
