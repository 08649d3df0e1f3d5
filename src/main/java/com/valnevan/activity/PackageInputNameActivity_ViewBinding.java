/*
 * Binds the three view fields of the name input screen from a root view. Clicks on the right title
 * text and on the left title button are routed to the activity's onViewClicked. unbind clears the
 * fields and detaches both listeners, and a second unbind throws.
 */
package com.valnevan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

public class PackageInputNameActivity_ViewBinding implements Unbinder {
  private PackageInputNameActivity target;

  private View titleRightTvClickable;

  private View titleLeftClickable;

  public PackageInputNameActivity_ViewBinding(PackageInputNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackageInputNameActivity_ViewBinding(final PackageInputNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.etTcName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_tc_name, "field 'etTcName'", EditText.class);
    // The right title view is both a field and a click target, so the raw View is kept in
    // titleRightTvClickable for listener removal after the field is cleared.
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right_tv, "field 'titleRight'", TextView.class);
    titleRightTvClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left title view has no field on the activity. It is looked up only to attach the click
    // handler, and its only reference lives in titleLeftClickable.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a repeated unbind throw IllegalStateException.
    PackageInputNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.etTcName = null;
    target.titleRight = null;

    titleRightTvClickable.setOnClickListener(null);
    titleRightTvClickable = null;
    titleLeftClickable.setOnClickListener(null);
    titleLeftClickable = null;
  }
}
