/*
 * Static explanation page: it inflates activity_ywstck, shows the content and sets the title, and
 * every other lifecycle hook is empty because nothing is fetched.
 */
package com.xj.activity.newxunijiating;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

/**
 * 礼物提现卡说明，与愿望树提现卡（YxstckActivity）同一说明页
 */
public class GifttckActivity extends BaseAppCompatActivityLy {
    @Override
    public void initView() {
        // Shown at once since initData sends no request.
        ShowContentView();
        setTitleText("礼物提现卡");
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_ywstck;
    }
}
