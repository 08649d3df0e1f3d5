/*
 * Lists, page by page, the visitors fetched with request type "1", and opens a visitor's villa
 * when a row is tapped. initView binds the pull-to-refresh list and subscribes to EventBus, and
 * initData posts a request for the current page. The reply reaches onEventMainThread, which clears
 * the adapter for page 1 or appends otherwise, then calls setValue to set the empty view and the
 * allowed pull directions. refresh and pulling down restart at page 1; pulling up asks for the
 * next page.
 */
package com.xj.villa.visitor;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.VisitorInfoModel;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.wrapper.ConcernedVisitorFragmentWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ConcernedVisitorFragment extends BaseFragmentLy
        implements PullToRefreshBase.OnRefreshListener2 {

    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;

    private List<VisitorInfoModel> dataList = new ArrayList<>();
    private VisitorAdatpter adapter;
    /**
     * 1-based page sent with the next request; all_page is the total from the last successful
     * reply.
     */
    private int page = 1;
    private int all_page = 0;

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ButterKnife.bind(this, contentView);
        // 注册订阅者
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        // dataList is the list the adapter receives, and setValue checks its size to decide on the
        // empty view.
        adapter = new VisitorAdatpter(xRecyclerView, dataList, 1);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setOnItemClickListener(new VisitorAdatpter.OnItemClickListener() {
            @Override
            public void onItemClick(String mPostion) {

                Intent intent = new Intent(activity, HisVillaActivity.class);
                // The adapter's String value goes out as the "data0" extra.
                intent.putExtra("data0", mPostion);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", AppUserHelp.getAppManager().getUserInfo().getUid()));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("page", page + ""));
        // Type "1" is what separates this list from AttentVisitorFragment, which sends "2" to the
        // same URL.
        parameter.add(new RequestParameter("type", "1"));

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.VISITOR_LIST), "myvisitor", parameter, ConcernedVisitorFragmentWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(ConcernedVisitorFragmentWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        // Loading indicators stop before the checks, so a failed reply also ends them.
        xRecyclerView.onRefreshComplete();
        if (wrapper.isError()) {
            showRefreshView();
            return;
        } else {
            // Any status other than 10000 counts as failure and shows the server's desc text.
            if (wrapper.getStatus() != 10000) {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
                return;
            } else {
                all_page = wrapper.getAll_page();
                // A first-page reply replaces the rows; later pages append.
                if (page == 1)
                    adapter.clear();
                if (wrapper.getData() != null)
                    adapter.addLoadMore(wrapper.getData());
            }
        }
        setValue();
    }


    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }

        // Example: with all_page 2, page 1 allows both directions, and after page 2 only pull-down
        // is left.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Reloads from the first page directly, without the pull-to-refresh animation.
        page=1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visitor;
    }

    @Override
    public void onClick(View v) {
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
        page++;
        initData();
    }
}
