/*
 * Binds CourseThemeActivity's annotated fields to views found under a root view and routes clicks
 * on the title_left view to onViewClicked. unbind clears those fields and the listener. The ids
 * come from three different R classes, so each one must still exist in the inflated layout.
 */
package com.welnobex.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public class CourseThemeActivity_ViewBinding implements Unbinder {
  private CourseThemeActivity target;

  /**
   * Held so unbind can remove the click listener.
   */
  private View titleLeftView;

  @UiThread
  public CourseThemeActivity_ViewBinding(CourseThemeActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseThemeActivity_ViewBinding(final CourseThemeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_theme_course, "field 'recyclerView'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    target.ivThemeImg = Utils.findRequiredViewAsType(source, R.id.iv_course_img, "field 'ivThemeImg'", ImageView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The message names the handler method rather than a field and is used if the view is missing.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // Debounced so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than clearing the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.titleName = null;
    target.ivThemeImg = null;
    target.smartRefreshLayout = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
