/*
 * Declares the typed view handles for the activity_ddxq layout: an ImageView, five TextViews,
 * eight SuperTextViews and an included pink title bar, plus the static inflate and bind factories.
 * A caller inflates or binds through these methods, receives the concrete binding, and reaches the
 * views through the public final fields. Those fields are set once in the constructor. The
 * overloads without a component use DataBindingUtil's default, while the deprecated ones pass one
 * through.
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
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivityDdxqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivService;

  /**
   * Held as a binding rather than a view, because the title bar comes from an included layout with
   * its own binding.
   */
  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final SuperTextView tvCreatTime;

  @NonNull
  public final TextView tvDdzt;

  @NonNull
  public final SuperTextView tvEndTime;

  @NonNull
  public final TextView tvFy;

  @NonNull
  public final SuperTextView tvOrderId;

  @NonNull
  public final SuperTextView tvOrderTime;

  @NonNull
  public final SuperTextView tvPayType;

  @NonNull
  public final SuperTextView tvPrice;

  @NonNull
  public final TextView tvServiceText;

  @NonNull
  public final SuperTextView tvServiceTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SuperTextView tvUsername;

  /**
   * Parameters follow alphabetical field order, not view order. Several share a type, so a
   * subclass must pass each view in the matching position.
   */
  protected ActivityDdxqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivService, TitleBasePinkBinding titleBar, TextView tvCost,
      SuperTextView tvCreatTime, TextView tvDdzt, SuperTextView tvEndTime, TextView tvFy,
      SuperTextView tvOrderId, SuperTextView tvOrderTime, SuperTextView tvPayType,
      SuperTextView tvPrice, TextView tvServiceText, SuperTextView tvServiceTime, TextView tvStatus,
      SuperTextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivService = ivService;
    this.titleBar = titleBar;
    // Makes the title bar a child binding, so its rebind requests pass through this one.
    setContainedBinding(this.titleBar);
    this.tvCost = tvCost;
    this.tvCreatTime = tvCreatTime;
    this.tvDdzt = tvDdzt;
    this.tvEndTime = tvEndTime;
    this.tvFy = tvFy;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
    this.tvServiceText = tvServiceText;
    this.tvServiceTime = tvServiceTime;
    this.tvStatus = tvStatus;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ActivityDdxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDdxqBinding>inflateInternal(inflater, R.layout.activity_ddxq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDdxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<ActivityDdxqBinding>inflateInternal(inflater, R.layout.activity_ddxq, null, false, component);
  }

  @NonNull
  public static ActivityDdxqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDdxqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows whichever binding the library resolves for R.layout.activity_ddxq.
    return (ActivityDdxqBinding)bind(component, view, R.layout.activity_ddxq);
  }
}
