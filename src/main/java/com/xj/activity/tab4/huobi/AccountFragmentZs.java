/*
 * Presents an account's entry list with paging and pull-to-refresh, posting the user token, page,
 * a fixed ptype of 2 and the check_type filter to the ZHANGHU URL. initData performs the request.
 * On success it replaces or appends rows in dataList, puts the two balance fields from the
 * response into cbi and zs, keeps the page counters and calls setValue to update the list.
 * refresh, onRefresh and search go back to page 1, onLoadMore fetches the next page, and the
 * header popup, whose first row is labelled "全部", sets check_type before reloading.
 */
package com.xj.activity.tab4.huobi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import java.util.List;

public class AccountFragmentZs extends BaseFragmentLy implements XListView.IXListViewListener{

	private XListView mListView;
	/**
	 * Requested page, replaced after each success by the response's page; all_page is the
	 * response's total and decides in setValue whether pull-up loading is allowed.
	 */
	private int page=1;
	private int all_page=0;
	/**
	 * Rows behind the adapter; only a page-1 success clears them, so failed reloads keep the old
	 * list visible.
	 */
	private List<AccountListInfo> dataList=new ArrayList<AccountListInfo>();
	private AccountAdapter adapter;
	private TextView title_ct;
	private ImageView img_fx;
	private QianbaoTopShowDialog qianbaoTopShowDialog;
	private TextView cbi,zs;
	/**
	 * Filter sent with each request; it starts at 0 here, the value the popup's first row also
	 * sets.
	 */
	private int check_type=0;
	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
		ShowContentView();
		qianbaoTopShowDialog=new QianbaoTopShowDialog(context);
		cbi= (TextView) findViewById(R.id.cbi);
		zs= (TextView) findViewById(R.id.zs);
		title_ct= (TextView) findViewById(R.id.title_ct);
		title_ct.setText("钻石账户明细");
		img_fx= (ImageView) findViewById(R.id.img_fx);
		mListView= (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		// Load-more starts disabled and is only enabled once a response shows more pages.
		mListView.setPullLoadEnable(false);
		adapter=new AccountAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(true);
	}
	public void search(int id){
		// A new filter triggers a reload from page 1, so rows from the previous filter go away
		// once the new first page arrives.
		check_type=id;
		SetLoadingLayoutVisibility(true);
		refresh();

	}

	@Override
	public void event() {
		super.event();
		setLayoutOnclickListener(R.id.submit);
		setLayoutOnclickListener(R.id.click_tt);
	}


	@Override
	public void initData() {
		// The inherited parameter list is reused, so it is emptied before adding this request's
		// fields.
		parameter.clear();
		parameter.add(new RequestParameter("user_token",getToken()));
		parameter.add(new RequestParameter("page",page+""));
		parameter.add(new RequestParameter("ptype","2"));
		parameter.add(new RequestParameter("check_type",check_type+""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU), parameter, AccountListWrapper.class, new RequestPost.KCallBack<AccountListWrapper>() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ToastUtils.show(strMsg);
				// A failed load-more gives back the page it advanced to.
				if (page>1) page=page-1;
				// Both indicators are stopped here because setValue, which stops them on success,
				// is not reached on failure.
				mListView.stopLoadMore();
				mListView.stopRefresh();
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onkSuccess(AccountListWrapper accountListWrapper) {
				List<AccountListInfo> list=accountListWrapper.getList();
				// A page-1 response replaces the rows and later pages append; a null list leaves
				// the rows unchanged but still updates the counters and balances.
				if (page==1)dataList.clear();
				if (list!=null) dataList.addAll(list);
				// Takes the page from the response, so the next load-more continues from the
				// server's page number.
				page=accountListWrapper.getPage();
				all_page=accountListWrapper.getAll_page();
				cbi.setText(accountListWrapper.getUsercc());
				zs.setText(accountListWrapper.getUserzuan());
				setValue();
				ShowContentView();
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onException(String result) {
				Logger.errord(true,result);
				SetLoadingLayoutVisibility(false);
				ShowContentView();
				showRefreshView();
			}

			@Override
			public void onkCache(AccountListWrapper dataWrapper) {
			}

		}, (Activity)context,true,false);
	}


	@Override
	public void setValue() {
		super.setValue();
		mListView.stopLoadMore();
		mListView.stopRefresh();
		if (dataList.size()==0){
			SetEmpty_viewVisibility(true,false,"暂无数据","");
			mListView.setPullLoadEnable(false);
		}else {
			SetEmpty_viewVisibility(false,false,"","");
			// Example: page 1 with all_page 4 enables pull-up loading; page 4 of 4 disables it.
			if (page<all_page){
				mListView.setPullLoadEnable(true);
			}else {
				mListView.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
		SetLoadingLayoutVisibility(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.submit:
				// Request code 1 makes onActivityResult reload the list and balances when the
				// recharge screen closes.
				Intent intent=new Intent(context,RechangeHbActivity.class);
				startActivityForResult(intent,1);
				break;
			case R.id.click_tt:
				// Opens the filter popup under the tt view; the chosen row's check_type is applied
				// through search.
				qianbaoTopShowDialog.show(findViewById(R.id.tt), "全部", "钻石获取", "钻石消耗", new QianbaoTopShowDialog
						.CallBackInterface() {
					@Override
					public void onDismiss() {
					}

					@Override
					public void onClick(View view, int position) {
						// dialog positions are 1-based; check_type is 0-based
						switch (position){
							case 1:
								search(0);
								break;
							case 2:
								search(1);
								break;
							case 3:
								search(2);
								break;
						}
					}
				});
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads from page 1 for request code 1 whatever the result code.
		if (requestCode==1){
			showLoding();
			refresh();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.account_fragment1;
	}

	@Override
	public void refresh() {
		// Load-more is off during the reload until setValue re-checks the new counters.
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
		// Moves to the next page before requesting it; onFailure moves back if the call fails.
		page=page+1;
		initData();
	}

	@Override
	public void refreshByNet() {
	}

}
