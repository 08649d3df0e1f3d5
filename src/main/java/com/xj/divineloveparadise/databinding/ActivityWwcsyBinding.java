/*
 * Declares the activity_wwcsy layout's views: a LinearLayout, a SmartRefreshLayout, a RecyclerView
 * and the included title_base binding. Static inflate and bind methods build an instance or wrap
 * an existing root through the ViewDataBinding helpers. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent(). Finding and casting the views is left to a subclass that
 * calls the constructor.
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
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityWwcsyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBaseBinding titleBar;

  /**
   * Parameters are in alphabetical order of the fields, with titleBar last; a subclass must pass
   * its cast slots in this order. _localFieldCount counts the observed children.
   */
  protected ActivityWwcsyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitleBaseBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Ties the title bar binding to this one, so its rebind requests go through this binding.
    setContainedBinding(this.titleBar);
  }

  /**
   * With attachToRoot true the inflated tree is added under root; with root null it gets no parent
   * layout params.
   */
  @NonNull
  public static ActivityWwcsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWwcsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wwcsy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWwcsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWwcsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches; the caller must place the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wwcsy, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_wwcsy layout.
   */
  public static ActivityWwcsyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWwcsyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWwcsyBinding)bind(component, view, R.layout.activity_wwcsy);
  }
}
