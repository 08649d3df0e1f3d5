/*
 * Exposes the six views of the item_xtxx layout as final fields and provides the inflate and bind
 * factories for it. The layout carries no bindable variables, so this binding serves as a typed
 * view holder. Overloads without a component pass the default component on to their deprecated
 * counterparts, which hand R.layout.item_xtxx to the library. The subclass resolves the views and
 * passes them to the protected constructor.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ItemXtxxBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SuperTextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass resolves each view from its slot in the bindings array and passes 0 for
   * _localFieldCount, since nothing is observed.
   */
  protected ItemXtxxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, ImageView ivTop, SuperTextView tvCheck, TextView tvContent,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivTop = ivTop;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemXtxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag go through unchanged; when attachToRoot is false the parent only
    // lends layout params, and the caller adds the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXtxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemXtxxBinding>inflateInternal(inflater, R.layout.item_xtxx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemXtxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemXtxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the root with no parent.
    return ViewDataBinding.<ItemXtxxBinding>inflateInternal(inflater, R.layout.item_xtxx, null, false, component);
  }

  public static ItemXtxxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemXtxxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemXtxxBinding)bind(component, view, R.layout.item_xtxx);
  }
}
