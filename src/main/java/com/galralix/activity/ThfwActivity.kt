/*
 * Edits the user's call-service settings: a per-minute price, a call length in minutes and an
 * on/off switch. On start it fetches the saved settings, decodes the JSON package inside them and
 * fills the rows. Tapping a row opens an input dialog that checks the value and rewrites the row.
 * The row texts are the state: each value is stored with a unit suffix that later code cuts off by
 * length, and submit reads them back and posts them.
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
import com.xj.divineloveparadise.databinding.ActivityThfwBinding
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

//通话服务
class ThfwActivity : BaseActivity() {
    lateinit var mBinding: ActivityThfwBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityThfwBinding>(this, R.layout.activity_thfw)
        mBinding.titleBar.titleName.text = "通话服务"
        mBinding.titleBar.titleRightTv.text = "提交"
        mBinding.titleBar.titleRightTv.visibility = View.VISIBLE
        initView()
        getQtzInfo()
    }

    fun initView() {
        mBinding.titleBar.titleRightTv.setOnClickListener { submit() }
        mBinding.tvPrice.setOnClickListener {
            val dialog = InputDialog(this)
            // Prefills the dialog by dropping the one-character unit suffix, so the price row text
            // must always end in exactly one unit character.
            dialog.show("请输入价格", mBinding.tvPrice.rightString.substring(0, mBinding.tvPrice.rightString.length - 1), object : InputDialog.OperOnClickListener {
                override fun rightOnclick(msg: String) {
                    if (msg.toDoubleOrNull() != null) {
                        // Prices under 0.61 are rejected and the row is left unchanged.
                        if (msg.toDouble() < 0.61) {
                            ToastUtils.show("通话每分钟不能低于0.61元")
                            return
                        }
                        mBinding.tvPrice.setRightString(msg + "元")
                        mBinding.tvPrice2.text = countPrice(msg.toDouble())
                        // Recomputes the total as price × 1.03 × minutes, reading the minutes from
                        // the time row without its two-character suffix; price 1 and 15 minutes
                        // give 15.45.
                        mBinding.tvQbj.setRightString(StringUtils.double2Trans(msg.toDouble() * 1.03 * mBinding.tvTime.rightString.substring(0, mBinding.tvTime.rightString.length - 2).toDouble()))
                    } else {
                        ToastUtils.show("请输入价格")
                    }
                }

                override fun leftOnclick(msg: String) {

                }
            })
            dialog.setEdtInputType()
        }
        mBinding.tvTime.setOnClickListener {
            val dialog = InputDialog(this)
            // This works like the price row, but the minutes suffix is two characters long.
            dialog.show("请输入时长", mBinding.tvTime.rightString.substring(0, mBinding.tvTime.rightString.length - 2), object : InputDialog.OperOnClickListener {
                override fun rightOnclick(msg: String) {
                    if (msg.toDoubleOrNull() != null) {
                        // Lengths below 15 minutes are rejected.
                        if (msg.toDouble() < 15) {
                            ToastUtils.show("通话时间不能小于15分钟")
                            return
                        }
                        mBinding.tvTime.setRightString(msg + "分钟")
                        // Only the total is refreshed, since the tax-inclusive price line depends
                        // on the price alone.
                        mBinding.tvQbj.setRightString(StringUtils.double2Trans(msg.toDouble() * mBinding.tvPrice.rightString.substring(0, mBinding.tvPrice.rightString.length - 1).toDouble() * 1.03))
                    } else ToastUtils.show("请输入时长")
                }

                override fun leftOnclick(msg: String) {
                }
            })
            dialog.setEdtInputType()
        }
    }

    /**
     * Builds the tax-inclusive label from price × 1.03; a price of 2 gives 2.06 before
     * double2Trans formats it.
     */
    fun countPrice(price: Double): String = "含税价：" + StringUtils.double2Trans(price * 1.03) + "元"

    fun submit() {
        // Price and time are sent as the trimmed row strings, not as parsed numbers.
        val price = mBinding.tvPrice.rightString.substring(0, mBinding.tvPrice.rightString.length - 1)
        val time = mBinding.tvTime.rightString.substring(0, mBinding.tvTime.rightString.length - 2)
        // Only price, time, the switch flag as "1" or "0" and a fixed "1" are filled in, and the
        // other slots go as null; the !! throws when no user info is present.
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .setQtzTc(AppUserHelp.getAppManager().userInfo!!.uid, null, null, null, null, null, null, null, price,
                        time, if (mBinding.tvThfw.switchIsChecked) "1" else "0", "1", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        // On success the server's message is shown and the screen closes.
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
                .subscribe(object : MySubscriber<MyListenerInfoEntity>(this) {
                    override fun taskSuccess(entity: MyListenerInfoEntity) {
                        // The settings arrive as a JSON string in voiceverify; voiceone is used as
                        // the price and voicetwo as the minutes.
                        val p = Gson().fromJson(entity.details.voiceverify, PackageEntity::class.java)
                        mBinding.tvThfw.switchIsChecked = p.voiceonestatus == "1"
                        mBinding.tvPrice.setRightString(p.voiceone + "元")
                        mBinding.tvPrice2.text = countPrice(p.voiceone.toDouble())
                        mBinding.tvTime.setRightString(p.voicetwo + "分钟")
                        // Uses the same price × 1.03 × minutes formula as the dialogs, so loaded
                        // and edited totals agree.
                        mBinding.tvQbj.setRightString(StringUtils.double2Trans(p.voiceone.toDouble() * 1.03 * p.voicetwo.toDouble()))
                    }
                })
    }
}
