/*
 * Connects the feedback view in the fragment's layout to HuodongFragment2.feedback through a
 * debounced click listener, and removes that link on unbind.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class HuodongFragment2_ViewBinding implements Unbinder {
  private HuodongFragment2 target;

  private View view2131493726;

  public HuodongFragment2_ViewBinding(final HuodongFragment2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.feedback, "method 'feedback'");
    view2131493726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
  }

  @Override
  public void unbind() {
    HuodongFragment2 target = this.target;
    // A second unbind throws, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous click class, which holds the target fragment.
    view2131493726.setOnClickListener(null);
    view2131493726 = null;
  }
}
