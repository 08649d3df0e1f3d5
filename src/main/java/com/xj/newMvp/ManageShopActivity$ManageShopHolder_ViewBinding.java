/*
 * Binds the ten widget fields of a ManageShopActivity.ManageShopHolder to the views with matching
 * ids under one row view, and nulls them again on unbind. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's name. The constructor looks up each id with
 * Utils.findRequiredViewAsType, which throws if the view is missing or has the wrong type; the
 * quoted field name is only used in that error message. unbind may run once per binding, because
 * it drops target before clearing the fields.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ManageShopActivity$ManageShopHolder_ViewBinding implements Unbinder {
  private ManageShopActivity.ManageShopHolder target;

  public ManageShopActivity$ManageShopHolder_ViewBinding(ManageShopActivity.ManageShopHolder target,
      View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sellnum, "field 'tvSellNum'", TextView.class);
    target.tvPice = Utils.findRequiredViewAsType(source, R.id.tv_readpice, "field 'tvPice'", TextView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvToTop = Utils.findRequiredViewAsType(source, R.id.tv_totop, "field 'tvToTop'", TextView.class);
    target.tvOffTheShelf = Utils.findRequiredViewAsType(source, R.id.tv_Offtheshelf, "field 'tvOffTheShelf'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvZ = Utils.findRequiredViewAsType(source, R.id.tv_z, "field 'tvZ'", TextView.class);
    target.tvLines = Utils.findRequiredViewAsType(source, R.id.tv_lines, "field 'tvLines'", TextView.class);
  }

  @Override
  public void unbind() {
    ManageShopActivity.ManageShopHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes any later unbind hit the guard above.
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvSellNum = null;
    target.tvPice = null;
    target.tvCommission = null;
    target.tvToTop = null;
    target.tvOffTheShelf = null;
    target.tvShare = null;
    target.tvZ = null;
    target.tvLines = null;
  }
}
