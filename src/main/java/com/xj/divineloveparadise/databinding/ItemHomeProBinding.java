/*
 * Typed handle on the item_home_pro layout, exposing seven views as final fields and one bound
 * ExpertEntity. The static factories inflate the layout or attach to a view built from it, and
 * return the subclass that implements setData. That subclass decides which views the entity
 * drives; the rest are left for callers to fill.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class ItemHomeProBinding extends ViewDataBinding {
  
    /**
     * Uses com.xj.newMvp.view.CircleImageView, a different class from the CircleImageView the
     * listener item uses.
     */
    @NonNull
    public final com.xj.newMvp.view.CircleImageView img;
    @NonNull
    public final com.allen.library.SuperTextView tvConsultation;
    @NonNull
    public final android.widget.TextView tvLocation;
    @NonNull
    public final android.widget.TextView tvMemo;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.LinearLayout vLayout;

    /**
     * Expert entry shown in this item; null until setData runs.
     */
    @Bindable
    protected com.renridor.entity.HomeInfoEntity.ExpertEntity mData;

    /**
     * Argument order must match the slot casts in the subclass constructor.
     */
    protected ItemHomeProBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xj.newMvp.view.CircleImageView img, com.allen.library.SuperTextView tvConsultation, android.widget.TextView tvLocation, android.widget.TextView tvMemo, android.widget.TextView tvName, android.widget.TextView tvPrice, android.widget.LinearLayout vLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tvConsultation = tvConsultation;
        this.tvLocation = tvLocation;
        this.tvMemo = tvMemo;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.vLayout = vLayout;
    }

    /**
     * Implemented by the subclass, which updates the text views from the entity.
     */
    public abstract void setData(@Nullable com.renridor.entity.HomeInfoEntity.ExpertEntity Data);

    @Nullable
    public com.renridor.entity.HomeInfoEntity.ExpertEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemHomeProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component for callers without one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeProBinding>inflateInternal(inflater, R.layout.item_home_pro, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeProBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container LayoutParams until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeProBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeProBinding>inflateInternal(inflater, R.layout.item_home_pro, null, false, component);
    }
    public static ItemHomeProBinding bind(@NonNull View view) {
        // The view must be the root of item_home_pro for the cast below to succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeProBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeProBinding)bind(component, view, R.layout.item_home_pro);
    }
}
