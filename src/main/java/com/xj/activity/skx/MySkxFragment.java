/*
 * Shows the current user's posts in a pull-to-refresh list that loads further pages at its end.
 * initData posts the current page; the MySkxWrapper reply arrives on the main thread through
 * EventBus, where cached replies or a page-1 reply clear the adapter, new items are appended, and
 * page and all_page are taken from the server. setValue then turns further pulls off once the last
 * page is reached. Successful publish or delete events reload from page 1.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.adapter.recyclerview.MySkxAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.SaikeXiu;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MySkxWrapper;
import com.xj.wrapper.SkxDeleteWrapper;
import com.xj.wrapper.SkxFabuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MySkxFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshRecyclerView xRecyclerView;
    private MySkxAdatpter adapter;


    /**
     * The 1-based page most recently requested or confirmed. all_page stays 0 until the first
     * successful reply.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * This list goes to the adapter, and event() reads posts from it by position.
     */
    private List<SaikeXiu> dataList = new ArrayList<SaikeXiu>();


    @Override
    public void initView() {
        // Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);

        setTitle_layoutVisbility(false);
        initXlistviewLayout(false);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);

        xRecyclerView.getRefreshableView().setLayoutManager(
                new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Only pulling up at the end is enabled, so onPullDownToRefresh is not reached in this
        // mode.
        xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        adapter = new MySkxAdatpter(xRecyclerView, dataList);
        // 创建适配器对象
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Example: page 2 of all_page 5 keeps pull-from-end on, while page 5 of 5 disables pulling.
     * After an error before any success, all_page is 0, so page 1 is not less than it and pulling
     * is disabled.
     */
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.skx2_fragment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        // Each page asks for 18 posts.
        parameter.add(new RequestParameter("pagesize", 18 + ""));
        parameter.add(new RequestParameter("is_hot", "0"));
        // uid restricts the list to the current user's posts.
        parameter.add(new RequestParameter("uid", getUserInfo().getUid()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_LIST), "showlist",
                parameter, MySkxWrapper.class, false, getClass().getName());
    }


    /**
     * A successful publish shows the loading layout and reloads from the first page.
     */
    public void onEventMainThread(SkxFabuWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                SetLoadingLayoutVisibility(true);
                page = 1;
                initData();
            }
        }
    }

    public void onEventMainThread(SkxDeleteWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                SetLoadingLayoutVisibility(true);
                page = 1;
                initData();
            }
        }
    }


    /**
     * 请求完成
     */
    public void onEventMainThread(MySkxWrapper wrapper) {
        // Hidden here and shown again by setValue's caller path only on publish or delete reloads.
        SetLoadingLayoutVisibility(false);
        if (wrapper.isError()) {
            setValue();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                // Rolls back the increment made by onPullUpToRefresh, so a failed load of page 3
                // returns to 2; the count never drops below 1.
                if (page > 1) {
                    page--;
                }
                setValue();
            } else {
                // A cached reply always replaces the list. For a network reply, only page 1 clears
                // it; later pages append to what is there.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    adapter.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        adapter.clear();
                    }
                }

                List<SaikeXiu> mylist = wrapper.getList();

                if (mylist != null) {
                    adapter.addLoadMore(mylist);
                }
                // The server's page and all_page override the local counters before setValue
                // decides the pull mode.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }

    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position beyond the posts, such as an extra trailing item, opens the album
                // screen for the current user with request code 1; any other position opens that
                // post's detail by show_id.
                if (position < dataList.size()) {
                    Intent intent1 = new Intent(context, SaikexiuDetailActivity.class);
                    intent1.putExtra("data", dataList.get(position).getShow_id());
                    startActivity(intent1);
                }else {
                    Intent intent = new Intent();
                    intent.setClass(context, XiangceActivity.class);
                    intent.putExtra("data", getUserInfo().getUid());
                    startActivityForResult(intent, 1);
                }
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
        // The page advances before the request; a failed reply decrements it again.
        page++;
        initData();
    }
}
