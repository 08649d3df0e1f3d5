/*
 * Lets the user retry a failed payment. onCreate fills the price rows from the launching intent
 * and preselects a channel, and the pay button starts PayDemoActivity for a result. The two
 * checkboxes are kept mutually exclusive through choose. onActivityResult opens the order list and
 * closes this screen only when the payment reports success.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 支付失败：列出订单金额，可换用支付宝或微信重新支付；成功后进入我的订单。
 * extras：goodPrice、shippingPrice、allPrice（double），bbSale（int），orderId，goodsName，
 * wxtype（"ali" 时默认选支付宝）。
 */
public class PayFailActivity extends MosbyActivity {

    /**
     * Request code that onActivityResult matches to recognise the payment's result.
     */
    private static final int TO_PAY = 1;

    TextView tvPayFaildSprice1;
    TextView tvBBSale;
    TextView tvShipping;
    TextView tvAllPay;
    TextView tvPay;
    ImageView ivBack;
    CheckBox cbAli;
    CheckBox cbWx;
    AutoRelativeLayout arl_ali;
    AutoRelativeLayout arl_wx;

    /**
     * Kept as a field because both the total row and the pay click need it.
     */
    private double allPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payfail);
        final Intent intent = getIntent();
        allPrice = intent.getDoubleExtra("allPrice", 0);
        tvPayFaildSprice1.setText("¥" + CommonUtil.keepTwo(intent.getDoubleExtra("goodPrice", 0)));
        // The discount is an int and skips the two-decimal formatting used for the other amounts,
        // so a bbSale of 5 reads "¥-5".
        tvBBSale.setText("¥-" + intent.getIntExtra("bbSale", 0));
        tvShipping.setText("¥" + CommonUtil.keepTwo(intent.getDoubleExtra("shippingPrice", 0)));
        tvAllPay.setText("¥" + CommonUtil.keepTwo(allPrice));
        // Any wxtype other than "ali", including a missing one, preselects WeChat.
        choose("ali".equals(intent.getStringExtra("wxtype")));
        arl_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(true);
            }
        });
        arl_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(false);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pay = new Intent(PayFailActivity.this, PayDemoActivity.class);
                // "..." is always appended, so a missing goodsName still sends "...".
                pay.putExtra("name", StringUtil.strNullToEmp(intent.getStringExtra("goodsName")) + "...");
                pay.putExtra("price", String.valueOf(CommonUtil.keepTwo(allPrice)));
                pay.putExtra("orderNumber", intent.getStringExtra("orderId"));
                pay.putExtra("info", allPrice + "");
                pay.putExtra("bussinesstype", "2");
                pay.putExtra("isdiamond", "2");
                // A checked cbAli sends "1"; otherwise "2" is sent, which PayDemoActivity treats
                // as WeChat.
                pay.putExtra("payType", cbAli.isChecked() ? "1" : "2");
                startActivityForResult(pay, TO_PAY);
            }
        });
    }

    /**
     * Setting both boxes on every call keeps exactly one of them checked.
     */
    private void choose(boolean ali) {
        cbAli.setChecked(ali);
        cbWx.setChecked(!ali);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reported failure ("1") or backing out of the payment leaves this screen open, so the
        // user can pay again.
        if (requestCode == TO_PAY && resultCode == RESULT_OK && data != null
                && "0".equals(data.getStringExtra("isfaild"))) {
            startActivity(new Intent(this, MyOrderActivity.class));
            finish();
        }
    }
}
