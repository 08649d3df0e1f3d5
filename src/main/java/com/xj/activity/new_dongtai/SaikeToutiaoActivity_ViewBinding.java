/*
 * Binds an activity's two header image buttons and its pull-to-refresh list to its fields and
 * forwards clicks on either button to its click method. It keeps the button views so unbind can
 * later detach them. The activity's layout must exist before construction.
 */
package com.xj.activity.new_dongtai;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class SaikeToutiaoActivity_ViewBinding implements Unbinder {
  private SaikeToutiaoActivity target;

  /**
   * Held only for unbind, which clears this button's listener.
   */
  private View view7f0909f9;

  private View view7f0909fa;

  public SaikeToutiaoActivity_ViewBinding(SaikeToutiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaikeToutiaoActivity_ViewBinding(final SaikeToutiaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.right_img1, "field 'rightImg1' and method 'click'");
    target.rightImg1 = Utils.castView(view, R.id.right_img1, "field 'rightImg1'", ImageView.class);
    view7f0909f9 = view;
    // The debouncing listener ignores clicks that arrive too close together, then passes the
    // clicked view on so click can see which button fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_img2, "field 'rightImg2' and method 'click'");
    target.rightImg2 = Utils.castView(view, R.id.right_img2, "field 'rightImg2'", ImageView.class);
    view7f0909fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Finds and type-checks the list in one step; it gets no listener, so unbind only nulls it.
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SaikeToutiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before the fields are nulled.
    this.target = null;

    target.rightImg1 = null;
    target.rightImg2 = null;
    target.xRecyclerView = null;

    view7f0909f9.setOnClickListener(null);
    view7f0909f9 = null;
    view7f0909fa.setOnClickListener(null);
    view7f0909fa = null;
  }
}
