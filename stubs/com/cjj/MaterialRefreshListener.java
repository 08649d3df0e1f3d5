// Stand-in for MaterialRefreshLayout's MaterialRefreshListener (com.cjj): told of a pull-down refresh, of its end,
// and of a pull-up load-more.
package com.cjj;

public interface MaterialRefreshListener {

    void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    void onfinish();

    void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
