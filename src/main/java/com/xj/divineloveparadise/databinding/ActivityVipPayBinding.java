/*
 * Gives typed access to the views of the activity_vip_pay layout and offers static factories to
 * inflate it or bind an existing root. The binding holds fifteen final references: a
 * ConstraintLayout, an EditText, an ImageView, eight TextViews, four SuperTextViews and the nested
 * pink title bar binding. The overloads without a component parameter supply the default binding
 * component and delegate to the deprecated variants. Those variants pass R.layout.activity_vip_pay
 * to the data binding library, which creates the subclass that fills every field.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.xj.divineloveparadise.R;

//vip 支付
public abstract class ActivityVipPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conPackageInfo;

  @NonNull
  public final EditText etLiuyan;

  @NonNull
  public final ImageView ivOrder;

  /**
   * Declared as a TextView, so code using this field sees only TextView methods.
   */
  @NonNull
  public final TextView llLink;

  @NonNull
  public final TitleBasePinkBinding titleBar;

  @NonNull
  public final SuperTextView tvAlipay;

  @NonNull
  public final SuperTextView tvBalance;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTotalText;

  @NonNull
  public final SuperTextView tvUnpay;

  @NonNull
  public final SuperTextView tvWxpay;

  /**
   * Views arrive in alphabetical field order, and the subclass must cast each mapped slot to
   * exactly the declared type.
   */
  protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conPackageInfo, EditText etLiuyan, ImageView ivOrder, TextView llLink,
      TitleBasePinkBinding titleBar, SuperTextView tvAlipay, SuperTextView tvBalance,
      TextView tvLink, TextView tvOrderName, TextView tvOrderTime, TextView tvPrice,
      TextView tvSubmit, TextView tvTotalText, SuperTextView tvUnpay, SuperTextView tvWxpay) {
    // The base constructor records the component, root and local field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.conPackageInfo = conPackageInfo;
    this.etLiuyan = etLiuyan;
    this.ivOrder = ivOrder;
    this.llLink = llLink;
    this.titleBar = titleBar;
    // Registers the pink title bar as a nested binding of this one.
    setContainedBinding(this.titleBar);
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.tvLink = tvLink;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTotalText = tvTotalText;
    this.tvUnpay = tvUnpay;
    this.tvWxpay = tvWxpay;
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, while false only borrows
    // root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these factories can only build the activity_vip_pay tree.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add, for example with
    // setContentView.
    return ViewDataBinding.<ActivityVipPayBinding>inflateInternal(inflater, R.layout.activity_vip_pay, null, false, component);
  }

  public static ActivityVipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_vip_pay tree; the library's binding is cast to this
    // type.
    return (ActivityVipPayBinding)bind(component, view, R.layout.activity_vip_pay);
  }
}
