/*
 * Binds the grid view from the layout into HelpTawishActivityV2's xRecyclerView field, and clears
 * the field on unbind.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class HelpTawishActivityV2_ViewBinding implements Unbinder {
  private HelpTawishActivityV2 target;

  @UiThread
  public HelpTawishActivityV2_ViewBinding(HelpTawishActivityV2 target) {
    // The window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpTawishActivityV2_ViewBinding(HelpTawishActivityV2 target, View source) {
    this.target = target;

    // A missing or wrongly typed view with this id throws here.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpTawishActivityV2 target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
