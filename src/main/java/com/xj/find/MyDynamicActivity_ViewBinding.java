/*
 * Connects MyDynamicActivity's xRecyclerView field to the R.id.list view and clears it again on
 * unbind; ButterKnife creates this class when the activity calls ButterKnife.bind.
 */
package com.xj.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class MyDynamicActivity_ViewBinding implements Unbinder {
  private MyDynamicActivity target;

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyDynamicActivity_ViewBinding(MyDynamicActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyDynamicActivity target = this.target;
    // A second unbind fails, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
