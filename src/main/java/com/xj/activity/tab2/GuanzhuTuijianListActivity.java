/*
 * Lists users from the TUIJIAN_GUANZHU_USER endpoint page by page, and lets a row's button post
 * that user's uid to GUANZHU_USER_ADD. initView ties the XListView and adapter to dataList, event
 * wires row taps and the row button, and initData requests the page held in the page field under
 * the tag "tjGuanzhu". On success the rows are merged, page and all_page are taken from the
 * response, and setValue settles the empty view and load-more. Any refresh path, including a
 * successful guanzhu call, sets page to 1 before initData, while load-more bumps page first.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.TuijianGuanzhuListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HaveHouseUserInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HaveHouseWrapper;

import java.util.ArrayList;
import java.util.List;

public class GuanzhuTuijianListActivity extends BaseActivityLy implements
		XListView.IXListViewListener {
	private XListView mListView;
	/**
	 * Shared with the adapter and only ever modified in place, so notifyDataSetChanged is all the
	 * adapter needs.
	 */
	private List<HaveHouseUserInfo> dataList = new ArrayList<HaveHouseUserInfo>();
	private TuijianGuanzhuListAdapter adapter;
	/**
	 * Next page to request, starting at 1. It is reset by refreshes, bumped by onLoadMore,
	 * replaced by the server's value on success, and rolled back on failure.
	 */
	private int page = 1;
	/**
	 * Last total page count returned by the server; it is 0 before any success and is read by
	 * setValue.
	 */
	private int all_page = 0;

	@Override
	public void initView() {
		setTitleText("推荐关注");
		mListView = (XListView) findViewById(R.id.xlistview);
		mListView.setXListViewListener(this);
		// Load-more stays off until a response reports more pages.
		mListView.setPullLoadEnable(false);
		adapter = new TuijianGuanzhuListAdapter(mListView, dataList);
		mListView.setAdapter(adapter);
		initXlistviewLayout(false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.tujian_guanzhu_layout;
	}

	@Override
	public void event() {
		// The header row shifts positions by one, so the tapped row's uid is read at position - 1
		// and sent to TarenInfoWebActivity.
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
		// The row button's data string is used as the uid for guanzhu; the view and position are
		// ignored.
		adapter.setOperClickListener(new TuijianGuanzhuListAdapter.OperClickListener() {

			@Override
			public void click(View view, String data, int position) {
				guanzhu(data);
			}
		});
	}

	/**
	 * Sends the token and uid under the tag "add" with a progress dialog showing. On success the
	 * list reloads from page 1; on failure or exception only a toast is shown and the dialog is
	 * closed.
	 */
	private void guanzhu(String uid) {
		showProgressDialog(context, "关注中...", true);
		// The shared parameter list must be emptied so initData's page field is not carried into
		// this request.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("visitor_uid", uid + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add",
				parameter, EntityWrapperLy.class,
				new RequestPost.KCallBack<EntityWrapperLy>() {
					@Override
					public void onkSuccess(EntityWrapperLy wrapper) {
						dismissProgressDialog();
						ToastUtils.show("关注成功");
						// Shows the loading layout ahead of the reload; setValue or the error
						// handlers hide it.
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
		// Clearing drops any visitor_uid left by guanzhu before the token and page are added.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		parameter.add(new RequestParameter("page", page + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.TUIJIAN_GUANZHU_USER),
				"tjGuanzhu", parameter, HaveHouseWrapper.class,
				new RequestPost.KCallBack<HaveHouseWrapper>() {

					@Override
					public void onkSuccess(HaveHouseWrapper wrapper) {
						List<HaveHouseUserInfo> list = wrapper.getList();
						// On page 1 the old rows are discarded; later pages are appended. For
						// example, after a refresh only the new first page remains.
						if (page == 1) {
							dataList.clear();
						}
						// A null list adds nothing, yet page and all_page are still overwritten
						// from the response.
						if (list != null) {
							dataList.addAll(list);
						}
						page = wrapper.getPage();
						all_page = wrapper.getAll_page();
						setValue();
						ShowContentView();
						SetLoadingLayoutVisibility(false);
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						// Takes back onLoadMore's increment, so a failed page 4 request leaves
						// page at 3 for the next try; page 1 stays at 1.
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
						// Besides rolling back, the exception path shows the content view and
						// calls showRefreshView.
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
