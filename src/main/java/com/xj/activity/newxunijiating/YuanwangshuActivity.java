/*
 * Shows a paged list fetched by POST with the user token and a page number, inside a
 * pull-to-refresh list. Tapping a row opens a web page for that row's uid, a button inside a row
 * opens the row's jump URL, and the title's right text opens the user's own page. page, all_page
 * and dataList are shared between the request callbacks and the list controls. refresh and
 * onRefresh reset to page 1, onLoadMore moves to the next page, and every path ends in initData.
 * initView must run before event, because event uses the list and adapter created there.
 */
package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.YuanwangshuAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.YuanwangshuWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 愿望树
 */

public class YuanwangshuActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    /**
     * The adapter gets this same list, which is changed in place and then announced with
     * notifyDataSetChanged.
     */
    private List<Yaoqinghan> dataList = new ArrayList<Yaoqinghan>();
    private YuanwangshuAdapter adapter;
    /**
     * Pages start at 1, and all_page stays 0 until the first successful response.
     */
    private int page = 1;
    private int all_page = 0;

    @Override
    public void initView() {
        setTitleText("愿望树");
        setRightLayoutVisibility(true);
        rightTv.setText("我的愿望树");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{UrlUtils.getUrl("?c=wishtree&m=plant&cm=android&user_token=") + getToken()});
            }
        });

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Loading more stays off until a response shows that further pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new YuanwangshuAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view1, int i, long l) {
                // Positions are offset by one for the list's header row, so position 1 maps to
                // dataList index 0.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(i - 1).getUid()});
            }
        });
        adapter.setBtnClickListener(new YuanwangshuAdapter.BtnClickListener() {
            @Override
            public void click(View v, Yaoqinghan item) {
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{item.getJumpurl()});
            }
        });
    }

    @Override
    public void initData() {
        // parameter is reused across requests, so it is emptied first to keep values from the last
        // call out.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.YUANWANGSHU),
                parameter, YuanwangshuWrapper.class, new RequestPost.KCallBack<YuanwangshuWrapper>() {
                    @Override
                    public void onkCache(YuanwangshuWrapper responseInfo) {

                    }

                    @Override
                    public void onkSuccess(YuanwangshuWrapper responseInfo) {
                        List<Yaoqinghan> list = responseInfo.getList();
                        // Page 1 replaces the list and later pages append to it; for example, a
                        // pull refresh drops old rows, while loading page 2 keeps page 1's rows.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (list != null)
                            dataList.addAll(list);
                        // The counter takes the page the server reports, so later load-more steps
                        // continue from that page.
                        page = responseInfo.getPage();
                        all_page = responseInfo.getAll_page();
                        setValue();
                        ShowContentView();
                    }


                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        // onLoadMore raised page before the request, so a failure rolls it back:
                        // if loading page 3 fails, page returns to 2 and the next load-more asks
                        // for 3 again. Page 1 is never lowered.
                        if (page > 1) page--;
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        if (page > 1) page--;
                        mListView.stopRefresh();
                        mListView.stopLoadMore();
                        SetLoadingLayoutVisibility(false);
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty result shows the empty view and turns load-more off, whatever all_page says.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // With page 2 of 3 more can load, and at page 3 of 3 loading more is turned off.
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
        // Unlike a pull refresh, this path shows the full loading layout while the request runs.
        SetLoadingLayoutVisibility(true);
        initData();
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
        // The page is raised before the request, and the failure callbacks undo this.
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuanwangshu;
    }
}
