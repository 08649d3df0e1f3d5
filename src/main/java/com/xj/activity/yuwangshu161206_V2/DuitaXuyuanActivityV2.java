/*
 * Shows a three-column grid of wish categories for the user whose id arrives in the "data0" extra,
 * and sends the tapped category as a wish to that user after a confirm dialog. initView builds the
 * pull-to-refresh list with refreshing switched off. initData posts the current page, and EventBus
 * delivers the reply by wrapper type to one of two onEventMainThread overloads: the list reply
 * fills the adapter, and the send reply toasts and closes the screen. page and all_page are shared
 * by the pull handlers, initData, the list reply and setValue, which turns pull modes on or off
 * from them. Returning from the top-up screen reloads from page 1.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.adapter.recyclerview.DuitaXuyuanAdatpterV2;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DuitaXuyuanV2Wrapper;
import com.xj.wrapper.DuitaXuyuanWrapperV2;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 对他许愿
 */
public class DuitaXuyuanActivityV2 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshRecyclerView xRecyclerView;
    private DuitaXuyuanAdatpterV2 adapter;
    /**
     * page is the page requested next and is overwritten by the server's page on every successful
     * reply; all_page is the server's page count.
     */
    private int page = 1, all_page = 0;
    private List<MyInviterRecord> dataList = new ArrayList<>();
    private String uid = "";

    @Override
    public void initView() {
        EventBus.getDefault().register(this);//记得注册
        setTitleText("对TA许愿");
        // getStringExtra returns null when the extra is absent, which replaces the empty default
        // and is then sent as the uid parameter.
        uid = getIntent().getStringExtra("data0");

        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pulling stays off until the first reply reaches setValue, so no refresh can start before
        // the initial load.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);//先不要执行刷新监听
        adapter = new DuitaXuyuanAdatpterV2(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; if it were left out, EventBus would keep delivering
        // replies to a destroyed activity.
        EventBus.getDefault().unregister(this);//记得注销
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // The dialog names the category at position, and the same position is read again
                // from dataList when the user confirms.
                showDialog.show("确定对Ta许下 " + dataList.get(position).getCategory_name() + " 的愿望?"
                        , new ShowDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String adapter) {
                        send(dataList.get(position).getCategory_id());
                    }

                    @Override
                    public void leftOnclick(String adapter) {

                    }
                });

            }
        });
    }

    public void send(String cid) {
        // The progress dialog cannot be cancelled by the user; only the DuitaXuyuanV2Wrapper reply
        // dismisses it.
        showProgressDialog(context, "请稍候...", false);
        // parameter is a shared list, so it is cleared first to stop fields of an earlier request
        // being sent along.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("category_id", "" + cid));
        // The wrapper class given here decides which onEventMainThread overload receives the
        // reply.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_SEND), "fabuWish"
                , parameter, DuitaXuyuanV2Wrapper.class, false, getClass().getName());
    }


    /**
     * The dialog is dismissed before any check, so it closes on error, failure status and success
     * alike; only status 10000 closes the screen.
     */
    public void onEventMainThread(DuitaXuyuanV2Wrapper wrapper) {
        dismissProgressDialog();
        if (wrapper.isError()) {
            return;
        }
        if (wrapper.getStatus() != 10000) {
            ToastUtils.show(wrapper.getDesc());
            return;
        }
        ToastUtils.CenterToast("许愿成功", 1, 2);
        doFinish();
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("page", "" + page));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DUITAXUYUAN), "myInviteRecord"
                , parameter, DuitaXuyuanWrapperV2.class, false, getClass().getName());
    }

    public void onEventMainThread(DuitaXuyuanWrapperV2 wrapper) {
        if (wrapper.isError()) {
            // setValue still runs on error so the refresh indicator stops and the empty view and
            // pull modes are re-evaluated.
            setValue();
            return;
        }
        Logger.errord("onEventMainThread" + wrapper.getStatus());
        if (wrapper.getStatus() != 10000) {
            ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            setValue();
            return;
        }
        // A cached reply always replaces the whole list. A network reply clears only for page 1,
        // so later pages are appended; for example, a pull-up from page 1 requests page 2 and its
        // rows go after page 1's rows.
        if (wrapper.isCache()) {
            showTitle_loading(true);
            adapter.clear();
        } else {
            showTitle_loading(false);
            if (page == 1) {
                adapter.clear();
            }
        }
        List<MyInviterRecord> mlist = wrapper.getList();
        if (mlist != null) {
            adapter.addLoadMore(mlist);
        }
        // The page from the server replaces the local counter, including one that was raised by
        // onPullUpToRefresh.
        page = wrapper.getPage();
        all_page = wrapper.getAll_page();
        setValue();
        ShowContentView();
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // The list is empty when dataList is empty, the list the adapter was built on.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // For example, page 1 of 3 allows pulling both ways; on page 3 of 3 only pull-down refresh
        // remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//现在是可以刷新加载的
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//现在是可以刷新的
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

        page = 1;
        initData();
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        // The top-up screen is opened with request code 1, which onActivityResult checks for.
        if (view.getId() == R.id.submit) {
            startActivityForResult(new Intent(context, TopUpActivity.class), 1);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_duita_xuyuan;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The counter is raised before the request, and initData sends the new value.
        page++;
        initData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads from page 1 whatever the result code, so a cancelled top-up also
        // triggers a reload.
        if (requestCode == 1) {
            showLoding();
            page = 1;
            initData();
        }

    }
}
