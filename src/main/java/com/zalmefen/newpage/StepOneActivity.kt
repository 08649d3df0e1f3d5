/*
 * Shows the mobile number on the logged-in user's profile as step one of four, then either passes
 * that number on or opens StepOneChangeActivity to enter another. The number goes forward through
 * the shared RegisterListenerEntity instance, not through the Intent.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityStepOneBinding

class StepOneActivity : BaseActivity() {

    lateinit var mBinding: ActivityStepOneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_step_one) as ActivityStepOneBinding
        mBinding.titleBar!!.titleName.text = "绑定手机（1/4）"
        // userInfo is force-unwrapped, so this screen throws if no user info is loaded.
        mBinding.tvPhone.text = "您已绑定手机" + AppUserHelp.getAppManager().userInfo!!.mobile
        mBinding.tvChangePhone.setOnClickListener {
            startActivity(Intent(this@StepOneActivity, StepOneChangeActivity::class.java))
        }
        mBinding.btnNext.setOnClickListener {
            // The number is read again at click time rather than taken from the label, so the
            // profile's current mobile is what gets stored before StepTwoActivity opens.
            RegisterListenerEntity.getInstance().user_mobile = AppUserHelp.getAppManager().userInfo!!.mobile
            startActivity(Intent(this@StepOneActivity, StepTwoActivity::class.java))
        }
    }
}
