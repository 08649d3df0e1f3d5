/*
 * Connects a TaXuniFamillyDetailFragment4 to its inflated views with Butter Knife: the constructor
 * finds each required view by id, stores bt1, bt2, bt3, img and bt_layout on the fragment, and
 * sends clicks on bt3 and cm_layout to its click method; unbind reverses this.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * Binds the fragment's view fields and routes bt3 and cm_layout clicks to the one click handler.
 * Unbind must run once, before the view hierarchy is dropped.
 */
public class TaXuniFamillyDetailFragment4_ViewBinding implements Unbinder {
  private TaXuniFamillyDetailFragment4 target;

  private View bt3View;
  private View cmLayoutView;

  public TaXuniFamillyDetailFragment4_ViewBinding(final TaXuniFamillyDetailFragment4 target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the bt3 field and its click; findRequiredView throws if the id is
    // absent, and the text names both uses in that error.
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.bt2 = Utils.findRequiredViewAsType(source, R.id.bt2, "field 'bt2'", ImageView.class);
    target.bt1 = Utils.findRequiredViewAsType(source, R.id.bt1, "field 'bt1'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    // cm_layout is not stored on the fragment, only here, so unbind can still reach it.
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
    TaXuniFamillyDetailFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind hits the exception above.
    this.target = null;

    target.bt3 = null;
    target.bt2 = null;
    target.bt1 = null;
    target.img = null;
    target.bt_layout = null;

    // Removing the listeners drops the views' hold on the fragment, which each listener captures.
    bt3View.setOnClickListener(null);
    bt3View = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
  }
}
