// Stand-in for MaterialRefreshLayout (com.cjj): the pull-down refresh / pull-up load-more of the SmartRefreshLayout
// stand-in, under this library's names; load-more is off until setLoadMore(true).
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Maps this library's refresh calls onto SmartRefreshLayout: one combined listener forwards
 * pull-down and pull-up to the MaterialRefreshListener, load-more starts off, and finishRefresh
 * also calls onfinish.
 */
public class MaterialRefreshLayout extends SmartRefreshLayout {

    private MaterialRefreshListener listener;

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLoadMore(false);
    }

    public void setLoadMore(boolean loadMore) {
        setEnableLoadMore(loadMore);
    }

    public void setMaterialRefreshListener(final MaterialRefreshListener refreshListener) {
        listener = refreshListener;
        setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshListener.onRefresh(MaterialRefreshLayout.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshListener.onRefreshLoadMore(MaterialRefreshLayout.this);
            }
        });
    }

    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        super.finishRefresh();
        if (listener != null) {
            listener.onfinish();
        }
        return this;
    }

    public void finishRefreshLoadMore() {
        finishLoadMore();
    }
}
