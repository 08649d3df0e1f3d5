/*
 * Shows the 钻石 account history as a paged pull-to-refresh list, together with the C币 and diamond
 * balances, and shares AccountFragment1's layout. It posts to the ZHANGHU endpoint with ptype 2
 * plus the type, year and month filters. initView sets the filter to the current month. refresh,
 * onRefresh and search restart at page 1, and onLoadMore moves one page ahead. A successful
 * response stores page and all_page, and setValue uses them to turn load-more on or off; a failed
 * load-more steps the page back so the same page can be asked for again.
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
 * 账户查询-钻石查询
 */

public class AccountFragment2 extends BaseFragmentLy implements XListView.IXListViewListener{


    private TextView cbi,zs;
    private XListView mListView;
    private AccountAdapter adapter;
    private int page=1;
    private int all_page=0;
    private List<AccountListInfo> dataList=new ArrayList<>();
    /**
     * Sent as check_type; starts at 0 and is overwritten by search.
     */
    private int check_type=0;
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
        // Calendar.MONTH is zero-based, so a MONTH value of 2 is stored as "3".
        month=(data.get(Calendar.MONTH)+1)+"";
        year=data.get(Calendar.YEAR)+"";
        time = (TextView) findViewById(com.cjj.R.id.time);
        time.setText(year + "年" + month + "月");
    }

    /**
     * Called from AccountActivity's filter dialog; the values are stored exactly as passed, then
     * the list is emptied, the label updated and page one reloaded.
     */
    public void search(int check_type,String year,String month){
        this.check_type=check_type;
        this.year=year;
        this.month=month;
        dataList.clear();
        adapter.notifyDataSetChanged();
        time.setText(this.year + "年" + this.month + "月");
        SetLoadingLayoutVisibility(true);
        refresh();
    }

    @Override
    public void event() {
        super.event();
        setLayoutOnclickListener(R.id.submit);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("ptype", "2"));
        parameter.add(new RequestParameter("month", month+""));
        parameter.add(new RequestParameter("year", year+""));
        parameter.add(new RequestParameter("check_type", check_type+""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU), parameter, AccountListWrapper.class, new RequestPost.KCallBack<AccountListWrapper>() {
            @Override
            public void onFailure(int errcode, String errmsg) {
                ToastUtils.show(errmsg);
                // Undoes onLoadMore's increment so the next load-more asks for the same page
                // again: a failure while loading page 3 leaves page at 2. Page 1 is never lowered.
                if (page>1)page--;
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(AccountListWrapper wrapper) {
                List<AccountListInfo> list=wrapper.getList();
                // A first-page response replaces the rows and later pages append to them; a null
                // list adds nothing.
                if (page==1){
                    dataList.clear();
                }
                if (list!=null)dataList.addAll(list);
                page=wrapper.getPage();
                all_page=wrapper.getAll_page();
                cbi.setText(wrapper.getUsercc());
                zs.setText(wrapper.getUserzuan());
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

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // No rows shows the 暂无数据 placeholder and turns load-more off.
        if (dataList.size()==0){
            SetEmpty_viewVisibility(true,false,"暂无数据","");
            mListView.setPullLoadEnable(false);
        }else {
            SetEmpty_viewVisibility(false,false,"","");
            // For example, page 1 of all_page 2 keeps load-more on, and page 2 of 2 turns it off.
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
            startActivityForResult(new Intent(context,TopUpActivity.class),1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result code from the top-up screen triggers a reload from page one, so the
        // balances are fetched again.
        if (requestCode==1){
            showLoding();
            refresh();
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
        mListView.setPullLoadEnable(false);
        page=1;
        initData();
    }

    @Override
    public void onRefresh() {
        mListView.setPullLoadEnable(false);
        page=1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Moved forward before initData, which sends the new page number.
        page++;
        initData();
    }

}
