/*
 * Wires the video wall screen's views into the activity's fields and sends clicks on seven of them
 * to the activity's single onViewClicked method. unbind undoes this wiring. The constructor looks
 * up every view by resource id inside the source hierarchy and fills 25 activity fields. For each
 * clickable view it also keeps the view in a private field, so unbind can later remove that view's
 * listener. Build the binding only after the layout has been set, and call unbind at most once,
 * because a second call throws.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.saikenew.newdemand.view.MyGridView;
import com.xj.saikenew.newdemand.view.ScrollViewExt;

public class VideoWallActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private VideoWallActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The six fields below do the same
   * for their own views.
   */
  private View ivVillaBgClickedView;

  private View ivVillaIconClickedView;

  private View sveVideoVillaClickedView;

  private View ivVideoWallUploadClickedView;

  private View tvVillaTopFsClickedView;

  private View tvVillaTopGzClickedView;

  private View tvVillaTopDtClickedView;

  public VideoWallActivity_ViewBinding(VideoWallActivity target) {
    // Uses the window's decor view as the search root, so the whole window is searched. The
    // content view must already be set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public VideoWallActivity_ViewBinding(final VideoWallActivity target, View source) {
    this.target = target;

    // A scratch slot for each clickable view, reused through lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. A layout mismatch therefore fails here when the screen is bound, not later
    // as a null.
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    // A clickable view is bound in two steps: a plain lookup whose message names both the field
    // and the handler, then a cast. The same View object is both stored on the activity and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_villa_bg, "field 'ivVillaBg' and method 'onViewClicked'");
    target.ivVillaBg = Utils.castView(view, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    ivVillaBgClickedView = view;
    // All seven listeners call the same onViewClicked, so the activity must tell the views apart
    // by the view it receives, for example by its id. The debouncing base class ignores a click
    // that arrives before the previous click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_villa_icon, "field 'ivVillaIcon' and method 'onViewClicked'");
    target.ivVillaIcon = Utils.castView(view, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    ivVillaIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    target.llVideoWallEmpty = Utils.findRequiredViewAsType(source, R.id.ll_video_wall_empty, "field 'llVideoWallEmpty'", LinearLayout.class);
    target.rvVideoWallList = Utils.findRequiredViewAsType(source, R.id.rv_video_wall_list, "field 'rvVideoWallList'", RecyclerView.class);
    // The scroll container is cast to ScrollViewExt and also gets a click listener, so taps on it
    // reach onViewClicked just as the buttons' taps do.
    view = Utils.findRequiredView(source, R.id.sve_video_villa, "field 'sveVideoVilla' and method 'onViewClicked'");
    target.sveVideoVilla = Utils.castView(view, R.id.sve_video_villa, "field 'sveVideoVilla'", ScrollViewExt.class);
    sveVideoVillaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to the refresh layout here, so any refresh callback must be set by
    // the activity itself.
    target.srlVideoVillaRefresh = Utils.findRequiredViewAsType(source, R.id.srl_video_villa_Refresh, "field 'srlVideoVillaRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_video_wall_upload, "field 'ivVideoWallUpload' and method 'onViewClicked'");
    target.ivVideoWallUpload = Utils.castView(view, R.id.iv_video_wall_upload, "field 'ivVideoWallUpload'", ImageView.class);
    ivVideoWallUploadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is cast to MyGridView, so the layout must declare that type under this id, or
    // castView throws.
    target.rvVideoWallGrid = Utils.findRequiredViewAsType(source, R.id.rv_video_wall_grid, "field 'rvVideoWallGrid'", MyGridView.class);
    // This id and the next two are cast to LinearLayout, so the layout must use a LinearLayout, or
    // a subclass of it, for each.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "field 'tvVillaTopFs' and method 'onViewClicked'");
    target.tvVillaTopFs = Utils.castView(view, R.id.tv_villa_top_fs, "field 'tvVillaTopFs'", LinearLayout.class);
    tvVillaTopFsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "field 'tvVillaTopGz' and method 'onViewClicked'");
    target.tvVillaTopGz = Utils.castView(view, R.id.tv_villa_top_gz, "field 'tvVillaTopGz'", LinearLayout.class);
    tvVillaTopGzClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "field 'tvVillaTopDt' and method 'onViewClicked'");
    target.tvVillaTopDt = Utils.castView(view, R.id.tv_villa_top_dt, "field 'tvVillaTopDt'", LinearLayout.class);
    tvVillaTopDtClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    VideoWallActivity target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from keeping references to its views after
    // teardown.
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
    target.llVideoWallEmpty = null;
    target.rvVideoWallList = null;
    target.sveVideoVilla = null;
    target.srlVideoVillaRefresh = null;
    target.ivVideoWallUpload = null;
    target.rvVideoWallGrid = null;
    target.tvVillaTopFs = null;
    target.tvVillaTopGz = null;
    target.tvVillaTopDt = null;

    // Removing each listener releases the anonymous listener, which holds a reference to the
    // activity. The stored view is then nulled as well.
    ivVillaBgClickedView.setOnClickListener(null);
    ivVillaBgClickedView = null;
    ivVillaIconClickedView.setOnClickListener(null);
    ivVillaIconClickedView = null;
    sveVideoVillaClickedView.setOnClickListener(null);
    sveVideoVillaClickedView = null;
    ivVideoWallUploadClickedView.setOnClickListener(null);
    ivVideoWallUploadClickedView = null;
    tvVillaTopFsClickedView.setOnClickListener(null);
    tvVillaTopFsClickedView = null;
    tvVillaTopGzClickedView.setOnClickListener(null);
    tvVillaTopGzClickedView = null;
    tvVillaTopDtClickedView.setOnClickListener(null);
    tvVillaTopDtClickedView = null;
  }
}
