/*
 * Sends an SMS verification code to the number in the "data2" extra and lets the user submit the
 * code they receive for checking. initData sends the first code at once. Each send starts a
 * 90-second countdown on the getcode button, driven by a Handler that re-posts runnable every
 * second. A failed send, or the countdown reaching zero, calls reset to re-enable the button. When
 * the check request succeeds, setValue opens SetUserInfoActivity with the "data" extra, removes
 * any pending countdown tick and closes this screen.
 */
package com.xj.login;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

public class PhoneCodeTestActvity extends BaseActivityLy {

	/**
	 * Seconds left in the resend countdown; getCode sets it back to 90 and each runnable tick
	 * lowers it by one.
	 */
	int time = 90;
	Handler handler = new Handler();
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Decrementing before the check means a countdown from 90 shows 89, 88 … 1 on later
			// ticks, and the tick that reaches 0 resets the button instead of re-posting.
			time--;
			if (time != 0) {
				getcode.setText("重新获取(" + time + ")");
				// Re-posting itself keeps one pending tick per second; the chain stops only when
				// time hits 0 or removeCallbacks runs in reset or setValue.
				handler.postDelayed(this, 1000);
			} else {
				reset();
			}
		}
	};
	private Button getcode;
	private String login_name, tel;
	private LineEditText edt_1;
	@Override
	public int getLayoutId() {
		return R.layout.phone_code_test_activity;
	}



	@Override
	public void initView() {
		ShowContentView();
		setTitleText("手机验证码");
		login_name = getIntent().getStringExtra("data");
		tel= getIntent().getStringExtra("data2");
		getcode = (Button) findViewById(R.id.getcode);
		edt_1=(LineEditText) findViewById(R.id.edt_1);
	}
	
	/**
	 * Locks the button and shows the full count right away; the first tick is delayed one second,
	 * so the label reads 90 for that second.
	 */
	private void getCode() {
		time = 90;
		getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
		getcode.setText("重新获取(" + time + ")");
		getcode.setEnabled(false);
		handler.postDelayed(runnable, 1000);
	}

	private void reset() {
		// stop a running countdown so it does not keep overwriting the button
		handler.removeCallbacks(runnable);
		getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
		getcode.setText("获取验证码");
		getcode.setEnabled(true);
	}

	@Override
	public void initData() {
		request();
	}

	private void request() {
		// The countdown starts before the request goes out, so the button stays locked while the
		// send is in flight; onFailure and onException unlock it again through reset.
		getCode();
		parameter.clear();
		showProgressDialog(context, "发送中...", true);
		parameter.add(new RequestParameter("mobile", tel));
		parameter.add(new RequestParameter("type", "1"));
		// mcode carries the device id from CommonUtil along with the target number.
		parameter.add(new RequestParameter("mcode", CommonUtil.getDeviceId(this)));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET),
				"send_mobile_code", parameter, EntityWrapperLy.class,
				new RequestPost.KCallBack<EntityWrapperLy>() {

					@Override
					public void onFailure(int errorCode, String message) {
						ToastUtils.show(message);
						dismissProgressDialog();
						reset();
					}

					@Override
					public void onkSuccess(EntityWrapperLy response) {
						dismissProgressDialog();
						ToastUtils.CenterToast("验证码发送成功,请查收短信", 1, 2);
					}

					@Override
					public void onkCache(EntityWrapperLy response) {

					}

					@Override
					public void onException(String message) {
						dismissProgressDialog();
						Logger.errord(true, message);
						ToastUtils.CenterToast("验证码发送取消或失败", 1, 1);
						reset();
					}
				}, activity, true, false);

	}

	@Override
	public void refresh() {

	}

	@Override
	public void setValue() {
		Intent intent = new Intent(context, SetUserInfoActivity.class);
		intent.putExtra("data", login_name);
		startActivity(intent);
		// Removes the pending tick so the runnable does not keep running against the button after
		// the screen is finished.
		handler.removeCallbacks(runnable);
		doFinish();
	}

	@Override
	public void myOnClick(View view) {
		super.myOnClick(view);
		switch (view.getId()) {
		case R.id.getcode:
			// A resend takes the same path as the first send, so the countdown restarts at 90; the
			// button is disabled while counting, so this fires only after a reset.
			request();
			break;

		case R.id.submit:
			doRequest();
			break;
		}
	}
	
	private void doRequest() {
		String code=edt_1.getText().toString().trim();
		// Only emptiness is checked here; the trimmed code and the number from the intent go to
		// the server for the real check.
		if(TextUtils.isEmpty(code)){
			ToastUtils.CenterToast("请输入收到的短信验证码", time, 1);
			return;
		}
		parameter.clear();
		showProgressDialog(context, "验证中...", true);
		parameter.add(new RequestParameter("mobile", tel));
		parameter.add(new RequestParameter("code", code));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_check),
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
						// Moves to the next screen only when the server accepts the code; failures
						// just show a toast, and the user can retry.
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
	public void refreshByNet() {

	}

	@Override
	public void event() {

	}

}
