/*
 * Gives typed handles to the activity_qtzsc layout: a RecyclerView and the binding of an included
 * pink title bar. The inflate overloads create the tree from that layout, and the bind overloads
 * wrap an existing one. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms. A subclass supplies the two references to the protected
 * constructor.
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

import com.xj.divineloveparadise.R;

public abstract class ActivityQtzscBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBasePinkBinding titleBar;

  /**
   * Takes rv and titleBar in alphabetical order; a subclass must pass each from the matching slot
   * of its mapped array.
   */
  protected ActivityQtzscBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TitleBasePinkBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.titleBar = titleBar;
    // Registers the title bar binding as this binding's child, after the field it reads has been
    // assigned.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static ActivityQtzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQtzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityQtzscBinding>inflateInternal(inflater, R.layout.activity_qtzsc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQtzscBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQtzscBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned view is detached until the caller attaches it.
    return ViewDataBinding.<ActivityQtzscBinding>inflateInternal(inflater, R.layout.activity_qtzsc, null, false, component);
  }

  public static ActivityQtzscBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQtzscBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_qtzsc root rather than inflating one, and casts the generic
    // result to this type.
    return (ActivityQtzscBinding)bind(component, view, R.layout.activity_qtzsc);
  }
}
