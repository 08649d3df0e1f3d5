package com.ly.base;

import android.view.View;

/**
 * Hooks for base screens. BaseFragmentLy reads getLayoutId() first, then calls initView, event and
 * initData in that order.
 */
public interface Init {
	/**
	 * 初始化UI控件
	 */
	void initView();

	/**
	 * 初始化UI之后调用，可在此放置开始时必须加载的网络请求，子类可覆写此方法
	 */
	void initData();

	/**
	 * 重新加载，此时可在此加载网络请求获取数据
	 */
	void refreshByNet();

	/**
	 * 注册事件，子类可覆写此方法
	 */
	void event();

	/**
	 * 设置控件值
	 */
	void setValue();

	/**
	 * 点击返回
	 */
	void goHome(View v);

	/**
	 * 在initView之前使用
	 *
	 * @return
	 */
	int getLayoutId();

	/**
	 * 当点击事件时调用进行处理
	 *
	 * @param view
	 */
	void myOnClick(View view);

	/**
	 * 当刷新时调用
	 */
	void refresh();
}
