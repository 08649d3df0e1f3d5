/*
 * Binds views from a fragment layout onto fields of XuniFamillyDetailFragment3 and routes taps on
 * buttons and tab layouts to its click and bmClick handlers, using ButterKnife's Unbinder
 * contract. The constructor does every lookup and listener hookup against the given root view in
 * one pass. It also records each clickable view in its own fields, so that unbind can later detach
 * those listeners even for views the fragment holds no field for. unbind must run at most once,
 * after the constructor; it clears the fragment's view fields and this object's references.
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
 * Holds the fragment between construction and unbind; the per-view fields below exist only so
 * unbind can undo the listener wiring.
 */
public class XuniFamillyDetailFragment3_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind runs; unbind treats null as the sign that
     * bindings were already cleared.
     */
    private XuniFamillyDetailFragment3 target;

    /**
     * Each clickable view is kept here because the five tab layouts and cm_layout have no field on
     * the fragment, so these are the only references unbind can use to remove their listeners.
     */
    private View bt1ClickView;
    private View bt2ClickView;
    private View bt3ClickView;
    private View topBtClickView;
    private View tab1ClickView;
    private View tab2ClickView;
    private View tab3ClickView;
    private View tab4ClickView;
    private View tab5ClickView;
    private View cmClickView;

    /**
     * source is the root view searched for each id; if an id is absent, Utils throws
     * IllegalStateException with the quoted description, and castView does the same when the view
     * is not of the requested type.
     */
    public XuniFamillyDetailFragment3_ViewBinding(final XuniFamillyDetailFragment3 target, View source) {
        this.target = target;

        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        // One lookup serves both the bt1 field and its click listener, so the field and the
        // clickable view are always the same object.
        view = Utils.findRequiredView(source, R.id.bt1, "field 'bt1' and method 'click'");
        target.bt1 = Utils.castView(view, R.id.bt1, "field 'bt1'", ImageView.class);
        bt1ClickView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier accepted click
        // has been re-enabled on the main thread, and that flag is shared by all such listeners,
        // so a tap on bt2 right after bt1 may be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged, so click receives bt1, bt2, bt3,
                // topBt or cm_layout and must tell them apart itself.
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt2, "field 'bt2' and method 'click'");
        target.bt2 = Utils.castView(view, R.id.bt2, "field 'bt2'", ImageView.class);
        bt2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt3, "field 'bt3' and method 'click'");
        target.bt3 = Utils.castView(view, R.id.bt3, "field 'bt3'", ImageView.class);
        bt3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        // bt_layout is bound as a plain View with no cast, so any view type at that id is
        // accepted.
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
        // topBt is cast to TextView, unlike the ImageView buttons, yet it shares the same click
        // handler.
        view = Utils.findRequiredView(source, R.id.topBt, "field 'topBt' and method 'click'");
        target.topBt = Utils.castView(view, R.id.topBt, "field 'topBt'", TextView.class);
        topBtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
        target.starImg = Utils.findRequiredViewAsType(source, R.id.starImg, "field 'starImg'", ImageView.class);
        // The tab layouts get listeners only, with no fragment field, and all five route to
        // bmClick rather than click.
        view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'bmClick'");
        tab1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bmClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'bmClick'");
        tab2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bmClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'bmClick'");
        tab3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bmClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'bmClick'");
        tab4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bmClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'bmClick'");
        tab5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.bmClick(clicked);
            }
        });
        // cm_layout is wired to click, not bmClick, so it shares a handler with bt1, bt2, bt3 and
        // topBt.
        view = Utils.findRequiredView(source, R.id.cm_layout, "method 'click'");
        cmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.click(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and nulled before anything else, so a second unbind call
        // hits the null check and throws instead of clearing twice.
        XuniFamillyDetailFragment3 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound view field on the fragment is null, so any fragment code
        // that touches these views after unbind will get a NullPointerException.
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

        // Clearing each listener drops the anonymous listener that captured target, so these views
        // no longer hold a path back to the fragment; the view fields are then nulled as well.
        bt1ClickView.setOnClickListener(null);
        bt1ClickView = null;
        bt2ClickView.setOnClickListener(null);
        bt2ClickView = null;
        bt3ClickView.setOnClickListener(null);
        bt3ClickView = null;
        topBtClickView.setOnClickListener(null);
        topBtClickView = null;
        tab1ClickView.setOnClickListener(null);
        tab1ClickView = null;
        tab2ClickView.setOnClickListener(null);
        tab2ClickView = null;
        tab3ClickView.setOnClickListener(null);
        tab3ClickView = null;
        tab4ClickView.setOnClickListener(null);
        tab4ClickView = null;
        tab5ClickView.setOnClickListener(null);
        tab5ClickView = null;
        cmClickView.setOnClickListener(null);
        cmClickView = null;
    }
}
