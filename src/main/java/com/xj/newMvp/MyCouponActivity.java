/*
 * Reads the order amount and goods ids from the Intent and hosts a MyCouponFragment in the content
 * frame.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.text.TextUtils;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.TitleBar;

import java.util.ArrayList;

/**
 * 结算时选用现金券：列出这些商品可用的券（MyCouponFragment，单选），选好后把
 * "money"、"cid" 返回给结算页。extras：price（double，订单金额），goodIdList（商品 id）。
 */
public class MyCouponActivity extends MosbyActivity {

    /** 订单金额，券的优惠不能达到它 */
    public double price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_titlebar_frame);
        new TitleBar(4, this).setTitle("选择现金券");
        price = getIntent().getDoubleExtra("price", 0);
        ArrayList<String> goodIdList = getIntent().getStringArrayListExtra("goodIdList");
        // The ids are joined with commas, so ["12", "15"] gives "12,15"; a missing list gives an
        // empty string.
        String goodsId = goodIdList == null ? "" : TextUtils.join(",", goodIdList);
        // After recreation the fragment manager restores the fragment already added, so adding one
        // only on first creation avoids stacking two.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, new MyCouponFragment("1", goodsId)).commit();
        }
    }
}
