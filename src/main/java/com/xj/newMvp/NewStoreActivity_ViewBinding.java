/*
 * Connects NewStoreActivity's exlvNewStore to the R.id.exlv_newstore view and clears that
 * reference again on unbind.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class NewStoreActivity_ViewBinding implements Unbinder {
  private NewStoreActivity target;

  public NewStoreActivity_ViewBinding(NewStoreActivity target) {
    // The window's decor view is the search root, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public NewStoreActivity_ViewBinding(NewStoreActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view is not an
    // ExpandableListView.
    target.exlvNewStore = Utils.findRequiredViewAsType(source, R.id.exlv_newstore, "field 'exlvNewStore'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    NewStoreActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exlvNewStore = null;
  }
}
