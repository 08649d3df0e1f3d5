package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

/**
 * Holder for dialog_info_exmaple. No view in it has an id, so it exposes no view fields, only
 * inflate and bind.
 */
public abstract class DialogInfoExmapleBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields this binding tracks.
   */
  protected DialogInfoExmapleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogInfoExmapleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogInfoExmapleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root. A non-null root also supplies layout
    // params.
    return ViewDataBinding.<DialogInfoExmapleBinding>inflateInternal(inflater, R.layout.dialog_info_exmaple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogInfoExmapleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved until the view is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogInfoExmapleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogInfoExmapleBinding>inflateInternal(inflater, R.layout.dialog_info_exmaple, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from dialog_info_exmaple.
   */
  public static DialogInfoExmapleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DialogInfoExmapleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of dialog_info_exmaple.
    return (DialogInfoExmapleBinding)bind(bindingComponent, view, R.layout.dialog_info_exmaple);
  }
}
