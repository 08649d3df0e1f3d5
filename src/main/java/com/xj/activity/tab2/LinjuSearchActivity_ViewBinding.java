/*
 * Binds the two views that LinjuSearchActivity reads, looking them up by id in the given source
 * view, which is the activity's decor view by default. It clears them again on unbind.
 */
package com.xj.activity.tab2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.xj.custom_view.BottomUserView;
import com.xj.divineloveparadise.R;

public class LinjuSearchActivity_ViewBinding implements Unbinder {
  private LinjuSearchActivity target;

  public LinjuSearchActivity_ViewBinding(LinjuSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinjuSearchActivity_ViewBinding(LinjuSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // the layout must provide both views.
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", DCGridView.class);
    target.bottomuser = Utils.findRequiredViewAsType(source, R.id.bottomuser, "field 'bottomuser'", BottomUserView.class);
  }

  @Override
  public void unbind() {
    LinjuSearchActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridview = null;
    target.bottomuser = null;
  }
}
