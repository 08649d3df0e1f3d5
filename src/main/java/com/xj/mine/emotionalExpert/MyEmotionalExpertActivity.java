/*
 * Shows the emotional experts the user has consulted as a paged, pull-to-refresh list, with a
 * comment button on each row. It follows the same flow as the customize service screen against the
 * lovervisitlist endpoint: initData posts token, platform, sub_type, version and page; the success
 * callback merges rows into dataList; setValue redraws the list. event registers the adapter
 * callback that opens the comment screen for a chosen expert. onRefresh and onLoadMore move page
 * before each request, and the failure paths move it back.
 */
package com.xj.mine.emotionalExpert;

import android.app.Activity;
import android.content.Intent;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyEmotionalExpertModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyEmotionalExpertWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyEmotionalExpertActivity extends BaseAppCompatActivityLy implements
        XListView.IXListViewListener {

    private XListView mListView;
    private MyEmotionalExpertAdapter adapter;
    /**
     * 1-based page being requested, moved by onRefresh and onLoadMore and restored when a request
     * fails.
     */
    private int page = 1;
    /**
     * True when the last response had at least ten rows; setValue uses it to enable pull-to-load.
     */
    private boolean isLoadMore = false;
    /**
     * Shared by reference with the adapter, so updates happen in place followed by
     * notifyDataSetChanged.
     */
    private List<MyEmotionalExpertModel> dataList = new ArrayList<MyEmotionalExpertModel>();

    @Override
    public int getLayoutId() {
        // Reuses the customize service layout, so that layout must provide the xlistview id looked
        // up in initView.
        return R.layout.activity_my_customize_service;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        setTitleText("我的情感专家");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more is disabled until a response proves there may be another page.
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);
        adapter = new MyEmotionalExpertAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        // The comment button passes the row's model, which travels to
        // EmotionalExpertCommentActivity as the "expertUserInfo" extra; putExtra with an object
        // needs the model to be Serializable or Parcelable.
        adapter.setOnItemClickListener(new MyEmotionalExpertAdapter.OnItemClickListener() {
            @Override
            public void onComment(MyEmotionalExpertModel expertModel) {
                Intent intent = new Intent(activity,EmotionalExpertCommentActivity.class);
                intent.putExtra("expertUserInfo",expertModel);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        String version = "";
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }

        // The shared parameter list is cleared so values from earlier requests are not sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));//设备(android/ios)
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", version));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl("?c=guide&m=lovervisitlist"), parameter, MyEmotionalExpertWrapper.class,
                new RequestPost.KCallBack<MyEmotionalExpertWrapper>() {

                    @Override
                    public void onkSuccess(MyEmotionalExpertWrapper response) {

                        List<MyEmotionalExpertModel> list = response.getData();
                        // Page 1 replaces the current rows; higher pages append to them.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        // Ten rows counts as a full page, e.g. 10 rows enable load-more, while 4
                        // rows or a null list disable it.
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
                        // Reverses the onLoadMore increment so retrying asks for the same page;
                        // page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onkCache(MyEmotionalExpertWrapper response) {

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        // Same rollback as onFailure.
                        if (page > 1) {
                            page--;
                        }

                        showTitle_loading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();

                    }

                }, (Activity) context, true, false);
    }


    @Override
    public void refresh() {
        // Re-requests the current page value without resetting it.
        initData();
    }



    @Override
    public void setValue() {
        // Ends both pull indicators, shows the empty view with the no-consultation message when
        // there are no rows, otherwise hides it and sets load-more from isLoadMore, then redraws
        // the rows.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, R.drawable._r2_c2, "您还没有咨询过心理专家哦", "");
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
        // Resetting to page 1 makes a successful response clear dataList first.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request and decremented again if the request fails.
        page++;
        initData();
    }

}
