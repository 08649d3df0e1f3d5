/*
 * Lets the user pick a top-up amount from a three-column grid of preset prices or type a custom
 * one, choose one of two payment methods, and pay. Tapping submit creates an order on the server,
 * and the returned number is kept in orderNO for both payment launchers and the later order
 * update, so an order must exist before either payment screen opens. Each payment screen is
 * started with request code 2. A successful result leads to an order edit that posts a refresh
 * event and closes the screen. The fields price, payType and selectPosition are shared between the
 * click listeners and the network callbacks.
 */
package com.galralix.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import com.ly.appmanager.AppUserHelp
import com.ly.utils.ToastUtils
import com.ly.view.InputDialog
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.galralix.P05Service
import com.galralix.entity.CreateOrderEntity
import com.ixlario.base.utils.Log
import com.unionpay.uppayplugin.demo.APKActivity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityYeczBinding
import com.xj.divineloveparadise.databinding.ItemRechargeBinding
import com.xj.newMvp.PayDemoActivity
import com.xj.utils.PublicStartActivityOper
import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.recycle.RVUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date

class YeczActivity : BaseActivity() {

    lateinit var mAdapter: BaseBindingAdapter<String, ItemRechargeBinding>
    lateinit var mBinding: ActivityYeczBinding

    /**
     * 选择支付方式[0：支付宝支付 2：银联支付]
     */
    var payType: Int = 0
    /**
     * The last entry is a label, not an amount, and its index (8 with nine entries) is the one the
     * item click treats as the custom-amount entry, so new presets must go before it.
     */
    var priceList = arrayListOf("166", "366", "666", "1200", "3300", "6600", "8600", "16800", "其他金额")
    /**
     * No position equals -1, so no item is highlighted until the first tap.
     */
    var selectPosition = -1

