/*
 * Binds PerfectPlanInfoActivity's views from a layout tree into its fields and routes clicks on
 * nine views to its onViewClicked. The constructor looks up each id under source and casts the
 * view to the field's type. For clickable views it keeps the view in a ...ClickView field and
 * attaches a DebouncingOnClickListener that calls back into target. unbind undoes all of this in
 * one call: it drops target, nulls every bound field and detaches every listener. Construction
 * needs the activity's content view to exist already, and unbind may run only once.
 */
package com.valnevan.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.pelvenix.skretrofit.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release all views and listeners with one
 * unbind call.
 */
public class PerfectPlanInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  private PerfectPlanInfoActivity target;

  /**
   * Clickable views are kept here, apart from target's fields, so unbind can remove their
   * listeners after those fields are nulled. btn_save is held only here because the activity has
   * no field for it.
   */
  private View titleLeftClickView;
  private View llPlanNameClickView;
  private View llPlanSortClickView;
  private View llPlanIntroduceClickView;
  private View llTextPackageTimeClickView;
  private View ivEditYztcCountClickView;
  private View ivServicePriceClickView;
  private View tvHelpClickView;
  private View btnSaveClickView;

  /**
   * Uses the window's decor view as the root, so the activity must have set its content view first
   * or the required lookups fail.
   */
  public PerfectPlanInfoActivity_ViewBinding(PerfectPlanInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectPlanInfoActivity_ViewBinding(final PerfectPlanInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing under source or the view has another type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // Ids come from three R classes, org.pelvenix.skretrofit, org.pelvenix.skutils and
    // com.xj.divineloveparadise, and each must resolve to a view in the inflated layout.
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // For clickable views the lookup is split into findRequiredView and castView so the raw View
    // can be kept for its listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClickView = view;
    // Debounced so a rapid repeat tap is collapsed. Each listener passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleRightIv = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.ll_plan_name, "field 'llPlanName' and method 'onViewClicked'");
    target.llPlanName = Utils.castView(view, com.xj.divineloveparadise.R.id.ll_plan_name, "field 'llPlanName'", LinearLayout.class);
    llPlanNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.ll_plan_sort, "field 'llPlanSort' and method 'onViewClicked'");
    target.llPlanSort = Utils.castView(view, com.xj.divineloveparadise.R.id.ll_plan_sort, "field 'llPlanSort'", LinearLayout.class);
    llPlanSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.ll_plan_introduce, "field 'llPlanIntroduce' and method 'onViewClicked'");
    target.llPlanIntroduce = Utils.castView(view, com.xj.divineloveparadise.R.id.ll_plan_introduce, "field 'llPlanIntroduce'", LinearLayout.class);
    llPlanIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextPackageTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_text_package_time, "field 'tvTextPackageTime'", TextView.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.ll_text_package_time, "field 'llTextPackageTime' and method 'onViewClicked'");
    target.llTextPackageTime = Utils.castView(view, com.xj.divineloveparadise.R.id.ll_text_package_time, "field 'llTextPackageTime'", LinearLayout.class);
    llTextPackageTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_edit_yztc_count, "field 'ivEditYztcCount' and method 'onViewClicked'");
    target.ivEditYztcCount = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_edit_yztc_count, "field 'ivEditYztcCount'", ImageView.class);
    ivEditYztcCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_yztc_price and et_service_price are bound as TextView, the type the activity fields
    // declare; the activity only reads their text and, for the price, adds a TextWatcher.
    target.etYztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_yztc_price, "field 'etYztcPrice'", TextView.class);
    target.tvYztcPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_yztc_price, "field 'tvYztcPrice'", TextView.class);
    target.llCallphoneTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.ll_callphone_time, "field 'llCallphoneTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.iv_service_price, "field 'ivServicePrice' and method 'onViewClicked'");
    target.ivServicePrice = Utils.castView(view, com.xj.divineloveparadise.R.id.iv_service_price, "field 'ivServicePrice'", ImageView.class);
    ivServicePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etServicePrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.et_service_price, "field 'etServicePrice'", TextView.class);
    target.tvServicePriceLeft = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_service_price_left, "field 'tvServicePriceLeft'", TextView.class);
    target.llServicePrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.ll_service_price, "field 'llServicePrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, com.xj.divineloveparadise.R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_intro, "field 'tvIntro'", TextView.class);
    // No field is assigned here, only the listener, so saving happens solely through
    // onViewClicked's btn_save case.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.btn_save, "method 'onViewClicked'");
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second unbind throws because target is already null. target is cleared first so this binding
   * stops holding the activity.
   */
  @Override
  public void unbind() {
    PerfectPlanInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on; code that
    // touches them afterwards gets a NullPointerException.
    target.titleName = null;
    target.toolbar = null;
    target.titleLeft = null;
    target.titleRightTv = null;
    target.titleRightIv = null;
    target.llPlanName = null;
    target.llPlanSort = null;
    target.llPlanIntroduce = null;
    target.tvTextPackageTime = null;
    target.llTextPackageTime = null;
    target.ivEditYztcCount = null;
    target.etYztcPrice = null;
    target.tvYztcPrice = null;
    target.llCallphoneTime = null;
    target.ivServicePrice = null;
    target.etServicePrice = null;
    target.tvServicePriceLeft = null;
    target.llServicePrice = null;
    target.tvHelp = null;
    target.tvName = null;
    target.tvSort = null;
    target.tvIntro = null;

    // Removing the listeners detaches the anonymous listener objects, each of which captures
    // target, from the views.
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
    llPlanNameClickView.setOnClickListener(null);
    llPlanNameClickView = null;
    llPlanSortClickView.setOnClickListener(null);
    llPlanSortClickView = null;
    llPlanIntroduceClickView.setOnClickListener(null);
    llPlanIntroduceClickView = null;
    llTextPackageTimeClickView.setOnClickListener(null);
    llTextPackageTimeClickView = null;
    ivEditYztcCountClickView.setOnClickListener(null);
    ivEditYztcCountClickView = null;
    ivServicePriceClickView.setOnClickListener(null);
    ivServicePriceClickView = null;
    tvHelpClickView.setOnClickListener(null);
    tvHelpClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
  }
}
