/*
 * Declares the views of the activity_wdbq_edit layout: a FlexboxLayout, a SuperTextView, a
 * TextView, and the included pink title bar binding. Static inflate and bind methods obtain an
 * instance through the ViewDataBinding helpers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the cast views to the constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.google.android.flexbox.FlexboxLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityWdbqEditBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flLabel;

  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final SuperTextView tvLabel;

  @NonNull
  public final TextView tvMore;

  /**
   * Parameters follow the alphabetical order of the field names; a subclass must pass its slots in
   * this order.
   */
  protected ActivityWdbqEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flLabel, TitleBasePinkBinding titleBar, SuperTextView tvLabel, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLabel = flLabel;
    this.titleBar = titleBar;
    // Registers the title bar as a child, so its rebind requests are routed through this binding.
    setContainedBinding(this.titleBar);
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
  }

  /**
   * attachToRoot true adds the inflated tree to root; otherwise root only supplies layout params,
   * if it is non-null.
   */
  @NonNull
  public static ActivityWdbqEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWdbqEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wdbq_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWdbqEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWdbqEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attaches nothing; the caller places the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wdbq_edit, null, false, component);
  }

  /**
   * view must already be the root of an inflated activity_wdbq_edit layout.
   */
  public static ActivityWdbqEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWdbqEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWdbqEditBinding)bind(component, view, R.layout.activity_wdbq_edit);
  }
}
