/*
 * Declares the activity_web layout's views: an error TextView, a FrameLayout and the included
 * title_base binding. Static inflate and bind methods create or attach an instance through the
 * ViewDataBinding helpers. Overloads without a component use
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TitleBaseBinding titleBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final FrameLayout webFrameLayout;

  /**
   * Arguments follow the alphabetical field order, so titleBar comes first; a subclass must cast
   * its slots in this order.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBaseBinding titleBar, TextView tvError, FrameLayout webFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar, so the title bar's rebind requests are
    // routed through it.
    setContainedBinding(this.titleBar);
    this.tvError = tvError;
    this.webFrameLayout = webFrameLayout;
  }

  /**
   * attachToRoot true adds the tree under root; a null root inflates with no parent params.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller must add the returned view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_web layout.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
