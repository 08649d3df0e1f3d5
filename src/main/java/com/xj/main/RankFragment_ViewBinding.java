/*
 * Binds the rank screen's views from an inflated layout onto the fields of a RankFragment and
 * clears them again, on top of the list-fragment binding it extends. The constructor lets the
 * parent bind its views first and keeps the target. It then looks up each required view by id and
 * casts it to the field's type. unbind drops the target reference, nulls every field it set, and
 * only then lets the parent clear its own fields.
 */
package com.xj.main;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.fragment.XListViewFragment_ViewBinding;
import com.xj.newMvp.view.CircleImageView;
import com.xj.widget.TipView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class RankFragment_ViewBinding extends XListViewFragment_ViewBinding {
  private RankFragment target;

  public RankFragment_ViewBinding(RankFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the given class, so a layout change fails here rather than later with a null
    // field.
    target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rank_layout, "field 'rankLayout'", AutoLinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.rank_titleLayout, "field 'titleLayout'", AutoRelativeLayout.class);
    target.tbSaleToday = Utils.findRequiredViewAsType(source, R.id.tl_saletoday, "field 'tbSaleToday'", TabLayout.class);
    target.rlMyInfo = Utils.findRequiredViewAsType(source, R.id.rl_myinfo, "field 'rlMyInfo'", RelativeLayout.class);
    target.cvMyHeard = Utils.findRequiredViewAsType(source, R.id.cv_myheard, "field 'cvMyHeard'", CircleImageView.class);
    target.tvMyCharm = Utils.findRequiredViewAsType(source, R.id.tv_mycharm, "field 'tvMyCharm'", TextView.class);
    target.tvMyRank = Utils.findRequiredViewAsType(source, R.id.tv_myrank, "field 'tvMyRank'", TextView.class);
    target.tvMyName = Utils.findRequiredViewAsType(source, R.id.tv_myname, "field 'tvMyName'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.tvFLSD = Utils.findRequiredViewAsType(source, R.id.tv_flsd, "field 'tvFLSD'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_rankTitle, "field 'tvTitle'", TextView.class);
    target.tvGoRank = Utils.findRequiredViewAsType(source, R.id.tv_goRank, "field 'tvGoRank'", TextView.class);
    target.tipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tipView'", TipView.class);
  }

  @Override
  public void unbind() {
    RankFragment target = this.target;
    // Because the target is nulled on the next line, a second unbind call reaches this check and
    // throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankLayout = null;
    target.titleLayout = null;
    target.tbSaleToday = null;
    target.rlMyInfo = null;
    target.cvMyHeard = null;
    target.tvMyCharm = null;
    target.tvMyRank = null;
    target.tvMyName = null;
    target.tvHelp = null;
    target.tvFLSD = null;
    target.tvTitle = null;
    target.tvGoRank = null;
    target.tipView = null;

    // The parent's fields are cleared last, after this class has released its own views.
    super.unbind();
  }
}
