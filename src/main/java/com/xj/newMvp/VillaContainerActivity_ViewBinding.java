/*
 * Connects VillaContainerActivity's view fields to views in its layout through Butter Knife, and
 * clears them later. A constructor looks up each listed id under a source view and stores the
 * result in the matching activity field. unbind sets the same fields back to null and works once
 * per binding object. The constructor and unbind lists must stay in step: a field bound but not
 * cleared keeps its view referenced after unbinding.
 */
package com.xj.newMvp;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.ActionView;

public class VillaContainerActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled, so that unbind can reach it; unbind sets this to
   * null to mark the binding as cleared.
   */
  private VillaContainerActivity target;

  /**
   * Searches the whole window from its decor view, so the content layout must already be set when
   * this runs, or the required lookups fail.
   */
  public VillaContainerActivity_ViewBinding(VillaContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws an exception naming the quoted field when the id is missing under
   * source or the view has another type, so a layout change that drops or retypes one of these
   * views fails here.
   */
  public VillaContainerActivity_ViewBinding(VillaContainerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // This id comes from the io.rong.imkit R class, not the app's own R, so the layout must
    // contain a view carrying that id.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBG = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBG'", ImageView.class);
    target.llFriend = Utils.findRequiredViewAsType(source, R.id.ll_firend, "field 'llFriend'", LinearLayout.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.ivLeftMan = Utils.findRequiredViewAsType(source, R.id.iv_leftman, "field 'ivLeftMan'", ImageView.class);
    target.ivLeftPet = Utils.findRequiredViewAsType(source, R.id.iv_leftpet, "field 'ivLeftPet'", ImageView.class);
    target.ivLeftGetPet = Utils.findRequiredViewAsType(source, R.id.iv_leftgetpet, "field 'ivLeftGetPet'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.ivRightMan = Utils.findRequiredViewAsType(source, R.id.iv_rightman, "field 'ivRightMan'", ImageView.class);
    target.ivRightPet = Utils.findRequiredViewAsType(source, R.id.iv_rightpet, "field 'ivRightPet'", ImageView.class);
    target.ivRightGetPet = Utils.findRequiredViewAsType(source, R.id.iv_rightgetpet, "field 'ivRightGetPet'", ImageView.class);
    target.av = Utils.findRequiredViewAsType(source, R.id.av_dialog, "field 'av'", ActionView.class);
    // Some ids do not follow the field names: this field reads head, ivRightHead reads head2 and
    // ivRightGender reads iv_gender1, so check the id when editing the layout.
    target.ivLeftHeard = Utils.findRequiredViewAsType(source, R.id.head, "field 'ivLeftHeard'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.tvLeftAge = Utils.findRequiredViewAsType(source, R.id.tv_leftage, "field 'tvLeftAge'", TextView.class);
    target.ivLeftMedal = Utils.findRequiredViewAsType(source, R.id.iv_leftmedal, "field 'ivLeftMedal'", ImageView.class);
    target.tvLeftHot = Utils.findRequiredViewAsType(source, R.id.tv_lefthot, "field 'tvLeftHot'", TextView.class);
    target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_leftname, "field 'tvLeftName'", TextView.class);
    target.tvLove = Utils.findRequiredViewAsType(source, R.id.tv_intimacy, "field 'tvLove'", TextView.class);
    target.tvRightName = Utils.findRequiredViewAsType(source, R.id.tv_rightname, "field 'tvRightName'", TextView.class);
    target.ivRightGender = Utils.findRequiredViewAsType(source, R.id.iv_gender1, "field 'ivRightGender'", ImageView.class);
    target.tvRightAge = Utils.findRequiredViewAsType(source, R.id.tv_rightage, "field 'tvRightAge'", TextView.class);
    target.ivRightHead = Utils.findRequiredViewAsType(source, R.id.head2, "field 'ivRightHead'", ImageView.class);
    target.ivRightMedal = Utils.findRequiredViewAsType(source, R.id.iv_rightmedal, "field 'ivRightMedal'", ImageView.class);
    target.tvRightHot = Utils.findRequiredViewAsType(source, R.id.tv_righthot, "field 'tvRightHot'", TextView.class);
    target.llActionButton = Utils.findRequiredViewAsType(source, R.id.ll_actionbutton, "field 'llActionButton'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.tvButonName = Utils.findRequiredViewAsType(source, R.id.tv_buttonname, "field 'tvButonName'", TextView.class);
    target.ivButtonView = Utils.findRequiredViewAsType(source, R.id.iv_buttonview, "field 'ivButtonView'", ImageView.class);
    target.llMyHotInfo = Utils.findRequiredViewAsType(source, R.id.ll_myhotinfo, "field 'llMyHotInfo'", LinearLayout.class);
    target.ivMyMedal = Utils.findRequiredViewAsType(source, R.id.iv_mymedal, "field 'ivMyMedal'", ImageView.class);
    target.tvMyHourseHot = Utils.findRequiredViewAsType(source, R.id.tv_myhoursehot, "field 'tvMyHourseHot'", TextView.class);
    target.ivWo2 = Utils.findRequiredViewAsType(source, R.id.wo2, "field 'ivWo2'", ImageView.class);
    // Uses the untyped lookup, so the field gets a plain View and no type check happens.
    target.viewButton = Utils.findRequiredView(source, R.id.view_button, "field 'viewButton'");
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared first while the views are still reached
    // through the copy.
    VillaContainerActivity target = this.target;
    // A second call finds target already null and throws, so each binding unbinds exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity holds none of these views
    // after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivBG = null;
    target.llFriend = null;
    target.rlLeft = null;
    target.ivLeftMan = null;
    target.ivLeftPet = null;
    target.ivLeftGetPet = null;
    target.rlRight = null;
    target.ivRightMan = null;
    target.ivRightPet = null;
    target.ivRightGetPet = null;
    target.av = null;
    target.ivLeftHeard = null;
    target.ivGender = null;
    target.tvLeftAge = null;
    target.ivLeftMedal = null;
    target.tvLeftHot = null;
    target.tvLeftName = null;
    target.tvLove = null;
    target.tvRightName = null;
    target.ivRightGender = null;
    target.tvRightAge = null;
    target.ivRightHead = null;
    target.ivRightMedal = null;
    target.tvRightHot = null;
    target.llActionButton = null;
    target.drawerLayout = null;
    target.tvButonName = null;
    target.ivButtonView = null;
    target.llMyHotInfo = null;
    target.ivMyMedal = null;
    target.tvMyHourseHot = null;
    target.ivWo2 = null;
    target.viewButton = null;
  }
}
