/*
 * Binds the views of a TaXuniFamillyDetailFragment5 layout to the fragment's fields and wires up
 * click handling. The constructor looks up each required view under source and stores it on the
 * target. For the clickable views it also attaches a debouncing listener that forwards to
 * target.click. unbind reverses this: it clears the fragment's fields and detaches every listener
 * set here. It may be called only once per binding.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXuniFamillyDetailFragment5_ViewBinding implements Unbinder {
  private TaXuniFamillyDetailFragment5 target;

  /**
   * Views that got a listener are kept here so unbind can detach it; cm_layout has no fragment
   * field, so this is its only reference.
   */
  private View bt1View;
  private View bt2View;
  private View bt3View;
  private View cmLayoutView;

  public TaXuniFamillyDetailFragment5_ViewBinding(final TaXuniFamillyDetailFragment5 target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent from source, so a layout without bt1 fails at
    // bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1View = view;
    // The anonymous listener captures the target parameter, not the field, so it keeps the
    // fragment reachable until unbind removes it.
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
  }

  @Override
  public void unbind() {
    TaXuniFamillyDetailFragment5 target = this.target;
    // Because this.target is nulled on the first call, a second unbind fails with this exception
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;

    bt1View.setOnClickListener(null);
    bt1View = null;
    bt2View.setOnClickListener(null);
    bt2View = null;
    bt3View.setOnClickListener(null);
    bt3View = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
  }
}
