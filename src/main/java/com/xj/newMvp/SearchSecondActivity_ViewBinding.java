/*
 * Connects SearchSecondActivity's tab layout, pager, search box and cancel text to the views
 * tl_common, viewpager_search, search_result_et_search and tv_cancel2, and releases them. The
 * one-argument constructor searches the activity window's decor view; the other takes any root
 * view. A missing id or a wrong view type fails at once, with the field named.
 */
package com.xj.newMvp;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.xj.divineloveparadise.R;

public class SearchSecondActivity_ViewBinding implements Unbinder {
    private SearchSecondActivity target;

    @UiThread
    public SearchSecondActivity_ViewBinding(SearchSecondActivity target) {
        // Delegates to the two-argument constructor with the window's root view, so lookups cover
        // the whole content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchSecondActivity_ViewBinding(SearchSecondActivity target, View source) {
        this.target = target;

        target.mTlCommon = Utils.findRequiredViewAsType(source, R.id.tl_common,
                "field 'mTlCommon'", CommonTabLayout.class);
        target.mViewpagerParticipation = Utils.findRequiredViewAsType(source, R.id.viewpager_search,
                "field 'mViewpagerParticipation'", ViewPager.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.search_result_et_search,
                "field 'etSearch'", EditText.class);
        target.tvCancel2 = Utils.findRequiredViewAsType(source, R.id.tv_cancel2,
                "field 'tvCancel2'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchSecondActivity target = this.target;
        // The target is cleared before the fields are nulled, so unbind works once and any later
        // call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlCommon = null;
        target.mViewpagerParticipation = null;
        target.etSearch = null;
        target.tvCancel2 = null;
    }
}
