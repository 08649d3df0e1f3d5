/*
 * Pays for one course identified by the id extra. The cbWx and cbAlipay boxes set payType and
 * uncheck each other. Submitting with payType 1 asks wxpay for a prepaid order and sends it to the
 * WeChat SDK. Otherwise pay returns an order number, serviceOrder is called with it, and
 * PayDemoActivity starts for result. Both routes store the order in itemOrder. notifi reports it
 * as paid after a wxPaySuccess event or an accepted PayDemoActivity result, then posts
 * payCourseSuccess and closes.
 */
package com.welnobex.ui.course;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.renridor.base.EventBusEntity;
import com.valnevan.base.BaseActivity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.utils.MyAppUtils;
import com.welnobex.api.CourseService;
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

public class CoursepayActivity extends BaseActivity {
    private SuperTextView cbAlipay;
    private SuperTextView cbWx;
    private String id;
    /**
     * Order number from the latest submission. It is set by wxOrder or alipayOrder and read by
     * serviceOrder, startAliPay and notifi.
     */
    private String itemOrder;
    /**
     * 1微信,0支付宝
     */
    int payType = 0;
    double balance = 0;

    @Override
    protected int getContainerId() {
        return com.xj.divineloveparadise.R.layout.activity_zffs;
    }
    private String price;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Registered here so wxPaySuccess receives events while the screen exists. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title_name)).setText("选择支付方式");
        ((TextView) findViewById(com.xj.divineloveparadise.R.id.tv_total_price)).setText(MyAppUtils.getCurrency() + getIntent().getStringExtra("price"));
        cbAlipay = ((SuperTextView) findViewById(com.xj.divineloveparadise.R.id.tv_alipay));
        cbWx = ((SuperTextView) findViewById(com.xj.divineloveparadise.R.id.tv_wxpay));
        findViewById(com.xj.divineloveparadise.R.id.tv_unpay).setVisibility(View.GONE);
        findViewById(com.xj.divineloveparadise.R.id.ll_link).setVisibility(View.GONE);
        findViewById(com.xj.divineloveparadise.R.id.tv_link).setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPaySuccess(EventBusEntity entity) {
        // Only events with WXPAYSUCCESS set lead to reporting the order. Other events of this type
        // are ignored.
        if (entity.WXPAYSUCCESS) {
            notifi();
        }
    }

    private void wxOrder() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .wxpay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<WxResEntity>>(this) {
                    @Override
                    public void taskSuccess(BaseResponse<WxResEntity> data) {
                        // Saved before payment starts so notifi can later report this order.
                        itemOrder = data.getData().orderid;
                        // Builds the payment request from the server's response fields. The
                        // signature comes from Util.genPayReq over the same response, and
                        // packageValue is the fixed value the WeChat SDK uses for app payments.
                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(CoursepayActivity.this, data.getData().appid);
                        iwxapi.registerApp(data.getData().appid);
                        PayReq req = new PayReq();
                        req.appId = data.getData().appid;
                        req.partnerId = data.getData().mch_id;
                        req.prepayId = data.getData().prepay_id;
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = data.getData().nonce_str;
                        req.timeStamp = data.getData().timeStamp;
                        req.sign = Util.genPayReq(data.getData());
                        req.extData = "app data";
                        // sendReq only launches the payment. This method neither waits for nor
                        // reads its outcome.
                        iwxapi.sendReq(req);
                    }
                });
    }

    private void alipayOrder() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .pay(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse>(this) {
                    @Override
                    public void taskSuccess(BaseResponse data) {
                        // The response data is cast to a String order number, which serviceOrder
                        // sends next.
                        itemOrder = (String) data.getData();
                        serviceOrder();
                    }
                });
    }

    /**
     * Depends on alipayOrder having set itemOrder. A successful response moves on to startAliPay.
     */
    private void serviceOrder() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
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

    private void startAliPay() {
        // Passes the course name and price from this screen's extras, the stored itemOrder and
        // fixed type flags to PayDemoActivity.
        Intent intent = new Intent(this, PayDemoActivity.class);
        intent.putExtra("name", getIntent().getStringExtra("name"));
        intent.putExtra("price", getIntent().getStringExtra("price"));
        intent.putExtra("notify_url", "http://shop.example/index.php/pay/success");
        intent.putExtra("payType", "1");
        intent.putExtra("orderNumber", itemOrder);
        intent.putExtra("info", getIntent().getStringExtra("price"));
        intent.putExtra("bussinesstype", "1");
        intent.putExtra("isdiamond", "2");
        // Request code 2 is matched in onActivityResult.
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
                // payType starts at 0, so submitting without touching either box takes the
                // alipayOrder route.
                if (payType == 1) {
                    wxOrder();
                } else {
                    alipayOrder();
                }
            }
        });
        // Only checking reacts. Checking one box sets payType and unchecks the other; unchecking
        // alone leaves payType unchanged.
        cbAlipay.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = 0;
                    cbWx.setCbChecked(false);
                }
            }
        });
        cbWx.setCheckBoxCheckedChangeListener(new SuperTextView.OnCheckBoxCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    payType = 1;
                    cbAlipay.setCbChecked(false);
                }
            }
        });
        findViewById(com.xj.divineloveparadise.R.id.tv_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(CoursepayActivity.this, PublicWebActivity.class, new String[]{"http://app.example/txt/rand.htm"});
            }
        });
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reports itemOrder to wxNotify with the flag "1". On success it posts an EventBusEntity with
     * payCourseSuccess set for other subscribers and closes this screen.
     */
    public void notifi() {
        MyRequestUtils.getCommonRequestServices(CourseService.class)
                .wxNotify(itemOrder, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseEntity>(this) {
                    @Override
                    public void taskSuccess(BaseEntity data) {
                        EventBusEntity entity = new EventBusEntity();
                        entity.payCourseSuccess = true;
                        EventBus.getDefault().post(entity);
                        finish();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request started by startAliPay, returning RESULT_OK with an isfaild extra of
        // "0", leads to notifi.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data.getStringExtra("isfaild").equals("0")) {
                notifi();
            }
        }
    }

}
