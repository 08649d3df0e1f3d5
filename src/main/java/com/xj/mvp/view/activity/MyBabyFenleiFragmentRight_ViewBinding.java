/*
 * Binds the grid and both ad images from the inflated root into the fragment's fields, and routes
 * clicks on either image to the fragment's click method through DebouncingOnClickListener. The two
 * image views are kept in fields so unbind can remove their listeners. unbind clears the
 * fragment's fields, detaches both listeners and then runs the base unbind; a second call throws
 * IllegalStateException.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class MyBabyFenleiFragmentRight_ViewBinding extends BaseFragmentMvpLy_ViewBinding {
  private MyBabyFenleiFragmentRight target;

  private View view7f090c50;

  private View view7f090109;

  public MyBabyFenleiFragmentRight_ViewBinding(final MyBabyFenleiFragmentRight target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", PullToRefreshRecyclerView.class);
    // findRequiredView fails when the id is missing from the layout; castView then checks that the
    // view is an ImageView before it is assigned.
    view = Utils.findRequiredView(source, R.id.topImg, "field 'topImg' and method 'click'");
    target.topImg = Utils.castView(view, R.id.topImg, "field 'topImg'", ImageView.class);
    view7f090c50 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.butmImg, "field 'butmImg' and method 'click'");
    target.butmImg = Utils.castView(view, R.id.butmImg, "field 'butmImg'", ImageView.class);
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyBabyFenleiFragmentRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.topImg = null;
    target.butmImg = null;

    // Removing the listeners drops the views' references to the fragment captured by the click
    // callbacks.
    view7f090c50.setOnClickListener(null);
    view7f090c50 = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;

    super.unbind();
  }
}
