/*
 * Binds WishListAllActivity's xRecyclerView to the view with id list and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so the activity's layout
 * must already be set. A second call to unbind throws IllegalStateException.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class WishListAllActivity_ViewBinding implements Unbinder {
  private WishListAllActivity target;

  @UiThread
  public WishListAllActivity_ViewBinding(WishListAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WishListAllActivity_ViewBinding(WishListAllActivity target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WishListAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
