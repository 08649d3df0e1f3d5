/*
 * Connects a course home screen's Java fields to the views in its layout and routes clicks on many
 * of those views into a single handler. The constructor looks up each view by id under a root
 * view, casts it to the field's type, and stores it on the target activity. Every clickable view
 * gets a debouncing listener that forwards to the target's onClick, and the binding keeps its own
 * reference to that view. unbind() must run at most once, after construction: it nulls the
 * target's fields, detaches every listener it attached, and drops its own references.
 */
package com.welnobex.ui.course;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.stx.xhb.xbanner.XBanner;
import com.xj.divineloveparadise.R;

/**
 * Holds the target activity and one reference per clickable view, so unbinding can reach exactly
 * the views whose listeners were set here.
 */
public class CourseHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  private CourseHomeActivity target;

  /**
   * Kept as a plain View, not the typed field, because unbind() only needs it to clear the click
   * listener, and the target's own field is nulled first.
   */
  private View titleLeftView;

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

  /**
   * This view and the next two have no field on the target; these references are the only handle
   * to them, used solely to remove their listeners in unbind().
   */
  private View titleMyCourseView;

  private View titleSearchView;

  private View ivPublishCourseView;

  /**
   * Uses the window's decor view as the lookup root, so every id in the activity's content is
   * searchable; the content view must already be set, or the required lookups in the other
   * constructor fail.
   */
  public CourseHomeActivity_ViewBinding(CourseHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class makes the library throw,
   * stopping the binding partway with earlier fields already assigned and earlier listeners
   * already attached.
   */
  public CourseHomeActivity_ViewBinding(final CourseHomeActivity target, View source) {
    this.target = target;

    // Reused scratch variable that holds each clickable view between its lookup, the typed cast
    // into the target field, and its listener setup.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvAllCourse = Utils.findRequiredViewAsType(source, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    // Lookup and cast are split so the uncast View can be saved for unbind(); the description
    // string is only used in the error message if the id is missing.
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft' and method 'onClick'");
    target.titleLeft = Utils.castView(view, org.pelvenix.skutils.R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing base class ignores a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onClick once; every clickable view here
    // forwards to the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, so the View passed in is the only thing that
        // tells the target which control was tapped.
        target.onClick(v);
      }
    });
    // This id and some later ones are reached through other libraries' R classes, but the search
    // still runs only under source, so the view must be in this screen's layout.
    target.titleName = Utils.findRequiredViewAsType(source, org.pelvenix.skretrofit.R.id.title_name, "field 'titleName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, org.pelvenix.skutils.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Divider-style fields such as this one are stored as plain View with no cast, so any view
    // class in the layout satisfies them.
    target.line = Utils.findRequiredView(source, com.allen.library.R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onClick'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    tvClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onClick'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    tvExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forum, "field 'tvForum' and method 'onClick'");
    target.tvForum = Utils.castView(view, R.id.tv_forum, "field 'tvForum'", TextView.class);
    tvForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onClick'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
    target.tvAudition = Utils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
    tvAuditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only read-only fields (no listener) are bound with the single-step typed lookup; no view
    // reference is kept for them because nothing needs detaching.
    target.tvWatching = Utils.findRequiredViewAsType(source, R.id.tv_watching, "field 'tvWatching'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClick'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Resolved through another library's R class like the ids above; the field names lin7, lin9,
    // lin11 and lin13 below are used exactly as spelled.
    target.line1 = Utils.findRequiredView(source, com.cjj.R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.tv_single, "field 'tvSingle' and method 'onClick'");
    target.tvSingle = Utils.castView(view, R.id.tv_single, "field 'tvSingle'", TextView.class);
    tvSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.tv_love, "field 'tvLove' and method 'onClick'");
    target.tvLove = Utils.castView(view, R.id.tv_love, "field 'tvLove'", TextView.class);
    tvLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line3 = Utils.findRequiredView(source, com.cjj.R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.tv_eq, "field 'tvEq' and method 'onClick'");
    target.tvEq = Utils.castView(view, R.id.tv_eq, "field 'tvEq'", TextView.class);
    tvEqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    view = Utils.findRequiredView(source, R.id.tv_psychology, "field 'tvPsychology' and method 'onClick'");
    target.tvPsychology = Utils.castView(view, R.id.tv_psychology, "field 'tvPsychology'", TextView.class);
    tvPsychologyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Typed as ConstraintLayout, so changing this container's class in the layout would make the
    // cast fail at bind time.
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", ConstraintLayout.class);
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.tvNewCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_course_title, "field 'tvNewCourseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_more, "field 'tvNewMore' and method 'onClick'");
    target.tvNewMore = Utils.castView(view, R.id.tv_new_more, "field 'tvNewMore'", TextView.class);
    tvNewMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // XTabLayout and XBanner come from third-party view libraries; the layout must declare these
    // exact classes for the typed lookups to succeed.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.line6 = Utils.findRequiredView(source, R.id.line6, "field 'line6'");
    // Lists are only bound here; adapters and layout managers are the activity's concern and are
    // not touched by this binding.
    target.rvNewCourse = Utils.findRequiredViewAsType(source, R.id.rv_new_course, "field 'rvNewCourse'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_more_course, "field 'tvCheckMoreCourse' and method 'onClick'");
    target.tvCheckMoreCourse = Utils.castView(view, R.id.tv_check_more_course, "field 'tvCheckMoreCourse'", TextView.class);
    tvCheckMoreCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lin7 = Utils.findRequiredView(source, R.id.lin7, "field 'lin7'");
    target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
    target.tvAuditionTitle = Utils.findRequiredViewAsType(source, R.id.tv_audition_title, "field 'tvAuditionTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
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
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvSpecial = Utils.findRequiredViewAsType(source, R.id.rv_special, "field 'rvSpecial'", RecyclerView.class);
    // The description mentions only the method because no target field receives this view; a
    // missing id still throws like the others.
    view = Utils.findRequiredView(source, R.id.title_my_course, "method 'onClick'");
    titleMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another listener-only binding: clicks reach the shared onClick, and the reference is kept
    // purely for unbind().
    view = Utils.findRequiredView(source, R.id.title_search, "method 'onClick'");
    titleSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last lookup in the constructor; if this one throws, every earlier field and listener above
    // is already in place while the binding object itself is never returned.
    view = Utils.findRequiredView(source, R.id.iv_publish_course, "method 'onClick'");
    ivPublishCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears the target's view fields, then removes each listener this
   * binding installed, so the views and the activity stop referring to each other through it.
   */
  @Override
  public void unbind() {
    // Copied to a local before clearing so the field-nulling below can still reach the activity
    // after this.target is null.
    CourseHomeActivity target = this.target;
    // A second call finds null here and fails loudly instead of silently doing nothing, so callers
    // must pair each binding with exactly one unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, the binding already counts as
    // unbound and another call throws at the check above.
    this.target = null;

    // Nulling lets the views be collected with the old layout even if the activity object lives
    // on; code that touches these fields after unbind will see null.
    target.banner = null;
    target.tvAllCourse = null;
    // titleLeft is nulled here while titleLeftView below still holds the same view, which is why
    // the listener can be cleared after the fields are gone.
    target.titleLeft = null;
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
    // Every field set in the constructor is cleared in this block, including the plain-View
    // dividers; a field added to one side without the other would leave a stale or missing
    // reference.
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
    // Field nulling ends here; the three listener-only views have no target field, so they appear
    // only in the listener block below.
    target.rvSpecial = null;

    // Each anonymous listener captured the target; clearing it stops a view that outlives the
    // screen from keeping the activity reachable or calling onClick after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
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
    // These three views reach onClick only through this binding, so removing their listeners
    // leaves them with no click behaviour at all.
    titleMyCourseView.setOnClickListener(null);
    titleMyCourseView = null;
    titleSearchView.setOnClickListener(null);
    titleSearchView = null;
    ivPublishCourseView.setOnClickListener(null);
    // After this line every reference the binding held is null, so the object keeps no views or
    // activity alive.
    ivPublishCourseView = null;
  }
}
