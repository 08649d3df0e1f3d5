/*
 * Binds TamilyDetaiActvityV3's views and click handlers through ButterKnife's Unbinder contract.
 * The constructor looks up each resource id inside a source view and assigns the result to the
 * matching activity field. It also attaches listeners to six layouts, which forward to the
 * activity's cmClick and bmClick. The six clickable layouts are kept in this object's own fields
 * so that unbind can later detach their listeners. unbind then nulls every activity field. The
 * target reference doubles as the "still bound" flag, so a second unbind call throws.
 */
package com.xj.activity.new20170106_v3;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

/**
 * One instance exists per bind. It owns the references to the clickable layouts until unbind
 * releases them.
 */
public class TamilyDetaiActvityV3_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is what makes a repeated unbind fail.
   */
  private TamilyDetaiActvityV3 target;

  /**
   * The clickable layouts are not fields of the activity. They are held here only so unbind can
   * remove their listeners.
   */
  private View viewCmLayout;

  private View viewTab1Layout;

  private View viewTab2Layout;

  private View viewTab3Layout;

  private View viewTab4Layout;

  private View viewTab5Layout;

  public TamilyDetaiActvityV3_ViewBinding(TamilyDetaiActvityV3 target) {
    // The window's decor view is the root of the whole activity hierarchy, so every id in the
    // content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public TamilyDetaiActvityV3_ViewBinding(final TamilyDetaiActvityV3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted string names the field in that error message.
    target.ivLeftPet = Utils.findRequiredViewAsType(source, R.id.iv_leftpet, "field 'ivLeftPet'", ImageView.class);
    target.ivRightPet = Utils.findRequiredViewAsType(source, R.id.iv_rightpet, "field 'ivRightPet'", ImageView.class);
    target.cvHeard = Utils.findRequiredViewAsType(source, R.id.cv_heard, "field 'cvHeard'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
    target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
    // The resource id and the field name do not always match (tv_ranking feeds tvRank, and
    // iv_gender1 feeds ivRightGender below). When editing the layout, go by the id.
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRank'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.ivRightGetPet = Utils.findRequiredViewAsType(source, R.id.iv_rightgetpet, "field 'ivRightGetPet'", ImageView.class);
    target.ivLeftGetPet = Utils.findRequiredViewAsType(source, R.id.iv_leftgetpet, "field 'ivLeftGetPet'", ImageView.class);
    target.ivRightMan = Utils.findRequiredViewAsType(source, R.id.iv_rightman, "field 'ivRightMan'", ImageView.class);
    target.tvMakeFriend = Utils.findRequiredViewAsType(source, R.id.tv_makefriend, "field 'tvMakeFriend'", TextView.class);
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGrade'", TextView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
    target.rightInfo = Utils.findRequiredViewAsType(source, R.id.ll_rightinfo, "field 'rightInfo'", LinearLayout.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_rightname, "field 'tvRightName'", TextView.class);
    target.ivRightGender = Utils.findRequiredViewAsType(source, R.id.iv_gender1, "field 'ivRightGender'", ImageView.class);
    target.tvRightAge = Utils.findRequiredViewAsType(source, R.id.tv_rightage, "field 'tvRightAge'", TextView.class);
    target.cvRightHeard = Utils.findRequiredViewAsType(source, R.id.cv_rightheard, "field 'cvRightHeard'", CircleImageView.class);
    target.rightIvRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightrankmedal, "field 'rightIvRankMedal'", ImageView.class);
    target.rightTvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_rightmedalname, "field 'rightTvMedalName'", TextView.class);
    target.rightTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_rightusergrade, "field 'rightTvGrade'", TextView.class);
    target.llLove = Utils.findRequiredViewAsType(source, R.id.ll_love, "field 'llLove'", LinearLayout.class);
    target.tvIntimacy = Utils.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvIntimacy'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_righthot, "field 'llRight'", LinearLayout.class);
    target.llTwoPopuLarity = Utils.findRequiredViewAsType(source, R.id.ll_twopopularity, "field 'llTwoPopuLarity'", LinearLayout.class);
    target.ivLeftMedal = Utils.findRequiredViewAsType(source, R.id.iv_leftmedal, "field 'ivLeftMedal'", ImageView.class);
    target.tvLeftHot = Utils.findRequiredViewAsType(source, R.id.tv_lefthot, "field 'tvLeftHot'", TextView.class);
    target.tvRightHot = Utils.findRequiredViewAsType(source, R.id.tv_righthot, "field 'tvRightHot'", TextView.class);
    target.ivRightMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightmedal, "field 'ivRightMedal'", ImageView.class);
    // Only a click listener is needed here, so the view is looked up without a type check. The
    // quoted string names the handler method in the error message.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'cmClick'");
    viewCmLayout = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks, so cmClick runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cmClick(p0);
      }
    });
    // All five tab layouts call the same bmClick. The clicked view p0 is the only thing passed
    // that tells the tabs apart.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
    viewTab1Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
    viewTab2Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
    viewTab3Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
    viewTab4Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
    viewTab5Layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a repeated call hits the
    // null check and throws instead of touching released views.
    TamilyDetaiActvityV3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field the constructor assigned is nulled, so the activity no longer holds the
    // views through these fields after unbinding.
    target.ivLeftPet = null;
    target.ivRightPet = null;
    target.cvHeard = null;
    target.tvName = null;
    target.ivGender = null;
    target.tvAge = null;
    target.ivMedal = null;
    target.tvPopularity = null;
    target.tvRank = null;
    target.drawerLayout = null;
    target.ivRightGetPet = null;
    target.ivLeftGetPet = null;
    target.ivRightMan = null;
    target.tvMakeFriend = null;
    target.ivRankMedal = null;
    target.tvGrade = null;
    target.tvMedalName = null;
    target.rightInfo = null;
    target.tvRightName = null;
    target.ivRightGender = null;
    target.tvRightAge = null;
    target.cvRightHeard = null;
    target.rightIvRankMedal = null;
    target.rightTvMedalName = null;
    target.rightTvGrade = null;
    target.llLove = null;
    target.tvIntimacy = null;
    target.llRight = null;
    target.llTwoPopuLarity = null;
    target.ivLeftMedal = null;
    target.tvLeftHot = null;
    target.tvRightHot = null;
    target.ivRightMedal = null;

    // Listeners are removed before the references are dropped, so a layout that outlives the
    // activity can no longer call back into it.
    viewCmLayout.setOnClickListener(null);
    viewCmLayout = null;
    viewTab1Layout.setOnClickListener(null);
    viewTab1Layout = null;
    viewTab2Layout.setOnClickListener(null);
    viewTab2Layout = null;
    viewTab3Layout.setOnClickListener(null);
    viewTab3Layout = null;
    viewTab4Layout.setOnClickListener(null);
    viewTab4Layout = null;
    viewTab5Layout.setOnClickListener(null);
    viewTab5Layout = null;
  }
}
