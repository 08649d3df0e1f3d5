/*
 * Binds MyFriendsCardInfoFragment's text view and routes taps on tv_share to its onViewClicked
 * through a debouncing listener. That view is kept in view7f0a0318 so unbind can detach it. There
 * is only the two-argument constructor, so the caller must pass the fragment's root view as
 * source.
 */
package com.welnobex.ui.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyFriendsCardInfoFragment_ViewBinding implements Unbinder {
  private MyFriendsCardInfoFragment target;

  private View view7f0a0318;

  public MyFriendsCardInfoFragment_ViewBinding(final MyFriendsCardInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if tv_friends_content is missing or is not a TextView.
    target.tvFriendsContent = Utils.findRequiredViewAsType(source, R.id.tv_friends_content, "field 'tvFriendsContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view7f0a0318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFriendsCardInfoFragment target = this.target;
    // A second unbind throws here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriendsContent = null;

    // Removing the listener drops the view's reference to the fragment.
    view7f0a0318.setOnClickListener(null);
    view7f0a0318 = null;
  }
}
