/*
 * Lets the user assign the task given by the "data1" extra to neighbours, either by typing one
 * house number or by ticking people in a pull-to-refresh list. initView reads the extras and wires
 * the list. initData posts the invite-list request, and onEventMainThread(ApaijaiwuUserWrapper)
 * fills the adapter and calls setValue. click builds the id string and send posts the assignment,
 * whose reply arrives in onEventMainThread(ApaijiawuWrapper). The page field is shared between the
 * pull callbacks and the list handler, which uses it to decide whether to clear old rows first.
 */
package com.xj.activity.new20170106_v3;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newxunijiating20160926.TarenFamillyDetailActivity;
import com.xj.adapter.recyclerview.AnpaijiawushiAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.UserDetail;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ApaijaiwuUserWrapper;
import com.xj.wrapper.ApaijiawuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TODO:安排家务人
 */
public class ApaijiawuActivityV3 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    PullToRefreshRecyclerView xRecyclerView;
    EditText menpaiedt;
    Button submit1;
    Button submit2;

    /**
     * Handed to the adapter in initView and read by click and setValue; keys of the adapter's
     * checked map are positions in this list.
     */
    private List<UserDetail> dataList = new ArrayList<>();
    private AnpaijiawushiAdatpter adapter;
    /**
     * Pull-down resets this to 1 so the next list reply clears the adapter; pull-up increments it
     * so the reply is appended.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * rwid comes from the "data1" extra and taid from "data0"; taid pre-fills the house-number
     * box.
     */
    private String rwid = "";
    private String taid = "";//家务事人的ID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_anpaijiawushi;
    }

    @Override
    public void initView() {
        setTitleText("安排家务事");
        ButterKnife.bind(this);
        // Lets the onEventMainThread overloads receive the wrapper events for this screen's
        // requests.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            taid = getIntent().getStringExtra("data0");
            rwid = getIntent().getStringExtra("data1");
        }
        menpaiedt.setText(taid);

        //下拉控件设置
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions stay enabled until setValue narrows the mode after a reply.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new AnpaijiawushiAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    void click(View view) {
        String hhuid = "";
        switch (view.getId()) {
            case R.id.submit1:
                // The typed house number is trimmed, so a blank or spaces-only entry shows the
                // prompt instead of sending.
                hhuid = menpaiedt.getText().toString().trim();
                if (TextUtils.isEmpty(hhuid)) {
                    showDialog.show("请输入邻居的门牌号");
                } else {
                    send(hhuid);
                }
                break;
            case R.id.submit2:
                // getCks maps checked row positions; an empty map means nobody is ticked.
                if (adapter.getCks().size() == 0) {
                    showDialog.show("请选择安排家务的人");
                } else {
                    Set<Map.Entry<Integer, Integer>> set = adapter.getCks().entrySet();
                    StringBuffer stringBuffer = new StringBuffer();
                    for (Map.Entry<Integer, Integer> entry : set) {
                        // Each key is a dataList position, and its member id is appended with a
                        // comma. For example, positions 0 and 2 with ids 11 and 15 give "11,15,".
                        stringBuffer.append(dataList.get(entry.getKey()).getMember_id()).append(",");
                    }
                    if (stringBuffer.length() > 0) {
                        // Drops the trailing comma, so "11,15," becomes "11,15" before it is sent
                        // as house_uid.
                        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    }
                    hhuid = stringBuffer.toString();
                    if (TextUtils.isEmpty(hhuid)) {
                        showDialog.show("请输入邻居的门牌号");
                    } else {
                        send(hhuid);
                    }
                }
                break;
        }

    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The reply is parsed as ApaijaiwuUserWrapper, which selects the list-handling
        // onEventMainThread overload.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_YAOQINGLIST), "saikeYaoqing", parameter, ApaijaiwuUserWrapper.class, false, getClass().getName());
    }

    public void send(String sendids) {
        // The dialog is not cancelable and stays up until the reply handler dismisses it.
        showProgressDialog(context, "请稍候...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // sendids is either one typed house number or the comma-joined member ids built in click.
        parameter.add(new RequestParameter("house_uid", sendids));
        parameter.add(new RequestParameter("task_id", rwid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.ANPAIJIAWU), "saveTast", parameter, ApaijiawuWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(ApaijiawuWrapper apaijaiwuUserWrapper) {
        dismissProgressDialog();
        if (!apaijaiwuUserWrapper.isError()) {
            // Only status 10000 shows the success toast and closes the screen; any other status
            // shows the server's desc. An error reply only dismisses the dialog.
            if (apaijaiwuUserWrapper.getStatus() == 10000) {
                ToastUtils.CenterToast("安排成功", 1, 2);
                doFinish();
            } else {
                ToastUtils.show(apaijaiwuUserWrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(ApaijaiwuUserWrapper apaijaiwuUserWrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (apaijaiwuUserWrapper.isError()) {
            showRefreshView();
        } else {
            if (apaijaiwuUserWrapper.getStatus() == 10000) {
                // On page 1 (first load or pull-down), old rows are cleared before the new ones
                // are added, so a refresh does not duplicate entries.
                if (page == 1) {
                    adapter.clear();
                }
                // A null list is skipped, but setValue still runs, ending the refresh and showing
                // the empty state if nothing is loaded.
                if (apaijaiwuUserWrapper.getList() != null) {
                    adapter.addLoadMore(apaijaiwuUserWrapper.getList());
                }
                setValue();
            } else {
                showRefreshView();
                ToastUtils.show(apaijaiwuUserWrapper.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        //刷新View更新，以及“没有数据”状态更新，各自完成刷新工作
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }

        //刷新后根据当前页码判断是否还有数据可以刷新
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
        // The increment happens before loading, so the handler sees a page above 1 and appends
        // instead of clearing.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        adapter.setCallBack(new AnpaijiawushiAdatpter.CallBack() {
            @Override
            public void headClick(View v, int position, UserDetail wrapperTaskList) {
                // Opens the tapped person's family detail, passing their uid first and the current
                // user's uid second.
                PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class, new String[]{wrapperTaskList.getUid(), getUserInfo().getUid()});
            }
        });
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Marks the row through setCk and redraws only that row, so its checked state
                // shows without rebinding the whole list.
                adapter.setCk(position);
                adapter.notifyItemChanged(position);
            }
        });
    }
}
