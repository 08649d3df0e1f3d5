/*
 * Exposes the views of the activity_child layout to screen code: a banner inside a card view, a
 * radio group of six buttons, a refreshable recycler list and an included title bar with its own
 * binding. Static factories inflate the layout or attach to a view already inflated from it. The
 * overloads that omit the component use DataBindingUtil's default. No bindable variables are
 * declared, so each field is set once in the constructor and never changes.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.renridor.newpage.TrackBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityChildBinding extends ViewDataBinding {
    @NonNull
    public final TrackBanner banner;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final RadioButton rbtnChild1;
    @NonNull
    public final RadioButton rbtnChild2;
    @NonNull
    public final RadioButton rbtnChild3;
    @NonNull
    public final RadioButton rbtnChild4;
    @NonNull
    public final RadioButton rbtnChild5;
    @NonNull
    public final RadioButton rbtnChild6;
    @NonNull
    public final RadioGroup rbtnGroup;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TitleBaseBinding titleBar;

    /**
     * Subclasses pass the views already resolved from the layout, and each one is stored once into
     * a final field.
     */
    protected ActivityChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TrackBanner banner, CardView cardview, RadioButton rbtnChild1, RadioButton rbtnChild2,
        RadioButton rbtnChild3, RadioButton rbtnChild4, RadioButton rbtnChild5, RadioButton rbtnChild6,
        RadioGroup rbtnGroup, SmartRefreshLayout refreshLayout, RecyclerView rv, 
        TitleBaseBinding titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardview = cardview;
        this.rbtnChild1 = rbtnChild1;
        this.rbtnChild2 = rbtnChild2;
        this.rbtnChild3 = rbtnChild3;
        this.rbtnChild4 = rbtnChild4;
        this.rbtnChild5 = rbtnChild5;
        this.rbtnChild6 = rbtnChild6;
        this.rbtnGroup = rbtnGroup;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the nested title bar binding so that it takes part in this binding's rebinds
        // and lifecycle.
        setContainedBinding(this.titleBar);
    }

    @NonNull
    public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the returned binding's root is already inside root.
        return ViewDataBinding.<ActivityChildBinding>inflateInternal(inflater, R.layout.activity_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns an unattached root, which the caller must add to a parent or set as content.
        return ViewDataBinding.<ActivityChildBinding>inflateInternal(inflater, R.layout.activity_child, null, false, bindingComponent);
    }
    public static ActivityChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from activity_child.
        return (ActivityChildBinding)bind(bindingComponent, view, R.layout.activity_child);
    }
}
