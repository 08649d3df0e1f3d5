/*
 * Binds and releases the xRecyclerView field of HaoWaiFragmentTj: after the base binding runs, the
 * constructor looks up R.id.list in the given view as a PullToRefreshRecyclerView. unbind clears
 * that field and fails with IllegalStateException if called a second time.
 */
package com.xj.mvp.view.activity.haowai;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class HaoWaiFragmentTj_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private HaoWaiFragmentTj target;

  public HaoWaiFragmentTj_ViewBinding(HaoWaiFragmentTj target, View source) {
    super(target, source);

    this.target = target;

    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HaoWaiFragmentTj target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;

    super.unbind();
  }
}
