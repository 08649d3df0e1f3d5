/*
 * Declares the typed view fields of the activity_wdbq layout and the static ways to obtain them.
 * The inflate overloads create the view tree through ViewDataBinding.inflateInternal, and bind
 * wraps a root that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores what it receives; finding and
 * casting the views is left to a subclass such as ActivityWdbqBindingImpl.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public abstract class ActivityWdbqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHtPlus;

  @NonNull
  public final ImageView ivMorePlus;

  @NonNull
  public final ImageView ivSqPlus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHt;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final RecyclerView rvSq;

  /**
   * Holds the binding of the included title layout, not a plain view; the constructor registers it
   * as a contained binding.
   */
  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final TextView tvHt;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSq;

  /**
   * Arguments come in alphabetical order of the field names, and a subclass must pass each cast
   * slot in that same position. _localFieldCount is the number of observed children.
   */
  protected ActivityWdbqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHtPlus, ImageView ivMorePlus, ImageView ivSqPlus, SmartRefreshLayout refreshLayout,
      RecyclerView rvHt, RecyclerView rvMore, RecyclerView rvSq, TitleBasePinkBinding titleBar,
      TextView tvHt, TextView tvMore, TextView tvSq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHtPlus = ivHtPlus;
    this.ivMorePlus = ivMorePlus;
    this.ivSqPlus = ivSqPlus;
    this.refreshLayout = refreshLayout;
    this.rvHt = rvHt;
    this.rvMore = rvMore;
    this.rvSq = rvSq;
    this.titleBar = titleBar;
    // Links the title bar binding to this one, so its rebind requests go through this binding's
    // own scheduling.
    setContainedBinding(this.titleBar);
    this.tvHt = tvHt;
    this.tvMore = tvMore;
    this.tvSq = tvSq;
  }

  /**
   * With attachToRoot true the new tree is added under root. With root null there is no parent to
   * supply layout params.
   */
  @NonNull
  public static ActivityWdbqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWdbqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wdbq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWdbqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWdbqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wdbq, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_wdbq layout.
   */
  public static ActivityWdbqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWdbqBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWdbqBinding)bind(component, view, R.layout.activity_wdbq);
  }
}
