/*
 * Binds the single pull-to-refresh list of ZhongzhiActivity from R.id.list and clears it again in
 * unbind. The one-argument constructor roots the lookup at the window's decor view. A missing view
 * or wrong type fails while the binding is built, and a second unbind throws
 * IllegalStateException.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class ZhongzhiActivity_ViewBinding implements Unbinder {
  private ZhongzhiActivity target;

  public ZhongzhiActivity_ViewBinding(ZhongzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhongzhiActivity_ViewBinding(ZhongzhiActivity target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhongzhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
