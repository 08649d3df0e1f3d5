/*
 * Shows a paged, pull-to-refresh list of account entries by posting the user token, page, a fixed
 * ptype of 1 and the current check_type filter to the ZHANGHU URL. initData sends the request. Its
 * success callback replaces or appends rows in dataList, writes the two balance fields from the
 * response into cbi and zs, stores the page counters and calls setValue to update the list view.
 * refresh, onRefresh and search restart at page 1, onLoadMore advances one page, and a header
 * popup picks check_type 0, 1 or 2 before reloading.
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

public class AccountFragmentCb extends BaseFragmentLy implements XListView.IXListViewListener{

	private XListView mListView;
	/**
	 * Holds the page last requested, or after a success the page the server reports; all_page is
	 * the server's page count, and setValue compares the two to decide whether load-more is
	 * enabled.
	 */
	private int page=1;
	private int all_page=0;
	/**
	 * Rows shown by the adapter; only a page-1 success clears it, so a failed refresh leaves the
	 * previous rows on screen.
	 */
	private List<AccountListInfo> dataList=new ArrayList<AccountListInfo>();
	private AccountAdapter adapter;
	private TextView title_ct;
	private ImageView img_fx;
	private TextView cbi,zs;
	private QianbaoTopShowDialog qianbaoTopShowDialog;
	/**
	 * Sent as check_type; it starts at 1 here, and the popup changes it through search.
	 */
	private int check_type=1;
	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
		ShowContentView();
		qianbaoTopShowDialog=new QianbaoTopShowDialog(context);
		cbi= (TextView) findViewById(R.id.cbi);
		zs= (TextView) findViewById(R.id.zs);
		title_ct= (TextView) findViewById(R.id.title_ct);
		title_ct.setText("C币账户明细");
		img_fx= (ImageView) findViewById(R.id.img_fx);
		mListView= (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		// Load-more stays off until a response shows that more pages remain.
		mListView.setPullLoadEnable(false);
		adapter=new AccountAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(true);
	}




	@Override
	public void event() {
		super.event();
		setLayoutOnclickListener(R.id.submit);
		setLayoutOnclickListener(R.id.click_tt);
	}

	@Override
	public void onPause() {
		super.onPause();
	}



	@Override
	public void initData() {
		// The inherited parameter list is reused for every call, so it must be emptied first or
		// the previous page and filter values would be sent again.
		parameter.clear();
		parameter.add(new RequestParameter("user_token",getToken()));
		parameter.add(new RequestParameter("page",page+""));
		parameter.add(new RequestParameter("ptype","1"));
		parameter.add(new RequestParameter("check_type",check_type+""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU), parameter, AccountListWrapper.class, new RequestPost.KCallBack<AccountListWrapper>() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				// Steps back the increment made by onLoadMore so the next pull asks for the same
				// page; page 1 is never lowered to 0.
				if (page>1)page=page-1;
				ToastUtils.show(strMsg);
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onkSuccess(AccountListWrapper accountListWrapper) {
				List<AccountListInfo> list=accountListWrapper.getList();
				// A page-1 response replaces the list (refresh or new filter) and later pages
				// append; a null list adds nothing but the counters and balances still update.
				if (page==1)dataList.clear();
				if (list!=null) dataList.addAll(list);
				cbi.setText(accountListWrapper.getUsercc());
				zs.setText(accountListWrapper.getUserzuan());
				// The counters are taken from the response, so the next load-more continues from
				// the server's page number rather than the local guess.
				page=accountListWrapper.getPage();
				all_page=accountListWrapper.getAll_page();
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
	private void search(int id){
		// A new filter reloads from page 1, so the old filter's rows are dropped as soon as the
		// first page of the new one arrives.
		check_type=id;
		SetLoadingLayoutVisibility(true);
		refresh();

	}
	@Override
	public void setValue() {
		super.setValue();
		mListView.stopLoadMore();
		mListView.stopRefresh();
		// Example: page 2 with all_page 3 enables pull-up loading, and page 3 of 3 disables it; an
		// empty list shows the empty view and keeps load-more off.
		if (dataList.size()==0){
			SetEmpty_viewVisibility(true,false,"暂无数据","");
			mListView.setPullLoadEnable(false);
		}else {
			SetEmpty_viewVisibility(false,false,"","");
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
				// Request code 1 links this launch to onActivityResult, which reloads the list
				// when the top-up screen closes.
				Intent intent=new Intent(context,TopUpActivity.class);
				startActivityForResult(intent,1);
				break;
			case R.id.click_tt:
				// Opens the filter popup under the tt view; a chosen row sets check_type through
				// search.
				qianbaoTopShowDialog.show(findViewById(R.id.tt), "", "C币获取", "C币消耗", new QianbaoTopShowDialog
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
		// Any return with request code 1 reloads from page 1 whatever the result code, so the
		// balances are fetched again too.
		if (requestCode==1){
			showLoding();
			refresh();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.account_fragment_cb;
	}

	@Override
	public void refresh() {
		// Resetting page makes onkSuccess clear dataList, and load-more is off until setValue
		// re-checks the new counters.
		page=1;
		mListView.setPullLoadEnable(false);
		initData();
	}

	@Override
	public void onRefresh() {
		page=1;
		mListView.setPullLoadEnable(false);
		initData();
	}

	@Override
	public void onLoadMore() {
		// Advances first so initData asks for the next page; onFailure undoes this if the request
		// fails.
		page=page+1;
		initData();
	}

	@Override
	public void refreshByNet() {
	}

}
