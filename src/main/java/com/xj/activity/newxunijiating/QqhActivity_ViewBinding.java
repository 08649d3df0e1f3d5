/*
 * Binds QqhActivity's four TextView fields and its layoutqqh click handler from a root view, and
 * clears them again in unbind.
 */
package com.xj.activity.newxunijiating;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class QqhActivity_ViewBinding implements Unbinder {
  private QqhActivity target;

  private View layoutqqhView;

  public QqhActivity_ViewBinding(QqhActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public QqhActivity_ViewBinding(final QqhActivity target, View source) {
    this.target = target;

    View view;
    target.hd = Utils.findRequiredViewAsType(source, R.id.hd, "field 'hd'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, io.rong.callkit.R.id.name, "field 'name'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, com.cjj.R.id.info, "field 'info'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, com.cjj.R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutqqh, "method 'click'");
    layoutqqhView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before it
    // forwards to target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QqhActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hd = null;
    target.name = null;
    target.info = null;
    target.time = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    layoutqqhView.setOnClickListener(null);
    layoutqqhView = null;
  }
}
