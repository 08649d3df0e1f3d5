/*
 * Declares the typed handle for the activity_szmx layout, holding a LinearLayout, a
 * SmartRefreshLayout, a RecyclerView, a SuperTextView and the included title bar's binding as
 * public final fields set by the subclass constructor. Every static inflate and bind overload
 * delegates to ViewDataBinding.inflateInternal or bind with this layout id, and DataBindingUtil's
 * default component is used when none is passed.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivitySzmxBinding extends ViewDataBinding {
  public final LinearLayout llEmpty;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rv;

  /**
   * The binding of the included title_base layout, not a view.
   */
  public final TitleBaseBinding titleBar;

  public final SuperTextView tvMonth;

  protected ActivitySzmxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TitleBaseBinding titleBar, SuperTextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleBar = titleBar;
    // Registers the included binding as this binding's child so they are bound together.
    setContainedBinding(this.titleBar);
    this.tvMonth = tvMonth;
  }

  public static ActivitySzmxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzmxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivitySzmxBinding>inflateInternal(inflater, R.layout.activity_szmx, root, attachToRoot, component);
  }

  public static ActivitySzmxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzmxBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent and unattached; the caller adds the root view.
    return ViewDataBinding.<ActivitySzmxBinding>inflateInternal(inflater, R.layout.activity_szmx, null, false, component);
  }

  public static ActivitySzmxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySzmxBinding bind(View view, Object component) {
    // Binds an existing view; the cast assumes it was inflated from activity_szmx.
    return (ActivitySzmxBinding)bind(component, view, R.layout.activity_szmx);
  }
}
