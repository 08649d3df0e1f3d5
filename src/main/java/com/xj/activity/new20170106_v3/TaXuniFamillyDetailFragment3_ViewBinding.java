/*
 * Binds one fragment's views with ButterKnife: the constructor looks up each view by id in the
 * given root, stores the view on the fragment, and sends four views' clicks to the fragment's
 * click method. unbind must be called at most once; it clears those fields and detaches the
 * listeners.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class TaXuniFamillyDetailFragment3_ViewBinding implements Unbinder {
  private TaXuniFamillyDetailFragment3 target;

  /**
   * Views that received listeners are kept here so unbind can detach exactly those listeners.
   */
  private View bt1ClickView;

  private View bt2ClickView;

  private View bt3ClickView;

  private View cmLayoutClickView;

  public TaXuniFamillyDetailFragment3_ViewBinding(final TaXuniFamillyDetailFragment3 target,
                                                  View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
    target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
    bt1ClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click, from any such
    // listener, is still being handled before its reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
    target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
    bt2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
    target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
    bt3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
    // cm_layout is looked up only for its click, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
    cmLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    TaXuniFamillyDetailFragment3 target = this.target;
    // A second unbind fails here, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.bt1 = null;
    target.bt2 = null;
    target.bt3 = null;
    target.bt_layout = null;

    // The anonymous listeners capture the fragment, so removing them stops the views from holding
    // it after unbind.
    bt1ClickView.setOnClickListener(null);
    bt1ClickView = null;
    bt2ClickView.setOnClickListener(null);
    bt2ClickView = null;
    bt3ClickView.setOnClickListener(null);
    bt3ClickView = null;
    cmLayoutClickView.setOnClickListener(null);
    cmLayoutClickView = null;
  }
}
