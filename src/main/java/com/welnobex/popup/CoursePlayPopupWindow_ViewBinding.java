/*
 * Connects a CoursePlayPopupWindow to its inflated content view. It fills the logo, title, name,
 * time and play fields and routes clicks on iv_play and iv_back to the popup's onViewClicked,
 * which tells them apart by id. Each click passes through DebouncingOnClickListener. unbind clears
 * the view fields, detaches both listeners and may be called only once.
 */
package com.welnobex.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CoursePlayPopupWindow_ViewBinding implements Unbinder {
  private CoursePlayPopupWindow target;

  /**
   * view2131296700 holds the play view and view2131296630 the back view, kept so unbind can remove
   * their listeners.
   */
  private View view2131296700;

  private View view2131296630;

  public CoursePlayPopupWindow_ViewBinding(final CoursePlayPopupWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup raises an error naming the field if the id is missing or the view has the wrong
    // type.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // iv_play is both a field and a click target, so it is found once and then cast to ImageView
    // for ivPlay.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131296700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296630 = view;
    // The back view is a click target only and is not stored on the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoursePlayPopupWindow target = this.target;
    // Calling unbind again throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivPlay = null;

    view2131296700.setOnClickListener(null);
    view2131296700 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
  }
}
