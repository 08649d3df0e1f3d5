/*
 * Attaches the activity's list view to its `xRecyclerView` field, and `unbind` releases it. A
 * second `unbind` call throws.
 */
package com.xj.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class GroupListActivity_ViewBinding implements Unbinder {
  private GroupListActivity target;

  public GroupListActivity_ViewBinding(GroupListActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public GroupListActivity_ViewBinding(GroupListActivity target, View source) {
    this.target = target;

    // Throws if no view with id `list` exists or if that view is not a
    // `PullToRefreshRecyclerView`.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupListActivity target = this.target;
    // Unbinding twice throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
