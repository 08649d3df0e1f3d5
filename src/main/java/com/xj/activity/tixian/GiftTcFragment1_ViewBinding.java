/*
 * Connects GiftTcFragment1's views to its fields and wires its clicks. The constructor looks up
 * each required view by id, casts it and assigns it, and gives edt and submit a debouncing
 * listener that calls target.search(). The two clickable views are kept in fields so unbind() can
 * remove their listeners; unbind() also nulls the fragment's view fields.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class GiftTcFragment1_ViewBinding implements Unbinder {
  private GiftTcFragment1 target;

  private View view7f09024b;

  private View view7f090b6b;

  public GiftTcFragment1_ViewBinding(final GiftTcFragment1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edt, "field 'edt' and method 'search'");
    target.edt = Utils.castView(view, R.id.edt, "field 'edt'", TextView.class);
    view7f09024b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'search'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view7f090b6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.search(clicked);
      }
    });
    target.ystd = Utils.findRequiredViewAsType(source, R.id.ystd, "field 'ystd'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftTcFragment1 target = this.target;
    // target is set to null just below, so a second unbind() throws here instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt = null;
    target.submit = null;
    target.ystd = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;

    view7f09024b.setOnClickListener(null);
    view7f09024b = null;
    view7f090b6b.setOnClickListener(null);
    view7f090b6b = null;
  }
}
