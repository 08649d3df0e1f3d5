/*
 * Shows a paged, pull-to-refresh list of entries for the user whose uid arrives in the "data"
 * extra. initData posts a request for the current page. On success the page is merged into
 * dataList, and setValue updates the adapter, the empty view and whether load-more is allowed.
 * refresh and onRefresh reset paging to page 1, and onLoadMore moves to the next page. Item clicks
 * open a screen chosen by each entry's jump type.
 */
package com.xj.activity.tixian;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.SaikeToutiaoActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.skx.SaikexiuActivity;
import com.xj.activity.skx.SaikexiuDetailActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.RibaoAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RibaoWrapper;

import java.util.ArrayList;
import java.util.List;

public class TADtActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    /**
     * The adapter holds this same list object, so it is only changed in place and then announced
     * with notifyDataSetChanged.
     */
    private List<RibaoInfo> dataList = new ArrayList<>();
    private RibaoAdapter adapter;
    private XListView mListView;
    private String uid;
    /**
     * Set as the page to request before a call, then overwritten with the page number the server
     * reports.
     */
    private int page = 1;
    /**
     * Stays 0 until the first success, so load-more stays off until a response shows there are
     * more pages.
     */
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ta_dt_layout;
    }

    @Override
    public void initView() {
        setTitleText("TA的动态");
        uid = getIntent().getStringExtra("data");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more is turned off until setValue sees that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new RibaoAdapter(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(true);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("ctype", "2"));
        // The page value sent is whatever refresh or onLoadMore set last.
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_RIBAO),
                "getMyFamilyDailyList", parameter, RibaoWrapper.class, new RequestPost.KCallBack<RibaoWrapper>() {

                    @Override
                    public void onkSuccess(RibaoWrapper wrapper) {

                        // The first page replaces the list contents; later pages are appended.
                        List<RibaoInfo> pList = wrapper.getList();
                        if (page == 1) {
                            dataList.clear();
                        }
                        // A null list leaves the entries already shown unchanged.
                        if (pList != null) {
                            dataList.addAll(pList);
                        }
                        // Taking page from the response keeps onLoadMore in step with the server;
                        // for example, page 1 of all_page 3 turns load-more on, and the next
                        // onLoadMore asks for page 2.
                        page = wrapper.getPage();
                        all_page = wrapper.getAll_page();
                        setValue();
                        ShowContentView();

                    }

                    @Override
                    public void onkCache(RibaoWrapper wrapper) {

                    }

                    @Override
                    public void onException(String exceptionDescription) {
                        Logger.errord(true, exceptionDescription);
                        ShowContentView();
                        // An exception hides the loading layout and shows the refresh view, while
                        // the list keeps its current entries.
                        SetLoadingLayoutVisibility(false);
                        showRefreshView();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.show(message);
                        // A failure shows the message and hides the loading layout but leaves the
                        // list and the paging state as they were.
                        SetLoadingLayoutVisibility(false);
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list header takes the first position
                position = position - 1;
                RibaoInfo ribaoInfo = dataList.get(position);
                // For jump types 1 and 2, an empty or "0" related id opens the matching overview
                // screen, and any other id opens that entry's detail screen with the id and the
                // adjusted position. Only type 1 starts its detail screen for a result, with
                // request code 1.
                switch (ribaoInfo.getJump_type()) {
                    case 1:
                        if (TextUtils.isEmpty(ribaoInfo.getGuanlian_id()) || ribaoInfo.getGuanlian_id().equals("0")) {
                            Intent sakeIntent = new Intent(context, SaikeToutiaoActivity.class);
                            startActivity(sakeIntent);
                        } else {
                            Intent intent = new Intent(context, DongtaiDetailActivity.class);
                            intent.putExtra("data", ribaoInfo.getGuanlian_id());
                            intent.putExtra("uid", ribaoInfo.getUid());
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 1);

                        }
                        break;
                    case 2:
                        if (TextUtils.isEmpty(ribaoInfo.getGuanlian_id()) || ribaoInfo.getGuanlian_id().equals("0")) {
                            Intent sakeIntent = new Intent(context, SaikexiuActivity.class);
                            startActivity(sakeIntent);
                        } else {
                            Intent intent = new Intent(context, SaikexiuDetailActivity.class);
                            intent.putExtra("data", ribaoInfo.getGuanlian_id());
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                        break;
                    default:
                        // Any other jump type opens the profile web page of the entry's uid.
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{ribaoInfo.getUid()});
                        break;
                }
            }
        });
    }

    @Override
    public void setValue() {
        // Both the refresh indicator and the load-more indicator are stopped, because setValue
        // follows either kind of load.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (this.dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "这位邻居很懒，什么都木有留下~", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more is offered only while the current page is below the total; on page 3 of 3
            // it is switched off.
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
        // The empty view's button opens TongchengZhaobanActivity.
        Intent intent = new Intent(context, TongchengZhaobanActivity.class);
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Resetting to page 1 makes the next successful response clear the list instead of
        // appending to it.
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads from page 1, and the new first page replaces every entry
        // shown.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request is sent, and the server's page replaces it
        // when the request succeeds.
        page = page + 1;
        initData();
    }
}
