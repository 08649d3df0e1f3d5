/*
 * Attaches Universal Image Loader's pause-on-scroll listener to a list view. This replaces any
 * scroll listener already on the list, since AbsListView holds only one.
 */
package com.ixlario.base.utils.imageloader;

import android.widget.AbsListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

public class UILUtils {

    /**
     * 列表滚动(pauseOnScroll)或快速滑动(pauseOnFling)时暂停加载图片
     */
    public static void configFlingOrScrollBy(AbsListView listView, boolean pauseOnScroll, boolean pauseOnFling) {
        listView.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), pauseOnScroll, pauseOnFling));
    }
}
