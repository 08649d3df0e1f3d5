/*
 * Finds the PullToRefreshRecyclerView with id list in the given root view and stores it in the
 * activity's xRecyclerView field. unbind clears that field again.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class MyReceivedInviteRecordActivity_ViewBinding implements Unbinder {
  private MyReceivedInviteRecordActivity target;

  public MyReceivedInviteRecordActivity_ViewBinding(MyReceivedInviteRecordActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyReceivedInviteRecordActivity_ViewBinding(MyReceivedInviteRecordActivity target,
      View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyReceivedInviteRecordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
