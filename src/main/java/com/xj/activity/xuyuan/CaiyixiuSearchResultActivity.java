/*
 * Lists talent-show users page by page in an XListView. initData posts the current page to
 * CYX_LIST through volleyRequest; the reply comes back not as a callback but as a
 * CaiyixiuSqWrapper event on EventBus, handled in onEventMainThread, which merges it into dataList
 * and calls setValue to redraw. Pull-to-refresh and refresh reset page to 1, load-more advances
 * it, and a failed reply steps it back.
 */
package com.xj.activity.xuyuan;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.adapter.CaiyixiuSqAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Cayixiu;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.CaiyixiuSqWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 才艺秀：有才艺的用户，分页加载；可对其许愿、看其才艺相册、看其资料
 */
public class CaiyixiuSearchResultActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private final List<Cayixiu> dataList = new ArrayList<>();
    private CaiyixiuSqAdapter adapter;
    /**
     * Page most recently requested or confirmed by the server; all_page is the server's page
     * total, 0 until the first reply.
     */
    private int page = 1;
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_linjuquan;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so replies only reach a live screen.
        EventBus.getDefault().register(this);
        setTitleText("才艺秀");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue sees more pages than the one shown.
        mListView.setPullLoadEnable(false);
        adapter = new CaiyixiuSqAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        adapter.setOperOnclickListener(new CaiyixiuSqAdapter.OperOnclickListener() {
            @Override
            public void headClick(Cayixiu data, View v) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{data.getUid()});
            }

            @Override
            public void xyClick(Cayixiu data, View v) {
                Intent intent = new Intent(context, XuyuanActivity.class);
                intent.putExtra("data", data.getUid());
                startActivity(intent);
            }

            @Override
            public void cyxClick(Cayixiu data, View v) {
                Intent intent = new Intent(context, SaikexiuXiangceActivity.class);
                intent.putExtra("data", data.getUid());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("pagesize", "18"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.CYX_LIST), "searchCaiyi", parameter,
                CaiyixiuSqWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(CaiyixiuSqWrapper result) {
        if (result.isError()) {
            // Undoes the step taken by onLoadMore so the next load-more asks for the same page: a
            // failed page 2 leaves page at 1, and load-more requests 2 again.
            if (page > 1) {
                page--;
            }
            setValue();
        } else if (result.getStatus() != 10000) {
            ToastUtils.CenterToast(result.getDesc(), 1, 1);
            if (page > 1) {
                page--;
            }
            setValue();
        } else {
            // Page 1 replaces the rows and later pages append; the old rows stay visible until the
            // reply arrives.
            if (page == 1) {
                dataList.clear();
            }
            if (result.getList() != null) {
                dataList.addAll(result.getList());
            }
            // The server's page and total override the local counters.
            page = result.getPage();
            all_page = result.getAll_page();
            setValue();
            ShowContentView();
        }
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        SetEmpty_viewVisibility(dataList.isEmpty(), false, dataList.isEmpty() ? "暂无数据!" : "", "");
        // Example: after page 3 of 3, page < all_page is false and load-more turns off; an empty
        // list also turns it off.
        mListView.setPullLoadEnable(!dataList.isEmpty() && page < all_page);
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        initData();
    }

    @Override
    public void refreshByNet() {
    }
}
