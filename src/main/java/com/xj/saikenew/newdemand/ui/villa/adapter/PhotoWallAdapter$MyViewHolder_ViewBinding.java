/*
 * Finds the photo cell's single image view for the ButterKnife.bind call in the holder's
 * constructor, and clears it on unbind.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.divineloveparadise.R;

public class PhotoWallAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PhotoWallAdapter.MyViewHolder target;

  public PhotoWallAdapter$MyViewHolder_ViewBinding(PhotoWallAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing from the layout or the view is not an
    // ImageView.
    target.ivItemPhotoWallPic = Utils.findRequiredViewAsType(source, R.id.iv_item_photo_wall_pic, "field 'ivItemPhotoWallPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoWallAdapter.MyViewHolder target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemPhotoWallPic = null;
  }
}
