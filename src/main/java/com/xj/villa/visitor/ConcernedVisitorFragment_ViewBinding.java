/*
 * Links ConcernedVisitorFragment.xRecyclerView to the view with id list inside source, failing if
 * it is missing or of another type. unbind nulls the field and clears the stored target.
 */
package com.xj.villa.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class ConcernedVisitorFragment_ViewBinding implements Unbinder {
    private ConcernedVisitorFragment target;

    @UiThread
    public ConcernedVisitorFragment_ViewBinding(ConcernedVisitorFragment target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcernedVisitorFragment target = this.target;
        // Since target is cleared below, calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
    }
}
