/*
 * Connects the activity's ali_order and ali_car views to its click method using debounced
 * listeners, and keeps those views so unbind can detach the listeners.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class BabyProductListActvity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  private BabyProductListActvity target;

  private View view7f090067;

  private View view7f090066;

  public BabyProductListActvity_ViewBinding(BabyProductListActvity target) {
    // When no root is given, the window's decor view is used to look up the views.
    this(target, target.getWindow().getDecorView());
  }

  public BabyProductListActvity_ViewBinding(final BabyProductListActvity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the message names the
    // click method.
    view = Utils.findRequiredView(source, R.id.ali_order, "method 'click'");
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ali_car, "method 'click'");
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;

    super.unbind();
  }
}
