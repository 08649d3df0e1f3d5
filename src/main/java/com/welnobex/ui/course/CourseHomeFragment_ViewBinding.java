/*
 * Connects a course home layout to a CourseHomeFragment: it stores the fragment's views in its
 * fields and sends clicks on nineteen of them to the fragment's single onClick method, then undoes
 * both. The constructor looks up each view by resource id under the source view, casts it to the
 * field's type and assigns it. For clickable views it also keeps its own reference and attaches a
 * debouncing listener. unbind clears the fragment's fields, detaches every listener and drops the
 * kept references. The constructor must run before unbind, and each instance can be unbound only
 * once.
 */
package com.welnobex.ui.course;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xj.divineloveparadise.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can release every binding through one unbind
 * call when its views go away.
 */
public class CourseHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects that it
   * already ran.
   */
  private CourseHomeFragment target;

  /**
   * Each View field in this run holds a view that received a click listener, so unbind can remove
   * the listener later. Three of them (titleMyCourseView, titleSearchView, publishCourseView) have
   * no matching fragment field, so these references are the only handle for detaching their
   * listeners.
   */
  private View tvClassifyView;

  private View tvExperienceView;

  private View tvForumView;

  private View tvDiscountView;

  private View tvAuditionView;

  private View tvRecommendView;

  private View tvSingleView;

  private View tvLoveView;

  private View tvEqView;

  private View tvPsychologyView;

  private View tvNewMoreView;

  private View tvCheckMoreCourseView;

  private View tvChangeView;

  private View tvSpecialOfferMoreView;

  private View tvForumMoreView;

  private View tvSpecialMoreView;

  private View titleMyCourseView;

  private View titleSearchView;

  private View publishCourseView;

  /**
   * Binds in a fixed order against the given source view. If any required id is missing from that
   * hierarchy, or a view has the wrong type, ButterKnife's Utils throws an exception naming the
   * description string. Construction then stops partway, with some fragment fields already
   * assigned.
   */
  public CourseHomeFragment_ViewBinding(final CourseHomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view so that the same instance can be cast into the fragment
    // field, kept locally and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. The quoted string appears
    // only in the error message, so a wrong text there misleads debugging but does not change
    // binding.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    target.titleLxkf = Utils.findRequiredViewAsType(source, R.id.title_lxkf, "field 'titleLxkf'", TextView.class);
    // These ids come from other packages' R classes; the lookup uses only the integer id, so this
    // layout must contain a view carrying exactly that id.
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
    // Clickable views take two steps: an untyped lookup, whose description names both the field
    // and onClick, then castView for the typed field. This keeps the plain View for the listener
    // and the local reference.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    // ButterKnife's DebouncingOnClickListener disables all such listeners after a click and
    // re-enables them on a posted main-thread task, so a second tap on any bound view before that
    // task runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener calls the same onClick and passes the clicked view, so the fragment must
        // branch on that view's id; adding a clickable view means handling its id there too.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onClick'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    tvExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum, "field 'tvForum' and method 'onClick'");
    target.tvForum = Utils.castView(view, R.id.tv_forum, "field 'tvForum'", TextView.class);
    tvForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
    target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    tvAuditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvWatching is bound without a listener, so it needs no kept reference and gets no detach
    // step in unbind.
    target.tvWatching = Utils.findRequiredViewAsType(source, R.id.tv_watching, "field 'tvWatching'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.line1 = Utils.findRequiredView(source, com.cjj.R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onClick'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    tvSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_love, "field 'tvLove' and method 'onClick'");
    target.tvLove = Utils.castView(view, R.id.tv_love, "field 'tvLove'", TextView.class);
    tvLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.line3 = Utils.findRequiredView(source, com.cjj.R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.tv_eq, "field 'tvEq' and method 'onClick'");
    target.tvEq = Utils.castView(view, R.id.tv_eq, "field 'tvEq'", TextView.class);
    tvEqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    view = Utils.findRequiredView(source, R.id.tv_psychology, "field 'tvPsychology' and method 'onClick'");
    target.tvPsychology = Utils.castView(view, R.id.tv_psychology, "field 'tvPsychology'", TextView.class);
    tvPsychologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The category row container is bound as a ConstraintLayout; a different root type for
    // R.id.category_layout in the layout would fail the cast here.
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", ConstraintLayout.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.tvNewCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_course_title, "field 'tvNewCourseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_more, "field 'tvNewMore' and method 'onClick'");
    target.tvNewMore = Utils.castView(view, R.id.tv_new_more, "field 'tvNewMore'", TextView.class);
    tvNewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    // The four RecyclerViews are bound as views only; setting their adapters and layout managers
    // is left to the fragment.
    target.rvNewCourse = Utils.findRequiredViewAsType(source, R.id.rv_new_course, "field 'rvNewCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_more_course, "field 'tvCheckMoreCourse' and method 'onClick'");
    target.tvCheckMoreCourse = Utils.castView(view, R.id.tv_check_more_course, "field 'tvCheckMoreCourse'", TextView.class);
    tvCheckMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // lin7, lin9, lin11 and lin13 are used exactly as named, as are the plain View divider fields,
    // which are bound without a cast because they are declared as View.
    target.lin7 = Utils.findRequiredView(source, R.id.lin7, "field 'lin7'");
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.tvAuditionTitle = Utils.findRequiredViewAsType(source, R.id.tv_audition_title, "field 'tvAuditionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvAudition = Utils.findRequiredViewAsType(source, R.id.rv_audition, "field 'rvAudition'", RecyclerView.class);
    target.lin9 = Utils.findRequiredView(source, R.id.lin9, "field 'lin9'");
    target.line10 = Utils.findRequiredView(source, R.id.line10, "field 'line10'");
    target.tvSpecialOfferTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_offer_title, "field 'tvSpecialOfferTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_special_offer_more, "field 'tvSpecialOfferMore' and method 'onClick'");
    target.tvSpecialOfferMore = Utils.castView(view, R.id.tv_special_offer_more, "field 'tvSpecialOfferMore'", TextView.class);
    tvSpecialOfferMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvSpecialOffer = Utils.findRequiredViewAsType(source, R.id.rv_special_offer, "field 'rvSpecialOffer'", RecyclerView.class);
    target.lin11 = Utils.findRequiredView(source, R.id.lin11, "field 'lin11'");
    target.line12 = Utils.findRequiredView(source, R.id.line12, "field 'line12'");
    target.tvForumTitle = Utils.findRequiredViewAsType(source, R.id.tv_forum_title, "field 'tvForumTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forum_more, "field 'tvForumMore' and method 'onClick'");
    target.tvForumMore = Utils.castView(view, R.id.tv_forum_more, "field 'tvForumMore'", TextView.class);
    tvForumMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvForum = Utils.findRequiredViewAsType(source, R.id.rv_forum, "field 'rvForum'", RecyclerView.class);
    target.lin13 = Utils.findRequiredView(source, R.id.lin13, "field 'lin13'");
    target.line14 = Utils.findRequiredView(source, R.id.line14, "field 'line14'");
    target.tvSpecialTitle = Utils.findRequiredViewAsType(source, R.id.tv_special_title, "field 'tvSpecialTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_special_more, "field 'tvSpecialMore' and method 'onClick'");
    target.tvSpecialMore = Utils.castView(view, R.id.tv_special_more, "field 'tvSpecialMore'", TextView.class);
    tvSpecialMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    // From here, three views are bound only for clicks: the description names just the method and
    // no castView follows, so the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.title_my_course, "method 'onClick'");
    titleMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search, "method 'onClick'");
    titleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The id iv_publish_course is stored in publishCourseView; the field name and the id differ,
    // so search for both when tracing this button.
    view = Utils.findRequiredView(source, R.id.iv_publish_course, "method 'onClick'");
    publishCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must be called after the constructor has finished; it reverses field assignment first and
   * listener setup second.
   */
  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the fragment's fields are
    // reset.
    CourseHomeFragment target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // instance twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each bound field to null stops the fragment from holding views after its layout is
    // discarded; a field missed here would keep that view and its hierarchy reachable.
    target.banner = null;
    target.tvAllCourse = null;
    target.titleLxkf = null;
    target.titleName = null;
    target.toolbar = null;
    target.line = null;
    target.tvClassify = null;
    target.tvExperience = null;
    target.tvForum = null;
    target.tvDiscount = null;
    target.tvAudition = null;
    target.tvWatching = null;
    target.tvRecommend = null;
    target.line1 = null;
    target.tvSingle = null;
    target.line2 = null;
    target.tvLove = null;
    target.line3 = null;
    target.tvEq = null;
    target.line4 = null;
    target.tvPsychology = null;
    target.categoryLayout = null;
    target.line5 = null;
    target.tvNewCourseTitle = null;
    target.tvNewMore = null;
    target.tabLayout = null;
    target.line6 = null;
    target.rvNewCourse = null;
    target.tvCheckMoreCourse = null;
    target.lin7 = null;
    target.line8 = null;
    target.tvAuditionTitle = null;
    target.tvChange = null;
    target.rvAudition = null;
    target.lin9 = null;
    target.line10 = null;
    target.tvSpecialOfferTitle = null;
    target.tvSpecialOfferMore = null;
    target.rvSpecialOffer = null;
    target.lin11 = null;
    target.line12 = null;
    target.tvForumTitle = null;
    target.tvForumMore = null;
    target.rvForum = null;
    target.lin13 = null;
    target.line14 = null;
    target.tvSpecialTitle = null;
    target.tvSpecialMore = null;
    target.rvSpecial = null;

    // Each anonymous listener captures the fragment, so detaching it stops a surviving view from
    // keeping the fragment reachable or delivering clicks to it after unbinding. The kept
    // reference is nulled right after its listener is detached.
    tvClassifyView.setOnClickListener(null);
    tvClassifyView = null;
    tvExperienceView.setOnClickListener(null);
    tvExperienceView = null;
    tvForumView.setOnClickListener(null);
    tvForumView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvAuditionView.setOnClickListener(null);
    tvAuditionView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvSingleView.setOnClickListener(null);
    tvSingleView = null;
    tvLoveView.setOnClickListener(null);
    tvLoveView = null;
    tvEqView.setOnClickListener(null);
    tvEqView = null;
    tvPsychologyView.setOnClickListener(null);
    tvPsychologyView = null;
    tvNewMoreView.setOnClickListener(null);
    tvNewMoreView = null;
    tvCheckMoreCourseView.setOnClickListener(null);
    tvCheckMoreCourseView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvSpecialOfferMoreView.setOnClickListener(null);
    tvSpecialOfferMoreView = null;
    tvForumMoreView.setOnClickListener(null);
    tvForumMoreView = null;
    tvSpecialMoreView.setOnClickListener(null);
    tvSpecialMoreView = null;
    // These three listeners can be detached only through the kept references, because the fragment
    // has no fields for these views.
    titleMyCourseView.setOnClickListener(null);
    titleMyCourseView = null;
    titleSearchView.setOnClickListener(null);
    titleSearchView = null;
    publishCourseView.setOnClickListener(null);
    publishCourseView = null;
  }
}
