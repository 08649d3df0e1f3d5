/*
 * Base Application class that publishes its single instance statically and, at startup, sets up
 * the global ImageLoader and a VolleyHelper shared by screens for request cancelling.
 */
package com.ly.base;

import com.ixlario.base.application.ListenApplication;
import android.content.Context;
import android.util.Log;

import com.ly.img.ImageLoaderUtils;
import com.ly.net.volleys.VolleyHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public abstract class MyBaseApplication extends ListenApplication {

	private static MyBaseApplication instance;

	/**
	 * The instance is set in the constructor, so the static getters work before onCreate;
	 * getVolleyInit, however, returns null until onCreate runs.
	 */
	public MyBaseApplication() {
		instance = this;
	}



	/**
	 * Android Volley Init
	 */
	private VolleyHelper volleyInit;

	public VolleyHelper getVolleyInit() {
		return volleyInit;
	}

	/**
	 * App启动
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		setImageLoaderConfiguration();
		volleyInit = new VolleyHelper(this);
	}

	protected ImageLoaderConfiguration config;

	public void setImageLoaderConfiguration() {
		// A configuration a subclass assigned beforehand is kept; otherwise the default from
		// ImageLoaderUtils is used.
		if (config == null) {
			config = ImageLoaderUtils.getImageLoaderConfiguration();
		}
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onLowMemory() {
		Log.e(getClass().getName(), "MyApplication  onError  onLowMemory");
		super.onLowMemory();
	}

	/**
	 * 获取应用实例
	 *
	 * @return
	 */
	public static synchronized MyBaseApplication getMyBaseApplication() {
		return instance;
	}

	public static synchronized Context getContext() {
		return instance;
	}

	@Override
	public void onTerminate() {
		Log.e(getClass().getName(), "MyApplication  onError  onTerminate");
		super.onTerminate();
	}

}
