/*
 * Runs a pull-to-refresh, paged list for MVP fragments: subclasses supply the adapter, an optional
 * header and the request for one page, and pass each reply to callAfterLoad. callAfterLoad appends
 * the page and advances m_CurrentPage. onLoadComplete then stops the refresh indicators and turns
 * paging on or off depending on whether the last page had items. Loading starts in onViewCreated,
 * either at once or, with isLazyLoad, only when the fragment is both prepared and visible.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.AbsListView;
import android.widget.ListView;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ixlario.base.utils.DateTimeUtil;
import com.ixlario.base.utils.StringUtil;
import com.ixlario.base.utils.imageloader.UILUtils;
import com.ixlario.base.views.adapter.ListBaseAdapter;
import com.ixlario.base.views.paging.XListView;
import com.xj.newMvp.Entity.PageEntity;
import com.xj.newMvp.mvpView.PageLoadComplete;

import java.util.Date;
import java.util.List;

/**
 * 关于XLisetView 封装的Fragemnt
 */
public abstract class XListViewFragment<E extends PageEntity, V extends MvpView, T extends MvpBasePresenter<V>> extends
        MvpFragment<T> implements XListView.IXListViewListener,PageLoadComplete{

    /**
     * isPrepared becomes true once the list is built, and isVisible mirrors the user visible hint.
     * The shown subclasses set isRequest when a reply arrives, which blocks any further lazy load.
     */
    public boolean isPrepared;
    public boolean isVisible;
    public boolean isLazyLoad;
    public boolean isRequest;
    /**
     * ListView控件
     */
    public XListView m_XListView;
    /**
     * 刷新页码
     */
    public int m_CurrentPage = 1;
    /**
     * 最后刷新时间
     */
    private Date lastRefreshTime;
    /**
     * ListView适配器
     */
    private ListBaseAdapter m_Adapter;
    /**
     * 上下文
     */
    public Activity m_activity;
    /**
     * Optional row animation, applied only when the first page arrives.
     */
    private LayoutAnimationController controller;
    // 数据刷新后的数量
    private int m_TotalCount = 0;
    private boolean isOnLoadMore = false;
    private String footValue = "";
    private boolean isAfterLoadMore=false;//是否需要 自动获取信息
    /**
     * Allows one scroll-triggered load at a time: it is cleared when such a load starts and set
     * again only when a page with items completes.
     */
    private boolean isAgain=true;

    public boolean isSYSLoadMore=true;//系统自动加载更多信息
    public boolean isRefresh=false;
    private boolean isShowNum=true;
    View emptyView;

    public XListViewFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        lastRefreshTime = new Date();
        m_Adapter = getAdapter();

        m_XListView = (XListView) view.findViewById(android.R.id.list);
        // Pull-to-load stays off until a page with items arrives, so an empty list cannot ask for
        // page 2.
        m_XListView.setPullLoadEnable(false);
        m_XListView.setXListViewListener(this);

        View headerView = getHeaderView();
        // The header is added before setAdapter, which older ListView versions require.
        if (null != headerView)
            m_XListView.addHeaderView(headerView);
        m_XListView.setAdapter(m_Adapter);

        if (emptyView != null)
            m_XListView.setEmptyView(emptyView);
        UILUtils.configFlingOrScrollBy(m_XListView,true,false);

        if (!isLazyLoad){
            getDataFromServer();//直接加载
        }else{
            isPrepared=true;// 预处理，准备就绪
            lazyLoad();//如果是懒加载开始检索
        }

        // With scroll-driven loading the footer is not pulled; because isSYSLoadMore is false,
        // onLoadComplete shows a fixed hint in the footer instead.
        if (isAfterLoadMore){
            afterLoadMroe();
            isSYSLoadMore=false;
        }

        m_activity = getActivity();
    }

    /**
     * 重写此方法
     */
    protected abstract ListBaseAdapter getAdapter();

    /**
     * 定义页面头信息
     *
     * @return
     */
    protected abstract View getHeaderView();


    /**
     * 设置尾部信息
     */
    public void setFootText(String textValue) {
        footValue = textValue;
    }

    /**
     * 重写此方法从服务器获取数据
     */
    protected abstract void getDataFromServer(int page);

    /**
     * 加载后调用此方法
     */
    @Override
    public void onLoadComplete() {

        if (this.isRefresh && this.isShowNum) {
            m_XListView.setUpNum(m_TotalCount, true);
            isRefresh=false;
        }

        m_XListView.stopRefresh();
        m_XListView.stopLoadMore();
        m_XListView.setRefreshTime(DateTimeUtil.dateConvertDateTimeString(lastRefreshTime, "HH:mm"));

        // m_TotalCount holds the size of the page just bound; 0 means the last page was empty or
        // missing, so paging stops.
        if (m_TotalCount <= 0) {
            isAgain=false;

            m_XListView.setPullLoadEnable(false);

            if(!StringUtil.isEmpty(footValue)){
                m_XListView.getFootView().mHintView.setText(footValue);
            }
        } else {
            isAgain=true;

            // Reset so that a later completion without a new page counts as empty. For example, a
            // 10-item page sets this to 10 and enables pull-to-load, and the next null reply then
            // finds 0.
            m_TotalCount = 0;
            m_XListView.setPullLoadEnable(isSYSLoadMore);
            if (!isSYSLoadMore)
                //自己填充数据
                m_XListView.getFootView().mHintView.setText("查看更多");
        }
    }


    public void setIsShwoNum(boolean isShowNum){
        this.isShowNum=isShowNum;
    }

    /**
     * 让懒加载起作用，及判断加不加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = this.getUserVisibleHint();
        if (this.getUserVisibleHint()) {
            lazyLoad();
        }
    }



    protected void lazyLoad() {
        // setUserVisibleHint can run before onViewCreated; isPrepared then stops this from
        // fetching, and onViewCreated calls it again once the list exists.
        if (! isPrepared || ! isVisible ||isRequest) {
            return;
        }
        if(isLazyLoad) {
            getDataFromServer();
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        isRefresh=true;
        lastRefreshTime = new Date();

        // Turned off during the refresh; onLoadComplete turns it back on if the new first page has
        // items.
        m_XListView.setPullLoadEnable(false);

        m_CurrentPage = 1;
        // The adapter is emptied before the request so the new page 1 is not appended after the
        // old rows.
        m_Adapter.clear();
        getDataFromServer(m_CurrentPage);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        getDataFromServer(m_CurrentPage);
    }

    protected void getDataFromServer() {
        getDataFromServer(m_CurrentPage);
    }

    /***************************************************************
     * 加速加载后的绑定 只需传递listPager list过来即可
     *
     * @param pageData
     **************************************************************/
    public void callAfterLoad(E pageData) {
        if (pageData == null) {
            onLoadComplete();
            return;
        }
        // m_CurrentPage is the next page to request, so after the first page it is 2, which is why
        // the animation check below tests for 2.
        m_CurrentPage += 1;
        m_TotalCount = (null == pageData.getList()) ? 0 : pageData.getList().size();

        if (null != m_Adapter) {
            if(isOnLoadMore){
                // In isOnLoadMore mode each page replaces the rows instead of adding to them.
                m_Adapter.getData().clear();
            }
            List list = pageData.getList();
            if (null != list) {
                m_Adapter.add(list);
                if (null != controller && m_CurrentPage == 2)
                    m_XListView.setLayoutAnimation(controller);
                m_Adapter.notifyDataSetChanged();
            }
        }

        onLoadComplete();
    }

    public void setItemAnimation(LayoutAnimationController controller) {
        this.controller = controller;
    }

    public void isOnLoadMore(boolean isOnLoadMore) {
        this.isOnLoadMore = isOnLoadMore;
        // Restarts at page 1 so the next callAfterLoad replaces the list starting from the first
        // page.
        if(isOnLoadMore) {
            m_XListView.stopLoadMore();
            m_XListView.setPullLoadEnable(false);
            m_CurrentPage = 1;
        }
    }

    private void afterLoadMroe(){
        m_XListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                ListView lv = (ListView) view;
                if(totalItemCount == lv.getHeaderViewsCount()+lv.getFooterViewsCount()){
                    // 这种情况是当HeaderView和FooterView加快后，数据Item数量为0的时候the lastvisibleitem都会满足，不加这个判断界面会一直刷新
                } else {
                    // 滚动到底部
                    if(firstVisibleItem + visibleItemCount > totalItemCount - 1) {
                        if(isAgain) {
                            onLoadMore();//加载更多
                            isAgain = false;
                        }
                    }
                }
            }
        });
    }
}
