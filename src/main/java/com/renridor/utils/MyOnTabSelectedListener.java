/*
 * Lets a subclass implement only onTabSelected by giving the unselected and reselected callbacks
 * empty bodies.
 */
package com.renridor.utils;

import android.support.design.widget.TabLayout;

/**
 * 只关心选中的 TabLayout 监听, 取消选中和再次选中不处理
 */
public abstract class MyOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
