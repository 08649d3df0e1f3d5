/*
 * Shows a paged list of the people invited for one gift, fetched from the server by the gift id
 * that arrives in the launching intent. initView wires the list and the adapter around dataList,
 * and initData posts the request for the current page. Its success callback fills dataList and
 * calls setValue to redraw. Pull-to-refresh resets page to 1 and load-more increments it, and both
 * then call initData again; the page value decides whether the callback replaces the rows or
 * appends to them.
 */
package com.xj.message;

import android.app.Activity;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.InvitationDetailsInfoBean;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.InvitationDetailsWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的送礼--邀请明细页面
 */
public class InvitationDetailsActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener{
    private XListView mListView;
    private InvitationDetailsAdapter adapter;
    private int page = 1;
    private boolean isLoadMore = false;
    private List<InvitationDetailsInfoBean> dataList = new ArrayList<>();
    private String giftId;

    @Override
    public void initView() {
        setTitleText("我的邀请明细");
        // Read once here and reused by every later page request, including refreshes.
        giftId = getIntent().getStringExtra("giftId");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more starts disabled, so until something enables it only pull-to-refresh triggers
        // new requests from the list.
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);
        // The adapter is given dataList itself; later code changes that list in place and then
        // calls notifyDataSetChanged instead of handing the adapter a new list.
        adapter = new InvitationDetailsAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        String version = "";
        if(!StringUtil.isEmpty(VersionUtils.getVersionCode(this)+"")){
            version = VersionUtils.getVersionCode(this)+"";
        }
        // Cleared first so entries from an earlier request are not sent again along with this one.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", version));
        // page is read at call time, so onRefresh and onLoadMore must update it before they call
        // initData.
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("giftid", giftId));

        String requestUrl = UrlUtils.getUrl(UrlUtils.MY_INVITATION_DETAILS);
        requestPost.urlPost(requestUrl, parameter, InvitationDetailsWrapper.class, new RequestPost.KCallBack<InvitationDetailsWrapper>() {
            @Override
            public void onkSuccess(InvitationDetailsWrapper urlEntity) {
                List<InvitationDetailsInfoBean> list = urlEntity.getData();
                // Page 1 drops the old rows before adding the new ones; any later page appends
                // after the existing rows.
                if(page == 1)
                    dataList.clear();
                // A response with no data list leaves dataList unchanged, which after a page-1
                // clear means an empty list and the empty placeholder in setValue.
                if(list !=null)
                    dataList.addAll(list);
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(InvitationDetailsWrapper urlEntity) {}

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.show(s);
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                // Both indicators are stopped here so neither the refresh spinner nor the
                // load-more spinner keeps running after a failed request.
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onException(String s) {
                Logger.errord(true, s);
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
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the placeholder text and keeps load-more off, because there is
        // nothing to page after.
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
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Example: after the first page, one load-more sets page to 2 and the callback appends
        // those rows; a later pull-to-refresh sets it back to 1 and replaces them all.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_details;
    }
}
