package com.renridor.base;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.xj.divineloveparadise.R;

/**
 * 页面基类: 子类自己设置布局 (DataBinding), 这里放共用的提示和标题栏的返回
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 上一页传来的 "item_id" (订单号、用户 uid、专辑 id 等)
     */
    public String getItemId() {
        return getIntent().getStringExtra("item_id");
    }

    /**
     * 标题栏的返回 (title_base*, title_chat, title_search 的 title_left) 关闭本页; 要它做别的事的页面在
     * setContentView 之后自己设监听
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        View back = findViewById(R.id.title_left);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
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
