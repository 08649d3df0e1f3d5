/*
 * Lists the chores for a house inside a base fragment that supplies the request object, the shared
 * parameters and the loading, empty and refresh views. initView binds the views, registers for
 * EventBus and builds the adapter. initData posts the list request, and onEventMainThread fills
 * the adapter from the reply. Pulling down reloads from page 1, and pulling up raises page before
 * reloading. Choosing a row and tapping submit opens ApaijiawuActivityV3 with the house id and the
 * chosen task id, then closes this screen.
 */
package com.xj.activity.new20170106_v3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.AnpaijiawuListAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.Jiawushi;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AnpaijiawuListWrapper;

import java.util.ArrayList;
import java.util.List;

import io.rong.eventbus.EventBus;

/**
 * 家务安排
 */
public class AnpaijiawuListFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {

    LinearLayout refreshLayout;
    PullToRefreshRecyclerView xRecyclerView;

    private AnpaijiawuListAdatpter adapter;
    /**
     * Set to 1 by a pull-down and raised by a pull-up. When it is 1, a successful reply clears the
     * adapter first; otherwise rows are appended.
     */
    private int page = 1;
    /**
     * Compared with page in setValue to decide whether pull-up stays enabled; it starts at 0 and
     * is not assigned in this class.
     */
    private int all_page = 0;
    private List<Jiawushi> dataList = new ArrayList<>();

    private String taid = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anpaijiawulist;
    }

    @Override
    public void initView() {
        setTitleText("家务列表");
        // Registered here and unregistered in onDestroyView, so it matches the lifetime of the
        // view.
        EventBus.getDefault().register(this);
        // Binding against contentView must come before the uses of xRecyclerView below.
        ButterKnife.bind(this, contentView);

        // Needs the Bundle that AnpaijiawuListActivity passes; without arguments, this call throws
        // a NullPointerException.
        taid = getArguments().getString("data0");
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));//设置布局管理器
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new AnpaijiawuListAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setCk(position);
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("house_uid", taid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.ANPAIJIAWU_LIST), "arrangeTast", parameter, AnpaijiawuListWrapper.class, false, getClass().getName());
    }

    /**
     * Clears the loading indicators first, whatever the outcome. An error or a status other than
     * 10000 shows the refresh view, and desc is toasted for the latter. Status 10000 fills the
     * adapter and skips a null list.
     */
    public void onEventMainThread(AnpaijiawuListWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);

        if (wrapper.isError()) {
            showRefreshView();
        } else {
            if (wrapper.getStatus() != 10000) {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            } else {
                //下拉刷新，清除数据
                if (page == 1) {
                    adapter.clear();
                }
                if (wrapper.getList()!=null){
                    adapter.addLoadMore(wrapper.getList());
                }
                setValue();
            }
        }
    }

    @Override
    public void setValue() {
        super.setValue();
        xRecyclerView.onRefreshComplete();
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
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The next reply is appended rather than replacing rows, because page is no longer 1 when
        // it arrives.
        page++;
        initData();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * A tap on refresh_layout shows the loading view and reloads. Submit needs a selected row
     * (getCk() not -1); it passes the house id and the task id as two string extras and then
     * closes this screen. With no row selected, a prompt dialog appears instead.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id. refresh_layout:
                SetLoadingLayoutVisibility(true);
                initData();
                break;
            case R.id.submit:
                if (adapter.getCk()!=-1){
                    String task_id = dataList.get(adapter.getCk()).getTask_id();
                    PublicStartActivityOper.startActivity(context, ApaijiawuActivityV3.class, new String[]{taid, task_id});
                    doFinish();
                }else {
                    showDialog.show("请选择家务事");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
