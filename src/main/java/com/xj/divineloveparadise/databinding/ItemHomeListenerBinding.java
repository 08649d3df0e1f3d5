/*
 * Typed handle on the item_home_listener layout, exposing thirteen views as final fields and two
 * bound values, a position and a ListenerEntity. The static factories either inflate the layout or
 * attach to a view already built from it, and return the subclass that implements the abstract
 * setters. Callers read the fields to fill views by hand; the subclass decides what happens when
 * setPosition or setData is called.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class ItemHomeListenerBinding extends ViewDataBinding {
  
    /**
     * Root of the layout; the other twelve fields are views found under it.
     */
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flBq;
    @NonNull
    public final android.widget.ImageView ivGy;
    @NonNull
    public final com.renridor.widget.CircleImageView ivHead;
    @NonNull
    public final com.xj.widget.StarView svStar;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvEva;
    @NonNull
    public final android.widget.TextView tvJob;
    @NonNull
    public final android.widget.TextView tvJsby;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSellTime;
    @NonNull
    public final android.widget.TextView tvUsername;
    @NonNull
    public final android.widget.TextView tvZs;

    /**
     * Item position as a boxed Integer, so it is null when never set.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Entity whose fields feed the views; null until setData is called.
     */
    @Bindable
    protected com.galralix.entity.ListenerEntity mData;

    /**
     * Parameter order must match the index casts in the subclass constructor, since each argument
     * is taken from a fixed slot of the mapped view array.
     */
    protected ItemHomeListenerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItem, com.google.android.flexbox.FlexboxLayout flBq, android.widget.ImageView ivGy, com.renridor.widget.CircleImageView ivHead, com.xj.widget.StarView svStar, android.widget.TextView tvCity, android.widget.TextView tvEva, android.widget.TextView tvJob, android.widget.TextView tvJsby, android.widget.TextView tvPrice, android.widget.TextView tvSellTime, android.widget.TextView tvUsername, android.widget.TextView tvZs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.flBq = flBq;
        this.ivGy = ivGy;
        this.ivHead = ivHead;
        this.svStar = svStar;
        this.tvCity = tvCity;
        this.tvEva = tvEva;
        this.tvJob = tvJob;
        this.tvJsby = tvJsby;
        this.tvPrice = tvPrice;
        this.tvSellTime = tvSellTime;
        this.tvUsername = tvUsername;
        this.tvZs = tvZs;
    }

    /**
     * Left to the subclass; getPosition returns whatever it stored.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The subclass decides which views react to a new entity.
     */
    public abstract void setData(@Nullable com.galralix.entity.ListenerEntity Data);

    @Nullable
    public com.galralix.entity.ListenerEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemHomeListenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so ordinary callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeListenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeListenerBinding>inflateInternal(inflater, R.layout.item_home_listener, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeListenerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no LayoutParams from a container and must be
        // attached by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeListenerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeListenerBinding>inflateInternal(inflater, R.layout.item_home_listener, null, false, component);
    }
    public static ItemHomeListenerBinding bind(@NonNull View view) {
        // The view passed in must come from item_home_listener, or the cast in the overload below
        // fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHomeListenerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeListenerBinding)bind(component, view, R.layout.item_home_listener);
    }
}
