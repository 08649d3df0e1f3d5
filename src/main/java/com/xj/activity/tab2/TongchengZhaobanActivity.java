/*
 * Shows one recommended user in a BottomUserView. initData posts the user token to the
 * BOTTOM_USER_TJ endpoint, and both the cached reply and the network reply put the first list
 * entry into the view. The view's agree callback opens TarenInfoWebActivity with that user's uid,
 * and cancel does nothing. The title loading indicator is switched on before the request and off
 * in the success, failure and exception callbacks.
 */
package com.xj.activity.tab2;

import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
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
 * 同城找伴
 */
public class TongchengZhaobanActivity extends BaseAppCompatActivityLy {
	/**
	 * Holds getHavehouse() from the last successful reply; -1 means no reply has arrived yet.
	 */
	protected int hav=-1;
	BottomUserView bottomUserView;

	@Override
	public int getLayoutId() {
		return R.layout.tongcheng_activity;
	}

	@Override
	public void initView() {
		ShowContentView();
		setTitleText("同城找伴");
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
			// parameter is inherited and reused across requests, so it is cleared before the token
			// is added.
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
								// A null or empty list leaves the view showing whatever it had,
								// for example a user taken from the cache.
								if (bottomUsers!=null&&bottomUsers.size()!=0) {
									bottomUserView.setData(bottomUsers.get(0));
								}
							}

							@Override
							public void onException(String msg) {
								Logger.errord(true, msg);
								showTitle_loading(false);
							}

							// The cached reply fills the view early but leaves the loading
							// indicator on. Only the network callbacks switch it off.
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
