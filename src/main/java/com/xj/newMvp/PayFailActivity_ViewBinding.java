/*
 * Copies ten views from PayFailActivity's layout into the activity's fields, and clears those
 * fields again on unbind. The constructor finds each view by resource id in the given root view.
 * When only the activity is passed, that root is the window's decor view, so the activity's
 * content view must already be set. A view that is missing, or that has a different class, makes
 * the constructor throw. unbind releases the references and works only once for each binding.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class PayFailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind treats that null as proof that the bindings are already
   * cleared.
   */
  private PayFailActivity target;

  public PayFailActivity_ViewBinding(PayFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayFailActivity_ViewBinding(PayFailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from source or the view is not the requested class. A layout change that drops or
    // retypes any of these views therefore fails here at bind time, not later as a null field.
    target.tvPayFaildSprice1 = Utils.findRequiredViewAsType(source, R.id.tv_payfaildsprice1, "field 'tvPayFaildSprice1'", TextView.class);
    target.tvBBSale = Utils.findRequiredViewAsType(source, R.id.tv_bbsale, "field 'tvBBSale'", TextView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_payfaildshipping, "field 'tvShipping'", TextView.class);
    target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.tv_payfaildallpay, "field 'tvAllPay'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_failpay, "field 'tvPay'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.cbAli = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAli'", CheckBox.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cb_wxpay, "field 'cbWx'", CheckBox.class);
    target.arl_ali = Utils.findRequiredViewAsType(source, R.id.arl_alipay, "field 'arl_ali'", AutoRelativeLayout.class);
    target.arl_wx = Utils.findRequiredViewAsType(source, R.id.arl_wx, "field 'arl_wx'", AutoRelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayFailActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayFaildSprice1 = null;
    target.tvBBSale = null;
    target.tvShipping = null;
    target.tvAllPay = null;
    target.tvPay = null;
    target.ivBack = null;
    target.cbAli = null;
    target.cbWx = null;
    target.arl_ali = null;
    target.arl_wx = null;
  }
}
