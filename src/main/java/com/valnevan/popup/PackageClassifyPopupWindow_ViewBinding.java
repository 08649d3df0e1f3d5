/*
 * Binds rvScreen to R.id.rv_tc_fenlei and tvSure to R.id.tv_tcfl_sure when constructed, failing if
 * either is missing, and sets both back to null on unbind.
 */
package com.valnevan.popup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PackageClassifyPopupWindow_ViewBinding implements Unbinder {
  private PackageClassifyPopupWindow target;

  public PackageClassifyPopupWindow_ViewBinding(PackageClassifyPopupWindow target, View source) {
    this.target = target;

    target.rvScreen = Utils.findRequiredViewAsType(source, R.id.rv_tc_fenlei, "field 'rvScreen'", RecyclerView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_tcfl_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    PackageClassifyPopupWindow target = this.target;
    // The target is cleared first, so calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScreen = null;
    target.tvSure = null;
  }
}
