/*
 * Finds the tab strip and the ViewPager of PendingIncomeActivity by id, stores them in its fields,
 * and nulls them on unbind. Binding must happen after the content view is set and before the
 * activity's onCreate uses the fields. A missing view, or one of another class, throws when the
 * binding is built.
 */
package com.xj.newMvp;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;

public class PendingIncomeActivity_ViewBinding implements Unbinder {
  private PendingIncomeActivity target;

  public PendingIncomeActivity_ViewBinding(PendingIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingIncomeActivity_ViewBinding(PendingIncomeActivity target, View source) {
    this.target = target;

    target.mTlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTlCommon'", CommonTabLayout.class);
    target.mViewpagerParticipation = Utils.findRequiredViewAsType(source, R.id.viewPager_order, "field 'mViewpagerParticipation'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PendingIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTlCommon = null;
    target.mViewpagerParticipation = null;
  }
}
