/*
 * Connects a CourseSortPopupWindow to its content view by looking up rv_screen into rvScreen. This
 * popup has no bound clicks, so unbind only clears that field and throws if called a second time.
 */
package com.welnobex.popup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CourseSortPopupWindow_ViewBinding implements Unbinder {
  private CourseSortPopupWindow target;

  public CourseSortPopupWindow_ViewBinding(CourseSortPopupWindow target, View source) {
    this.target = target;

    target.rvScreen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'rvScreen'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseSortPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScreen = null;
  }
}
