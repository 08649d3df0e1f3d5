/*
 * Binds rvScreen to the required view R.id.rv_screen when constructed, and sets it back to null on
 * unbind.
 */
package com.valnevan.popup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PackageScreenPopupWindow_ViewBinding implements Unbinder {
  private PackageScreenPopupWindow target;

  public PackageScreenPopupWindow_ViewBinding(PackageScreenPopupWindow target, View source) {
    this.target = target;

    target.rvScreen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'rvScreen'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PackageScreenPopupWindow target = this.target;
    // Clearing the target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScreen = null;
  }
}
