/*
 * Connects PlanSortActivity's views to its fields and routes clicks on the back button to
 * onViewClicked; unbind releases them again.
 */
package com.valnevan.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PlanSortActivity_ViewBinding implements Unbinder {
    private PlanSortActivity target;

    private View viewTitleLeft;

    public PlanSortActivity_ViewBinding(PlanSortActivity target) {
        // Searches the whole window by starting from the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PlanSortActivity_ViewBinding(final PlanSortActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so the
        // layout must contain rv_plan_sort, title_name and title_left.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_plan_sort, "field 'recyclerView'", RecyclerView.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
        // The clicked view is kept so that unbind can remove its listener.
        viewTitleLeft = view;
        // The debouncing listener ignores repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PlanSortActivity target = this.target;
        // Calling unbind a second time throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleName = null;

        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
