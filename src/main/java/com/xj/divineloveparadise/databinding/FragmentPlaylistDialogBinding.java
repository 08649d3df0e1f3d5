/*
 * Exposes the play list dialog's close button and list as final fields, plus static entry points
 * that either inflate the layout or bind an existing view. Every inflate overload ends in
 * inflateInternal with this layout's id, and every bind overload ends in the base class bind. Both
 * fill in the default component when the caller passes none.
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
import android.widget.Button;

import com.xj.divineloveparadise.R;

/**
 * Binding for fragment_playlist_dialog: the play list and its close button.
 */
public abstract class FragmentPlaylistDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClose;
    @NonNull
    public final RecyclerView rv;

    protected FragmentPlaylistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnClose
        , RecyclerView rv
    ) {
        // The count is the number of observable slots the concrete class asks the base to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.rv = rv;
    }

    @NonNull
    public static FragmentPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless a default has been set, and null is accepted
        // here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlaylistDialogBinding>inflateInternal(inflater, R.layout.fragment_playlist_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlaylistDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root's layout_ attributes are not resolved
        // against any container.
        return ViewDataBinding.<FragmentPlaylistDialogBinding>inflateInternal(inflater, R.layout.fragment_playlist_dialog, null, false, component);
    }
    public static FragmentPlaylistDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlaylistDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from fragment_playlist_dialog; the layout id tells the
        // base which binding class to build.
        return (FragmentPlaylistDialogBinding)bind(component, view, R.layout.fragment_playlist_dialog);
    }
}
