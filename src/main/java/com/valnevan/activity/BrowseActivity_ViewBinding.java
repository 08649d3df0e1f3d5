/*
 * Looks up every widget of a BrowseActivity layout by resource id and stores it in the activity's
 * matching field, then clears those fields again when unbind is called. The one-argument
 * constructor hands the window's decor view to the two-argument one, which does all the lookups in
 * a fixed sequence. Each lookup fails fast if its id is absent from the inflated layout, and typed
 * lookups also fail if the view has a different class. The binding keeps a reference to the
 * activity in target until unbind, which clears that reference first so a second unbind is
 * refused. No click listeners are attached here, so the only state shared with the activity is its
 * view fields.
 */
package com.valnevan.activity;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.flexbox.FlexboxLayout;

import org.pelvenix.skutils.R;

/**
 * Implements Unbinder so its owner can release every view reference through a single unbind call.
 */
public class BrowseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses the null value to detect a repeated
     * call.
     */
    private BrowseActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be inflated; otherwise the required lookups find nothing and throw.
     */
    public BrowseActivity_ViewBinding(BrowseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view that contains the layout, and each lookup searches its subtree by
     * id. The quoted description passed with each id appears in the exception message when that id
     * is missing, so it names the field to check against the layout.
     */
    public BrowseActivity_ViewBinding(BrowseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts. A missing id or a view of another class
        // raises an IllegalStateException naming the field, so a layout edit that drops or retypes
        // one of these views fails here at binding time rather than later as a null field.
        target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
        target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
        target.titleMore = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.title_more, "field 'titleMore'", ImageView.class);
        target.titleShare = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.title_share, "field 'titleShare'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.flBq = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.fl_bq, "field 'flBq'", FlexboxLayout.class);
        target.tvFanCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_fan_count, "field 'tvFanCount'", TextView.class);
        // findRequiredView performs no cast, so v, line, line1 and line2 are stored as plain View
        // and any widget type is accepted for those ids.
        target.v = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.v, "field 'v'");
        target.tvVisiterCount = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_visiter_count, "field 'tvVisiterCount'", TextView.class);
        target.tvPjRank = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_pj_rank, "field 'tvPjRank'", TextView.class);
        target.star = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.star, "field 'star'", RatingBar.class);
        target.tvPjNum = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_pj_num, "field 'tvPjNum'", TextView.class);
        target.tvQbj = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_qbj, "field 'tvQbj'", TextView.class);
        target.tvBzrs = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_bzrs, "field 'tvBzrs'", TextView.class);
        target.tvYssc = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yssc, "field 'tvYssc'", TextView.class);
        target.tvQbjText = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_qbj_text, "field 'tvQbjText'", TextView.class);
        target.tvBzrsText = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_bzrs_text, "field 'tvBzrsText'", TextView.class);
        target.tvYsscText = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yssc_text, "field 'tvYsscText'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv, "field 'iv'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv, "field 'tv'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv3, "field 'tv3'", TextView.class);
        target.conLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.con_layout, "field 'conLayout'", ConstraintLayout.class);
        target.baseInfoLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.base_info_layout, "field 'baseInfoLayout'", ConstraintLayout.class);
        // The field name and the id differ here: tabLayout is bound to the id tab, so renaming
        // that id in the layout means changing this line, not the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tab, "field 'tabLayout'", XTabLayout.class);
        target.rvServiceType = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_service_type, "field 'rvServiceType'", RecyclerView.class);
        target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
        target.rvService = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_service, "field 'rvService'", RecyclerView.class);
        target.line1 = Utils.findRequiredView(source, com.cjj.R.id.line1, "field 'line1'");
        target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
        target.tvEvaluateNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_evaluate_number, "field 'tvEvaluateNumber'", TextView.class);
        target.flEvaluateType = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.fl_evaluate_type, "field 'flEvaluateType'", FlexboxLayout.class);
        target.rvEvaluate = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
        target.line2 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line2, "field 'line2'");
        target.tvIntroTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_intro_title, "field 'tvIntroTitle'", TextView.class);
        target.ivBaseInfoTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_base_info_title, "field 'ivBaseInfoTitle'", ImageView.class);
        target.tvBaseInfo = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
        target.baseInfo = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.base_info, "field 'baseInfo'", LinearLayout.class);
        target.ivGoodFieldTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_good_field_title, "field 'ivGoodFieldTitle'", ImageView.class);
        target.flGoodField = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.fl_good_field, "field 'flGoodField'", FlexboxLayout.class);
        target.goodField = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.good_field, "field 'goodField'", LinearLayout.class);
        target.ivIntroTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_intro_title, "field 'ivIntroTitle'", ImageView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_intro, "field 'tvIntro'", TextView.class);
        target.introLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.intro_layout, "field 'introLayout'", LinearLayout.class);
        target.tvHint = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        // The id scroll_layout feeds the field scrollView; the names do not match, so search by id
        // when tracing this view.
        target.scrollView = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.scroll_layout, "field 'scrollView'", NestedScrollView.class);
        target.tvSeeService = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_see_service, "field 'tvSeeService'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the view fields can still be
        // nulled through it.
        BrowseActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, one line per lookup, so the activity stops holding
        // the views. Any field added to the constructor needs a matching line here.
        target.titleLeft = null;
        target.titleName = null;
        target.titleMore = null;
        target.titleShare = null;
        target.toolbar = null;
        target.ivLogo = null;
        target.tvName = null;
        target.tvPosition = null;
        target.flBq = null;
        target.tvFanCount = null;
        target.v = null;
        target.tvVisiterCount = null;
        target.tvPjRank = null;
        target.star = null;
        target.tvPjNum = null;
        target.tvQbj = null;
        target.tvBzrs = null;
        target.tvYssc = null;
        target.tvQbjText = null;
        target.tvBzrsText = null;
        target.tvYsscText = null;
        target.iv = null;
        target.tv = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.conLayout = null;
        target.baseInfoLayout = null;
        target.tabLayout = null;
        target.rvServiceType = null;
        target.line = null;
        target.rvService = null;
        target.line1 = null;
        target.tvEvaluateTitle = null;
        target.tvEvaluateNumber = null;
        target.flEvaluateType = null;
        target.rvEvaluate = null;
        target.line2 = null;
        target.tvIntroTitle = null;
        target.ivBaseInfoTitle = null;
        target.tvBaseInfo = null;
        target.baseInfo = null;
        target.ivGoodFieldTitle = null;
        target.flGoodField = null;
        target.goodField = null;
        target.ivIntroTitle = null;
        target.tvIntro = null;
        target.introLayout = null;
        target.tvHint = null;
        target.bottomLayout = null;
        target.scrollView = null;
        target.tvSeeService = null;
        target.appBarLayout = null;
    }
}
