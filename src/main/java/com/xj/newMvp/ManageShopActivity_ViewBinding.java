/*
 * Binds the activity's title field to the header_layout view after the parent binding sets up the
 * base fields. The one-argument constructor uses the window's decor view as the search root.
 * unbind clears title and then the parent's bindings, and throws if called twice.
 */
package com.xj.newMvp;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ManageShopActivity_ViewBinding extends XListViewActivity_ViewBinding {
  private ManageShopActivity target;

  public ManageShopActivity_ViewBinding(ManageShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageShopActivity_ViewBinding(ManageShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'title'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManageShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
