/*
 * Connects the tab strip and the pager of the group-buy screen to views found by id, and clears
 * both fields on unbind. Lookups throw with the quoted field name if a view is missing or has the
 * wrong type, and unbind works only once.
 */
package com.xj.newMvp;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;

public class MyFightGroupsActivity_ViewBinding implements Unbinder {
  private MyFightGroupsActivity target;

  public MyFightGroupsActivity_ViewBinding(MyFightGroupsActivity target) {
    // Uses the window's decor view as the root for the lookups, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyFightGroupsActivity_ViewBinding(MyFightGroupsActivity target, View source) {
    this.target = target;

    target.mTlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTlCommon'", CommonTabLayout.class);
    target.mViewpagerParticipation = Utils.findRequiredViewAsType(source, R.id.viewPager_order, "field 'mViewpagerParticipation'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFightGroupsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTlCommon = null;
    target.mViewpagerParticipation = null;
  }
}
