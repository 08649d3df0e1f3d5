/*
 * Declares the typed handles for the activity_fwpj layout: a CircleImageView, three StarViews,
 * five TextViews and an included pink title bar. It also provides factories that inflate the
 * layout or bind a view built from it. All factories end in the library, which returns the
 * concrete binding whose constructor sets these final fields once; the overloads without a
 * component use DataBindingUtil's default.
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

import com.renridor.widget.CircleImageView;
import com.xj.divineloveparadise.R;
import com.xj.widget.StarView;

public abstract class ActivityFwpjBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final StarView svFwnl;

  @NonNull
  public final StarView svFwtd;

  @NonNull
  public final StarView svJsfw;

  /**
   * Comes from an included layout, so its own binding is held here rather than a view.
   */
  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final TextView tvFwnl;

  @NonNull
  public final TextView tvFwtd;

  @NonNull
  public final TextView tvJsfw;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Arguments follow alphabetical field order. The three StarViews and five TextViews share types,
   * so a swapped argument would compile and bind the wrong view.
   */
  protected ActivityFwpjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, StarView svFwnl, StarView svFwtd, StarView svJsfw,
      TitleBasePinkBinding titleBar, TextView tvFwnl, TextView tvFwtd, TextView tvJsfw,
      TextView tvTime, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.svFwnl = svFwnl;
    this.svFwtd = svFwtd;
    this.svJsfw = svJsfw;
    this.titleBar = titleBar;
    // Registering the title bar as a child routes its rebind requests through this binding.
    setContainedBinding(this.titleBar);
    this.tvFwnl = tvFwnl;
    this.tvFwtd = tvFwtd;
    this.tvJsfw = tvJsfw;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityFwpjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwpjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFwpjBinding>inflateInternal(inflater, R.layout.activity_fwpj, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFwpjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwpjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached.
    return ViewDataBinding.<ActivityFwpjBinding>inflateInternal(inflater, R.layout.activity_fwpj, null, false, component);
  }

  @NonNull
  public static ActivityFwpjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFwpjBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whichever binding the library resolves for R.layout.activity_fwpj.
    return (ActivityFwpjBinding)bind(component, view, R.layout.activity_fwpj);
  }
}
