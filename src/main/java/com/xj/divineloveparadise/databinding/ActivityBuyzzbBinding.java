/*
 * Exposes the views of the activity_buyzzb layout (an image, a text view and an included title bar
 * with its own binding) to screen code. It also offers static factories that inflate that layout
 * or wrap a view already inflated from it. No bindable variables are declared, so a subclass only
 * has to keep the included title bar's bindings current. The overloads without a component fall
 * back to DataBindingUtil's default component.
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

public abstract class ActivityBuyzzbBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ggImg;
    @NonNull
    public final MvpPulicLayoutTitleBinding titleBar;
    @NonNull
    public final TextView zzbOpen;

    protected ActivityBuyzzbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ggImg, MvpPulicLayoutTitleBinding titleBar, TextView zzbOpen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ggImg = ggImg;
        this.titleBar = titleBar;
        // Registers the included title bar binding as a child so that it is rebound along with
        // this one.
        setContainedBinding(this.titleBar);
        this.zzbOpen = zzbOpen;
    }


    @NonNull
    public static ActivityBuyzzbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyzzbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root still supplies layout params without the view
        // being added to it.
        return ViewDataBinding.<ActivityBuyzzbBinding>inflateInternal(inflater, R.layout.activity_buyzzb, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBuyzzbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuyzzbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must place the returned root view.
        return ViewDataBinding.<ActivityBuyzzbBinding>inflateInternal(inflater, R.layout.activity_buyzzb, null, false, bindingComponent);
    }
    public static ActivityBuyzzbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuyzzbBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_buyzzb.
        return (ActivityBuyzzbBinding)bind(bindingComponent, view, R.layout.activity_buyzzb);
    }
}
