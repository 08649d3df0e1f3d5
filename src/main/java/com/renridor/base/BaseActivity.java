package com.renridor.base;

import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * 页面基类: 子类自己设置布局 (DataBinding), 这里只放共用的提示
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 上一页传来的 "item_id" (订单号、用户 uid、专辑 id 等)
     */
    public String getItemId() {
        return getIntent().getStringExtra("item_id");
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 本基类没有侧滑返回手势, 关掉它不需要做什么
     */
    public void setSwipeBackEnable(boolean enable) {
    }
}
