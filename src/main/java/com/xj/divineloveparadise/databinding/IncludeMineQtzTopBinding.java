/*
 * Gives typed access to the nineteen views of the include_mine_qtz_top layout: four image views, a
 * linear layout, a SuperTextView and thirteen text views. Callers get an instance in one of two
 * ways. Either an inflate overload inflates R.layout.include_mine_qtz_top through
 * ViewDataBinding.inflateInternal, or a bind overload wraps a view that is already inflated.
 * Either way, the concrete subclass fills every final field once through the protected
 * constructor. Overloads without a binding component look up DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that accept one. The fields are fixed from then on, so
 * callers can cache them.
 */
package com.xj.divineloveparadise.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.xj.divineloveparadise.R;

public abstract class IncludeMineQtzTopBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivJdzt;
  @NonNull
  public final android.widget.ImageView ivQtzsc;
  @NonNull
  public final android.widget.ImageView ivQtzsz;
  @NonNull
  public final android.widget.ImageView ivXxsj;
  @NonNull
  public final android.widget.LinearLayout llQtzTop;
  @NonNull
  public final android.widget.TextView tvBzrs;
  @NonNull
  public final android.widget.TextView tvBzrsText;
  @NonNull
  public final android.widget.TextView tvJdStatus;
  @NonNull
  public final android.widget.TextView tvJdzt;
  @NonNull
  public final android.widget.TextView tvQbj;
  @NonNull
  public final android.widget.TextView tvQbjText;
  @NonNull
  public final com.allen.library.SuperTextView tvQtzName;
  @NonNull
  public final android.widget.TextView tvQtzsc;
  @NonNull
  public final android.widget.TextView tvQtzsz;
  @NonNull
  public final android.widget.TextView tvUserName;
  @NonNull
  public final android.widget.TextView tvXxStatus;
  @NonNull
  public final android.widget.TextView tvXxsj;
  @NonNull
  public final android.widget.TextView tvYssc;
  @NonNull
  public final android.widget.TextView tvYsscText;
  /**
   * The parameters are in alphabetical field order. Each subclass must pass the view for each name
   * in exactly this order, because the fields are assigned positionally below.
   */
  protected IncludeMineQtzTopBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
      , android.widget.ImageView ivJdzt, android.widget.ImageView ivQtzsc,
      android.widget.ImageView ivQtzsz, android.widget.ImageView ivXxsj,
      android.widget.LinearLayout llQtzTop, android.widget.TextView tvBzrs,
      android.widget.TextView tvBzrsText, android.widget.TextView tvJdStatus,
      android.widget.TextView tvJdzt, android.widget.TextView tvQbj,
      android.widget.TextView tvQbjText, com.allen.library.SuperTextView tvQtzName,
      android.widget.TextView tvQtzsc, android.widget.TextView tvQtzsz,
      android.widget.TextView tvUserName, android.widget.TextView tvXxStatus,
      android.widget.TextView tvXxsj, android.widget.TextView tvYssc,
      android.widget.TextView tvYsscText) {
    // The base class keeps the binding component, the root view and the count of observable
    // fields; IncludeMineQtzTopBindingImpl passes a count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJdzt = ivJdzt;
    this.ivQtzsc = ivQtzsc;
    this.ivQtzsz = ivQtzsz;
    this.ivXxsj = ivXxsj;
    this.llQtzTop = llQtzTop;
    this.tvBzrs = tvBzrs;
    this.tvBzrsText = tvBzrsText;
    this.tvJdStatus = tvJdStatus;
    this.tvJdzt = tvJdzt;
    this.tvQbj = tvQbj;
    this.tvQbjText = tvQbjText;
    this.tvQtzName = tvQtzName;
    this.tvQtzsc = tvQtzsc;
    this.tvQtzsz = tvQtzsz;
    this.tvUserName = tvUserName;
    this.tvXxStatus = tvXxStatus;
    this.tvXxsj = tvXxsj;
    this.tvYssc = tvYssc;
    this.tvYsscText = tvYsscText;
  }
  @NonNull
  public static IncludeMineQtzTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeMineQtzTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.include_mine_qtz_top under root and narrows the result to this type.
    // attachToRoot decides whether the new view is added to root or only measured against it.
    return (IncludeMineQtzTopBinding)android.databinding.ViewDataBinding.<IncludeMineQtzTopBinding>inflateInternal(inflater, R.layout.include_mine_qtz_top, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static IncludeMineQtzTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards without a parent; the deprecated overload below then uses null and false.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeMineQtzTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root view returned here has no parent. The caller must add it to a container before it
    // is shown.
    return (IncludeMineQtzTopBinding)android.databinding.ViewDataBinding.<IncludeMineQtzTopBinding>inflateInternal(inflater, R.layout.include_mine_qtz_top, null, false, bindingComponent);
  }
  public static IncludeMineQtzTopBinding bind(@NonNull android.view.View view) {
    // Builds a binding over an existing view from include_mine_qtz_top instead of inflating a new
    // one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IncludeMineQtzTopBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Passes R.layout.include_mine_qtz_top so the base bind creates the binding class for this
    // layout.
    return (IncludeMineQtzTopBinding)bind(bindingComponent, view, R.layout.include_mine_qtz_top);
  }
}
