/*
 * Wires a TaXuniFamillyDetailFragment6 layout to its fragment. The constructor finds each required
 * view in source and assigns img, bt1 to bt3 and bt_layout to target fields. Clicks on bt1 to bt3,
 * cm_layout and topBt go through debouncing listeners into the single target.click method. unbind,
 * allowed once, clears those fields and removes all five listeners, so the views no longer hold
 * the fragment.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXuniFamillyDetailFragment6_ViewBinding implements Unbinder {
  private TaXuniFamillyDetailFragment6 target;

  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View cmLayoutView;
  /**
   * topBt, like cm_layout, is bound only for its click and has no fragment field; this reference
   * is what lets unbind detach its listener.
   */
  private View topBtView;

  public TaXuniFamillyDetailFragment6_ViewBinding(final TaXuniFamillyDetailFragment6 target, View source) {
    this.target = target;

    // findRequiredViewAsType checks both presence and type, so an img that is not an ImageView
    // fails here.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // All five click views funnel into one click(View) call, which receives the clicked view and
    // must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.topBt, "method 'click'");
    topBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaXuniFamillyDetailFragment6 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;

    // Each listener is removed before its field is dropped; the anonymous listeners hold the
    // fragment, so skipping this would leave it reachable from the views.
    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
    topBtView.setOnClickListener(null);
    topBtView = null;
  }
}
