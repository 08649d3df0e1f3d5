/*
 * Base binding for layout fragment_chat_voice, holding its image and two text views. It has no
 * include, so the constructor only stores the views. The inflate overloads reach inflateInternal
 * with that layout, and bind casts the binding found for an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.xj.divineloveparadise.R;

/**
 * Binding for fragment_chat_voice: remaining call time, the call button and the privacy link.
 */
public abstract class FragmentChatVoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTonghua;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvVoiceTime;

    protected FragmentChatVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTonghua
        , TextView tvPrivacy
        , TextView tvVoiceTime
    ) {
        // The Impl passes 0 here, because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Taken in parameter order, so subclasses pass the image first, then the privacy text,
        // then the time text.
        this.ivTonghua = ivTonghua;
        this.tvPrivacy = tvPrivacy;
        this.tvVoiceTime = tvVoiceTime;
    }

    @NonNull
    public static FragmentChatVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root, or whether root only
        // lends layout parameters.
        return ViewDataBinding.<FragmentChatVoiceBinding>inflateInternal(inflater, R.layout.fragment_chat_voice, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given: the view gets no parent layout parameters and must be attached by
        // the caller.
        return ViewDataBinding.<FragmentChatVoiceBinding>inflateInternal(inflater, R.layout.fragment_chat_voice, null, false, component);
    }
    public static FragmentChatVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from fragment_chat_voice.
        return (FragmentChatVoiceBinding)bind(component, view, R.layout.fragment_chat_voice);
    }
}
