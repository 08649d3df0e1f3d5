/*
 * Shows the user's purchased customize services as a paged, pull-to-refresh list. initView
 * connects the XListView to an adapter that shares dataList, and initData posts the token,
 * platform, sub_type, version and page to the buyloverlist endpoint. On success, rows are merged
 * into dataList and setValue redraws the list. onRefresh and onLoadMore set page before calling
 * initData, and the failure callbacks roll page back. Pull-to-load is enabled only after a
 * response returns at least ten rows.
 */
package com.xj.mine.emotionalExpert;

import android.app.Activity;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyCustomizeServiceModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyCustomizeServiceWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyCustomizeServiceActivity extends BaseAppCompatActivityLy implements
        XListView.IXListViewListener {

    private XListView mListView;

    private MyCustomizeServiceAdapter adapter;

    /**
     * 1-based page number sent with every request; onRefresh sets it to 1 and onLoadMore advances
     * it before the request is made.
     */
    private int page = 1;
    /**
     * Set from the latest response size (true at ten or more rows); setValue reads it to decide
     * whether the footer may load another page.
     */
    private boolean isLoadMore = false;
    /**
     * The adapter holds this same list instance, so it is cleared and appended in place and never
     * reassigned.
     */
    private List<MyCustomizeServiceModel> dataList = new ArrayList<MyCustomizeServiceModel>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_customize_service;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        setTitleText("我的定制服务");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until a response shows a full page.
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);
        adapter = new MyCustomizeServiceAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        String version = "";
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }

        // parameter is a shared field reused across requests, so it is cleared first to stop
        // earlier values being sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));//设备(android/ios)
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", version));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=buyloverlist"), parameter, MyCustomizeServiceWrapper.class,
                new RequestPost.KCallBack<MyCustomizeServiceWrapper>() {

                    @Override
                    public void onkSuccess(MyCustomizeServiceWrapper response) {

                        List<MyCustomizeServiceModel> list = response.getData();
                        // A page-1 response replaces the list and later pages append, e.g. page 2
                        // with 10 rows after a 10-row page 1 leaves 20 entries.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        // A page of ten rows counts as full: 10 rows offer page 3 next, while 7
                        // rows or a null list switch load-more off.
                        if (list != null && list.size() >= 10) {
                            isLoadMore = true;
                        } else {
                            isLoadMore = false;
                        }
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onFailure(int code, String str) {
                        ToastUtils.show(str);
                        // Undo the increment from onLoadMore so the next pull asks for the same
                        // page again; page 1 is never lowered.
                        if (page > 1) page--;
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        // Both indicators are stopped because either a pull-down or a pull-up may
                        // have started this request.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onkCache(MyCustomizeServiceWrapper response) {

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        // Rolls page back the same way as onFailure.
                        if (page > 1) page--;

                        showTitle_loading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();

                    }

                }, (Activity) context, true, false);
    }

    @Override
    public void event() {

    }


    @Override
    public void refresh() {
        // Reloads whatever page is currently held in page without resetting it to 1.
        initData();
    }



    @Override
    public void setValue() {
        // Ends both pull indicators, then either shows the empty view with its no-service message
        // or hides it and sets load-more from isLoadMore, and finally redraws the rows.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, R.drawable._r2_c2, "您还没有定制服务哦", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (isLoadMore) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void onRefresh() {
        // Starting again from page 1 makes the success callback clear dataList before adding rows.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request; onFailure and onException step it back if the request does
        // not succeed.
        page++;
        initData();
    }

}
