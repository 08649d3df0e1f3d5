/*
 * House-number login screen: initView fixes the mode so its default branch applies, onResume
 * refills the fields from MyShared when the saved name is not an email, and the submit click runs
 * doLogin and then request(). A successful reply saves the session and chat token and stores the
 * expert flags. It then posts login events, finishes the no-login and register screens, and lets
 * GetFirstReq choose the next screen before this one closes. The isSet flag links onResume to the
 * password watcher so that restored text does not clear the stored password.
 */
package com.xj.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MD5;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.main.MainActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.utils.GetFirstReq;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LoginWrapper;

import io.rong.eventbus.EventBus;

/**
 * 门牌号登陆
 * 
 */
public class LoginActivityByCC extends BaseActivityLy {

	/**
	 * Its state at submit time decides whether USER_PASSWORD is saved or removed.
	 */
	private CheckBox ckbox;

	private String login_name, login_pwd;
	private int login_type;
	/**
	 * Set to 3 in initView; since neither case 1 nor case 2 matches, initView and onResume both
	 * take their default branch.
	 */
	private int type = 0;
	private ImageView img_1;
	private LineEditText edt_1, edt_2;
	protected UserInfo user;
	/**
	 * False while onResume fills the fields, so the programmatic emptying of edt_2 keeps the
	 * stored password.
	 */
	private boolean isSet = false;
	@Override
	public void initView() {
		this.ShowContentView();
		type = 3;
		img_1 = (ImageView) findViewById(R.id.img_1);
		edt_1 = (LineEditText) findViewById(R.id.edt_1);
		edt_2 = (LineEditText) findViewById(R.id.edt_2);
		ckbox = (CheckBox) findViewById(R.id.ckbox);
		switch (type) {
		case 1:
			login_type = 3;
			setTitleText("手机号码登录");
			img_1.setImageResource(R.drawable.ico_login_mobile);
			edt_1.setHint("请输入电话号码");
			edt_1.setInputType(EditorInfo.TYPE_CLASS_PHONE);
			break;
		case 2:
			login_type = 1;
			edt_1.setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
			setTitleText("邮箱登录");
			img_1.setImageResource(R.drawable.ico_login_email);
			edt_1.setHint("请输入邮箱");
			edt_1.setInputType(EditorInfo.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
			break;
		// This branch runs: login_type 2 is what request() sends, and edt_1 keeps the input type
		// from the layout.
		default:
			login_type = 2;
			setTitleText("门牌号登录");
			img_1.setImageResource(R.drawable.icon_login_num);
			edt_1.setHint("请输入门牌号");
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.login_layout_bycc;
	}

	@Override
	public void initData() {

	}

	@Override
	public void refresh() {

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void setValue() {

	}

	@Override
	public void event() {
		edt_1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int anfter, int before) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			// Editing the account, including setText from onResume, empties the password field.
			@Override
			public void afterTextChanged(Editable s) {
				// 当第一个输入框变化时,第二个输入框内容清空
				edt_2.setText("");
			}
		});

		edt_2.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int anfter, int before) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// An empty password after onResume has finished means the user cleared it, so the
				// remembered one is removed.
				if (s == null || s.toString().equals("")) {
					// 当密码清空时,清空保存的密码
					if (isSet) {
						MyShared.removeData("USER_PASSWORD");
					}
				}
			}
		});
	}

	@Override
	public void myOnClick(View v) {
		super.myOnClick(v);

		switch (v.getId()) {

		case R.id.submit:
			// 提交
			doLogin();
			break;
		case R.id.find:
			/** 找回密码 */
			startActivity(new Intent(context, FindPswdSelectActivity.class));
			break;
		// Each mode switch opens the other login screen and finishes this one.
		case R.id.login_type1: // 手机
			startActivity(new Intent(this.context, LoginActivity.class));
			doFinish();
			break;
		case R.id.login_type2: // 邮箱
			startActivity(new Intent(this.context, LoginActivityByEmail.class));
			doFinish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// edt_1 is filled first because its watcher empties edt_2; isSet stays false so that step
		// does not remove USER_PASSWORD.
		isSet = false;
		switch (type) {
		case 1:
			edt_1.setText(MyShared.getString("USER_NAME", ""));
			edt_2.setText(MyShared.getString("USER_PASSWORD", ""));
			break;
		case 2:
			if (com.ly.utils.TextUtils.checkCallEmail(MyShared.getString("USER_NAME", ""))) {
				edt_1.setText(MyShared.getString("USER_NAME", ""));
				edt_2.setText(MyShared.getString("USER_PASSWORD", ""));
			}
			break;
		default:
			// A saved name that checkCallEmail accepts as an email is skipped, so only non-email
			// names are restored; otherwise both fields keep their current text.
			if (!com.ly.utils.TextUtils.checkCallEmail(MyShared.getString("USER_NAME", ""))) {
				edt_1.setText(MyShared.getString("USER_NAME", ""));
				edt_2.setText(MyShared.getString("USER_PASSWORD", ""));
			}
			break;
		}
		isSet = true;
	}

	/**
	 * 执行登陆操作
	 */
	private void doLogin() {
		// Trimming makes input of only spaces count as empty, which shows a toast and sends
		// nothing.
		login_name = edt_1.getText().toString().trim();
		login_pwd = edt_2.getText().toString().trim();
		if (TextUtils.isEmpty(login_name)) {
			ToastUtils.CenterToast("请输入登录账户", 1, 1);
		} else if (TextUtils.isEmpty(login_pwd)) {
			ToastUtils.CenterToast("请输入登录密码", 1, 1);
		} else {
			// The name is always stored, while the password follows the checkbox.
			MyShared.saveData("USER_NAME", login_name);
			if (ckbox.isChecked()) {
				MyShared.saveData("USER_PASSWORD", login_pwd);
			} else {
				MyShared.removeData("USER_PASSWORD");
			}
			request();
		}
	}

	private void request() {
		// The inherited parameter list is cleared so values from an earlier attempt are not
		// resent.
		parameter.clear();
		showProgressDialog(context, "登录中...", false);

        // Math.random() in [0, 1) times 100, cast to int, gives 0 to 99; for example 0.07 gives
        // ctime 7 and token md5(md5("7userlogin") + TOKEN_KEY).
        int ctime = (int) (Math.random() * 100);
        String token = MD5.md5(MD5.md5(ctime + "userlogin") + UrlUtils.TOKEN_KEY);
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("token", token));
		parameter.add(new RequestParameter("ctime", ctime + ""));
		parameter.add(new RequestParameter("login_name", login_name));
		parameter.add(new RequestParameter("login_type", login_type + ""));
		parameter.add(new RequestParameter("login_pwd", login_pwd));
		parameter.add(new RequestParameter("version", PhoneUtils.getVersionCode() + ""));
		parameter.add(new RequestParameter("platform", "android"));
		// The failure, exception and success callbacks each dismiss the progress dialog.
		requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LOGING), parameter, LoginWrapper.class,
				new RequestPost.KCallBack<LoginWrapper>() {

					@Override
					public void onFailure(int code, String msg) {
						ToastUtils.show(msg);
						dismissProgressDialog();
					}

					@Override
					public void onkSuccess(LoginWrapper wrapper) {
						dismissProgressDialog();
						wrapper.getUser_token();
						user = wrapper.getUser();
						// saveLogin receives the session token and user; the chat token and expert
						// flag and id are then stored as strings.
						saveLogin(1, wrapper.getUser_token(), user);
						MyShared.saveData("CHAT_TOKEN", wrapper.getRytoken());
						//是否是情感专家
						MyShared.saveData("IS_EMOTIONAL_EXPERT", String.valueOf(user.getExpert()));
						MyShared.saveData("EMOTIONAL_EXPERT_ID", String.valueOf(user.getLover_id()));
						// A LoginTypeRefresh with the user and a plain Boolean true are posted for
						// their subscribers.
						EventBus.getDefault().post(new LoginTypeRefresh(1,user));// 登录状态刷新和修改
						EventBus.getDefault().post(true);
						AppUserHelp.getInstance().refreshUmengAliasAndTag();
						ToastUtils.show("登录成功");
						// The no-login and register screens are finished so they do not remain
						// under the next screen.
						AppManager.getAppManager().finishActivity(NoLoginActivity.class);
						AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
						AppManager.getAppManager().finishActivity(RegisterActivity.class);


						// "1" opens MainActivity. "2" finishes MainActivity and opens
						// BeautifulCommunityActivity with data0 "1", and "3" finishes MainActivity
						// and opens GoodsHomeActivity. Other values open nothing, and this screen
						// always closes.
						new GetFirstReq().getFirst((Activity)context, new GetFirstReq.OnSuc() {
                            @Override
                            public void onSuc(String result) {
                                if ("1".equals(result)) {
									startActivity(new Intent(context, MainActivity.class));
								} else if ("2".equals(result)) {
									AppManager.getAppManager().finishActivity(MainActivity.class);
                                    Intent beautifulAct = new Intent(context, BeautifulCommunityActivity.class);
                                    beautifulAct.putExtra("data0", "1");
									startActivity(beautifulAct);
								} else if ("3".equals(result)) {
									AppManager.getAppManager().finishActivity(MainActivity.class);
									PublicStartActivityOper.startActivity(context, GoodsHomeActivity.class);
								}
								doFinish();
							}

						  });
					}

					@Override
					public void onException(String msg) {
						// Transport errors show a fixed message rather than server text.
						Logger.errord(true, msg);
						ToastUtils.show("请求失败");
						dismissProgressDialog();
					}

					// Cached replies are ignored; only a live reply completes login.
					@Override
					public void onkCache(LoginWrapper wrapper) {

					}
				}, activity, true, false);
	}

}
