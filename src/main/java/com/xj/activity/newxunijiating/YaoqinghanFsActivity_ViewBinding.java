/*
 * Connects views in the activity's layout to its fields and sends clicks on three of them to the
 * activity's click method. The constructor looks up each required view by id under the given root,
 * casts it into the matching typed field, and keeps its own reference to every clickable view.
 * unbind() then clears the activity's fields and removes those listeners. Each binding is used
 * once: build it after the layout exists, and unbind it at most once.
 */
package com.xj.activity.newxunijiating;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * 邀请函
 */
public class YaoqinghanFsActivity_ViewBinding implements Unbinder {
    private YaoqinghanFsActivity target;

    private View freshLayoutView;
    private View layoutZjgxView;
    private View buttonView;

    public YaoqinghanFsActivity_ViewBinding(YaoqinghanFsActivity target) {
        // With no root given, the search covers the window's whole decor view, so the ids only
        // need to be somewhere in the window's content.
        this(target, target.getWindow().getDecorView());
    }

    public YaoqinghanFsActivity_ViewBinding(final YaoqinghanFsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text goes into that error
        // message, so a layout change fails at bind time instead of leaving a null field.
        view=Utils.findRequiredView(source, R.id.fresh_layout, "field 'freshLayout' and method 'click'");
        target.freshLayout = Utils.castView(view, R.id.fresh_layout, "field 'freshLayout'", LinearLayout.class);
        freshLayoutView=view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });

        target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", GridView.class);

        view=Utils.findRequiredView(source, R.id.layout_zjgx, "field 'layoutZjgx' and method 'click'");
        target.layoutZjgx = Utils.castView(view, R.id.layout_zjgx, "field 'layoutZjgx'", LinearLayout.class);
        layoutZjgxView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });

        target.zjgxTv = Utils.findRequiredViewAsType(source, R.id.zjgxTv, "field 'zjgxTv'", TextView.class);

        // This view has no field on the activity; the reference kept here exists only so unbind
        // can detach its listener.
        view=Utils.findRequiredView(source, R.id.button, "method 'click'");
        buttonView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        YaoqinghanFsActivity target = this.target;
        // Clearing target makes unbind single-use, so a second call throws here instead of
        // touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.freshLayout = null;
        target.gridview = null;
        target.layoutZjgx = null;
        target.zjgxTv = null;


        // Removing each listener stops the views from holding anonymous listeners that still point
        // at the activity.
        freshLayoutView.setOnClickListener(null);
        freshLayoutView = null;

        layoutZjgxView.setOnClickListener(null);
        layoutZjgxView = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

    }
}
