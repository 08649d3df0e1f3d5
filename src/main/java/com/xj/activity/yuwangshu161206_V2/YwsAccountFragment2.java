/*
 * Shows the same paged account list as the check type 1 fragment, here for check type 2, and posts
 * nothing to the event bus. The adapter shares dataList, initData asks for the current page, and a
 * success merges the rows and hands them to setValue. setValue stops the list indicators, shows or
 * hides the empty view, and enables load-more only while pages remain. Refresh paths start again
 * from page 1. Load-more increments page first and relies on the callbacks to roll it back if the
 * request fails.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.app.Activity;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.AccountYuanwangshuAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AccountListWrapper;

import java.util.ArrayList;
import java.util.List;

public class YwsAccountFragment2 extends BaseFragmentLy implements XListView.IXListViewListener {
    private XListView mListView;
    private AccountYuanwangshuAdapter adapter;
    /**
     * The only request value that differs from the check type 1 list; the same endpoint and ptype
     * 3 are used.
     */
    private int check_type=2;
    /**
     * Owned jointly with the adapter, so it is only ever cleared or appended to, never replaced.
     */
    private List<AccountListInfo> dataList = new ArrayList<AccountListInfo>();
    private int page = 1,all_page=0;

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more is held off until the first response reports more than one page.
        mListView.setPullLoadEnable(false);
        adapter = new AccountYuanwangshuAdapter(mListView,dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
    }

    @Override
    public int getLayoutId() {
        // Reuses the layout of the check type 1 fragment, which supplies the xlistview id looked
        // up in initView.
        return R.layout.ywsaccount_fragment1;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        // The inherited parameter list is cleared so values from the previous page request are not
        // sent again.
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("page",page+""));
        parameter.add(new RequestParameter("ptype",3+""));
        parameter.add(new RequestParameter("check_type",check_type+""));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU),
                parameter,
                AccountListWrapper.class,
                new RequestPost.KCallBack<AccountListWrapper>() {
                    @Override
                    public void onFailure(int errCode, String msg) {
                        ToastUtils.show(msg);
                        // Restores the page that failed so a later load-more retries it; page
                        // never goes below 1.
                        if(page>1){
                            page--;
                        }
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkSuccess(AccountListWrapper data) {

                        List<AccountListInfo> contentList = data.getList();
                        //设置数据
                        if(page==1){
                            dataList.clear();
                        }
                        if(contentList!=null){
                            dataList.addAll(contentList);
                        }
                        // Server values win: if the server returns page 3 of all_page 3, setValue
                        // turns load-more off.
                        page = data.getPage();
                        all_page = data.getAll_page();

                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkCache(AccountListWrapper data) {

                    }

                    @Override
                    public void onException(String error) {
                        Logger.errord(true,error);
                        // Rolls back the load-more increment, then shows the refresh view as the
                        // retry path.
                        if(page>1){
                            page--;
                        }
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }
                },(Activity)context,true,false);

    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the no-data message and keeps load-more off regardless of all_page.
        if(dataList.size()==0){
            SetEmpty_viewVisibility(true,false,"暂无数据","");
            mListView.setPullLoadEnable(false);
        }else{
            SetEmpty_viewVisibility(false,false,"","");
            if(page<all_page){
                mListView.setPullLoadEnable(true);
            }else{
                mListView.setPullLoadEnable(false);
            }
        }


        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void refresh() {
        // Disabling load-more before resetting page stops a scroll from incrementing the counter
        // during the reload.
        mListView.setPullLoadEnable(false);
        page = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        mListView.setPullLoadEnable(false);
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before initData reads it; a failed request lowers it again in the
        // callbacks.
        page++;
        initData();
    }
}
