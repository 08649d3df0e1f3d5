/*
 * Binds MyInviterRecordActivity's xRecyclerView to the view with id list, found either in the
 * window's decor view or in a given root view. unbind clears the field and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class MyInviterRecordActivity_ViewBinding implements Unbinder {
  private MyInviterRecordActivity target;

  public MyInviterRecordActivity_ViewBinding(MyInviterRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInviterRecordActivity_ViewBinding(MyInviterRecordActivity target, View source) {
    this.target = target;

    // Throws at bind time if list is missing or is not a PullToRefreshRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInviterRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
