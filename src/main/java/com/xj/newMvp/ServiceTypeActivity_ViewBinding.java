/*
 * Looks up ServiceTypeActivity's two option rows and three goods views by resource id and stores
 * them in its fields. unbind sets the same five fields back to null.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ServiceTypeActivity_ViewBinding implements Unbinder {
  private ServiceTypeActivity target;

  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ServiceTypeActivity_ViewBinding(ServiceTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the result. If the view is
    // missing, the quoted field name appears in the error.
    target.rlOnlyMoney = Utils.findRequiredViewAsType(source, R.id.rl_onlymoney, "field 'rlOnlyMoney'", RelativeLayout.class);
    target.rlMoneyAndGood = Utils.findRequiredViewAsType(source, R.id.rl_moneyandgood, "field 'rlMoneyAndGood'", RelativeLayout.class);
    target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_goodimg, "field 'ivGoodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_goodname, "field 'tvGoodName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceTypeActivity target = this.target;
    // unbind works only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOnlyMoney = null;
    target.rlMoneyAndGood = null;
    target.ivGoodImg = null;
    target.tvGoodName = null;
    target.tvSpec = null;
  }
}
