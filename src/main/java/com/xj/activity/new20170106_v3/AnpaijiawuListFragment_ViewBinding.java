/*
 * Connects AnpaijiawuListFragment to its layout. It finds refresh_layout and list in the given
 * root, stores them in the fragment's fields and sends taps on refresh_layout and submit to the
 * fragment's click method. unbind removes both listeners and clears the fields, and it works only
 * once.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class AnpaijiawuListFragment_ViewBinding implements Unbinder {
  private AnpaijiawuListFragment target;

  /**
   * Kept so that unbind can remove the refresh_layout listener; view7f090b6b does the same for
   * submit.
   */
  private View view7f0909d1;

  private View view7f090b6b;

  public AnpaijiawuListFragment_ViewBinding(final AnpaijiawuListFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout' and method 'click'");
    target.refreshLayout = Utils.castView(view, R.id.refresh_layout, "field 'refreshLayout'", LinearLayout.class);
    view7f0909d1 = view;
    // DebouncingOnClickListener ignores repeat taps that come in quick succession before calling
    // click.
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
  }

  @Override
  public void unbind() {
    AnpaijiawuListFragment target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.xRecyclerView = null;

    view7f0909d1.setOnClickListener(null);
    view7f0909d1 = null;
    view7f090b6b.setOnClickListener(null);
    view7f090b6b = null;
  }
}
