/*
 * Screen that inflates activity_dh_channel, sets a fixed title and shows its content at once; it
 * loads nothing, and every data, refresh and event hook is empty.
 */
package com.xj.dh.channel;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

/**
 * 头条频道 (从赛客头条标题栏右侧第一个按钮进入, 不带参数, 不返回结果)
 */
public class ChannelActivity extends BaseAppCompatActivityLy {

    @Override
    public int getLayoutId() {
        return R.layout.activity_dh_channel;
    }

    @Override
    public void initView() {
        setTitleText("频道");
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
    public void refreshByNet() {

    }
}
