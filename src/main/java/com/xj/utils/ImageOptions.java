/*
 * Prebuilt Universal Image Loader display settings, kept as static fields and built once when the
 * class loads. Each field combines placeholder drawables for the loading, empty-URI and failure
 * states with cache flags, ImageScaleType.EXACTLY and RGB_565 decoding. Callers pick one field for
 * each kind of image. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, so a 1000×1000
 * bitmap takes about 2 MB rather than 4 MB and has no alpha channel.
 */
package com.xj.utils;

import android.graphics.Bitmap;

import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;

public class ImageOptions {
    /**
     * General default: the nopic drawable covers all three placeholder states, and downloaded
     * images are kept in the disk cache.
     */
    public static DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.nopic) // 设置图片加载或解码过程中发生错误显示的图片
			.showImageOnLoading(R.drawable.nopic) // 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable.nopic)// 设置图片Uri为空或是错误的时候显示的图片
			.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();


	/**
	 * Both disk and memory caching are off, so each display fetches the image again. ic_default is
	 * shown while it loads.
	 */
	public static DisplayImageOptions options_nocache = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.nopic) // 设置图片加载或解码过程中发生错误显示的图片
			.showImageOnLoading(R.drawable.ic_default) // 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable.nopic)// 设置图片Uri为空或是错误的时候显示的图片
			.cacheOnDisk(false)// 设置下载的图片是否缓存在SD卡中
			.cacheInMemory(false)// 设置下载的图片是否缓存在内存中
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();


	/**
	 * No loading placeholder is set. Only failures and empty URIs fall back to the xyj_jidan
	 * drawable.
	 */
	public static DisplayImageOptions petOptions = new DisplayImageOptions.Builder()
			.showImageOnFail(R.drawable.xyj_jidan) // 设置图片加载或解码过程中发生错误显示的图片
			.showImageForEmptyUri(R.drawable.xyj_jidan)// 设置图片Uri为空或是错误的时候显示的图片
			.cacheOnDisk(true)// 设置下载的图片是否缓存在SD卡中
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();

	//圆角
	public static DisplayImageOptions options_cir = new DisplayImageOptions.Builder().cacheOnDisk(true)

			.showImageOnLoading(R.drawable.avatar_none) // 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable.avatar_none)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable.avatar_none) // 设置图片加载或解码过程中发生错误显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0))
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();

	//圆角
	public static DisplayImageOptions options_heaadrounds = new DisplayImageOptions.Builder().cacheOnDisk(true)

			.showImageOnLoading(R.drawable._r2_c2) // 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable._r2_c2)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable._r2_c2) // 设置图片加载或解码过程中发生错误显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0))
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();
	
	/**
	 * Same placeholders and disk caching as the rounded head options above, but without
	 * RoundedBitmapDisplayer, so no corner rounding is applied.
	 */
	public static DisplayImageOptions options_head = new DisplayImageOptions.Builder().cacheOnDisk(true)

			.showImageOnLoading(R.drawable._r2_c2) // 设置图片在下载期间显示的图片
			.showImageForEmptyUri(R.drawable._r2_c2)// 设置图片Uri为空或是错误的时候显示的图片
			.showImageOnFail(R.drawable._r2_c2) // 设置图片加载或解码过程中发生错误显示的图片
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();
	
	
	
	
	/**
	 * Sets no placeholders or cache flags, so the builder's defaults apply to everything except
	 * scaling and bitmap format.
	 */
	public static DisplayImageOptions shopOption = new DisplayImageOptions.Builder()
			.imageScaleType(ImageScaleType.EXACTLY)
			.bitmapConfig(Bitmap.Config.RGB_565)// 优化内存使用
			.build();
	
}
