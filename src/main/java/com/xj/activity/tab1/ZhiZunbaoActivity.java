/*
 * Shows a list of purchase options fetched from the server, lets the user pick one, and opens
 * PayTypeSelectActivity with that option's price and a description. The list, dataList, is shared
 * with the adapter: initData refills it in place and the adapter is told to redraw, while the
 * picked row is kept in the adapter as an index that submit reads back. When the payment screen
 * returns, refreshData posts the token again and saves the returned token and user through
 * saveLogin.
 */
package com.xj.activity.tab1;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.DCListview;
import com.xj.activity.tab4.huobi.PayTypeSelectActivity;
import com.xj.adapter.ZzbListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.ZzbInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LoginWrapper;
import com.xj.wrapper.ZzbListWrapper;

import java.util.ArrayList;
import java.util.List;

public class ZhiZunbaoActivity extends BaseActivityLy {
	private DCListview dcListview;
	private ZzbListAdapter adapter;

	/**
	 * Owned here but read by the adapter as the same instance, so it is only ever cleared and
	 * refilled, never reassigned.
	 */
	private List<ZzbInfo> dataList = new ArrayList<ZzbInfo>();

	@Override
	public int getLayoutId() {
		return R.layout.zhizunbao_activity;
	}

	@Override
	public void setValue() {

	}

	@Override
	public void initView() {
		setTitleText("购买至尊宝大赢家");

		dcListview = (DCListview) findViewById(R.id.listView);

		adapter = new ZzbListAdapter(dcListview, dataList);
		dcListview.setAdapter(adapter);

	}

	@Override
	public void event() {
		dcListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// The selection lives in the adapter as a row index; -1 means nothing is picked,
				// which submit checks.
				adapter.setCk(position);
			}
		});
	}

	@Override
	public void initData() {
		// parameter is one list reused by every request in this screen, so it is cleared first to
		// keep fields from an earlier call out of this one.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));

		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.ZHIZUNBAO_LIST),
				"diamond", parameter, ZzbListWrapper.class,
				new RequestPost.KCallBack<ZzbListWrapper>() {

					@Override
					public void onkSuccess(ZzbListWrapper wrapper) {
						SetLoadingLayoutVisibility(false);

						List<ZzbInfo> list = wrapper.getList();
						// A null list keeps the previous rows on screen, yet the adapter is still
						// notified and the content shown.
						if (list != null) {
							dataList.clear();
							dataList.addAll(list);
						}
						adapter.notifyDataSetChanged();
						setValue();
						ShowContentView();
					}

					@Override
					public void onkCache(ZzbListWrapper result) {
					}

					@Override
					public void onException(String result) {
						Logger.errord(true, result);
						SetLoadingLayoutVisibility(false);
						ShowContentView();
						// Both error paths hide the loader and also show the refresh view.
						showRefreshView();

					}

					@Override
					public void onFailure(int code, String result) {
						ToastUtils.show(result);
						SetLoadingLayoutVisibility(false);

						ShowContentView();
						showRefreshView();

					}

				}, activity, true, false);
	}

	@Override
	public void myOnClick(View v) {
		super.myOnClick(v);
		int id = v.getId();
		if (id == R.id.more_tv) {
			// INVISIBLE rather than GONE keeps the tapped label's space in the layout while the
			// extra block appears.
			findViewById(R.id.more_tq).setVisibility(View.VISIBLE);
			findViewById(R.id.more_tv).setVisibility(View.INVISIBLE);
		} else if (id == R.id.submit) {
			// -1 is the adapter's "none selected" value; indexing dataList with it would throw.
			if (adapter.getCk() == -1) {
				ToastUtils.CenterToast("请选择购买项目", 1, 1);
			} else {
				Intent intent = new Intent(context,
						PayTypeSelectActivity.class);
				intent.putExtra("type", PayTypeSelectActivity.TYPE_1);
				intent.putExtra("data", getUserInfo().getMember_id());
				// Price is sent as a string; a row with price 30 and month 3 gives price "30" and
				// info "30元获取3个月至尊宝大赢家特权".
				intent.putExtra("price", "" + dataList.get(adapter.getCk()).getPrice());
				intent.putExtra("info",
						dataList.get(adapter.getCk()).getPrice()
								+ "元获取"
								+ dataList.get(adapter.getCk()).getMonth()
								+ "个月至尊宝大赢家特权");
				// For a result, so onActivityResult refreshes the login when the payment screen returns.
				startActivityForResult(intent, 1);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for every request and result code, cancelled payments included.
		refreshData();
	}

	private void refreshData() {
		// Does nothing when no login is cached, so no progress dialog is shown either.
		if (isLogin()) {
			showProgressDialog(context, "请稍后...", true);

			parameter.clear();
			parameter.add(new RequestParameter("user_token", getToken()));

			requestPost.urlPost(UrlUtils.getUrl(UrlUtils.REFRESH), parameter,
					LoginWrapper.class, new RequestPost.KCallBack<LoginWrapper>() {

						@Override
						public void onkSuccess(LoginWrapper wrapper) {
							dismissProgressDialog();

							String token = wrapper.getUser_token();
							UserInfo user = wrapper.getUser();
							// The token from the response replaces the stored one along with the
							// user object.
							saveLogin(1, wrapper.getUser_token(), user);
						}

						@Override
						public void onkCache(LoginWrapper result) {
						}

						@Override
						public void onException(String result) {
							Logger.errord(true, result);
							dismissProgressDialog();
						}

						@Override
						public void onFailure(int code, String result) {
							ToastUtils.show(result);
							dismissProgressDialog();
						}

					}, activity, false, false);
		}
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void refreshByNet() {
		
	}
}
