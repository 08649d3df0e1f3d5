/*
 * Exposes the six views of the adapter_package_recommend layout, a RoundedImageView and five text
 * views, as public final fields, with static inflate and bind entry points. Each overload without
 * a component supplies DataBindingUtil's default component to the overload that inflates or binds
 * through ViewDataBinding. That overload casts the result to this type.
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

public abstract class AdapterPackageRecommendBinding extends ViewDataBinding {
  public final RoundedImageView ivLogo;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvNumber;

  public final TextView tvNumberHint;

  public final TextView tvPrice;

  /**
   * The subclass resolves each view from the inflated tree and passes a local field count of 0,
   * since it observes nothing.
   */
  protected AdapterPackageRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivLogo, TextView tvContent, TextView tvName,
      TextView tvNumber, TextView tvNumberHint, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvNumberHint = tvNumberHint;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot false the view is inflated with root's layout parameters but not added to
   * it.
   */
  public static AdapterPackageRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackageRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterPackageRecommendBinding>inflateInternal(inflater, R.layout.adapter_package_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is not attached.
   */
  public static AdapterPackageRecommendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackageRecommendBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AdapterPackageRecommendBinding>inflateInternal(inflater, R.layout.adapter_package_recommend, null, false, component);
  }

  /**
   * Binds an already inflated adapter_package_recommend view rather than inflating a new one.
   */
  public static AdapterPackageRecommendBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPackageRecommendBinding bind(View view, Object component) {
    return (AdapterPackageRecommendBinding)bind(component, view, R.layout.adapter_package_recommend);
  }
}
