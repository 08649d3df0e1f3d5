/*
 * Sets up a screen with the toolbar title "购买至尊宝贵族" and a left toolbar text that closes the
 * activity. The zzbOpen button opens a PrivilegeDialog.
 */
package com.renridor.newpage

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.renridor.base.BaseActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityBuyzzbBinding
import com.xj.newMvp.dialog.PrivilegeDialog

class BuyZZBActivity : BaseActivity() {

    lateinit var mBinding: ActivityBuyzzbBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_buyzzb)
        initView()
    }

    fun initView(){
        mBinding.titleBar!!.publicToolbarTitleTv.text = "购买至尊宝贵族"
        mBinding.titleBar!!.mvpLeftText.visibility = View.VISIBLE
        mBinding.titleBar!!.mvpLeftText.setOnClickListener({finish()})
        mBinding.zzbOpen.setOnClickListener({
            // The dialog is built with the argument "4" and shown through the support fragment
            // manager with an empty tag.
            PrivilegeDialog("4").show(supportFragmentManager,"")
        })
    }
}
