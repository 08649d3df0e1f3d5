package com.xj.activity.xingqipay;

import com.xj.newMvp.PayDemoActivity;

/**
 * 网页订单（魔女页面）的付款：extras name、price、orderNumber、info，用支付宝付款，
 * 结果同 PayDemoActivity
 */
public class XingqiPayActivity extends PayDemoActivity {
}
