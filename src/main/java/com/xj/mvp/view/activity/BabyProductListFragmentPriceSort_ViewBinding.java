/*
 * Binds the PullToRefreshRecyclerView with id list into BabyProductListFragmentPriceSort's list
 * field, and clears that field on unbind.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class BabyProductListFragmentPriceSort_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private BabyProductListFragmentPriceSort target;

  public BabyProductListFragmentPriceSort_ViewBinding(BabyProductListFragmentPriceSort target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws when the layout lacks R.id.list or the view is not a PullToRefreshRecyclerView, and
    // the message names the field.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    BabyProductListFragmentPriceSort target = this.target;
    // A second unbind throws instead of clearing the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    super.unbind();
  }
}
