/*
 * Binds DyjHouseActivityV2's view fields to views found by id under a root view. It also sends
 * clicks on nineteen views to the activity's single oncli handler, passing the clicked view.
 * Construction runs the base binding first, then looks up each view: optional lookups leave a
 * field null when the id is absent, and required ones throw. Each clickable view is also kept in a
 * private field of this binding so unbind can later detach its listener. unbind is meant to run
 * once after construction; it nulls the activity's fields, removes the listeners, then lets the
 * base binding clear its own fields.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy_ViewBinding;

/**
 * Extending the base binding lets one unbind call clear both the fields the base activity declares
 * and the ones bound here.
 */
public class DyjHouseActivityV2_ViewBinding extends BaseAppCompatActivityMvpLy_ViewBinding {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DyjHouseActivityV2 target;

  /**
   * Each View field of this kind holds one clickable view so unbind can remove its listener. The
   * tabs, rl_left, rl_right, tv_makefriend and the three villa-top fs, gz and dt views are held
   * only here, with no field on the activity.
   */
  private View btMyView;

  private View infoTvView;

  private View btLyView;

  private View cmLayoutView;

  private View cwImgView;

  private View jiTvView;

  private View rtuserImgView;

  private View ivLeftManView;

  private View tab1LayoutView;

  private View tab2LayoutView;

  private View tab3LayoutView;

  private View tab4LayoutView;

  private View tab5LayoutView;

  private View rlLeftView;

  private View rlRightView;

  private View tvMakefriendView;

  private View tvVillaTopFsView;

  private View tvVillaTopGzView;

