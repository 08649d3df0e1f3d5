/*
 * Exposes five id'd views of title_chat as typed fields, including a SuperTextView from
 * com.allen.library, with static factories that all use R.layout.title_chat. The inflate overloads
 * go through inflateInternal, while the bind overloads pass an already inflated root to the
 * data-binding mapper, which chooses the concrete class. All fields are final, set once in the
 * constructor, and ready when inflate or bind returns.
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
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

/**
 * Binding for the chat title bar: the other user's name, their order status, and the service and
 * more icons.
 */
public abstract class TitleChatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivKefu;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView titleLeft;
    @NonNull
    public final SuperTextView tvStatus;
    @NonNull
    public final TextView tvUsername;

    /**
     * Order is by field name (ivKefu, ivMore, titleLeft, tvStatus, tvUsername), not by position in
     * the layout. A subclass must keep each view in its slot, or views will be swapped or miscast.
     */
    protected TitleChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivKefu
        , ImageView ivMore
        , ImageView titleLeft
        , SuperTextView tvStatus
        , TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKefu = ivKefu;
        this.ivMore = ivMore;
        this.titleLeft = titleLeft;
        this.tvStatus = tvStatus;
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static TitleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleChatBinding>inflateInternal(inflater, R.layout.title_chat, root, attachToRoot, component);
    }
    @NonNull
    public static TitleChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TitleChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root's layout_* attributes are dropped and the caller
        // must attach the root itself.
        return ViewDataBinding.<TitleChatBinding>inflateInternal(inflater, R.layout.title_chat, null, false, component);
    }
    public static TitleChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TitleChatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the mapper resolves title_chat to a TitleChatBinding subclass.
        return (TitleChatBinding)bind(component, view, R.layout.title_chat);
    }
}
