/*
 * Binds WithdrawalsActivity's list field to the lv_withdrawals view through Butter Knife, failing
 * if that view is missing or is not a ListView; unbind clears the field again.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
    this.target = target;

    target.lvWithDrawals = Utils.findRequiredViewAsType(source, R.id.lv_withdrawals, "field 'lvWithDrawals'", ListView.class);
  }

  @Override
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvWithDrawals = null;
  }
}
