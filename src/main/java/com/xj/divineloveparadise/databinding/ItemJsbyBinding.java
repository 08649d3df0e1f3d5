/*
 * Declares the views of one item_jsby row and two bindable values, a position and a
 * ListenerEntity, that a concrete subclass turns into view updates. The getters read the protected
 * fields directly. The abstract setters leave storing, dirty marking and rebinding to the
 * subclass. Static inflate and bind overloads create or attach the binding, adding the default
 * component when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.galralix.entity.ListenerEntity;
import com.xj.divineloveparadise.R;

/**
 * Binding for item_jsby, one role-play listener: avatar, name, age, price, sales, ratings and
 * roles.
 */
public abstract class ItemJsbyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clItem;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final SuperTextView tvAge;
    @NonNull
    public final TextView tvEva;
    @NonNull
    public final TextView tvJsby;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSellTime;
    @NonNull
    public final TextView tvUsername;
    /**
     * Boxed, so it can be null before a row position is set.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Null until setData is called, so readers of getData must allow for null.
     */
    @Bindable
    protected ListenerEntity mData;

    protected ItemJsbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clItem
        , ImageView ivHead
        , SuperTextView tvAge
        , TextView tvEva
        , TextView tvJsby
        , TextView tvPrice
        , TextView tvSellTime
        , TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.ivHead = ivHead;
        this.tvAge = tvAge;
        this.tvEva = tvEva;
        this.tvJsby = tvJsby;
        this.tvPrice = tvPrice;
        this.tvSellTime = tvSellTime;
        this.tvUsername = tvUsername;
    }

    /**
     * Abstract, so the subclass decides whether a new position triggers a rebind.
     */
    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * getData reads mData, the field a subclass stores the value in.
     */
    public abstract void setData(@Nullable ListenerEntity Data);

    @Nullable
    public ListenerEntity getData() {
        return mData;
    }

    @NonNull
    public static ItemJsbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJsbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_jsby and returns its binding; root may be null.
        return ViewDataBinding.<ItemJsbyBinding>inflateInternal(inflater, R.layout.item_jsby, root, attachToRoot, component);
    }
    @NonNull
    public static ItemJsbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemJsbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the row is left for the caller, such as a list adapter, to add.
        return ViewDataBinding.<ItemJsbyBinding>inflateInternal(inflater, R.layout.item_jsby, null, false, component);
    }
    public static ItemJsbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJsbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so view must have been inflated from item_jsby.
        return (ItemJsbyBinding)bind(component, view, R.layout.item_jsby);
    }
}
