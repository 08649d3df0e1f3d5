/*
 * Titles the screen with the intent's "title" and places SkxXcFragment1 in the shared
 * fragment-frame layout. The caller's "uid" extra reaches the fragment under the argument key
 * "data"; every other hook of the base activity is empty, so the fragment is the only content.
 */
package com.xj.activity.tab4;

import android.os.Bundle;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.activity.skx.SkxXcFragment1;
import com.xj.divineloveparadise.R;

/**
 * 相册详情：标题为相册名（extra "title"），列出相册主人（"uid"）的照片，"data" 为相册 id
 */
public class XiangceDetailActivity extends BaseAppCompatActivityLy {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_frame;
    }

    @Override
    public void initView() {
        setTitleText(getIntent().getStringExtra("title"));
        ShowContentView();
        SkxXcFragment1 fragment = new SkxXcFragment1();
        Bundle b = new Bundle();
        b.putString("data", getIntent().getStringExtra("uid"));
        fragment.setArguments(b);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, fragment).commit();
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
