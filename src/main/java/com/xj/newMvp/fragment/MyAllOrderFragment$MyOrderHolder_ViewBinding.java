/*
 * Connects an order-row holder to the views of its row and later cuts those links. The constructor
 * looks up each of the 21 ids under the given root and stores the cast result in the matching
 * holder field. Unbind clears the same 21 fields and the stored holder, and it may run only once.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyAllOrderFragment$MyOrderHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind nulls it, and a null
   * value is how a second unbind is detected.
   */
  private MyAllOrderFragment.MyOrderHolder target;

  public MyAllOrderFragment$MyOrderHolder_ViewBinding(MyAllOrderFragment.MyOrderHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent under source or its view is not of
    // the given class. The quoted text names the field in that message, so a row layout missing
    // any of these ids cannot be bound at all.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_orderstatu, "field 'tvOrderStatu'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tvGoodPrice'", TextView.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choosenum, "field 'tvChooseNum'", TextView.class);
    // Despite its prefix, rlLastItem is typed LinearLayout, so the view with this id in the row
    // layout must be a LinearLayout or a subclass for the cast to succeed.
    target.rlLastItem = Utils.findRequiredViewAsType(source, R.id.rl_lastitem, "field 'rlLastItem'", LinearLayout.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goodnum, "field 'tvGoodNum'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_saleprice, "field 'tvSalePrice'", TextView.class);
    target.llLastButton = Utils.findRequiredViewAsType(source, R.id.ll_lastbutton, "field 'llLastButton'", LinearLayout.class);
    target.tvGoodCancel = Utils.findRequiredViewAsType(source, R.id.tv_goodcancel, "field 'tvGoodCancel'", TextView.class);
    target.llGoodPay = Utils.findRequiredViewAsType(source, R.id.ll_goodpay, "field 'llGoodPay'", LinearLayout.class);
    target.tvCD = Utils.findRequiredViewAsType(source, R.id.tv_cd, "field 'tvCD'", TextView.class);
    target.tvPayContent = Utils.findRequiredViewAsType(source, R.id.tv_paycontent, "field 'tvPayContent'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.ivSellOrBuy = Utils.findRequiredViewAsType(source, R.id.iv_sellorbuy, "field 'ivSellOrBuy'", ImageView.class);
    target.llEarn = Utils.findRequiredViewAsType(source, R.id.ll_earn, "field 'llEarn'", LinearLayout.class);
    target.tvEarnMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnmoney, "field 'tvEarnMoney'", TextView.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'tvEarn'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAllOrderFragment.MyOrderHolder target = this.target;
    // The holder is copied to a local before the field is nulled, so the fields below can still be
    // cleared. Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views.
    target.tvUserName = null;
    target.tvOrderStatu = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvSpecifications = null;
    target.tvGoodPrice = null;
    target.tvChooseNum = null;
    target.rlLastItem = null;
    target.tvGoodNum = null;
    target.tvAllPrice = null;
    target.tvSalePrice = null;
    target.llLastButton = null;
    target.tvGoodCancel = null;
    target.llGoodPay = null;
    target.tvCD = null;
    target.tvPayContent = null;
    target.tvCommission = null;
    target.ivSellOrBuy = null;
    target.llEarn = null;
    target.tvEarnMoney = null;
    target.tvEarn = null;
  }
}
