/*
 * Shows the Taobao-affiliate order page by reusing PublicInfoWebActivityUpLoad with a fixed URL
 * and title.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.xj.activity.newactivity20160315.PublicInfoWebActivityUpLoad;
import com.xj.utils.UrlUtils;

/**
 * 我的淘宝订单（网页）
 */
public class AliShopOrderActivity extends PublicInfoWebActivityUpLoad {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extras are written before super.onCreate, so they are already in the intent when the
        // parent's onCreate runs.
        intent.putExtra("data0", UrlUtils.getTBKurl(UrlUtils.TBK_ORDER));
        intent.putExtra("data1", "我的订单");
        super.onCreate(savedInstanceState);
    }
}
