/*
 * Butter Knife binding for the after-sales screen: it looks up the tab layout and the view pager
 * by id and assigns them to the activity, and unbind nulls them again.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;

public class AfterSaleManageActivity_ViewBinding implements Unbinder {
  private AfterSaleManageActivity target;

  @UiThread
  public AfterSaleManageActivity_ViewBinding(AfterSaleManageActivity target) {
    // Uses the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSaleManageActivity_ViewBinding(AfterSaleManageActivity target, View source) {
    this.target = target;

    target.mTlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTlCommon'", CommonTabLayout.class);
    target.mViewpagerParticipation = Utils.findRequiredViewAsType(source, R.id.viewPager_order, "field 'mViewpagerParticipation'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AfterSaleManageActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlCommon = null;
    target.mViewpagerParticipation = null;
  }
}
