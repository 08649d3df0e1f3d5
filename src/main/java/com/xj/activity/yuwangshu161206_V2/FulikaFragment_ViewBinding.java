/*
 * Assigns FulikaFragment's view fields from the given root and sends clicks on edt and submit to
 * search and clicks on lqflBt to click. FulikaFragment.initView creates this binding through
 * ButterKnife.bind with its content view, and onDestroyView calls unbind once. The only
 * constructor takes an explicit source view, because a fragment has no window of its own to
 * search. Clicks are debounced. unbind nulls the seven fields, detaches the three listeners, and
 * throws if it is called a second time.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FulikaFragment_ViewBinding implements Unbinder {
  private FulikaFragment target;

  /**
   * Kept only so unbind can remove the listeners, which capture the fragment.
   */
  private View edtView;
  private View submitView;
  private View lqflBtView;

  public FulikaFragment_ViewBinding(final FulikaFragment target, View source) {
    this.target = target;

    View view;
    // edt and submit share the search handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.edt, "field 'edt' and method 'search'");
    target.edt = Utils.castView(view, R.id.edt, "field 'edt'", TextView.class);
    edtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'search'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    target.ystd = Utils.findRequiredViewAsType(source, R.id.ystd, "field 'ystd'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lqflBt, "field 'lqflBt' and method 'click'");
    target.lqflBt = Utils.castView(view, R.id.lqflBt, "field 'lqflBt'", TextView.class);
    lqflBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FulikaFragment target = this.target;
    // A second unbind throws; FulikaFragment avoids this by nulling its unbinder after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.submit = null;
    target.ystd = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.lqflBt = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after the fields
    // are cleared.
    edtView.setOnClickListener(null);
    edtView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    lqflBtView.setOnClickListener(null);
    lqflBtView = null;
  }
}
