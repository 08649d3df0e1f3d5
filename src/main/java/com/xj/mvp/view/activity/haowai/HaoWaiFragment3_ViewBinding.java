/*
 * ButterKnife binding for HaoWaiFragment3. The constructor binds xRecyclerView from R.id.list
 * after the base binding, and unbind clears it before the base unbind.
 */
package com.xj.mvp.view.activity.haowai;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class HaoWaiFragment3_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private HaoWaiFragment3 target;

  @UiThread
  public HaoWaiFragment3_ViewBinding(HaoWaiFragment3 target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.list is absent from the layout or is not this view type.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    HaoWaiFragment3 target = this.target;
    // Calling unbind twice throws, since target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;

    super.unbind();
  }
}
