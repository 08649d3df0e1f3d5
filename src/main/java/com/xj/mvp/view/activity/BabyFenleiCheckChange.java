/*
 * Implemented by MyBabyFenLeiActivity, which passes both values to its right fragment.
 */
package com.xj.mvp.view.activity;

/**
 * 宝贝分类左栏选中一个分类时通知宿主页面
 */
public interface BabyFenleiCheckChange {

    void check(String id, String name);
}
