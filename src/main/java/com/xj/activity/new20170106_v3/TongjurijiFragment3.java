/*
 * Lists received gifts page by page in a pull-to-refresh RecyclerView and lets the user send a
 * gift back. Pulling down resets page to 1 and pulling up increments it, and both call initData.
 * The reply arrives over EventBus in onEventMainThread(ShoudaodeHeliWrapper), which replaces the
 * list on page 1 or appends on later pages. It then stores all_page, and setValue decides whether
 * loading more stays possible. Returning a gift remembers the tapped item in huizengItem, posts
 * the request, and marks the item on a successful reply. The shared parameter list is cleared at
 * the start of every request.
 */
package com.xj.activity.new20170106_v3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.ShoudaodeheliAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.ShoudaodeHeli;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.PublicGauanzhuUserWrapper;
import com.xj.wrapper.ShoudaodeHeliWrapper;
import com.xj.wrapper.ShoudaodeheliHuizWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TongjurijiFragment3 extends BaseFragmentLy implements
        com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase.OnRefreshListener2 {

    PullToRefreshRecyclerView xRecyclerView;

    private List<ShoudaodeHeli> dataList = new ArrayList<ShoudaodeHeli> ();
    /**
     * Pages are 1-based. all_page stays 0 until the first successful reply sets it.
     */
    private int page = 1;//第几页
    private int all_page = 0;//总页数

    /**
     * 适配器
     */
    private ShoudaodeheliAdatpter adapter;

    ImageView bgimg;
    private String uid = "";
    private String floor_id = "";
    /**
     * Holds the item whose return is in flight. A second tap before the reply arrives overwrites
     * it, so only the latest item gets marked.
     */
    private ShoudaodeHeli huizengItem;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tongjuriji3;
    }

    @Override
    public void initView() {

        setTitle_layoutVisbility(false);
        // Registering is what lets the onEventMainThread handlers below receive the request
        // replies.
        EventBus.getDefault().register(this);

        // Without arguments both ids keep "". With arguments that lack a key, the field becomes
        // null.
        if (getArguments() != null) {
            uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");
        }

        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);

        bgimg = (ImageView) findViewById(R.id.bgimg);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        //添加事件
        xRecyclerView.setOnRefreshListener(this);

        //刷新时允许滚动
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        //刷新模式
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new ShoudaodeheliAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        initXlistviewLayout(true);

    }

    @Override
    public void initData() {
        // The parameter list is shared with huizeng and guanzhu, so it must be emptied before each
        // request builds its own set.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        // A null floor_id or uid is sent as the text "null", because "" + null yields that string.
        parameter.add(new RequestParameter("floor_id", "" + floor_id));
        parameter.add(new RequestParameter("uid", "" + uid));
        // The reply is handled by onEventMainThread(ShoudaodeHeliWrapper) below.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SHOUDAODE_HELI), "getMyHk", parameter, ShoudaodeHeliWrapper.class, false, getClass().getName());
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // Shows the "暂无数据" empty view when nothing is loaded, and hides it otherwise.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // For example, with page 2 and all_page 3 the mode stays BOTH, so a pull-up fetches page
        // 3. At page 3, or with all_page 0, only pull-down remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void event() {
        super.event();

        adapter.setCallBack(new ShoudaodeheliAdatpter.CallBack() {
            @Override
            public void btClick(View v, int position, ShoudaodeHeli shoudaodeHeli) {
                // The item is marked as returned and redrawn once the server confirms the return.
                huizengItem = shoudaodeHeli;
                // The item is stored before the request so the reply handler knows which row to
                // update.
                huizeng(shoudaodeHeli.getId());

            }

            @Override
            public void headClick(View v, int position, ShoudaodeHeli shoudaodeHeli) {

            }
        });
    }

    private void guanzhu(String visitorUid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", "" + visitorUid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter, PublicGauanzhuUserWrapper.class, null, visitorUid);
        ToastUtils.show("已关注");
    }

    public void huizeng(String id) {
        // The progress dialog is dismissed in onEventMainThread(ShoudaodeheliHuizWrapper) when the
        // reply arrives.
        showProgressDialog(context, "请稍候...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("id", "" + id));
        parameter.add(new RequestParameter("floor_id", "" + floor_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SHOUDAODE_HELI_HUIZENG), "backHk", parameter, ShoudaodeheliHuizWrapper.class, false, null);
    }

    public void onEventMainThread(ShoudaodeheliHuizWrapper wrapper) {
        dismissProgressDialog();
        // Status 10000 means success. A transport error only dismisses the dialog and leaves the
        // item unmarked.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                if (huizengItem != null) {
                    huizengItem.setHadback(1);
                    // Clearing the pending item keeps a later reply from marking the same row
                    // again.
                    huizengItem = null;
                    adapter.notifyDataSetChanged();
                }
                showDialog.show(wrapper.getDesc());
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(ShoudaodeHeliWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            // A failed load-more rolls back the increment made in onPullUpToRefresh. For example,
            // a failed page 3 returns page to 2, so the next pull-up retries page 3. Page 1 is
            // never decremented.
            if (page > 1) {
                page--;
            }
            showRefreshView();
        } else {
            if (wrapper.getStatus() == 10000) {
                //背景图
                imageLoader.displayImage(wrapper.getBack_url(), bgimg, options);
                //数据
                if (page == 1) {
                    // Page 1 means a fresh load, so old rows are dropped before new ones are
                    // added.
                    adapter.clear();
                }
                // A null list adds nothing, but all_page is still updated and setValue still runs.
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }
                all_page = wrapper.getAll_page();
                setValue();

            } else {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pulling down always restarts from the first page.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before the request and undone in the reply handler if it fails.
        page++;
        initData();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
}
