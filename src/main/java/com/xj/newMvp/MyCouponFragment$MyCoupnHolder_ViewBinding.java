/*
 * Connects each view field of a coupon row holder to its view in the inflated row layout, and
 * clears every one of those fields again on unbind. The constructor looks up each field by
 * resource id through ButterKnife's Utils, which throws with the quoted field name if the view is
 * missing or has the wrong type. Unbinding works once; a second call throws because target is
 * already null.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyCouponFragment$MyCoupnHolder_ViewBinding implements Unbinder {
  private MyCouponFragment.MyCoupnHolder target;

  public MyCouponFragment$MyCoupnHolder_ViewBinding(MyCouponFragment.MyCoupnHolder target,
      View source) {
    // The holder is kept so that unbind can later clear the same fields it filled here.
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_usetime, "field 'tvUseTime'", TextView.class);
    target.tvRBContent = Utils.findRequiredViewAsType(source, R.id.tv_goldcontent, "field 'tvRBContent'", TextView.class);
    target.ivAP = Utils.findRequiredViewAsType(source, R.id.iv_ap, "field 'ivAP'", ImageView.class);
    target.rlBG = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBG'", RelativeLayout.class);
    target.tvLines = Utils.findRequiredViewAsType(source, R.id.tv_lineflag, "field 'tvLines'", TextView.class);
    target.tvCanUse = Utils.findRequiredViewAsType(source, R.id.tv_canuse, "field 'tvCanUse'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // This view's id comes from another library's R class, and it is kept as a plain View with no
    // type check.
    target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
    target.cbChoose = Utils.findRequiredViewAsType(source, R.id.cb_choose, "field 'cbChoose'", CheckBox.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCouponFragment.MyCoupnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvMoney = null;
    target.tvUseTime = null;
    target.tvRBContent = null;
    target.ivAP = null;
    target.rlBG = null;
    target.tvLines = null;
    target.tvCanUse = null;
    target.tvShare = null;
    target.line = null;
    target.cbChoose = null;
    target.tvRange = null;
    target.tvLimit = null;
  }
}
