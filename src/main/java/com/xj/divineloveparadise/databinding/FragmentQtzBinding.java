/*
 * Holds the single list of the fragment_qtz layout and the static ways to get a binding for it.
 * The inflate overloads build the views from R.layout.fragment_qtz through inflateInternal, while
 * the bind overloads wrap a view that already exists. The shorter forms only add the default
 * component.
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

import com.xj.divineloveparadise.R;

/**
 * Binding for fragment_qtz: one list.
 */
public abstract class FragmentQtzBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rv;

    protected FragmentQtzBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rv
    ) {
        // _localFieldCount is passed straight through; the subclass for this layout uses 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; it only supplies layout parameters unless attachToRoot is true.
        return ViewDataBinding.<FragmentQtzBinding>inflateInternal(inflater, R.layout.fragment_qtz, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQtzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so the caller adds the view
        // itself.
        return ViewDataBinding.<FragmentQtzBinding>inflateInternal(inflater, R.layout.fragment_qtz, null, false, component);
    }
    public static FragmentQtzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQtzBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast, so view must come from fragment_qtz.
        return (FragmentQtzBinding)bind(component, view, R.layout.fragment_qtz);
    }
}
