/*
 * Finds the view with id list in WishRecordActivity's layout and stores it in xRecyclerView; a
 * missing or wrongly typed view makes the lookup fail.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class WishRecordActivity_ViewBinding implements Unbinder {
  private WishRecordActivity target;

  public WishRecordActivity_ViewBinding(WishRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishRecordActivity_ViewBinding(WishRecordActivity target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    WishRecordActivity target = this.target;
    // Clearing target first makes a second unbind() throw instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
