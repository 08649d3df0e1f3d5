/*
 * Looks up the picker's list, title and back button by resource id and assigns them to the
 * activity's package-visible fields, then clears them again on unbind.
 */
package com.xj.newMvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ChooseProvinceActivity_ViewBinding implements Unbinder {
  private ChooseProvinceActivity target;

  @UiThread
  public ChooseProvinceActivity_ViewBinding(ChooseProvinceActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProvinceActivity_ViewBinding(ChooseProvinceActivity target, View source) {
    this.target = target;

    target.lvChooseProvince = Utils.findRequiredViewAsType(source, R.id.lv_choseprovince, "field 'lvChooseProvince'", ListView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_choosepv, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProvinceActivity target = this.target;
    // A second unbind is rejected rather than ignored; target is cleared first so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChooseProvince = null;
    target.tvTitle = null;
    target.ivBack = null;
  }
}
