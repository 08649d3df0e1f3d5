/*
 * Shows the user's wishes from the wish endpoint in a two-column pull-to-refresh grid. Tapping an
 * item opens its record screen, and its button opens the wish-making screen for that item's
 * category. initView wires the grid and registers for events, and initData posts a token-only
 * request. The reply arrives as a MyNotShiXianwishWrapper in onEventMainThread, which resets or
 * extends the adapter data and then calls setValue to choose the empty view and pull mode.
 * Pull-down sets page to 1 before reloading and pull-up increments it; page 1 is what makes a
 * reply replace the list rather than extend it.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.yuanwangshu161108_v1.XuyuanActivityV1;
import com.xj.adapter.recyclerview.MyNotShixianWishAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyNotShiXianwishWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 等待实现愿望
 *
 */
public class MyNotShixianWishActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {


    /**
     * Handed to the adapter in initView; setValue reads its size to decide whether the empty view
     * shows.
     */
    private List<MyWishV1> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * Compared with page in setValue to decide whether pull-up loading stays enabled.
     */
    private int all_page = 0;
    private MyNotShixianWishAdatpter adapter;
    PullToRefreshRecyclerView xRecyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myshixanwish;
    }

    @Override
    public void initView() {
        setTitleText("等待实现");
        ButterKnife.bind(this);
        // Registering is what lets EventBus deliver the request's reply to onEventMainThread.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        xRecyclerView.setOnRefreshListener(this);
        //是否正在刷新时可以滑动列表
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        //设置以上拉加载更多的功能
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new MyNotShixianWishAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setCallBack(new MyNotShixianWishAdatpter.CallBack() {
            @Override
            public void infoClick(View v, int position, MyWishV1 model) {
                // Passes the tapped wish's id and the record screen's title.
                PublicStartActivityOper.startActivity(context, WishRecordActivity.class, model.getWish_id(), "邀请明细");
            }

            @Override
            public void btClick(View v, int position, MyWishV1 model) {
                // Opens the wish-making screen with the tapped wish's category id.
                PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, "1", model.getCategory_id());
            }
        });
    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // Nothing is returned here; the reply arrives later through EventBus as a
        // MyNotShiXianwishWrapper.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_WISH_V1), "userWish", parameter, MyNotShiXianwishWrapper.class, false, getClass().getName());
    }

    /**
     * Runs on the main thread for each posted MyNotShiXianwishWrapper while this activity is
     * registered. Loading indicators and the pull gesture are cleared before the branch, so every
     * outcome, errors included, leaves the grid usable.
     */
    public void onEventMainThread(MyNotShiXianwishWrapper event) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        xRecyclerView.onRefreshComplete();
        if (event.isError()) {
            showRefreshView();
        } else {
            // Only status 10000 takes the data path; any other status shows the refresh view and
            // toasts the server's description.
            if (event.getStatus() == 10000) {
                // On page 1 the old items are cleared, so a pull-down replaces the grid instead of
                // appending to it.
                if (page == 1) {
                    adapter.clear();
                }
                // A null list still reaches setValue, so the empty view can appear.
                if (event.getList() != null) {
                    adapter.addLoadMore(event.getList());
                }
                setValue();
            } else {
                showRefreshView();
                ToastUtils.show(event.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Pull-up stays on only while page is below all_page; with page 1 and all_page at its
        // initial 0, 1 < 0 fails and only pull-down remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }


    @Override
    public void refresh() {
        // Reloads with the current page value, unlike pull-down, which first resets page to 1.
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is advanced before the request, so the reply counts as a later page and is
        // appended.
        page++;
        initData();
    }
}
