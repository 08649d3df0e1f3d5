/*
 * Adapts a TaWish-based intent to the extras that HelpTaWishActivityDialog reads, then lets that
 * class run unchanged.
 */
package com.xj.activity.xuyuan;

import android.content.Intent;
import android.os.Bundle;

import com.xj.activity.yuanwangshu161108_v1.HelpTaWishActivityDialog;
import com.xj.model.TaWish;

/**
 * 帮 TA 实现愿望：extra "data" 为 TaWish，按它的愿望 id 和分类打开帮许愿框
 * （HelpTaWishActivityDialog 的 data0、data1）
 */
public class HelpTaXuyuanActivity extends HelpTaWishActivityDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        TaWish wish = (TaWish) intent.getSerializableExtra("data");
        if (wish != null) {
            intent.putExtra("data0", wish.getWish_id());
            intent.putExtra("data1", wish.getCategory_id());
        }
        // The extras are written into the intent before super.onCreate runs; with no TaWish the
        // intent is passed on as it was.
        super.onCreate(savedInstanceState);
    }
}
