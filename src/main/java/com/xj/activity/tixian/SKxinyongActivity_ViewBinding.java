/*
 * Looks up the two ListButton views by id under a root view and stores them in the activity's
 * fields. unbind clears both fields and the target, and a second unbind throws.
 */
package com.xj.activity.tixian;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.ListButton;
import com.xj.divineloveparadise.R;

public class SKxinyongActivity_ViewBinding implements Unbinder {
  private SKxinyongActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public SKxinyongActivity_ViewBinding(SKxinyongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SKxinyongActivity_ViewBinding(SKxinyongActivity target, View source) {
    this.target = target;

    target.listbtSjzs = Utils.findRequiredViewAsType(source, R.id.listbt_sjzs, "field 'listbtSjzs'", ListButton.class);
    target.listbtJrzs = Utils.findRequiredViewAsType(source, R.id.listbt_jrzs, "field 'listbtJrzs'", ListButton.class);
  }

  @Override
  public void unbind() {
    SKxinyongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listbtSjzs = null;
    target.listbtJrzs = null;
  }
}
