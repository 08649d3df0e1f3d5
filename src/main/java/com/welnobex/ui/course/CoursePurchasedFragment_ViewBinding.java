/*
 * Binds the fragment's order RecyclerView from the given root view, and unbind clears it; a second
 * unbind throws.
 */
package com.welnobex.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CoursePurchasedFragment_ViewBinding implements Unbinder {
  private CoursePurchasedFragment target;

  @UiThread
  public CoursePurchasedFragment_ViewBinding(CoursePurchasedFragment target, View source) {
    this.target = target;

    // The layout must contain rv_order as a RecyclerView, or the lookup throws.
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePurchasedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
