/*
 * Links HousingMallActivity's R.id.ljdt view to its click method. The listener debounces repeated
 * taps, and unbind removes it and drops both references.
 */
package com.xj.activity.tab1;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class HousingMallActivity_ViewBinding implements Unbinder {
  private HousingMallActivity target;

  private View viewLjdt;

  public HousingMallActivity_ViewBinding(HousingMallActivity target) {
    // With no source view given, the window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HousingMallActivity_ViewBinding(final HousingMallActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.ljdt view, so the binding fails at once instead of at the
    // first tap.
    view = Utils.findRequiredView(source, R.id.ljdt, "method 'click'");
    viewLjdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HousingMallActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewLjdt.setOnClickListener(null);
    viewLjdt = null;
  }
}
