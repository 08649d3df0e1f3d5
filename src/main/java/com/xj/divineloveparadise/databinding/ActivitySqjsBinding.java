/*
 * Holds typed references for the activity_sqjs layout (a RecyclerView, two SuperTextView rows and
 * an included pink title binding) plus a bindable click listener. Static factories inflate or bind
 * that layout through ViewDataBinding with R.layout.activity_sqjs, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields through the
 * protected constructor and implements setOnItemClick, while getOnItemClick reads back whatever
 * listener was stored.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.view.View;

import com.xj.divineloveparadise.R;

public abstract class ActivitySqjsBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected View.OnClickListener mOnItemClick;
    public final android.support.v7.widget.RecyclerView rv;
    public final com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar;
    public final com.allen.library.SuperTextView tvSqjs;
    public final com.allen.library.SuperTextView tvYear;
    protected ActivitySqjsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rv
        , com.xj.divineloveparadise.databinding.TitleBasePinkBinding titleBar
        , com.allen.library.SuperTextView tvSqjs
        , com.allen.library.SuperTextView tvYear
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the views arrive
        // already cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
        this.titleBar = titleBar;
        // Registers the included pink title binding with this binding as its container.
        setContainedBinding(this.titleBar);
        this.tvSqjs = tvSqjs;
        this.tvYear = tvYear;
    }
    /**
     * Abstract, so how storing the listener interacts with rebinding is left to the subclass.
     */
    public abstract void setOnItemClick(View.OnClickListener OnItemClick);
    public View.OnClickListener getOnItemClick() {
        return mOnItemClick;
    }
    public static ActivitySqjsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySqjsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the root group only supplies layout parameters and the view is
        // returned unattached.
        return (ActivitySqjsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sqjs, root, attachToRoot, bindingComponent);
    }
    public static ActivitySqjsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySqjsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Null parent and false: no parent layout parameters apply and the view stays unattached.
        return (ActivitySqjsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_sqjs, null, false, bindingComponent);
    }
    public static ActivitySqjsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySqjsBinding bind(android.view.View view, Object bindingComponent) {
        // Binds an already inflated view; the cast assumes that view came from activity_sqjs.
        return (ActivitySqjsBinding)bind(bindingComponent, view, R.layout.activity_sqjs);
    }
}
