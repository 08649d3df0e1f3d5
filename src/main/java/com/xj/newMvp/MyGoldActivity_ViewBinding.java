/*
 * Assigns MyGoldActivity's tab layout and pager from the tl_common and viewPager_order ids, both
 * as required views that throw if missing or of the wrong type. unbind() nulls them and throws if
 * called again.
 */
package com.xj.newMvp;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;

public class MyGoldActivity_ViewBinding implements Unbinder {
    private MyGoldActivity target;

    public MyGoldActivity_ViewBinding(MyGoldActivity target) {
        // Looks views up from the decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyGoldActivity_ViewBinding(MyGoldActivity target, View source) {
        this.target = target;

        target.mTlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common, "field 'mTlCommon'", CommonTabLayout.class);
        target.mViewpagerParticipation = Utils.findRequiredViewAsType(source, R.id.viewPager_order, "field 'mViewpagerParticipation'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyGoldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target before nulling its fields makes a repeated unbind() throw.
        this.target = null;

        target.mTlCommon = null;
        target.mViewpagerParticipation = null;
    }
}
