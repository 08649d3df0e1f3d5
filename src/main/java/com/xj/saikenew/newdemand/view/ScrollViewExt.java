/*
 * Reports arrivals at the bottom and top from onScrollChanged to one optional listener set by
 * setScrollViewListener. Only vertical movement counts, and the bottom check uses the first
 * child's measured height.
 */
package com.xj.saikenew.newdemand.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚到顶部、底部时通知监听的 ScrollView
 */
public class ScrollViewExt extends ScrollView {

    private IScrollChangedListener scrollViewListener;

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollViewListener(IScrollChangedListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Returns early when there is no listener, when only the horizontal position changed, or
        // when there is no child to measure.
        if (scrollViewListener == null || t == oldt || getChildCount() == 0) {
            return;
        }
        // Example: scrollY 1200 plus a view height of 800 reaches a child 2000 tall, so bottom
        // fires. Bottom is tested first, so a child shorter than the view counts as bottom even at
        // position 0.
        if (t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            scrollViewListener.onScrolledToBottom();
        } else if (t == 0) {
            scrollViewListener.onScrolledToTop();
        }
    }

    public interface IScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }
}
