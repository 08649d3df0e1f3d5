/*
 * Binds the empty-state layout and the invite button of CommissionSRActivity on top of the list
 * views bound by the base binding. The one-argument constructor searches the window's decor view.
 * unbind clears these two fields, then calls the base unbind.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CommissionSRActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private CommissionSRActivity target;

  public CommissionSRActivity_ViewBinding(CommissionSRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommissionSRActivity_ViewBinding(CommissionSRActivity target, View source) {
    // The base binding runs first, so the list exists before this class binds its own views.
    super(target, source);

    this.target = target;

    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvYaoQing = Utils.findRequiredViewAsType(source, R.id.tv_yaqing, "field 'tvYaoQing'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionSRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.tvYaoQing = null;

    // The base binding is released after this class's fields.
    super.unbind();
  }
}
