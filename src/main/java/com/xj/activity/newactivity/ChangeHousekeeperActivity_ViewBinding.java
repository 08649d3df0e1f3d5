/*
 * Binds ChangeHousekeeperActivity's count label, grid, sort label and pet label to its fields by
 * id, and nulls them on unbind. The one-argument constructor searches the window's decor view.
 */
package com.xj.activity.newactivity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ChangeHousekeeperActivity_ViewBinding implements Unbinder {
  private ChangeHousekeeperActivity target;

  public ChangeHousekeeperActivity_ViewBinding(ChangeHousekeeperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHousekeeperActivity_ViewBinding(ChangeHousekeeperActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the layout lacks the id or holds another view
    // type there.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_chknum, "field 'tvNum'", TextView.class);
    target.gravityHD = Utils.findRequiredViewAsType(source, R.id.gridview_chk, "field 'gravityHD'", GridView.class);
    target.tvDefaultSort = Utils.findRequiredViewAsType(source, R.id.tv_defaultsort, "field 'tvDefaultSort'", TextView.class);
    target.tvPetUp = Utils.findRequiredViewAsType(source, R.id.tv_petup, "field 'tvPetUp'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeHousekeeperActivity target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.gravityHD = null;
    target.tvDefaultSort = null;
    target.tvPetUp = null;
  }
}
