/*
 * Binds the photo wall screen's views to PhotoWallActivity's fields and connects six of them to
 * the activity's click handler. The constructor looks up each id under a root view, casts it to
 * the field's type and assigns it. It also keeps the clickable views in this object's own fields.
 * unbind later nulls every assigned field on the activity and removes the six listeners through
 * those kept references. It can succeed only once per instance.
 */
package com.xj.saikenew.newdemand.ui;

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
import com.xj.saikenew.newdemand.view.ScrollViewExt;

/**
 * Holds the activity from construction until unbind; a null value means the bindings were already
 * cleared.
 */
public class PhotoWallActivity_ViewBinding implements Unbinder {
  private PhotoWallActivity target;

  /**
   * Each of these six fields keeps a clickable view so that unbind can detach its listener after
   * the activity's own field has been set to null.
   */
  private View viewIvVillaBg;

  private View viewIvVillaIcon;

  private View viewIvPhotoWallUpload;

  private View viewTvVillaTopFs;

  private View viewTvVillaTopGz;

  private View viewTvVillaTopDt;

  public PhotoWallActivity_ViewBinding(PhotoWallActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the window are found,
    // including iv_include_back and tv_include_title. The content view must be set before this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong class throws
   * IllegalStateException, and the message names the quoted field, so layout ids must stay in step
   * with these calls.
   */
  public PhotoWallActivity_ViewBinding(final PhotoWallActivity target, View source) {
    this.target = target;

    View view;
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    // Each clickable view is found once as a plain View, then cast for the field, stored for
    // unbind and given a listener, so one object serves as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.iv_villa_bg, "field 'ivVillaBg' and method 'onViewClicked'");
    target.ivVillaBg = Utils.castView(view, R.id.iv_villa_bg, "field 'ivVillaBg'", ImageView.class);
    viewIvVillaBg = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable task it posts. It then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_villa_icon, "field 'ivVillaIcon' and method 'onViewClicked'");
    target.ivVillaIcon = Utils.castView(view, R.id.iv_villa_icon, "field 'ivVillaIcon'", ImageView.class);
    viewIvVillaIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVillaName = Utils.findRequiredViewAsType(source, R.id.tv_villa_name, "field 'tvVillaName'", TextView.class);
    target.tvVillaNic = Utils.findRequiredViewAsType(source, R.id.tv_villa_nic, "field 'tvVillaNic'", TextView.class);
    target.ivVillaTopNoBg = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_no_bg, "field 'ivVillaTopNoBg'", ImageView.class);
    target.tvVillaTopGender = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_gender, "field 'tvVillaTopGender'", TextView.class);
    target.tvVillaTopClevel = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_clevel, "field 'tvVillaTopClevel'", TextView.class);
    target.tvVillaTopHot = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvVillaTopHot'", TextView.class);
    target.tvVillaTopCare = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
    target.tvVillaTopDynamic = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_dynamic, "field 'tvVillaTopDynamic'", TextView.class);
    target.tvVillaTopCharm = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm, "field 'tvVillaTopCharm'", TextView.class);
    target.tvVillaTopCharmName = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm_name, "field 'tvVillaTopCharmName'", TextView.class);
    target.ivVillaTopSex = Utils.findRequiredViewAsType(source, R.id.iv_villa_top_sex, "field 'ivVillaTopSex'", ImageView.class);
    target.tvVillaTopAge = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_age, "field 'tvVillaTopAge'", TextView.class);
    target.rvPhotoWallList = Utils.findRequiredViewAsType(source, R.id.rv_photo_wall_list, "field 'rvPhotoWallList'", RecyclerView.class);
    target.llPhotoWallEmpty = Utils.findRequiredViewAsType(source, R.id.ll_photo_wall_empty, "field 'llPhotoWallEmpty'", LinearLayout.class);
    // All six clickable views share onViewClicked, which receives the clicked view itself as its
    // argument.
    view = Utils.findRequiredView(source, R.id.iv_photo_wall_upload, "field 'ivPhotoWallUpload' and method 'onViewClicked'");
    target.ivPhotoWallUpload = Utils.castView(view, R.id.iv_photo_wall_upload, "field 'ivPhotoWallUpload'", ImageView.class);
    viewIvPhotoWallUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srlPhotoVillaRefresh = Utils.findRequiredViewAsType(source, R.id.srl_photo_villa_Refresh, "field 'srlPhotoVillaRefresh'", SwipeRefreshLayout.class);
    target.svePhotoVilla = Utils.findRequiredViewAsType(source, R.id.sve_photo_villa, "field 'svePhotoVilla'", ScrollViewExt.class);
    // The Fs, Gz and Dt fields are cast to LinearLayout despite their tv prefix, so the layout
    // elements with these ids must be LinearLayouts or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_villa_top_fs, "field 'tvVillaTopFs' and method 'onViewClicked'");
    target.tvVillaTopFs = Utils.castView(view, R.id.tv_villa_top_fs, "field 'tvVillaTopFs'", LinearLayout.class);
    viewTvVillaTopFs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_gz, "field 'tvVillaTopGz' and method 'onViewClicked'");
    target.tvVillaTopGz = Utils.castView(view, R.id.tv_villa_top_gz, "field 'tvVillaTopGz'", LinearLayout.class);
    viewTvVillaTopGz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_villa_top_dt, "field 'tvVillaTopDt' and method 'onViewClicked'");
    target.tvVillaTopDt = Utils.castView(view, R.id.tv_villa_top_dt, "field 'tvVillaTopDt'", LinearLayout.class);
    viewTvVillaTopDt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target first means a second call hits the null check and throws instead
    // of clearing twice.
    PhotoWallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references into the view tree; none of these fields
    // can be used after this point.
    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.ivVillaBg = null;
    target.ivVillaIcon = null;
    target.tvVillaName = null;
    target.tvVillaNic = null;
    target.ivVillaTopNoBg = null;
    target.tvVillaTopGender = null;
    target.tvVillaTopClevel = null;
    target.tvVillaTopHot = null;
    target.tvVillaTopCare = null;
    target.tvVillaTopDynamic = null;
    target.tvVillaTopCharm = null;
    target.tvVillaTopCharmName = null;
    target.ivVillaTopSex = null;
    target.tvVillaTopAge = null;
    target.rvPhotoWallList = null;
    target.llPhotoWallEmpty = null;
    target.ivPhotoWallUpload = null;
    target.srlPhotoVillaRefresh = null;
    target.svePhotoVilla = null;
    target.tvVillaTopFs = null;
    target.tvVillaTopGz = null;
    target.tvVillaTopDt = null;

    // Detaching each listener removes the anonymous listener, which holds the activity through the
    // captured target, so these views no longer reference the activity.
    viewIvVillaBg.setOnClickListener(null);
    viewIvVillaBg = null;
    viewIvVillaIcon.setOnClickListener(null);
    viewIvVillaIcon = null;
    viewIvPhotoWallUpload.setOnClickListener(null);
    viewIvPhotoWallUpload = null;
    viewTvVillaTopFs.setOnClickListener(null);
    viewTvVillaTopFs = null;
    viewTvVillaTopGz.setOnClickListener(null);
    viewTvVillaTopGz = null;
    viewTvVillaTopDt.setOnClickListener(null);
    viewTvVillaTopDt = null;
  }
}
