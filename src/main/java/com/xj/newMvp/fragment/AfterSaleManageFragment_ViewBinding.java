/*
 * Looks up five views of AfterSaleManageFragment by id in the inflated source view and assigns
 * them to its fields. ButterKnife's findRequiredViewAsType throws if a view is missing or has the
 * wrong type. refreshLayout's id comes from the in.srain.cube.views.ptr R class, not from the
 * app's own R class. unbind nulls the same fields and works only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.xj.newMvp.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.xj.divineloveparadise.R;

public class AfterSaleManageFragment_ViewBinding implements Unbinder {
  private AfterSaleManageFragment target;
  public AfterSaleManageFragment_ViewBinding(AfterSaleManageFragment target, View source) {
    this.target = target;
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.exlvNewStore = Utils.findRequiredViewAsType(source, R.id.exlv_aftersale, "field 'exlvNewStore'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, in.srain.cube.views.ptr.R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvToOrder = Utils.findRequiredViewAsType(source, R.id.tv_toorder, "field 'tvToOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    AfterSaleManageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.exlvNewStore = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.tvToOrder = null;
  }
}
