/*
 * Placeholder activity: every hook inherited from BaseAppCompatActivityLy is empty and getLayoutId
 * returns 0, so it supplies no screen content.
 */
package com.xj.activity.tab3;

import com.ly.base.BaseAppCompatActivityLy;

public class XianjihaoActivity extends BaseAppCompatActivityLy {

	@Override
	public void setValue() {
		
	}

	@Override
	public void refresh() {
		
	}

	@Override
	public void initView() {
		
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void event() {
		
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void refreshByNet() {
		
	}

}
