/*
 * Exposes the two views of the item_pinglun layout, a plain TextView and a SuperTextView, so
 * calling code can fill them directly. The layout declares no variable, so the class has no data
 * setter or getter. The static inflate and bind factories supply DataBindingUtil's default
 * component when none is given. They then let the ViewDataBinding base inflate
 * R.layout.item_pinglun and map its views.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

/**
 * Binding for item_pinglun: the reviewer line (tvInfo) and the review text.
 */
public abstract class ItemPinglunBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final SuperTextView tvInfo;

    /**
     * Parameters come in the order content, then info; the subclass passes bindings[2] and
     * bindings[1] in that order to match.
     */
    protected ItemPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvContent
        , SuperTextView tvInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvInfo = tvInfo;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPinglunBinding>inflateInternal(inflater, R.layout.item_pinglun, root, attachToRoot, component);
    }
    /**
     * Same as the three-argument form with no parent and attachToRoot false.
     */
    @NonNull
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPinglunBinding>inflateInternal(inflater, R.layout.item_pinglun, null, false, component);
    }
    /**
     * Wraps an existing tree inflated from item_pinglun instead of inflating a new one.
     */
    public static ItemPinglunBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPinglunBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPinglunBinding)bind(component, view, R.layout.item_pinglun);
    }
}
