/*
 * Gives typed access to thirteen id'd views of the info_detail_layout layout: two linear layouts,
 * three image views and eight text views. inflate overloads inflate R.layout.info_detail_layout
 * through ViewDataBinding.inflateInternal, and bind overloads wrap a view that was already
 * inflated. InfoDetailLayoutBindingImpl fills each final field once through the protected
 * constructor. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class InfoDetailLayoutBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout a;
  @NonNull
  public final android.widget.TextView dzTv;
  @NonNull
  public final android.widget.TextView gzTv;
  @NonNull
  public final android.widget.ImageView head;
  @NonNull
  public final android.widget.LinearLayout headLayout;
  @NonNull
  public final android.widget.ImageView ivHots;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final android.widget.TextView sxywTv;
  @NonNull
  public final android.widget.ImageView topimg;
  @NonNull
  public final android.widget.TextView tvGarde;
  @NonNull
  public final android.widget.TextView tvRankflag;
  @NonNull
  public final android.widget.TextView xfgTv;
  @NonNull
  public final android.widget.TextView zjjtTv;
  /**
   * Views arrive in alphabetical field order. They are assigned in that same order, so a subclass
   * must keep to it when passing them.
   */
  protected InfoDetailLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.LinearLayout a, android.widget.TextView dzTv,
      android.widget.TextView gzTv, android.widget.ImageView head,
      android.widget.LinearLayout headLayout, android.widget.ImageView ivHots,
      android.widget.TextView name, android.widget.TextView sxywTv,
      android.widget.ImageView topimg, android.widget.TextView tvGarde,
      android.widget.TextView tvRankflag, android.widget.TextView xfgTv,
      android.widget.TextView zjjtTv) {
    // The base class stores the component and root and sizes its observer table from
    // _localFieldCount; InfoDetailLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.dzTv = dzTv;
    this.gzTv = gzTv;
    this.head = head;
    this.headLayout = headLayout;
    this.ivHots = ivHots;
    this.name = name;
    this.sxywTv = sxywTv;
    this.topimg = topimg;
    this.tvGarde = tvGarde;
    this.tvRankflag = tvRankflag;
    this.xfgTv = xfgTv;
    this.zjjtTv = zjjtTv;
  }
  @NonNull
  public static InfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.info_detail_layout under root. Because this layout nests info_layout, the
    // returned object also owns a child binding for that include.
    return (InfoDetailLayoutBinding)android.databinding.ViewDataBinding.<InfoDetailLayoutBinding>inflateInternal(inflater, R.layout.info_detail_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is not attached anywhere.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view gets no layout parameters from a
    // container.
    return (InfoDetailLayoutBinding)android.databinding.ViewDataBinding.<InfoDetailLayoutBinding>inflateInternal(inflater, R.layout.info_detail_layout, null, false, bindingComponent);
  }
  public static InfoDetailLayoutBinding bind(@NonNull android.view.View view) {
    // Wraps an existing view from info_detail_layout without inflating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InfoDetailLayoutBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // R.layout.info_detail_layout tells the base bind which binding class to build for the view.
    return (InfoDetailLayoutBinding)bind(bindingComponent, view, R.layout.info_detail_layout);
  }
}
