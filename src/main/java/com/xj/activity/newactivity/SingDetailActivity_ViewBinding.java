/*
 * Butter Knife binder. The one-argument constructor searches the activity's decor view, and the
 * two-argument one searches any root it is given. It first looks up each view field, then gives
 * every clickable id one debouncing listener that forwards to onViewClicked. unbind can run once
 * per instance: it clears the stored target, nulls every field and detaches every listener kept in
 * clicked.
 */
package com.xj.activity.newactivity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

/**
 * View binding for SingDetailActivity: fills the fields that the screen reads from its layout (each field from the
 * view of the same name, as MusicDetailActivity's binding does) and routes the listed clicks to
 * target.onViewClicked; unbind undoes both.
 */
public class SingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private SingDetailActivity target;

  /**
   * Holds the ten views that get click listeners, in the same order as the ids array in the
   * constructor; its length has to equal the number of ids, since the constructor fills it by
   * index and unbind walks its full length.
   */
  private final View[] clicked = new View[10];

  public SingDetailActivity_ViewBinding(SingDetailActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SingDetailActivity_ViewBinding(final SingDetailActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing under source or the view is not of the named class,
    // and the quoted text names the field in that message; the activity fields cannot be private
    // because this class assigns them directly.
    target.ivIncludeBack = Utils.findRequiredViewAsType(source, R.id.iv_include_back, "field 'ivIncludeBack'", ImageView.class);
    target.tvIncludeTitle = Utils.findRequiredViewAsType(source, R.id.tv_include_title, "field 'tvIncludeTitle'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.ivRankMedal = Utils.findRequiredViewAsType(source, R.id.iv_rankmedal, "field 'ivRankMedal'", ImageView.class);
    target.tvMedalName = Utils.findRequiredViewAsType(source, R.id.tv_medalname, "field 'tvMedalName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_usergrade, "field 'tvGrade'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.infoTv1 = Utils.findRequiredViewAsType(source, R.id.infoTv1, "field 'infoTv1'", TextView.class);
    target.infoTv2 = Utils.findRequiredViewAsType(source, R.id.infoTv2, "field 'infoTv2'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.ageTv, "field 'ageTv'", TextView.class);
    target.grTv = Utils.findRequiredViewAsType(source, R.id.grTv, "field 'grTv'", TextView.class);
    target.gzTv = Utils.findRequiredViewAsType(source, R.id.gzTv, "field 'gzTv'", TextView.class);
    target.sexImg = Utils.findRequiredViewAsType(source, R.id.sexImg, "field 'sexImg'", ImageView.class);
    target.rImg = Utils.findRequiredViewAsType(source, R.id.rImg, "field 'rImg'", ImageView.class);
    target.topRank = Utils.findRequiredViewAsType(source, R.id.top_rank, "field 'topRank'", ImageView.class);
    target.tvVillaTopHot = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_hot, "field 'tvVillaTopHot'", TextView.class);
    target.tvVillaTopCare = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_care, "field 'tvVillaTopCare'", TextView.class);
    target.tvVillaTopCharm = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_charm, "field 'tvVillaTopCharm'", TextView.class);
    target.tvVillaTopDynamic = Utils.findRequiredViewAsType(source, R.id.tv_villa_top_dynamic, "field 'tvVillaTopDynamic'", TextView.class);
    target.vpMusicDetail = Utils.findRequiredViewAsType(source, R.id.vp_music_detail, "field 'vpMusicDetail'", ViewPager.class);
    target.ivMusicDetailPlay = Utils.findRequiredViewAsType(source, R.id.iv_music_detail_play, "field 'ivMusicDetailPlay'", ImageView.class);
    target.ivMusicDetailType = Utils.findRequiredViewAsType(source, R.id.iv_music_detail_type, "field 'ivMusicDetailType'", ImageView.class);
    target.sbMusicNow = Utils.findRequiredViewAsType(source, R.id.sb_music_now, "field 'sbMusicNow'", TextView.class);
    target.sbMusicDetail = Utils.findRequiredViewAsType(source, R.id.sb_music_detail, "field 'sbMusicDetail'", SeekBar.class);
    target.sbMusicMax = Utils.findRequiredViewAsType(source, R.id.sb_music_max, "field 'sbMusicMax'", TextView.class);
    // Some ids here, such as head, iv_music_detail_play and iv_music_detail_type, also back fields
    // above, so those views are both read by the activity and clickable; all ten go to the same
    // handler with the clicked view as argument.
    int[] ids = {R.id.layout_whisper, R.id.iv_music_detail_last, R.id.iv_music_detail_next, R.id.iv_music_detail_play, R.id.iv_music_detail_type, R.id.head, R.id.tv_villa_top_dt, R.id.layout_gift, R.id.layout_focus, R.id.typeImg};
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
      // main-thread pass, so a fast double tap reaches onViewClicked once.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SingDetailActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIncludeBack = null;
    target.tvIncludeTitle = null;
    target.tv_sign = null;
    target.head = null;
    target.ivRankMedal = null;
    target.tvMedalName = null;
    target.tvGrade = null;
    target.nameTv = null;
    target.infoTv1 = null;
    target.infoTv2 = null;
    target.ageTv = null;
    target.grTv = null;
    target.gzTv = null;
    target.sexImg = null;
    target.rImg = null;
    target.topRank = null;
    target.tvVillaTopHot = null;
    target.tvVillaTopCare = null;
    target.tvVillaTopCharm = null;
    target.tvVillaTopDynamic = null;
    target.vpMusicDetail = null;
    target.ivMusicDetailPlay = null;
    target.ivMusicDetailType = null;
    target.sbMusicNow = null;
    target.sbMusicDetail = null;
    target.sbMusicMax = null;

    for (int i = 0; i < clicked.length; i++) {
      clicked[i].setOnClickListener(null);
      clicked[i] = null;
    }
  }
}
