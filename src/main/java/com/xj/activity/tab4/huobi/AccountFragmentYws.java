/*
 * Lists one account's entries page by page with pull-to-refresh, posting the user token, page, a
 * fixed ptype of 3 and the check_type filter to the ZHANGHU URL. initData makes the call. On
 * success the rows are replaced or appended in dataList, the response's two balance fields go into
 * cbi and zs, the page counters are stored and setValue updates the list state. refresh, onRefresh
 * and search begin again at page 1, onLoadMore moves one page forward, and the header popup sets
 * check_type 0, 1 or 2 and reloads.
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
import com.xj.activity.yuanwangshu161108_v1.SaiYuanHuanjiaActivity;
import com.xj.adapter.AccountYuanwangshuAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.AccountListInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.AccountListWrapper;

import java.util.ArrayList;
import java.util.List;

public class AccountFragmentYws extends BaseFragmentLy implements XListView.IXListViewListener{

	private XListView mListView;
	/**
	 * Page last asked for, replaced after each success by the page the response reports; all_page
	 * is the reported total, and setValue uses both to gate pull-up loading.
	 */
	private int page=1;
	private int all_page=0;
	/**
	 * Backing rows for the adapter; cleared only when a page-1 success arrives, so a failed reload
	 * keeps what is shown.
	 */
	private List<AccountListInfo> dataList=new ArrayList<AccountListInfo>();
	private AccountYuanwangshuAdapter adapter;
	private TextView title_ct;
	private ImageView img_fx;
	private QianbaoTopShowDialog qianbaoTopShowDialog;
	private TextView cbi,zs;
	/**
	 * Filter value sent with each request; 1 until the popup calls search with another value.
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
		title_ct.setText("愿望账户明细");
		mListView= (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		// Pull-up loading is off until a response reports further pages.
		mListView.setPullLoadEnable(false);
		adapter=new AccountYuanwangshuAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(true);
	}
	public void search(int id){
		// Switching the filter restarts at page 1, so the old rows are replaced once the new first
		// page arrives.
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
		// The shared parameter list is emptied before each request; otherwise the last page and
		// filter would be sent twice.
		parameter.clear();
		parameter.add(new RequestParameter("user_token",getToken()));
		parameter.add(new RequestParameter("page",page+""));
		parameter.add(new RequestParameter("ptype","3"));
		parameter.add(new RequestParameter("check_type",check_type+""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHANGHU), parameter, AccountListWrapper.class, new RequestPost.KCallBack<AccountListWrapper>() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				ToastUtils.show(strMsg);
				// Undoes the step taken by onLoadMore so a retry asks for the same page; page 1 is
				// left as is.
				if (page>1) page=page-1;
				SetLoadingLayoutVisibility(false);
			}

			@Override
			public void onkSuccess(AccountListWrapper accountListWrapper) {
				List<AccountListInfo> list=accountListWrapper.getList();
				// Page 1 means a fresh load and replaces the rows, while higher pages append; a
				// null list adds nothing, but the counters and balances are still set.
				if (page==1)dataList.clear();
				if (list!=null) dataList.addAll(list);
				// The page value from the response replaces the local one, so the next load-more
				// follows the server's numbering.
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
			// Example: with page 1 and all_page 2, pull-up loading is enabled; once page 2 of 2
			// arrives it is turned off.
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
				// Opens SaiYuanHuanjiaActivity with the single argument "2"; it is not started for
				// a result.
				PublicStartActivityOper.startActivity(context,SaiYuanHuanjiaActivity.class,new String[]{"2"});
				break;
			case R.id.click_tt:
				// Shows the filter popup under the tt view; the picked row passes a check_type to
				// search.
				qianbaoTopShowDialog.show(findViewById(R.id.tt), "", "愿望树获取", "愿望树消耗", new QianbaoTopShowDialog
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
		// A return on request code 1 reloads from page 1 whatever the result code.
		if (requestCode==1){
			showLoding();
			refresh();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.account_fragmentyws;
	}

	@Override
	public void refresh() {
		// Disabling load-more before the reload keeps pull-up from firing until setValue re-checks
		// the new counters.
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
		// Increments before the request so initData fetches the next page; onFailure steps back if
		// it fails.
		page=page+1;
		initData();
	}

	@Override
	public void refreshByNet() {
	}

}
