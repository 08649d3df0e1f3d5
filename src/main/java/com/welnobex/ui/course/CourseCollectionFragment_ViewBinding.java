/*
 * Binds a CourseCollectionFragment's rvOrder field to the view with id rv_order and throws if that
 * view is missing or is not a RecyclerView. unbind nulls the field and works only once; a second
 * call throws IllegalStateException.
 */
package com.welnobex.ui.course;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CourseCollectionFragment_ViewBinding implements Unbinder {
  private CourseCollectionFragment target;

  @UiThread
  public CourseCollectionFragment_ViewBinding(CourseCollectionFragment target, View source) {
    this.target = target;

    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseCollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrder = null;
  }
}
