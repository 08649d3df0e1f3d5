/*
 * Binds five views of a WishListFragment2 from a given root view into its fields, and clears them
 * again in unbind. Each lookup uses Butter Knife's required-view helper, so a missing id or a
 * wrong view type fails while the binding is built, with a message naming the field. unbind may
 * run only once.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class WishListFragment2_ViewBinding implements Unbinder {
  private WishListFragment2 target;

  public WishListFragment2_ViewBinding(WishListFragment2 target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The list field is filled from R.id.list, not from an id that matches the field's name.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    WishListFragment2 target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.name = null;
    target.info = null;
    target.img = null;
    target.xRecyclerView = null;
  }
}
