/*
 * Connects the header views of ZhongzhiWishActivityV1 to the activity's fields and routes clicks
 * on gou_layout and top_layout to its click method. The two-argument constructor looks the views
 * up under the given source, so binding with the inflated header finds them there, while the
 * one-argument form searches the window's decor view. unbind clears every field and listener and
 * can succeed only once.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class ZhongzhiWishActivityV1_ViewBinding implements Unbinder {
  private ZhongzhiWishActivityV1 target;

  /**
   * Kept only so unbind can remove the listeners set on these two views.
   */
  private View view7f09032e;

  private View view7f090c54;

  public ZhongzhiWishActivityV1_ViewBinding(ZhongzhiWishActivityV1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZhongzhiWishActivityV1_ViewBinding(final ZhongzhiWishActivityV1 target, View source) {
    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.gouimg = Utils.findRequiredViewAsType(source, R.id.gouimg, "field 'gouimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gou_layout, "field 'gouLayout' and method 'click'");
    target.gouLayout = Utils.castView(view, R.id.gou_layout, "field 'gouLayout'", LinearLayout.class);
    view7f09032e = view;
    // Each listener passes the clicked view to click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tp_layout is bound without a click listener, so only gou_layout and top_layout reach click.
    target.tp_layout = Utils.findRequiredView(source, R.id.tp_layout, "field 'tp_layout'");
    view = Utils.findRequiredView(source, R.id.top_layout, "field 'top_layout' and method 'click'");
    target.top_layout = view;
    view7f090c54 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhongzhiWishActivityV1 target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.name = null;
    target.time = null;
    target.time2 = null;
    target.gouimg = null;
    target.gouLayout = null;
    target.tp_layout = null;
    target.top_layout = null;

    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f090c54.setOnClickListener(null);
    view7f090c54 = null;
  }
}
