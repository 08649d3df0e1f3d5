/*
 * Binds six views of the villa screen to VillaActivity's fields and nulls them again on unbind.
 * Every lookup is required, so a missing id or the wrong view class throws when the binding is
 * built. unbind clears target first and throws if it is called a second time. No click listeners
 * are set here.
 */
package com.xj.saikenew.newdemand.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class VillaActivity_ViewBinding implements Unbinder {
  private VillaActivity target;

  public VillaActivity_ViewBinding(VillaActivity target) {
    // Looks up ids under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VillaActivity_ViewBinding(VillaActivity target, View source) {
    this.target = target;

    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.ivVillaBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    target.ivVillaIcon = Utils.findRequiredViewAsType(source, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    target.tvVillaName = Utils.findRequiredViewAsType(source, R.id.tv_villa_name, "field 'tvVillaName'", TextView.class);
    target.tvVillaNic = Utils.findRequiredViewAsType(source, R.id.tv_villa_nic, "field 'tvVillaNic'", TextView.class);
  }

  @Override
  public void unbind() {
    VillaActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivVillaBg = null;
    target.ivVillaIcon = null;
    target.tvVillaName = null;
    target.tvVillaNic = null;
  }
}
