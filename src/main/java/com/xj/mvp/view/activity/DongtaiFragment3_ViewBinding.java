/*
 * Links DongtaiFragment3's xRecyclerView to the R.id.list view on construction, failing if that
 * view is missing or of another type, and clears the field again in unbind.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class DongtaiFragment3_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private DongtaiFragment3 target;

  public DongtaiFragment3_ViewBinding(DongtaiFragment3 target, View source) {
    super(target, source);

    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    DongtaiFragment3 target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;

    super.unbind();
  }
}
