/*
 * Looks up every view of the package details screen inside a root view, stores each one into a
 * field of the activity, and attaches a click handler to five of them that forwards the clicked
 * view to the activity's onViewClicked. The constructor does all lookups in one pass and stops at
 * the first id that is missing or has the wrong type. unbind reverses the work: it clears each
 * activity field and detaches the five click handlers. It may run only once per binding, because
 * it empties the target reference that a second call checks.
 */
package com.valnevan.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnevan.widget.RoundedImageView;
import com.valnevan.widget.ShoppingCartNumberPicker;

import org.pelvenix.skretrofit.R;

public class PackageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private PackageDetailsActivity target;

  /**
   * The five ...Clickable fields keep the raw views that received click listeners. This lets
   * unbind remove those listeners even though the matching activity fields have already been
   * nulled by then.
   */
  private View titleRightIvClickable;

  private View titleLeftClickable;

  private View tvOpenClickable;

  private View tvTutorOpenClickable;

  private View collectedLayoutClickable;

  /**
   * Binds against the window's decor view, so the activity's content must already be inflated into
   * the window when this runs; otherwise the first required lookup throws.
   */
  public PackageDetailsActivity_ViewBinding(PackageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through ButterKnife's Utils, which throws an IllegalStateException carrying
   * the quoted description when a view is absent or cannot be cast. A layout change that drops or
   * retypes one of these ids therefore breaks binding right here, not at first use. The order of
   * lookups only decides which missing view is reported first.
   */
  public PackageDetailsActivity_ViewBinding(final PackageDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // A clickable view is looked up once as a plain View and then cast for the activity field; the
    // uncast reference is the one kept for listener removal.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_right_iv, "field 'titleRightIv' and method 'onViewClicked'");
    target.titleRightIv = Utils.castView(view, org.pelvenix.skutils.R.id.title_right_iv, "field 'titleRightIv'", ImageView.class);
    titleRightIvClickable = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has processed the first one, so a quick double tap reaches onViewClicked once. The anonymous
    // class captures the final target parameter and holds the activity until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Ids come from the R classes of several modules. Each only has to match an id present in the
    // inflated layout, and a mismatch surfaces as the required-view exception.
    target.bg = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.bg, "field 'bg'", ImageView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_logo, "field 'ivLogo'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCollectedNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_collected_number, "field 'tvCollectedNumber'", TextView.class);
    target.ivCollected = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_collected, "field 'ivCollected'", ImageView.class);
    target.introLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.intro_layout, "field 'introLayout'", ConstraintLayout.class);
    target.tvIntroTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_intro_title, "field 'tvIntroTitle'", TextView.class);
    target.tvIntroContent = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_intro_content, "field 'tvIntroContent'", TextView.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, com.xj.divineloveparadise.R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.packageContentLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.package_content_layout, "field 'packageContentLayout'", LinearLayout.class);
    // Separator lines are bound as plain View with no cast, so a view of any type with that id is
    // accepted.
    target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
    target.tvTutorTitle = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_tutor_title, "field 'tvTutorTitle'", TextView.class);
    target.ivTutorLogo = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.iv_tutor_logo, "field 'ivTutorLogo'", ImageView.class);
    target.tvTutorName = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_tutor_name, "field 'tvTutorName'", TextView.class);
    target.line1 = Utils.findRequiredView(source, com.cjj.R.id.line1, "field 'line1'");
    target.tvTutorContent = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_tutor_content, "field 'tvTutorContent'", TextView.class);
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.tv_tutor_open, "field 'tvTutorOpen' and method 'onViewClicked'");
    target.tvTutorOpen = Utils.castView(view, com.xj.divineloveparadise.R.id.tv_tutor_open, "field 'tvTutorOpen'", TextView.class);
    tvTutorOpenClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tutorContentLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tutor_content_layout, "field 'tutorContentLayout'", ConstraintLayout.class);
    target.line2 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line2, "field 'line2'");
    target.tvEvaluateMore = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvMoreRecommed = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_more_recommed, "field 'tvMoreRecommed'", TextView.class);
    target.rvMoreCommend = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.rv_more_commend, "field 'rvMoreCommend'", RecyclerView.class);
    target.line3 = Utils.findRequiredView(source, com.cjj.R.id.line3, "field 'line3'");
    target.spNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.sp_number, "field 'spNumber'", ShoppingCartNumberPicker.class);
    target.tvTimeNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_time_number, "field 'tvTimeNumber'", TextView.class);
    target.lineBottom = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line_bottom, "field 'lineBottom'");
    target.chatLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.chat_layout, "field 'chatLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    target.tvHelpNumber = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_help_number, "field 'tvHelpNumber'", TextView.class);
    target.line5 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line5, "field 'line5'");
    // The whole LinearLayout acts as one click target. Its clicks reach onViewClicked with the
    // layout itself as the view, not one of its children.
    view = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.collected_layout, "field 'collectedLayout' and method 'onViewClicked'");
    target.collectedLayout = Utils.castView(view, com.xj.divineloveparadise.R.id.collected_layout, "field 'collectedLayout'", LinearLayout.class);
    collectedLayoutClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line4 = Utils.findRequiredView(source, com.xj.divineloveparadise.R.id.line4, "field 'line4'");
    target.tvPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodEvaluate = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_good_evaluate, "field 'tvGoodEvaluate'", TextView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_phone_time, "field 'tvPhoneTime'", TextView.class);
    target.tvPhoneTimeHint = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_phone_time_hint, "field 'tvPhoneTimeHint'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvVipPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_vip_price, "field 'tvVipPrice'", TextView.class);
    target.tvSuperVipPrice = Utils.findRequiredViewAsType(source, com.xj.divineloveparadise.R.id.tv_super_vip_price, "field 'tvSuperVipPrice'", TextView.class);
  }

  /**
   * Copies the target to a local and nulls the field before any other work, so a second call
   * throws instead of clearing an already cleared activity.
   */
  @Override
  public void unbind() {
    PackageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the view tree after
    // unbinding.
    target.titleName = null;
    target.titleRightIv = null;
    target.toolbar = null;
    target.bg = null;
    target.titleLeft = null;
    target.titleRightTv = null;
    target.titleLayout = null;
    target.ivLogo = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvCollectedNumber = null;
    target.ivCollected = null;
    target.introLayout = null;
    target.tvIntroTitle = null;
    target.tvIntroContent = null;
    target.tvOpen = null;
    target.packageContentLayout = null;
    target.line = null;
    target.tvTutorTitle = null;
    target.ivTutorLogo = null;
    target.tvTutorName = null;
    target.line1 = null;
    target.tvTutorContent = null;
    target.tvTutorOpen = null;
    target.tutorContentLayout = null;
    target.line2 = null;
    target.tvEvaluateMore = null;
    target.rvEvaluate = null;
    target.tvMoreRecommed = null;
    target.rvMoreCommend = null;
    target.line3 = null;
    target.spNumber = null;
    target.tvTimeNumber = null;
    target.lineBottom = null;
    target.chatLayout = null;
    target.bottomLayout = null;
    target.tvHelpNumber = null;
    target.line5 = null;
    target.collectedLayout = null;
    target.line4 = null;
    target.tvPrice = null;
    target.tvGoodEvaluate = null;
    target.tvPhoneTime = null;
    target.tvPhoneTimeHint = null;
    target.tvPay = null;
    target.tvVipPrice = null;
    target.tvSuperVipPrice = null;

    // Listeners are cleared after the fields, using the kept raw views because target.titleRightIv
    // and the others are already null at this point. Removing them releases the activity captured
    // by each anonymous listener.
    titleRightIvClickable.setOnClickListener(null);
    titleRightIvClickable = null;
    titleLeftClickable.setOnClickListener(null);
    titleLeftClickable = null;
    tvOpenClickable.setOnClickListener(null);
    tvOpenClickable = null;
    tvTutorOpenClickable.setOnClickListener(null);
    tvTutorOpenClickable = null;
    collectedLayoutClickable.setOnClickListener(null);
    collectedLayoutClickable = null;
  }
}
