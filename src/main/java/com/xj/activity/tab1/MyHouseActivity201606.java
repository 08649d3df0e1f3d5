/*
 * Shows the user's houses as a paged pull-to-refresh list and handles the actions on each entry.
 * initData posts the token and current page. The reply arrives through EventBus in
 * onEventMainThread(Myhouse201606Wrapper), which clears or appends adapter rows, adopts the
 * server's page counters and calls setValue. setValue switches the empty view and turns off
 * pull-up once the last page is reached. The adapter's button callbacks open detail, web or mall
 * screens, or confirm a three-month renewal that runs buy(). buy's reply comes back as a
 * HousingMallXuzuWrapper event; on success a data refresh follows, and the LoginRefreshWrapper
 * handler closes the progress dialog.
 */
package com.xj.activity.tab1;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.adapter.recyclerview.MyHouseAdatpter201606;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.FloorInfo;
import com.xj.model.Myhouse201606;
import com.xj.utils.PublicMethod;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HousingMallXuzuWrapper;
import com.xj.wrapper.LoginRefreshWrapper;
import com.xj.wrapper.Myhouse201606Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的房屋
 */
public class MyHouseActivity201606 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Pull-to-refresh wrapper whose inner RecyclerView gets its layout manager, adapter and
     * listener in initView.
     */
    PullToRefreshRecyclerView xRecyclerView;
    MyHouseAdatpter201606 adapter;
    /**
     * This is the page sent by initData. Pull-up increments it before the request, a failed request
     * takes it back, and every good response overwrites it with the server's page number.
     */
    private int page = 1;
    /**
     * Total page count from the last good response; setValue compares page against it to decide
     * whether pull-up stays enabled.
     */
    private int all_page = 0;// 页数
    /**
     * Backing list handed to the adapter at construction; setValue reads its size to choose
     * between the empty view and the list.
     */
    private List<Myhouse201606> dataList = new ArrayList<Myhouse201606>();

    @Override
    public int getLayoutId() {
        return R.layout.myhouse_activity201606;
    }

    @Override
    public void initView() {
        setTitleText("我的房屋");
        ShowContentView();
        // Registration must happen before the first request so the onEventMainThread handlers
        // receive the replies; onDestroy undoes it.
        EventBus.getDefault().register(this);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        adapter = new MyHouseAdatpter201606(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions start enabled; setValue narrows this to pull-down only when no
        // further page exists.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

        adapter.setBtnClickListener(new MyHouseAdatpter201606.BtnClickListener() {
            @Override
            public void headLeftClick(View v, FloorInfo data, int position) {

            }

            @Override
            public void headRightClick(View v, FloorInfo data, int position) {
                // Opens the resident's info page, keyed by the floor's live_uid.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{data.getLive_uid()});
            }

            @Override
            public void btnClick(View v, FloorInfo data, int position) {
                // Passes the resident's uid followed by the signed-in user's uid, the same two-id
                // shape jinruClick uses with the house's main_id.
                PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity.class,
                        new String[]{data.getLive_uid(), getUserInfo().getUid()});
            }

            @Override
            public void jinruClick(View v, Myhouse201606 data, int position) {
                PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity.class,
                        new String[]{data.getMain_id(), getUserInfo().getUid()});
            }

            @Override
            public void fczClick(View v, Myhouse201606 data, int position) {
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "我的房产证");
                // The certificate address comes straight from the row's cardurl.
                intent.putExtra("url", data.getCardurl());
                startActivity(intent);
            }

            @Override
            public void shengjiClick(View v, Myhouse201606 data, int position) {
                Intent intent = new Intent(context,HousingMallActivity.class);
                intent.putExtra("main_id",data.getMain_id());
                startActivity(intent);
            }

            @Override
            public void xuzuClick(final View v, final Myhouse201606 data, final int position) {
                // Only the right button of the confirmation runs buy(); the left button just
                // closes it.
                showDialog.show("是否续租3个月？", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {

                    }

                    @Override
                    public void rightOnclick(String msg) {
                        buy(data.getMain_id(), data.getHouse_id());
                    }
                });
            }
        });
    }

    /**
     * Without a login the user is sent to LoginActivity and nothing is posted. Otherwise the reply
     * arrives as a HousingMallXuzuWrapper event. The "" + concatenation sends a null id as the
     * text null.
     */
    private void buy(String main_id, String house_id) {
        if (isLogin()) {
            // The dialog cannot be cancelled. On success it stays up until the LoginRefreshWrapper
            // handler closes it.
            showProgressDialog(context, "请稍后...", false);
            // parameter is the shared list that initData also fills, so it is cleared first to
            // keep stale token or page entries out of this request.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("main_id", "" + main_id));
            parameter.add(new RequestParameter("house_id", "" + house_id));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HOUSESHOP_BUY_NEW), "houseshop", parameter, HousingMallXuzuWrapper.class, false, null);
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Handles buy() replies. A network error only closes the progress dialog, with no message to
     * the user.
     */
    public void onEventMainThread(HousingMallXuzuWrapper wrapper) {
        if (wrapper.isError()) {//网络错误
            dismissProgressDialog();
            return;
        }

        switch (wrapper.getStatus()) {
            case 10000:
                // The progress dialog is deliberately left open here; the LoginRefreshWrapper
                // handler below is where it gets dismissed.
                PublicMethod.refreshData(getToken());
                break;
            case 30000:
                dismissProgressDialog();
                // Status 30000 shows the server's text, and the left button leads to
                // TopUpActivity; the right button does nothing.
                showDialog.show("温馨提示", "去充值", "再逛逛", wrapper.getDesc(), new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String msg) {
                        startActivity(new Intent(context, TopUpActivity.class));
                    }

                    @Override
                    public void rightOnclick(String msg) {
                    }
                });
                break;

            default:
                dismissProgressDialog();
                // Any other status closes the dialog and shows the server's description as a
                // toast.
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                break;
        }
    }

    /**
     * 刷新数据后
     *
     * @param wrapper
     */
    public void onEventMainThread(LoginRefreshWrapper wrapper) {
        // The dialog is closed in every case, but the success toast appears only for a non-error
        // reply with status 10000.
        dismissProgressDialog();
        if (wrapper.isError()) {
        } else {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.CenterToast("操作成功", 1, 2);
            }
        }
    }


    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // page is 1 after a pull-down and one higher after each pull-up.
        parameter.add(new RequestParameter("page", "" + page));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYHOUSE_201606), "myHousefloor", parameter, Myhouse201606Wrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(Myhouse201606Wrapper wrapper) {
        // On a network error the content is shown with the retry view, and the list is left as it
        // was. The pull is completed, and a failed pull-up gives back the page it raised.
        if (wrapper.isError()) {//网络错误
            xRecyclerView.onRefreshComplete();
            if (page > 1) {
                page -= 1;
            }
            ShowContentView();
            showRefreshView();
            return;
        }

        // On a server error the list is left unchanged; the pull is completed, and a failed pull-up
        // gives back the page it raised.
        if (wrapper.getStatus() != 10000) {
            xRecyclerView.onRefreshComplete();
            if (page > 1) {
                page -= 1;
            }
            ToastUtils.show(wrapper.getDesc());
            return;
        }
        // A cached reply always replaces the whole list, whatever page is current, and shows the
        // title loading indicator.
        if (wrapper.isCache()) {
            showTitle_loading(true);
            adapter.clear();
        } else {
            showTitle_loading(false);
            // For a fresh reply, only page 1 clears the list; later pages append. For example, a
            // pull-up to page 2 adds its rows below page 1's rows.
            if (page == 1) {
                adapter.clear();
            }
        }

        List<Myhouse201606> list = wrapper.getMyfamily();
        // A null house list adds nothing, but the counters and views below are still updated.
        if (list != null) {
            adapter.addLoadMore(list);
        }

        // The server's numbers win over the local ones. For example, a reply with page 3 and
        // all_page 3 makes setValue switch to pull-down only.
        page = wrapper.getPage();
        all_page = wrapper.getAll_page();
        setValue();
        ShowContentView();
    }

    @Override
    public void setValue() {
        // Every successful load ends the pull here; the error paths end it themselves.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            // Shows the empty view with its button, which leads to emptyBtnClick.
            SetEmpty_viewVisibility(true, true, "您还没有房屋", "去购买");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // For example, page 1 of all_page 4 keeps pull-up enabled, while page 4 of 4, or all_page
        // 0, allows only pull-down.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        // The empty view's button opens the housing mall and closes this screen.
        startActivity(new Intent(context, HousingMallActivity.class));
        doFinish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes the reply handler clear the list before adding rows.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // A failed reply takes this increment back in either error branch of the handler.
        page++;
        initData();
    }
}
