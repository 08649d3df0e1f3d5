/*
 * Declares the typed handle for the activity_syqm layout, with one ImageView, one SuperTextView
 * and the binding of the included pink title bar as public final fields set by the subclass
 * constructor. Its static inflate and bind overloads delegate to ViewDataBinding.inflateInternal
 * or bind with this layout id, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivitySyqmBinding extends ViewDataBinding {
  public final ImageView ivQlz;

  /**
   * The included layout's binding; its views are reached through this object.
   */
  public final TitleBasePinkBinding titleBar;

  public final SuperTextView tvUserInfo;

  protected ActivitySyqmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQlz, TitleBasePinkBinding titleBar, SuperTextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQlz = ivQlz;
    this.titleBar = titleBar;
    // Makes the included binding a child of this one so they are bound together.
    setContainedBinding(this.titleBar);
    this.tvUserInfo = tvUserInfo;
  }

  public static ActivitySyqmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyqmBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters for the inflated
    // view.
    return ViewDataBinding.<ActivitySyqmBinding>inflateInternal(inflater, R.layout.activity_syqm, root, attachToRoot, component);
  }

  public static ActivitySyqmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyqmBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates unattached with no parent; the caller must add the root view.
    return ViewDataBinding.<ActivitySyqmBinding>inflateInternal(inflater, R.layout.activity_syqm, null, false, component);
  }

  public static ActivitySyqmBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySyqmBinding bind(View view, Object component) {
    // Binds an existing view; the cast relies on that view coming from activity_syqm.
    return (ActivitySyqmBinding)bind(component, view, R.layout.activity_syqm);
  }
}
