/*
 * Shows one status tab of the user's coupons, paged from the server, and lets the user claim
 * coupons. setType picks the status sent with each request and the empty-state text. getData posts
 * the current page, then on the UI thread replaces or extends the shared dataList and calls
 * setValue, which sets the empty view and pull-to-load and redraws the adapter. Loading waits
 * until both the view exists and the tab is visible. Claim clicks go to currentGet, which removes
 * the claimed row on success.
 */
package com.xj.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.net.EntityWrapperLy;
import com.ly.utils.Logger;
import com.ly.view.xlistview.XListView;
import com.ixlario.base.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.UptopWelfareModel;
import com.xj.model.UptopWelfareModel.UptopWelfareBean;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class UptopWelfareFragment extends BaseFragmentLy implements XListView.IXListViewListener{
	private XListView mListView;
	private UptopWelfareAdapter adapter;
	/**
	 * The same list instance is handed to the adapter, so changes here followed by
	 * notifyDataSetChanged are what the rows show.
	 */
	private List<UptopWelfareBean> dataList = new ArrayList<>();
	/**
	 * Pages start at 1. A response while page is 1 replaces the list instead of appending.
	 */
	private int page = 1;
	private boolean isLoadMore = false ;
	/**
	 * isCreated and isVisible together decide when the first load runs: whichever of onViewCreated
	 * or setUserVisibleHint sees both true triggers it.
	 */
	private boolean isCreated = false;
	private boolean isVisible = false;
	private String type;
	private View headView;

	/**
	 * Must be set before the first load. The value is sent as the status parameter and selects the
	 * empty text in setValue, which handles "0" to "3".
	 */
	public void setType(String type) {
		this.type = type;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		isCreated = true ;
		// Covers the case where the tab became visible before its view existed.
		if (isVisible) {
			getData();
		}
	}	
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		isVisible = isVisibleToUser ;
		// Before the view exists this only records visibility. After that, every time the tab
		// becomes visible it reloads from page 1.
		if (isCreated && isVisibleToUser) {
			page = 1;
			getData();
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.fragment_uptop_welfare;
	}

	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
		headView = LayoutInflater.from(context).inflate(R.layout.head_uptop_welfare, null);
		mListView = (XListView) findViewById(R.id.xlistview);
		// The header sits above the coupon rows, and tapping its headerLayout opens
		// MyPhysicalGiftActivity.
		mListView.addHeaderView(headView);
		mListView.setXListViewListener(this);
		// Pull-to-load stays off until a response returns a full page.
		mListView.setPullLoadEnable(false);
		initXlistviewLayout(true);
		adapter = new UptopWelfareAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		headView.findViewById(R.id.headerLayout).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context,MyPhysicalGiftActivity.class);
				startActivity(intent);
			}
		});
	}

	@Override
	public void initData() {

	}

	@Override
	public void event() {
		// Needs the adapter built in initView. Use clicks open GoodsHomeActivity, and claim clicks
		// send the coupon id and row position to currentGet.
		adapter.setOnItemClickListener(new UptopWelfareAdapter.OnItemClickListener() {



			@Override

			public void onUseClick(UptopWelfareBean data, int position) {

				Intent intent = new Intent(activity, GoodsHomeActivity.class);
				startActivity(intent);

			}



			@Override

			public void onGetClick(UptopWelfareBean data, int position) {

				currentGet(data.getId(),position);

			}

		});
	}

	private void getData() {
		String ly_token = AppUserHelp.getAppManager().getToken();
		int versionCode = 0;
		if (!StringUtil.isEmpty(""+VersionUtils.getVersionCode(getContext()))) {
			versionCode = VersionUtils.getVersionCode(getContext());
		}
		// status carries the tab's type and page carries the current page. sub_type is fixed at
		// "1".
		Map<String,String> params = new HashMap<>();
		params.put("version", versionCode+"");
		params.put("user_token", ly_token);
		params.put("platform", "android");
		params.put("sub_type", "1");
		params.put("status", type);
		params.put("page", page+"");

		HttpUtil.sendOkHttpPostRequest("http://app.example/index.php?c=gift&m=mycouponlist", params, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// On network failure only the loading indicators stop. The list and page stay as
				// they are.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						SetLoadingLayoutVisibility(false);
						mListView.stopLoadMore();
						mListView.stopRefresh();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The body is read on the HTTP callback thread. Only the parsing and list changes
				// are posted to the UI thread, so dataList is touched there alone.
				final String responseData = response.body().string();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
            			UptopWelfareModel dataModel = GsonTools.getGson(responseData, UptopWelfareModel.class);
            			// An unparseable response stops the indicators and leaves the list
            			// unchanged.
            			if (dataModel == null) {
            				SetLoadingLayoutVisibility(false);
            				mListView.stopLoadMore();
            				mListView.stopRefresh();
            				return;
            			}
            			if(page==1) {
            				dataList.clear();
            			}
            			if (dataModel.getList() != null) {
            				dataList.addAll(dataModel.getList());
            			}
            			// A page of at least 10 items enables loading more. For example, 10 items
            			// enables it, while 7 items or a null list disables it.
            			if (dataModel.getList()!=null&&dataModel.getList().size() >= 10) {
            				isLoadMore = true;
            			} else {
            				isLoadMore = false;
            			}
            			setValue();
						ShowContentView();// 目的判断是不是网络数据，还是网络数据显示无数据 加载布局
					    SetLoadingLayoutVisibility(false); // 加载框隐藏
					}
				});
			}
		});
	}

	/**
	 * Claims coupon cid on the server. On success it removes the row at position locally rather
	 * than reloading the page.
	 */
	private void currentGet(String cid, final int position) {
		String ly_token = AppUserHelp.getAppManager().getToken();
		int versionCode = 0;
		if (!StringUtil.isEmpty(""+VersionUtils.getVersionCode(getContext()))) {
			versionCode = VersionUtils.getVersionCode(getContext());
		}
		Map<String,String> params = new HashMap<>();
		params.put("version", versionCode+"");
		params.put("user_token", ly_token);
		params.put("platform", "android");
		params.put("sub_type", "1");
		params.put("cid", cid);
		HttpUtil.sendOkHttpPostRequest("http://app.example/index.php?c=gift&m=drawcoupon", params, new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtils.show(activity,"领取失败");
					}
				});
			}
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				final String responseData = response.body().string();
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						EntityWrapperLy result = GsonTools.getGson(responseData, EntityWrapperLy.class);
						// A null parse or any status other than 10000 counts as a failed claim and
						// leaves the list unchanged.
						if (result == null || result.getStatus() != 10000) {
							ToastUtils.show(activity,"领取失败");
							return;
						}
						ToastUtils.show(activity,"已领取");
						// Removes the entry at the position the adapter reported, then redraws.
						dataList.remove(position);
						adapter.notifyDataSetChanged();
					}
				});
			}
		});
	}

	@Override
	public void setValue() {
		mListView.stopLoadMore();
		mListView.stopRefresh();
		Logger.errord("列表数据："+dataList.size());
		if (dataList.size() == 0) {
			if("0".equals(type)){
				SetEmpty_viewVisibility(true, false, R.mipmap.icon_coupon, "您没有可领取的票券","");
			}else if("1".equals(type)){
				SetEmpty_viewVisibility(true, false, R.mipmap.icon_coupon,"您没有可使用的票券", "");
			}else if("2".equals(type)){
				SetEmpty_viewVisibility(true, false, R.mipmap.icon_coupon, "您没有已使用的票券","");
			}else if("3".equals(type)){
				SetEmpty_viewVisibility(true, false, R.mipmap.icon_coupon, "您没有已失效的票券","");
			}
			mListView.setPullLoadEnable(false);
		} else {
			SetEmpty_viewVisibility(false, false, "", "");
			if (isLoadMore) {
				mListView.setPullLoadEnable(true);
			} else {
				mListView.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
		SetLoadingLayoutVisibility(false); // 加载框隐藏
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void refresh() {
		initData();
	}


	@Override
	public void onClick(View v) {

	}

	@Override
	public void onRefresh() {
		// Resetting page to 1 makes the next response clear the list.
		page =1;
		getData();

	}

	@Override
	public void onLoadMore() {
		// Advances to the next page, and its response is appended.
		page++;
		getData();

	}
}
