/*
 * Sets up the same list layout, adapter and paging hooks as a paged list screen, but initData
 * sends no request, so nothing fills dataList and the list stays empty. refresh, onRefresh and
 * onLoadMore only adjust page before calling the empty initData. setValue, when invoked, shows the
 * empty view, whose button opens TongchengZhaobanActivity, and keeps load-more off while the list
 * is empty.
 */
package com.xj.activity.tab1;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.YaoqingAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoQinginfo;

import java.util.ArrayList;
import java.util.List;

public class NewFamilyFragment2 extends BaseFragmentLy implements XListView.IXListViewListener {

    private XListView mListView;
    private YaoqingAdapter adapter;
    private int page = 1, all_page = 0;
    /**
     * Passed to the adapter but never filled in this class, so it stays empty.
     */
    private List<YaoQinginfo> dataList = new ArrayList<YaoQinginfo>();

    @Override
    public int getLayoutId() {
        return R.layout.newfamily_fragment;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new YaoqingAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
        ShowContentView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "痴心等待,不如主动出击邂逅!", "立即寻找");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // all_page is never changed from 0 here, so with page at 1 or more this test is false
            // and load-more stays off.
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
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void refresh() {
        page = 1;
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page rises on each load-more call, and only refresh or onRefresh set it back to 1.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {

    }
}
