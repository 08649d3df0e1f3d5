/*
 * Binds the views of a MusicWallActivity layout to the activity's fields: header, profile block, a
 * list area with refresh and empty state, and an upload button. Clicks from six of these views go
 * to the activity's onViewClicked(View). The constructor looks up each view under a root, checks
 * its type and assigns it, and it also keeps each clickable view here with a listener attached.
 * unbind() clears the activity's fields, removes those listeners and may run only once. The header
 * and profile part uses the same ids and pattern as the music detail binding.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.saikenew.newdemand.view.ListViewForScrollView;
import com.xj.saikenew.newdemand.view.ScrollViewExt;

public class MusicWallActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null between construction and unbind(), which uses null to
   * detect a repeat call.
   */
  private MusicWallActivity target;

  /**
   * Kept only so unbind() can detach this view's listener. Each View field below follows the same
   * pattern, one per clickable view, six in all.
   */
  private View view7f090532;

  private View view7f090533;

  private View view7f0904cc;

  private View view7f090fcb;

  private View view7f090fcd;

  private View view7f090fc8;

  public MusicWallActivity_ViewBinding(MusicWallActivity target) {
    // Searches the decor view, so call this after the activity's content view is set. A missing id
    // throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  public MusicWallActivity_ViewBinding(final MusicWallActivity target, View source) {
    this.target = target;

    View view;
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    // Each clickable view is fetched as a View, cast to the field type, stored on the activity and
    // given a listener. castView throws if the type differs.
    view = Utils.findRequiredView(source, R.id.iv_villa_bg, "field 'ivVillaBg' and method 'onViewClicked'");
    target.ivVillaBg = Utils.castView(view, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    view7f090532 = view;
    // After a click, further clicks on debounced views are ignored until the main thread
    // re-enables them, so a double tap makes only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_villa_icon, "field 'ivVillaIcon' and method 'onViewClicked'");
    target.ivVillaIcon = Utils.castView(view, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    view7f090533 = view;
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
    target.llMusicWallEmpty = Utils.findRequiredViewAsType(source, R.id.ll_music_wall_empty, "field 'llMusicWallEmpty'", LinearLayout.class);
    // Bound as ListViewForScrollView, so the layout must declare that class, or a subclass, under
    // this id, or the cast check throws.
    target.rvMusicWallList = Utils.findRequiredViewAsType(source, R.id.rv_music_wall_list, "field 'rvMusicWallList'", ListViewForScrollView.class);
    target.sveMusicVilla = Utils.findRequiredViewAsType(source, R.id.sve_music_villa, "field 'sveMusicVilla'", ScrollViewExt.class);
    target.srlMusicVillaRefresh = Utils.findRequiredViewAsType(source, R.id.srl_music_villa_Refresh, "field 'srlMusicVillaRefresh'", SwipeRefreshLayout.class);
    // This is the only clickable view unique to this screen. Its listener feeds the same shared
    // handler as the profile views.
    view = Utils.findRequiredView(source, R.id.iv_music_wall_upload, "field 'ivMusicWallUpload' and method 'onViewClicked'");
    target.ivMusicWallUpload = Utils.castView(view, R.id.iv_music_wall_upload, "field 'ivMusicWallUpload'", ImageView.class);
    view7f0904cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "field 'tvVillaTopFs' and method 'onViewClicked'");
    target.tvVillaTopFs = Utils.castView(view, R.id.tv_villa_top_fs, "field 'tvVillaTopFs'", LinearLayout.class);
    view7f090fcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "field 'tvVillaTopGz' and method 'onViewClicked'");
    target.tvVillaTopGz = Utils.castView(view, R.id.tv_villa_top_gz, "field 'tvVillaTopGz'", LinearLayout.class);
    view7f090fcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "field 'tvVillaTopDt' and method 'onViewClicked'");
    target.tvVillaTopDt = Utils.castView(view, R.id.tv_villa_top_dt, "field 'tvVillaTopDt'", LinearLayout.class);
    view7f090fc8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MusicWallActivity target = this.target;
    // A second call throws because the first call already nulled target.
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
    // After this the list, refresh layout and empty view are null in the activity. Any code there
    // that uses them after unbind() gets a NullPointerException.
    target.llMusicWallEmpty = null;
    target.rvMusicWallList = null;
    target.sveMusicVilla = null;
    target.srlMusicVillaRefresh = null;
    target.ivMusicWallUpload = null;
    target.tvVillaTopFs = null;
    target.tvVillaTopGz = null;
    target.tvVillaTopDt = null;

    // The listeners capture the activity, so each one is removed before its reference is dropped.
    // Skipping this lets a surviving view keep the activity alive and keep forwarding clicks to
    // it.
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
    view7f0904cc.setOnClickListener(null);
    view7f0904cc = null;
    view7f090fcb.setOnClickListener(null);
    view7f090fcb = null;
    view7f090fcd.setOnClickListener(null);
    view7f090fcd = null;
    view7f090fc8.setOnClickListener(null);
    view7f090fc8 = null;
  }
}