  private View tvVillaTopDtView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity window. Call it
   * only after the content view is set, or every required lookup below throws.
   */
  public DyjHouseActivityV2_ViewBinding(DyjHouseActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills fields by id under source. A missing required id or a view of the wrong class throws
   * IllegalStateException, and any fields assigned before that point stay set on the activity.
   */
  public DyjHouseActivityV2_ViewBinding(final DyjHouseActivityV2 target, View source) {
    // The base binding runs first, so fields declared in the base activity are bound before the
    // ones below.
    super(target, source);

    this.target = target;

    // Optional lookup: if bg_img is not in the layout, bgImg stays null, so code using it has to
    // cope with null.
    target.bgImg = Utils.findOptionalViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    // Reused for every click-bound view. Each is found as a plain View, cast when the activity
    // holds it typed, kept in a binding field, then given a listener.
    View view;
    // The quoted description is used only to build the error message when bt_my is missing.
    view = Utils.findRequiredView(source, R.id.bt_my, "method 'oncli'");
    target.btMy = Utils.castView(view, R.id.bt_my, "field 'btMy'", ImageView.class);
    btMyView = view;
    // DebouncingOnClickListener forwards a click to doClick, then drops further clicks until its
    // re-enable runs on the main thread. So a fast double tap reaches oncli once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same oncli, so the passed view, for example its id, is the only
        // thing telling oncli which control was tapped.
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoTv, "method 'oncli'");
    target.infoTv = Utils.castView(view, R.id.infoTv, "field 'infoTv'", TextView.class);
    infoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ly, "method 'oncli'");
    target.btLy = Utils.castView(view, R.id.bt_ly, "field 'btLy'", ImageView.class);
    btLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // From here to feimiyouZanLayout every lookup is optional except userLayout. These fields may
    // be null depending on which layout the activity inflated.
    target.head = Utils.findOptionalViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.usernemeTv = Utils.findOptionalViewAsType(source, R.id.usernemeTv, "field 'usernemeTv'", TextView.class);
    target.monv = Utils.findOptionalViewAsType(source, R.id.monv, "field 'monv'", ImageView.class);
    target.menpaiTv = Utils.findOptionalViewAsType(source, R.id.menpaiTv, "field 'menpaiTv'", TextView.class);
    target.fromTv = Utils.findOptionalViewAsType(source, R.id.fromTv, "field 'fromTv'", TextView.class);
    target.pgTv = Utils.findOptionalViewAsType(source, R.id.pgTv, "field 'pgTv'", TextView.class);
    target.zzTv = Utils.findOptionalViewAsType(source, R.id.zzTv, "field 'zzTv'", TextView.class);
    target.zanTv = Utils.findOptionalViewAsType(source, R.id.zanTv, "field 'zanTv'", TextView.class);
    // Required: a layout without user_layout fails binding here, even though its neighbours are
    // optional.
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    target.miyouHead1 = Utils.findOptionalViewAsType(source, R.id.miyou_head1, "field 'miyouHead1'", ImageView.class);
    target.miyouName1 = Utils.findOptionalViewAsType(source, R.id.miyou_name1, "field 'miyouName1'", TextView.class);
    target.miyouHead2 = Utils.findOptionalViewAsType(source, R.id.miyou_head2, "field 'miyouHead2'", ImageView.class);
    target.miyouName2 = Utils.findOptionalViewAsType(source, R.id.miyou_name2, "field 'miyouName2'", TextView.class);
    target.feimiyouHead = Utils.findOptionalViewAsType(source, R.id.feimiyou_head, "field 'feimiyouHead'", ImageView.class);
    target.feimiyouUsernemeTv = Utils.findOptionalViewAsType(source, R.id.feimiyou_usernemeTv, "field 'feimiyouUsernemeTv'", TextView.class);
    target.feimiyouMenpaiTv = Utils.findOptionalViewAsType(source, R.id.feimiyou_menpaiTv, "field 'feimiyouMenpaiTv'", TextView.class);
    target.feimiyouGuanzhu = Utils.findOptionalViewAsType(source, R.id.feimiyou_guanzhu, "field 'feimiyouGuanzhu'", TextView.class);
    target.feimiyouJiejiao = Utils.findOptionalViewAsType(source, R.id.feimiyou_jiejiao, "field 'feimiyouJiejiao'", TextView.class);
    target.feimiyouZanimg = Utils.findOptionalViewAsType(source, R.id.feimiyou_zanimg, "field 'feimiyouZanimg'", ImageView.class);
    target.feimiyouZanTv = Utils.findOptionalViewAsType(source, R.id.feimiyou_zanTv, "field 'feimiyouZanTv'", TextView.class);
    target.feimiyouZanLayout = Utils.findOptionalViewAsType(source, R.id.feimiyou_zan_layout, "field 'feimiyouZanLayout'", LinearLayout.class);
    // cm_layout is kept as a plain View, so no cast is made; it is both stored on the activity and
    // clickable.
    view = Utils.findRequiredView(source, R.id.cm_layout, "field 'cm_layout' and method 'oncli'");
    target.cm_layout = view;
    cmLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // Unlike bt_my, cwImg is both a typed field on the activity and a click source, so the error
    // text names both roles.
    view = Utils.findRequiredView(source, R.id.cwImg, "field 'cwImg' and method 'oncli'");
    target.cwImg = Utils.castView(view, R.id.cwImg, "field 'cwImg'", ImageView.class);
    cwImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // cwLayout must exist but gets no listener and no cast, so any view class with this id is
    // accepted.
    target.cwLayout = Utils.findRequiredView(source, R.id.cw_layout, "field 'cwLayout'");
    view = Utils.findRequiredView(source, R.id.jiTv, "field 'jiTv' and method 'oncli'");
    target.jiTv = Utils.castView(view, R.id.jiTv, "field 'jiTv'", TextView.class);
    jiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // From here on, every lookup without a listener is required, unlike the optional block above,
    // so layouts used with this activity must contain all these ids.
    target.wo1 = Utils.findRequiredViewAsType(source, R.id.wo1, "field 'wo1'", ImageView.class);
    target.lftuserImg = Utils.findRequiredViewAsType(source, R.id.lftuserImg, "field 'lftuserImg'", ImageView.class);
    target.wo2 = Utils.findRequiredViewAsType(source, R.id.wo2, "field 'wo2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rtuserImg, "field 'rtuserImg' and method 'oncli'");
    target.rtuserImg = Utils.castView(view, R.id.rtuserImg, "field 'rtuserImg'", ImageView.class);
    rtuserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.rtuserLayout = Utils.findRequiredViewAsType(source, R.id.rtuser_layout, "field 'rtuserLayout'", RelativeLayout.class);
    target.lvTv = Utils.findRequiredViewAsType(source, R.id.lvTv, "field 'lvTv'", TextView.class);
    // The id iv_leftman and the field name ivLeftMan differ; the field name appears only in error
    // messages.
    view = Utils.findRequiredView(source, R.id.iv_leftman, "field 'ivLeftMan' and method 'oncli'");
    target.ivLeftMan = Utils.castView(view, R.id.iv_leftman, "field 'ivLeftMan'", ImageView.class);
    ivLeftManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    target.ivLeftPet = Utils.findRequiredViewAsType(source, R.id.iv_leftpet, "field 'ivLeftPet'", ImageView.class);
    target.ivLeftGetPet = Utils.findRequiredViewAsType(source, R.id.iv_leftgetpet, "field 'ivLeftGetPet'", ImageView.class);
    target.rlTwoMan = Utils.findRequiredViewAsType(source, R.id.rl_twoman, "field 'rlTwoMan'", RelativeLayout.class);
    target.llActionButton = Utils.findRequiredViewAsType(source, R.id.ll_actionbutton, "field 'llActionButton'", LinearLayout.class);
    target.tvActionButtonName = Utils.findRequiredViewAsType(source, R.id.tv_actionbuttonname, "field 'tvActionButtonName'", TextView.class);
    target.ivButtonView = Utils.findRequiredViewAsType(source, R.id.iv_buttonview, "field 'ivButtonView'", ImageView.class);
    // viewButton stays typed as View, so any view class with this id passes.
    target.viewButton = Utils.findRequiredView(source, R.id.view_button, "field 'viewButton'");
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
    target.iv_modular1 = Utils.findRequiredViewAsType(source, R.id.iv_modular1, "field 'iv_modular1'", ImageView.class);
    target.iv_modular2 = Utils.findRequiredViewAsType(source, R.id.iv_modular2, "field 'iv_modular2'", ImageView.class);
    target.iv_modular3 = Utils.findRequiredViewAsType(source, R.id.iv_modular3, "field 'iv_modular3'", ImageView.class);
    // The views bound from here to the end get listeners only. The activity holds no field for
    // them, so after binding they are reachable only through this binding's fields.
    view = Utils.findRequiredView(source, R.id.tab1_layout, "method 'oncli'");
    tab1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2_layout, "method 'oncli'");
    tab2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3_layout, "method 'oncli'");
    tab3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4_layout, "method 'oncli'");
    tab4LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab5_layout, "method 'oncli'");
    tab5LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'oncli'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'oncli'");
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_makefriend, "method 'oncli'");
    tvMakefriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    // The villa-top fs, gz and dt views are clickable but not stored on the activity. The other
    // tv_villa_top_* views above are the reverse: stored but not clickable.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "method 'oncli'");
    tvVillaTopFsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "method 'oncli'");
    tvVillaTopGzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "method 'oncli'");
    tvVillaTopDtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncli(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be cleared before the views are reset.
    DyjHouseActivityV2 target = this.target;
    // A second unbind call fails here instead of silently doing nothing, which also stops it from
    // touching already-cleared listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any reset so the check above catches every repeat call, even one made while
    // this call is still running.
    this.target = null;

    // Nulling every bound field drops the activity's references to views, so activity code must
    // not touch these fields after unbind. Optional fields are nulled too, even if their lookup
    // found nothing.
    target.bgImg = null;
    target.btMy = null;
    target.infoTv = null;
    target.btLy = null;
    target.head = null;
    target.usernemeTv = null;
    target.monv = null;
    target.menpaiTv = null;
    target.fromTv = null;
    target.pgTv = null;
    target.zzTv = null;
    target.zanTv = null;
    target.userLayout = null;
    target.miyouHead1 = null;
    target.miyouName1 = null;
    target.miyouHead2 = null;
    target.miyouName2 = null;
    target.feimiyouHead = null;
    target.feimiyouUsernemeTv = null;
    target.feimiyouMenpaiTv = null;
    target.feimiyouGuanzhu = null;
    target.feimiyouJiejiao = null;
    target.feimiyouZanimg = null;
    target.feimiyouZanTv = null;
    target.feimiyouZanLayout = null;
    target.cm_layout = null;
    target.cwImg = null;
    target.cwLayout = null;
    target.jiTv = null;
    target.wo1 = null;
    target.lftuserImg = null;
    target.wo2 = null;
    target.rtuserImg = null;
    target.rtuserLayout = null;
    target.lvTv = null;
    target.ivLeftMan = null;
    target.ivLeftPet = null;
    target.ivLeftGetPet = null;
    target.rlTwoMan = null;
    target.llActionButton = null;
    target.tvActionButtonName = null;
    target.ivButtonView = null;
    target.viewButton = null;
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
    target.iv_modular1 = null;
    target.iv_modular2 = null;
    target.iv_modular3 = null;

    // Removing the listeners stops these views from calling oncli on the activity after unbind.
    // Each binding field is then dropped so this object no longer holds the views.
    btMyView.setOnClickListener(null);
    btMyView = null;
    infoTvView.setOnClickListener(null);
    infoTvView = null;
    btLyView.setOnClickListener(null);
    btLyView = null;
    cmLayoutView.setOnClickListener(null);
    cmLayoutView = null;
    cwImgView.setOnClickListener(null);
    cwImgView = null;
    jiTvView.setOnClickListener(null);
    jiTvView = null;
    rtuserImgView.setOnClickListener(null);
    rtuserImgView = null;
    ivLeftManView.setOnClickListener(null);
    ivLeftManView = null;
    tab1LayoutView.setOnClickListener(null);
    tab1LayoutView = null;
    tab2LayoutView.setOnClickListener(null);
    tab2LayoutView = null;
    tab3LayoutView.setOnClickListener(null);
    tab3LayoutView = null;
    tab4LayoutView.setOnClickListener(null);
    tab4LayoutView = null;
    tab5LayoutView.setOnClickListener(null);
    tab5LayoutView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    tvMakefriendView.setOnClickListener(null);
    tvMakefriendView = null;
    tvVillaTopFsView.setOnClickListener(null);
    tvVillaTopFsView = null;
    tvVillaTopGzView.setOnClickListener(null);
    tvVillaTopGzView = null;
    tvVillaTopDtView.setOnClickListener(null);
    tvVillaTopDtView = null;

    // The base binding is cleared last, the reverse of construction, where it ran first.
    super.unbind();
  }
}
