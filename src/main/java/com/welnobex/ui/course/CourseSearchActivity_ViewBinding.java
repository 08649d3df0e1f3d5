/*
 * Binds CourseSearchActivity's annotated fields to views under a root view and routes clicks on
 * the title_cancel view to its onClick method. unbind reverses all of this and may run only once.
 */
package com.welnobex.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xj.divineloveparadise.R;

public class CourseSearchActivity_ViewBinding implements Unbinder {
  private CourseSearchActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View titleCancelView;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(final CourseSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is missing or
    // the view is of another type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rvCourseList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_cancel, "method 'onClick'");
    titleCancelView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvEmpty = null;
    target.rvCourseList = null;
    target.smartRefreshLayout = null;

    titleCancelView.setOnClickListener(null);
    titleCancelView = null;
  }
}
