/*
 * Binds picture URLs into image cells sized from the screen. The constructors choose the cell
 * size. In grid mode each cell is a square a third of the screen width minus 30dp. In single
 * big-picture mode the width is -1, which is LayoutParams.MATCH_PARENT, and the height comes from
 * getRelativePixelsHt or is two thirds of the screen width. deal applies that fixed size, or in
 * original-size mode resizes the view once the bitmap arrives so it keeps the image's aspect
 * ratio.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.divineloveparadise.R;
import com.xj.utils.ImageOptions;

import java.util.List;

public class LajiacImageAdapter extends ParentAdapter<String, LajiacImageAdapter.ViewHolder> {

	public LajiacImageAdapter(View view, List<String> list) {
		super(view, list, R.layout.item_lajiac_img);
	}
	
	private boolean isoneBigPic=false;
	private boolean isDongtai=false;
	private boolean isOriginalSize=false;
	public LajiacImageAdapter(View view, List<String> list, boolean isoneBigPic) {
		super(view, list, R.layout.item_lajiac_img);
		this.isoneBigPic=isoneBigPic;
	}


	public LajiacImageAdapter(View view, List<String> list, boolean isoneBigPic,boolean isDongtai) {
		super(view, list, R.layout.item_lajiac_img);
		this.isoneBigPic=isoneBigPic;
		this.isDongtai=isDongtai;
		if(isDongtai){
			if(!isoneBigPic){
				// Worked example: a 1080px-wide screen where dipToPixels(30) returns 90 gives
				// (1080 - 90) / 3 = 330px for both width and height.
				wd=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
				ht=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
			}else{
				wd=-1;
				ht=PhoneUtils.getRelativePixelsHt(400,PhoneUtils.getWindowsHeight(mContext));
			}
		}else{
			if(!isoneBigPic){
				wd=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
				ht=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
			}else{
				wd=-1;
				// The height is two thirds of the screen width, e.g. 1080 gives 720.
				ht=PhoneUtils.getWindowsWidth(mContext)*2/3;
			}
		}
	}
	
	/**
	 * Sizes cells the same way as the four-argument constructor and also records isOriginalSize
	 * for deal.
	 */
	public LajiacImageAdapter(View view, List<String> list, boolean isoneBigPic,boolean isDongtai,boolean isOriginalSize) {
		super(view, list, R.layout.item_lajiac_img);
		this.isoneBigPic=isoneBigPic;
		this.isDongtai=isDongtai;
		this.isOriginalSize=isOriginalSize;
		if(isDongtai){
			if(!isoneBigPic){
				wd=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
				ht=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
			}else{
				wd=-1;
				ht=PhoneUtils.getRelativePixelsHt(400,PhoneUtils.getWindowsHeight(mContext));
			}
		}else{
			if(!isoneBigPic){
				wd=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
				ht=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(30))/3;
			}else{
				wd=-1;
				ht=PhoneUtils.getWindowsWidth(mContext)*2/3;
			}
		}
	}

	/**
	 * Cell size in pixels, with -1 meaning match parent. It is read by deal and by the loading
	 * listener in original-size mode.
	 */
	int wd=0;
	int ht=0;
	
	@Override
	public void deal(String item, ViewHolder holder, int index, View view) {
		if(isOriginalSize){
			imagerloader.displayImage(item, holder.img, ImageOptions.options_nocache,new SimpleImageLoadingListener(){
				
				@Override
				public void onLoadingStarted(String imageUri, View imageView) {
					// Applies the fixed size while loading, so the cell has room until the real
					// height is known.
					imageView.setLayoutParams(new RelativeLayout.LayoutParams(wd, ht));
					super.onLoadingStarted(imageUri, imageView);
				}
	
				@Override
				public void onLoadingFailed(String imageUri, View imageView, FailReason failReason) {
					super.onLoadingFailed(imageUri, imageView, failReason);
				}
	
				@Override
				public void onLoadingComplete(String imageUri, View imageView,
						Bitmap loadedImage) {
					// keep the width and scale the height to the image's aspect ratio
					int w = wd < 0 ? PhoneUtils.getWindowsWidth(mContext) : wd;
					// Integer arithmetic, e.g. wd -1 on a 1080px screen with an 800x600 bitmap
					// gives 1080*600/800 = 810. The width passed stays wd, so a -1 still means
					// match parent.
					imageView.setLayoutParams(new RelativeLayout.LayoutParams(wd, w*loadedImage.getHeight()/loadedImage.getWidth()));
					super.onLoadingComplete(imageUri, imageView, loadedImage);
				}
	
				@Override
				public void onLoadingCancelled(String imageUri, View imageView) {
					super.onLoadingCancelled(imageUri, imageView);
				}
				
			});
		}else{
			// In fixed-size mode the computed wd and ht are applied before the image is requested.
			holder.img.setLayoutParams(new RelativeLayout.LayoutParams(wd, ht));
		}
	

		imagerloader.displayImage(item, holder.img, ImageOptions.options_nocache);
	}
	
	public class ViewHolder {
		private ImageView img;
	}
}
