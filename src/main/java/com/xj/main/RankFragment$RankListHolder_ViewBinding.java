/*
 * Binds the eight views of one rank list row into a RankListHolder and later releases them. The
 * constructor finds each view in the row by id and casts it to the field's type, so a row layout
 * that lacks one of these ids or holds another view type fails when the binding is built. unbind
 * clears every field and may run only once per binding.
 */
package com.xj.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class RankFragment$RankListHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; its null state is how a second unbind call is detected.
   */
  private RankFragment.RankListHolder target;

  @UiThread
  public RankFragment$RankListHolder_ViewBinding(RankFragment.RankListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, and the quoted field name goes into
    // that error message.
    target.tvRanks = Utils.findRequiredViewAsType(source, R.id.tv_ranks, "field 'tvRanks'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_usernames, "field 'tvUserName'", TextView.class);
    target.cvUserHeard = Utils.findRequiredViewAsType(source, R.id.cv_usereard, "field 'cvUserHeard'", CircleImageView.class);
    target.tvGarde = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGarde'", TextView.class);
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.tvRankValue = Utils.findRequiredViewAsType(source, R.id.tv_rankValue, "field 'tvRankValue'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
  }

  @Override
  public void unbind() {
    RankFragment.RankListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.tvRanks = null;
    target.tvUserName = null;
    target.cvUserHeard = null;
    target.tvGarde = null;
    target.ivRankMedal = null;
    target.tvRankValue = null;
    target.ivStatus = null;
    target.tvMedalName = null;
  }
}
