/*
 * Looks up MyFriendsCardActivity's two title texts, no-VIP layout, tab layout and pager from the
 * given root and stores them in the activity's fields. No click listeners are attached here; the
 * activity sets its own in setListener. unbind nulls those fields and throws if called twice.
 */
package com.welnobex.ui.vip;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;

import org.pelvenix.skretrofit.R;

public class MyFriendsCardActivity_ViewBinding implements Unbinder {
  private MyFriendsCardActivity target;

  public MyFriendsCardActivity_ViewBinding(MyFriendsCardActivity target) {
    // The activity's decor view is the search root for all five ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendsCardActivity_ViewBinding(MyFriendsCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.noVipLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.no_vip_layout, "field 'noVipLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.view_page, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyFriendsCardActivity target = this.target;
    // A second unbind is rejected here rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleRightTv = null;
    target.noVipLayout = null;
    target.tabLayout = null;
    target.viewPage = null;
  }
}
