/*
 * Shows an order's payment page: it loads the order named by itemId, lets the user choose Alipay,
 * UnionPay or the balance switch, and opens the chosen payment screen for a result. The order
 * built in getData(orderid) is kept in mItem, and every later step reads its price or orderNo from
 * there, so these steps depend on that request having finished. Both payment screens use request
 * code 2. When one returns OK with "isfaild" equal to "0", editOrder marks the order paid, posts a
 * refresh event, writes a notice into the chat with chatUid and closes the page.
 */
package com.galralix.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.galralix.P05Service
import com.galralix.entity.CreateOrderEntity
import com.galralix.entity.OrderListEntity
import com.galralix.entity.QianbaoEntity
import com.ixlario.base.utils.Log
import com.unionpay.uppayplugin.demo.APKActivity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityZffsBinding
import com.xj.newMvp.PayDemoActivity
import com.xj.utils.PublicStartActivityOper

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.DateFormatUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 实现创建订单的功能
 */
class LjzfActivity : BaseActivity() {

    /**
     * Set in onCreate before initView runs, so every listener and callback below can use it.
     */
    lateinit var mBinding: ActivityZffsBinding

    /**
     * Stays null until getData(orderid) finds at least one order; the price and orderNo for
     * payment are read from it.
     */
    var mItem: CreateOrderEntity? = null
    /**
     * 0 starts Alipay and 1 starts UnionPay in creatOrder; the default 0 matches Alipay.
     */
    var payType: Int = 0
    /**
     * Filled only by getData() from the server's yue; while it is 0 the balance check fails for
     * any price of zero or more.
     */
    var balance: Double = 0.toDouble()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_zffs)
        initView()
        // itemId is not declared in this class; the same value is reused as the order number when
        // getData builds mItem.
        val itemId = itemId

        getData(itemId)
    }

    //初始化界面
    fun initView() {
        mBinding.titleBar!!.titleName.text = "选择支付方式"

        mBinding.tvSubmit.setOnClickListener { creatOrder() }

        // Allows the balance switch only when balance is strictly above the price: with balance 30
        // and price 30 the toast shows and the switch is forced off. Turning it on unchecks both
        // card options but does not change payType.
        mBinding.tvBalance.setSwitchCheckedChangeListener { button, isChecked ->
            if (balance > 1.0*mItem!!.price.toDouble()) {
                mBinding.tvBalance.setSwitchIsChecked(true)
                mBinding.tvAlipay.setCbChecked(false)
                mBinding.tvUnpay.setCbChecked(false)

            } else {
                toast("余额不足，请选择其他方式支付")
                mBinding.tvBalance.setSwitchIsChecked(false)
            }
        }

        // Whether the box was checked or unchecked, the balance switch is turned off; only a check
        // changes payType and clears the UnionPay box.
        mBinding.tvAlipay.setCheckBoxCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                payType = 0
                mBinding.tvUnpay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }

        mBinding.tvUnpay.setCheckBoxCheckedChangeListener { button, isChecked ->
            if (isChecked) {
                payType = 1
                mBinding.tvAlipay.setCbChecked(false)
            }
            mBinding.tvBalance.setSwitchIsChecked(false)
        }

        // Tapping the row sets payType and all three controls directly, without relying on the
        // checkbox listener.
        mBinding.tvAlipay.setOnClickListener {
            payType = 0
            mBinding.tvAlipay.setCbChecked(true)
            mBinding.tvUnpay.setCbChecked(false)
            mBinding.tvBalance.setSwitchIsChecked(false)
        }

        mBinding.tvUnpay.setOnClickListener {
            payType = 1
            mBinding.tvAlipay.setCbChecked(false)
            mBinding.tvUnpay.setCbChecked(true)
            mBinding.tvBalance.setSwitchIsChecked(false)
        }
        // Opens the shared web page screen, passing the page address as its only string argument.
        mBinding.tvLink.setOnClickListener {
            var ss: Array<String> = arrayOf("http://app.example/txt/rand.htm")
            PublicStartActivityOper.startActivity(this, PublicWebActivity::class.java, ss)
        }
    }

    /**
     * 呼起第三方支付页面，在结果页面做订单状态的修改
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.e("requestCode:" + requestCode)
        AppLog.e("resultCode:" + resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        // Both startAliPay and startUnPay use request code 2, so either result is handled here in
        // the same way.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                val isFail = data!!.getStringExtra("isfaild")
                // Only the exact string "0" counts as paid; any other value, or a missing extra,
                // leaves the order unchanged.
                if (isFail == "0") {
                    editOrder()
                }
            }

        }
    }

    /**
     * 创建订单
     */
    private fun creatOrder() {
        // A payType other than 0 or 1 starts nothing.
        when (payType) {
            0 -> startAliPay()
            1 -> startUnPay()
        }
    }

    /**
     * 获取用户余额数据
     */
    fun getData() {
        // Fetches the wallet for the logged-in user's uid and fills balance and the balance row's
        // label.
        val apiService = MyRequestUtils.getRequestServices(P05Service::class.java)
        apiService.getPrice(AppUserHelp.getAppManager().userInfo!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<QianbaoEntity>(this){
                    override fun taskSuccess(entity: QianbaoEntity) {
                        // yue is converted for the comparison in the balance switch listener, and
                        // the original text is shown with a ￥ prefix.
                        balance = entity.yue.toDouble()
                            mBinding.tvBalance.setRightString("￥" + entity.yue)
                    }
                })
    }

    /**
     * 修改订单
     */
    private fun editOrder() {
        val apiService = MyRequestUtils.getRequestServices(P05Service::class.java)
        // Sends status "1" for this order; the toast, refresh event and chat notice below run only
        // after the server accepts it.
        apiService.editOrder(mItem!!.orderNo, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(data: CreateOrderEntity) {
                        Log.e("sk", "修改订单状态")
                        toast("支付成功")
                        var eventBusEntity = EventBusEntity()
                        eventBusEntity.REFRESH = true
                        // Subscribers of EventBusEntity see REFRESH set to true and can reload
                        // their order data.
                        EventBus.getDefault().post(eventBusEntity)
                        // When ChatActivity.isRest is set, the order gets status "3" and a resting
                        // notice instead of the service-started notice.
                        if (!ChatActivity.isRest) {
                            val myContext = InformationNotificationMessage.obtain("下单成功，倾听者开始为您服务")
                            // Inserts the notice as an incoming message in the private
                            // conversation, with chatUid as both target and sender.
                            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid, Message.ReceivedStatus(1), myContext,
                                    object : RongIMClient.ResultCallback<Message>() {
                                        override fun onSuccess(message: Message) {
                                            AppLog.e("onSuccess:" + message)
                                        }
                                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                                            AppLog.e("onError:" + errorCode)
                                        }
                                    })
                            // Called right after the insert is requested, not in its callback, so
                            // the page closes whether the insert succeeds or fails.
                            finish()
                        } else {
                            editOrderStatus("3")
                        }
                    }
                })
    }

    fun editOrderStatus(status: String) {
        val apiService = MyRequestUtils.getRequestServices(P05Service::class.java)
        // Sends the given status together with the current time, formatted by DateFormatUtils.
        apiService.editOrderStatus(mItem!!.orderNo, status,
                DateFormatUtils.parseDateToString(Date()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(data: BaseEntity) {
                        val myContext = InformationNotificationMessage.obtain("倾听者正在休息中，请在倾听者服务时到订单里开启服务")
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid, Message.ReceivedStatus(1), myContext,
                                object : RongIMClient.ResultCallback<Message>() {
                                    override fun onSuccess(message: Message) {
                                        AppLog.e("onSuccess:" + message)
                                    }
                                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                                        AppLog.e("onError:" + errorCode)
                                    }
                                })
                        // As in editOrder, the page closes without waiting for the insert
                        // callback.
                        finish()
                    }
                })
    }

    /**
     * 呼起支付宝支付sdk
     */
    fun startAliPay() {
        val intent = Intent(this, PayDemoActivity::class.java)
        // The title joins the two labels getData set, e.g. "文字服务" + "时长30分钟" gives "文字服务时长30分钟".
        intent.putExtra("name", mBinding.tvOrderName.text.toString() + mBinding.tvOrderTime.text)
        intent.putExtra("price", mItem?.price)
        intent.putExtra("notify_url","http://shop.example/index.php/pay/success")
        intent.putExtra("payType", "1")
        intent.putExtra("orderNumber", mItem!!.orderNo)
        // The same price is sent under both "price" and "info".
        intent.putExtra("info", mItem?.price)
        intent.putExtra("bussinesstype", "1")
        intent.putExtra("isdiamond", "2")
        // Request code 2 sends the result to onActivityResult, which checks the "isfaild" extra.
        startActivityForResult(intent, 2)
    }

    /**
     * 呼起银联支付sdk
     */
    fun startUnPay() {
        val date = Date(System.currentTimeMillis())
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        println(format.format(date))
        val apiService = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        // Asks the server for a transaction number for this order before opening the UnionPay
        // screen.
        apiService.getUnpayTN(mItem!!.orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this){
                    override fun taskSuccess(unPay: CreateOrderEntity) {
                        val intent = Intent()
                        // The server's data field is handed to APKActivity as "tn"; it returns
                        // through request code 2 like Alipay.
                        intent.putExtra("tn", unPay.data)
                        intent.setClass(this@LjzfActivity, APKActivity::class.java)
                        startActivityForResult(intent, 2)
                    }
                })
    }

    /**
     * 获取数据，初始化当前页面UI
     */
    fun getData(orderid: String) {

        val apiService = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        apiService.getOrderInfo(orderid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this) {
                    override fun taskSuccess(data: OrderListEntity) {
                        // An empty list leaves mItem null and the order fields unfilled.
                        if (data.data.size > 0) {
                            val entity = data.data[0]
                            val orderEntity = CreateOrderEntity()
                            orderEntity.listenerid = entity.lid
                            orderEntity.mealtype = entity.mealtype.toString()
                            orderEntity.price = entity.price
                            // meal is divided by 60 with integer division and shown as minutes:
                            // 1800 gives "30", and 90 gives "1".
                            orderEntity.meal = (Integer.valueOf(entity.meal) / 60).toString()
                            // Uses itemId, not the orderid argument; when called from onCreate
                            // they hold the same value.
                            orderEntity.orderNo = itemId
                            mItem = orderEntity
                            // Only meal types 1 and 2 set the name and icon; any other value
                            // leaves the layout's defaults.
                            when (mItem!!.mealtype.toInt()) {
                                1 -> {
                                    mBinding.tvOrderName.text = "文字服务"
                                    mBinding.ivOrder.setImageResource(R.drawable.ic_ddxq_wzfw)
                                }
                                2 -> {
                                    mBinding.tvOrderName.text = "通话服务"
                                    mBinding.ivOrder.setImageResource(R.drawable.ic_ddxq_thfw)
                                }
                            }
                            mBinding.tvOrderTime.text = "时长" + mItem!!.meal + "分钟"
                            mBinding.tvPrice.text = "￥" + mItem!!.price
                            mBinding.tvTotalPrice.text = "￥" + mItem!!.price
                        }
                    }
                })
    }
}
