/*
 * A grid layout manager that refuses vertical scrolling, so a surrounding scroll container moves
 * the content instead.
 */
package com.xj.saikenew.newdemand.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的网格：按全部行展开，由外层滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
