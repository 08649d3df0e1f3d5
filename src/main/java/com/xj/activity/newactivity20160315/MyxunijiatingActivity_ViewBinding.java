/*
 * Binds five LinearLayout rows of MyxunijiatingActivity to its fields, and sends a click on any of
 * them to the activity's click(View). The tapped view is passed in, so the activity can tell the
 * rows apart. The constructor does all lookups once. It also keeps each bound view in this
 * object's own fields, so unbind can later detach the listeners and drop every reference.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class MyxunijiatingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind treats null here as a sign it has already
     * run.
     */
    private MyxunijiatingActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first and still needs these
     * views to remove their listeners.
     */
    private View listbtTczbClickView;
    private View listbtWdjtClickView;
    private View listbtWdfwClickView;
    private View listbtZzbClickView;
    private View listbtFwscClickView;

    /**
     * Uses the window's decor view as the search root, so every bound id must be present somewhere
     * in the activity's view tree.
     */
    public MyxunijiatingActivity_ViewBinding(MyxunijiatingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyxunijiatingActivity_ViewBinding(final MyxunijiatingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, using this description in its message. A
        // layout without this id therefore breaks binding at once, not at the first click.
        view = Utils.findRequiredView(source, R.id.listbt_tczb, "field 'listbtTczb' and method 'click'");
        target.listbtTczb = Utils.castView(view, R.id.listbt_tczb, "field 'listbtTczb'", LinearLayout.class);
        listbtTczbClickView = view;
        // The debouncing listener drops quick repeat taps, so a double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.listbt_wdjt, "field 'listbtWdjt' and method 'click'");
        target.listbtWdjt = Utils.castView(view, R.id.listbt_wdjt, "field 'listbtWdjt'", LinearLayout.class);
        listbtWdjtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.listbt_wdfw, "field 'listbtWdfw' and method 'click'");
        target.listbtWdfw = Utils.castView(view, R.id.listbt_wdfw, "field 'listbtWdfw'", LinearLayout.class);
        listbtWdfwClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.listbt_zzb, "field 'listbtZzb' and method 'click'");
        target.listbtZzb = Utils.castView(view, R.id.listbt_zzb, "field 'listbtZzb'", LinearLayout.class);
        listbtZzbClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.listbt_fwsc, "field 'listbtFwsc' and method 'click'");
        target.listbtFwsc = Utils.castView(view, R.id.listbt_fwsc, "field 'listbtFwsc'", LinearLayout.class);
        listbtFwscClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyxunijiatingActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listbtTczb = null;
        target.listbtWdjt = null;
        target.listbtWdfw = null;
        target.listbtZzb = null;
        target.listbtFwsc = null;

        // Clearing the listeners stops these anonymous listeners, which capture target, from
        // keeping the activity reachable through views that may outlive it.
        listbtTczbClickView.setOnClickListener(null);
        listbtTczbClickView = null;
        listbtWdjtClickView.setOnClickListener(null);
        listbtWdjtClickView = null;
        listbtWdfwClickView.setOnClickListener(null);
        listbtWdfwClickView = null;
        listbtZzbClickView.setOnClickListener(null);
        listbtZzbClickView = null;
        listbtFwscClickView.setOnClickListener(null);
        listbtFwscClickView = null;
    }
}
