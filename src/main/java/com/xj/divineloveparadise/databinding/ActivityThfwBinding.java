/*
 * Gives typed access to the views of the activity_thfw layout: the pink title bar binding, four
 * SuperTextView rows and a second price TextView. The inflate and bind overloads without a
 * component parameter supply the default binding component and delegate to the deprecated
 * variants. Those variants pass the layout id to the data binding library, which builds the
 * concrete subclass that fills these final fields.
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
import com.xj.divineloveparadise.R;

public abstract class ActivityThfwBinding extends ViewDataBinding {
  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final SuperTextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final SuperTextView tvQbj;

  @NonNull
  public final SuperTextView tvThfw;

  @NonNull
  public final SuperTextView tvTime;

  protected ActivityThfwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBasePinkBinding titleBar, SuperTextView tvPrice, TextView tvPrice2, SuperTextView tvQbj,
      SuperTextView tvThfw, SuperTextView tvTime) {
    // The base constructor records component, root and local field count before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Marks the pink title bar as a nested binding owned by this one.
    setContainedBinding(this.titleBar);
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvQbj = tvQbj;
    this.tvThfw = tvThfw;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityThfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityThfwBinding>inflateInternal(inflater, R.layout.activity_thfw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller receives a detached root view.
    return ViewDataBinding.<ActivityThfwBinding>inflateInternal(inflater, R.layout.activity_thfw, null, false, component);
  }

  public static ActivityThfwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThfwBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_thfw and casts the library's binding to this type.
    return (ActivityThfwBinding)bind(component, view, R.layout.activity_thfw);
  }
}
