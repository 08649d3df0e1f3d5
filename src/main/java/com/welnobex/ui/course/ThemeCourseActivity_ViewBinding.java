/*
 * Binds ThemeCourseActivity's list and title views from its layout and forwards back-button taps
 * to onViewClicked through a debouncing listener. The back view is kept in view7f0a00a1 so unbind
 * can remove its listener. unbind clears the fields and rejects a second call.
 */
package com.welnobex.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ThemeCourseActivity_ViewBinding implements Unbinder {
  private ThemeCourseActivity target;

  private View view7f0a00a1;

  public ThemeCourseActivity_ViewBinding(ThemeCourseActivity target) {
    // The decor view as root means ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ThemeCourseActivity_ViewBinding(final ThemeCourseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if rv_theme_course is missing or is not a RecyclerView, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_theme_course, "field 'recyclerView'", RecyclerView.class);
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ThemeCourseActivity target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleName = null;

    // Detaching the listener releases its hold on the activity.
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
  }
}
