/*
 * Shows an application screen with two text links that open web pages in PublicWebActivity and a
 * register button that moves on to StepOneActivity. The button only moves on once the ivCheck
 * agreement toggle is checked. All views are wired once in onCreate, after the layout binding
 * exists.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.renridor.base.BaseActivity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySqqtzBinding
import com.xj.utils.PublicStartActivityOper

class SqqtzActivity : BaseActivity() {
    lateinit var mBinding:ActivitySqqtzBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding must be assigned here before any listener reads it, since reading a lateinit
        // property earlier throws.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_sqqtz)
        // titleBar is nullable in the binding, so the !! throws a NullPointerException if the
        // layout has no title bar.
        mBinding.titleBar!!.titleName.text = "申请倾听者"

        mBinding.tvService1.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                PublicStartActivityOper.startActivity(this@SqqtzActivity,
                    PublicWebActivity::class.java,"http://app.provider.example/txt/rand.htm")
            }
        })

        mBinding.tvService2.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Same call as the first link; only the page path passed differs.
                PublicStartActivityOper.startActivity(this@SqqtzActivity,
                    PublicWebActivity::class.java,"http://app.provider.example/txt/promise.htm")
            }
        })

        mBinding.btnRegister.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // registration requires the service agreement to be accepted
                if(!mBinding.ivCheck.isChecked){
                    // The early return keeps StepOneActivity from starting while the box is
                    // unchecked.
                    toast("请先同意服务协议")
                    return
                }
                // This screen is not finished, so Back returns to it.
                startActivity(Intent(this@SqqtzActivity,StepOneActivity::class.java))

            }
        })
    }
}
