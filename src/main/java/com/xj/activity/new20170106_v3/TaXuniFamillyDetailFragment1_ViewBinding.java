/*
 * Binds the fragment's views from a source view and routes their clicks to the fragment. The
 * constructor looks up each view and stores it on the fragment; bt1, bt2, bt3 and cm_layout all
 * call the same click method with the clicked view. unbind() clears those fields and listeners and
 * may run only once.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXuniFamillyDetailFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null to mark the bindings as cleared.
   */
  private TaXuniFamillyDetailFragment1 target;

  /**
   * Held only so unbind() can remove the click listeners.
   */
  private View bt1Ref;
  private View bt2Ref;
  private View bt3Ref;
  private View cmLayoutRef;

  public TaXuniFamillyDetailFragment1_ViewBinding(final TaXuniFamillyDetailFragment1 target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // Fails with an exception naming the field and method if bt1 is absent from the layout.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1Ref = view;
    // The debouncing listener skips repeat clicks that arrive in quick succession, so click runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    // cm_layout only gets a click listener; no fragment field is stored for it.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaXuniFamillyDetailFragment1 target = this.target;
    // A second unbind() call reaches here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;

    // Removing each listener drops the anonymous class's reference to the fragment.
    bt1Ref.setOnClickListener(null);
    bt1Ref = null;
    bt2Ref.setOnClickListener(null);
    bt2Ref = null;
    bt3Ref.setOnClickListener(null);
    bt3Ref = null;
    cmLayoutRef.setOnClickListener(null);
    cmLayoutRef = null;
  }
}
