/*
 * Connects FightGroupsActivity's tab layout, pager and back icon fields to the views in its
 * layout, looking up each id under the window's decor view or a given root. unbind sets all three
 * fields to null and can run only once, because it throws once target has been cleared.
 */
package com.xj.newMvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FightGroupsActivity_ViewBinding implements Unbinder {
  private FightGroupsActivity target;

  @UiThread
  public FightGroupsActivity_ViewBinding(FightGroupsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FightGroupsActivity_ViewBinding(FightGroupsActivity target, View source) {
    this.target = target;

    target.tbFightGroup = Utils.findRequiredViewAsType(source, R.id.tl_fgtab, "field 'tbFightGroup'", TabLayout.class);
    target.vpFightGroup = Utils.findRequiredViewAsType(source, R.id.vp_fg, "field 'vpFightGroup'", ViewPager.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FightGroupsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of clearing the fields
    // twice.
    this.target = null;

    target.tbFightGroup = null;
    target.vpFightGroup = null;
    target.ivBack = null;
  }
}
