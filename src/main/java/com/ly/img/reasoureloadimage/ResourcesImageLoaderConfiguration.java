/*
 * Holds two settings the image loader reads: whether bitmaps are cached in memory and which
 * resource to show when decoding fails. Both setters return this so calls can be chained, and
 * toString prints every declared field by reflection.
 */
package com.ly.img.reasoureloadimage;

import java.lang.reflect.Field;

public class ResourcesImageLoaderConfiguration {

	private boolean isCacheInMemory = false;
	/**
	 * The loader treats -1 as no fail image and skips the fallback.
	 */
	private int defaultFailImage = -1;
	
	public ResourcesImageLoaderConfiguration() {
		
	}
	
	public ResourcesImageLoaderConfiguration(int defaulImage, boolean isCacheMemory) {
		this.defaultFailImage = defaulImage;
		this.isCacheInMemory = isCacheMemory;
	}
	
	public boolean getIsCacheInMemory() {
		return this.isCacheInMemory;
	}
	
	public ResourcesImageLoaderConfiguration setCacheInMemory(boolean isCacheInMemory) {
		this.isCacheInMemory = isCacheInMemory;
		return this;
	}
	
	public int getDefaultFailImage() {
		return this.defaultFailImage;
	}
	
	public ResourcesImageLoaderConfiguration setDefaultFailImage(int defaultFailImage) {
		this.defaultFailImage = defaultFailImage;
		return this;
	}
	
	@Override
	public String toString() {
		// Appends each declared field as name:value followed by "、", including the trailing one.
		Class clazz = this.getClass();
		Field[] fields = clazz.getDeclaredFields();
		StringBuffer sb = new StringBuffer();
		for(Field field : fields) {
			try {
				field.setAccessible(true);
				sb.append(field.getName() + ":" + field.get(this) + "、");
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}
}
