/*
 * Finds the fragment's list view and background image inside the given source view and assigns
 * them to the fragment's fields; unbind later sets those fields back to null.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class ZhenxinhuadamaoxianFragment_ViewBinding implements Unbinder {
  private ZhenxinhuadamaoxianFragment target;

  @UiThread
  public ZhenxinhuadamaoxianFragment_ViewBinding(ZhenxinhuadamaoxianFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or it is not of the given type,
    // and the quoted text names the field in that error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    target.bgimg = Utils.findRequiredViewAsType(source, R.id.bgimg, "field 'bgimg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhenxinhuadamaoxianFragment target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.bgimg = null;
  }
}
