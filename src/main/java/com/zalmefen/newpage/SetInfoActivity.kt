/*
 * Collects a personal introduction and, when the title bar's save action is tapped, validates it,
 * stores it as present on the shared RegisterListenerEntity instance and closes the screen. The
 * tvExample link opens an InfoExmapleDialog.
 */
package com.zalmefen.newpage

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.renridor.base.BaseActivity
import com.zalmefen.dialog.InfoExmapleDialog
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySetInfoBinding
import org.jetbrains.anko.textColor

class SetInfoActivity:BaseActivity(){
    lateinit var mBinding:ActivitySetInfoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_set_info)
        mBinding.titleBar!!.titleName.setText("简介")
        mBinding.titleBar!!.titleRightTv.setText("保存")
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE
        mBinding.titleBar!!.titleRightTv.textColor = resources.getColor(com.allen.library.R.color.white)

        //示例
        mBinding.tvExample.setOnClickListener {
            InfoExmapleDialog().show(fragmentManager,"manage")
        }



        //保存
        mBinding.titleBar!!.titleRightTv.setOnClickListener {
            // Empty input is rejected first with a toast, and the listener returns without saving
            // or finishing.
            if(TextUtils.isEmpty(mBinding.etText.text.toString())){
                toast("请填写个人简介")
                return@setOnClickListener
            }
            // Length counts the UTF-16 characters of the text, so "abcd" (4) is rejected and
            // "abcde" (5) passes.
            if(mBinding.etText.text.toString().length<5){
                toast("简介不少于5个字")
                return@setOnClickListener
            }
            // This line is reached only after both checks pass; finish() then returns to the
            // previous screen.
            RegisterListenerEntity.getInstance().present = mBinding.etText.text.toString()
            finish()
        }

    }
}
