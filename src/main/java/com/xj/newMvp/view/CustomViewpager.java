/*
 * A ViewPager whose height follows one registered page view. Pages register their root through
 * setObjectForPosition. resetHeight measures that view at the pager's width with unbounded height,
 * stores the result and requests layout, and onMeasure then forces exactly that height. Touch
 * paging can be turned off with scrollble, or left to children through viewTouchMode.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的 ViewPager。各页在 setObjectForPosition 里登记自己的根 View，
 * 切页或内容变化后调用 resetHeight 重新量高。
 */
public class CustomViewpager extends ViewPager {

    private final Map<Integer, View> objs = new HashMap<>();
    private int current;
    private int height;
    private boolean scrollble = true;
    /** 为 true 时不拦截触摸，交给子 View 处理 */
    private boolean viewTouchMode;

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        objs.put(position, view);
    }

    /**
     * Call this after setObjectForPosition and once the pager has a width. An unregistered
     * position changes only current and keeps the old height.
     */
    public void resetHeight(int position) {
        current = position;
        View view = objs.get(position);
        if (view == null) {
            return;
        }
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        height = view.getMeasuredHeight();
        requestLayout();
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    public void setViewTouchMode(boolean viewTouchMode) {
        this.viewTouchMode = viewTouchMode;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = objs.get(current);
        // A height of 0 means nothing has been measured yet, so the first pass measures the
        // current page view with the incoming width spec.
        if (height == 0 && view != null) {
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        // Until a height is known, the parent's own spec passes through unchanged.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollble || viewTouchMode) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
