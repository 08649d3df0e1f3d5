/*
 * Lists the user's received gifts, 18 per page, from the gift endpoint, and shows two totals from
 * each response: the overall count in total1 and today's count in total2. The page counter is
 * reset to 1 by refresh and onRefresh, advanced by onLoadMore, and posted by initData. onkSuccess
 * clears or extends dataList, adopts the server's page and all_page, and calls setValue to redraw
 * the list and toggle load-more. On failure a load-more page is rolled back so the same page is
 * asked for again.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.xj.adapter.GiftAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyGift;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyGiftWrapper;

import falls.maxwin.view.PbListView;

import java.util.ArrayList;
import java.util.List;

public class MyGiftActivity extends BaseActivityLy implements PbListView.IXListViewListener {
    private PbListView mListView;
    private GiftAdapter adapter;
    private List<MyGift> dataList = new ArrayList<>();
    /**
     * page is the one-based page last requested or loaded; all_page is the server's page count, 0
     * before any response.
     */
    private int page = 1, all_page = 0;
    private TextView total1, total2;

    @Override
    public int getLayoutId() {
        return R.layout.mygift_activity;
    }

    @Override
    public void initView() {
        setTitleText("我的礼物");

        mListView = (PbListView) findViewById(R.id.xlistview);
        total1 = (TextView) findViewById(R.id.total1);
        total2 = (TextView) findViewById(R.id.total2);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new GiftAdapter(mListView, dataList);
        mListView.setAdapter(adapter);


    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // Each request asks for 18 gifts per page.
        parameter.add(new RequestParameter("pagesize", "18"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_GIF), parameter, MyGiftWrapper.class, new RequestPost.KCallBack<MyGiftWrapper>() {

            @Override
            public void onkSuccess(MyGiftWrapper result) {
                List<MyGift> list = result.getList();
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // Adopting the server's page keeps the next onLoadMore in step with the data
                // actually received.
                page = result.getPage();
                all_page = result.getAll_page();
                setValue();
                ShowContentView();
                // The totals are rewritten on every successful response, so they always reflect
                // the latest one, including load-more pages.
                total1.setText(result.getAll_num() + "");
                total2.setText(result.getTodaynum() + "");
            }

            @Override
            public void onFailure(int type, String msg) {
                ToastUtils.show(msg);
                // Example: a failed request for page 4 drops page back to 3, so the next pull-up
                // asks for 4 again.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onkCache(MyGiftWrapper result) {
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more stays on only while pages remain: page 1 of 3 enables it, page 3 of 3
            // disables it.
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
        // Unlike onRefresh, this refresh shows the loading layout first; setValue hides it again
        // after a successful response.
        SetLoadingLayoutVisibility(true);
        initData();
    }


    //下拉刷新
    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }
}
