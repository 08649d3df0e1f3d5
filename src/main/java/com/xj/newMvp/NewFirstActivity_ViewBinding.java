/*
 * Finds the activity's list and refresh views under a root view and assigns them to its fields;
 * unbind clears them. The one-argument constructor searches the window's decor view.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.xj.divineloveparadise.R;

public class NewFirstActivity_ViewBinding implements Unbinder {
  private NewFirstActivity target;

  public NewFirstActivity_ViewBinding(NewFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFirstActivity_ViewBinding(NewFirstActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type.
    target.exlvNewStore = Utils.findRequiredViewAsType(source, R.id.exlv_newstore, "field 'exlvNewStore'", ExpandableListView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, in.srain.cube.views.ptr.R.id.refresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewFirstActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exlvNewStore = null;
    target.refreshLayout = null;
  }
}
