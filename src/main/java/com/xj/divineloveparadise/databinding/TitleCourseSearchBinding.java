/*
 * Holds typed references to the search field, its container and the cancel text of the
 * title_course_search layout, and provides static factories that inflate that layout or wrap a
 * view that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the component-taking overloads. Those overloads give R.layout.title_course_search
 * to the ViewDataBinding base, which returns the binding object for that layout id.
 */
package com.xj.divineloveparadise.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class TitleCourseSearchBinding extends ViewDataBinding{
  public final EditText etSearch;
  public final AutoLinearLayout llSearch;
  public final TextView titleCancel;
  /**
   * The subclass resolves these view references from the inflated tree and passes them in here;
   * _localFieldCount goes to the base as the number of observable fields it must track.
   */
  protected TitleCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      AutoLinearLayout llSearch,
      TextView titleCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.titleCancel = titleCancel;
  }

  public static TitleCourseSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the inflated view is added to root; root is still used to size
    // the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleCourseSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (TitleCourseSearchBinding)ViewDataBinding.<TitleCourseSearchBinding>inflateInternal(inflater, R.layout.title_course_search, root, attachToRoot, bindingComponent);
  }

  public static TitleCourseSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleCourseSearchBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (TitleCourseSearchBinding)ViewDataBinding.<TitleCourseSearchBinding>inflateInternal(inflater, R.layout.title_course_search, null, false, bindingComponent);
  }

  public static TitleCourseSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TitleCourseSearchBinding bind(View view, Object bindingComponent) {
    // Wraps an existing view instead of inflating one, so the view must have been inflated from
    // title_course_search.
    return (TitleCourseSearchBinding)bind(bindingComponent, view, R.layout.title_course_search);
  }
}
