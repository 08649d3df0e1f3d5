/*
 * Looks up numtv, flkbt and gmbt in YwsAccountActivity's layout, failing if any id is missing or
 * has the wrong type. Taps on flkbt and gmbt are forwarded to the activity's click method. The two
 * clicked views are also kept here so unbind() can remove their listeners after the activity
 * fields have been nulled.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class YwsAccountActivity_ViewBinding implements Unbinder {
  private YwsAccountActivity target;

  private View flkbtClickView;

  private View gmbtClickView;

  public YwsAccountActivity_ViewBinding(YwsAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YwsAccountActivity_ViewBinding(final YwsAccountActivity target, View source) {
    this.target = target;

    View view;
    // numtv gets no listener, so no view reference is saved for it.
    target.numtv = Utils.findRequiredViewAsType(source, R.id.numtv, "field 'numtv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flkbt, "field 'flkbt' and method 'click'");
    target.flkbt = Utils.castView(view, R.id.flkbt, "field 'flkbt'", TextView.class);
    flkbtClickView = view;
    // The same click method serves both buttons, and it tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gmbt, "field 'gmbt' and method 'click'");
    target.gmbt = Utils.castView(view, R.id.gmbt, "field 'gmbt'", TextView.class);
    gmbtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    YwsAccountActivity target = this.target;
    // Clearing target first makes a repeated unbind() throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numtv = null;
    target.flkbt = null;
    target.gmbt = null;

    flkbtClickView.setOnClickListener(null);
    flkbtClickView = null;
    gmbtClickView.setOnClickListener(null);
    gmbtClickView = null;
  }
}
