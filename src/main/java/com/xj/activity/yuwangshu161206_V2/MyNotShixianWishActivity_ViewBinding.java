/*
 * Binds the activity's xRecyclerView field to the view with id list, found in the activity's decor
 * view or in a given root view, and sets the field back to null on unbind.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class MyNotShixianWishActivity_ViewBinding implements Unbinder {
  private MyNotShixianWishActivity target;

  public MyNotShixianWishActivity_ViewBinding(MyNotShixianWishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNotShixianWishActivity_ViewBinding(MyNotShixianWishActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws when the id is absent or the view is not a
    // PullToRefreshRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyNotShixianWishActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
