/*
 * Fixed screen that hides the title bar, shows the activity_cbrecord layout and leaves every data
 * and refresh hook empty, so it loads nothing itself.
 */
package com.xj.activity.tab4.huobi;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class CbRecordActivity extends BaseAppCompatActivityLy{


	@Override
	public void initView() {
		setTitle_layoutVisbility(false);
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
	public int getLayoutId() {
		return R.layout.activity_cbrecord;
	}

	@Override
	public void refreshByNet() {
	}

}
