/*
 * Supplies the global Universal-Image-Loader configuration and the display options it uses by
 * default.
 */
package com.ly.img;

import android.graphics.Bitmap;

import com.ly.base.MyBaseApplication;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Universal-Image-Loader 的配置
 */
public class ImageLoaderUtils {

    public static ImageLoaderConfiguration getImageLoaderConfiguration() {
        // Loader threads run two levels below normal priority, and only one size of each image is
        // kept in memory. Disk files are named by the MD5 of the URI, and LIFO order loads the
        // most recently requested images first.
        return new ImageLoaderConfiguration.Builder(MyBaseApplication.getContext())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(getNormalImageOptions())
                .build();
    }

    /**
     * 内存和磁盘都缓存, RGB_565 解码
     */
    public static DisplayImageOptions getNormalImageOptions() {
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, and drops alpha.
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }
}
