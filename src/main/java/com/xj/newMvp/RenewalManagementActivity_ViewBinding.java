/*
 * Binds the list and close image of RenewalManagementActivity and wires the image's clicks to
 * onViewClicked. unbind clears the fields and removes that click listener, and it can run only
 * once.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class RenewalManagementActivity_ViewBinding implements Unbinder {
  private RenewalManagementActivity target;

  /**
   * Holds the clickable view so that unbind can remove its listener after the activity field has
   * been cleared.
   */
  private View view7f0904f5;

  public RenewalManagementActivity_ViewBinding(RenewalManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewalManagementActivity_ViewBinding(final RenewalManagementActivity target,
      View source) {
    this.target = target;

    View view;
    target.lvRm = Utils.findRequiredViewAsType(source, R.id.lv_rm, "field 'lvRm'", ListView.class);
    // The view is looked up once and used both for the field and for the click listener, and its
    // description names both uses so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.iv_renemal_close, "field 'ivRenemalClose' and method 'onViewClicked'");
    target.ivRenemalClose = Utils.castView(view, R.id.iv_renemal_close, "field 'ivRenemalClose'", ImageView.class);
    view7f0904f5 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RenewalManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvRm = null;
    target.ivRenemalClose = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
  }
}
