package com.ly.img.reasoureloadimage;

import android.widget.ImageView;

/**
 * Width and height are sampling bounds; the implementation decodes at full size when either is
 * zero or less.
 */
public interface LoadImageInterface {
	/**
	 * 加载图片
	 * @param resourcesId 资源id
	 * @param imageView 设置图片的imageview
	 * @param width 缩放比例的约束值(宽)
	 * @param height 缩放比例的约束值(高)
	 */
	public void loaderImage(final int resourcesId, final ImageView imageView, final int width, final int height);
	
	/**
	 * 加载图片
	 * @param resourcesId 资源文件
	 * @param imageView 设置图片的imageview
	 */
	public void loaderImage(final int resourcesId, final ImageView imageView);
}
