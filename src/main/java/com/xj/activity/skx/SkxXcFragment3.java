/*
 * Shows a paged list of users fetched from the GUANZHU_USER endpoint for the uid passed in the
 * "data" argument, and lets each row post a request to GUANZHU_USER_ADD. Requests go out through
 * volleyRequest using the shared parameter list. Replies arrive as EventBus events in the two
 * onEventMainThread overloads, chosen by wrapper type. Only pull-up is enabled, so
 * onPullUpToRefresh raises page and calls initData; the list handler then copies page and all_page
 * from the reply and calls setValue, which toggles the empty view and the pull mode. initView must
 * run first, since it registers the subscriber and builds the adapter that event() and the
 * handlers use.
 */
package com.xj.activity.skx;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.recyclerview.SkxXc2Adatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.SkxGzFsItem;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SkxXcGzGuanzhuWrapper;
import com.xj.wrapper.SkxXcGzListWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表3
 */
public class SkxXcFragment3 extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Raised before a pull-up load, then overwritten by the server reply, or lowered again on
     * error.
     */
    private int page = 1;// 当前页码
    /**
     * Total page count from the last successful reply; while it is 0, setValue turns pulling off.
     */
    private int all_page = 0;

    private PullToRefreshRecyclerView xRecyclerView;

    /**
     * This same instance is handed to the adapter and read by the item click listener, so it is
     * never reassigned.
     */
    private List<SkxGzFsItem> dataList = new ArrayList<SkxGzFsItem>();// 数据源
    private SkxXc2Adatpter adapter;

    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.skx2_fragment;
    }

    @Override
    public void initView() {

        // A missing or empty value makes initData send uid "0".
        uid = getArguments().getString("data");

        setTitle_layoutVisbility(false);

        // Registered here and released in onDestroyView, so the handlers below only receive
        // replies while the view exists.
        EventBus.getDefault().register(this);

        xRecyclerView = (PullToRefreshRecyclerView)findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 只支持上拉刷新
        dataList.clear();
        adapter = new SkxXc2Adatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setValue() {
        // Ends any running pull gesture before the mode is changed below.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // E.g. page 2 with all_page 5 keeps pull-up; page 5 of 5, or all_page still 0, disables
        // pulling.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);// 只支持上拉刷新
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);// 禁止刷新
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void initData() {
        // The parameter list is shared with guanzhu, so it is cleared before each request is
        // built.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("type", "1"));
        parameter.add(new RequestParameter("pagesize", "18"));
        if (!TextUtils.isEmpty(uid)) {
            parameter.add(new RequestParameter("uid", uid));
        } else {
            parameter.add(new RequestParameter("uid", "0"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER), "index", parameter,
                SkxXcGzListWrapper.class, false, getClass().getName());

    }

    public void onEventMainThread(SkxXcGzListWrapper wrapper) {
        if (wrapper.isError()) {
            // Undoes the increment from onPullUpToRefresh, e.g. a failed load of page 3 leaves
            // page at 2; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            setValue();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() == 10000) {
                // A cached reply replaces the whole list, while a network reply clears it only for
                // page 1 and otherwise appends.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    adapter.clear();// 清空列表数据
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        //第一页加载前清空列表数据
                        adapter.clear();// 清空列表数据
                    }
                }
                List<SkxGzFsItem> list = wrapper.getList();
                if (list != null) {
                    adapter.addLoadMore(list);// 显示本页上拉加载数据
                }
                // 加载更多完毕
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
            } else {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                // Any other status shows the server description and only stops the pull indicator,
                // leaving page as it was raised.
                xRecyclerView.onRefreshComplete();
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 点击列表
                String[] contions = {dataList.get(position).getUid()};
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, contions);
            }
        });
        adapter.setOperClickListener(new SkxXc2Adatpter.OperClickListener() {
            @Override
            public void gzclick(View v, SkxGzFsItem data) {//点击 确定关注
                guanzhu(data.getUid(), 1);
            }

            @Override
            public void qxgzclick(View v, SkxGzFsItem data) {//点击 取消关注
                guanzhu(data.getUid(), 2);
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Posts the token and visitor_uid; the reply goes to the SkxXcGzGuanzhuWrapper overload, which
     * dismisses the dialog shown here.
     */
    private void guanzhu(String visitor_uid, int op) {
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", visitor_uid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter,
                SkxXcGzGuanzhuWrapper.class, false, null);
    }

    /**
     * The dialog is dismissed on every reply; a 10000 status does nothing further, so the list is
     * not reloaded.
     */
    public void onEventMainThread(SkxXcGzGuanzhuWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() == 10000) {
            } else {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            }
        }
    }

    /**
     * Resets to the first page so that the reply clears the list before adding rows.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // 下拉刷新
        page = 1;
        initData();
    }

    /**
     * Moves to the next page before requesting it; the list handler or the error path corrects
     * page afterwards.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // 上拉加载
        page++;
        initData();
    }
}
