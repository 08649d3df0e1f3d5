/*
 * Looks up the loading view and the cancel button in the activity's window and routes cancel taps
 * to the activity's click method; unbind breaks these links.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TuijianActivityDialog_ViewBinding implements Unbinder {
  private TuijianActivityDialog target;

  private View cancelView;

  public TuijianActivityDialog_ViewBinding(TuijianActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuijianActivityDialog_ViewBinding(final TuijianActivityDialog target, View source) {
    this.target = target;

    View view;
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TuijianActivityDialog target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;

    // Removing the listener stops taps from reaching an activity that is no longer bound.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
