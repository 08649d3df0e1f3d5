/*
 * Binds the activity's empty view after the base XListViewActivity bindings and clears it before
 * them on unbind.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

public class AccumulatedIncomeActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private AccumulatedIncomeActivity target;

  @UiThread
  public AccumulatedIncomeActivity_ViewBinding(AccumulatedIncomeActivity target) {
    // Without an explicit root, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccumulatedIncomeActivity_ViewBinding(AccumulatedIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails the binding when the layout has no view with android.R.id.empty.
    target.emptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    AccumulatedIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;

    super.unbind();
  }
}
