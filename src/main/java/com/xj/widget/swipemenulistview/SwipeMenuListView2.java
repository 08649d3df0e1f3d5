/*
 * Adds pull-to-refresh and load-more callbacks to the swipe list by comparing the down and up y
 * positions of each gesture. Each callback sets a busy flag that blocks repeats until stopRefresh
 * or stopLoadMore clears it. Every event still goes on to the swipe handling in the parent.
 */
package com.xj.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带下拉刷新、上拉加载的 SwipeMenuListView：在顶部下拉超过一段距离松手时刷新，
 * 在最后一行松手时加载更多；结束后调用 stopRefresh / stopLoadMore。
 */
public class SwipeMenuListView2 extends SwipeMenuListView {

    private IXListViewListener listViewListener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final float refreshDistance;

    public SwipeMenuListView2(Context context) {
        this(context, null);
    }

    public SwipeMenuListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp converted to pixels; at density 2.0 a pull must exceed 120 px.
        refreshDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setXListViewListener(IXListViewListener listViewListener) {
        this.listViewListener = listViewListener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listViewListener != null) {
            // The list is at the top when the first item is shown with its top edge not above the
            // list, or when there are no children.
            boolean atTop = getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
            if (pullRefreshEnable && !refreshing && atTop && ev.getY() - downY > refreshDistance) {
                refreshing = true;
                listViewListener.onRefresh();
            } else if (pullLoadEnable && !loading && getCount() > 0 && getLastVisiblePosition() == getCount() - 1
                    && downY - ev.getY() > 0) {
                // Otherwise, load more fires when the last item is visible and the finger lifted
                // anywhere above its down point.
                loading = true;
                listViewListener.onLoadMore();
            }
        }
        return super.onTouchEvent(ev);
    }
}
