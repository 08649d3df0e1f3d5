/*
 * Shows a paged list of messages fetched from the system-message endpoint with message type 4,
 * inside a fragment whose title bar is hidden. The page counter drives the loading: onRefresh and
 * refresh reset it to 1, onLoadMore increments it, and initData posts it. The success callback
 * replaces or extends dataList, adopts the server's page and all_page, and setValue then decides
 * whether pull-to-load stays enabled. Failures roll back a load-more page, and tapping a row opens
 * a profile web page for that message's mes_uid when it has a usable one.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.MsgAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MsgInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MsgWrapper;

import java.util.ArrayList;
import java.util.List;

public class MsgFragment2 extends BaseFragmentLy implements XListView.IXListViewListener {
    private XListView mListView;

    private MsgAdapter adapter;

    /**
     * page is the one-based page last requested or loaded; all_page is the total page count from
     * the last successful response and stays 0 until one arrives.
     */
    private int page = 1, all_page = 0;
    /**
     * The adapter is built on this same list instance, so it is only changed in place (clear,
     * addAll) and never reassigned, or the adapter would keep showing the old list.
     */
    private List<MsgInfo> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.msg_fragment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more starts off and is switched on only by setValue, once a response shows more
        // pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new MsgAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);

    }

    @Override
    public void event() {
        super.event();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's positions run one ahead of dataList, so tapping position 1 reads
                // index 0.
                int i = position - 1;
                // A mes_uid of "" or "0" has no profile to open, so the tap is ignored.
                if (dataList.get(i).getMes_uid().equals("") || dataList.get(i).getMes_uid().equals("0")) {
                    return;
                }
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(i).getMes_uid()});
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("mes_type", "4"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.SYSTEM_MSG), parameter, MsgWrapper.class, new RequestPost.KCallBack<MsgWrapper>() {
            @Override
            public void onkCache(MsgWrapper result) {

            }

            @Override
            public void onkSuccess(MsgWrapper result) {
                List<MsgInfo> list = result.getData();
                // Page 1 means a fresh load, so old rows are dropped first; any later page is
                // appended. Example: refresh with 10 rows gives 10, then onLoadMore sets page 2
                // and its 10 rows make 20.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // The server's page number replaces the local counter, so the next onLoadMore
                // continues from what was actually returned.
                page = result.getPage();
                all_page = result.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onFailure(int type, String msg) {
                ToastUtils.show(msg);
                // A failed load-more undoes its increment: page 3 fails and drops back to 2, so
                // pulling again asks for 3. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                // Unlike onFailure, an exception also brings up the refresh view so the user can
                // retry.
                showRefreshView();
            }
        }, (Activity) context, true, false);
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
            // Example: page 2 of all_page 5 keeps load-more on; page 5 of 5 turns it off.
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
        // Load-more is turned off while page 1 reloads, so a pull-up cannot bump page during the
        // request; setValue turns it back on if needed.
        mListView.setPullLoadEnable(false);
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

}
