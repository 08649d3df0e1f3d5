/*
 * Fills the view fields of a CommonLikeAdapter.OrderHolder from a row view and later clears them.
 * The constructor looks up each of the fourteen views by id and assigns it to the matching holder
 * field. unbind then nulls those fields and the stored target, so the holder no longer references
 * views. ButterKnife.bind in OrderHolder finds this class by name, so its name must match the
 * holder's binary class name.
 */
package com.xj.newMvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CommonLikeAdapter$OrderHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private CommonLikeAdapter.OrderHolder target;

  public CommonLikeAdapter$OrderHolder_ViewBinding(CommonLikeAdapter.OrderHolder target, View source) {
    this.target = target;

    // Each lookup must find a view of the given type; otherwise ButterKnife throws
    // IllegalStateException, and the quoted field description names the failing field in its
    // message.
    target.ivItem1Goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_item1goodsimg, "field 'ivItem1Goodsimg'", ImageView.class);
    target.ivItem2Goodsimg = Utils.findRequiredViewAsType(source, R.id.iv_item2goodsimg, "field 'ivItem2Goodsimg'", ImageView.class);
    target.tvItem1GoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item1goodsname, "field 'tvItem1GoodsName'", TextView.class);
    target.tvItem2GoodsName = Utils.findRequiredViewAsType(source, R.id.tv_item2goodsname, "field 'tvItem2GoodsName'", TextView.class);
    target.tvItem1GoodsSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_item1salemoney, "field 'tvItem1GoodsSaleMoney'", TextView.class);
    target.tvItem2GoodsSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_item2salemoney, "field 'tvItem2GoodsSaleMoney'", TextView.class);
    target.tvItem1GoodsRelaMoney = Utils.findRequiredViewAsType(source, R.id.tv_item1relamoney, "field 'tvItem1GoodsRelaMoney'", TextView.class);
    target.tvItem2GoodsRelaMoney = Utils.findRequiredViewAsType(source, R.id.tv_item2relamoney, "field 'tvItem2GoodsRelaMoney'", TextView.class);
    target.tvItem1GoodsSell = Utils.findRequiredViewAsType(source, R.id.tv_item1sale, "field 'tvItem1GoodsSell'", TextView.class);
    target.tvItem2GoodsSell = Utils.findRequiredViewAsType(source, R.id.tv_item2sale, "field 'tvItem2GoodsSell'", TextView.class);
    target.tvItem1GoodsNP = Utils.findRequiredViewAsType(source, R.id.tv_np, "field 'tvItem1GoodsNP'", TextView.class);
    target.tvItem2GoodsNP = Utils.findRequiredViewAsType(source, R.id.tv_np2, "field 'tvItem2GoodsNP'", TextView.class);
    target.rlItem1 = Utils.findRequiredViewAsType(source, R.id.rl_item1, "field 'rlItem1'", RelativeLayout.class);
    target.rlItem2 = Utils.findRequiredViewAsType(source, R.id.rl_item2, "field 'rlItem2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind sees null
    // and throws instead of clearing twice.
    CommonLikeAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added there must be added
    // here too.
    target.ivItem1Goodsimg = null;
    target.ivItem2Goodsimg = null;
    target.tvItem1GoodsName = null;
    target.tvItem2GoodsName = null;
    target.tvItem1GoodsSaleMoney = null;
    target.tvItem2GoodsSaleMoney = null;
    target.tvItem1GoodsRelaMoney = null;
    target.tvItem2GoodsRelaMoney = null;
    target.tvItem1GoodsSell = null;
    target.tvItem2GoodsSell = null;
    target.tvItem1GoodsNP = null;
    target.tvItem2GoodsNP = null;
    target.rlItem1 = null;
    target.rlItem2 = null;
  }
}
