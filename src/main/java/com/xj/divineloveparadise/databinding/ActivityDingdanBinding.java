/*
 * Declares the typed handles for the activity_dingdan layout: a TabLayout, a SmartRefreshLayout, a
 * RecyclerView, a LinearLayout named llEmpty and an included title bar. It also provides factories
 * that inflate the layout or bind a view already built from it. Every factory ends in the library,
 * which returns the concrete binding whose constructor sets these final fields; overloads without
 * a component use DataBindingUtil's default.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityDingdanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A binding, not a view, since the title bar is an included layout with its own binding.
   */
  @NonNull
  public final TitleBaseDdBinding titleBar;

  /**
   * Arguments arrive in alphabetical field order, so a subclass must pass llEmpty first and
   * titleBar last.
   */
  protected ActivityDingdanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, SmartRefreshLayout refreshLayout, RecyclerView rv, TabLayout tabLayout,
      TitleBaseDdBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    // Registers the title bar as a child, so its rebind requests go through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dingdan under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityDingdanBinding>inflateInternal(inflater, R.layout.activity_dingdan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDingdanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDingdanBinding>inflateInternal(inflater, R.layout.activity_dingdan, null, false, component);
  }

  @NonNull
  public static ActivityDingdanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDingdanBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the library resolves for R.layout.activity_dingdan.
    return (ActivityDingdanBinding)bind(component, view, R.layout.activity_dingdan);
  }
}
