/*
 * Declares the views of activity_yecz: a RecyclerView, an included pink title binding, three
 * SuperTextView options and three TextViews. A concrete subclass fills them through the protected
 * constructor. The static inflate and bind overloads load or attach this layout, with
 * DataBindingUtil's default component when none is given.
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

public abstract class ActivityYeczBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBasePinkBinding titleBar;
    @NonNull
    public final SuperTextView tvAlipay;
    @NonNull
    public final TextView tvLink;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final SuperTextView tvUnpay;
    @NonNull
    public final SuperTextView tvWxpay;
    protected ActivityYeczBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
        , TitleBasePinkBinding titleBar
        , SuperTextView tvAlipay
        , TextView tvLink
        , TextView tvSubmit
        , TextView tvTotalPrice
        , SuperTextView tvUnpay
        , SuperTextView tvWxpay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the title binding as a child so rebinding and lifecycle handling of this
        // binding reach it.
        setContainedBinding(this.titleBar);
        this.tvAlipay = tvAlipay;
        this.tvLink = tvLink;
        this.tvSubmit = tvSubmit;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnpay = tvUnpay;
        this.tvWxpay = tvWxpay;
    }
    @NonNull
    public static ActivityYeczBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYeczBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object component) {
        // Inflates R.layout.activity_yecz into the optional parent and attaches it only when
        // attachToRoot is true.
        return (ActivityYeczBinding)ViewDataBinding.<ActivityYeczBinding>inflateInternal(inflater, R.layout.activity_yecz, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityYeczBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityYeczBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false, leaving the returned root view
        // detached.
        return (ActivityYeczBinding)ViewDataBinding.<ActivityYeczBinding>inflateInternal(inflater, R.layout.activity_yecz, null, false, component);
    }
    public static ActivityYeczBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityYeczBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityYeczBinding)bind(component, view, R.layout.activity_yecz);
    }
}
