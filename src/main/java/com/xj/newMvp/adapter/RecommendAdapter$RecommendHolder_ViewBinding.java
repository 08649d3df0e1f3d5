/*
 * Looks up each view of a recommendation row by its resource id in the given root view and stores
 * it, typed, in the matching field of the holder. unbind later sets those same fields to null.
 * Each lookup is required: if a view is missing or has another type, construction fails, and the
 * description string names the field in the error. unbind works only once, because a second call
 * finds the stored holder already null and throws IllegalStateException.
 */
package com.xj.newMvp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class RecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null to mark the binding as cleared.
   */
  private RecommendAdapter.RecommendHolder target;

  public RecommendAdapter$RecommendHolder_ViewBinding(RecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.rlThreeIv = Utils.findRequiredViewAsType(source, R.id.rl_threeiv, "field 'rlThreeIv'", RelativeLayout.class);
    target.rlOneIv = Utils.findRequiredViewAsType(source, R.id.rl_oneiv, "field 'rlOneIv'", RelativeLayout.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommendcontent, "field 'tvRecommendContent'", TextView.class);
    target.ivContent1 = Utils.findRequiredViewAsType(source, R.id.iv_content1, "field 'ivContent1'", ImageView.class);
    target.ivContent2 = Utils.findRequiredViewAsType(source, R.id.iv_content2, "field 'ivContent2'", ImageView.class);
    target.ivContent3 = Utils.findRequiredViewAsType(source, R.id.iv_content3, "field 'ivContent3'", ImageView.class);
    target.ivContent4 = Utils.findRequiredViewAsType(source, R.id.iv_content4, "field 'ivContent4'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_replynum, "field 'tvReplyNum'", TextView.class);
    // The id here is R.id.releasetime while the field is tvReleaseTime. The description string
    // must name the holder field, not the id.
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.releasetime, "field 'tvReleaseTime'", TextView.class);
    target.getTvRecommendContent1 = Utils.findRequiredViewAsType(source, R.id.tv_recommendcontent1, "field 'getTvRecommendContent1'", TextView.class);
    target.tvSource1 = Utils.findRequiredViewAsType(source, R.id.tv_source1, "field 'tvSource1'", TextView.class);
    target.tvReplyNum1 = Utils.findRequiredViewAsType(source, R.id.tv_replynum1, "field 'tvReplyNum1'", TextView.class);
    target.tvReleaseTime1 = Utils.findRequiredViewAsType(source, R.id.releasetime1, "field 'tvReleaseTime1'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.RecommendHolder target = this.target;
    // The holder is read into a local and the field is nulled before the views are cleared. A
    // repeated unbind therefore fails at once instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlThreeIv = null;
    target.rlOneIv = null;
    target.llRefresh = null;
    target.tvRecommendContent = null;
    target.ivContent1 = null;
    target.ivContent2 = null;
    target.ivContent3 = null;
    target.ivContent4 = null;
    target.tvSource = null;
    target.tvReplyNum = null;
    target.tvReleaseTime = null;
    target.getTvRecommendContent1 = null;
    target.tvSource1 = null;
    target.tvReplyNum1 = null;
    target.tvReleaseTime1 = null;
  }
}
