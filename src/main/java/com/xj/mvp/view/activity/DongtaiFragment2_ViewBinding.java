/*
 * Binds the fragment's list view: after the base binder runs, it finds R.id.list in the inflated
 * layout and stores it in xRecyclerView, and unbind clears it again.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class DongtaiFragment2_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private DongtaiFragment2 target;

  public DongtaiFragment2_ViewBinding(DongtaiFragment2 target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws if R.id.list is missing or is not a PullToRefreshRecyclerView.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    DongtaiFragment2 target = this.target;
    // Clearing target means a second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;

    super.unbind();
  }
}
