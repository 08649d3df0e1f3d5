/*
 * Binds LoadingActivity's views from a root view and routes taps on img2 and closeLayout to its
 * click method. The constructor looks up each required id, casts the view where a type is needed
 * and stores it in the activity's fields. unbind clears those fields and both listeners, and it
 * may be called only once.
 */
package com.xj.divineloveparadise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

public class LoadingActivity_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private LoadingActivity target;

  private View img2View;

  private View closeLayoutView;

  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails if the layout lacks the id, so the layout must contain every bound
    // view.
    view = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'click'");
    target.img2 = Utils.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    img2View = view;
    // The debouncing listener drops rapid repeat taps before calling click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.closeLayout, "field 'closeLayout' and method 'click'");
    target.closeLayout = Utils.castView(view, R.id.closeLayout, "field 'closeLayout'", LinearLayout.class);
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ggLayout = Utils.findRequiredView(source, R.id.gg_layout, "field 'ggLayout'");
  }

  @Override
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img2 = null;
    target.img = null;
    target.closeLayout = null;
    target.num = null;
    target.ggLayout = null;

    // Removes the click listeners so the views no longer call into the activity.
    img2View.setOnClickListener(null);
    img2View = null;
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;

    super.unbind();
  }
}
