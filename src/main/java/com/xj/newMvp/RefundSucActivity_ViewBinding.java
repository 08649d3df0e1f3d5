/*
 * Connects RefundSucActivity's view fields to views in its layout and later clears them. The
 * constructor looks up each id under a root view and stores the typed view in the matching
 * activity field. unbind nulls those fields and detaches itself from the activity, so it can run
 * only once. The one-argument constructor uses the window's decor view as the root, which requires
 * setContentView to have run first.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class RefundSucActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled; unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private RefundSucActivity target;

  public RefundSucActivity_ViewBinding(RefundSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundSucActivity_ViewBinding(RefundSucActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and the quoted text names the field in that message.
    // Every lookup below follows this rule, so the layout must contain all seventeen ids.
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusname, "field 'tvStatusName'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvReasonsRefund = Utils.findRequiredViewAsType(source, R.id.tv_reasonsrefund, "field 'tvReasonsRefund'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundamount, "field 'tvRefundAmount'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplyTime'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tv_refundno, "field 'tvRefundNo'", TextView.class);
    target.rlCS = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'rlCS'", RelativeLayout.class);
    // tvTime is bound to the id tv_tieme, and tvOuponReason below to tv_ouponreson; renaming
    // either layout id requires changing these lines.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_tieme, "field 'tvTime'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'", TextView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actualprice, "field 'tvActualPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDebit = Utils.findRequiredViewAsType(source, R.id.tv_debit, "field 'tvDebit'", TextView.class);
    target.tvReasonDebit = Utils.findRequiredViewAsType(source, R.id.tv_reasondebit, "field 'tvReasonDebit'", TextView.class);
    target.tvOupon = Utils.findRequiredViewAsType(source, R.id.tv_oupon, "field 'tvOupon'", TextView.class);
    target.tvOuponReason = Utils.findRequiredViewAsType(source, R.id.tv_ouponreson, "field 'tvOuponReason'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled through it.
    RefundSucActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the layout's views.
    target.tvStatusName = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvReasonsRefund = null;
    target.tvRefundAmount = null;
    target.tvApplyTime = null;
    target.tvRefundNo = null;
    target.rlCS = null;
    target.tvTime = null;
    target.tvExplain = null;
    target.tvAllPrice = null;
    target.tvActualPrice = null;
    target.tvFreight = null;
    target.tvDebit = null;
    target.tvReasonDebit = null;
    target.tvOupon = null;
    target.tvOuponReason = null;
  }
}
