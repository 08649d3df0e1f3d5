/*
 * Looks up HuiLiActivityv3's pull-to-refresh list by R.id.list, assigns it to xRecyclerView, and
 * sets it back to null on unbind.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class HuiLiActivityv3_ViewBinding implements Unbinder {
  private HuiLiActivityv3 target;

  public HuiLiActivityv3_ViewBinding(HuiLiActivityv3 target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HuiLiActivityv3_ViewBinding(HuiLiActivityv3 target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HuiLiActivityv3 target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
