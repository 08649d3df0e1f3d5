/*
 * Wires a PendingIncmeHolder to the views of one list row and later releases them. The constructor
 * looks up each view by its id under the given row view and stores it in the matching holder
 * field. unbind then clears those same fields.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PendingIncomeFragment$PendingIncmeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private PendingIncomeFragment.PendingIncmeHolder target;

  public PendingIncomeFragment$PendingIncmeHolder_ViewBinding(
      PendingIncomeFragment.PendingIncmeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view is not of
    // the given class. The quoted text names the field in that error.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvOrderStatu = Utils.findRequiredViewAsType(source, R.id.tv_orderstatu, "field 'tvOrderStatu'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tvSpecifications'", TextView.class);
    target.tvGoodPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodprice, "field 'tvGoodPrice'", TextView.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choosenum, "field 'tvChooseNum'", TextView.class);
    // Despite the field name, the id must resolve to a LinearLayout, because that is the holder
    // field's type.
    target.rlLastItem = Utils.findRequiredViewAsType(source, R.id.rl_lastitem, "field 'rlLastItem'", LinearLayout.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goodnum, "field 'tvGoodNum'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_saleprice, "field 'tvSalePrice'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingIncomeFragment.PendingIncmeHolder target = this.target;
    // Calling unbind a second time fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the holder.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable.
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
    target.tvCommission = null;
  }
}
