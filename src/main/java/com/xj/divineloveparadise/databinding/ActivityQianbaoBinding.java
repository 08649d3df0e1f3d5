/*
 * Gives typed handles to the views of the activity_qianbao layout and to the nested binding of its
 * included title bar. The inflate overloads create a new tree from that layout, and the bind
 * overloads wrap one that is already inflated. The forms without a component argument forward to
 * the deprecated forms, passing DataBindingUtil's default component. A subclass maps the views and
 * passes all of them to the protected constructor, which stores each in a final field.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivityQianbaoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSqjs;

  @NonNull
  public final ImageView ivSzmx;

  @NonNull
  public final ImageView ivWwcsy;

  @NonNull
  public final ImageView ivYtxsy;

  /**
   * This field is typed as a plain View, so a caller gets no widget-specific methods on it without
   * a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final TextView tvCb;

  @NonNull
  public final SuperTextView tvCzyl;

  @NonNull
  public final SuperTextView tvDd;

  @NonNull
  public final SuperTextView tvHd;

  @NonNull
  public final TextView tvJsy;

  @NonNull
  public final SuperTextView tvQcz;

  @NonNull
  public final SuperTextView tvSkxd;

  @NonNull
  public final TextView tvSy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperTextView tvYhq;

  @NonNull
  public final SuperTextView tvYqyj;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZc;

  /**
   * Takes nineteen views plus the title bar binding, in alphabetical field order. The subclass
   * must match each parameter to its slot by index, because the slot order follows the layout and
   * differs from this order.
   */
  protected ActivityQianbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSqjs, ImageView ivSzmx, ImageView ivWwcsy, ImageView ivYtxsy, View line,
      LinearLayout llTitle, TitleBasePinkBinding titleBar, TextView tvCb, SuperTextView tvCzyl,
      SuperTextView tvDd, SuperTextView tvHd, TextView tvJsy, SuperTextView tvQcz,
      SuperTextView tvSkxd, TextView tvSy, TextView tvTitle, SuperTextView tvYhq,
      SuperTextView tvYqyj, TextView tvYy, TextView tvZc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSqjs = ivSqjs;
    this.ivSzmx = ivSzmx;
    this.ivWwcsy = ivWwcsy;
    this.ivYtxsy = ivYtxsy;
    this.line = line;
    this.llTitle = llTitle;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding; it reads titleBar, so it has to
    // come after that assignment.
    setContainedBinding(this.titleBar);
    this.tvCb = tvCb;
    this.tvCzyl = tvCzyl;
    this.tvDd = tvDd;
    this.tvHd = tvHd;
    this.tvJsy = tvJsy;
    this.tvQcz = tvQcz;
    this.tvSkxd = tvSkxd;
    this.tvSy = tvSy;
    this.tvTitle = tvTitle;
    this.tvYhq = tvYhq;
    this.tvYqyj = tvYqyj;
    this.tvYy = tvYy;
    this.tvZc = tvZc;
  }

  @NonNull
  public static ActivityQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQianbaoBinding>inflateInternal(inflater, R.layout.activity_qianbao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQianbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller has to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQianbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads; only the parent and attach arguments are
    // fixed to null and false.
    return ViewDataBinding.<ActivityQianbaoBinding>inflateInternal(inflater, R.layout.activity_qianbao, null, false, component);
  }

  public static ActivityQianbaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQianbaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that already exists rather than inflating; view should be the root of
    // activity_qianbao.
    return (ActivityQianbaoBinding)bind(component, view, R.layout.activity_qianbao);
  }
}
