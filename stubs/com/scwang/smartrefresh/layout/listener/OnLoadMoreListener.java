// Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener: told when the user has pulled up past the end to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
