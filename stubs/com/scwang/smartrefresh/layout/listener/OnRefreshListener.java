// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener: told when the user has pulled down far enough to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
