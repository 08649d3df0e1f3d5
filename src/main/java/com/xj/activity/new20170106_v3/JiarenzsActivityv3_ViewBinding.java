/*
 * Generated ButterKnife binding that assigns the activity's xRecyclerView from the view with id
 * list and clears it on unbind.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class JiarenzsActivityv3_ViewBinding implements Unbinder {
  private JiarenzsActivityv3 target;

  @UiThread
  public JiarenzsActivityv3_ViewBinding(JiarenzsActivityv3 target) {
    // With no explicit root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JiarenzsActivityv3_ViewBinding(JiarenzsActivityv3 target, View source) {
    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JiarenzsActivityv3 target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
