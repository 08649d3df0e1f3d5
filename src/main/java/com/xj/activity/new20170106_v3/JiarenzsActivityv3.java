/*
 * Shows a pull-to-refresh list of Tab2MsgItem entries filtered by the message type passed in as
 * extra "data0". initView binds views, registers for EventBus and wires up the list, adapter and
 * refresh listener. initData posts the request, and the reply comes back through
 * onEventMainThread, which fills the adapter and calls setValue to set the empty view and refresh
 * mode. Pull-down and refresh reset page to 1 so the next reply replaces the list, while pull-up
 * raises page so the reply is appended. Tapping an item opens one of two detail screens, depending
 * on whether the item's house owner is the logged-in user.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.JiarenzhuanshuAdatpterv3;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.Tab2MsgItem;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.JiarenzhuanshuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 密友专属
 */
public class JiarenzsActivityv3 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    PullToRefreshRecyclerView xRecyclerView;

    private List<Tab2MsgItem> dataList = new ArrayList<>();
    private JiarenzhuanshuAdatpterv3 adapter;
    /**
     * Page 1 means the next successful reply clears the adapter first; any higher value makes it
     * append.
     */
    private int page = 1;

    /**
     * Compared against page in setValue; while it stays 0, every completed load leaves only
     * pull-down enabled.
     */
    private int all_page = 0;

    private String mes_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiarenzhuanshu;
    }

    @Override
    public void initView() {
        setTitleText("密友专属");

        mes_type=getIntent().getStringExtra("data0");

        // Must run before any use of xRecyclerView, since the generated binding is what assigns
        // that field.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new JiarenzhuanshuAdatpterv3(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        initXlistviewLayout(true);
    }

    /**
     * 绑定事件
     */
    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (isLogin()) {
                    // The owner check only picks the screen; both screens get the same three
                    // extras: floors, house uid and current floor.
                    if (dataList.get(position).getHouse_uid().equals(getUserInfo().getUid())) {
                        Intent intent = new Intent(context, FamilyDetaiActvityV3.class);
                        intent.putStringArrayListExtra("data0", dataList.get(position).getFloors());
                        intent.putExtra("data1", dataList.get(position).getHouse_uid());
                        intent.putExtra("data2",dataList.get(position).getFloor_now());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, TamilyDetaiActvityV3.class);
                        intent.putStringArrayListExtra("data0", dataList.get(position).getFloors());
                        intent.putExtra("data1", dataList.get(position).getHouse_uid());
                        intent.putExtra("data2",dataList.get(position).getFloor_now());
                        startActivity(intent);
                    }
                } else {
                    PublicStartActivityOper.startActivity(context, LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    /**
     * 请求列表数据
     */
    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // String concatenation turns a missing extra into the text "null" instead of leaving the
        // parameter out.
        parameter.add(new RequestParameter("mes_type",""+this.mes_type));
        // The reply class JiarenzhuanshuWrapper is the type taken by onEventMainThread below, and
        // the class name is passed as the request tag.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MSG_ALL_LIST), "getMessContent", parameter, JiarenzhuanshuWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(JiarenzhuanshuWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);

        dismissProgressDialog();
        showTitle_loading(false);
        // A transport error and a status other than 10000 both show the refresh view; only the
        // second also toasts the server's desc.
        if (wrapper.isError())
            showRefreshView();
        else {
            if (wrapper.getStatus() != 10000) {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            } else {
                if (page == 1) {
                    adapter.clear();
                }
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }

                setValue();
            }

        }

    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // dataList is the list passed to the adapter's constructor; when it is empty, the "暂无数据"
        // empty view is shown.
        if (dataList.size() == 0) {

            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Example: page 1 with all_page 0 fails this test, so pull-up is turned off and only
        // pull-down remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }

        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    //下拉刷新
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    //上拉加载
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // With page now above 1, the reply handler appends results instead of clearing the
        // adapter.
        page++;
        initData();
    }
}
