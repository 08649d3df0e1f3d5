/*
 * Finds the two views by id when it is built. ButterKnife's required lookup fails if either view
 * is missing or of the wrong type. unbind clears both fields and drops the fragment reference.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class ShoudaodezhufuFragment_ViewBinding implements Unbinder {
    private ShoudaodezhufuFragment target;

    public ShoudaodezhufuFragment_ViewBinding(ShoudaodezhufuFragment target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
        target.bgimg = Utils.findRequiredViewAsType(source, R.id.bgimg, "field 'bgimg'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShoudaodezhufuFragment target = this.target;
        // The target is cleared on the first call, so calling unbind a second time throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.bgimg = null;
    }
}
