/*
 * Supplies a RecyclerView as the scrolling content of the pull-to-refresh base, and tells the base
 * when a pull may begin: a pull from the start when the list is at its top, a pull from the end
 * when it is at its bottom.
 */
package com.ly.xpullreflesh.pulltoreflesh.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 内容为 RecyclerView 的 PullToRefreshBase
 */
public class PullToRefreshRecyclerView extends PullToRefreshBase<RecyclerView> {

    public PullToRefreshRecyclerView(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerView(context);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // canScrollVertically(-1) is false only when the list cannot move further up, so the first
        // content is already fully shown.
        return !getRefreshableView().canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !getRefreshableView().canScrollVertically(1);
    }
}
