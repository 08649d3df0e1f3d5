/*
 * Binds the fragment's xRecyclerView field to the view with id R.id.list after the base bindings,
 * and clears it again in unbind before the base unbind runs.
 */
package com.xj.mvp.view.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy_ViewBinding;

public class DongtaiFragment1_ViewBinding extends BaseFragmentMvpLy_ViewBinding {

    private DongtaiFragment1 target;

    public DongtaiFragment1_ViewBinding(DongtaiFragment1 target, View source) {
        super(target, source);
        this.target = target;
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    }


    @Override
    public void unbind() {
        DongtaiFragment1 target = this.target;
        // A second unbind call throws, because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.xRecyclerView = null;

        super.unbind();
    }
}
