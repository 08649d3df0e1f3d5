/*
 * Gives typed access to the views of item_dd: a root ConstraintLayout, a LinearLayout, eight
 * SuperTextViews and two TextViews. It also holds two bindable variables, an OrderEntity and an
 * Integer position. The static inflate and bind methods go through ViewDataBinding with the
 * item_dd layout id and cast the result to this type. The getters read the protected fields, and
 * the abstract setters let the subclass decide whether a change leads to a rebind.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.galralix.entity.OrderEntity;
import com.xj.divineloveparadise.R;

public abstract class ItemDdBinding extends android.databinding.ViewDataBinding {
    /**
     * The subclass's setVariable routes property id 1 here and id 4 to mPosition.
     */
    @Bindable
    protected OrderEntity mData;
    @Bindable
    protected Integer mPosition;
    @NonNull
    public final android.support.constraint.ConstraintLayout clItem;
    /**
     * The only LinearLayout field; the other children are SuperTextViews and TextViews.
     */
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final SuperTextView tvDel;
    @NonNull
    public final SuperTextView tvInfo;
    @NonNull
    public final SuperTextView tvOver;
    @NonNull
    public final SuperTextView tvPause;
    @NonNull
    public final SuperTextView tvPay;
    @NonNull
    public final SuperTextView tvPj;
    @NonNull
    public final SuperTextView tvReturn;
    @NonNull
    public final SuperTextView tvStart;
    /**
     * tvStatus and tvTime are plain TextViews, unlike the eight SuperTextView fields.
     */
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;

    /**
     * The view parameters follow the lexicographic order of the field names. The subclass passes 1
     * as _localFieldCount, the number of observed fields.
     */
    protected ItemDdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.constraint.ConstraintLayout clItem, LinearLayout llBottom, SuperTextView tvDel, SuperTextView tvInfo, SuperTextView tvOver, SuperTextView tvPause, SuperTextView tvPay, SuperTextView tvPj, SuperTextView tvReturn, SuperTextView tvStart, TextView tvStatus, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.llBottom = llBottom;
        this.tvDel = tvDel;
        this.tvInfo = tvInfo;
        this.tvOver = tvOver;
        this.tvPause = tvPause;
        this.tvPay = tvPay;
        this.tvPj = tvPj;
        this.tvReturn = tvReturn;
        this.tvStart = tvStart;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemDdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDdBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_dd, and with attachToRoot true adds the tree to root.
        return (ItemDdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDdBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null root and false, so the row starts detached from any parent.
        return (ItemDdBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_dd, null, false, bindingComponent);
    }

    @NonNull
    public static ItemDdBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDdBinding bind(@NonNull View view, Object bindingComponent) {

        // The view must come from an item_dd inflation for the cast to this type to hold.
        return (ItemDdBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_dd);
    }

    @Nullable
    public OrderEntity getData() {
        return mData;
    }

    /**
     * Whether setting data redraws anything is decided by the subclass.
     */
    public abstract void setData(@Nullable OrderEntity data);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Whether setting the position redraws anything is decided by the subclass.
     */
    public abstract void setPosition(@Nullable Integer position);
}
