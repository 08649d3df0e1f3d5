/*
 * Binds the eleven view fields of one TenPiecesDayHolder row and releases them again. The
 * constructor fills every field from the row's view tree by id, and unbind clears them; unbind may
 * run only once per binding, after the constructor.
 */
package com.xj.newMvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TenPiecesDayAdapter$TenPiecesDayHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null once unbind has run, and that is how a second unbind is
   * detected.
   */
  private TenPiecesDayAdapter.TenPiecesDayHolder target;

  public TenPiecesDayAdapter$TenPiecesDayHolder_ViewBinding(TenPiecesDayAdapter.TenPiecesDayHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field from the quoted description, when an id is
    // absent from source or has another type. So a row layout missing any of these ids fails at
    // row creation instead of leaving a null field.
    target.ivRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
    target.ivIsEmpty = Utils.findRequiredViewAsType(source, R.id.iv_isempty, "field 'ivIsEmpty'", ImageView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goodscontent, "field 'tvGoodsContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEarnPrice = Utils.findRequiredViewAsType(source, R.id.tv_earnprice, "field 'tvEarnPrice'", TextView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tvShelves'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvTextFlag = Utils.findRequiredViewAsType(source, R.id.textflag, "field 'tvTextFlag'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'tvFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    TenPiecesDayAdapter.TenPiecesDayHolder target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binding stops holding the holder. Each view field is
    // then nulled so the holder stops referencing the row's views.
    this.target = null;

    target.ivRecommend = null;
    target.ivIsEmpty = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsContent = null;
    target.tvPrice = null;
    target.tvEarnPrice = null;
    target.tvShelves = null;
    target.tvShare = null;
    target.tvTextFlag = null;
    target.tvFlag = null;
  }
}
