/*
 * Connects a CourseScreenPopupWindow to its inflated content view. tv_fee, tv_free and tv_special
 * fill the three toggle fields, and together with tv_reset and tv_confirm they send their clicks
 * to the popup's onClick. Each of the five clickable views is kept in its own field so unbind can
 * detach its listener. unbind also clears the three toggle fields and refuses a second call.
 */
package com.welnobex.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class CourseScreenPopupWindow_ViewBinding implements Unbinder {
  private CourseScreenPopupWindow target;

  /**
   * view2131297481 holds tv_fee, view2131297528 tv_free, view2131297550 tv_special, view2131297560
   * tv_reset and view2131297532 tv_confirm.
   */
  private View view2131297481;

  private View view2131297528;

  private View view2131297550;

  private View view2131297560;

  private View view2131297532;

  public CourseScreenPopupWindow_ViewBinding(final CourseScreenPopupWindow target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast to TextView. A
    // missing id or wrong type raises an error naming the field.
    view = Utils.findRequiredView(source, R.id.tv_fee, "field 'tvFee' and method 'onClick'");
    target.tvFee = Utils.castView(view, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view2131297481 = view;
    // All five listeners forward to the same onClick, which branches on the view id. Each one goes
    // through the debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free, "field 'tvFree' and method 'onClick'");
    target.tvFree = Utils.castView(view, R.id.tv_free, "field 'tvFree'", TextView.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_special, "field 'tvSpecial' and method 'onClick'");
    target.tvSpecial = Utils.castView(view, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reset and confirm are click targets only, so no cast or field assignment is made for them.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseScreenPopupWindow target = this.target;
    // target also marks the binding as unbound: the first unbind sets it to null, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFee = null;
    target.tvFree = null;
    target.tvSpecial = null;

    // Listeners are removed in the same order the views were bound.
    view2131297481.setOnClickListener(null);
    view2131297481 = null;
    view2131297528.setOnClickListener(null);
    view2131297528 = null;
    view2131297550.setOnClickListener(null);
    view2131297550 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131297532.setOnClickListener(null);
    view2131297532 = null;
  }
}
