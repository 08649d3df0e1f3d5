/*
 * Connects CoursePlayActivity's view fields to views in its layout and sends taps on the back,
 * share and details views to onViewClicked through debouncing listeners. findRequiredViewAsType
 * fails with an exception if a view is missing or has a different type, so the layout must contain
 * every id listed. unbind reverses the wiring.
 */
package com.welnobex.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnobex.view.MusicPlayView;
import com.xj.divineloveparadise.R;

public class CoursePlayActivity_ViewBinding implements Unbinder {
  private CoursePlayActivity target;

  private View titleLeftView;

  private View titleShareView;

  private View tvDetailsView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set when
   * this runs.
   */
  @UiThread
  public CoursePlayActivity_ViewBinding(CoursePlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePlayActivity_ViewBinding(final CoursePlayActivity target, View source) {
    this.target = target;

    View view;
    target.musicPlay = Utils.findRequiredViewAsType(source, R.id.music_play, "field 'musicPlay'", MusicPlayView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.rong.imkit.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCatalogHint = Utils.findRequiredViewAsType(source, R.id.tv_catalog_hint, "field 'tvCatalogHint'", TextView.class);
    target.rvCatalog = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'rvCatalog'", RecyclerView.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.pay_layout, "field 'payLayout'", LinearLayout.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'evaluateLayout'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.etEvaluate = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'etEvaluate'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view = Utils.findRequiredView(source, org.pelvenix.skutils.R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    // DebouncingOnClickListener ignores a second tap that arrives right after the first, so one
    // quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "method 'onViewClicked'");
    titleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
    tvDetailsView = view;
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
    CoursePlayActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicPlay = null;
    target.tvTitle = null;
    target.tvCatalogHint = null;
    target.rvCatalog = null;
    target.payLayout = null;
    target.evaluateLayout = null;
    target.tvPay = null;
    target.etEvaluate = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views from holding the activity through target after
    // unbinding.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleShareView.setOnClickListener(null);
    titleShareView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
  }
}
