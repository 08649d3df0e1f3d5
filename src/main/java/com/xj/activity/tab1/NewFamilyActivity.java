/*
 * Shows a screen titled "received invitations": initView sets the title, shows the right title
 * area and the content. Every other hook except getLayoutId is empty.
 */
package com.xj.activity.tab1;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

public class NewFamilyActivity extends BaseActivityLy {

	@Override
	public void refreshByNet() {

	}

	@Override
	public int getLayoutId() {
		return R.layout.newfamily_activity;
	}

	@Override
	public void refresh() {

	}

	@Override
	public void initView() {
		setTitleText("收到的邀请");
		setRightLayoutVisibility(true);
		ShowContentView();
	}

	@Override
	public void initData() {

	}

	@Override
	public void event() {

	}

	@Override
	public void setValue() {

	}

}
