/*
 * Binds the activity's view fields to views found by id in its layout and routes five clickable
 * views to onViewClicked, then undoes all of it in unbind. The one-argument constructor searches
 * the window's decor view, so it only finds views after setContentView has run, as onCreate does
 * before ButterKnife.bind. Every lookup is required, so a missing id or wrong view type fails at
 * bind time rather than later. unbind nulls the target's fields, detaches the listeners, and
 * throws if called a second time.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PhotoWallDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind is detected.
     */
    private PhotoWallDetailActivity target;

    /**
     * Clickable views are kept here as well so unbind can still reach them and remove their
     * listeners after the target's fields are nulled.
     */
    private View ivVillaBgView;
    private View ivVillaIconView;
    private View tvVillaTopFsView;
    private View tvVillaTopGzView;
    private View tvVillaTopDtView;

    public PhotoWallDetailActivity_ViewBinding(PhotoWallDetailActivity target) {
        // The decor view is the root of the whole window, so every view in the content layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public PhotoWallDetailActivity_ViewBinding(final PhotoWallDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field description if the id is absent or
        // the view is not an ImageView.
        target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
        target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
        // Views that also get a click listener are found first and cast separately, so the untyped
        // reference can be saved for unbind.
        view = Utils.findRequiredView(source, R.id.iv_villa_bg, "field 'ivVillaBg' and method 'onViewClicked'");
        target.ivVillaBg = Utils.castView(view, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
        ivVillaBgView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_villa_icon, "field 'ivVillaIcon' and method 'onViewClicked'");
        target.ivVillaIcon = Utils.castView(view, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
        ivVillaIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        target.vpPhotoDetail = Utils.findRequiredViewAsType(source, R.id.vp_photo_detail, "field 'vpPhotoDetail'", ViewPager.class);
        // The fs and gz layouts are routed to the same onViewClicked handler as the other
        // clickable views.
        view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "field 'tvVillaTopFs' and method 'onViewClicked'");
        target.tvVillaTopFs = Utils.castView(view, R.id.tv_villa_top_fs, "field 'tvVillaTopFs'", LinearLayout.class);
        tvVillaTopFsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "field 'tvVillaTopGz' and method 'onViewClicked'");
        target.tvVillaTopGz = Utils.castView(view, R.id.tv_villa_top_gz, "field 'tvVillaTopGz'", LinearLayout.class);
        tvVillaTopGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "field 'tvVillaTopDt' and method 'onViewClicked'");
        target.tvVillaTopDt = Utils.castView(view, R.id.tv_villa_top_dt, "field 'tvVillaTopDt'", LinearLayout.class);
        tvVillaTopDtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoWallDetailActivity target = this.target;
        // Reading the field into a local and checking it first makes a second call fail fast
        // instead of nulling fields on an activity that is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIncludeBack = null;
        target.tvIncludeTitle = null;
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
        target.vpPhotoDetail = null;
        target.tvVillaTopFs = null;
        target.tvVillaTopGz = null;
        target.tvVillaTopDt = null;

        // Removing the listeners drops the anonymous classes' reference to the activity, so views
        // that outlive the binding do not keep it reachable.
        ivVillaBgView.setOnClickListener(null);
        ivVillaBgView = null;
        ivVillaIconView.setOnClickListener(null);
        ivVillaIconView = null;
        tvVillaTopFsView.setOnClickListener(null);
        tvVillaTopFsView = null;
        tvVillaTopGzView.setOnClickListener(null);
        tvVillaTopGzView = null;
        tvVillaTopDtView.setOnClickListener(null);
        tvVillaTopDtView = null;
    }
}
