/*
 * Links AttentVisitorFragment.xRecyclerView to the view with id list inside source, failing when
 * that view is absent or of another type. unbind nulls the field and clears the stored target.
 */
package com.xj.villa.visitor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;

public class AttentVisitorFragment_ViewBinding implements Unbinder {
    private AttentVisitorFragment target;

    @UiThread
    public AttentVisitorFragment_ViewBinding(AttentVisitorFragment target, View source) {
        this.target = target;

        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'xRecyclerView'", PullToRefreshRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentVisitorFragment target = this.target;
        // Because target is cleared below, a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
    }
}
