/*
 * Gives typed access to four views of item_album and holds two bindable variables: a Track and an
 * Integer position. The static inflate and bind methods go through ViewDataBinding with the
 * item_album layout id and cast the result to this type. The getters read the protected fields
 * directly. The setters are abstract, so the subclass decides which changes lead to a rebind.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.divineloveparadise.R;

public abstract class ItemAlbumBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected Track mData;
    @Bindable
    protected Integer mPosition;
    @NonNull
    public final android.support.constraint.ConstraintLayout clItem;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvPlayTotal;

    /**
     * The views arrive in name order: clItem, tvNum, tvPlayTime, tvPlayTotal. A subclass must keep
     * this order.
     */
    protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.constraint.ConstraintLayout clItem, TextView tvNum, TextView tvPlayTime, TextView tvPlayTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItem = clItem;
        this.tvNum = tvNum;
        this.tvPlayTime = tvPlayTime;
        this.tvPlayTotal = tvPlayTotal;
    }

    @NonNull
    public static ItemAlbumBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlbumBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.item_album, and with attachToRoot true adds the tree to root.
        return (ItemAlbumBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAlbumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlbumBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses a null root and false, so the item tree starts detached.
        return (ItemAlbumBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_album, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAlbumBinding bind(@NonNull View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAlbumBinding bind(@NonNull View view, Object bindingComponent) {

        // The view must come from an item_album inflation for the cast to succeed.
        return (ItemAlbumBinding) android.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_album);
    }

    @Nullable
    public Track getData() {
        return mData;
    }

    /**
     * Whether this setter triggers a rebind is left to the subclass.
     */
    public abstract void setData(@Nullable Track data);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * The subclass decides whether a new position has any effect on the views.
     */
    public abstract void setPosition(@Nullable Integer position);
}
