/*
 * Shows a paged list of users loaded from the GUANZHU_USER endpoint, and lets a row's button post
 * that user's uid to GUANZHU_USER_ADD. initView builds the XListView and adapter over dataList,
 * event wires row taps and the adapter's button, and initData posts the current page. The success
 * callback merges rows into dataList, copies page and all_page from the response, and calls
 * setValue, which picks the empty view and decides whether load-more stays on. Pull-to-refresh,
 * refresh() and a successful guanzhu call all reset page to 1 before initData; load-more raises
 * page first.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.GuanzhuListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HaveHouseUserInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HaveHouseWrapper;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuListActivity extends BaseAppCompatActivityLy implements
		XListView.IXListViewListener {
	private XListView mListView;
	/**
	 * Backing list shared with the adapter. It is changed in place and never replaced, so
	 * notifyDataSetChanged is enough to redraw.
	 */
	private List<HaveHouseUserInfo> dataList = new ArrayList<HaveHouseUserInfo>();
	private GuanzhuListAdapter adapter;
	/**
	 * One-based page to request next. Refreshes set it to 1, onLoadMore raises it before the
	 * request, a successful response overwrites it with the server's page, and a failure steps it
	 * back.
	 */
	private int page = 1;
	/**
	 * Total page count from the last successful response. It stays 0 until then, and setValue
	 * compares page against it.
	 */
	private int all_page = 0;

	@Override
	public void initView() {
		setTitleText("关注的邻居");
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		// Load-more starts off until a response shows that another page exists.
		mListView.setPullLoadEnable(false);
		adapter = new GuanzhuListAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.have_hose_layout;
	}

	@Override
	public void event() {
		// A row tap opens TarenInfoWebActivity for that row's user, passing only the uid.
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
		// The adapter reports its per-row button here with the row's data string, which guanzhu
		// sends as visitor_uid; position is not used.
		adapter.setOperClickListener(new GuanzhuListAdapter.OperClickListener() {

			@Override
			public void click(View view, String data, int position) {
				guanzhu(data);
			}
		});
	}

	/**
	 * Posts the token and uid under the tag "add" while a progress dialog shows. Success reloads
	 * from page 1 so the list reflects the change; failure or exception only toasts and closes the
	 * dialog, leaving the list as it is.
	 */
	private void guanzhu(String uid) {
		showProgressDialog(context, "关注中...", true);
		// parameter is shared with initData, so it is cleared first; otherwise the page and an
		// older token would be sent along too.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		// The string concatenation turns a null uid into the text "null" rather than throwing.
		parameter.add(new RequestParameter("visitor_uid", uid + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add",
				parameter, EntityWrapperLy.class,
				new RequestPost.KCallBack<EntityWrapperLy>() {
					@Override
					public void onkSuccess(EntityWrapperLy wrapper) {
						dismissProgressDialog();
						ToastUtils.show("关注成功");
						// The loading layout is shown before refresh; setValue or the failure
						// handlers hide it again.
						SetLoadingLayoutVisibility(true);
						refresh();

					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						dismissProgressDialog();
					}

					@Override
					public void onkCache(EntityWrapperLy wrapper) {
					}

					@Override
					public void onException(String strMsg) {
						Logger.errord(true, strMsg);
						ToastUtils.show("关注失败");
						dismissProgressDialog();
					}
				}, (Activity) context, false, false);
	}

	@Override
	public void initData() {
		// Clearing ensures only the token and the current page go out, even if guanzhu filled the
		// list just before.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("page", page + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER), parameter,
				HaveHouseWrapper.class,
				new RequestPost.KCallBack<HaveHouseWrapper>() {

					@Override
					public void onkSuccess(HaveHouseWrapper wrapper) {
						List<HaveHouseUserInfo> list = wrapper.getList();
						// Page 1 replaces the rows and later pages append. For example, a refresh
						// drops the old rows, while loading page 2 keeps page 1's rows.
						if (page == 1) {
							dataList.clear();
						}
						// A null list leaves the existing rows in place, but page and all_page are
						// still updated below.
						if (list != null) {
							dataList.addAll(list);
						}
						// Taking the server's page keeps the counter in step even if it differs
						// from the page requested.
						page = wrapper.getPage();
						all_page = wrapper.getAll_page();
						setValue();
						ShowContentView();
						SetLoadingLayoutVisibility(false);
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						SetLoadingLayoutVisibility(false);
						mListView.stopRefresh();
						mListView.stopLoadMore();
						// Undoes onLoadMore's increment so the next attempt asks for the same
						// page. For example, a failed load of page 3 leaves page at 2, and page 1
						// is never lowered.
						if (page > 1) {
							page--;
						}
					}

					@Override
					public void onkCache(HaveHouseWrapper wrapper) {
					}

					@Override
					public void onException(String strMsg) {
						Logger.errord(true, strMsg);
						SetLoadingLayoutVisibility(false);
						mListView.stopRefresh();
						mListView.stopLoadMore();
						if (page > 1) {
							page--;
						}
						// Unlike onFailure, this path also shows the content view and calls
						// showRefreshView.
						ShowContentView();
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
		initData();
	}

	@Override
	public void onRefresh() {
		page = 1;
		initData();
	}

	@Override
	public void onLoadMore() {
		page++;
		initData();
	}

	@Override
	public void refreshByNet() {
	}

}
