/*
 * Base binding for fragment_home_villa, holding the included MvpPulicLayoutTitleBinding and an
 * XListView. The constructor registers the title bar as a contained binding. The static inflate
 * and bind overloads all resolve that layout, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;

/**
 * Binding for fragment_home_villa: the public title bar over the villa list.
 */
public abstract class FragmentHomeVillaBinding extends ViewDataBinding {
    @NonNull
    public final MvpPulicLayoutTitleBinding titleBar;
    @NonNull
    public final XListView xlistview;

    protected FragmentHomeVillaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MvpPulicLayoutTitleBinding titleBar
        , XListView xlistview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registered right after assignment, so rebinds the title bar requests are routed through
        // this binding. The list is a plain view and needs no registration.
        setContainedBinding(this.titleBar);
        this.xlistview = xlistview;
    }

    @NonNull
    public static FragmentHomeVillaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeVillaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_villa and returns its binding; attachToRoot
        // controls whether the view joins root.
        return ViewDataBinding.<FragmentHomeVillaBinding>inflateInternal(inflater, R.layout.fragment_home_villa, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeVillaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeVillaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the view.
        return ViewDataBinding.<FragmentHomeVillaBinding>inflateInternal(inflater, R.layout.fragment_home_villa, null, false, component);
    }
    public static FragmentHomeVillaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeVillaBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for a view inflated from fragment_home_villa; views from other layouts
        // fail the cast.
        return (FragmentHomeVillaBinding)bind(component, view, R.layout.fragment_home_villa);
    }
}
