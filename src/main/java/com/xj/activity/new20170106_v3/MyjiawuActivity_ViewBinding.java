/*
 * Connects the R.id.list view to MyjiawuActivity's xRecyclerView field, and clears that field
 * again on unbind.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class MyjiawuActivity_ViewBinding implements Unbinder {
  private MyjiawuActivity target;

  @UiThread
  public MyjiawuActivity_ViewBinding(MyjiawuActivity target) {
    // With only a target, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyjiawuActivity_ViewBinding(MyjiawuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.list is absent or is not a PullToRefreshRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyjiawuActivity target = this.target;
    // unbind may run once; the target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
