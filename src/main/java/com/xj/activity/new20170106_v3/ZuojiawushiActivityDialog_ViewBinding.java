/*
 * Connects the dialog activity's fields to views in its layout and sends taps on reply_layout,
 * button and cancel to the activity's click method. The one-argument constructor uses the activity
 * window's decor view as the source. Each clickable view is also kept in its own field so that
 * unbind can remove its listener after clearing the activity's fields.
 */
package com.xj.activity.new20170106_v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ZuojiawushiActivityDialog_ViewBinding implements Unbinder {
  private ZuojiawushiActivityDialog target;

  private View view7f0909e1;

  private View view7f09010a;

  private View view7f090127;

  @UiThread
  public ZuojiawushiActivityDialog_ViewBinding(ZuojiawushiActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZuojiawushiActivityDialog_ViewBinding(final ZuojiawushiActivityDialog target,
      View source) {
    this.target = target;

    View view;
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.reply_layout, "field 'reply_layout' and method 'click'");
    target.reply_layout = view;
    view7f0909e1 = view;
    // Passes the tapped view to target.click, which decides what to do by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'click'");
    target.button = view;
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // cancel is bound only for its click listener; the activity keeps no field for it, so
    // view7f090127 is the only reference.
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
  @CallSuper
  public void unbind() {
    ZuojiawushiActivityDialog target = this.target;
    // Calling unbind twice throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.reply_layout = null;
    target.button = null;
    target.head = null;
    target.name = null;
    target.content = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f0909e1.setOnClickListener(null);
    view7f0909e1 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
