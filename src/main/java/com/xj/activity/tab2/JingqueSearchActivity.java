/*
 * Hosts two fragment tabs and a BottomUserView that shows one user fetched from the BOTTOM_USER_TJ
 * endpoint. getFragments and getTitles fill the inherited fragments and titles lists in matching
 * order. initData posts the token and puts the first user of the reply, whether cached or fresh,
 * into the bottom view. Tapping the view's agree action opens that user's TarenInfoWebActivity,
 * while cancel does nothing.
 */
package com.xj.activity.tab2;

import android.support.v4.app.Fragment;
import android.view.View;

import com.ly.base.BaseTabViewPagerActivity;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.custom_view.BottomUserView;
import com.xj.divineloveparadise.R;
import com.xj.model.BottomUser;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.BottomUserWrapper;

import java.util.ArrayList;
import java.util.List;

public class JingqueSearchActivity extends BaseTabViewPagerActivity {
	private BottomUserView bottomUserView;
	private Fragment fragment1;
	private Fragment fragment2;

	@Override
	public void initView() {
		super.initView();
		setTitleText("精确搜索");
		bottomUserView = (BottomUserView) findViewById(R.id.bottomuser);
		// Content is shown here rather than in a callback, so the tabs appear while initData's
		// request is still running.
		ShowContentView();
	}

	@Override
	public int getLayoutId() {
		return R.layout.linju_activity;
	}

	@Override
	protected List<Fragment> getFragments() {
		// Fragments are added in the same order as the titles in getTitles, so LinjuFragment1 sits
		// at index 0 alongside the first title.
		fragment1 = new LinjuFragment1();
		fragment2 = new LinjuFragment2();
		fragments.add(fragment1);
		fragments.add(fragment2);
		return fragments;
	}

	@Override
	protected ArrayList<String> getTitles() {
		titles.add("条件筛选");
		titles.add("精确查找");
		return titles;
	}

	@Override
	public void event() {
		bottomUserView.setBackListener(new BottomUserView.CallBackListener() {

			// Cancel has no effect.
			@Override
			public void cancel(View view, String data, BottomUser bottomUser) {

			}

			@Override
			public void agree(View view, String data, BottomUser bottomUser) {
				// Uses the uid of the BottomUser passed back by the view.
				PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class,
						new String[] { bottomUser.getUid() });
			}
		});
	}

	@Override
	public void initData() {
		// The title spinner runs during the request. The success, failure and exception callbacks
		// hide it, but the cache callback does not.
		showTitle_loading(true);
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.BOTTOM_USER_TJ), parameter, BottomUserWrapper.class,
				new RequestPost.KCallBack<BottomUserWrapper>() {

					@Override
					public void onkSuccess(BottomUserWrapper wrapper) {
						showTitle_loading(false);
						List<BottomUser> list = wrapper.getList();
						// Only the first user is shown; a null or empty list leaves the view as it
						// was.
						if (list != null && list.size() != 0) {
							BottomUser bottomUser = list.get(0);
							bottomUserView.setData(bottomUser);
						}
					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						showTitle_loading(false);
					}

					@Override
					public void onkCache(BottomUserWrapper wrapper) {
						// Cached data fills the view the same way as a network reply.
						List<BottomUser> list = wrapper.getList();
						if (list != null && list.size() != 0) {
							BottomUser bottomUser = list.get(0);
							bottomUserView.setData(bottomUser);
						}
					}

					@Override
					public void onException(String strMsg) {
						Logger.errord(true, strMsg);
						showTitle_loading(false);
					}
				}, activity, true, true);
	}

	@Override
	public void refresh() {

	}

	@Override
	public void setValue() {

	}

	@Override
	public void refreshByNet() {

	}

}
