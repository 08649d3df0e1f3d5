/*
 * Finds each view that RefundFaildActivity marks with BindView inside a root view and stores it in
 * the matching field; unbind clears those fields again. Each lookup uses findRequiredViewAsType,
 * which throws if the id is missing or the view has another type, and names the field in quotes in
 * the error. The one-argument constructor searches the activity window's decor view, so it must
 * run after setContentView. unbind works once: the second call finds target null and throws.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class RefundFaildActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value here is how a repeated unbind
   * is detected.
   */
  private RefundFaildActivity target;

  public RefundFaildActivity_ViewBinding(RefundFaildActivity target) {
    // The decor view is the root of the whole window, so the search covers the layout given to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RefundFaildActivity_ViewBinding(RefundFaildActivity target, View source) {
    this.target = target;

    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvReasonsRefund = Utils.findRequiredViewAsType(source, R.id.tv_reasonsrefund, "field 'tvReasonsRefund'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundamount, "field 'tvRefundAmount'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplyTime'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tv_refundno, "field 'tvRefundNo'", TextView.class);
    target.rlCS = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'rlCS'", RelativeLayout.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusname, "field 'tvStatusName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_tieme, "field 'tvTime'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // tv_content comes from the org.pelvenix.skretrofit resource class, as in the field's annotation,
    // not from the app's R.
    target.tvContent = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvEditApply = Utils.findRequiredViewAsType(source, R.id.tv_editapply, "field 'tvEditApply'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancelapply, "field 'tvCancel'", TextView.class);
    target.llTwoButton = Utils.findRequiredViewAsType(source, R.id.ll_twobutton, "field 'llTwoButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable before the field is cleared, so the view fields can still be
    // reset through it.
    RefundFaildActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that uses these views sees null instead of views from
    // the old layout.
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvReasonsRefund = null;
    target.tvRefundAmount = null;
    target.tvApplyTime = null;
    target.tvRefundNo = null;
    target.rlCS = null;
    target.tvStatusName = null;
    target.tvTime = null;
    target.tvTip = null;
    target.tvReason = null;
    target.tvContent = null;
    target.tvEditApply = null;
    target.tvCancel = null;
    target.llTwoButton = null;
  }
}
