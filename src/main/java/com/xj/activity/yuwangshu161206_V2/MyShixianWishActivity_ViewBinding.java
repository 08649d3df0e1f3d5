/*
 * Binds the activity's xRecyclerView field to the view with id list, taken from the decor view or
 * a supplied root, and nulls the field again on unbind.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class MyShixianWishActivity_ViewBinding implements Unbinder {
  private MyShixianWishActivity target;

  public MyShixianWishActivity_ViewBinding(MyShixianWishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyShixianWishActivity_ViewBinding(MyShixianWishActivity target, View source) {
    this.target = target;

    // Throws when no view has this id or it is not a PullToRefreshRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyShixianWishActivity target = this.target;
    // Guards against a double unbind by throwing once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
