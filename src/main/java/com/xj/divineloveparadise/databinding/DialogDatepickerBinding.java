/*
 * Holds typed references to the nine views of the dialog_datepicker layout: seven SuperTextView
 * fields named after the days of the week, plus the tvCancel and tvSure text views. The static
 * inflate overloads build the tree from R.layout.dialog_datepicker, and the bind overloads wrap a
 * tree that already exists. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent(). DialogDatepickerBindingImpl supplies the views through
 * the protected constructor, and after that the final fields do not change.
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

/**
 * The class is abstract, so only a subclass that has located the views can create an instance; the
 * root LinearLayout is reached through getRoot().
 */
public abstract class DialogDatepickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final SuperTextView tvFriday;

  @NonNull
  public final SuperTextView tvMonday;

  @NonNull
  public final SuperTextView tvSaturday;

  @NonNull
  public final SuperTextView tvSunday;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final SuperTextView tvThursday;

  @NonNull
  public final SuperTextView tvTuesday;

  @NonNull
  public final SuperTextView tvWednesday;

  /**
   * View arguments arrive in alphabetical order of name (tvCancel, tvFriday, tvMonday and so on),
   * not Monday to Sunday, so a caller passing them by position must follow that order.
   */
  protected DialogDatepickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, SuperTextView tvFriday, SuperTextView tvMonday,
      SuperTextView tvSaturday, SuperTextView tvSunday, TextView tvSure,
      SuperTextView tvThursday, SuperTextView tvTuesday, SuperTextView tvWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvSure = tvSure;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the tree takes root's layout params but is not added to it, and the
    // caller adds getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id decides which binding DataBindingUtil creates; the type argument only fixes
    // the return type.
    return ViewDataBinding.<DialogDatepickerBinding>inflateInternal(inflater, R.layout.dialog_datepicker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, null, false, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static DialogDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogDatepickerBinding>inflateInternal(inflater, R.layout.dialog_datepicker, null, false, bindingComponent);
  }

  public static DialogDatepickerBinding bind(@NonNull View view) {
    // Use this for a tree inflated elsewhere. The view should be the root of a dialog_datepicker
    // tree, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DialogDatepickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding that DataBindingUtil returns for this layout id.
    return (DialogDatepickerBinding)bind(bindingComponent, view, R.layout.dialog_datepicker);
  }
}
