/*
 * Exposes the six views of the adapter_hot_package layout, an image and five text views, as public
 * final fields, along with static inflate and bind entry points. Overloads without a component
 * pass DataBindingUtil's default component on to the versions that inflate or bind through
 * ViewDataBinding. Those versions cast the result to this type and return it.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnevan.widget.RoundedImageView;
import com.xj.divineloveparadise.R;

public abstract class AdapterHotPackageBinding extends ViewDataBinding {
  public final RoundedImageView ivLogo;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvNumberHint;

  public final TextView tvPrice;

  /**
   * The subclass finds each view in the inflated tree and passes it here; it observes no fields,
   * so it passes a count of 0.
   */
  protected AdapterHotPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivLogo, TextView tvContent, TextView tvName, TextView tvNumber,
      TextView tvNumberHint, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters.
   */
  public static AdapterHotPackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHotPackageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterHotPackageBinding>inflateInternal(inflater, R.layout.adapter_hot_package, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static AdapterHotPackageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHotPackageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AdapterHotPackageBinding>inflateInternal(inflater, R.layout.adapter_hot_package, null, false, component);
  }

  /**
   * Binds an already inflated adapter_hot_package view instead of inflating one.
   */
  public static AdapterHotPackageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHotPackageBinding bind(View view, Object component) {
    return (AdapterHotPackageBinding)bind(component, view, R.layout.adapter_hot_package);
  }
}
