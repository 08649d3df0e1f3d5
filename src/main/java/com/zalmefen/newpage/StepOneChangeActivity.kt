/*
 * Lets the user bind a different mobile number: they request a verification code for the typed
 * number, enter it, and the server checks the pair before the flow moves on. A single countdown
 * timer is created on the first request and reused, locking the code button while it runs. A
 * failed request or destroying the screen cancels it. On a successful check the new number is
 * written to the shared RegisterListenerEntity instance, the same field StepOneActivity fills, and
 * StepTwoActivity is opened.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils

import com.ly.utils.MD5
import com.renridor.base.BaseActivity
import com.renridor.utils.CountDownTimer
import com.zalmefen.QtzService
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityStepOneChangeBinding
import com.xj.utils.CommonUtil

import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StepOneChangeActivity : BaseActivity() {

    lateinit var mBinding: ActivityStepOneChangeBinding
    /**
     * Null until the first code request, then kept so each later request calls start on the same
     * instance instead of building a new timer.
     */
    var mVerificationCodeTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_step_one_change) as ActivityStepOneChangeBinding
        mBinding.titleBar!!.titleName.text = "绑定手机（1/4）"
        // With an empty phone field only a toast is shown and no request is sent.
        mBinding.tvCode.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
                toast("请输入手机号")
            } else {
                getVerificationCode()
            }
        }
        mBinding.btnNext.setOnClickListener {
            check()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any running countdown and drops the reference when the screen goes away.
        if (mVerificationCodeTimer != null) {
            if (mVerificationCodeTimer != null) {
                mVerificationCodeTimer!!.cancel()
            }
            mVerificationCodeTimer = null
        }
    }

    private fun getVerificationCode() {
        if (TextUtils.isEmpty(mBinding.etPhone.text.toString())) {
            ToastUtils.showToast(this, "请输入手机号码")
            return
        }
        if (mVerificationCodeTimer == null) {
            // Built with 60 * 1 and a step of 1; each tick disables the button and shows the
            // remaining count, and finishing re-enables it with retry text.
            mVerificationCodeTimer = object : CountDownTimer(60 * 1, 1) {
                override fun onTick(currentUntilFinished: Int) {
                    mBinding.tvCode.isEnabled = false
                    mBinding.tvCode.text = currentUntilFinished.toString() + "秒"
                }

                override fun onFinish() {
                    mBinding.tvCode.text = "重新获取"
                    mBinding.tvCode.isEnabled = true
                }
            }
        }
        // The countdown starts before the request is sent, so the button stays locked while the
        // network call is pending.
        mVerificationCodeTimer?.start()
        // Request signature: double MD5 over a random nonce (1..100) and the shared salt
        val randomCode = (Math.random() * 100).toInt() + 1
        // For nonce 43 the inner hash covers "43_send_mobile_code". That result is joined with the
        // salt and hashed again, and the nonce string is sent alongside the signature.
        val s = MD5.md5(MD5.md5(randomCode.toString() + "_send_mobile_code") + "YOUR_SIGN_SALT")
        MyRequestUtils.getRequestServices(QtzService::class.java).getCode(mBinding.etPhone.text.toString(), "3", CommonUtil.getDeviceId(this), s, randomCode.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(basicBean: BaseEntity) {
                        ToastUtils.showToast(this@StepOneChangeActivity, "验证码已发送，请注意查收")
                    }

                    // Cancelling and restoring the button at once lets the user retry without
                    // waiting out the countdown.
                    override fun taskFailure(basicBean: BaseEntity) {
                        super.taskFailure(basicBean)
                        if (mVerificationCodeTimer != null) {
                            mVerificationCodeTimer!!.cancel()
                        }
                        mBinding.tvCode.text = "重新获取"
                        mBinding.tvCode.isEnabled = true
                    }
                })
    }

    fun check() {
        // Sends the typed number with the code entered in etPwd. Only success is handled here, so
        // a rejected code leaves the user on this screen.
        MyRequestUtils.getRequestServices(QtzService::class.java)
                .checkCode(mBinding.etPhone.text.toString(), mBinding.etPwd.text.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(basicBean: BaseEntity) {
                        // The phone field is read when the response arrives, so an edit made while
                        // the check was pending is what gets stored.
                        RegisterListenerEntity.getInstance().user_mobile = mBinding.etPhone.text.toString()
                        startActivity(Intent(this@StepOneChangeActivity, StepTwoActivity::class.java))
                    }
                })
    }
}
