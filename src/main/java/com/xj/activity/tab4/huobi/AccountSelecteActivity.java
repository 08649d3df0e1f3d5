/*
 * Account chooser screen that sets its title and shows its content without loading any data.
 * myOnClick sends the listbt_1 button to RechangeHbActivity and listbt_2 to AccountActivity, both
 * started for a result with request code 1.
 */
package com.xj.activity.tab4.huobi;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

public class AccountSelecteActivity extends BaseActivityLy{

	@Override
	public void initView() {
		setTitleText("账户");
		ShowContentView();
	}

	@Override
	public void event() {
	}


	@Override
	public void initData() {
	}


	@Override
	public void setValue() {
	}

	@Override
	public void refresh() {
	}

	@Override
	public void myOnClick(View v) {
		// The base handler runs first, then one Intent gets the target for the clicked id; any
		// other id starts nothing.
		super.myOnClick(v);
		Intent intent=new Intent();
		switch (v.getId()){
			case R.id.listbt_1:
				intent.setClass(context,RechangeHbActivity.class);
				startActivityForResult(intent,1);
				break;
			case R.id.listbt_2:
				intent.setClass(context,AccountActivity.class);
				startActivityForResult(intent,1);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_account_selecte;
	}

	@Override
	public void refreshByNet() {
	}
}
