/*
 * Binds the circle details screen's views to the activity's fields by resource id and releases
 * them again. The one-argument constructor roots the search at the window's decor view, so
 * setContentView must have run first. Each lookup fails with the quoted field description if the
 * id is missing or the view has another type. Unbind nulls every field and may be called only
 * once.
 */
package com.xj.newMvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;
import com.xj.newMvp.view.SwitchView;

public class CircleInfoActivity_ViewBinding implements Unbinder {
  private CircleInfoActivity target;

  @UiThread
  public CircleInfoActivity_ViewBinding(CircleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleInfoActivity_ViewBinding(CircleInfoActivity target, View source) {
    // Target is stored first so unbind can later reach the same activity.
    this.target = target;

    // The custom CircleImageView and SwitchView types are checked here as well, so a layout that
    // uses a different widget class fails this lookup.
    target.cvCircleImg = Utils.findRequiredViewAsType(source, R.id.cv_circleimg, "field 'cvCircleImg'", CircleImageView.class);
    target.tvCircleInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_circleinfotitle, "field 'tvCircleInfoTitle'", TextView.class);
    target.tvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tv_circledesc, "field 'tvCircleDesc'", TextView.class);
    target.tvUserNum = Utils.findRequiredViewAsType(source, R.id.tv_usernum, "field 'tvUserNum'", TextView.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tv_topicnum, "field 'tvTopicNum'", TextView.class);
    target.svSubscribe = Utils.findRequiredViewAsType(source, R.id.sv_subscribe, "field 'svSubscribe'", SwitchView.class);
    target.tvManagerNum = Utils.findRequiredViewAsType(source, R.id.tv_managernum, "field 'tvManagerNum'", TextView.class);
    target.cvManagerHeard1 = Utils.findRequiredViewAsType(source, R.id.cv_managerheard1, "field 'cvManagerHeard1'", CircleImageView.class);
    target.cvManagerHeard2 = Utils.findRequiredViewAsType(source, R.id.cv_managerheard2, "field 'cvManagerHeard2'", CircleImageView.class);
    target.cvManagerHeard3 = Utils.findRequiredViewAsType(source, R.id.cv_managerheard3, "field 'cvManagerHeard3'", CircleImageView.class);
    target.cvManagerHeard4 = Utils.findRequiredViewAsType(source, R.id.cv_managerheard4, "field 'cvManagerHeard4'", CircleImageView.class);
    target.tvManagerName1 = Utils.findRequiredViewAsType(source, R.id.tv_managername1, "field 'tvManagerName1'", TextView.class);
    target.tvManagerName2 = Utils.findRequiredViewAsType(source, R.id.tv_managername2, "field 'tvManagerName2'", TextView.class);
    target.tvManagerName3 = Utils.findRequiredViewAsType(source, R.id.tv_managername3, "field 'tvManagerName3'", TextView.class);
    target.tvManagerName4 = Utils.findRequiredViewAsType(source, R.id.tv_managername4, "field 'tvManagerName4'", TextView.class);
    target.rlFirst = Utils.findRequiredViewAsType(source, R.id.rl_first, "field 'rlFirst'", RelativeLayout.class);
    target.rlSencond = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rlSencond'", RelativeLayout.class);
    target.tvCircleinfoFirst = Utils.findRequiredViewAsType(source, R.id.tv_circleinfofirst, "field 'tvCircleinfoFirst'", TextView.class);
    target.tvCircleinfoSecond = Utils.findRequiredViewAsType(source, R.id.tv_circleinsecond, "field 'tvCircleinfoSecond'", TextView.class);
    target.rlManagerList = Utils.findRequiredViewAsType(source, R.id.rl_managerlist, "field 'rlManagerList'", RelativeLayout.class);
    // The title and back button come from ids unrelated to their field names, and rl_second and
    // tv_circleinsecond differ from their fields too; a change in the layout must follow these
    // ids, not the field names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_ct, "field 'tvTitle'", TextView.class);
    // left_textv must be an ImageView in the layout for this lookup to pass.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.left_textv, "field 'ivBack'", ImageView.class);
    target.tvJoinOrOut = Utils.findRequiredViewAsType(source, R.id.tv_joinorout, "field 'tvJoinOrOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleInfoActivity target = this.target;
    // Fails on a second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind hit the check above.
    this.target = null;

    // Every field set in the constructor is nulled so the activity holds no views after unbinding;
    // a field added to the constructor needs a matching line here.
    target.cvCircleImg = null;
    target.tvCircleInfoTitle = null;
    target.tvCircleDesc = null;
    target.tvUserNum = null;
    target.tvTopicNum = null;
    target.svSubscribe = null;
    target.tvManagerNum = null;
    target.cvManagerHeard1 = null;
    target.cvManagerHeard2 = null;
    target.cvManagerHeard3 = null;
    target.cvManagerHeard4 = null;
    target.tvManagerName1 = null;
    target.tvManagerName2 = null;
    target.tvManagerName3 = null;
    target.tvManagerName4 = null;
    target.rlFirst = null;
    target.rlSencond = null;
    target.tvCircleinfoFirst = null;
    target.tvCircleinfoSecond = null;
    target.rlManagerList = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.tvJoinOrOut = null;
  }
}
