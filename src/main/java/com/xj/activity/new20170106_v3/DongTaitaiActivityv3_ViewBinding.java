/*
 * Connects the activity's xRecyclerView field to the R.id.list view and clears it again on unbind.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class DongTaitaiActivityv3_ViewBinding implements Unbinder {
  private DongTaitaiActivityv3 target;

  public DongTaitaiActivityv3_ViewBinding(DongTaitaiActivityv3 target) {
    // Without an explicit source view, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DongTaitaiActivityv3_ViewBinding(DongTaitaiActivityv3 target, View source) {
    this.target = target;

    // Fails if R.id.list is absent or is not a PullToRefreshRecyclerView; the string names the
    // field in that error.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    DongTaitaiActivityv3 target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
  }
}
