/*
 * Shows one user's photos in a three-column staggered grid, loaded 18 at a time. Pull-up loads
 * more only while pages remain. The user id comes from the "data" argument, and "0" is sent when
 * it is empty. initData posts the request, and the SKXXcFrg1Wrapper handler merges the page and
 * stores the counters before setValue ends the refresh and updates the empty view and pull mode.
 * Tapping a photo opens its show detail.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.SkxXc1Adatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.SaikeXiuXiangceListItem;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SKXXcFrg1Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册
 *
 */
public class SkxXcFragment1 extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2{


    private PullToRefreshRecyclerView xRecyclerView;
    private SkxXc1Adatpter adapter;
    /**
     * Current 1-based page. A failed load steps it back so that the page can be requested again.
     */
    private int page = 1;
    private int all_page = 0;
    private List<SaikeXiuXiangceListItem> dataList = new ArrayList<SaikeXiuXiangceListItem>();
    /**
     * Id of the user whose album is shown. It is read from the "data" argument.
     */
    private String uid;

    @Override
    public void initView() {
        // getArguments() is not null-checked here, so the fragment needs arguments before initView
        // runs.
        uid = getArguments().getString("data");
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        //设置瀑布流
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        xRecyclerView.getRefreshableView().setLayoutManager(mLayoutManager);
        //添加滑动下拉刷新当功能
        xRecyclerView.setOnRefreshListener(this);
        //当刷新的时候是否可以滚动
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        // Emptied before the adapter is created, so a recreated view does not show rows left over
        // from the previous view.
        dataList.clear();
        adapter = new SkxXc1Adatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }

        // Pull-up stays on only while pages remain. For example, page 2 of 5 sets PULL_FROM_END,
        // while page 5 of 5, or all_page 0 before any response, disables it.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.skxc1_fragment;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("pagesize", "18"));
        // An empty or null uid is sent as "0".
        if (!TextUtils.isEmpty(uid)) {
            parameter.add(new RequestParameter("uid", uid));
        } else {
            parameter.add(new RequestParameter("uid", "0"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_XC_LIST), "getPhotoList",
                parameter, SKXXcFrg1Wrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(SKXXcFrg1Wrapper wrapper) {
        if (wrapper.isError()) {
            // Undoes the page++ from onPullUpToRefresh, so the next pull-up asks for the same page
            // again. Page 1 is never decremented.
            if (page > 1) {
                page--;
            }
            setValue();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());

            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                // setValue runs even on a failed status, so the pull animation still ends.
                setValue();
            } else {

                // A cached response always replaces the rows and turns the title loading indicator
                // on.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    adapter.clear();
                } else {
                    showTitle_loading(false);
                    // A fresh page 1 replaces the rows, and later pages are appended.
                    if (page == 1) {
                        adapter.clear();
                    }
                }
                List<SaikeXiuXiangceListItem> list = wrapper.getList();
                if (list != null) {
                    adapter.addLoadMore(list);
                }
                // The server's page and total drive the PULL_FROM_END check in setValue.
                this.page = wrapper.getPage();
                this.all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Logger.errord("onItemClick:" + position);
                Intent intent = new Intent(context, SaikexiuDetailActivity.class);
                // Opens the detail of the tapped photo's show by its show_id.
                intent.putExtra("data", dataList.get(position).getShow_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances to the next page first. The error handler reverses this if the load fails.
        page++;
        initData();
    }
}
