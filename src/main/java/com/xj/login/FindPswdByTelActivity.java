/*
 * Runs the phone branch of password recovery: send an SMS code, check the code the user types,
 * then forward both values to SetNewPswdActivity. Tapping getcode reads the number from edt_1 and
 * calls request. request starts a 90-second countdown on the button and posts the number, type "2"
 * and the device id. Tapping check runs doRequest, which posts the number and the typed code and
 * calls setValue on success. The countdown shares time, handler and runnable. reset and onDestroy
 * both remove the pending runnable.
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

public class FindPswdByTelActivity extends BaseActivityLy{
	private Button getcode;
	private String code;
	private String tel;
	private LineEditText edt_1,edt_2;
	
	/**
	 * Seconds left before another code can be requested. getCode sets it back to 90 each time a
	 * code is sent.
	 */
	int time = 90;
	Handler handler=new Handler();
	/**
	 * Ticks once a second: it lowers time, shows the value on the button and posts itself again.
	 * When time reaches 0 it calls reset instead. Starting from 90, the first tick shows 89 and
	 * the 90th tick restores the button.
	 */
	Runnable runnable=new Runnable() {

		@Override
		public void run() {
			time--;
			if(time!=0){
				getcode.setText("重新获取("+time+")");
				handler.postDelayed(this, 1000);
			}
			else
				reset();
		}
	};

	@Override
	public int getLayoutId() {
		return R.layout.find_pswd_bytel_activity;
	}

	@Override
	public void initData() {
		
	}
	

	@Override
	public void initView() {
		ShowContentView();
		setTitleText("手机验证码");
		// The number from the "data" extra is replaced by edt_1's text when getcode is tapped.
		// doRequest then sends whichever value tel holds at that time.
		tel = getIntent().getStringExtra("data");
		getcode = (Button) findViewById(R.id.getcode);
		edt_1 = (LineEditText)findViewById(R.id.edt_1);
		edt_2 = (LineEditText)findViewById(R.id.edt_2);
	}
	
	private void reset(){
		// Removing the callback stops a countdown that is still running, for example after a send
		// failure, so a later tick cannot overwrite the restored label.
		handler.removeCallbacks(runnable);
		getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
		getcode.setText("获取验证码");
		getcode.setEnabled(true);
	}
	
	private void getCode() {
		time = 90;
		getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
		getcode.setText("重新获取("+time+")");
		getcode.setEnabled(false);
		handler.postDelayed(runnable, 1000);
	}
	
	private void request(){
		// The countdown and disabled button start before the request goes out, so repeated taps
		// cannot send several codes while the call is pending.
		getCode();
		parameter.clear();
		showProgressDialog(context, "发送中...", true);
		parameter.add(new RequestParameter("mobile", tel));
		parameter.add(new RequestParameter("type", "2"));
		parameter.add(new RequestParameter("mcode", CommonUtil.getDeviceId(this)));
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET),"send_mobile_code",
				parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

					@Override
					public void onkSuccess(EntityWrapperLy result) {
						dismissProgressDialog();
						ToastUtils.CenterToast("验证码发送成功,请查收短信", 1, 2);
					}

					@Override
					public void onkCache(EntityWrapperLy result) {

					}

					@Override
					public void onFailure(int errorNo, String strMsg) {
						ToastUtils.show(strMsg);
						dismissProgressDialog();
						// A failed send re-enables the button at once, so the user does not wait
						// out the 90 seconds to retry.
						reset();
					}

					@Override
					public void onException(String e) {
						dismissProgressDialog();
						Logger.errord(true, e);
						ToastUtils.CenterToast("验证码发送取消或失败", 1, 1);
						reset();
					}
				}, activity, true, false);
	}

	
	@Override
	public void setValue() {
		// Both the number and the verified code go to the next screen, under "data" and "data2".
		Intent intent = new Intent(context, SetNewPswdActivity.class);
		intent.putExtra("data", tel);
		intent.putExtra("data2", code);
		startActivity(intent);
		doFinish();
	}
	@Override 
	public void myOnClick(View v){
		super.myOnClick(v);
		switch (v.getId()) {
		case R.id.check:
			doRequest();
			break;
		case R.id.getcode:
			tel = edt_1.getText().toString().trim();
			if(!TextUtils.isEmpty(tel))
				request();
			else
				ToastUtils.CenterToast("请输入手机号码", time, 1);
			break;
		}
	}
	
	private void doRequest(){
		// code is stored in a field so setValue can forward it after the check succeeds.
		code = edt_2.getText().toString().trim();
		if(TextUtils.isEmpty(code))
			ToastUtils.CenterToast("请输入收到的短信验证码", time, 1);
		else{
			parameter.clear();
			showProgressDialog(context, "验证中...", true);
			parameter.add(new RequestParameter("mobile", tel));
			parameter.add(new RequestParameter("code", code));
			requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_check),"chekusername",
					parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

						@Override
						public void onkSuccess(EntityWrapperLy result) {
							dismissProgressDialog();
							setValue();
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

	@Override
	protected void onDestroy() {
		// Without this the runnable would keep reposting every second and touching the button of a
		// destroyed activity.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}
	
}
