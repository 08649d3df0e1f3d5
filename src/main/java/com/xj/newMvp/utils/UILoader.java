/*
 * Image loader for an infinite-indicator banner. Integer sources are set directly as resources;
 * anything else goes through Universal Image Loader with options that fall back to one default
 * drawable and cache both in memory and on disk.
 */
package com.xj.newMvp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 轮播图的图片加载：网址用 Universal Image Loader 加载，加载中、失败时显示默认图；
 * 资源 id 直接显示
 */
public class UILoader implements cn.lightsky.infiniteindicator.ImageLoader {

    private final DisplayImageOptions options;

    public UILoader(Context context, int defaultRes) {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultRes)
                .showImageOnFail(defaultRes)
                .showImageForEmptyUri(defaultRes)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
    }

    @Override
    public void load(Context context, ImageView targetView, Object res) {
        if (res instanceof Integer) {
            targetView.setImageResource((Integer) res);
        } else {
            // Null is passed on as a null URI, which the empty-URI option turns into the default
            // image; other objects are used through their toString().
            ImageLoader.getInstance().displayImage(res == null ? null : res.toString(), targetView, options);
        }
    }
}
