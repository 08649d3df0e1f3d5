/*
 * Lets the user pay for a VIP product with either WeChat Pay or Alipay, then reports the payment
 * to the server. The product id, price and name arrive as Intent extras. The submit button reads
 * payType, which the two mutually exclusive checkboxes set, and starts one of two request chains.
 * The WeChat path gets prepay data from the server and hands a signed PayReq to the WeChat SDK,
 * whose success arrives later as an EventBus event. The Alipay path creates an order, registers
 * it, then opens PayDemoActivity and waits for its result; both paths end in notifi, which relies
 * on itemOrder set by the earlier order request.
 */
package com.welnobex.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.renridor.base.EventBusEntity;
import com.valnevan.base.BaseActivity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.utils.MyAppUtils;
import com.welnobex.api.VipService;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.newMvp.Entity.WxResEntity;
import com.xj.newMvp.PayDemoActivity;
import com.xj.utils.PublicStartActivityOper;

import net.sourceforge.simcpux.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.pelvenix.entity.BaseEntity;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skretrofit.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipPayActivity extends BaseActivity {

    /**
     * Selected payment method: 0 means Alipay and 1 means WeChat Pay; it starts at 0, so
     * submitting without touching a checkbox takes the Alipay path.
     */
    int payType = 0;
    private SuperTextView cbAlipay,cbWx;
    /**
     * id is the product id from the launch Intent; itemOrder is the order number returned by
     * whichever order request ran last, and notifi sends it back to the server.
     */
    private String id,itemOrder;
    private String price;

    /**
     * Builds the launch Intent; the extras keys "price", "id" and "name" must match the ones read
     * in initView and startAliPay.
     */
    public static void startActivity(Context context,String price,String prodf_id,String name){
        Intent intent = new Intent(context,VipPayActivity.class);
        intent.putExtra("price",price);
        intent.putExtra("id",prodf_id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_vip_pay;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy so wxPaySuccess can receive the WeChat
        // result while this screen exists.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");


        TextView title_name = findViewById(R.id.title_name);
        title_name.setText("支付");

        TextView tv_submit = findViewById(com.xj.divineloveparadise.R.id.tv_submit);
        // The label joins the currency text from MyAppUtils with the raw price extra, so a price
        // extra of "30" appears directly after the currency text.
        tv_submit.setText("确认支付 "+ MyAppUtils.getCurrency() +getIntent().getStringExtra("price")+"元");

        cbAlipay = findViewById(com.xj.divineloveparadise.R.id.tv_alipay);
        cbWx = findViewById(com.xj.divineloveparadise.R.id.tv_wxpay);

        // Hides the unpaid notice and the link rows; tv_link still gets a click listener in
        // setListener but stays invisible.
        findViewById(com.xj.divineloveparadise.R.id.tv_unpay).setVisibility(View.GONE);
        findViewById(com.xj.divineloveparadise.R.id.ll_link).setVisibility(View.GONE);
        findViewById(com.xj.divineloveparadise.R.id.tv_link).setVisibility(View.GONE);

    }

    /**
     * Runs on the main thread whatever thread posted the event; only events with WXPAYSUCCESS set
     * trigger the server notification.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccess(EventBusEntity entity){
        if(entity.WXPAYSUCCESS){
            notifi();
        }
    }

    @Override
    protected void getData() {

    }
    /**
     * Requests WeChat prepay data for the product id, stores the returned order id, then builds
     * and sends the PayReq to the WeChat app; the payment outcome comes through wxPaySuccess, not
     * here.
     */
    private void wxOrder(){
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .wxpay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<WxResEntity>>(this) {

                    @Override
                    public void taskSuccess(BaseResponse<WxResEntity> data) {
                        itemOrder = data.getData().orderid;
                        // The app id comes from the server response, so the API is created and
                        // registered for each order rather than once.
                        IWXAPI api = WXAPIFactory.createWXAPI(VipPayActivity.this, data.getData().appid);
                        api.registerApp(data.getData().appid);
                        PayReq request = new PayReq();
                        request.appId = data.getData().appid;
                        request.partnerId = data.getData().mch_id;
                        request.prepayId = data.getData().prepay_id;
                        // Fixed package value the WeChat SDK expects for app payments; the
                        // signature itself is computed by Util.genPayReq over the response data.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = data.getData().nonce_str;
                        request.timeStamp = data.getData().timeStamp;
                        request.sign = Util.genPayReq(data.getData());
                        request.extData = "app data"; // optional
                        api.sendReq(request);
                    }
                });
    }

    /**
     * First Alipay step: creates an order and keeps its number, then chains into serviceOrder;
     * nothing further runs unless this request succeeds.
     */
    private void alipayOrder(){
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .pay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse data) {
                        // The response data is cast to String, so the server must return the order
                        // number as a plain string here.
                        itemOrder = (String) data.getData();
                        serviceOrder();
                    }
                });
    }

    /**
     * Second Alipay step: sends itemOrder to the server and opens the Alipay screen only after
     * that succeeds.
     */
    private void serviceOrder(){
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .serviceOrder(itemOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse data) {
                       startAliPay();
                    }
                });
    }

    /**
     * Opens PayDemoActivity with the order and price details; request code 2 ties its result to
     * onActivityResult.
     */
    private void startAliPay(){
        Intent intent = new Intent(this, PayDemoActivity.class);
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("price", getIntent().getStringExtra("price"));
        intent.putExtra("notify_url","http://shop.paysite.example/index.php/pay/success");
        intent.putExtra("payType","1");
        intent.putExtra("orderNumber", itemOrder);
        intent.putExtra("info",getIntent().getStringExtra("price"));
        intent.putExtra("bussinesstype","1");
        intent.putExtra("isdiamond","2");

        startActivityForResult(intent, 2);
    }

    @Override
    protected void setListener() {
        findViewById(org.pelvenix.skutils.R.id.title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(com.xj.divineloveparadise.R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any payType other than 1 falls through to Alipay.
                if (payType == 1)
                    wxOrder();
                else
                    alipayOrder();
            }
        });
        cbAlipay.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the checking event acts; unchecking the other box from here fires its
                // listener with false, which is ignored, so the two listeners never loop.
                if (isChecked){
                    payType = 0;
                    cbWx.setCbChecked(false);
                }
            }
        });
        cbWx.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    payType = 1;
                    cbAlipay.setCbChecked(false);
                }
            }
        });

        findViewById(com.xj.divineloveparadise.R.id.tv_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(VipPayActivity.this,PublicWebActivity.class,new String[]{"http://app.paysite.example/txt/rand.htm"});
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super keeps EventBus from holding on to this finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports the paid order with itemOrder and "1", then posts payVipSuccess for other
     * subscribers and closes this screen.
     */
    public void notifi(){
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .payNotify(itemOrder,"1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseEntity>(this) {
                    @Override
                    public void taskSuccess(BaseEntity data ) {
                        //支付回调
                        EventBusEntity entity = new EventBusEntity();
                        entity.payVipSuccess = true;
                        EventBus.getDefault().post(entity);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from startAliPay with RESULT_OK are checked, and notifi runs only when the
        // returned "isfaild" extra equals "0".
        if(requestCode==2){
            if (RESULT_OK == resultCode){
                String isfaild = data.getStringExtra("isfaild");
                if (isfaild.equals("0")){
                    notifi();
                }

            }
        }
    }
}
