/*
 * Connects a fragment to views found under a root view: the constructor looks up each required
 * view, stores it in the fragment's fields, and routes clicks on four of them to the fragment's
 * click method. Unbind reverses this by nulling those fields and removing the listeners, and it
 * can run only once per binding.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXuniFamillyDetailFragment2_ViewBinding implements Unbinder {
  private TaXuniFamillyDetailFragment2 target;

  private View bt1Click;
  private View bt2Click;
  private View bt3Click;
  /**
   * Unlike the other three, cm_layout gets a click listener but no field on the fragment, so only
   * this reference lets unbind detach it.
   */
  private View cmLayoutClick;

  public TaXuniFamillyDetailFragment2_ViewBinding(final TaXuniFamillyDetailFragment2 target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, so a layout lacking any of
    // these views fails here rather than later.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1Click = view;
    // The debouncing listener ignores further taps until the main thread has moved on, so a rapid
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaXuniFamillyDetailFragment2 target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;

    // Removing the listeners stops the views from keeping the fragment reachable through them.
    bt1Click.setOnClickListener(null);
    bt1Click = null;
    bt2Click.setOnClickListener(null);
    bt2Click = null;
    bt3Click.setOnClickListener(null);
    bt3Click = null;
    cmLayoutClick.setOnClickListener(null);
    cmLayoutClick = null;
  }
}
