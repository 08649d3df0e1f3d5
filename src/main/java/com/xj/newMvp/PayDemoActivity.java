/*
 * Runs one payment without a screen of its own. It fetches a server-signed order through
 * PayGetOrderInfoReq, then hands it to AlipayReq or to the WeChat SDK depending on payType, and
 * returns the outcome in the "isfaild" extra. On the Alipay path the result comes back through
 * AlipayReq's dataSet callback. On the WeChat path it arrives later as an EventBus event, so the
 * activity registers on the bus before the request and unregisters in onDestroy.
 */
package com.xj.newMvp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xj.event.WechatPayFailEvent;
import com.xj.event.WechatPaySuccessEvent;
import com.xj.newMvp.Entity.GetOrderInfoEntity;
import com.xj.newMvp.utils.AlipayReq;
import com.xj.newMvp.utils.PayGetOrderInfoReq;
import com.xj.utils.StringUtil;

import io.rong.eventbus.EventBus;

/**
 * 付款：向服务器取签好的订单，payType "1" 用支付宝、"2" 用微信支付。
 * 付款成功返回 RESULT_OK 且 "isfaild" 为 "0"；微信付款失败或取消时 "isfaild" 为 "1"。
 * extras：name 商品名，price 金额，orderNumber 订单号，bussinesstype 业务类型，isdiamond。
 */
public class PayDemoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // Any payType other than "2", including a missing one, takes the Alipay path.
        final boolean isWx = "2".equals(intent.getStringExtra("payType"));
        if (isWx) {
            // Registered only for WeChat, because only that path reports its result through
            // events.
            EventBus.getDefault().register(this);
        }
        // Every extra is turned from null into an empty string before it is sent; the last two
        // arguments tell the server which channel to sign the order for.
        new PayGetOrderInfoReq().getOrderInfo(this,
                StringUtil.strNullToEmp(intent.getStringExtra("bussinesstype")),
                StringUtil.strNullToEmp(intent.getStringExtra("price")),
                StringUtil.strNullToEmp(intent.getStringExtra("name")),
                StringUtil.strNullToEmp(intent.getStringExtra("isdiamond")),
                StringUtil.strNullToEmp(intent.getStringExtra("orderNumber")),
                isWx ? "2" : "1", isWx ? "weixin" : "alipay", new PayGetOrderInfoReq.OnSuc() {
                    @Override
                    public void l(String orderInfo) {
                        // The request may call either callback, and the isWx check lets only the
                        // callback for the chosen channel act.
                        if (isWx) {
                            return;
                        }
                        new AlipayReq(PayDemoActivity.this, orderInfo) {
                            @Override
                            public void dataSet() {
                                // On the Alipay path, this is the only place the activity
                                // finishes, and it always reports "0".
                                finishWith("0");
                            }
                        };
                    }

                    @Override
                    public void wx(GetOrderInfoEntity entity) {
                        if (isWx) {
                            wxPay(entity);
                        }
                    }
                });
    }

    private void wxPay(GetOrderInfoEntity entity) {
        // The app id from the server response is used both to create the API and to register it,
        // and registration happens before sendReq.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, entity.getWeixin().getAppid());
        PayReq request = new PayReq();
        request.appId = entity.getWeixin().getAppid();
        request.partnerId = entity.getWeixin().getPartnerid();
        request.prepayId = entity.getWeixin().getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = entity.getWeixin().getNoncestr();
        request.timeStamp = entity.getWeixin().getTimestamp();
        request.sign = entity.getWeixin().getSign();
        msgApi.registerApp(entity.getWeixin().getAppid());
        // The activity stays open after this until a WeChat pay event arrives and finishWith runs.
        msgApi.sendReq(request);
    }

    /**
     * EventBus delivers methods named onEventMainThread on the main thread, so finishing here
     * happens on the UI thread.
     */
    public void onEventMainThread(WechatPaySuccessEvent event) {
        finishWith("0");
    }

    public void onEventMainThread(WechatPayFailEvent event) {
        finishWith("1");
    }

    /**
     * Always returns RESULT_OK; the caller tells success from failure by the "isfaild" value.
     */
    private void finishWith(String isfaild) {
        Intent data = new Intent();
        data.putExtra("isfaild", isfaild);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check is needed because the Alipay path never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
