/*
 * List that measures its full content height so it can sit inside a ScrollView without scrolling
 * on its own.
 */
package com.ixlario.base.views.paging;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 里的 XListView: 按全部条目的高度测量
 */
public class XScrolViewListView extends XListView {

    public XScrolViewListView(Context context) {
        super(context);
    }

    public XScrolViewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The huge AT_MOST height lets the list measure every row and grow to full content height.
        // Shifting MAX_VALUE right by 2 keeps the size within the 30 bits a MeasureSpec holds.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
