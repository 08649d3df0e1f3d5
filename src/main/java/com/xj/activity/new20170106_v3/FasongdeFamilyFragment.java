/*
 * Fragment showing a paged list of YaoQinginfo records, fetched with the user token into an
 * XListView. initData posts the current page number. On success, page 1 replaces the list and
 * later pages append; the fragment adopts the server's page and all_page, and setValue then
 * decides whether load-more stays on. onRefresh and refresh restart at page 1, onLoadMore advances
 * page before fetching, and the failure paths step page back. Head taps open
 * TaxuniFamilyActvity_v3 with the row's mes_uid, and the submit button opens YaoqinghanFsActivity.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newxunijiating.YaoqinghanFsActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.FasongdeZjjtAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoQinginfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RedDotManager;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.YaoqingWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送的邀请好友
 */
public class FasongdeFamilyFragment extends BaseFragmentLy implements XListView.IXListViewListener {

    private XListView mListView;
    private FasongdeZjjtAdapter adapter;
    /**
     * Page to request next; success overwrites it with the server's value, and failure rolls it
     * back.
     */
    private int page = 1;
    /**
     * Total pages from the last reply; load-more is enabled only while page is below it.
     */
    private int all_page = 0;
    private List<YaoQinginfo> dataList = new ArrayList<YaoQinginfo>();

    @Override
    public int getLayoutId() {
        return R.layout.fasongdefamily_fragment;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, contentView);
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more starts off; setValue turns it on only when more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new FasongdeZjjtAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);

    }

    /**
     * Receives submit clicks from the generated binding.
     */
    void click(View view) {
        switch (view.getId()) {
            case R.id.submit:
                //发送邀请
                PublicStartActivityOper.startActivity(context, YaoqinghanFsActivity.class);
                break;
        }
    }


    @Override
    public void event() {
        super.event();
        adapter.setBtnClickListener(new FasongdeZjjtAdapter.BtnClickListener() {
            @Override
            public void jinruClick(View view, String yaoqingID, YaoQinginfo yaoQinginfo) {

            }

            @Override
            public void headClick(View view, String yaoqingID, YaoQinginfo yaoQinginfo) {
                // Opens TaxuniFamilyActvity_v3, passing the row's mes_uid.
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, yaoQinginfo.getMes_uid());
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The page number is sent as a string, for example "2" after one onLoadMore from page 1.
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FASONGDE_ZUJIANJIATING), parameter,
                YaoqingWrapper.class, new RequestPost.KCallBack<YaoqingWrapper>() {
                    @Override
                    public void onkCache(YaoqingWrapper obj) {

                    }

                    @Override
                    public void onkSuccess(YaoqingWrapper data_3) {
                        List<YaoQinginfo> temp = data_3.getData();
                        // Saves the reply's all_num under the key NEW_REQUEST_NUM.
                        MyShared.saveData("NEW_REQUEST_NUM", data_3.getAll_num());
                        // Page 1 replaces the list, so a refresh drops old rows; later pages
                        // append.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (temp != null) {
                            dataList.addAll(temp);
                        }
                        // Page numbers come from the reply, so the local count follows the server.
                        page = data_3.getPage();
                        all_page = data_3.getAll_page();
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onException(String exception) {
                        Logger.errord(true, exception);
                        // Undoes the increment from onLoadMore so the same page is requested next
                        // time; for example, a failed load of page 3 puts page back to 2. Page 1
                        // is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        // Unlike onException, this path shows the message and leaves the content
                        // and refresh views as they were.
                        ToastUtils.show(msg);
                        if (page > 1) {
                            page--;
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            // An empty list shows the empty view with its button, which leads to emptyBtnClick.
            SetEmpty_viewVisibility(true, false, "暂无数据", "立即寻找");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // At page 2 of 3, load-more stays on; at page 3 of 3, it turns off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
        if (dataList != null && dataList.size() != 0) {
            // Passes the mes_id of the first row to RedDotManager after each successful load.
            RedDotManager.getRedDotManager().setMyFamillyNewRequestUid(dataList.get(0).getMes_id());
        }
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        //去同城找班
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void refresh() {
        page = 1;
        // Unlike onRefresh, this also disables load-more until setValue re-enables it.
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
        // Advances page before fetching; a failed fetch steps it back.
        page++;
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1233 shows the loading layout and reloads from page 1.
        if (resultCode == 1233) {
            SetLoadingLayoutVisibility(true);
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Package-private so the generated binding can assign it.
     */
    Button submit;
}
