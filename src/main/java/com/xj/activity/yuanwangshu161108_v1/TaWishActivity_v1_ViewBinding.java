/*
 * Binds the activity's ExpandableListView by id through ButterKnife and clears that field again on
 * unbind.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaWishActivity_v1_ViewBinding implements Unbinder {
  private TaWishActivity_v1 target;

  public TaWishActivity_v1_ViewBinding(TaWishActivity_v1 target) {
    // This constructor looks the view up under the window's decor view, which contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TaWishActivity_v1_ViewBinding(TaWishActivity_v1 target, View source) {
    this.target = target;

    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    TaWishActivity_v1 target = this.target;
    // Unbinding twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistview = null;
  }
}
