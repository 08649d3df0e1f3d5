/*
 * Looks up SettlementActivity's address, goods list, price summary, coupon, gold and
 * payment-option views by resource id and assigns them to the activity's fields. unbind sets the
 * same fields back to null. When built from the activity alone, it searches the window's decor
 * view.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.MyListView;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or the view is not of the given class.
    // The quoted field name is used in the failure message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlUserAddressInfo = Utils.findRequiredViewAsType(source, R.id.rl_useraddressinfo, "field 'rlUserAddressInfo'", RelativeLayout.class);
    // The field name and the id differ here: myListView is the view with id pay_listview.
    target.myListView = Utils.findRequiredViewAsType(source, R.id.pay_listview, "field 'myListView'", MyListView.class);
    target.tvGoodsPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_goodsprice1, "field 'tvGoodsPrice1'", TextView.class);
    target.tvBBSale = Utils.findRequiredViewAsType(source, R.id.tv_bbsale, "field 'tvBBSale'", TextView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'tvShipping'", TextView.class);
    target.tvAllPay = Utils.findRequiredViewAsType(source, R.id.tv_allpay, "field 'tvAllPay'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'", TextView.class);
    target.tvInShipping = Utils.findRequiredViewAsType(source, R.id.tv_inshipping, "field 'tvInShipping'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.rlMyCoupon = Utils.findRequiredViewAsType(source, R.id.rl_mycoupon, "field 'rlMyCoupon'", RelativeLayout.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    // The payment rows arl_ali and arl_wx come from ids arl_alipay and arl_wxpay. Their indicators
    // iv_ali and iv_wx come from ids cb_alipay and cb_wxpay and are typed as ImageView.
    target.arl_ali = Utils.findRequiredViewAsType(source, R.id.arl_alipay, "field 'arl_ali'", AutoRelativeLayout.class);
    target.arl_wx = Utils.findRequiredViewAsType(source, R.id.arl_wxpay, "field 'arl_wx'", AutoRelativeLayout.class);
    target.iv_ali = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'iv_ali'", ImageView.class);
    target.iv_wx = Utils.findRequiredViewAsType(source, R.id.cb_wxpay, "field 'iv_wx'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    // unbind works only once: the first call clears target, so any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the activity holds no bound
    // view after unbind.
    target.ivBack = null;
    target.tvUser = null;
    target.tvAddress = null;
    target.rlUserAddressInfo = null;
    target.myListView = null;
    target.tvGoodsPrice1 = null;
    target.tvBBSale = null;
    target.tvShipping = null;
    target.tvAllPay = null;
    target.tvAllPrice = null;
    target.tvInShipping = null;
    target.tvPay = null;
    target.rlMyCoupon = null;
    target.tvGold = null;
    target.arl_ali = null;
    target.arl_wx = null;
    target.iv_ali = null;
    target.iv_wx = null;
  }
}
