/*
 * Holds typed references to the views of the activity_ablum layout and one bindable TrackList, and
 * offers static factories that inflate that layout or wrap a view already inflated from it.
 * Subclasses receive the views already looked up and implement setData so that a new track list
 * refreshes the screen. The included title bar is registered as a contained binding, so its
 * pending bindings run along with this one. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.xj.divineloveparadise.R;

public abstract class ActivityAblumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivHalfBg;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBaseBinding titleBar;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvIntro;
    @NonNull
    public final TextView tvTitle;
    /**
     * Current track list, returned by getData and written only through the subclass's setData,
     * which also marks the bindings dirty.
     */
    @Bindable
    protected TrackList mData;

    protected ActivityAblumBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover, ImageView ivHalfBg, SmartRefreshLayout refreshLayout, RecyclerView rv, 
        TitleBaseBinding titleBar, TextView tvCategory, TextView tvIntro, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.ivHalfBg = ivHalfBg;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the nested title bar binding so that rebinding and lifecycle changes of this
        // binding reach it too.
        setContainedBinding(this.titleBar);
        this.tvCategory = tvCategory;
        this.tvIntro = tvIntro;
        this.tvTitle = tvTitle;
    }

    /**
     * In the shown implementation, the list is stored and a rebind is scheduled; null is accepted
     * and leaves the three bound texts empty.
     */
    public abstract void setData(@Nullable TrackList Data);

    @Nullable
    public TrackList getData() {
        return mData;
    }

    @NonNull
    public static ActivityAblumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAblumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<ActivityAblumBinding>inflateInternal(inflater, R.layout.activity_ablum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAblumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAblumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return ViewDataBinding.<ActivityAblumBinding>inflateInternal(inflater, R.layout.activity_ablum, null, false, bindingComponent);
    }
    public static ActivityAblumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAblumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from activity_ablum.
        return (ActivityAblumBinding)bind(bindingComponent, view, R.layout.activity_ablum);
    }
}
