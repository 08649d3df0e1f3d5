/*
 * Fills the video cell holder's four display views and its video player from the inflated row, for
 * the ButterKnife.bind call in the holder's constructor, and clears them on unbind. Each lookup
 * throws an exception naming its field if the id is missing or the view has another type.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.xj.divineloveparadise.R;

public class VideoWallAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VideoWallAdapter.MyViewHolder target;

  public VideoWallAdapter$MyViewHolder_ViewBinding(VideoWallAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivItemVideoWallPic = Utils.findRequiredViewAsType(source, R.id.iv_item_video_wall_pic, "field 'ivItemVideoWallPic'", ImageView.class);
    target.ivItemVideoWallIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_video_wall_icon, "field 'ivItemVideoWallIcon'", ImageView.class);
    target.ivItemVideoWallName = Utils.findRequiredViewAsType(source, R.id.iv_item_video_wall_name, "field 'ivItemVideoWallName'", TextView.class);
    target.ivItemVideoWallTime = Utils.findRequiredViewAsType(source, R.id.iv_item_video_wall_time, "field 'ivItemVideoWallTime'", TextView.class);
    // The view must be a JZVideoPlayerStandard, because the adapter loads into its thumbImageView
    // and calls setUp on it.
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    VideoWallAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five fields are nulled, so the holder releases the row's views.
    target.ivItemVideoWallPic = null;
    target.ivItemVideoWallIcon = null;
    target.ivItemVideoWallName = null;
    target.ivItemVideoWallTime = null;
    target.videoplayer = null;
  }
}
