/*
 * Wires three LinearLayout rows from the activity's layout into the WishListAllActivityV2 fields
 * sy1, sy2 and sy3, and sends a tap on any of them to the activity's single click(View) method,
 * which has to tell them apart by view id. The binding keeps its own reference to each clicked
 * view so that unbind() can detach the listeners after it has nulled the activity fields.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class WishListAllActivityV2_ViewBinding implements Unbinder {
  private WishListAllActivityV2 target;

  private View sy1ClickView;

  private View sy2ClickView;

  private View sy3ClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public WishListAllActivityV2_ViewBinding(WishListAllActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public WishListAllActivityV2_ViewBinding(final WishListAllActivityV2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.sy_1, "field 'sy1' and method 'click'");
    target.sy1 = Utils.castView(view, R.id.sy_1, "field 'sy1'", LinearLayout.class);
    sy1ClickView = view;
    // DebouncingOnClickListener suppresses a repeated click posted in quick succession, so a fast
    // double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_2, "field 'sy2' and method 'click'");
    target.sy2 = Utils.castView(view, R.id.sy_2, "field 'sy2'", LinearLayout.class);
    sy2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_3, "field 'sy3' and method 'click'");
    target.sy3 = Utils.castView(view, R.id.sy_3, "field 'sy3'", LinearLayout.class);
    sy3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    WishListAllActivityV2 target = this.target;
    // The first call sets target to null, so a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sy1 = null;
    target.sy2 = null;
    target.sy3 = null;

    sy1ClickView.setOnClickListener(null);
    sy1ClickView = null;
    sy2ClickView.setOnClickListener(null);
    sy2ClickView = null;
    sy3ClickView.setOnClickListener(null);
    sy3ClickView = null;
  }
}
