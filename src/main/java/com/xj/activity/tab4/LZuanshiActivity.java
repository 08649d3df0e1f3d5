/*
 * Lists free-diamond tasks in a pull-to-refresh XListView and sends a claim when the adapter
 * reports a click. initData posts the user token to the task-list endpoint; on success it refills
 * dataList in place and calls setValue, which stops the list's indicators, toggles the empty view
 * and notifies the adapter. Both refresh and a pull-to-refresh rerun initData, while loading more
 * is switched off. A reward click shows a popup with the amount and then posts a separate claim
 * request.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.MianfeiZsAdapter;
import com.xj.custom_view.CenterPopup;
import com.xj.divineloveparadise.R;
import com.xj.model.MianfeiZsInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LzsaWrapper;
import com.xj.wrapper.MianfeiZsWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:免费领取钻石
 */
public class LZuanshiActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    /**
     * The adapter is given this same list object, so later updates must clear and refill it rather
     * than assign a new list.
     */
    private List<MianfeiZsInfo> dataList = new ArrayList<MianfeiZsInfo>();
    private XListView mListView;
    private MianfeiZsAdapter adapter;

    @Override
    public void initView() {
        setTitleText("免费领取钻石");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Paging is off; onLoadMore is empty, so the whole task list comes from a single request.
        mListView.setPullLoadEnable(false);
        adapter = new MianfeiZsAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        adapter.setCallBack(new MianfeiZsAdapter.CallBack() {
            @Override
            public void click(View v, String reward_amount) {
                // The popup appears before the claim request is sent and does not depend on how
                // that request turns out; for example, a reward_amount of "5" shows "钻石 +5".
                new CenterPopup(activity).showPop("钻石 +" + reward_amount);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LINGZS), "qiandao",
                        parameter, LzsaWrapper.class, false, null);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.lzhuanshi_activity;
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MIANFEI_ZS), "zuanTaskList", parameter, MianfeiZsWrapper.class, new RequestPost.KCallBack<MianfeiZsWrapper>() {
            @Override
            public void onFailure(int Errorcode, String result) {
                ToastUtils.show(result);
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(MianfeiZsWrapper response) {
                List<MianfeiZsInfo> list = response.getList();
                // The list is cleared and refilled in place so the adapter, which holds the same
                // object, sees the new rows.
                dataList.clear();
                dataList.addAll(list);
                setValue();
                ShowContentView();
            }

            @Override
            public void onException(String result) {
                Logger.errord(true, result);
                // The exception path hides the loading layout, shows the content and then the
                // refresh view, so the user can retry.
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onkCache(MianfeiZsWrapper response) {

            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // With no tasks, the "暂无数据" empty view is shown and load-more stays disabled.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);

        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Unlike onRefresh, this path shows the loading layout before the request.
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void refreshByNet() {

    }
}
