/*
 * Finds the loading layout and the cancel button in NewFangkeActivityDialog's view, sends cancel
 * clicks to the activity's click method, and on unbind clears the field and removes the listener.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class NewFangkeActivityDialog_ViewBinding implements Unbinder {
  private NewFangkeActivityDialog target;

  /**
   * Holds the cancel button so unbind can detach its listener.
   */
  private View view7f090127;

  @UiThread
  public NewFangkeActivityDialog_ViewBinding(NewFangkeActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFangkeActivityDialog_ViewBinding(final NewFangkeActivityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout.
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    view7f090127 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing one on to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFangkeActivityDialog target = this.target;
    // Nulling the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;

    // Removing the listener stops the button from keeping a reference to the activity through the
    // anonymous class.
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
