/*
 * Shows a paged list of items and opens a web detail page when one is tapped. initData posts the
 * token and page. The reply arrives as a WeTogetherWrapper on the EventBus registered in initView,
 * and onEventMainThread merges it into dataList before setValue updates the empty view,
 * pull-to-load and adapter. setValue also saves the first item's id through MyShared.
 */
package com.xj.message;

import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.adapter.WeTogetherListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.WeTogetherItemBean;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WeTogetherWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WeTogetherActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
	private XListView mListView;
	private WeTogetherListAdapter adapter;
	private List<WeTogetherItemBean> dataList = new ArrayList<>();
	private int page = 1;
	/**
	 * Set after each successful response: true when the last page returned at least 10 items.
	 */
	private Boolean isLoadMore = false;  //是否可以加载更多

	@Override
	public int getLayoutId() {
		return R.layout.activity_uptop_courier;
	}

	@Override
	public void initView() {
		setTitleText("我们在一起啦");
		// Registration is what lets onEventMainThread receive request results.
		EventBus.getDefault().register(this);
		initXlistviewLayout(true);
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		mListView.setPullLoadEnable(false);
		adapter = new WeTogetherListAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
	}

	@Override
	public void initData() {
		// Clearing first keeps parameters from earlier requests out of this one.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("page", page + ""));
		volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WE_TOGETHER_LIST), "together", parameter, WeTogetherWrapper.class, false, getClass().getName());
	}

	@Override
	public void event() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// position - 1 skips the list header
				PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
						new String[]{UrlUtils.getUrl("?c=guide&m=welovedetail&id=") + dataList.get(position - 1).getId(),
						"我们在一起啦"});
			}
		});
	}

	/**
	 * Error wrappers are ignored. A status other than 10000 only shows the server's description
	 * and leaves the list unchanged. On success, page 1 replaces the list and later pages append.
	 */
	public void onEventMainThread(WeTogetherWrapper wrapper) {
		if (!wrapper.isError()) {
			if (wrapper.getStatus() != 10000) {
				ToastUtils.show(wrapper.getDesc());
			} else {
				List<WeTogetherItemBean> dataModel = wrapper.getData();
				if (page == 1) {
					dataList.clear();
				}
				if (dataModel != null) {
					dataList.addAll(dataModel);
				}
				// For example, 10 returned items allow loading more, while 4 items or a null list
				// stop it.
				if (dataModel != null && dataModel.size() >= 10) {
					isLoadMore = true;
				} else {
					isLoadMore = false;
				}
				setValue();
				ShowContentView();// 目的判断是不是网络数据，还是网络数据显示无数据 加载布局
				SetLoadingLayoutVisibility(false); // 加载框隐藏
			}
		}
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
			if (isLoadMore) {
				mListView.setPullLoadEnable(true);
			} else {
				mListView.setPullLoadEnable(false);
			}
		}
		adapter.notifyDataSetChanged();
		SetLoadingLayoutVisibility(false); // 加载框隐藏
		// The saved id is that of the current first item after each update. An empty list leaves
		// the earlier saved value untouched.
		if (dataList.size() != 0) {
			MyShared.saveData("HUODONG_HONGDIAN", dataList.get(0).getId());
		}
	}

	@Override
	public void refreshByNet() {
	}

	/**
	 * Disables pull-to-load before reloading page 1, until the response decides again.
	 */
	@Override
	public void refresh() {
		page = 1;
		mListView.setPullLoadEnable(false);
		initData();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initData();
	}

	@Override
	public void onLoadMore() {
		// Moves to the next page, whose items are appended on response.
		page++;
		initData();
	}
}
