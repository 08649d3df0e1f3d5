/*
 * Connects sysWebActivity2's tvTitle field to the R.id.title_ct view and clears that field again
 * on unbind.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class sysWebActivity2_ViewBinding implements Unbinder {
  private sysWebActivity2 target;

  /**
   * Uses the window's decor view as the root for the view lookup.
   */
  public sysWebActivity2_ViewBinding(sysWebActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public sysWebActivity2_ViewBinding(sysWebActivity2 target, View source) {
    this.target = target;

    // Required fields. Error if not bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_ct, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    sysWebActivity2 target = this.target;
    // A second unbind throws, since target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
