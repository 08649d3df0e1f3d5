/*
 * Declares typed handles to the item_wwcsy views and two bindable values, data and position, and
 * offers factories that either inflate that layout or attach to a view already inflated from it.
 * Each inflate or bind overload without a component argument hands the default component to its
 * deprecated twin. That twin calls the library's inflateInternal or bind with R.layout.item_wwcsy.
 * The subclass fills the view fields through the protected constructor and implements both
 * setters, so it decides what a stored value triggers.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;

public abstract class ItemWwcsyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final SuperTextView tvSyqm;

  @NonNull
  public final TextView tvTime;

  /**
   * Only the subclass setter writes this, so whether a new value reaches any view is decided
   * there; getData just reads it back.
   */
  @Bindable
  protected BaseEntity mData;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the four views
   * arrive already resolved from the inflated root.
   */
  protected ItemWwcsyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, TextView tvDay, SuperTextView tvSyqm, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvDay = tvDay;
    this.tvSyqm = tvSyqm;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable BaseEntity data);

  @Nullable
  public BaseEntity getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemWwcsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; with attachToRoot false the parent only lends
    // layout params and the caller must add the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWwcsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWwcsyBinding>inflateInternal(inflater, R.layout.item_wwcsy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWwcsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWwcsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, with no container to derive
    // layout params from.
    return ViewDataBinding.<ItemWwcsyBinding>inflateInternal(inflater, R.layout.item_wwcsy, null, false, component);
  }

  public static ItemWwcsyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWwcsyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWwcsyBinding)bind(component, view, R.layout.item_wwcsy);
  }
}