    /**
     * Holds only the amount digits, without the currency sign shown in tvTotalPrice, and stays
     * empty until an amount is chosen or entered; submit refuses to create an order while it is
     * empty.
     */
    var price = ""
    /**
     * Empty until the create-order response arrives.
     */
    var orderNO = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView runs, because initView reads its views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_yecz)
        initView()
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "余额充值"
        // With three columns, the nine entries of priceList fill three rows.
        mBinding.rv.layoutManager = RVUtils.getStaggeredGridLayoutManager(3)
        mAdapter = object : BaseBindingAdapter<String, ItemRechargeBinding>(this, priceList, R.layout.item_recharge) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemRechargeBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var binding = holder.binding
                if (selectPosition == position) {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(this@YeczActivity, com.allen.library.R.color.white))
                    binding.tvLabel.setBackgroundResource(R.drawable.bg_round_pink)
                } else {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(this@YeczActivity, org.pelvenix.skutils.R.color.black))
                    binding.tvLabel.setBackgroundResource(R.drawable.bg_round_gray)
                }
                binding.tvLabel.setOnClickListener {
                    selectPosition = position
                    // Rebinding every item puts the previously selected one back to gray and the
                    // tapped one to pink.
                    notifyDataSetChanged()
                    // the last item lets the user enter a custom amount
                    if (position == priceList.size - 1) {
                        // Clearing price first means that dismissing the dialog through
                        // leftOnclick, which does nothing, leaves submit blocked.
                        price = ""
                        mBinding.tvTotalPrice.text = ""
                        var dialog = InputDialog(this@YeczActivity)
                        dialog.show("请输入充值金额", "", object : InputDialog.OperOnClickListener {
                            override fun leftOnclick(msg: String) {

                            }

                            override fun rightOnclick(msg: String) {
                                // Only an empty entry is rejected; any other text becomes the
                                // price exactly as typed.
                                if (msg.length == 0) {
                                    ToastUtils.show("请输入金额")
                                } else {
                                    mBinding.tvTotalPrice.text = "￥${msg}"
                                    price = msg
                                }
                            }

                        })
                        dialog.setEdtInputType()
                    } else {
                        // For example, tapping position 2 shows "￥666" and sets price to "666".
                        mBinding.tvTotalPrice.text = "￥${priceList[position]}"
                        price = priceList[position]
                    }
                }
            }
        }
        mBinding.rv.adapter = mAdapter

        mBinding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(price)) {
                toast("请选择金额")
                return@setOnClickListener
            }
            creatOrder()
        }

        // Checking one box unchecks the other, and payType follows the checked box; unchecking a
        // box leaves payType unchanged.
        mBinding.tvAlipay.setCheckBoxCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                payType = 0
                mBinding.tvUnpay.setCbChecked(false)
            }
        }

        mBinding.tvUnpay.setCheckBoxCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                payType = 2
                mBinding.tvAlipay.setCbChecked(false)
            }
        }

        // Tapping either row has the same effect as checking its box.
        mBinding.tvAlipay.setOnClickListener {
            payType = 0
            mBinding.tvAlipay.setCbChecked(true)
            mBinding.tvUnpay.setCbChecked(false)
        }

        mBinding.tvUnpay.setOnClickListener {
            payType = 2
            mBinding.tvAlipay.setCbChecked(false)
            mBinding.tvUnpay.setCbChecked(true)
        }

        mBinding.tvLink.setOnClickListener {
            PublicStartActivityOper.startActivity(this@YeczActivity, PublicWebActivity::class.java, "http://app.example/txt/rand.htm")
        }
    }


    private fun creatOrder() {
        // The request runs on the IO scheduler and delivers on the main thread, so taskSuccess can
        // touch views and start activities. It sends the logged-in user's uid, the current
        // payType, a fixed "3" and the price, and leaves the other slots null.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .creatOrder(AppUserHelp.getAppManager().userInfo!!.uid, null, payType, "3", price, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        orderNO = entity.data
                        // Any other payType does nothing after the order is created; the shown
                        // code only assigns 0 or 2.
                        when (payType) {
                            0 -> startAliPay(price)
                            2 -> startUnPay()
                        }
                    }
                })
    }


    /**
     * Relies on orderNO already holding the number from creatOrder; the price is passed both as
     * the amount and as the description.
     */
    fun startAliPay(price: String) {
        var intent = Intent(this@YeczActivity, PayDemoActivity::class.java)
        intent.putExtra("name", "余额充值" + price + "元")
        intent.putExtra("price", price)
        intent.putExtra("notify_url", "http://shop.example/index.php/pay/success")
        intent.putExtra("payType", "1")
        intent.putExtra("orderNumber", orderNO)
        intent.putExtra("info", price)//描述
        intent.putExtra("bussinesstype", "1")
        intent.putExtra("isdiamond", "2")
        // Request code 2 is shared with startUnPay, so onActivityResult handles both payment
        // screens the same way.
        startActivityForResult(intent, 2)
    }

    fun startUnPay() {
        val date = Date(System.currentTimeMillis())
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        println(simpleDateFormat.format(date))
        // Asks the server for a transaction number for the current order, which is then handed to
        // APKActivity as the "tn" extra.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getUnpayTN(orderNO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this@YeczActivity) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        var intent = Intent()
                        intent.putExtra("tn", entity.data)
                        intent.setClass(this@YeczActivity, APKActivity::class.java)
                        startActivityForResult(intent, 2)
                    }
                })
    }


    /**
     * Reached only from onActivityResult after a reported success, and it sends the same "3" that
     * creatOrder sent.
     */
    private fun editOrder() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .editOrder(orderNO, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<CreateOrderEntity>(this@YeczActivity) {
                    override fun taskSuccess(entity: CreateOrderEntity) {
                        Log.e("sk", "修改订单状态")
                        toast("支付成功")
                        var entity = EventBusEntity()
                        entity.REFRESH = true
                        // Posting with REFRESH set gives subscribers a chance to reload before
                        // this screen finishes.
                        EventBus.getDefault().post(entity)
                        finish()
                    }
                })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.e("requestCode:" + requestCode)
        AppLog.e("resultCode:" + resultCode)
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK and an "isfaild" extra of "0" reaches editOrder; any
        // other result leaves the order unchanged and the screen open.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if ("0" == data!!.getStringExtra("isfaild")) editOrder()
        }
    }
}
