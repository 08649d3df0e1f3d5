/*
 * Copies the launch extras "data0" to "url" and "data1" to "title" on the same intent, then lets
 * WebDetailActivity take over.
 */
package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.os.Bundle;

import com.ly.base.WebDetailActivity;

/**
 * 普通网页（广告、协议等）：地址在 "data0"，标题在 "data1"，由 WebDetailActivity 显示，不附令牌。
 */
public class PublicWebActivity extends WebDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Written before super.onCreate so the keys exist when it runs.
        intent.putExtra("url", intent.getStringExtra("data0"));
        intent.putExtra("title", intent.getStringExtra("data1"));
        super.onCreate(savedInstanceState);
    }
}
