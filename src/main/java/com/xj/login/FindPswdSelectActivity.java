/*
 * Offers two ways to recover a password, email or phone, plus a register link in the title bar.
 * Tapping login_email or login_tel opens the matching activity with request code 1. doFinish runs
 * after every click that reaches myOnClick, including clicks whose id matches neither case.
 */
package com.xj.login;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

public class FindPswdSelectActivity extends BaseActivityLy{
	@Override
	public int getLayoutId() {
		return R.layout.find_pswd_select;
	}

	@Override
	public void initData() {

	}
	

	@Override
	public void initView() {
		setTitleText("找回密码方式");
		// rightTv belongs to the inherited title bar. The right layout is made visible first so
		// the register link can be seen.
		setRightLayoutVisibility(true);
		rightTv.setText("注册");
		rightTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,RegisterActivity.class);
				startActivity(intent);
			}
		});
		ShowContentView();
	}

	@Override
	public void setValue() {
	}
	@Override 
	public void myOnClick(View v){
		super.myOnClick(v);
		switch (v.getId()) {
		case R.id.login_email:
			startActivityForResult(new Intent(context, FindPswdByEmailActivity.class), 1);
			break;
		case R.id.login_tel:
			startActivityForResult(new Intent(context, FindPswdByTelActivity.class), 1);
			break;
		}
		doFinish();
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
