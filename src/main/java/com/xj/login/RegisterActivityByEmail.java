/*
 * Email registration with a phone number alongside. doRequest checks in order that the email in
 * edt_1 is non-empty, that it passes TextUtils.checkCallEmail, and that the agreement is ticked.
 * Only then does it post login_name with reg_type 1 to REGISTER_1. On success, setValue opens
 * PhoneCodeTestActvity with the email as "data" and the edt_2 number as "data2", so the SMS goes
 * to that number and the email travels on as the login name.
 */
package com.xj.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ly.base.BaseActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

public class RegisterActivityByEmail extends BaseActivityLy {
	private String login_name, tel;
	private ImageView img_1;
	private LineEditText edt_1, edt_2;
	/**
	 * 1 marks an email registration; the phone screen sends 2 to the same endpoint.
	 */
	private int reg_type=1;
	private CheckBox ckbox;
	@Override
	public int getLayoutId() {
		return R.layout.register_byemail_activity;
	}



	@Override
	public void initView() {
		ShowContentView();
		img_1 = (ImageView) findViewById(R.id.img_1);
		edt_1 = (LineEditText) findViewById(R.id.edt_1);
		edt_2 = (LineEditText) findViewById(R.id.edt_2);
		// Combines the text class with the email variation so the keyboard offers email characters
		// such as @.
		edt_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
		setTitleText("邮箱注册");
		img_1.setImageResource(R.drawable.ico_login_email);
		edt_1.setHint("请输入邮箱");
		ckbox = (CheckBox) findViewById(R.id.ckbox);
	}

	@Override
	public void initData() {

	}

	private void request() {
		parameter.clear();
		showProgressDialog(context, "注册中...", false);
		parameter.add(new RequestParameter("login_name", login_name));
		parameter.add(new RequestParameter("reg_type", reg_type + ""));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.REGISTER_1),
				"chekusername", parameter, EntityWrapperLy.class,
				new RequestPost.KCallBack<EntityWrapperLy>() {

					@Override
					public void onFailure(int errorCode, String message) {
						ToastUtils.show(message);
						dismissProgressDialog();
					}

					@Override
					public void onkSuccess(EntityWrapperLy response) {
						dismissProgressDialog();
						setValue();
					}

					@Override
					public void onkCache(EntityWrapperLy response) {

					}

					@Override
					public void onException(String message) {
						dismissProgressDialog();
						Logger.errord(true, message);
					}
				}, activity, true, false);

	}

	@Override
	public void refresh() {

	}

	@Override
	public void setValue() {
		Intent intent=new Intent(context, PhoneCodeTestActvity.class);
		intent.putExtra("data", login_name);
		// tel becomes the SMS target on the next screen, so whatever was typed in edt_2 is where
		// the code is sent.
		intent.putExtra("data2",tel);
		startActivity(intent);
		doFinish();
	}

	@Override
	public void myOnClick(View view) {
		super.myOnClick(view);
		switch (view.getId()) {
		case R.id.submit:
			doRequest();
			break;
		case R.id.xieyi:
			Intent intent = new Intent(context, WebDetailActivity.class);
			intent.putExtra("title", "注册协议");
			intent.putExtra("url", "http://app.example/txt/agreement.htm");
			startActivity(intent);
			break;
		}
	}

	private void doRequest() {
		login_name = edt_1.getText().toString().trim();
		// Read together with the email, but only the email is validated below; tel is passed on as
		// typed.
		tel = edt_2.getText().toString().trim();
		if (TextUtils.isEmpty(login_name)) {
			ToastUtils.CenterToast("请输入注册账户", 1, 1);
		} else if (TextUtils.checkCallEmail(login_name)) {
			if (ckbox.isChecked()) {
				request();
			} else {
				ToastUtils.CenterToast("请阅读并同意注册协议", 1, 1);
			}
		} else {
			ToastUtils.CenterToast("请输入正确的邮箱地址", 1, 1);
		}
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void event() {

	}

}
