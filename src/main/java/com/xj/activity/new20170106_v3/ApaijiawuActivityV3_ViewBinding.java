/*
 * Finds the list, the house-number field and both submit buttons in the activity's view tree and
 * stores them in its fields. Both buttons are routed to its click method, and unbind reverses
 * every assignment.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class ApaijiawuActivityV3_ViewBinding implements Unbinder {
  private ApaijiawuActivityV3 target;

  /**
   * view7f090b6c and view7f090b6d keep the submit1 and submit2 views so unbind can detach their
   * listeners.
   */
  private View view7f090b6c;

  private View view7f090b6d;

  public ApaijiawuActivityV3_ViewBinding(ApaijiawuActivityV3 target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ApaijiawuActivityV3_ViewBinding(final ApaijiawuActivityV3 target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing, so a layout without these views fails at
    // bind time rather than later.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    target.menpaiedt = Utils.findRequiredViewAsType(source, R.id.menpaiedt, "field 'menpaiedt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit1, "field 'submit1' and method 'click'");
    target.submit1 = Utils.castView(view, R.id.submit1, "field 'submit1'", Button.class);
    view7f090b6c = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not call send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit2, "field 'submit2' and method 'click'");
    target.submit2 = Utils.castView(view, R.id.submit2, "field 'submit2'", Button.class);
    view7f090b6d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ApaijiawuActivityV3 target = this.target;
    // A second unbind throws. target is nulled first so that later calls detect the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRecyclerView = null;
    target.menpaiedt = null;
    target.submit1 = null;
    target.submit2 = null;

    view7f090b6c.setOnClickListener(null);
    view7f090b6c = null;
    view7f090b6d.setOnClickListener(null);
    view7f090b6d = null;
  }
}
