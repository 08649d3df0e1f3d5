/*
 * Connects FGPaySuccessActivity's four view fields to the views in its layout and clears them
 * again. Each view is looked up by id under the window's decor view or a given root and cast to
 * the field's type, failing when the view is missing. unbind sets the fields to null and throws if
 * called a second time.
 */
package com.xj.newMvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FGPaySuccessActivity_ViewBinding implements Unbinder {
  private FGPaySuccessActivity target;

  @UiThread
  public FGPaySuccessActivity_ViewBinding(FGPaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FGPaySuccessActivity_ViewBinding(FGPaySuccessActivity target, View source) {
    this.target = target;

    target.rvFGSuccess = Utils.findRequiredViewAsType(source, R.id.rv_fgsuccess, "field 'rvFGSuccess'", RecyclerView.class);
    target.tvGoOrder = Utils.findRequiredViewAsType(source, R.id.tv_goorder, "field 'tvGoOrder'", TextView.class);
    target.tvGoHome = Utils.findRequiredViewAsType(source, R.id.tv_gohome, "field 'tvGoHome'", TextView.class);
    target.tvManNum = Utils.findRequiredViewAsType(source, R.id.tv_mannum, "field 'tvManNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FGPaySuccessActivity target = this.target;
    // The target is cleared first, so any later call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFGSuccess = null;
    target.tvGoOrder = null;
    target.tvGoHome = null;
    target.tvManNum = null;
  }
}
