/*
 * Shows a paged list of users from the HAVE_HOUSE_USER endpoint. A row tap opens that user's
 * TarenInfoWebActivity, and the adapter's ok callback opens RuzhuRequestActivity for a row.
 * initData posts the token and the current page; on success, rows are merged into dataList, page
 * and all_page are copied from the response, and setValue updates the empty view and load-more.
 * Refreshes set page to 1 before initData, and load-more raises it first.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.HaveHouseAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HaveHouseUserInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HaveHouseWrapper;

import java.util.ArrayList;
import java.util.List;

public class HaveHouseUserActivity extends BaseAppCompatActivityLy implements
		XListView.IXListViewListener {
	private XListView mListView;
	/**
	 * The adapter reads this same list, so it is filled in place and followed by
	 * notifyDataSetChanged.
	 */
	private List<HaveHouseUserInfo> dataList = new ArrayList<HaveHouseUserInfo>();
	private HaveHouseAdapter adapter;
	/**
	 * One-based page counter. It is reset by refreshes, raised by onLoadMore, replaced from the
	 * response on success, and lowered again on failure.
	 */
	private int page = 1;
	/**
	 * Server's total page count from the last success, 0 until then.
	 */
	private int all_page = 0;

	@Override
	public void initView() {
		setTitleText("有房一族");
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		mListView.setPullLoadEnable(false);
		adapter = new HaveHouseAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.have_hose_layout;
	}

	@Override
	public void event() {
		// Positions include the XListView header, so position - 1 indexes dataList.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// list positions are offset by the XListView header
				PublicStartActivityOper.startActivity(context,
						TarenInfoWebActivity.class,
						new String[] { dataList.get(position - 1).getUid() });
			}
		});
		// The adapter's ok callback hands over a data string, which is forwarded unchanged to
		// RuzhuRequestActivity.
		adapter.setInterfaceInstance(new PublicInterfaceInstance() {
			@Override
			public void ok(View view, String data) {
				// Runs the base ok before starting the new screen.
				super.ok(view, data);
				Intent intent = new Intent(HaveHouseUserActivity.this.context, RuzhuRequestActivity.class);
				intent.putExtra("data", data);
				// Request code 2 marks this launch for any result handler.
				HaveHouseUserActivity.this.startActivityForResult(intent, 2);
			}
		});
	}

	@Override
	public void initData() {
		// The shared parameter list is cleared so only the token and page are sent.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("page", page + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.HAVE_HOUSE_USER),
				parameter, HaveHouseWrapper.class,
				new RequestPost.KCallBack<HaveHouseWrapper>() {

					@Override
					public void onkSuccess(HaveHouseWrapper wrapper) {
						List<HaveHouseUserInfo> list = wrapper.getList();
						// Page 1 replaces the rows and other pages append, so a refresh never
						// shows duplicates of old rows.
						if (page == 1) {
							dataList.clear();
						}
						if (list != null) {
							dataList.addAll(list);
						}
						// The server's page and total drive setValue's load-more decision; the
						// loading layout is hidden there too.
						page = wrapper.getPage();
						all_page = wrapper.getAll_page();
						setValue();
						ShowContentView();
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						// Restores the page before onLoadMore's increment, so a failed page 3
						// request leaves page at 2.
						if (page > 1) {
							page--;
						}
						mListView.stopLoadMore();
						SetLoadingLayoutVisibility(false);
					}

					@Override
					public void onkCache(HaveHouseWrapper wrapper) {
					}

					@Override
					public void onException(String strMsg) {
						Logger.errord(true, strMsg);
						if (page > 1) {
							page--;
						}
						mListView.stopLoadMore();
						SetLoadingLayoutVisibility(false);
						ShowContentView();
						// The exception path also brings up the content view and calls
						// showRefreshView.
						showRefreshView();
					}
				}, (Activity) context, true, false);
	}

	@Override
	public void setValue() {
		mListView.stopLoadMore();
		mListView.stopRefresh();
		if (dataList.size() == 0) {
			SetEmpty_viewVisibility(true, false, "暂无数据", "");
			mListView.setPullLoadEnable(false);
		} else {
			SetEmpty_viewVisibility(false, false, "", "");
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
	public void refresh() {
		page = 1;
		// Unlike onRefresh, this shows the loading layout before reloading page 1.
		SetLoadingLayoutVisibility(true);
		initData();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initData();
	}

	@Override
	public void onLoadMore() {
		// Raised before the request; the failure callbacks decrement it again.
		page++;
		initData();
	}

	@Override
	public void refreshByNet() {
	}

}
