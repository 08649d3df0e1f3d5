/*
 * Binds know to the required button R.id.btn_know when constructed, and sets it back to null on
 * unbind.
 */
package com.valnevan.popup;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class SaikePlarmPopupWindow_ViewBinding implements Unbinder {
  private SaikePlarmPopupWindow target;

  public SaikePlarmPopupWindow_ViewBinding(SaikePlarmPopupWindow target, View source) {
    this.target = target;

    target.know = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'know'", Button.class);
  }

  @Override
  public void unbind() {
    SaikePlarmPopupWindow target = this.target;
    // Clearing the target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.know = null;
  }
}
