/*
 * Connects a CourseDetailsActivity's view fields to the views in its layout and sends clicks on
 * eight views to the activity's single onViewClicked(View) method. The one-argument constructor
 * binds against the activity's window decor view. The two-argument constructor looks up each id in
 * source and throws if a view is missing or has the wrong type. Clickable views are kept in
 * private fields so that unbind can detach their listeners, after which every activity field and
 * every local reference is set to null. A binding can be cleared only once.
 */
package com.welnobex.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.xj.divineloveparadise.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * This field and the seven View fields after it hold the clickable views only so that unbind can
   * remove their listeners; they are set in the two-argument constructor and nulled in unbind.
   */
  private View ivCollectionView;

  private View titleLeftView;

  private View titleShareView;

  private View tvGoTopView;

  private View tvPayView;

  private View tvAllCourseView;

  private View tvCustomerView;

  private View ivPlayView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // The decor view is the root of the window, so ids anywhere in the content layout are found;
    // this only works once the activity's layout has been set, otherwise every required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable lookup, so the raw View can be stored for
    // unbind and given a listener while castView hands the typed view to the activity field.
    View view;
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOPrice = Utils.findRequiredViewAsType(source, R.id.tv_o_price, "field 'tvOPrice'", TextView.class);
    // This id, and the toolbar and title_left ids, come from other modules' R classes
    // (io.rong.imkit, org.pelvenix.skutils). The activity layout must still contain views with those
    // ids, or the lookup throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled on the main thread, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the tapped view to the same method, so onViewClicked has to branch
        // on p0's id; for example, a tap here arrives with id R.id.iv_collection.
        target.onViewClicked(p0);
      }
    });
    target.tvCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_course_number, "field 'tvCourseNumber'", TextView.class);
    target.tvCourseNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_course_number_hint, "field 'tvCourseNumberHint'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "field 'titleShare' and method 'onViewClicked'");
    target.titleShare = Utils.castView(view, R.id.title_share, "field 'titleShare'", ImageView.class);
    titleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleBgLayout = Utils.findRequiredViewAsType(source, R.id.title_bg_layout, "field 'titleBgLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // The view in the layout must be an HtmlTextView, or a subclass of it, or the typed lookup
    // throws; the same holds for the XTabLayout on the next line.
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", HtmlTextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvCatalog = Utils.findRequiredViewAsType(source, R.id.tv_catalog, "field 'tvCatalog'", TextView.class);
    target.tvCatalogHint = Utils.findRequiredViewAsType(source, R.id.tv_catalog_hint, "field 'tvCatalogHint'", TextView.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_top, "field 'tvGoTop' and method 'onViewClicked'");
    target.tvGoTop = Utils.castView(view, R.id.tv_go_top, "field 'tvGoTop'", TextView.class);
    tvGoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the id: the layout must contain scroll_layout, and the name
    // scrollView plays no part in the lookup.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", NestedScrollView.class);
    target.rvCatalog = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'rvCatalog'", RecyclerView.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluateLayout'", LinearLayout.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.promotion_layout, "field 'promotionLayout'", ConstraintLayout.class);
    // tv_price1 and tv_o_price1 are separate ids from tv_price and tv_o_price, so the layout must
    // contain both price pairs.
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvOPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_o_price1, "field 'tvOPrice1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_course, "field 'tvAllCourse' and method 'onViewClicked'");
    target.tvAllCourse = Utils.castView(view, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    tvAllCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four time fields are all required lookups, so if any one of these ids is removed from
    // the layout, binding fails for the whole activity.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tvSec'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // tv_customer and iv_play only get a click listener and have no activity field, so the
    // activity can reach these two views only through the clicked view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_customer, "method 'onViewClicked'");
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "method 'onViewClicked'");
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // Checking target and then nulling it first makes unbind single-use: a second call throws
    // instead of nulling fields on an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that still touches any of these fields gets a
    // NullPointerException, so view access must stop once the binding is cleared.
    target.tvRmb = null;
    target.tvPrice = null;
    target.tvOPrice = null;
    target.tvTitle = null;
    target.ivCollection = null;
    target.tvCourseNumber = null;
    target.tvCourseNumberHint = null;
    target.tvPersonNumber = null;
    target.titleLeft = null;
    target.titleShare = null;
    target.toolbar = null;
    target.titleBgLayout = null;
    target.appBarLayout = null;
    target.rvRecommend = null;
    target.tvIntro = null;
    target.tabLayout = null;
    target.tvEvaluateTitle = null;
    target.rvEvaluate = null;
    target.tvIntroduce = null;
    target.tvCatalog = null;
    target.tvCatalogHint = null;
    target.tvRecommend = null;
    target.tvGoTop = null;
    target.tvPay = null;
    target.scrollView = null;
    target.rvCatalog = null;
    target.etEvaluate = null;
    target.evaluateLayout = null;
    target.payLayout = null;
    target.tvSubmit = null;
    target.promotionLayout = null;
    target.tvPrice1 = null;
    target.tvOPrice1 = null;
    target.tvAllCourse = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSec = null;
    target.ivLogo = null;

    // Removing each listener drops the anonymous listener that holds target, so a view that
    // outlives the binding no longer keeps the activity reachable.
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleShareView.setOnClickListener(null);
    titleShareView = null;
    tvGoTopView.setOnClickListener(null);
    tvGoTopView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvAllCourseView.setOnClickListener(null);
    tvAllCourseView = null;
    // tvCustomerView and ivPlayView had no activity field, so these lines are the only cleanup for
    // those two views.
    tvCustomerView.setOnClickListener(null);
    tvCustomerView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
  }
}
