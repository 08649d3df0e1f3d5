/*
 * Looks up the loading overlay and content text in the dialog's view tree. It wires four views
 * (cancel, content_layout, quxiao and ok) to the dialog's click method and holds each of them so
 * unbind can detach its listener.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ChaYuanfenActivityDialog_ViewBinding implements Unbinder {
  private ChaYuanfenActivityDialog target;

  /**
   * view7f090127, view7f0901a0, view7f090870 and view7f0907dc hold the cancel, content_layout,
   * quxiao and ok views respectively.
   */
  private View view7f090127;

  private View view7f0901a0;

  private View view7f090870;

  private View view7f0907dc;

  public ChaYuanfenActivityDialog_ViewBinding(ChaYuanfenActivityDialog target) {
    // Uses the decor view, so it must run after setContentView, as onCreate arranges.
    this(target, target.getWindow().getDecorView());
  }

  public ChaYuanfenActivityDialog_ViewBinding(final ChaYuanfenActivityDialog target, View source) {
    this.target = target;

    View view;
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // content_layout is routed to click, but click has no case for it, so a tap there does
    // nothing.
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'click'");
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.quxiao, "method 'click'");
    view7f090870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'click'");
    view7f0907dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Debouncing filters rapid repeat taps on ok, so one tap starts at most one request screen.
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChaYuanfenActivityDialog target = this.target;
    // Calling unbind twice throws. Listeners are detached so the views no longer call into the
    // closed dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.contentTv = null;

    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f090870.setOnClickListener(null);
    view7f090870 = null;
    view7f0907dc.setOnClickListener(null);
    view7f0907dc = null;
  }
}
