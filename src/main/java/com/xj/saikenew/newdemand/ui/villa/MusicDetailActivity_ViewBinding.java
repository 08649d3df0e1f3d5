/*
 * Binds the views of a MusicDetailActivity layout to the activity's fields and sends clicks from
 * nine views to its single onViewClicked(View) handler. The constructor looks up each view under a
 * root view, checks its type and stores it on the activity. For each clickable view it also keeps
 * a private reference here. unbind() reverses this: it nulls each activity field, detaches the
 * click listeners and nulls the kept references, and it may run only once per binding. Binding
 * must come after the layout is set, and unbind should run before the activity is discarded so the
 * views stop pointing back at it.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;
import com.xj.saikenew.newdemand.view.ScrollViewExt;

public class MusicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind() clears it; a null value marks the
   * binding as already released.
   */
  private MusicDetailActivity target;

  /**
   * Holds a view that got a click listener so unbind() can remove that listener later. Each View
   * field below follows the same pattern, one per clickable view, nine in all.
   */
  private View view7f090532;

  private View view7f0904cb;

  private View view7f090533;

  private View view7f0904c8;

  private View view7f0904ca;

  private View view7f0904c9;

  private View view7f090fcb;

  private View view7f090fcd;

  private View view7f090fc8;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below find nothing and throw.
   */
  public MusicDetailActivity_ViewBinding(MusicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, for example an inflated layout. The target is final because each
   * anonymous listener below captures it.
   */
  public MusicDetailActivity_ViewBinding(final MusicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class. The quoted text names the field in that message.
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    // A clickable view is first looked up as a plain View and then cast, because the same instance
    // also gets a listener and is kept in a field for unbind().
    view = Utils.findRequiredView(source, R.id.iv_villa_bg, "field 'ivVillaBg' and method 'onViewClicked'");
    target.ivVillaBg = Utils.castView(view, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    view7f090532 = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share this handler, so the activity must tell them apart from the
        // View passed in, for example by its id.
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
    target.vpMusicDetail = Utils.findRequiredViewAsType(source, R.id.vp_music_detail, "field 'vpMusicDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_music_detail_last, "field 'ivMusicDetailLast' and method 'onViewClicked'");
    target.ivMusicDetailLast = Utils.castView(view, R.id.iv_music_detail_last, "field 'ivMusicDetailLast'", ImageView.class);
    view7f0904c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_detail_play, "field 'ivMusicDetailPlay' and method 'onViewClicked'");
    target.ivMusicDetailPlay = Utils.castView(view, R.id.iv_music_detail_play, "field 'ivMusicDetailPlay'", ImageView.class);
    view7f0904ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music_detail_next, "field 'ivMusicDetailNext' and method 'onViewClicked'");
    target.ivMusicDetailNext = Utils.castView(view, R.id.iv_music_detail_next, "field 'ivMusicDetailNext'", ImageView.class);
    view7f0904c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sbMusicNow = Utils.findRequiredViewAsType(source, R.id.sb_music_now, "field 'sbMusicNow'", TextView.class);
    target.sbMusicDetail = Utils.findRequiredViewAsType(source, R.id.sb_music_detail, "field 'sbMusicDetail'", SeekBar.class);
    target.sbMusicMax = Utils.findRequiredViewAsType(source, R.id.sb_music_max, "field 'sbMusicMax'", TextView.class);
    target.sveMusicDetailVilla = Utils.findRequiredViewAsType(source, R.id.sve_music_detail_villa, "field 'sveMusicDetailVilla'", ScrollViewExt.class);
    view = Utils.findRequiredView(source, R.id.iv_music_detail_type, "field 'ivMusicDetailType' and method 'onViewClicked'");
    target.ivMusicDetailType = Utils.castView(view, R.id.iv_music_detail_type, "field 'ivMusicDetailType'", ImageView.class);
    view7f0904cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "field 'tvVillaTopFs' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view under this id is not a LinearLayout, so
    // the layout and this field type must change together.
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
    MusicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views of a layout that may be
    // discarded. Any later use of them in the activity gets a NullPointerException.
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
    target.vpMusicDetail = null;
    target.ivMusicDetailLast = null;
    target.ivMusicDetailPlay = null;
    target.ivMusicDetailNext = null;
    target.sbMusicNow = null;
    target.sbMusicDetail = null;
    target.sbMusicMax = null;
    target.sveMusicDetailVilla = null;
    target.ivMusicDetailType = null;
    target.tvVillaTopFs = null;
    target.tvVillaTopGz = null;
    target.tvVillaTopDt = null;

    // Each listener must be removed because the anonymous listener holds the activity. A view that
    // outlives the binding would otherwise keep the activity reachable and still forward clicks to
    // it.
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f090533.setOnClickListener(null);
    view7f090533 = null;
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f0904ca.setOnClickListener(null);
    view7f0904ca = null;
    view7f0904c9.setOnClickListener(null);
    view7f0904c9 = null;
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f090fcb.setOnClickListener(null);
    view7f090fcb = null;
    view7f090fcd.setOnClickListener(null);
    view7f090fcd = null;
    view7f090fc8.setOnClickListener(null);
    view7f090fc8 = null;
  }
}
