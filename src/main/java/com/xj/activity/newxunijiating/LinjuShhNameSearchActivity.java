/*
 * Searches neighbours by name as the user types. Every text change or search click stores the
 * query in keyword and sends a search request of page size 20. The reply comes back through
 * EventBus to onEventMainThread, which replaces the list contents. Tapping a row opens
 * TarenInfoWebActivity with that row's uid. Pull-to-refresh is turned off, and a user who is not
 * logged in is sent to LoginActivity.
 */
package com.xj.activity.newxunijiating;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.MySearchView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.recyclerview.LinjuShhNameAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LinjuShhNameSearchWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 邻居名称搜索
 */
public class LinjuShhNameSearchActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    @BindView(R.id.search_view)
    MySearchView searchView;

    private LinjuShhNameAdatpter adapter;
    /**
     * Passed to the adapter; item clicks read the uid from this list by position.
     */
    private List<Yaoqinghan> dataList = new ArrayList<>();
    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }


    @Override
    public void initView() {
        /************view绑定*************/
        ButterKnife.bind(this);
        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        /************view 属性*****************/
        setTitleText("邻居");
        setBackVisibility(false);


        //显示内容图
        ShowContentView();
        adapter = new LinjuShhNameAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Pull gestures are disabled, so the onPull callbacks below only run if the mode is
        // changed.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        initXlistviewLayout(true);
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void event() {

        searchView.setOnTextChangedListener(new MySearchView.OnTextChangedListener() {
            @Override
            public void change(String query) {
                keyword = "";
                // The full query is read again from the search view on each change, so keyword
                // always matches the current text.
                keyword = searchView.getQueryString();
                search();
            }
        });
        searchView.setQueryClickListener(new MySearchView.OnSearchClickListener() {
            @Override
            public void onClick(View v) {
                keyword = "";
                keyword = searchView.getQueryString();
                search();
            }
        });
        searchView.setOnCancelClickListener(new MySearchView.OnCancelClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel leaves the screen rather than clearing the query.
                doFinish();
            }
        });

        //列表单击事件
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(postion).getUid()});
            }
        });
    }

    @Override
    public void setValue() {
        // Ends any refresh indicator once results are shown.
        xRecyclerView.onRefreshComplete();

        SetLoadingLayoutVisibility(false);
    }

    public void cancel(View v) {
        doFinish();
    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    @Override
    public void initData() {

    }

    public void search() {
        // Each keystroke sends a new request; cancelThisVolley is called before it.
        cancelThisVolley();
        if (isLogin()) {
            SetLoadingLayoutVisibility(true);
            /************** 发送搜索请求 ********************/
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            // An empty keyword is still sent as "".
            parameter.add(new RequestParameter("user_name", "" + keyword));
            parameter.add(new RequestParameter("platform", "android"));
            parameter.add(new RequestParameter("pagesize", "20"));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LINJUSHHNAME_SEARCH), "linjisearch", parameter, LinjuShhNameSearchWrapper.class, false, getClass().getName());
        } else {
            // When logged out, this screen finishes and the login screen opens instead of
            // searching.
            finish();
            startActivity(new Intent(context, LoginActivity.class));
        }

    }

    /**
     * Status 10000 replaces the list; a null list just leaves it empty, so a search with no
     * results clears old rows.
     */
    public void onEventMainThread(LinjuShhNameSearchWrapper wrapper) {
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                List<Yaoqinghan> linjuShhNameSearches = wrapper.getList();
                adapter.clear();
                if (linjuShhNameSearches != null) {
                    adapter.addLoadMore(linjuShhNameSearches);
                }
                setValue();
                ShowContentView();

                SetLoadingLayoutVisibility(false);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ljshhname_search;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        search();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        search();
    }
}
