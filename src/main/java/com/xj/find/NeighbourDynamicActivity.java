/*
 * Lists neighbours' mood posts in an XListView with pull-down refresh and page-by-page load-more.
 * initData posts the token and current page through requestPost. The success callback merges the
 * reply into dataList, the list the adapter was given, and setValue ends the loading state and
 * decides whether load-more stays enabled. onRefresh resets page to 1 and onLoadMore increments it
 * before each request, while refresh reloads whatever page is current.
 */
package com.xj.find;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.NeighbourDynamicInfoBean;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.NeighbourDynamicWrapper;

import java.util.ArrayList;
import java.util.List;

public class NeighbourDynamicActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    private XListView mListView;
    private NeighbourDynamicAdapter  adapter;
    /**
     * page starts at 1; all_page is the server's page count, updated on each successful reply.
     */
    private int page = 1, all_page = 0;
    private List<NeighbourDynamicInfoBean> dataList = new ArrayList<NeighbourDynamicInfoBean>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_neighbour_dynamic;
    }

    @Override
    public void initView() {
        setTitleText("邻居动态");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);// 设置刷新监听
        // Load-more starts off and is only switched on by setValue once a reply shows more pages.
        mListView.setPullLoadEnable(false);// 禁止底部包括底部提示
        adapter = new NeighbourDynamicAdapter(mListView, dataList);
        mListView.setAdapter(adapter);// 设置适配器
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NeighbourDynamicInfoBean info = dataList.get(position - 1);

            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // onkCache does nothing, so only the network reply updates the list.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.NEIGHBOUR_DYNAMIC), parameter, NeighbourDynamicWrapper.class,
                new RequestPost.KCallBack<NeighbourDynamicWrapper>() {
                    @Override
                    public void onkSuccess(NeighbourDynamicWrapper result) {
                        List<NeighbourDynamicInfoBean> list = result.getData();
                        // all_page is stored before setValue runs, because setValue compares page
                        // against it.
                        all_page = result.getAll_page();
                        // A page-1 reply replaces the list, and later pages append; for example,
                        // page 2 adds its rows below page 1's rows.
                        if (page == 1)
                            dataList.clear();
                        // A null list adds nothing but still lets setValue finish the loading
                        // state.
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkCache(NeighbourDynamicWrapper cache) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Both failure and exception stop the header and footer spinners so the
                        // list can be pulled again; only a failure shows its message to the user.
                        ToastUtils.show(msg);
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onException(String strInfo) {
                        Logger.errord(true, strInfo);
                        showTitle_loading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                }, (Activity) context, true, false);

    }

    /**
     * An empty list shows the empty view and disables load-more. Otherwise load-more is on only
     * while page < all_page; for example, page 1 of 3 enables it and page 3 of 3 disables it.
     * notifyDataSetChanged is needed because dataList was changed directly.
     */
    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();

        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (page < all_page) {// 分页
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }

        }
        adapter.notifyDataSetChanged();// 刷新数据
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Keeps the current page value, so it re-requests that page rather than the first one.
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Increments before the request; the page-1 check in onkSuccess is what makes later pages
        // append.
        page++;
        initData();
    }
}
