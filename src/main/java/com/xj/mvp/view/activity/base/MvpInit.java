package com.xj.mvp.view.activity.base;

import android.view.View;

/**
 * BaseFragmentMvpLy.onCreateView calls getLayoutId, initView, event and initData in that order.
 */
public interface MvpInit {
	//1、设置布局文件
	public int getLayoutId();
	//2、初始化返回按钮、标题（列表）、添加（小助手）按钮、加载界面的显示、无数据界面的显示
	public void initView();

	//3、设置返回按钮、列表内item、添加（小助手）按钮、无数据界面 点击事件以及业务逻辑
	public void event();
	//4、设置网络访问参数
	public void initData();
	//5、设置页面数据
	public void setValue();
	//6、刷新操作
	public void refresh();
	//7、网络变化时刷新
	public void refreshByNet();

	//9、返回按钮操作
	public void goHome(View v);
	
	//10、界面内所有按钮、非列表监听都在这个方法设置
	public void myOnClick(View v);

}
