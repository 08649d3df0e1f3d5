/*
 * Hosts two fragments side by side. Each category pick in the left fragment arrives through the
 * BabyFenleiCheckChange callback and is relayed to change() on the right fragment.
 */
package com.xj.mvp.view.activity;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

/**
 * 宝贝分类：左栏为分类（MyBabyFenleiFragmentLeft），选中后右栏（MyBabyFenleiFragmentRight）
 * 显示该分类下的子类
 */
public class MyBabyFenLeiActivity extends BaseAppCompatActivityLy implements BabyFenleiCheckChange {

    private MyBabyFenleiFragmentRight rightFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mybabyfenlei;
    }

    @Override
    public void initView() {
        setTitleText("宝贝分类");
        ShowContentView();
        // Looks for a right fragment that is already attached first, so a recreated activity
        // reuses the restored pair. Both fragments are added together in one transaction only when
        // none is found.
        rightFragment = (MyBabyFenleiFragmentRight) getSupportFragmentManager().findFragmentById(R.id.fl_fenleiright);
        if (rightFragment == null) {
            rightFragment = new MyBabyFenleiFragmentRight();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fenleileft, new MyBabyFenleiFragmentLeft())
                    .add(R.id.fl_fenleiright, rightFragment)
                    .commit();
        }
    }

    @Override
    public void check(String id, String name) {
        // Relies on initView having set rightFragment before any pick arrives.
        rightFragment.change(id, name);
    }

    @Override
    public void event() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void setValue() {
    }
}
