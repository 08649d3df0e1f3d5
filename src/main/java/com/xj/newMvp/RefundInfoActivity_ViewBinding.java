/*
 * Finds each view that RefundInfoActivity marks with BindView inside a root view and assigns it to
 * the matching field; unbind sets those fields back to null. Each lookup uses
 * findRequiredViewAsType, which throws if the id is missing or the view has another type, and
 * names the field in quotes in the error. The one-argument constructor searches the activity
 * window's decor view, so it must run after setContentView has set the layout. unbind may run only
 * once, because a second call finds target null and throws.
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

public class RefundInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private RefundInfoActivity target;

  public RefundInfoActivity_ViewBinding(RefundInfoActivity target) {
    // The decor view is the root of the whole window, so the search covers the layout given to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RefundInfoActivity_ViewBinding(RefundInfoActivity target, View source) {
    this.target = target;

    target.tvFillInLogistics = Utils.findRequiredViewAsType(source, R.id.tv_fillinlogistics, "field 'tvFillInLogistics'", TextView.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_statusname, "field 'tvStatusName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_tieme, "field 'tvTime'", TextView.class);
    target.tvStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_statuscontent, "field 'tvStatusContent'", TextView.class);
    target.tvProposal = Utils.findRequiredViewAsType(source, R.id.tv_proposal, "field 'tvProposal'", TextView.class);
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsimg, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tvGoodsName'", TextView.class);
    target.tvReasonsRefund = Utils.findRequiredViewAsType(source, R.id.tv_reasonsrefund, "field 'tvReasonsRefund'", TextView.class);
    target.tvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refundamount, "field 'tvRefundAmount'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_applytime, "field 'tvApplyTime'", TextView.class);
    target.tvRefundNo = Utils.findRequiredViewAsType(source, R.id.tv_refundno, "field 'tvRefundNo'", TextView.class);
    target.rlCS = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'rlCS'", RelativeLayout.class);
    target.llSupInfo = Utils.findRequiredViewAsType(source, R.id.ll_supinfo, "field 'llSupInfo'", LinearLayout.class);
    target.tvGetNam = Utils.findRequiredViewAsType(source, R.id.tv_getname, "field 'tvGetNam'", TextView.class);
    target.tvGetPhone = Utils.findRequiredViewAsType(source, R.id.tv_getphone, "field 'tvGetPhone'", TextView.class);
    target.tvGetAddress = Utils.findRequiredViewAsType(source, R.id.tv_getaddress, "field 'tvGetAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable before the field is cleared, so the view fields can still be
    // reset through it.
    RefundInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that uses these views sees null instead of views from
    // the released layout.
    target.tvFillInLogistics = null;
    target.tvStatusName = null;
    target.tvTime = null;
    target.tvStatusContent = null;
    target.tvProposal = null;
    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvReasonsRefund = null;
    target.tvRefundAmount = null;
    target.tvApplyTime = null;
    target.tvRefundNo = null;
    target.rlCS = null;
    target.llSupInfo = null;
    target.tvGetNam = null;
    target.tvGetPhone = null;
    target.tvGetAddress = null;
  }
}
