/*
 * Connects AnpaiJiawuActivityDialog to its views. It looks up loading_layout, refresh_layout and
 * list in the window, stores them in the activity's fields and routes taps on refresh_layout,
 * submit and cancel to the activity's click method. Each clicked view is kept so that unbind can
 * detach its listener and clear the fields; unbind works only once.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class AnpaiJiawuActivityDialog_ViewBinding implements Unbinder {
  private AnpaiJiawuActivityDialog target;

  /**
   * Held only so unbind can remove the refresh_layout listener; the next two fields do the same
   * for submit and cancel.
   */
  private View view7f0909d1;

  private View view7f090b6b;

  private View view7f090127;

  public AnpaiJiawuActivityDialog_ViewBinding(AnpaiJiawuActivityDialog target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AnpaiJiawuActivityDialog_ViewBinding(final AnpaiJiawuActivityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout' and method 'click'");
    target.refreshLayout = Utils.castView(view, R.id.refresh_layout, "field 'refreshLayout'", LinearLayout.class);
    view7f0909d1 = view;
    // DebouncingOnClickListener ignores repeat taps that come in quick succession before
    // forwarding to click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    view7f090b6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnpaiJiawuActivityDialog target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.refreshLayout = null;
    target.xRecyclerView = null;

    view7f0909d1.setOnClickListener(null);
    view7f0909d1 = null;
    view7f090b6b.setOnClickListener(null);
    view7f090b6b = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
