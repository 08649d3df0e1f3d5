/*
 * Shows a payment screen for the order item passed in the "item" extra, loads the user's balance,
 * and lets the user pick one payment method before submitting. Submitting either creates the order
 * on the server first (creatOrder) or goes straight to the WeChat prepay request, then hands off
 * to a payment activity or the WeChat SDK. Success comes back on one of two paths:
 * onActivityResult with request code 2, or an EventBusEntity with WXPAYSUCCESS. Both paths end in
 * editOrder. The fields payType, balance and mItem are shared by every handler, and mItem.orderNo
 * is overwritten by whichever server response arrives last.
 */
package com.valnevan.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.galralix.P05Service
import com.galralix.entity.CreateOrderEntity
import com.galralix.entity.QianbaoEntity
import com.valnevan.P10Service
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.uppayplugin.demo.APKActivity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityZffsBinding
import com.xj.newMvp.Entity.WxResEntity
import com.xj.newMvp.PayDemoActivity
import com.xj.utils.PublicStartActivityOper
import java.text.SimpleDateFormat
import java.util.Date
import net.sourceforge.simcpux.Util
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Subscribes to EventBus from onCreate until onDestroy, so payment events are delivered for the
 * whole life of the screen.
 */
class ZfbzjActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView and getData run; every other method reads views through
     * it.
     */
    lateinit var mBinding: ActivityZffsBinding
    /**
     * 0, 1 and 2 select the PayDemoActivity, WeChat and APKActivity flows. It starts at 0, so
     * submitting without touching any option takes the creatOrder then startAliPay path.
     */
    var payType = 0
    /**
     * Stays 0 until getData succeeds, so before that the balance switch refuses any positive
     * price.
     */
    var balance = 0.toDouble()
    /**
     * Filled from the intent in initView. Its orderNo is replaced by bondOrder or creatWxOrder
     * responses, and editOrder and startUnPay read it later.
     */
    var mItem: CreateOrderEntity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_zffs)
        initView()
        getData()
        // Registration comes after the requests are started; onDestroy removes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called on the main thread for every EventBusEntity posted; only the WXPAYSUCCESS flag leads
     * to editOrder.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(entity: EventBusEntity) {
        if (entity.WXPAYSUCCESS) {
            editOrder()
        }
    }


    fun initView() {
        mBinding.etLiuyan.visibility = View.GONE
        mBinding.llLink.visibility = View.GONE
        mBinding.tvLink.visibility = View.GONE

        mBinding.titleBar.titleName.text = "支付保证金"
        // A missing or differently typed extra makes this non-null cast throw, because
        // getSerializableExtra returns null when the key is absent.
        mItem = intent.getSerializableExtra("item") as CreateOrderEntity
        // Values outside 4 to 10 leave tvOrderName with the text from the layout.
        when (mItem!!.mealtype.toInt()) {
            4 -> mBinding.tvOrderName.text = "文字套餐"
            5 -> mBinding.tvOrderName.text = "通话套餐"
            6 -> mBinding.tvOrderName.text = "定制套餐"
            7 -> mBinding.tvOrderName.text = "文字套餐+语音套餐"
            8 -> mBinding.tvOrderName.text = "文字套餐+定制套餐"
            9 -> mBinding.tvOrderName.text = "通话套餐+定制套餐"
            10 -> mBinding.tvOrderName.text = "文字套餐+通话套餐+定制套餐"
        }

        mBinding.ivOrder.setImageResource(R.drawable.ic_ddxq_thfw)
        mBinding.tvOrderTime.text = "保证金"
        // Item price and total are the same string, so no fee or discount is added on this screen.
        mBinding.tvPrice.text = "￥" + mItem!!.price
        mBinding.tvTotalPrice.text = "￥" + mItem!!.price
        // WeChat (payType 1) skips bondOrder and requests its own order id; the other types need
        // creatOrder to obtain an order number first.
        mBinding.tvSubmit.setOnClickListener {
            if (payType == 1) {
                creatWxOrder()
            } else {
                creatOrder()
            }
        }
        // The comparison is strict, so a balance equal to the price is refused. For example,
        // balance 50.0 with price "50" shows the toast and turns the switch back off.
        mBinding.tvBalance.setSwitchCheckedChangeListener { _, _ ->
            if (balance > mItem!!.price.toDouble()) {
                mBinding.tvBalance.setSwitchIsChecked(true)
                mBinding.tvAlipay.setCbChecked(false)
                mBinding.tvUnpay.setCbChecked(false)
            } else {
                toast("余额不足，请选择其他方式支付")
                mBinding.tvBalance.setSwitchIsChecked(false)
            }
        }
        // The three checkbox listeners make the methods mutually exclusive. Any change to a box,
        // including unticking it, turns the balance switch off.
        mBinding.tvAlipay.setCheckBoxCheckedChangeListener { checkBox, b ->
            if (b) {
                payType = 0
                mBinding.tvUnpay.setCbChecked(false)
                mBinding.tvWxpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        mBinding.tvWxpay.setCheckBoxCheckedChangeListener { checkBox, b ->
            if (b) {
                payType = 1
                mBinding.tvAlipay.setCbChecked(false)
                mBinding.tvUnpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        mBinding.tvUnpay.setCheckBoxCheckedChangeListener { checkBox, b ->
            if (b) {
                payType = 2
                mBinding.tvAlipay.setCbChecked(false)
                mBinding.tvWxpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        // Tapping a row has the same effect as ticking its box and also sets payType directly.
        mBinding.tvAlipay.setOnClickListener {
            payType = 0
            mBinding.tvAlipay.setCbChecked(true)
            mBinding.tvUnpay.setCbChecked(false)
            mBinding.tvWxpay.setCbChecked(false)
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        mBinding.tvWxpay.setOnClickListener {
            payType = 1
            mBinding.tvWxpay.setCbChecked(true)
            mBinding.tvUnpay.setCbChecked(false)
            mBinding.tvAlipay.setCbChecked(false)
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        mBinding.tvUnpay.setOnClickListener {
            payType = 2
            mBinding.tvAlipay.setCbChecked(false)
            mBinding.tvUnpay.setCbChecked(true)
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        mBinding.tvLink.setOnClickListener {
            PublicStartActivityOper.startActivity(this, PublicWebActivity::class.java, "http://app.example/txt/rand.htm")
        }
    }

    /**
     * Request code 2 is used by both the PayDemoActivity and APKActivity launches. The data!!
     * assertion throws if an RESULT_OK result arrives without an intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The payment screens report success with isfaild = "0"
            if (data!!.getStringExtra("isfaild") == "0") {
                editOrder()
            }
        }
    }

    /**
     * Sends the uid, meal type, price and payType as a string. The returned data becomes
     * mItem.orderNo before payment starts, so startUnPay and editOrder see the new number.
     */
    private fun creatOrder() {
        MyRequestUtils.getCommonRequestServices(P10Service::class.java)
                .bondOrder(AppUserHelp.getAppManager().userInfo!!.uid, mItem!!.mealtype, mItem!!.price, payType.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        mItem!!.orderNo = entity.data
                        when (payType) {
                            0 -> startAliPay()
                            1 -> creatWxOrder()
                            2 -> startUnPay()
                        }
                    }
                })
    }

    fun getData() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .getPrice(AppUserHelp.getAppManager().userInfo!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<QianbaoEntity>(this) {
                    override fun taskSuccess(entity: QianbaoEntity) {
                        balance = entity.yue.toDouble()
                        mBinding.tvBalance.setRightString("￥" + entity.yue)
                    }
                })
    }

    /**
     * Sends the current order number with "1" after a reported payment success. On success it
     * opens PackageEditActivity and posts the Integer 101 for other subscribers; this screen is
     * not finished here.
     */
    private fun editOrder() {
        MyRequestUtils.getRequestServices(P10Service::class.java)
                .returnOrder(mItem!!.orderNo, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        PackageEditActivity.startActivity(this@ZfbzjActivity)
                        EventBus.getDefault().post(101)
                    }
                })
    }

    /**
     * The display name is the order-name label followed by the time label, and the price is sent
     * as both "price" and "info". The result returns through onActivityResult under code 2.
     */
    fun startAliPay() {
        val intent = Intent(this@ZfbzjActivity, PayDemoActivity::class.java)
        intent.putExtra("name", mBinding.tvOrderName.text.toString() + mBinding.tvOrderTime.text)
        intent.putExtra("price", mItem!!.price)
        intent.putExtra("notify_url", "http://shop.example/index.php/pay/success")
        intent.putExtra("payType", "1")
        intent.putExtra("orderNumber", mItem!!.orderNo)
        intent.putExtra("info", mItem!!.price)
        intent.putExtra("bussinesstype", "1")
        intent.putExtra("isdiamond", "2")
        startActivityForResult(intent, 2)
    }

    /**
     * Sends payType as an Int here, unlike the string in bondOrder. The response's orderid
     * replaces mItem.orderNo, so editOrder later targets this order.
     */
    fun creatWxOrder() {
        MyRequestUtils.getRequestServices(P10Service::class.java)
                .creatWxOrder(AppUserHelp.getAppManager().userInfo!!.uid, mItem!!.listenerid, payType, mItem!!.mealtype, mItem!!.price, mItem!!.meal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<WxResEntity>(this) {
                    override fun taskSuccess(entity: WxResEntity) {
                        mItem!!.orderNo = entity.orderid
                        val msgApi = WXAPIFactory.createWXAPI(this@ZfbzjActivity, entity.appid)
                        // The app id from the response is registered with the SDK before the
                        // request is sent. Apart from wxPaySuccess, the shown code has no other
                        // path back.
                        msgApi.registerApp(entity.appid)
                        val request = PayReq()
                        request.appId = entity.appid
                        request.partnerId = entity.mch_id
                        request.prepayId = entity.prepay_id
                        request.packageValue = "Sign=WXPay"
                        request.nonceStr = entity.nonce_str
                        request.timeStamp = entity.timeStamp
                        // The signature is computed on the device by Util.genPayReq from the whole
                        // response entity rather than taken from one field.
                        request.sign = Util.genPayReq(entity)
                        request.extData = "app data"
                        // sendReq only hands the request to the SDK; payment success is reported
                        // later through EventBus, not through onActivityResult.
                        msgApi.sendReq(request)
                    }

                })
    }

    fun startUnPay() {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        println(format.format(date))
        // Needs mItem.orderNo already set by creatOrder. The returned data is passed as "tn" to
        // APKActivity, whose result comes back under request code 2.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getUnpayTN(mItem!!.orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        val intent = Intent()
                        intent.putExtra("tn", entity.data)
                        intent.setClass(this@ZfbzjActivity, APKActivity::class.java)
                        // Shares request code 2 with startAliPay, so onActivityResult treats both
                        // flows the same way and checks only the "isfaild" extra.
                        startActivityForResult(intent, 2)
                    }
                })
    }

    fun wxNotifi() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .wxNotifi(mItem!!.orderNo, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        var entity = EventBusEntity()
                        entity.REFRESH = true
                        EventBus.getDefault().post(entity)
                        finish()
                    }
                })
    }

}
