/*
 * Abstract binding for the activity_list layout: it holds a SmartRefreshLayout, a RecyclerView, a
 * TextView and the included title bar binding. Static inflate and bind overloads create the
 * binding through ViewDataBinding and cast it to this type. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityListBinding extends ViewDataBinding {

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView rv;
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    public final android.widget.TextView tvNodata;

    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView rv
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        , android.widget.TextView tvNodata
    ) {
        // The local field count lets the base class size its table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.titleBar = titleBar;
        // Marks the included title bar as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleBar);
        this.tvNodata = tvNodata;
    }

    public static ActivityListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_list, adding it to root only when attachToRoot is true.
        return (ActivityListBinding)ViewDataBinding.inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ActivityListBinding)ViewDataBinding.inflateInternal(inflater, com.xj.divineloveparadise.R.layout.activity_list, null, false, bindingComponent);
    }
    public static ActivityListBinding bind(android.view.View view) {
        // Wraps a view that was already inflated from activity_list, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityListBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityListBinding)bind(bindingComponent, view, com.xj.divineloveparadise.R.layout.activity_list);
    }
}
