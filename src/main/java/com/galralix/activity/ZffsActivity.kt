/*
 * Shows a payment screen for an order passed in as the "item" extra and loads the wallet balance.
 * It lets the user pick one of four pay types, creates the order on the server and hands off to
 * the matching payment flow. Alipay and UnionPay results return through onActivityResult with
 * request code 2 and end in editOrder; balance payment calls editOrder as soon as the order is
 * created. WeChat results arrive as an EventBus event that triggers wxNotifi. Every success path
 * posts a REFRESH event and closes the screen, so the EventBus registration must stay between
 * onCreate and onDestroy.
 */
package com.galralix.activity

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
import com.ixlario.base.utils.Log
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.unionpay.uppayplugin.demo.APKActivity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityZffsBinding
import com.xj.newMvp.Entity.WxResEntity
import com.xj.newMvp.PayDemoActivity
import com.xj.utils.PublicStartActivityOper

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.InformationNotificationMessage

import java.text.SimpleDateFormat
import java.util.Date

import net.sourceforge.simcpux.Util

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.DateFormatUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ZffsActivity : BaseActivity() {
    lateinit var mBinding: ActivityZffsBinding
    /**
     * Read from the intent in initView and used with !! everywhere after that. Its orderNo is
     * overwritten by the server, by creatOrder or by creatWxOrder, before any later request uses
     * it.
     */
    var mItem: CreateOrderEntity? = null
    /**
     * Sent to the server as is and also picks the branch in creatOrder's success handler. It
     * starts at 0, so submitting without touching any option follows the Alipay branch.
     */
    var payType: Int = 0 //支付类型，0支付宝，1微信，2银联，3余额
    /**
     * Stays 0.0 until getData succeeds, so until then the balance switch refuses any positive
     * price.
     */
    var balance: Double = 0.0//钱包余额

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_zffs)
        initView()
        // Registered after initView, so wxPaySuccess can only fire while the screen exists;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Every EventBusEntity post reaches this method, including the REFRESH posts this class makes
     * itself; only ones with WXPAYSUCCESS set lead to wxNotifi.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(entity: EventBusEntity) {
        if (entity.WXPAYSUCCESS) {
            wxNotifi()
        }
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "选择支付方式"
        // A missing extra gives null, and the non-null cast then throws, so this screen cannot
        // open without an order.
        mItem = this.intent.getSerializableExtra("item") as CreateOrderEntity
        mBinding.conPackageInfo.visibility = View.VISIBLE
        // Values other than 1 or 2 leave the name and image as the layout sets them; a non-numeric
        // mealtype throws here.
        when (mItem!!.mealtype.toInt()) {
            1 -> {//文字服务
                mBinding.tvOrderName.text = "文字服务"
                mBinding.ivOrder.setImageResource(R.drawable.ic_ddxq_wzfw)
            }
            2 -> {//通话服务
                mBinding.tvOrderName.text = "通话服务"
                mBinding.ivOrder.setImageResource(R.drawable.ic_ddxq_thfw)
            }
        }
        // A package overrides the mealtype label: mealid "5" gives "通话套餐" even when mealtype is 1,
        // while a null mealid counts as "0" and changes nothing.
        if ((mItem?.mealid ?: "0").toInt() != 0) {//套餐
            mBinding.tvOrderName.text = "通话套餐"
            mBinding.ivOrder.setImageResource(R.drawable.ic_ddxq_thfw)
        }

        // Asynchronous, so the text lines below are filled in before the balance arrives.
        getData()
        mBinding.tvOrderTime.text = "时长" + mItem!!.meal + "分钟"
        mBinding.tvPrice.text = "￥" + mItem!!.price
        mBinding.tvTotalPrice.text = "￥" + mItem!!.price
        // WeChat skips creatOrder, because creatWxOrder creates its own order and takes its order
        // number from that response; the other three types go through creatOrder first.
        mBinding.tvSubmit.setOnClickListener {
            if (payType == 1) {//微信
                creatWxOrder()
            } else {//支付宝、银联
                creatOrder()
            }
        }

        // Turning the switch on works only if the balance covers the price: with a balance of 20.0
        // and a price of "30", 20.0 >= 30.0 is false, so a toast appears and the switch is forced
        // back off. Turning it off while balance was selected falls back to payType 0.
        mBinding.tvBalance.setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (balance >= mItem!!.price.toDouble()) {
                    payType = 3
                    mBinding.tvAlipay.setCbChecked(false)
                    mBinding.tvUnpay.setCbChecked(false)
                    mBinding.tvWxpay.setCbChecked(false)
                    mBinding.tvBalance.setSwitchIsChecked(true)
                } else {
                    toast("余额不足，请选择其他方式支付")
                    mBinding.tvBalance.setSwitchIsChecked(false)
                }
            } else if (payType == 3) {
                payType = 0
            }
        }

        // Any change, check or uncheck, turns the balance switch off; unchecking does not reset
        // payType, so it keeps the last chosen value.
        mBinding.tvAlipay.setCheckBoxCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {//选择之后其他两个都不选
                payType = 0
                mBinding.tvUnpay.setCbChecked(false)
                mBinding.tvWxpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }

        mBinding.tvWxpay.setCheckBoxCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {//选择之后其他两个都不选
                payType = 1
                mBinding.tvAlipay.setCbChecked(false)
                mBinding.tvUnpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }

        mBinding.tvUnpay.setCheckBoxCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {//选择之后其他两个都不选
                payType = 2
                mBinding.tvAlipay.setCbChecked(false)
                mBinding.tvWxpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }

        // Clicking a row forces its own checkbox on, whatever its state was, and sets payType
        // directly instead of relying on the checkbox listener.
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

        mBinding.tvLink.setOnClickListener { PublicStartActivityOper.startActivity(this@ZffsActivity, PublicWebActivity::class.java, "http://app.paysite.example/txt/rand.htm") }
    }

    /**
     * Request code 2 is shared by startAliPay and startUnPay. Only an "isfaild" value of "0"
     * counts as paid; any other value or result code leaves the screen open. RESULT_OK without
     * data throws on the !!.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data!!.getStringExtra("isfaild") == "0") {
                editOrder()
            }
        }
    }


    //创建订单
    private fun creatOrder() {
        // Sends the user id, the order fields and the current payType; the server's data field
        // becomes the order number, and payType then picks the follow-up step. Only success is
        // handled here.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .creatOrder(AppUserHelp.getAppManager().userInfo!!.uid, mItem!!.listenerid, payType, mItem!!.mealtype, mItem!!.price, mItem!!.meal, mItem!!.mealid, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        mItem!!.orderNo = entity.data
                        when (payType) {
                            0 -> {
                                startAliPay()
                            }
                            1 -> {
                                creatWxOrder()
                            }
                            2 -> {
                                startUnPay()
                            }
                            3 -> {
                                editOrder()
                            }
                        }
                    }
                })
    }


    /**
     * The balance arrives as a string: it is parsed to a Double for the comparison in the switch
     * listener and shown as text exactly as received.
     */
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


    //修改订单状态
    private fun editOrder() {
        // Marks the order as "1" and posts REFRESH so other screens reload. If ChatActivity.isRest
        // is false, it inserts a local notice into the private chat and closes at once without
        // waiting for the insert callback. Otherwise it hands over to editOrderStatus("3").
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .editOrder(mItem!!.orderNo, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        Log.e("sk", "修改订单状态")
                        toast("支付成功")
                        val eb = EventBusEntity()
                        eb.REFRESH = true
                        EventBus.getDefault().post(eb)
                        if(!ChatActivity.isRest){
                            val message = InformationNotificationMessage.obtain("下单成功，感谢您对示例的信任与支持。") as MessageContent
                            // chatUid is used both as the conversation target and as the sender,
                            // so the notice appears as an incoming message from the other side.
                            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid,
                                    Message.ReceivedStatus(1), message,
                                    object : RongIMClient.ResultCallback<Message>() {
                                        override fun onSuccess(message: Message) {
                                            AppLog.e("onSuccess:$message")
                                        }

                                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                                            AppLog.e("onError:$errorCode")
                                        }
                                    })
                            finish()
                        }else{
                            editOrderStatus("3")
                        }
                    }
                })
    }

    /**
     * Sends the given status with the current time formatted by DateFormatUtils. Only on success
     * does it add the resting notice to the chat and close; on failure the screen stays open.
     */
    fun editOrderStatus(status: String) {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .editOrderStatus(mItem!!.orderNo, status,DateFormatUtils.parseDateToString(Date()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        //提示倾听者正在休息
                        val message = InformationNotificationMessage.obtain("倾听者正在休息中，请在倾听者服务时，到订单里开启服务") as MessageContent
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid,
                                Message.ReceivedStatus(1), message,
                                object : RongIMClient.ResultCallback<Message>() {
                                    override fun onSuccess(message: Message) {
                                        AppLog.e("onSuccess:$message")
                                    }

                                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                                        AppLog.e("onError:$errorCode")
                                    }
                                })
                        finish()
                    }
                })
    }

    //支付宝支付
    fun startAliPay() {
        // The name joins the two visible labels, e.g. "文字服务" and "时长30分钟" give "文字服务时长30分钟". The
        // price goes in both "price" and "info", and the result returns to onActivityResult as
        // request code 2.
        val intent = Intent(this@ZffsActivity, PayDemoActivity::class.java)
        intent.putExtra("name", "${mBinding.tvOrderName.text}${mBinding.tvOrderTime.text}")
        intent.putExtra("price", mItem!!.price)
        intent.putExtra("notify_url", "http://shop.paysite.example/index.php/pay/success")
        intent.putExtra("payType", "1")
        intent.putExtra("orderNumber", mItem!!.orderNo)
        intent.putExtra("info", mItem!!.price)
        intent.putExtra("bussinesstype", "1")
        intent.putExtra("isdiamond", "2")
        startActivityForResult(intent, 2)
    }

    //微信支付
    fun creatWxOrder() {
        // The server creates the order and returns the prepay fields. orderid replaces orderNo, so
        // wxNotifi later reports this id.
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .creatWxOrder(AppUserHelp.getAppManager().userInfo!!.uid, mItem!!.listenerid, payType, mItem!!.mealtype, mItem!!.price, mItem!!.meal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<WxResEntity>(this) {
                    override fun taskSuccess(entity: WxResEntity) {
                        mItem!!.orderNo = entity.orderid
                        val api = WXAPIFactory.createWXAPI(this@ZffsActivity, entity.appid);
                        api.registerApp(entity.appid)
                        val req = PayReq();
                        req.appId = entity.appid
                        req.partnerId = entity.mch_id
                        req.prepayId = entity.prepay_id
                        // The pay request's package is set to the fixed "Sign=WXPay" value, while
                        // the sign is computed on the device by Util.genPayReq from the same
                        // response.
                        req.packageValue = "Sign=WXPay"
                        req.nonceStr = entity.nonce_str
                        req.timeStamp = entity.timeStamp
                        req.sign = Util.genPayReq(entity)
                        req.extData = "app data"; // optional
                        // The result does not come back through onActivityResult; it only comes
                        // back as the EventBus event handled by wxPaySuccess.
                        api.sendReq(req);
                    }
                })
    }


    //银联支付
    fun startUnPay() {
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        println(simpleDateFormat.format(date))
        val commonService = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        // Needs the orderNo that creatOrder has just stored. The returned transaction number is
        // passed as "tn", and the plugin screen reports back through request code 2.
        commonService.getUnpayTN(mItem!!.orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        val intent = Intent()
                        intent.putExtra("tn", entity.data)
                        intent.setClass(this@ZffsActivity, APKActivity::class.java)
                        startActivityForResult(intent, 2)
                    }
                })
    }

    fun wxNotifi() {
        // Reports the WeChat payment as "1" for the stored order id, then posts REFRESH and
        // closes. Unlike editOrder, it adds no chat notice and does not check whether the listener
        // is resting.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .wxNotifi(mItem!!.orderNo, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        val eb = EventBusEntity()
                        eb.REFRESH = true
                        EventBus.getDefault().post(eb)
                        this@ZffsActivity.finish()
                    }
                })
    }
}
