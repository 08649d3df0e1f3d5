/*
 * Shows one withdrawal request straight from the intent extras, with no network call. A missing
 * status falls back to the submitted message, and any other missing extra shows as empty text
 * after its label.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.StringUtil;

/**
 * 一笔提现申请：提现到的支付宝账号、姓名、金额和进度。
 * extras：alipayname、name、money，status（进度文字，没有时为刚提交）。
 */
public class ApplicationCashActivity extends MosbyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applicationcash);
        new TitleBar(4, this).setTitle("提现详情");
        ((TextView) findViewById(R.id.tv_cashstatus)).setText(
                StringUtil.strNullToDefault(getIntent().getStringExtra("status"), "提现申请已提交"));
        ((TextView) findViewById(R.id.tv_cashaccount)).setText("提现账号：" + StringUtil.strNullToEmp(getIntent().getStringExtra("alipayname")));
        ((TextView) findViewById(R.id.tv_cashname)).setText("姓名：" + StringUtil.strNullToEmp(getIntent().getStringExtra("name")));
        ((TextView) findViewById(R.id.tv_cashmoney)).setText("提现金额：¥" + StringUtil.strNullToEmp(getIntent().getStringExtra("money")));
        // The done button only finishes the screen; no result is set for the caller.
        findViewById(R.id.tv_cashdone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
