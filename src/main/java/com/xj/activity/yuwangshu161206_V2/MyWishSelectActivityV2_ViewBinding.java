/*
 * Looks up the three rows by id, stores them in listbt1 to listbt3, and gives each a debouncing
 * click listener that forwards the view to the activity's click method. The same views are also
 * kept in the ClickedView fields so unbind can remove the listeners. unbind clears the activity's
 * fields and these references, and it throws if called a second time.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyWishSelectActivityV2_ViewBinding implements Unbinder {
  private MyWishSelectActivityV2 target;

  /**
   * Kept only so unbind can detach this row's listener after the activity's field is cleared.
   */
  private View listbt1ClickedView;

  private View listbt2ClickedView;

  private View listbt3ClickedView;

  public MyWishSelectActivityV2_ViewBinding(MyWishSelectActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public MyWishSelectActivityV2_ViewBinding(final MyWishSelectActivityV2 target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks this id, so the layout must contain all three
    // rows.
    view = Utils.findRequiredView(source, R.id.listbt_1, "field 'listbt1' and method 'click'");
    target.listbt1 = Utils.castView(view, R.id.listbt_1, "field 'listbt1'", LinearLayout.class);
    listbt1ClickedView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not start
    // the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so click can switch on its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_2, "field 'listbt2' and method 'click'");
    target.listbt2 = Utils.castView(view, R.id.listbt_2, "field 'listbt2'", LinearLayout.class);
    listbt2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.listbt_3, "field 'listbt3' and method 'click'");
    target.listbt3 = Utils.castView(view, R.id.listbt_3, "field 'listbt3'", LinearLayout.class);
    listbt3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWishSelectActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listbt1 = null;
    target.listbt2 = null;
    target.listbt3 = null;

    // Listeners are removed before the references are nulled, so the rows no longer call into the
    // released activity.
    listbt1ClickedView.setOnClickListener(null);
    listbt1ClickedView = null;
    listbt2ClickedView.setOnClickListener(null);
    listbt2ClickedView = null;
    listbt3ClickedView.setOnClickListener(null);
    listbt3ClickedView = null;
  }
}
