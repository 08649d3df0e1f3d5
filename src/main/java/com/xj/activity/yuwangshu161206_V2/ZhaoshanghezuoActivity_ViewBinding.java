/*
 * Connects ZhaoshanghezuoActivity to its layout for ButterKnife. It looks up each of the three
 * entry views by id, stores it in the activity's field, and routes its clicks to the activity's
 * click method. It also keeps its own references so that unbind can detach the listeners and clear
 * every field.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ZhaoshanghezuoActivity_ViewBinding implements Unbinder {
  private ZhaoshanghezuoActivity target;

  private View listbt1View;
  private View listbt2View;
  private View listbt3View;

  public ZhaoshanghezuoActivity_ViewBinding(ZhaoshanghezuoActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ZhaoshanghezuoActivity_ViewBinding(final ZhaoshanghezuoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so a
    // missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.listbt_1, "field 'listbt1' and method 'click'");
    target.listbt1 = Utils.castView(view, R.id.listbt_1, "field 'listbt1'", LinearLayout.class);
    // Kept here so unbind can remove the listener from this exact view.
    listbt1View = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_2, "field 'listbt2' and method 'click'");
    target.listbt2 = Utils.castView(view, R.id.listbt_2, "field 'listbt2'", LinearLayout.class);
    listbt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_3, "field 'listbt3' and method 'click'");
    target.listbt3 = Utils.castView(view, R.id.listbt_3, "field 'listbt3'", LinearLayout.class);
    listbt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ZhaoshanghezuoActivity target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listbt1 = null;
    target.listbt2 = null;
    target.listbt3 = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // activity through the click callbacks.
    listbt1View.setOnClickListener(null);
    listbt1View = null;
    listbt2View.setOnClickListener(null);
    listbt2View = null;
    listbt3View.setOnClickListener(null);
    listbt3View = null;
  }
}
