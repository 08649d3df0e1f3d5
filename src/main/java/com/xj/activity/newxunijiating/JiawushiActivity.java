/*
 * Builds the web address by appending the "data" id to JIAWUSHI_DETAIL, fixes the title, and
 * stores both as "data0" and "data1" before the superclass's onCreate runs.
 */
package com.xj.activity.newxunijiating;

import android.content.Intent;
import android.os.Bundle;

import com.xj.activity.newactivity20160315.PublicInfoWebActivityUpLoad;
import com.xj.utils.UrlUtils;

/**
 * 家务事详情（网页），extra "data" 为家务事 id
 */
public class JiawushiActivity extends PublicInfoWebActivityUpLoad {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("data0", UrlUtils.JIAWUSHI_DETAIL + intent.getStringExtra("data"));
        intent.putExtra("data1", "家务事详情");
        super.onCreate(savedInstanceState);
    }
}
