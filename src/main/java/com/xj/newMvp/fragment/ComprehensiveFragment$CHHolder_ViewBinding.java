/*
 * Copies every view of one row of the ComprehensiveFragment list into the matching fields of a
 * CHHolder, and later sets those fields back to null. The constructor does all lookups at once
 * against the row's root view, so the layout passed in must contain each id used here. The
 * holder's constructor reaches this class through ButterKnife.bind. unbind reverses the
 * constructor field for field and may run only once; after it, the binding holds no holder.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class ComprehensiveFragment$CHHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between bind and unbind; unbind sets it to null, which marks the binding as
   * cleared.
   */
  private ComprehensiveFragment.CHHolder target;

  /**
   * Each lookup searches source by id and casts the view to the given class. A missing id, or a
   * view of another type, throws IllegalStateException with the quoted field description. So a row
   * layout that lacks any one of these views fails on creation, not later in setViewContent.
   */
  public ComprehensiveFragment$CHHolder_ViewBinding(ComprehensiveFragment.CHHolder target, View source) {
    this.target = target;

    // rlMaster and llPost are the two alternative row contents that setViewContent switches
    // between.
    target.rlMaster = Utils.findRequiredViewAsType(source, R.id.rl_master, "field 'rlMaster'", RelativeLayout.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.llHeardInfo = Utils.findRequiredViewAsType(source, R.id.ll_heardinfo, "field 'llHeardInfo'", LinearLayout.class);
    target.llUserInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_userinfo1, "field 'llUserInfo1'", LinearLayout.class);
    target.llUserInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_userinfo2, "field 'llUserInfo2'", LinearLayout.class);
    target.llUserInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_userinfo3, "field 'llUserInfo3'", LinearLayout.class);
    target.llUserInfo4 = Utils.findRequiredViewAsType(source, R.id.ll_userinfo4, "field 'llUserInfo4'", LinearLayout.class);
    // Slots 1 to 4 of avatars, names and buttons line up by number with userInfos indexes 0 to 3
    // in setViewContent.
    target.cvChHeard1 = Utils.findRequiredViewAsType(source, R.id.cv_chheard1, "field 'cvChHeard1'", CircleImageView.class);
    target.cvChHeard2 = Utils.findRequiredViewAsType(source, R.id.cv_chheard2, "field 'cvChHeard2'", CircleImageView.class);
    target.cvChHeard3 = Utils.findRequiredViewAsType(source, R.id.cv_chheard3, "field 'cvChHeard3'", CircleImageView.class);
    target.cvChHeard4 = Utils.findRequiredViewAsType(source, R.id.cv_chheard4, "field 'cvChHeard4'", CircleImageView.class);
    target.tvChName1 = Utils.findRequiredViewAsType(source, R.id.tv_chname1, "field 'tvChName1'", TextView.class);
    target.tvChName2 = Utils.findRequiredViewAsType(source, R.id.tv_chname2, "field 'tvChName2'", TextView.class);
    target.tvChName3 = Utils.findRequiredViewAsType(source, R.id.tv_chname3, "field 'tvChName3'", TextView.class);
    target.tvChName4 = Utils.findRequiredViewAsType(source, R.id.tv_chname4, "field 'tvChName4'", TextView.class);
    target.btChremind1 = Utils.findRequiredViewAsType(source, R.id.bt_chremind1, "field 'btChremind1'", Button.class);
    target.btChremind2 = Utils.findRequiredViewAsType(source, R.id.bt_chremind2, "field 'btChremind2'", Button.class);
    target.btChremind3 = Utils.findRequiredViewAsType(source, R.id.bt_chremind3, "field 'btChremind3'", Button.class);
    target.btChremind4 = Utils.findRequiredViewAsType(source, R.id.bt_chremind4, "field 'btChremind4'", Button.class);
    target.llSecondTitle = Utils.findRequiredViewAsType(source, R.id.ll_secondtitle, "field 'llSecondTitle'", LinearLayout.class);
    target.rlThreeIv = Utils.findRequiredViewAsType(source, R.id.rl_threeiv, "field 'rlThreeIv'", RelativeLayout.class);
    target.rlOneIv = Utils.findRequiredViewAsType(source, R.id.rl_oneiv, "field 'rlOneIv'", RelativeLayout.class);
    target.llRefresh = Utils.findRequiredViewAsType(source, R.id.ll_refresh, "field 'llRefresh'", LinearLayout.class);
    target.tvRecommendContent = Utils.findRequiredViewAsType(source, R.id.tv_recommendcontent, "field 'tvRecommendContent'", TextView.class);
    // ivContent1 to 3 belong to the three-image post layout; ivContent4 belongs to the one-image
    // layout.
    target.ivContent1 = Utils.findRequiredViewAsType(source, R.id.iv_content1, "field 'ivContent1'", ImageView.class);
    target.ivContent2 = Utils.findRequiredViewAsType(source, R.id.iv_content2, "field 'ivContent2'", ImageView.class);
    target.ivContent3 = Utils.findRequiredViewAsType(source, R.id.iv_content3, "field 'ivContent3'", ImageView.class);
    target.ivContent4 = Utils.findRequiredViewAsType(source, R.id.iv_content4, "field 'ivContent4'", ImageView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_replynum, "field 'tvReplyNum'", TextView.class);
    // Field tvReleaseTime is bound to id releasetime, which has no tv_ prefix; only the id has to
    // match the layout.
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.releasetime, "field 'tvReleaseTime'", TextView.class);
    // The fields ending in 1 serve the one-image layout and mirror tvRecommendContent, tvSource,
    // tvReplyNum and tvReleaseTime of the three-image layout.
    target.getTvRecommendContent1 = Utils.findRequiredViewAsType(source, R.id.tv_recommendcontent1, "field 'getTvRecommendContent1'", TextView.class);
    target.tvSource1 = Utils.findRequiredViewAsType(source, R.id.tv_source1, "field 'tvSource1'", TextView.class);
    target.tvReplyNum1 = Utils.findRequiredViewAsType(source, R.id.tv_replynum1, "field 'tvReplyNum1'", TextView.class);
    target.tvReleaseTime1 = Utils.findRequiredViewAsType(source, R.id.releasetime1, "field 'tvReleaseTime1'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target goes into a local before the field is nulled, so the fields below can still be
    // cleared after the binding is marked empty.
    ComprehensiveFragment.CHHolder target = this.target;
    // A second call throws instead of being ignored, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views; code that reads them
    // afterwards sees null.
    target.rlMaster = null;
    target.llPost = null;
    target.llHeardInfo = null;
    target.llUserInfo1 = null;
    target.llUserInfo2 = null;
    target.llUserInfo3 = null;
    target.llUserInfo4 = null;
    target.cvChHeard1 = null;
    target.cvChHeard2 = null;
    target.cvChHeard3 = null;
    target.cvChHeard4 = null;
    target.tvChName1 = null;
    target.tvChName2 = null;
    target.tvChName3 = null;
    target.tvChName4 = null;
    target.btChremind1 = null;
    target.btChremind2 = null;
    target.btChremind3 = null;
    target.btChremind4 = null;
    target.llSecondTitle = null;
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
