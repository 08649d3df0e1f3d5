/*
 * Connects the views of XuyuanActivityDialog to its field and click handler. The one-argument
 * constructor uses the window's decor view as the root. The two-argument constructor looks up
 * loading_layout and the cancel view, failing if either is missing, and routes debounced cancel
 * clicks to click(). unbind() clears both and throws if called a second time.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class XuyuanActivityDialog_ViewBinding implements Unbinder {
  private XuyuanActivityDialog target;

  private View cancelView;

  public XuyuanActivityDialog_ViewBinding(XuyuanActivityDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuyuanActivityDialog_ViewBinding(final XuyuanActivityDialog target, View source) {
    this.target = target;

    View view;
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    XuyuanActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
