/*
 * Fills the seven view fields of a GoldShareHolder from one list row's view and nulls them again
 * on unbind. Every lookup is required, so a row layout lacking any of these ids, or holding one as
 * a different view type, makes binding throw. The holder is released once; calling unbind again
 * throws.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.CircleImageView;

public class GoldShareActivity$GoldShareHolder_ViewBinding implements Unbinder {
  private GoldShareActivity.GoldShareHolder target;

  public GoldShareActivity$GoldShareHolder_ViewBinding(GoldShareActivity.GoldShareHolder target,
      View source) {
    this.target = target;

    target.tvShareType = Utils.findRequiredViewAsType(source, R.id.tv_sharetype, "field 'tvShareType'", TextView.class);
    target.tvGoldShareTime = Utils.findRequiredViewAsType(source, R.id.tv_goldsharetiem, "field 'tvGoldShareTime'", TextView.class);
    target.cvHeard = Utils.findRequiredViewAsType(source, R.id.cv_heard, "field 'cvHeard'", CircleImageView.class);
    target.tvGoldShareContent = Utils.findRequiredViewAsType(source, R.id.tv_goldsharecontent, "field 'tvGoldShareContent'", TextView.class);
    target.ivReturned = Utils.findRequiredViewAsType(source, R.id.iv_returned, "field 'ivReturned'", ImageView.class);
    target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // llFirst and llSecond are the two alternative row sections that the adapter shows or hides
    // according to each record's status.
    target.llFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'llFirst'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoldShareActivity.GoldShareHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvShareType = null;
    target.tvGoldShareTime = null;
    target.cvHeard = null;
    target.tvGoldShareContent = null;
    target.ivReturned = null;
    target.llSecond = null;
    target.llFirst = null;
  }
}
