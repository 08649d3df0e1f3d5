/*
 * Binds MyWishActivity_v1's expandablelistview and sends clicks on the submit view to target.click
 * through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat clicks. unbind
 * clears the field, removes the click listener, and throws if the bindings were already cleared.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyWishActivity_v1_ViewBinding implements Unbinder {
  private MyWishActivity_v1 target;

  /**
   * Kept so unbind can detach the listener it attached.
   */
  private View submitView;

  public MyWishActivity_v1_ViewBinding(MyWishActivity_v1 target) {
    // Uses the window's decor view as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyWishActivity_v1_ViewBinding(final MyWishActivity_v1 target, View source) {
    this.target = target;

    View view;
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'click'");
    submitView = view;
    // A required view: findRequiredView fails at bind time if the layout has no submit id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyWishActivity_v1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandablelistview = null;

    // Removing the listener stops late clicks from reaching a target whose bindings are gone.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
