/*
 * A ScrollView that reports to a single listener: each scroll offset change, an end-of-content
 * signal when the viewport's bottom reaches the first child's measured height, and touch-based
 * states using AbsListView's TOUCH_SCROLL and IDLE. It behaves like ListenedScrollView, except
 * that the listener receives this class.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ScrollView;

/**
 * 可监听滚动和滑到底部的 ScrollView
 */
public class ScorllViewListListen extends ScrollView {

    private OnScrollListener onScrollListener;

    public ScorllViewListListen(Context context) {
        super(context);
    }

    public ScorllViewListListen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScorllViewListListen(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a listener, the default scroll handling above still runs; only the notifications
        // are skipped.
        if (onScrollListener == null) {
            return;
        }
        onScrollListener.onScrollChanged(l, t, oldl, oldt);
        // 内容底边到达可见区域底边
        if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight() && t != oldt) {
            onScrollListener.onBottomArrived();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            // Each ACTION_MOVE sends TOUCH_SCROLL again, so the listener may receive it many times
            // during one drag.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    onScrollListener.onScrollStateChanged(this, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onScrollListener.onScrollStateChanged(this, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onBottomArrived();

        void onScrollStateChanged(ScorllViewListListen view, int scrollState);
    }
}
