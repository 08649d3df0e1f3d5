/*
 * Base activity for paged lists. Subclasses supply the adapter, an optional header and the server
 * call, and pass each arriving page to callAfterLoad. Paging state lives in m_CurrentPage and
 * m_TotalCount. callAfterLoad advances the page and records how many items arrived, then
 * onLoadComplete uses that count to decide whether pull-up loading stays on. onRefresh resets the
 * page to 1 and clears the adapter before fetching again.
 */
package com.xj.newMvp;

import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixlario.base.utils.DateTimeUtil;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.ixlario.base.views.paging.XListView;
import com.xj.newMvp.Entity.PageEntity;
import com.xj.newMvp.mvpView.PageLoadComplete;

import java.util.Date;
import java.util.List;

/**
 * 关于XListView 封装的Activity。子类 setContentView 后列表（android.R.id.list）即按 getAdapter、
 * getHeaderView 装好；第一页由子类调用 getDataFromServer() 取。
 */
public abstract class XListViewActivity<E extends PageEntity, V extends MvpView, T extends MvpBasePresenter<V>> extends
        MvpActivity<T> implements XListView.IXListViewListener, PageLoadComplete {

    /**
     * Must already hold the list when onContentChanged runs; XListViewActivity_ViewBinding assigns
     * it from android.R.id.list.
     */
    public XListView m_XListView;
    /**
     * 刷新页码
     */
    public int m_CurrentPage = 1;
    /**
     * 每页条数
     */
    public int m_PageSize = 10;
    private Date lastRefreshTime;
    private ListBaseAdapter m_Adapter;
    // 数据刷新后的数量
    private int m_TotalCount = 0;
    /**
     * Set by onRefresh, so the item count is shown only when a refresh completes.
     */
    private boolean isRefresh = false;
    private boolean isShowNum = true;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        lastRefreshTime = new Date();
        m_Adapter = getAdapter();
        // Load-more stays off until the first non-empty page has completed.
        m_XListView.setPullLoadEnable(false);
        m_XListView.setXListViewListener(this);
        View headerView = getHeaderView();
        if (null != headerView)
            m_XListView.addHeaderView(headerView);
        m_XListView.setAdapter(m_Adapter);
    }

    protected abstract ListBaseAdapter getAdapter();

    /**
     * 定义页面头信息，没有时返回 null
     */
    protected abstract View getHeaderView();

    /**
     * 重写此方法从服务器获取数据
     */
    protected abstract void getDataFromServer(int page, int pageSize);

    protected void getDataFromServer() {
        getDataFromServer(m_CurrentPage, m_PageSize);
    }

    public void setIsShwoNum(boolean isShowNum) {
        this.isShowNum = isShowNum;
    }

    /**
     * 加载后调用此方法
     */
    @Override
    public void onLoadComplete() {
        // The count is shown only for a completed refresh, and only when setIsShwoNum has not
        // turned it off; the flag is then cleared, so later load-mores show nothing.
        if (isRefresh && isShowNum) {
            m_XListView.setUpNum(m_TotalCount, true);
            isRefresh = false;
        }
        m_XListView.stopRefresh();
        m_XListView.stopLoadMore();
        m_XListView.setRefreshTime(DateTimeUtil.dateConvertDateTimeString(lastRefreshTime, "HH:mm"));
        // 空的一页说明没有更多了
        if (m_TotalCount <= 0) {
            m_XListView.setPullLoadEnable(false);
        } else {
            // Resetting to 0 means that a later null page, which never sets the count, also turns
            // load-more off.
            m_TotalCount = 0;
            m_XListView.setPullLoadEnable(true);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        lastRefreshTime = new Date();
        // Load-more is turned off until this refresh completes.
        m_XListView.setPullLoadEnable(false);
        m_CurrentPage = 1;
        // Cleared before fetching, so page 1 replaces the old rows instead of being appended to
        // them.
        m_Adapter.clear();
        getDataFromServer(m_CurrentPage, m_PageSize);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        // The previous callAfterLoad already advanced m_CurrentPage, so this fetches the next
        // page.
        getDataFromServer(m_CurrentPage, m_PageSize);
    }

    /**
     * 一页数据到达后追加到列表，页码加一
     */
    public void callAfterLoad(E pageData) {
        // A null page leaves both the page number and the adapter unchanged.
        if (pageData == null) {
            onLoadComplete();
            return;
        }
        // The page advances even when the list is empty. With 10 items on page 1, m_CurrentPage
        // becomes 2, m_TotalCount becomes 10 and load-more is turned on; a following empty page
        // sets the count to 0 and turns load-more off.
        m_CurrentPage += 1;
        List list = pageData.getList();
        m_TotalCount = (null == list) ? 0 : list.size();
        if (null != list) {
            m_Adapter.add(list);
            m_Adapter.notifyDataSetChanged();
        }
        onLoadComplete();
    }
}
