/*
 * Holds the views of item_play_list — the row layout, a marker image and a title text — together
 * with the bound Track. It also offers factories that inflate the layout or wrap an existing tree.
 * Through the subclass's executeBindings, only the title is tied to the Track; nothing in the
 * binding touches the marker or the row. The factories that take no component fall through to the
 * deprecated ones with DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.xj.divineloveparadise.R;

/**
 * Binding for item_play_list: one track of the play list, with a marker for the one playing.
 */
public abstract class ItemPlayListBinding extends ViewDataBinding {
    /**
     * Found by id only, so no binding step changes its image or visibility.
     */
    @NonNull
    public final ImageView ivPlaying;
    /**
     * The layout's root view, taken from slot 0 of the mapped array.
     */
    @NonNull
    public final LinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setData is called; getData returns it unchanged.
     */
    @Bindable
    protected Track mData;

    protected ItemPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlaying
        , LinearLayout llItem
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaying = ivPlaying;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    /**
     * Implemented by the subclass, which also marks the title for update.
     */
    public abstract void setData(@Nullable Track Data);

    @Nullable
    public Track getData() {
        return mData;
    }

    @NonNull
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayListBinding>inflateInternal(inflater, R.layout.item_play_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlayListBinding>inflateInternal(inflater, R.layout.item_play_list, null, false, component);
    }
    /**
     * Wraps a tree already inflated from item_play_list instead of inflating a new one.
     */
    public static ItemPlayListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlayListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlayListBinding)bind(component, view, R.layout.item_play_list);
    }
}
