/*
 * Shows wish categories as a three-column grid; initData loads them from the SAIKEHUANJIA URL, and
 * they come back as a XuyuanWrapperV2 event. Tapping a tile opens XuyuanItemDialog with the
 * category image, and confirming it launches XuyuanActivityV1 for that category.
 * onEventMainThread(XuyuanWrapperV2) refills the adapter, copies page and all_page from the reply
 * and lets setValue pick the pull mode. When the screen was opened with data0 equal to "1", a
 * successful XuyuanSuccessEvent opens MyFamilly20160926 and closes this screen. The submit button
 * opens TopUpActivity, and returning from it reloads page 1.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.XuyuanItemDialog;
import com.xj.activity.newxunijiating20160926.MyFamilly20160926;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.yuanwangshu161108_v1.XuyuanActivityV1;
import com.xj.adapter.recyclerview.XuyuanAdatpterV2;
import com.xj.divineloveparadise.R;
import com.xj.event.XuyuanSuccessEvent;
import com.xj.model.MyInviterRecord;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuyuanWrapperV2;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class XuyuanActivityV2 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Looked up with findViewById in initView rather than by a binder, so initView must run before
     * any other method touches it.
     */
    private PullToRefreshRecyclerView xRecyclerView;
    private XuyuanAdatpterV2 adapter;
    private int page = 1;
    private int all_page = 0;
    /**
     * Handed to the adapter at construction; item clicks read rows by position and setValue reads
     * its size.
     */
    private List<MyInviterRecord> dataList = new ArrayList<>();
    /**
     * initView replaces this with the data0 extra, which may be null; the isEmpty check before
     * equals handles that case.
     */
    private String tag = "0";//为"1"时许愿成功后跳转到家庭页面
    XuyuanItemDialog xuyuanItemDialog;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy; both XuyuanWrapperV2 and
        // XuyuanSuccessEvent replies arrive through it.
        EventBus.getDefault().register(this);
        setTitleText("我要许愿");
        if (getIntent() != null) {
            tag = getIntent().getStringExtra("data0");
        }
        //xRecyclerView配置
        xRecyclerView = findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pulling stays off only until the first successful reply, when setValue switches the list
        // to BOTH or PULL_FROM_START.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED); //禁止下拉刷新和加载更多
        adapter = new XuyuanAdatpterV2(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        xuyuanItemDialog = new XuyuanItemDialog(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xuyuan;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position is final so the confirm callback can fetch the same row's category id
                // from dataList when the user confirms.
                xuyuanItemDialog.show(dataList.get(position).getCategory_img(), new XuyuanItemDialog.OperOnClickListener() {
                    @Override
                    public void onclick(String inputContent) {
                        PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, new String[]{"1", dataList.get(position).getCategory_id()});
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", String.valueOf(page)));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SAIKEHUANJIA), "myInviteRecord", parameter, XuyuanWrapperV2.class, false, getClass().getName());
    }

    public void onEventMainThread(XuyuanSuccessEvent event) {
        if (event.getStatus() == 1) {
            // The isEmpty check runs first, so equals is never called on a null tag.
            if (!TextUtils.isEmpty(tag) && tag.equals("1")) {
                PublicStartActivityOper.startActivity(context, MyFamilly20160926.class, new String[]{getUserInfo().getUid()});
                doFinish();
            }
        }
    }

    public void onEventMainThread(XuyuanWrapperV2 xuyuanWrapper) {
        if (xuyuanWrapper.isError()) {
            // On a transport error only the refresh state and pull mode are reset, and no message
            // is shown.
            setValue();
        } else {
            Logger.errord("onEventMainThread" + xuyuanWrapper.getStatus());
            int status = xuyuanWrapper.getStatus();
            switch (status) {
                case 10000://成功
                    // A cached reply always clears the list and turns the title spinner on; a live
                    // reply turns the spinner off and clears only for page 1, so later pages are
                    // appended.
                    if (xuyuanWrapper.isCache()) {
                        showTitle_loading(true);
                        adapter.clear();
                    } else {
                        showTitle_loading(false);
                        if (page == 1) adapter.clear();
                    }
                    List<MyInviterRecord> list = xuyuanWrapper.getList();
                    if (list != null) {
                        adapter.addLoadMore(list);
                    }
                    // The server's page overrides the local counter; e.g. a reply with page 2 and
                    // all_page 4 leaves pull-up enabled in setValue.
                    page = xuyuanWrapper.getPage();
                    all_page = xuyuanWrapper.getAll_page();
                    setValue();
                    ShowContentView();
                    break;
                // Status 10010 shows the server's desc both in a dialog and in a centered toast;
                // any other status only toasts it.
                case 10010:
                    showDialog.show(xuyuanWrapper.getDesc());
                    ToastUtils.CenterToast(xuyuanWrapper.getDesc(), 1, 1);
                    break;
                default:
                    ToastUtils.CenterToast(xuyuanWrapper.getDesc(), 1, 1);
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
        // Example: page 1 of all_page 1 fails 1 < 1, so only pull-down is allowed.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void refresh() {
        // Always restarts from the first page; pull-up is the only path that advances page
        // locally.
        page = 1;
        initData();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.submit://充值
                Intent intent = new Intent(context, TopUpActivity.class);
                // Request code 1 is the case onActivityResult matches to reload the grid.
                startActivityForResult(intent, 1);
                break;
        }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Reloads from page 1 whatever the resultCode is, so returning from a cancelled top-up
            // also refreshes the grid.
            case 1:
                showLoding();
                page = 1;
                initData();
                break;
        }

    }

}
