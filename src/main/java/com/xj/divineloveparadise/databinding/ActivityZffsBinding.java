/*
 * Declares public final references to the views of the activity_zffs layout, plus the binding of
 * its included title bar, and the static entry points that create the binding. Each inflate and
 * bind overload without a component forwards to the matching overload that takes DataBindingUtil's
 * default component. That overload inflates or binds the layout through ViewDataBinding and casts
 * the result to this type, so callers read the fields of the concrete subclass it returns.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

public abstract class ActivityZffsBinding extends ViewDataBinding {
  public final ConstraintLayout conPackageInfo;

  public final EditText etLiuyan;

  public final ImageView ivOrder;

  public final TextView llLink;

  /**
   * Not a view but the binding of the included title layout; the constructor registers it with
   * this binding.
   */
  public final TitleBasePinkBinding titleBar;

  public final SuperTextView tvAlipay;

  public final SuperTextView tvBalance;

  public final TextView tvLink;

  public final TextView tvOrderName;

  public final TextView tvOrderTime;

  public final TextView tvPrice;

  public final TextView tvSubmit;

  public final TextView tvTotalPrice;

  public final TextView tvTotalText;

  public final SuperTextView tvUnpay;

  public final SuperTextView tvWxpay;

  /**
   * The subclass finds every view in the inflated tree and passes it in; _localFieldCount is the
   * number of observed fields.
   */
  protected ActivityZffsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conPackageInfo, EditText etLiuyan, ImageView ivOrder,
      TextView llLink, TitleBasePinkBinding titleBar, SuperTextView tvAlipay,
      SuperTextView tvBalance, TextView tvLink, TextView tvOrderName, TextView tvOrderTime,
      TextView tvPrice, TextView tvSubmit, TextView tvTotalPrice, TextView tvTotalText,
      SuperTextView tvUnpay, SuperTextView tvWxpay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conPackageInfo = conPackageInfo;
    this.etLiuyan = etLiuyan;
    this.ivOrder = ivOrder;
    this.llLink = llLink;
    this.titleBar = titleBar;
    // Makes this binding the container of the title bar binding; it must come after the assignment
    // because it reads the field.
    setContainedBinding(this.titleBar);
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.tvLink = tvLink;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalText = tvTotalText;
    this.tvUnpay = tvUnpay;
    this.tvWxpay = tvWxpay;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityZffsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZffsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityZffsBinding>inflateInternal(inflater, R.layout.activity_zffs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * container.
   */
  public static ActivityZffsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZffsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityZffsBinding>inflateInternal(inflater, R.layout.activity_zffs, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_zffs instead of inflating a new one.
   */
  public static ActivityZffsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZffsBinding bind(View view, Object component) {
    return (ActivityZffsBinding)bind(component, view, R.layout.activity_zffs);
  }
}
