/*
 * Binds the MaterialRefreshLayout with id swrefresh into SwRefreshActivity's refreshLayout field
 * and nulls it on unbind. A repeated unbind throws IllegalStateException because the target
 * reference is cleared first.
 */
package com.xj.newMvp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.xj.divineloveparadise.R;

public class SwRefreshActivity_ViewBinding implements Unbinder {
    private SwRefreshActivity target;

    public SwRefreshActivity_ViewBinding(SwRefreshActivity target) {
        // Uses the decor view as the search root, so this must run after the content view exists.
        this(target, target.getWindow().getDecorView());
    }

    public SwRefreshActivity_ViewBinding(SwRefreshActivity target, View source) {
        this.target = target;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'refreshLayout'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SwRefreshActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
    }
}
