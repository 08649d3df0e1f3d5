/*
 * Butterknife binding for HaoWaiFragment4: the constructor finds the view with id list as a
 * PullToRefreshRecyclerView and stores it in the fragment's xRecyclerView, and unbind clears that
 * reference.
 */
package com.xj.mvp.view.activity.haowai;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class HaoWaiFragment4_ViewBinding extends BaseFragmentMvpLy_ViewBinding {

    private HaoWaiFragment4 target;

    public HaoWaiFragment4_ViewBinding(HaoWaiFragment4 target, View source) {
        // The base binding runs first, before this subclass binds the list.
        super(target, source);
        this.target = target;
        /**
         * 绑定列表控件
         */
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    public void unbind() {
        HaoWaiFragment4 target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fragment's list reference before the base binding releases its own views.
        target.xRecyclerView = null;

        super.unbind();
    }
}
