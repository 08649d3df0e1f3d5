/*
 * Sets a new password for the phone number in the "data" extra, using the verification code in
 * "data2". doRequest needs a non-empty password and a matching confirmation. It then posts mobile,
 * code and password to SAVE_NEW_PSWD. On success it stores the number and password in MyShared
 * under USER_NAME and USER_PASSWORD and closes the screen.
 */
package com.xj.login;

import android.view.View;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

public class SetNewPswdActivity extends BaseActivityLy {

	@Override
	public int getLayoutId() {
		return R.layout.set_newpswd_activity;
	}

	private LineEditText edt_1, edt_2;
	private String code, tel;

	@Override
	public void initView() {
		ShowContentView();
		setTitleText("设置新密码");
		// Extra order matters: "data" holds the number and "data2" the code, and both are sent
		// unchanged with the new password.
		tel = getIntent().getStringExtra("data");
		code = getIntent().getStringExtra("data2");
		edt_1 = (LineEditText) findViewById(R.id.edt_1);
		edt_2 = (LineEditText) findViewById(R.id.edt_2);
	}

	@Override
	public void initData() {

	}

	@Override
	public void refresh() {

	}

	@Override
	public void setValue() {
	}

	@Override
	public void myOnClick(View view) {
		super.myOnClick(view);
		switch (view.getId()) {
		case R.id.submit:
			doRequest();
			break;
		}
	}

	private void doRequest() {
		// Declared final so the success callback can save it after the request returns.
		final String pswd = edt_1.getText().toString().trim();
		String pswd2 = edt_2.getText().toString().trim();
		// Only the first field is checked for emptiness. A blank confirmation fails the equality
		// test and shows the mismatch toast. Both values are trimmed, so "abc " and "abc" count as
		// equal.
		if (TextUtils.isEmpty(pswd)) {
			ToastUtils.CenterToast("请输入新密码", 1, 1);
		} else if (pswd.equals(pswd2)) {
			parameter.clear();
			showProgressDialog(context, "请稍后...", true);
			parameter.add(new RequestParameter("mobile", tel));
			parameter.add(new RequestParameter("code", code));
			parameter.add(new RequestParameter("password", pswd));
			requestPost.urlPost(UrlUtils.getUrl(UrlUtils.SAVE_NEW_PSWD),
					"saveResetBymobile", parameter, EntityWrapperLy.class,
					new RequestPost.KCallBack<EntityWrapperLy>() {

						@Override
						public void onFailure(int errorCode, String message) {
							ToastUtils.show(message);
							dismissProgressDialog();
						}

						@Override
						public void onkSuccess(EntityWrapperLy response) {
							dismissProgressDialog();
							ToastUtils.CenterToast("修改成功", 1, 2);
							// The saved credentials change only inside onkSuccess; a failure or
							// exception leaves the previously stored values in place.
							MyShared.saveData("USER_NAME", tel);
							MyShared.saveData("USER_PASSWORD", pswd);
							doFinish();
						}

						@Override
						public void onkCache(EntityWrapperLy response) {

						}

						@Override
						public void onException(String message) {
							dismissProgressDialog();
							Logger.errord(true, message);
						}
					}, activity, false, false);
		} else {
			ToastUtils.CenterToast("两次密码不一致", 1, 1);
		}
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void event() {

	}

}
