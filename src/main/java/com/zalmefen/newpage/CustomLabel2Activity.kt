/*
 * Collects a custom topic label and a second optional text, and on save hands them to the rest of
 * the app as a LabelEntity posted on the default EventBus before the screen closes. The label must
 * be non-empty; nothing is posted otherwise.
 */
package com.zalmefen.newpage

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.renridor.base.BaseActivity
import com.zalmefen.entity.LabelEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityCustomLabel2Binding
import org.greenrobot.eventbus.EventBus

/**
 * 自定义话题
 */

class CustomLabel2Activity : BaseActivity() {
    lateinit var mBinding: ActivityCustomLabel2Binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityCustomLabel2Binding>(this,
            R.layout.activity_custom_label2)

        mBinding.titleBar!!.titleName.text = "自定义话题"
        mBinding.titleBar!!.titleRightTv.text = "保存"
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE
        mBinding.titleBar!!.titleRightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Only etLabel is checked, so an empty second field is still accepted and copied
                // into gxxy as an empty string.
                if (TextUtils.isEmpty(mBinding.etLabel.text.toString())){
                    toast("请输入内容")
                    return
                }
                var entity = LabelEntity()
                entity.label = mBinding.etLabel.text.toString()
                entity.gxxy = mBinding.et.text.toString()
                entity.checked = true
                // -1 cannot be a valid list index, so this entity carries no position in any
                // existing list.
                entity.position = -1

                // The post comes before finish(), so subscribers get the entity while this screen
                // is still closing.
                EventBus.getDefault().post(entity)
                finish()
            }
        })

    }
}
