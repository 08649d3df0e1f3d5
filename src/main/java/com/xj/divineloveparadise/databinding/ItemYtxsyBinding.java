/*
 * Declares the root and one SuperTextView of the item_ytxsy layout plus two bindable values, data
 * and position, and supplies the inflate and bind factories for that layout. Each overload lacking
 * a component argument forwards the default component to its deprecated twin, which passes
 * R.layout.item_ytxsy to the library. The setters are abstract, so the subclass decides whether
 * storing a value triggers any view work.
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

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

import org.pelvenix.entity.BaseEntity;

public abstract class ItemYtxsyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final SuperTextView tvSyqm;

  @Bindable
  protected BaseEntity mData;

  /**
   * A nullable Integer, so an unset position reads back as null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass passes 1 for _localFieldCount, matching the one observed field it handles.
   */
  protected ItemYtxsyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, SuperTextView tvSyqm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.tvSyqm = tvSyqm;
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
  public static ItemYtxsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, adding the root to the parent is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtxsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemYtxsyBinding>inflateInternal(inflater, R.layout.item_ytxsy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYtxsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYtxsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root.
    return ViewDataBinding.<ItemYtxsyBinding>inflateInternal(inflater, R.layout.item_ytxsy, null, false, component);
  }

  public static ItemYtxsyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYtxsyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemYtxsyBinding)bind(component, view, R.layout.item_ytxsy);
  }
}
