/*
 * Edits one label's declaration text. The LabelEntity passed as extra "item" fills the screen.
 * Save writes the edited text and the "pos" index back into that same object, posts it on the
 * default EventBus for other screens to pick up, and closes.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.renridor.base.BaseActivity
import com.zalmefen.entity.LabelEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityGxxyBinding
import org.greenrobot.eventbus.EventBus

/**
 * @Desc: 个性宣言
 */
class GxxyActivity : BaseActivity() {
    lateinit var mBinding : ActivityGxxyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_gxxy)
        mBinding.titleBar!!.titleName.text = "个性宣言"
        mBinding.titleBar!!.titleRightTv.text = "保存"
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE

        initView()
    }

    fun initView() {
        // A missing "item" extra makes this cast throw, so callers must always supply one.
        val labelItem = intent.getSerializableExtra("item") as LabelEntity
        // pos defaults to 0 when the extra is absent.
        val position = intent.getIntExtra("pos",0)
        mBinding.tvLabel.text = labelItem.label
        mBinding.et.setText(labelItem.gxxy)

        mBinding.titleBar!!.titleRightTv.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // Blocks only empty input. Text made of spaces alone still saves.
                if(mBinding.et.text.length == 0) {
                    toast("请输入文字")
                    return
                }
                labelItem.gxxy = mBinding.et.text.toString()
                labelItem.position = position
                // Posted without stickiness, so only subscribers registered at this moment receive
                // it.
                EventBus.getDefault().post(labelItem)
                finish()
            }

        })
    }
}
