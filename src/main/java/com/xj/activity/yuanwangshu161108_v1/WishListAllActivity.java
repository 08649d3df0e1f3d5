/*
 * Shows the wish pool, a pull-to-refresh list fetched for the signed-in user. initData posts the
 * user token to the WISH_LIST address. The reply arrives as a WishListAllWrapper through EventBus
 * in onEventMainThread, which clears the rows on page 1, appends the new ones, and calls setValue
 * to update the empty view and the pull mode. Pulling down resets page to 1 and pulling up
 * increments it, and both then call initData. Row callbacks open the help-wish dialog or another
 * user's family page.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newxunijiating20160926.TarenFamillyDetailActivity;
import com.xj.adapter.recyclerview.WishListAlldAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;
import com.xj.model.MyWishV1;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WishListAllWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WishListAllActivity extends BaseAppCompatActivityLy implements
        PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;
    private WishListAlldAdatpter adapter;
    private List<MyWishV1> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * all_page is never assigned in this class, so it stays 0. setValue's page < all_page test is
     * then false, and only pull-down remains enabled after each successful load.
     */
    private int all_page = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlistall;
    }

    @Override
    public void initView() {
        setTitleText("愿望池");
        ButterKnife.bind(this);
        // Registered here so that onEventMainThread receives the WishListAllWrapper posted for the
        // request made in initData.
        EventBus.getDefault()
                .register(this);
        xRecyclerView.getRefreshableView()
                .setHasFixedSize(true);
        xRecyclerView.getRefreshableView()
                .setLayoutManager(new LinearLayoutManager(context));

        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        // setValue decides on the empty view from dataList.size(), while new rows go in through
        // adapter.clear and addLoadMore.
        adapter = new WishListAlldAdatpter(xRecyclerView,dataList);
        xRecyclerView.getRefreshableView()
                .setAdapter(adapter);
        initXlistviewLayout(true);

    }

    @Override
    public void event() {
        adapter.setCallBack(new WishListAlldAdatpter.CallBack() {
            @Override
            public void btClick(View view, int position, MyInviterRecord myInviterRecord) {
                // The dialog gets two string arguments in this order: the wish id, then the
                // category id.
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class,
                        new String[]{myInviterRecord.getWish_id(),myInviterRecord.getCategory_id()});
            }

            @Override
            public void headClick(View view, int position, MyInviterRecord myInviterRecord) {
                // Passes the wish owner's uid first and the signed-in user's uid second.
                PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class,
                        new String[]{myInviterRecord.getWish_uid(),getUserInfo().getUid()});
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The request sends only user_token, so page changes whether rows are replaced or appended
        // but not what the server is asked for.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_LIST), "myInviteRecord",
                parameter, WishListAllWrapper.class, false, getClass().getName());
    }
    public void onEventMainThread(WishListAllWrapper result) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        // Only a status of 10000 counts as success. Both failure branches show the refresh view
        // and leave the current rows as they are.
        if (result.isError()) {// 网络问题
            showRefreshView();
        } else if (result.getStatus() != 10000) {// 服务器返回异常错误
            showRefreshView();
            ToastUtils.show(result.getDesc());
        } else {
            // Page 1 replaces the rows and later pages append. A null list still reaches setValue,
            // so the refresh spinner is stopped either way.
            if (page == 1)
                adapter.clear();
            if(result.getList()!=null){
                adapter.addLoadMore(result.getList());
            }

            setValue();
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // For example, a page-1 reply with no rows leaves the size at 0, and the 暂无数据 empty view
        // appears.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is incremented before the request is sent, so a failed load-more still leaves it
        // one higher.
        page++;
        initData();
    }
}
