/*
 * Shows a paged list of notices fetched from the server in a pull-to-refresh list, opens each
 * item's jump URL in a web page, and offers a feedback screen. initData posts the current page
 * number. The reply is handled by the EventBus method onEventMainThread, which merges rows into
 * dataList, stores the server's page and page count, and calls setValue to redraw and decide
 * whether loading more is allowed. The page field is shared by refresh, load-more and the reply
 * handler: it is changed before a request and stepped back when the request fails.
 */
package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tab4.FeedbackActivity;
import com.xj.adapter.HuodongFragment2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HuodongInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HudongFragment2Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HuodongFragment2 extends BaseFragmentLy implements XListView.IXListViewListener {
    private XListView mListView;
    private HuodongFragment2Adapter adapter;
    /**
     * Page to request next; starts at 1 and is overwritten by the page the server reports after
     * each successful reply.
     */
    private int page = 1;
    /**
     * Total page count from the last successful reply; it stays 0 until one arrives, so load-more
     * stays off.
     */
    private int all_page = 0;
    private List<HuodongInfo> dataList = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this, contentView);
        // Registration must happen before the first reply is handled; it is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until a reply shows that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new HuodongFragment2Adapter(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(true);
    }

    @Override
    public void initData() {
        // The shared parameter list is cleared first so fields from an earlier request are not
        // sent twice.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("mes_type", "1"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HUODONG_LIST), "notice",
                parameter, HudongFragment2Wrapper.class, false, getClass().getName());
    }

    /**
     * Package-private so the view binding class can call it when the feedback view is clicked.
     */
    void feedback() {
        Intent mIntent = new Intent(context, FeedbackActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(HudongFragment2Wrapper mapper) {
        // On a failed request the list is left as it is, and page is stepped back so a failed
        // load-more is retried with the same number: page 3 falls back to 2, and the next
        // load-more asks for 3 again. Page 1 is never lowered.
        if (mapper.isError()) {
            ShowContentView();
            showRefreshView();
            mListView.stopRefresh();
            mListView.stopLoadMore();
            if (page > 1) {
                page--;
            }
        } else {
            if (mapper.getStatus() == 10000) {
                List<HuodongInfo> list = mapper.getList();
                // Only a first-page reply replaces the list, and later pages are appended; the
                // check uses the page that was sent, before it is overwritten below.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // Taking the server's page keeps the next load-more in step even if it differs
                // from the one requested.
                page = mapper.getPage();
                all_page = mapper.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            } else {
                ToastUtils.show(mapper.getDesc());
                mListView.stopRefresh();
                mListView.stopLoadMore();
                if (page > 1) {
                    page--;
                }
            }
        }
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // After page 2 of 3, load-more is enabled; after page 3 of 3, it is turned off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        page = 1;
        // Load-more is disabled while page 1 reloads, so a load-more cannot start from the old
        // page.
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the reply handler lowers it again if the request fails.
        page++;
        initData();
    }

    @Override
    public void event() {
        super.event();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "公告");
                // The click position is one higher than the data index, so the row at position 1
                // reads dataList index 0.
                intent.putExtra("url", dataList.get(position - 1).getJump_url());
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.huodong_fragment2;
    }
}
