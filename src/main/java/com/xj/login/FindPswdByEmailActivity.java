/*
 * Lets a user ask for a password reset link by email. Tapping submit trims the email field and
 * rejects an empty value or one that TextUtils.checkCallEmail refuses. Otherwise it calls request,
 * which posts the address to the FIND_PSWD_BYEMAIL endpoint under the tag "recallpwd". On success
 * a toast tells the user to check the mailbox and the screen calls doFinish.
 */
package com.xj.login;

import android.view.View;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

public class FindPswdByEmailActivity extends BaseActivityLy{
	private LineEditText edt_1;
	private String email;
	@Override
	public int getLayoutId() {
		return R.layout.find_pswd_byemail_activity;
	}

	@Override
	public void initData() {
		
	}
	

	@Override
	public void initView() {
		ShowContentView();
		setTitleText("找回密码");
		edt_1 = (LineEditText)findViewById(R.id.edt_1);
	}
	
	private void request(){
		// parameter is not declared here, so it comes from the base class and may still hold
		// values from an earlier call. Clearing it first means only the email is sent.
		parameter.clear();
		showProgressDialog(context, "发送中...", true);
		parameter.add(new RequestParameter("email", email));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FIND_PSWD_BYEMAIL),"recallpwd",
				parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

					@Override
					public void onkSuccess(EntityWrapperLy result) {
						// The progress dialog opened above is dismissed in the success, failure
						// and exception callbacks, but not in onkCache.
						dismissProgressDialog();
						ToastUtils.CenterToast("修改密码链接已经发送至您邮箱,请查收", 1, 2);
						doFinish();
					}

					@Override
					public void onkCache(EntityWrapperLy result) {

					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						dismissProgressDialog();
					}

					@Override
					public void onException(String e) {
						dismissProgressDialog();
						Logger.errord(true, e);
					}
				}, activity, true, false);
	}
	

	@Override
	public void setValue() {
	}
	@Override 
	public void myOnClick(View v){
		super.myOnClick(v);
		switch (v.getId()) {
		case R.id.submit:
			// The email is stored in a field before validation because request reads it from
			// there, not from the edit text.
			email = 	edt_1.getText().toString().trim();
			if(TextUtils.isEmpty(email) || !TextUtils.checkCallEmail(email)){
				ToastUtils.CenterToast("请输入正确的邮箱账号", 1, 1);
				return;
			}
			request();
			break;
		}
	}
	

	@Override
	public void event() {
	}
	@Override
	public void refresh() {
		
	}
	@Override
	public void refreshByNet() {
		
	}
	
}
