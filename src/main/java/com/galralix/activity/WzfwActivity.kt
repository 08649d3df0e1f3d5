/*
 * Lets the signed-in user view and edit prices and on/off switches for three text-service tiers
 * (15, 30 and 60 minutes), then submit them. onCreate sets up the title bar, attaches handlers in
 * initView and loads the current values with getQtzInfo. The right-hand text of each price row is
 * shared state: loading and the price dialogs write it with a one-character unit appended, and the
 * dialogs and submit strip that character off again. Each edit also refreshes a tax-inclusive
 * label through countPrice, and submit posts the three prices and switch states back to the
 * server.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.ly.utils.ToastUtils
import com.ly.view.InputDialog
import com.renridor.base.BaseActivity
import com.renridor.utils.StringUtils
import com.galralix.P05Service
import com.galralix.entity.MyListenerInfoEntity
import com.galralix.entity.PackageEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityWzfwBinding
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WzfwActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any handler or request can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityWzfwBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wzfw)
        mBinding.titleBar.titleName.text = "文字服务"
        mBinding.titleBar.titleRightTv.text = "提交"
        mBinding.titleBar.titleRightTv.visibility = View.VISIBLE
        initView()
        // Runs after the click handlers are attached, so the rows can be tapped before the server
        // values arrive.
        getQtzInfo()
    }

    fun initView() {
        mBinding.titleBar.titleRightTv.setOnClickListener {
            submit()
        }
        mBinding.tv15minPrice.setOnClickListener {
            val dialog = InputDialog(this@WzfwActivity)
            // The prefilled value drops the last character of the row text, which assumes that
            // text is non-empty and ends in the unit.
            dialog.show(
                "请输入价格",
                mBinding.tv15minPrice.rightString.substring(0, mBinding.tv15minPrice.rightString.length - 1),
                object : InputDialog.OperOnClickListener {
                    override fun rightOnclick(msg: String) {
                        // Non-numeric input such as "abc" or an empty string only shows a toast
                        // and leaves the row and its tax label unchanged.
                        if (msg.toDoubleOrNull() != null) {
                            // Each tier has its own floor: 4.6 here, 9.2 for 30 minutes and 18.4
                            // for 60. A value equal to the floor passes.
                            if (msg.toDouble() < 4.6) {
                                ToastUtils.show("15分钟的文字时长订单价格不能低于4.6元")
                                return
                            }
                            // The unit is appended again so that later reads, which strip one
                            // character, still get the bare number.
                            mBinding.tv15minPrice.setRightString(msg + "元")
                            mBinding.tv15minPrice2.text = countPrice(msg.toDouble())
                        } else {
                            ToastUtils.show("请输入价格")
                        }
                    }

                    override fun leftOnclick(msg: String) {

                    }
                })
            // Called after show, so it acts on the dialog's input field once the dialog is
            // displayed.
            dialog.setEdtInputType()
        }
        mBinding.tv30minPrice.setOnClickListener {
            val dialog = InputDialog(this@WzfwActivity)
            dialog.show(
                "请输入价格",
                mBinding.tv30minPrice.rightString.substring(0, mBinding.tv30minPrice.rightString.length - 1),
                object : InputDialog.OperOnClickListener {
                    override fun rightOnclick(msg: String) {
                        if (msg.toDoubleOrNull() != null) {
                            if (msg.toDouble() < 9.2) {
                                ToastUtils.show("30分钟的文字时长订单价格不能低于9.2元")
                                return
                            }
                            mBinding.tv30minPrice.setRightString(msg + "元")
                            mBinding.tv30minPrice2.text = countPrice(msg.toDouble())
                        } else {
                            ToastUtils.show("请输入价格")
                        }
                    }

                    override fun leftOnclick(msg: String) {

                    }
                })
            dialog.setEdtInputType()
        }
        mBinding.tv60minPrice.setOnClickListener {
            val dialog = InputDialog(this@WzfwActivity)
            dialog.show(
                "请输入价格",
                mBinding.tv60minPrice.rightString.substring(0, mBinding.tv60minPrice.rightString.length - 1),
                object : InputDialog.OperOnClickListener {
                    override fun rightOnclick(msg: String) {
                        if (msg.toDoubleOrNull() != null) {
                            if (msg.toDouble() < 18.4) {
                                ToastUtils.show("60分钟的文字时长订单价格不能低于18.4元")
                                return
                            }
                            mBinding.tv60minPrice.setRightString(msg + "元")
                            mBinding.tv60minPrice2.text = countPrice(msg.toDouble())
                        } else {
                            ToastUtils.show("请输入价格")
                        }
                    }

                    override fun leftOnclick(msg: String) {

                    }
                })
            dialog.setEdtInputType()
        }
    }

    // Price including a 3% tax surcharge
    fun countPrice(price: Double): String {
        // For example, 10.0 becomes 10.3, which is formatted by double2Trans and wrapped with the
        // label prefix and unit.
        return "含税价：" + StringUtils.double2Trans(price * 1.03) + "元"
    }

    fun submit() {
        // Strip the trailing currency unit from each displayed price
        val s15 = mBinding.tv15minPrice.rightString.substring(0, mBinding.tv15minPrice.rightString.length - 1)
        val s30 = mBinding.tv30minPrice.rightString.substring(0, mBinding.tv30minPrice.rightString.length - 1)
        val s60 = mBinding.tv60minPrice.rightString.substring(0, mBinding.tv60minPrice.rightString.length - 1)
        // The arguments are positional: the uid, then the three prices, then the three switch
        // flags, with nulls for the fields this screen does not set. The !! throws if no user info
        // is present.
        MyRequestUtils.getRequestServices(P05Service::class.java).setQtzTc(
            AppUserHelp.getAppManager().userInfo!!.uid,
            null,
            s15,
            s30,
            s60,
            if (mBinding.tv15min.switchIsChecked) "1" else "0",
            if (mBinding.tv30min.switchIsChecked) "1" else "0",
            if (mBinding.tv60min.switchIsChecked) "1" else "0",
            null,
            null,
            null,
            null,
            null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<BaseEntity>(this@WzfwActivity) {
                // Only success shows the message and closes the screen. Failures go to
                // MySubscriber's own handling, and the screen stays open.
                override fun taskSuccess(entity: BaseEntity) {
                    toast(entity.resultMessage)
                    finish()
                }
            })
    }

    fun getQtzInfo() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
            .getListener(AppUserHelp.getAppManager().userInfo!!.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<MyListenerInfoEntity>(this@WzfwActivity) {
                override fun taskSuccess(entity: MyListenerInfoEntity) {
                    // writeverify holds a JSON string inside the response, so it is parsed a
                    // second time into PackageEntity.
                    val info = Gson().fromJson(entity.details.writeverify, PackageEntity::class.java)

                    mBinding.tv15minPrice.setRightString(info.writeone + "元")
                    mBinding.tv30minPrice.setRightString(info.writetwo + "元")
                    mBinding.tv60minPrice.setRightString(info.writethree + "元")

                    mBinding.tv15minPrice2.text = countPrice(info.writeone.toDouble())
                    mBinding.tv30minPrice2.text = countPrice(info.writetwo.toDouble())
                    mBinding.tv60minPrice2.text = countPrice(info.writethree.toDouble())

                    // Any status other than exactly "1", including null, leaves the switch off.
                    mBinding.tv15min.setSwitchIsChecked(info.writeonestatus == "1")
                    mBinding.tv30min.setSwitchIsChecked(info.writetwostatus == "1")
                    mBinding.tv60min.setSwitchIsChecked(info.writethreestatus == "1")
                }
            })
    }
}
