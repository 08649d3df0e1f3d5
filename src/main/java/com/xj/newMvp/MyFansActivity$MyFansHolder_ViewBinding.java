/*
 * Connects the four view fields of a fan row holder to views in the inflated row layout and clears
 * them on unbind. Each lookup throws with the quoted field name if the view is missing or has the
 * wrong type, and a second unbind throws because target is already null.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class MyFansActivity$MyFansHolder_ViewBinding implements Unbinder {
  private MyFansActivity.MyFansHolder target;

  public MyFansActivity$MyFansHolder_ViewBinding(MyFansActivity.MyFansHolder target, View source) {
    this.target = target;

    // The avatar is cast to the app's own CircleImageView, so the row layout must use that view
    // type under this id.
    target.cvHeard = Utils.findRequiredViewAsType(source, R.id.cv_itemuserheard, "field 'cvHeard'", CircleImageView.class);
    target.tvShopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tvShopkeeper'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity.MyFansHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvHeard = null;
    target.tvShopkeeper = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
