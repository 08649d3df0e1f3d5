/*
 * Loads and shows a single user for this search screen. initData sends the user token to
 * BOTTOM_USER_TJ, and the cached or network reply puts the first list entry into the
 * BottomUserView. Accepting in that view opens TarenInfoWebActivity for the shown user's uid,
 * while cancelling has no effect. The loading indicator in the title runs from the request until a
 * network success, failure or exception.
 */
package com.xj.activity.tab2;

import android.view.View;

import com.ly.base.BaseActivityLy;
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

import java.util.List;

/**
 * 在校大学生
 */
public class ZaixiaodaxuesActivity extends BaseActivityLy {
	/**
	 * Set from getHavehouse() on each successful network reply; it starts at -1 before any reply.
	 */
	protected int hav=-1;
	BottomUserView bottomUserView;

	@Override
	public int getLayoutId() {
		return R.layout.zaixiaodaxues_activity;
	}

	@Override
	public void initView() {
		ShowContentView();
		setTitleText("在校大学生搜索");
		bottomUserView=(BottomUserView) findViewById(R.id.bottomuser);
	}

	@Override
	public void setValue() {

	}

	@Override
	public void event() {
		bottomUserView.setBackListener(new BottomUserView.CallBackListener() {
			
			@Override
			public void cancel(View v, String data, BottomUser bottomUser) {

			}
			
			@Override
			public void agree(View v, String data, BottomUser bottomUser) {
				PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{bottomUser.getUid()});
			}
		});
	}

	@Override
	public void refresh() {

	}

	@Override
	public void initData() {
		showTitle_loading(true);
		// The inherited parameter list may still hold values from an earlier request, so it is
		// emptied first.
		parameter.clear();
		parameter.add(new RequestParameter("user_token", getToken()));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.BOTTOM_USER_TJ),parameter,BottomUserWrapper.class,
				new RequestPost.KCallBack<BottomUserWrapper>() {

					@Override
					public void onFailure(int error, String msg) {
						ToastUtils.show(msg);
						showTitle_loading(false);
					}
					@Override
					public void onkSuccess(BottomUserWrapper bottomUserWrapper) {
						showTitle_loading(false);
						hav=bottomUserWrapper.getHavehouse();
						List<BottomUser> bottomUsers= bottomUserWrapper.getList();
						// Only index 0 is shown. A null or empty list keeps the current contents
						// of the view.
						if (bottomUsers!=null&&bottomUsers.size()!=0) {
							bottomUserView.setData(bottomUsers.get(0));
						}
					}

					@Override
					public void onException(String msg) {
						Logger.errord(true, msg);
						showTitle_loading(false);
					}

					@Override
					public void onkCache(BottomUserWrapper result) {
						List<BottomUser> bottomUsers= result.getList();
						if (bottomUsers!=null&&bottomUsers.size()!=0) {
							bottomUserView.setData(bottomUsers.get(0));
						}
					}
				}, activity, true, true);
	}

	@Override
	public void refreshByNet() {

	}
}
