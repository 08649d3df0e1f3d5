/*
 * Shows system notices as a paged pull-to-refresh list. Refresh paths reset page to 1 and load
 * more increments it, then initData posts the token, page and message type. The HuDongMsgWrapper
 * reply comes back through onEventMainThread. A first-page reply replaces dataList and later pages
 * append to it; page and all_page are then overwritten from the reply before setValue decides
 * whether loading more stays enabled.
 */
package com.xj.activity.new_dongtai;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.XjhSystemInfoAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MsgInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HuDongMsgWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知
 */
public class XjhSystemInfoActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    private XListView mListView;
    private XjhSystemInfoAdapter adapter;
    /**
     * Mutated in place; each change is followed by adapter.notifyDataSetChanged in setValue.
     */
    private List<MsgInfo> dataList = new ArrayList<>();
    /**
     * page is the page last requested or confirmed by the server; all_page is the server's page
     * count and stays 0 until a reply arrives.
     */
    private int page =1,all_page=0;
    @Override
    public void initView() {
        ShowContentView();
        EventBus.getDefault().register(this);
        setTitleText("系统通知");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load more stays off until a reply shows that more pages remain.
        mListView.setPullLoadEnable(false);
        adapter = new XjhSystemInfoAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xjhsystem_info;
    }

    @Override
    public void event() {

    }


    @Override
    public void refresh() {
        page = 1;
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page ++;
        initData();
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("mes_type","2"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SYSTEM_MSG), "content", parameter, HuDongMsgWrapper.class, false, getClass().getName());

    }

    public void onEventMainThread(HuDongMsgWrapper wrapper) {
        if (!wrapper.isError()) {
            if(wrapper.getStatus() == 10000) {
                List<MsgInfo> dataLists = wrapper.getData();
                // Only a first-page reply clears old items, so a refresh replaces the list and
                // load more appends; a null data list adds nothing.
                if(page == 1){
                    dataList.clear();
                }
                if(dataLists!=null){
                    dataList.addAll(dataLists);
                }
                page =wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }else{
                ToastUtils.show(wrapper.getDesc());
                onLoadFailed();
            }
        } else {
            onLoadFailed();
        }
    }

    /**
     * Undoes the load-more increment so the next attempt asks for the same page, e.g. a failed
     * page 3 leaves page at 2 and the next load more requests 3 again; page 1 is never lowered.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        mListView.stopLoadMore();
        mListView.stopRefresh();
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if(dataList.size() == 0 ){
            // An empty result shows the "暂无数据" empty view and keeps load more off.
            SetEmpty_viewVisibility(true,false,"暂无数据","");
            mListView.setPullLoadEnable(false);
        }else{
            SetEmpty_viewVisibility(false,false,"","");
            // Load more stays on only while pages remain, e.g. page 2 of 3 enables it and page 3
            // of 3 disables it.
            if(page < all_page){
                mListView.setPullLoadEnable(true);
            }else{
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }
}
