/*
 * Assigns MyOrderActivity's tab layout and pager from the tl_common and viewPager_order ids, both
 * as required views that throw if missing or of the wrong type. unbind() nulls them, and a second
 * call throws.
 */
package com.xj.newMvp;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        // Searches the whole window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        target.mTlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTlCommon'", CommonTabLayout.class);
        target.mViewpagerParticipation = Utils.findRequiredViewAsType(source, R.id.viewPager_order, "field 'mViewpagerParticipation'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any repeated unbind() call fails the null check above.
        this.target = null;

        target.mTlCommon = null;
        target.mViewpagerParticipation = null;
    }
}
