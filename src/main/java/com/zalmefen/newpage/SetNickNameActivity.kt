/*
 * Builds a nickname from two input fields, etNickname and etAfter. On save it checks the joined
 * text and writes it to the shared RegisterListenerEntity as user_name before finishing.
 */
package com.zalmefen.newpage

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.renridor.base.BaseActivity
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySetNicknameBinding

class SetNickNameActivity:BaseActivity(){
    lateinit var mBinding: ActivitySetNicknameBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_set_nickname)
        mBinding.titleBar!!.titleName.setText("编辑昵称")
        mBinding.titleBar!!.titleRightTv.setText("保存")
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE
        mBinding.titleBar!!.titleRightTv.setOnClickListener {
            // Only the first field must be non-empty; etAfter may be blank and then adds nothing
            // to the name.
            if(TextUtils.isEmpty(mBinding.etNickname.text.toString())){
                toast("请输入昵称")
                return@setOnClickListener
            }
            // The limit applies to the joined text: "abcde" plus "fghij" is 10 characters and is
            // rejected, while "abcd" plus "efghi" (9) is saved.
            if((mBinding.etNickname.text.toString()+mBinding.etAfter.text.toString()).length>9){
                toast("昵称不可超过9个字")
                return@setOnClickListener
            }
            RegisterListenerEntity.getInstance().user_name = mBinding.etNickname.text.toString()+mBinding.etAfter.text.toString()
            finish()
        }

    }
}
