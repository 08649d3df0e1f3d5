/*
 * Lets the user pick an item to wish for from a three-column grid fetched page by page. initData
 * posts the token and current page, and onEventMainThread(XuyuanWrapper) fills the adapter and
 * records page and all_page from the reply. setValue then ends the pull animation and picks the
 * pull mode from the remaining pages. Tapping an item opens its detail screen with its id and,
 * when present, the uid passed in. Returning from the top-up screen (request code 1) reloads from
 * page 1.
 */
package com.xj.activity.xuyuan;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.adapter.recyclerview.XuyuanAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.XuyuanItem;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuyuanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class XuyuanActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

	private PullToRefreshRecyclerView xRecyclerView;
	private XuyuanAdatpter adapter;
	private int page = 1;
	private int all_page = 0;
	private List<XuyuanItem> dataList = new ArrayList<>();
	@Override
	public void initView() {
		EventBus.getDefault().register(this);
		setTitleText("我要许愿");
		
		// An optional target user id. When it is set, it is forwarded to the detail screen on item
		// taps.
		uid = getIntent().getStringExtra("data");
		
		xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
		// The grid uses 3 columns, so 9 items fill three rows.
		xRecyclerView.getRefreshableView().setHasFixedSize(true);
		xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
		xRecyclerView.setOnRefreshListener(this);
		xRecyclerView.setScrollingWhileRefreshingEnabled(true);
		// Pulling is disabled until the first reply lets setValue choose a mode.
		xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
		
		
		adapter = new XuyuanAdatpter(xRecyclerView, dataList);
		xRecyclerView.getRefreshableView().setAdapter(adapter);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_xuyuan;
	}
	
	@Override
	public void refreshByNet() {
		
	}
	private String uid = "";
	@Override
	public void event() {
		adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Any exception while building or starting the detail intent, such as an index
				// outside dataList, is printed and the tap is ignored.
				try {
					Intent intent = new Intent(context,XuyuanDetailActivity.class);
					intent.putExtra("id", dataList.get(position).getId());
					if(!TextUtils.isEmpty(uid)){
						intent.putExtra("uid", uid);
					}
					startActivityForResult(intent, 2);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void initData() {
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("page", String.valueOf(page)));
		// The token and page are sent. page and all_page are taken from the reply.
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_GIFT_LIST_2), "", parameter, XuyuanWrapper.class, false, getClass().getName());
	}
	
	

	/**
	 * On a failed request only setValue runs, so page stays as it was. A status other than 10000
	 * just shows a toast and leaves the pull animation as it is.
	 */
	public void onEventMainThread(XuyuanWrapper wrapper) {

		if (wrapper.isError()) {
			setValue();
		} else {
			Logger.errord("onEventMainThread" + wrapper.getStatus());
			if (wrapper.getStatus() != 10000) {
				ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
			} else {
				// A cached reply clears the adapter. A network reply clears it only for page 1, so
				// later pages are appended through addLoadMore.
				if (wrapper.isCache()) {
					showTitle_loading(true);
					adapter.clear();
				} else {
					showTitle_loading(false);
					if (page == 1) {
						adapter.clear();
					}
				}
				
				List<XuyuanItem> list = wrapper.getList();
				if (list != null) {
					adapter.addLoadMore(list);
				}
				// page and all_page come from the reply and decide the pull mode in setValue.
				page = wrapper.getPage();
				all_page = wrapper.getAll_page();
				
				setValue();
				ShowContentView();
				
			}
			
		}
	}

	@Override
	public void setValue() {
		// Ends the pull animation before the empty view and pull mode are updated.
		xRecyclerView.onRefreshComplete();
		if (dataList.size() == 0) {
			SetEmpty_viewVisibility(true, false, "暂无数据", "");
		} else {
			SetEmpty_viewVisibility(false, false, "", "");
		}
		// Pulling up to load more is allowed only while pages remain. On the last page only
		// pull-down refresh stays, for example page 2 of 2 gives PULL_FROM_START.
		if (page < all_page) {
			xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
		} else {
			xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}

	@Override
	public void refresh() {
		page = 1;
		initData();
	}

	@Override
	public void myOnClick(View v) {
		super.myOnClick(v);
		switch (v.getId()) {
		case R.id.submit:
			// Request code 1 is what onActivityResult watches for to reload the list.
			startActivityForResult(new Intent(context, TopUpActivity.class), 1);
			break;
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		page = 1;
		initData();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// page is raised before asking, and the reply's page then overrides it.
		page++;
		initData();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reloads from page 1 after the top-up screen closes, whatever resultCode it returns.
		// Results for code 2 from the detail screen get no handling here beyond the superclass.
		if (requestCode == 1) {
			showLoding();
			page = 1;
			initData();
		}
	}


}
