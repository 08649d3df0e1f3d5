/*
 * Lists users from GUANZHU_USER with type 2 for one user, 18 per page, in a vertical list with
 * pull-up paging. It also lets the viewer follow or unfollow the user in each row. The paging and
 * response flow is the same as in SkxXcFragment1: initData posts, the SkxXcFsListWrapper handler
 * merges the page, and setValue sets the empty view and pull mode. Follow actions show a progress
 * dialog that the SkxXcGzGuanzhuWrapper handler dismisses. Tapping a row opens that user's info
 * page.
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
import com.xj.wrapper.SkxXcFsListWrapper;
import com.xj.wrapper.SkxXcGzGuanzhuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝
 *
 */
public class SkxXcFragment2 extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2{

    private PullToRefreshRecyclerView xRecyclerView;
    private SkxXc2Adatpter adapter;
    private int page = 1;
    private int all_page = 0;
    private List<SkxGzFsItem> dataList = new ArrayList<SkxGzFsItem>();
    /**
     * Id of the user whose list is shown. It stays null when the fragment has no arguments.
     */
    private String uid;


    @Override
    public void initView() {
        // Without arguments uid stays null, and initData then sends "0".
        if (getArguments() != null) {
            uid = getArguments().getString("data");
        }
        setTitle_layoutVisbility(false);
        EventBus.getDefault().register(this);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        xRecyclerView.getRefreshableView().setLayoutManager(mLayoutManager);
        //添加滑动下拉刷新当功能
        xRecyclerView.setOnRefreshListener(this);
        //当刷新的时候是否可以滚动
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pull-up starts enabled before any response. After that, setValue sets the mode from page
        // and all_page.
        xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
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
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }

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
        // type "2" is sent on every page request.
        parameter.add(new RequestParameter("type", "2"));
        parameter.add(new RequestParameter("pagesize", "18"));
        if (!TextUtils.isEmpty(uid)) {
            parameter.add(new RequestParameter("uid", uid));
        } else {
            parameter.add(new RequestParameter("uid", "0"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER), "index",
                parameter, SkxXcFsListWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(SkxXcFsListWrapper wrapper) {
        if (wrapper.isError()) {
            // Reverses the pull-up increment so the failed page can be requested again. Page 1
            // stays at 1.
            if (page > 1) {
                page--;
            }
            setValue();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());

            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                // setValue still runs after a failed status, so the refresh animation ends.
                setValue();
            } else {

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
                List<SkxGzFsItem> list = wrapper.getList();
                if (list != null) {
                    adapter.addLoadMore(list);
                }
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
                // Opens TarenInfoWebActivity and passes the row's uid as its only string argument.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position).getUid()});

            }
        });
        // Follow and unfollow both call guanzhu with the row's uid. Neither one changes the row
        // locally.
        adapter.setOperClickListener(new SkxXc2Adatpter.OperClickListener() {
            @Override
            public void gzclick(View view, SkxGzFsItem item) {
                guanzhu(item.getUid(), 1);
            }

            @Override
            public void qxgzclick(View view, SkxGzFsItem item) {
                guanzhu(item.getUid(), 2);
            }
        });
    }

    /**
     * Shows a progress dialog, then posts GUANZHU_USER_ADD with the target uid as visitor_uid. The
     * dialog stays open until the SkxXcGzGuanzhuWrapper handler dismisses it.
     */
    private void guanzhu(String uid, int type) {
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", uid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add",
                parameter, SkxXcGzGuanzhuWrapper.class, false, null);
    }

    public void onEventMainThread(SkxXcGzGuanzhuWrapper wrapper) {
        // Dismisses the dialog before any check, so it also closes when the request fails.
        dismissProgressDialog();
        if (!wrapper.isError()) {
            Logger.errord("onEventMainThread" + wrapper.getStatus());

            // Only a status other than 10000 gives feedback, a toast with the desc. Success shows
            // nothing and the list is not reloaded.
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resets to page 1 so the list handler replaces the rows.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves to the next page. The list handler steps back if the request fails.
        page++;
        initData();
    }
}
