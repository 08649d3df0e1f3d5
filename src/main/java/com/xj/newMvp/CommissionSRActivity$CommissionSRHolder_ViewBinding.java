/*
 * Binds the avatar, store-name, date and money views of one share-record row to a
 * CommissionSRHolder, and clears them on unbind. Each lookup fails with an exception when its id
 * is missing or the view has the wrong type. A second unbind throws because the target is already
 * null.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class CommissionSRActivity$CommissionSRHolder_ViewBinding implements Unbinder {
  private CommissionSRActivity.CommissionSRHolder target;

  public CommissionSRActivity$CommissionSRHolder_ViewBinding(CommissionSRActivity.CommissionSRHolder target,
      View source) {
    this.target = target;

    target.cvHeard = Utils.findRequiredViewAsType(source, R.id.cv_heard, "field 'cvHeard'", CircleImageView.class);
    target.tvShopKeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tvShopKeeper'", TextView.class);
    target.tvAddTime = Utils.findRequiredViewAsType(source, R.id.tv_addtime, "field 'tvAddTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    CommissionSRActivity.CommissionSRHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above.
    this.target = null;

    target.cvHeard = null;
    target.tvShopKeeper = null;
    target.tvAddTime = null;
    target.tvMoney = null;
  }
}
