/*
 * Shows the personal information screen. It only inflates its layout and sets the title bar text,
 * and loads no data.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.renridor.base.BaseActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityGrxxBinding

/**
 * @Desc: 个人信息
 */
class GrxxActivity : BaseActivity() {
    lateinit var mBinding : ActivityGrxxBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_grxx)
        mBinding.titleBar!!.titleName.text = "个人信息"
    }
}
