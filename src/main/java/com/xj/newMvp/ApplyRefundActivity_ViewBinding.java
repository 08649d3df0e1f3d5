/*
 * Connects the ten `@BindView` fields of `ApplyRefundActivity` to their views by id, and clears
 * them again through Butter Knife's `Unbinder`. The one-argument constructor looks the views up in
 * the activity's window decor view. `unbind` nulls every field and releases the target, so it
 * works only once.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Searches the whole window hierarchy, so it needs the content view to be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has the
    // wrong type.
    target.dcgUpImg = Utils.findRequiredViewAsType(source, R.id.dcg_upimg, "field 'dcgUpImg'", DCGridView.class);
    target.rlReasonsRefund = Utils.findRequiredViewAsType(source, R.id.rl_ReasonsRefund, "field 'rlReasonsRefund'", RelativeLayout.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_goodimg, "field 'ivGoodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tvGoodName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvMostMoney = Utils.findRequiredViewAsType(source, R.id.tv_mostmoney, "field 'tvMostMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.etExplanin = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplanin'", EditText.class);
    target.tvReasonName = Utils.findRequiredViewAsType(source, R.id.tv_reasonname, "field 'tvReasonName'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second `unbind` call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcgUpImg = null;
    target.rlReasonsRefund = null;
    target.tvCommit = null;
    target.ivGoodImg = null;
    target.tvGoodName = null;
    target.tvSpec = null;
    target.tvMostMoney = null;
    target.etMoney = null;
    target.etExplanin = null;
    target.tvReasonName = null;
  }
}
