/*
 * Wires a XuniFamillyDetailFragment2 to the views of an inflated layout through ButterKnife's
 * Unbinder contract. The constructor looks up each required view under `source`, stores most of
 * them in the fragment's fields, and attaches debounced click listeners that forward to the
 * fragment's `click` or `bmClick` handlers. References to the clickable views are kept here so
 * that `unbind` can detach those listeners later. `unbind` reverses the binding and may run only
 * once per instance.
 */
package com.xj.activity.new20170106_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * One instance serves one bind/unbind cycle of one fragment; a fresh binding is needed each time
 * the fragment's views are recreated.
 */
public class XuniFamillyDetailFragment2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until `unbind`; `unbind` uses a null value here to detect a
     * second call.
     */
    private XuniFamillyDetailFragment2 target;

    /**
     * Each of these holds a view that got a click listener, so `unbind` can remove exactly those
     * listeners; the names are used as they stand.
     */
    private View view2131690275;
    private View view2131690276;
    private View view2131690277;
    private View view2131690270;
    private View view2131690274;
    private View view2131690271;
    private View view2131690272;
    private View view2131690273;
    private View view2131690262;
    private View view2131296640;

    /**
     * `source` must be the root of a layout that contains every id looked up below; a missing view
     * or a view of the wrong class throws at that step, and any fields or listeners set before it
     * stay in place.
     */
    public XuniFamillyDetailFragment2_ViewBinding(final XuniFamillyDetailFragment2 target, View source) {
        this.target = target;

        View view;
        // The quoted description is only used to build the exception message when the lookup
        // fails.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // A view that is both a field and a click source is looked up once untyped, then cast, so
        // the same instance is stored and gets the listener.
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
        // Kept only for `unbind`, which clears this view's listener.
        view2131690275 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
        // debounced click has been released, and that state is shared by all debounced views, so
        // rapid taps on different buttons here also collapse into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // `target` is the final constructor parameter captured by the listener, so each
                // listener keeps the fragment reachable until `unbind` detaches it.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
        view2131690276 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // bt1, bt2 and bt3 all call the same `click`, so the handler has to tell them
                // apart from the `v` it is given.
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
        target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
        view2131690277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Looked up without a type check, so any View subclass with this id is accepted.
        target.bt_layout = Utils.findRequiredView(source, R.id.bt_layout, "field 'bt_layout'");
        target.ivNewHourse = Utils.findRequiredViewAsType(source, R.id.iv_newhourse, "field 'ivNewHourse'", ImageView.class);
        target.ivMedal = Utils.findRequiredViewAsType(source, R.id.iv_medal, "field 'ivMedal'", ImageView.class);
        target.tvPopularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tvPopularity'", TextView.class);
        target.ivVillaBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
        target.ivVillaIcon = Utils.findRequiredViewAsType(source, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
        target.tvVillaName = Utils.findRequiredViewAsType(source, R.id.tv_villa_name, "field 'tvVillaName'", TextView.class);
        target.ivVillaTopSex = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_sex, "field 'ivVillaTopSex'", ImageView.class);
        target.tvVillaTopAge = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_age, "field 'tvVillaTopAge'", TextView.class);
        target.tvVillaNic = Utils.findRequiredViewAsType(source, R.id.tv_villa_nic, "field 'tvVillaNic'", TextView.class);
        target.ivVillaTopNoBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_no_bg, "field 'ivVillaTopNoBg'", ImageView.class);
        target.tvVillaTopClevel = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_clevel, "field 'tvVillaTopClevel'", TextView.class);
        target.tvVillaTopGender = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_gender, "field 'tvVillaTopGender'", TextView.class);
        target.tvVillaTopHot = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvVillaTopHot'", TextView.class);
        target.tvVillaTopCare = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
        target.tvVillaTopDynamic = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_dynamic, "field 'tvVillaTopDynamic'", TextView.class);
        target.tvVillaTopCharm = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm, "field 'tvVillaTopCharm'", TextView.class);
        target.tvVillaTopCharmName = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm_name, "field 'tvVillaTopCharmName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
        // Unlike bt1 to bt3 this one is cast to TextView, yet it shares the same `click` handler.
        target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
        view2131690270 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
        // The five tab layouts are not stored on the fragment; their only reference is the field
        // here, used to clear the listener later.
        view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
        view2131690274 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five tabs call `bmClick`, which receives the tapped layout as `v`.
                target.bmClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
        view2131690271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bmClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
        view2131690272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bmClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
        view2131690273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bmClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
        view2131690262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bmClick(v);
            }
        });
        // This view also routes to `click`, so that handler serves six views in all: bt1, bt2,
        // bt3, topBt and this one.
        view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
        view2131296640 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local before clearing it, so the rest of the method still works
        // on the fragment while a second call already sees null.
        XuniFamillyDetailFragment2 target = this.target;
        // Calling `unbind` twice throws here instead of failing on the nulled references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the constructor set, so the fragment no longer holds views from
        // this layout; the tab layouts and `cm_layout` need no clearing here because they were
        // never stored on it.
        target.img = null;
        target.bt1 = null;
        target.bt2 = null;
        target.bt3 = null;
        target.bt_layout = null;
        target.ivNewHourse = null;
        target.ivMedal = null;
        target.tvPopularity = null;
        target.ivVillaBg = null;
        target.ivVillaIcon = null;
        target.tvVillaName = null;
        target.ivVillaTopSex = null;
        target.tvVillaTopAge = null;
        target.tvVillaNic = null;
        target.ivVillaTopNoBg = null;
        target.tvVillaTopClevel = null;
        target.tvVillaTopGender = null;
        target.tvVillaTopHot = null;
        target.tvVillaTopCare = null;
        target.tvVillaTopDynamic = null;
        target.tvVillaTopCharm = null;
        target.tvVillaTopCharmName = null;
        target.topBt = null;
        target.starImg = null;

        // Removing each listener also drops the anonymous listener's captured fragment reference;
        // the field is nulled afterward so this binding releases the view too.
        view2131690275.setOnClickListener(null);
        view2131690275 = null;
        view2131690276.setOnClickListener(null);
        view2131690276 = null;
        view2131690277.setOnClickListener(null);
        view2131690277 = null;
        view2131690270.setOnClickListener(null);
        view2131690270 = null;
        view2131690274.setOnClickListener(null);
        view2131690274 = null;
        view2131690271.setOnClickListener(null);
        view2131690271 = null;
        view2131690272.setOnClickListener(null);
        view2131690272 = null;
        view2131690273.setOnClickListener(null);
        view2131690273 = null;
        // This view belongs to `tab5_layout`; its listener goes to `bmClick`, like the other tab
        // layouts.
        view2131690262.setOnClickListener(null);
        view2131690262 = null;
        // This view belongs to `cm_layout`, the last listener the constructor attached.
        view2131296640.setOnClickListener(null);
        view2131296640 = null;
    }
}
