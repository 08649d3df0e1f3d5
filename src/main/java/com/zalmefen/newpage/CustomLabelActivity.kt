/*
 * Lets the user type one custom text and, on save, routes it in one of two ways depending on the
 * "type" intent extra. With type 1 it stores the text as the vocation on the
 * RegisterListenerEntity singleton and posts a FINISH event. With any other type it posts the text
 * and type together in an EventBusEntity. Either way the screen then closes.
 */
package com.zalmefen.newpage

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityCustomLabelBinding
import org.greenrobot.eventbus.EventBus

/**
 * 自定义
 */

class CustomLabelActivity : BaseActivity() {
    lateinit var mBinding: ActivityCustomLabelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityCustomLabelBinding>(this,
            R.layout.activity_custom_label)

        mBinding.titleBar!!.titleName.text = "自定义"
        mBinding.titleBar!!.titleRightTv.text = "保存"
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE
        // Read once and captured by the click listener; a missing extra gives 0, which takes the
        // else branch.
        val type = intent.getIntExtra("type", 0)
        mBinding.titleBar!!.titleRightTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (TextUtils.isEmpty(mBinding.etLabel.text.toString())) {
                    toast("请输入内容")
                    return
                }
                // SetIndustryActivity opens this screen with type 1, and its onFinish closes it on
                // FINISH, so both screens leave together.
                if (type == 1) {
                    var entity = EventBusEntity()
                    entity.FINISH = true
                    EventBus.getDefault().post(entity)
                    // In this branch the text travels through the shared singleton, not through
                    // the event.
                    RegisterListenerEntity.getInstance().vocation = mBinding.etLabel.text.toString()
                } else {
                    var entity = EventBusEntity()
                    // The event carries both the type number and the text, so subscribers get
                    // both.
                    entity.customType = type
                    entity.customText = mBinding.etLabel.text.toString()
                    EventBus.getDefault().post(entity)
                }
                finish()
            }
        })

    }
}
