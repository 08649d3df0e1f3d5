/*
 * Generated ButterKnife binding for the activity. It finds the loading overlay, the relation label
 * and the send button in the activity's window, and routes clicks on button, cancel,
 * refresh_layout and guanxi_layout to the activity's click method. Each listener is a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind clears the fields and
 * listeners and may run only once.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class FasongYqhActivityDialog_ViewBinding implements Unbinder {
  private FasongYqhActivityDialog target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View view2131624695;

  private View view2131624516;

  private View view2131625315;

  private View view2131625314;

  public FasongYqhActivityDialog_ViewBinding(FasongYqhActivityDialog target) {
    // The decor view is the window's root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FasongYqhActivityDialog_ViewBinding(final FasongYqhActivityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names the
    // field.
    target.loading_layout = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading_layout'");
    target.zjgxTv = Utils.findRequiredViewAsType(source, R.id.zjgxTv, "field 'zjgxTv'", TextView.class);
    // One view feeds both the button field and a click listener, so it is looked up once and cast
    // afterwards.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'click'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    view2131624695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'click'");
    view2131624516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_layout, "method 'click'");
    view2131625315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guanxi_layout, "method 'click'");
    view2131625314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FasongYqhActivityDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading_layout = null;
    target.zjgxTv = null;
    target.button = null;

    // Removing listeners means the views no longer hold references to the activity through them.
    view2131624695.setOnClickListener(null);
    view2131624695 = null;
    view2131624516.setOnClickListener(null);
    view2131624516 = null;
    view2131625315.setOnClickListener(null);
    view2131625315 = null;
    view2131625314.setOnClickListener(null);
    view2131625314 = null;
  }
}
