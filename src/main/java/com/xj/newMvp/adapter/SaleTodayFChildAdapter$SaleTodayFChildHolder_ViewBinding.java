/*
 * Looks up each view of a sale row by its resource id in the row view, checks its type, stores it
 * in the holder's field, and clears the fields in unbind. A lookup that finds no view, or a view
 * of another type, fails during construction, and the description string names the field. unbind
 * works only once; a second call throws IllegalStateException because the stored holder is already
 * null.
 */
package com.xj.newMvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class SaleTodayFChildAdapter$SaleTodayFChildHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null to mark the binding as cleared.
   */
  private SaleTodayFChildAdapter.SaleTodayFChildHolder target;

  public SaleTodayFChildAdapter$SaleTodayFChildHolder_ViewBinding(
      SaleTodayFChildAdapter.SaleTodayFChildHolder target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.ivIsNew = Utils.findRequiredViewAsType(source, R.id.iv_isnew, "field 'ivIsNew'", ImageView.class);
    target.ivIsEmpty = Utils.findRequiredViewAsType(source, R.id.iv_isempty, "field 'ivIsEmpty'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvSurplus = Utils.findRequiredViewAsType(source, R.id.tv_surplus, "field 'tvSurplus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEarnPrice = Utils.findRequiredViewAsType(source, R.id.tv_earnprice, "field 'tvEarnPrice'", TextView.class);
    target.tvShelves = Utils.findRequiredViewAsType(source, R.id.tv_shelves, "field 'tvShelves'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // The ids textflag and flag map to the fields tvTextFlag and tvFlag. The strings name the
    // fields, not the ids.
    target.tvTextFlag = Utils.findRequiredViewAsType(source, R.id.textflag, "field 'tvTextFlag'", TextView.class);
    target.tvFlag = Utils.findRequiredViewAsType(source, R.id.flag, "field 'tvFlag'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleTodayFChildAdapter.SaleTodayFChildHolder target = this.target;
    // The field is checked and nulled before the views are cleared, so a repeated unbind fails at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.ivIsNew = null;
    target.ivIsEmpty = null;
    target.tvGoodsName = null;
    target.tvSurplus = null;
    target.tvPrice = null;
    target.tvEarnPrice = null;
    target.tvShelves = null;
    target.tvShare = null;
    target.tvTextFlag = null;
    target.tvFlag = null;
  }
}
