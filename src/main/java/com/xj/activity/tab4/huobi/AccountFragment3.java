/*
 * Shows the 愿望树 account history as a paged pull-to-refresh list with its own layout and adapter,
 * along with the C币 and diamond balances from the same response. It posts to the ZHANGHU endpoint
 * with ptype 3 plus the year and month, and sends no check_type. initView sets the period to the
 * current month. refresh, onRefresh and search restart at page 1, and onLoadMore moves one page
 * ahead. On success setValue compares page with all_page to turn load-more on or off; a failed
 * load-more steps the page back.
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
import com.xj.adapter.AccountYuanwangshuAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AccountListWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账户查询-愿望树查询
 */

public class AccountFragment3 extends BaseFragmentLy implements XListView.IXListViewListener{


    private TextView cbi,zs;
    private XListView mListView;
    private AccountYuanwangshuAdapter adapter;
    private int page=1;
    private int all_page=0;
    private List<AccountListInfo> dataList=new ArrayList<>();
    /**
     * Filter period kept as strings and sent unchanged in every request.
     */
    private String year,month;
    private TextView time;
    @Override
    public int getLayoutId() {
        return R.layout.account_fragment3;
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
        adapter = new AccountYuanwangshuAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
        Calendar data = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so a MONTH value of 2 is stored as "3".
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

    /**
     * check_type is accepted but not stored; only year and month change what initData sends.
     */
    public void search(int check_type,String year,String month){
        this.year=year;
        this.month=month;
        dataList.clear();
        adapter.notifyDataSetChanged();
        time.setText(this.year + "年" + this.month + "月");
        SetLoadingLayoutVisibility(true);
        refresh();
    }
    @Override
    public void refresh() {
        mListView.setPullLoadEnable(false);
        page=1;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("ptype", "3"));
        parameter.add(new RequestParameter("month", month+""));
        parameter.add(new RequestParameter("year", year+""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU), parameter, AccountListWrapper.class, new RequestPost.KCallBack<AccountListWrapper>() {
            @Override
            public void onFailure(int errcode, String errmsg) {
                ToastUtils.show(errmsg);
                // Undoes onLoadMore's increment: a failure while loading page 4 leaves page at 3,
                // so the next load-more asks for 4 again.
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
                // The page and total the server reports replace the local counters for the check
                // in setValue.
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
            // Load-more stays on only while page is below all_page, for example 1 of 3.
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
        // Every result code from the top-up screen triggers a reload from page one.
        if (requestCode==1){
            showLoding();
            refresh();
        }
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
