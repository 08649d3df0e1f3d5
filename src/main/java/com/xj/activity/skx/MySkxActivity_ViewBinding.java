/*
 * Connects MySkxActivity's four counter views and its fans layout to the views found under a root
 * view, and sends fs_layout clicks to clk through a debouncing listener. The one-argument
 * constructor uses the window's decor view as that root. unbind clears those fields and removes
 * the listener; it works once, and a second call throws IllegalStateException.
 */
package com.xj.activity.skx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MySkxActivity_ViewBinding implements Unbinder {
  private MySkxActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's field has been nulled.
   */
  private View fsLayoutView;

  public MySkxActivity_ViewBinding(MySkxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySkxActivity_ViewBinding(final MySkxActivity target, View source) {
    this.target = target;

    View view;
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num4, "field 'num4'", TextView.class);
    // findRequiredView throws if the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.fs_layout, "field 'fs_layout' and method 'clk'");
    target.fs_layout = view;
    fsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clk();
      }
    });
  }

  @Override
  public void unbind() {
    MySkxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.fs_layout = null;

    fsLayoutView.setOnClickListener(null);
    fsLayoutView = null;
  }
}
