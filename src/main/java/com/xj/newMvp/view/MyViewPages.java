/*
 * A ViewPager whose drag paging can be switched off. With scrollble false, both touch handlers
 * return false, so child views still get touches and the pager never pages by dragging;
 * setCurrentItem is unaffected.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭手势滑动的 ViewPager
 */
public class MyViewPages extends ViewPager {

    private boolean scrollble = true;

    public MyViewPages(Context context) {
        super(context);
    }

    public MyViewPages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
