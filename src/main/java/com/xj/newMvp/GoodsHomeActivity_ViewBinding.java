/*
 * Connects GoodsHomeActivity's tab bar and pager fields to the views tab_home and pager_home in
 * its window, and clears them on unbind. The one-argument constructor searches the decor view, and
 * each lookup throws if the view is absent or of another class.
 */
package com.xj.newMvp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.view.MyViewPages;

public class GoodsHomeActivity_ViewBinding implements Unbinder {
  private GoodsHomeActivity target;

  public GoodsHomeActivity_ViewBinding(GoodsHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsHomeActivity_ViewBinding(GoodsHomeActivity target, View source) {
    this.target = target;

    target.m_Tab = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'm_Tab'", CommonTabLayout.class);
    target.m_Pager = Utils.findRequiredViewAsType(source, R.id.pager_home, "field 'm_Pager'", MyViewPages.class);
  }

  @Override
  public void unbind() {
    GoodsHomeActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_Tab = null;
    target.m_Pager = null;
  }
}
