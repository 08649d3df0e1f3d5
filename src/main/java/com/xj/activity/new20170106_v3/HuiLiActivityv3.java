/*
 * Shows a list of Tab2MsgItem messages for the mes_type passed in the intent extra data0;
 * pull-down reloads the list and pull-up fetches more. initData posts the token and mes_type, and
 * onEventMainThread(HuiliiWrapper) clears the adapter when page is 1, appends the returned list,
 * and calls setValue to set the empty view and the pull modes. No page number is sent, so page
 * only decides whether a reply replaces the rows or extends them.
 */
package com.xj.activity.new20170106_v3;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.HuiliAdatpterv3;
import com.xj.divineloveparadise.R;
import com.xj.model.Tab2MsgItem;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HuiliiWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HuiLiActivityv3 extends BaseAppCompatActivityLy
        implements PullToRefreshBase.OnRefreshListener2{

    PullToRefreshRecyclerView xRecyclerView;
    private List<Tab2MsgItem> dataList = new ArrayList<>();
    private HuiliAdatpterv3 adapter;
    private int page = 1;
    private int all_page=0;
    private String mes_type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myjiawu;
    }

    @Override
    public void initView() {
        setTitleText("回礼");
        mes_type= getIntent().getStringExtra("data0");
        ButterKnife.bind(this);
        // Registration lets onEventMainThread receive the HuiliiWrapper reply.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new HuiliAdatpterv3(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // Concatenating with "" turns a missing extra into the text null in the request.
        parameter.add(new RequestParameter("mes_type", mes_type+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MSG_ALL_LIST), "getMessContent", parameter, HuiliiWrapper.class, false, getClass().getName());
    }

    /**
     * First hides the loading indicators, then shows the retry view on a transport error or on any
     * status other than 10000; a bad status also shows a toast with the server's desc text.
     */
    public void onEventMainThread(HuiliiWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        } else {
            if ((wrapper.getStatus()) == 10000) {
                // On page 1 the rows are replaced; after a pull-up, page is above 1 and the reply
                // is appended.
                if (page == 1) {
                    adapter.clear();
                }
                if (wrapper.getList() != null) adapter.addLoadMore(wrapper.getList());
                setValue();
            } else {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void refresh() {
        page=1;
        initData();
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false,"暂无数据","");
        } else {
            SetEmpty_viewVisibility(false,false,"","");
        }
        // Pull-up stays enabled only while page is below all_page; otherwise only pull-down
        // remains.
        if(page<all_page){
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        }else{
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Only page changes here; the request itself is the same one sent for page 1.
        page++;
        initData();
    }

}
