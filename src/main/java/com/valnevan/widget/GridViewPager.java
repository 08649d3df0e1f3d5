/*
 * Subclass that only forwards the two constructors to the parent grid pager and adds no behavior
 * of its own.
 */
package com.valnevan.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 com.galralix.widget.gridViewPager.GridViewPager 相同的分页宫格
 */
public class GridViewPager extends com.galralix.widget.gridViewPager.GridViewPager {

    public GridViewPager(Context context) {
        super(context);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
