/*
 * Builds StaggeredGridLayoutManager instances that differ only in orientation. Each call returns a
 * new manager, since a RecyclerView cannot share its layout manager with another.
 */
package org.pelvenix.skutils.recycle;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 的布局管理器
 */
public class RVUtils {

    /**
     * 横向的瀑布流, spanCount 行
     */
    public static StaggeredGridLayoutManager getStaggeredGridLayoutHorizontalManager(int spanCount) {
        return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
    }

    /**
     * 纵向的瀑布流, spanCount 列
     */
    public static StaggeredGridLayoutManager getStaggeredGridLayoutManager(int spanCount) {
        return new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    }
}
