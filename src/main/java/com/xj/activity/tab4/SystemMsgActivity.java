/*
 * Message screen built on the base tab-pager activity, with two tabs: interaction messages and
 * system messages.
 */
package com.xj.activity.tab4;

import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgActivity extends BaseTabViewPagerActivity {

	private Fragment fragment1;
	private Fragment fragment2;

	@Override
	public int getLayoutId() {
		return R.layout.msg_activity;
	}

	@Override
	public void initView() {
		super.initView();
		setTitleText("消息");
		setRightLayoutVisibility(true);

		ShowContentView();
	}

	@Override
	public void setValue() {

	}

	@Override
	public void event() {

	}

	@Override
	public void refreshByNet() {

	}

	@Override
	public void initData() {

	}

	@Override
	public void refresh() {

	}

	/**
	 * Appends to the base class's fragments list: index 0 is MsgFragment1 and index 1 is
	 * MsgFragment2, the same order as the two titles in getTitles.
	 */
	@Override
	protected List<Fragment> getFragments() {
		fragment1 = new MsgFragment1();
		fragment2 = new MsgFragment2();
		fragments.add(fragment1);
		fragments.add(fragment2);
		return fragments;
	}

	@Override
	protected ArrayList<String> getTitles() {
		titles.add("互动消息");
		titles.add("系统消息");
		return titles;
	}
}
