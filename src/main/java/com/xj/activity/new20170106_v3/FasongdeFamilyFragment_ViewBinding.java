/*
 * Generated ButterKnife binding that finds the submit button in the fragment's view, stores it in
 * the submit field, and forwards its debounced clicks to click(View). unbind may run only once; it
 * clears the field and removes the listener.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FasongdeFamilyFragment_ViewBinding implements Unbinder {
  private FasongdeFamilyFragment target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View view2131624695;

  public FasongdeFamilyFragment_ViewBinding(final FasongdeFamilyFragment target, View source) {
    this.target = target;

    View view;
    // Throws when R.id.submit is absent from the fragment's layout.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'click'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    view2131624695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FasongdeFamilyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submit = null;

    view2131624695.setOnClickListener(null);
    view2131624695 = null;
  }
}
