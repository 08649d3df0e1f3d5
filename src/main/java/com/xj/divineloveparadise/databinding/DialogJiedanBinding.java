package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.xj.divineloveparadise.R;

/**
 * Holder for the two radio buttons of dialog_jiedan. Both fields are fixed at construction.
 */
public abstract class DialogJiedanBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbtnJiedan;

  @NonNull
  public final RadioButton rbtnXiuxi;

  /**
   * Both arguments are RadioButton, so swapping them compiles but exchanges the two buttons.
   */
  protected DialogJiedanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbtnJiedan, RadioButton rbtnXiuxi) {
    // _localFieldCount is the number of observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbtnJiedan = rbtnJiedan;
    this.rbtnXiuxi = rbtnXiuxi;
  }

  @NonNull
  public static DialogJiedanBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogJiedanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the view is added to root. A non-null root also supplies layout
    // params.
    return ViewDataBinding.<DialogJiedanBinding>inflateInternal(inflater, R.layout.dialog_jiedan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogJiedanBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static DialogJiedanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogJiedanBinding>inflateInternal(inflater, R.layout.dialog_jiedan, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from dialog_jiedan.
   */
  public static DialogJiedanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DialogJiedanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of dialog_jiedan.
    return (DialogJiedanBinding)bind(bindingComponent, view, R.layout.dialog_jiedan);
  }
}
