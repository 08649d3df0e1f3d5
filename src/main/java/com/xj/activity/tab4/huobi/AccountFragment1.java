/*
 * Shows the C币 account history as a paged pull-to-refresh list, together with the user's C币 and
 * diamond balances. It posts to the ZHANGHU endpoint with ptype 1 and the current type, year and
 * month filters. initView sets the filter to the current month. refresh, onRefresh and search
 * reset page to 1, onLoadMore advances it, and initData sends the request. On success setValue
 * uses the returned page and all_page to decide whether load-more stays on, and returning from the
 * top-up screen reloads from page one.
 */
package com.xj.activity.tab4.huobi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.AccountAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AccountListWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账户查询-C币查询
 */

public class AccountFragment1 extends BaseFragmentLy implements XListView.IXListViewListener{


    private TextView cbi,zs;
    private XListView mListView;
    private AccountAdapter adapter;
    /**
     * Page to request next; each successful response replaces it with the page the server reports.
     */
    private int page=1;
    private int all_page=0;
    private List<AccountListInfo> dataList=new ArrayList<>();
    /**
     * Sent as check_type; starts at 1 and is overwritten by search.
     */
    private int check_type=1;
    private String year,month;
    private TextView time;
    @Override
    public int getLayoutId() {
        return R.layout.account_fragment1;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        cbi = (TextView) findViewById(R.id.cbi);
        zs = (TextView) findViewById(R.id.zs);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new AccountAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
        Calendar data = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so a MONTH value of 2 is stored as "3" and the label reads
        // "…年3月".
        month=(data.get(Calendar.MONTH)+1)+"";
        year=data.get(Calendar.YEAR)+"";
        time = (TextView) findViewById(com.cjj.R.id.time);
        time.setText(year + "年" + month + "月");
    }

    @Override
    public void event() {
        super.event();
        setLayoutOnclickListener(R.id.submit);
    }


    @Override
    public void refresh() {
        page=1;
        mListView.setPullLoadEnable(false);
        initData();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("ptype", "1"));
        parameter.add(new RequestParameter("month", month+""));
        parameter.add(new RequestParameter("year", year+""));
        parameter.add(new RequestParameter("check_type", check_type+""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU), parameter, AccountListWrapper.class, new RequestPost.KCallBack<AccountListWrapper>() {
            @Override
            public void onFailure(int errcode, String errmsg) {
                ToastUtils.show(errmsg);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(AccountListWrapper wrapper) {
                List<AccountListInfo> list=wrapper.getList();
                // Only a first-page response clears the list, so a refresh replaces the rows while
                // a load-more appends to them; a null list leaves the rows as they were.
                if (page==1){
                    dataList.clear();
                }
                if (list!=null)dataList.addAll(list);
                cbi.setText(wrapper.getUsercc());
                zs.setText(wrapper.getUserzuan());
                // The server's page number replaces the local counter, and together with all_page
                // it drives the load-more check in setValue.
                page=wrapper.getPage();
                all_page=wrapper.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(AccountListWrapper wrapper) {

            }

            @Override
            public void onException(String exception) {
                Logger.errord(true, exception);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        },(Activity)context,true,false);
    }

    /**
     * Called from AccountActivity's filter dialog: stores the filters, empties the list at once so
     * old rows disappear, updates the label and reloads from page one.
     */
    public void search(int check_type,String year,String month){

        this.check_type=check_type;
        this.year=year;
        this.month=month;
        // When TextUtils reports the passed year or the month empty, that field is set to the
        // empty string before the label and request use it.
        if (TextUtils.isEmpty(year))   this.year="";
        if (TextUtils.isEmpty(this.month)) this.month="";

        dataList.clear();
        adapter.notifyDataSetChanged();
        time.setText(this.year + "年" + this.month + "月");
        SetLoadingLayoutVisibility(true);
        refresh();
    }
    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty result shows the 暂无数据 placeholder and turns load-more off, whatever the page
        // counts.
        if (dataList.size()==0){
            SetEmpty_viewVisibility(true,false,"暂无数据","");
            mListView.setPullLoadEnable(false);
        }else {
            SetEmpty_viewVisibility(false,false,"","");
            // Load-more stays on only while pages remain: page 2 of all_page 3 turns it on, page 3
            // of 3 turns it off.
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
    public void onClick(View v) {
        if (v.getId()==R.id.submit){//充值
            // Request code 1 is the one onActivityResult matches to reload after a top-up.
            startActivityForResult(new Intent(context,TopUpActivity.class),1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1){
            showLoding();
            refresh();
        }
    }

    @Override
    public void onRefresh() {
        page=1;
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so initData asks for the next page.
        page++;
        initData();
    }

}
