/*
 * Binds DyjPhbFragment2's required pull-to-refresh list by id and nulls it in unbind before
 * releasing the base fragment bindings.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class DyjPhbFragment2_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private DyjPhbFragment2 target;

  public DyjPhbFragment2_ViewBinding(DyjPhbFragment2 target, View source) {
    super(target, source);

    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    DyjPhbFragment2 target = this.target;
    // Nulling target marks the binding released, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;

    super.unbind();
  }
}
