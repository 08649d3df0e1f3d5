/*
 * Shows a paged list of invitation records for one wish; the wish id and the screen title arrive
 * as the intent extras data0 and data1. initData posts the current page to the invite-record URL,
 * and the reply comes back through EventBus to onEventMainThread, which clears the adapter on page
 * 1, appends the rows and stores the total page count. setValue then toggles the empty view and
 * allows pull-up only while more pages remain. Pull-down resets page to 1 and pull-up increments
 * it, and both then call initData again.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.activity.yuanwangshu161108_v1.XuyuanActivityV1;
import com.xj.adapter.recyclerview.WishRecordAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyInviterRecordWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WishRecordActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Handed to the adapter at construction; setValue reads its size to choose between the empty
     * view and the list.
     */
    private List<MyInviterRecord> dataList = new ArrayList<>();
    /**
     * 1-based page sent with the next request.
     */
    private int page = 1;
    /**
     * Total page count from the last successful reply; it stays 0 until one arrives, so page <
     * all_page is false before then.
     */
    private int all_page = 0;
    private WishRecordAdatpter adapter;
    /**
     * initView overwrites this default with the data0 extra, which may be null; initData sends "0"
     * whenever TextUtils.isEmpty reports it empty.
     */
    private String wish_id = "0";
    private String titlestr;

    PullToRefreshRecyclerView xRecyclerView;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getIntent() != null) {
            wish_id = getIntent().getStringExtra("data0");
            titlestr = getIntent().getStringExtra("data1");
            setTitleText(titlestr);
        }

        // Registration lets onEventMainThread(MyInviterRecordWrapper) receive the network reply.
        EventBus.getDefault().register(this);
        //xRecyclerView配置
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with both directions enabled; setValue narrows this to pull-down only once the
        // last page has been loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH); //下拉刷新和加载更多
        adapter = new WishRecordAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wishrecord;
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void event() {
        adapter.setCallBack(new WishRecordAdatpter.CallBack() {
            @Override
            public void btClick(View view, int position, final MyInviterRecord data) {
                //再次邀请好友
                showDialog.show("确定再次邀请" + data.getUser_name() + "帮忙实现“" + data.getCategory_name() + "”的愿望", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String inputContent) {
                        // Runs only after the dialog's right button is pressed, and opens
                        // XuyuanActivityV1 with "1" and the record's category id; the left button
                        // does nothing.
                        PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, new String[]{"1", data.getCategory_id()});
                    }

                    @Override
                    public void leftOnclick(String inputContent) {

                    }
                });
            }

            @Override
            public void headClick(View view, int position, MyInviterRecord data) {
                // A tap on the avatar opens TarenLiulanActivity with the record's invite_uid.
                PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{data.getInvite_uid()});
            }
        });
    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // Sends "0" in place of an empty id, so the request always carries a wish_id value.
        if (TextUtils.isEmpty(wish_id)) {
            parameter.add(new RequestParameter("wish_id", "0"));
        } else {
            parameter.add(new RequestParameter("wish_id", wish_id + ""));
        }
        parameter.add(new RequestParameter("page", page + ""));
        // No result is returned here; the reply is handled in
        // onEventMainThread(MyInviterRecordWrapper) below.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_INVITER_RECORD_V1), "myInviteRecord", parameter, MyInviterRecordWrapper.class, false, getClass().getName());
    }

    /**
     * Every loading indicator is hidden before the reply is checked, so the spinners stop on error
     * replies too.
     */
    public void onEventMainThread(MyInviterRecordWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        xRecyclerView.onRefreshComplete();
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            int status = wrapper.getStatus();
            // Any status other than 10000 shows the refresh view and toasts the server's desc text
            // without touching the list.
            if (status != 10000) {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            } else {
                // Page 1 means a first load or a pull-down, so the old rows are dropped first; on
                // later pages the rows are appended, e.g. page 3 adds to the rows of pages 1 and
                // 2.
                if (page == 1) {
                    adapter.clear();
                }
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }
                all_page = wrapper.getAll_page();
                setValue();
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
        // Example: page 2 of all_page 3 keeps Mode.BOTH; after the next pull-up page is 3, 3 < 3
        // fails, and only pull-down remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is no longer 1 after this, so onEventMainThread appends the reply instead of
        // clearing the list.
        page++;
        initData();
    }


}
