/*
 * Lets the user pick a registration method. login_email opens RegisterActivityByEmail, login_tel
 * opens RegisterActivity, and both start with request code 1. The title bar's right text opens
 * LoginActivity.
 */
package com.xj.login;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

public class RegisterSelectActivity extends BaseActivityLy {

	@Override
	public int getLayoutId() {
		return R.layout.register_select_activity;
	}

	@Override
	public void initView() {
		ShowContentView();
		setRightLayoutVisibility(true);
		setTitleText("注册方式");
		rightTv.setText("登录");
		// This listener is set directly on rightTv, so the login shortcut bypasses myOnClick; this
		// screen stays open underneath.
		rightTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(context, LoginActivity.class);
				startActivity(intent);
			}
		});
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

		case R.id.login_email:
			Intent intent = new Intent(context, RegisterActivityByEmail.class);
			startActivityForResult(intent, 1);
			break;
		case R.id.login_tel:
			// Reuses the intent variable declared in the first case, since both cases share one
			// switch scope.
			intent = new Intent(context, RegisterActivity.class);
			startActivityForResult(intent, 1);
			break;
		}
	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void event() {

	}

}
