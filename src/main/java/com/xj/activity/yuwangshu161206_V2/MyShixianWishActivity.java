/*
 * Shows the user's wishes from the wish endpoint in a two-column pull-to-refresh grid under the
 * title for realized wishes. Item taps open the record screen, and button taps open the
 * wish-making screen for the item's category. initData posts a token-only request, and the reply
 * comes back through EventBus as a MyShiXianwishWrapper. onEventMainThread then resets or extends
 * the adapter and hands off to setValue. Pull-down resets page to 1 and pull-up increments it
 * before reloading.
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
import com.xj.adapter.recyclerview.MyShixianWishAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWishV1;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyShiXianwishWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 实现愿望
 *
 */
public class MyShixianWishActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Given to the adapter in initView; setValue checks its size for the empty view.
     */
    private List<MyWishV1> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * setValue compares page with this to decide whether pull-up loading stays available.
     */
    private int all_page = 0;
    private MyShixianWishAdatpter adapter;


    PullToRefreshRecyclerView xRecyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_myshixanwish;
    }

    @Override
    public void initView() {
        setTitleText("已经实现");
        ButterKnife.bind(this);
        // Without registering, the request's reply would never reach onEventMainThread.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        xRecyclerView.setOnRefreshListener(this);
        //是否正在刷新时可以滑动列表
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        //设置以上拉加载更多的功能
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new MyShixianWishAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setCallBack(new MyShixianWishAdatpter.CallBack() {
            @Override
            public void infoClick(View v, int position, MyWishV1 model) {
                // Opens the record screen for the tapped wish's id, with the title given here.
                PublicStartActivityOper.startActivity(context, WishRecordActivity.class, model.getWish_id(), "实现明细");
            }

            @Override
            public void btClick(View v, int position, MyWishV1 model) {
                PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, "1", model.getCategory_id());


            }
        });
    }


    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The result is delivered asynchronously as a MyShiXianwishWrapper, not returned.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_WISH_V1), "userWish", parameter, MyShiXianwishWrapper.class, false, getClass().getName());
    }


    /**
     * Unlike the waiting-wish screen, the pull gesture is ended inside each branch: here in the
     * failure paths, and by setValue on success.
     */
    public void onEventMainThread(MyShiXianwishWrapper event) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (event.isError()) {
            xRecyclerView.onRefreshComplete();
            showRefreshView();
        } else {
            // Only status 10000 is treated as data; any other status shows the refresh view and
            // toasts the description.
            if (event.getStatus() == 10000) {
                // A page-1 reply replaces the grid; later pages are appended.
                if (page == 1) {
                    adapter.clear();
                }
                // A null list skips the append but still reaches setValue, which can show the
                // empty view.
                if (event.getList() != null) {
                    adapter.addLoadMore(event.getList());
                }
                setValue();
            } else {
                xRecyclerView.onRefreshComplete();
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
        // With page 1 and all_page at 0, the test fails and the grid switches to pull-from-start
        // only.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }


    @Override
    public void refresh() {
        // Keeps the current page, so a retry repeats the same request.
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
        // Incremented before the request so the reply is treated as a later page and appended.
        page++;
        initData();
    }
}
