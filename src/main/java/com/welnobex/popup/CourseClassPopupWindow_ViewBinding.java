/*
 * Connects a CourseClassPopupWindow to its inflated content view. It looks up rv_screen into
 * rvScreen and routes clicks on tv_reset and tv_confirm to the popup's onClick, which tells the
 * two apart by id. The two clickable views are kept in fields so unbind can detach their listeners
 * and clear rvScreen again.
 */
package com.welnobex.popup;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CourseClassPopupWindow_ViewBinding implements Unbinder {
  private CourseClassPopupWindow target;

  /**
   * view2131297532 holds tv_confirm and view2131297560 holds tv_reset, kept only so unbind can
   * remove their listeners.
   */
  private View view2131297532;

  private View view2131297560;

  public CourseClassPopupWindow_ViewBinding(final CourseClassPopupWindow target, View source) {
    this.target = target;

    View view;
    // The required lookups raise an error naming the field or method if the layout lacks the id,
    // so the layout must contain rv_screen, tv_reset and tv_confirm.
    target.rvScreen = Utils.findRequiredViewAsType(source, R.id.rv_screen, "field 'rvScreen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseClassPopupWindow target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvScreen = null;

    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
  }
}
