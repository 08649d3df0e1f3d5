/*
 * Binds the pull-to-refresh list with id list into the activity's xRecyclerView field; the
 * one-argument constructor looks it up in the window's decor view. unbind clears that field.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class LiuyanActivity20161227_ViewBinding implements Unbinder {
  private LiuyanActivity20161227 target;

  public LiuyanActivity20161227_ViewBinding(LiuyanActivity20161227 target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiuyanActivity20161227_ViewBinding(LiuyanActivity20161227 target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    LiuyanActivity20161227 target = this.target;
    // A second unbind throws, because target is set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
