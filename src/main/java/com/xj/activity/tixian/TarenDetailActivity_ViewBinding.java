/*
 * Connects TarenDetailActivity's package-level view fields to views found by id under a root view,
 * and routes clicks on the album layout, wish layout and zjjtTv to the activity's click method.
 * The constructor performs all lookups and listener setup at once, and unbind undoes them exactly
 * once.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;

public class TarenDetailActivity_ViewBinding implements Unbinder {
  private TarenDetailActivity target;

  /**
   * These three views are kept only so unbind can detach their click listeners; zjjtTv has no
   * matching field in the activity.
   */
  private View layoutTdxcView;
  private View layoutTdywView;
  private View zjjtTvView;

  public TarenDetailActivity_ViewBinding(TarenDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window, and
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TarenDetailActivity_ViewBinding(final TarenDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_tdxc, "field 'layoutTdxc' and method 'click'");
    target.layoutTdxc = Utils.castView(view, R.id.layout_tdxc, "field 'layoutTdxc'", LinearLayout.class);
    layoutTdxcView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to click, which then
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.wxGrdiview = Utils.findRequiredViewAsType(source, R.id.wxGrdiview, "field 'wxGrdiview'", DCGridView.class);
    view = Utils.findRequiredView(source, R.id.layout_tdyw, "field 'layoutTdyw' and method 'click'");
    target.layoutTdyw = Utils.castView(view, R.id.layout_tdyw, "field 'layoutTdyw'", LinearLayout.class);
    layoutTdywView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.xcGridView = Utils.findRequiredViewAsType(source, R.id.xcGridView, "field 'xcGridView'", DCGridView.class);
    target.topimg = Utils.findRequiredViewAsType(source, R.id.topimg, "field 'topimg'", ImageView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.xfgTv = Utils.findRequiredViewAsType(source, R.id.xfgTv, "field 'xfgTv'", TextView.class);
    target.sxywTv = Utils.findRequiredViewAsType(source, R.id.sxywTv, "field 'sxywTv'", TextView.class);
    target.dzTv = Utils.findRequiredViewAsType(source, R.id.dzTv, "field 'dzTv'", TextView.class);
    target.gzTv = Utils.findRequiredViewAsType(source, R.id.gzTv, "field 'gzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zjjtTv, "method 'click'");
    zjjtTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TarenDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners breaks the links between the views and the
    // activity.
    target.layoutTdxc = null;
    target.wxGrdiview = null;
    target.layoutTdyw = null;
    target.xcGridView = null;
    target.topimg = null;
    target.head = null;
    target.name = null;
    target.xfgTv = null;
    target.sxywTv = null;
    target.dzTv = null;
    target.gzTv = null;

    layoutTdxcView.setOnClickListener(null);
    layoutTdxcView = null;
    layoutTdywView.setOnClickListener(null);
    layoutTdywView = null;
    zjjtTvView.setOnClickListener(null);
    zjjtTvView = null;
  }
}
