/*
 * Lists gifts the signed-in user has sent, paged, as the second tab of the gift activity. The flow
 * matches the received tab: initView builds the list and registers with EventBus, initData posts
 * the page with type 1, and onEventMainThread takes the MySendedGiftFragmentWrapper reply, clears
 * on page 1, appends, and calls setValue to set the empty view and pull modes.
 */
package com.xj.villa.gift;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.VisitorInfoModel;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MySendedGiftFragmentWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MySendedGiftFragment extends BaseFragmentLy implements
		PullToRefreshBase.OnRefreshListener2 {

	private List<VisitorInfoModel> dataList = new ArrayList<VisitorInfoModel>();
	private PullToRefreshRecyclerView xRecyclerView;
	private GiftRecordAdatpter adapter;

	private int page = 1;
	private int all_page = 0;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_gift;
	}

	@Override
	public void initView() {

		setTitle_layoutVisbility(false);

		EventBus.getDefault().register(this);
		xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
		xRecyclerView.getRefreshableView().setHasFixedSize(true);
		xRecyclerView.getRefreshableView().setLayoutManager(
				new LinearLayoutManager(context));
		xRecyclerView.setOnRefreshListener(this);
		xRecyclerView.setScrollingWhileRefreshingEnabled(true);
		xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		// Type 1 makes each row's grid use SendedGiftRecordAdapter, matching the type 1 request.
		adapter = new GiftRecordAdatpter(xRecyclerView, dataList, 1);
		xRecyclerView.getRefreshableView().setAdapter(adapter);

		initXlistviewLayout(true);

	}

	@Override
	public void event() {
	}

	@Override
	public void initData() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		// The signed-in user's uid is read again on every request.
		parameter.add(new RequestParameter("uid", AppUserHelp.getAppManager()
				.getUserInfo().getUid()));
		parameter.add(new RequestParameter("sub_type", "1"));
		parameter.add(new RequestParameter("page", "" + page));
		parameter.add(new RequestParameter("type", "1")); // type 1发出去的礼物，2收到的礼物
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GIFT_LIST),
				"saikeYaoqing", parameter, MySendedGiftFragmentWrapper.class,
				false, getClass().getName());
	}

	/**
	 * Runs on the main thread for replies of this wrapper type. Indicators are closed before
	 * branching so the error, failed-status and success paths all end with them hidden; only a
	 * status of 10000 changes the rows.
	 */
	public void onEventMainThread(MySendedGiftFragmentWrapper event) {
		ShowContentView();
		SetLoadingLayoutVisibility(false);
		dismissProgressDialog();
		showTitle_loading(false);
		xRecyclerView.onRefreshComplete();
		if (event.isError()) {
			showRefreshView();
		} else {
			if (event.getStatus() != 10000) {
				showRefreshView();
				ToastUtils.show(event.getDesc());
				return;
			} else {
				all_page = event.getAll_page();
				if (page == 1) {
					// Clearing only on page 1 makes pull-down replace the rows and pull-up append
					// to them.
					adapter.clear();
				}
				if (event.getData() != null) {
					adapter.addLoadMore(event.getData());
				}
				setValue();

			}
		}
	}

	@Override
	public void setValue() {
		xRecyclerView.onRefreshComplete();
		if (dataList.size() == 0) {
			SetEmpty_viewVisibility(true, false, "暂无数据", "");
		} else {
			SetEmpty_viewVisibility(false, false, "", "");
		}

		// Pull-up stays on only while page is below the reply's all_page. On the last page only
		// pull-down remains.
		if (page < all_page) {
			xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
		SetLoadingLayoutVisibility(false);
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void refresh() {
		xRecyclerView.setRefreshing();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// Restarting at page 1 also makes the reply clear the old rows.
		page = 1;
		initData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// Example: page 1 of all_page 3 becomes 2, and after the reply setValue keeps both modes
		// since 2 < 3.
		page++;
		initData();
	}

	@Override
	public void onClick(View v) {

	}

}
