/*
 * Binds the list view and the back image of CircleInfoListActivity into the activity's fields
 * through ButterKnife's required-view lookups, and clears those fields again in unbind.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CircleInfoListActivity_ViewBinding implements Unbinder {
  private CircleInfoListActivity target;

  public CircleInfoListActivity_ViewBinding(CircleInfoListActivity target) {
    // With no source view given, the lookups search the window's decor view, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CircleInfoListActivity_ViewBinding(CircleInfoListActivity target, View source) {
    this.target = target;

    target.lvCircleinfoList = Utils.findRequiredViewAsType(source, R.id.lv_circleinfolist, "field 'lvCircleinfoList'", ListView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.left_textv, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleInfoListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCircleinfoList = null;
    target.ivBack = null;
  }
}
