/*
 * Two-column occupation picker. The left column lists industries loaded from the server, with a
 * custom entry added at the end. Tapping an industry fills the right column with its occupations.
 * Tapping an occupation writes it to the RegisterListenerEntity singleton and closes the screen.
 * Tapping the custom entry opens CustomLabelActivity with type 1. That screen posts a FINISH
 * event, which onFinish uses to close this screen too. Both adapters are built on the same list
 * objects that the code later changes in place, so every change is followed by a notify call.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.zalmefen.QtzService
import com.zalmefen.entity.LabelListEntity
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySetIndestryBinding
import com.xj.divineloveparadise.databinding.ItemInduBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 设置职业
 */

class SetIndustryActivity : BaseActivity() {
    lateinit var mBinding: ActivitySetIndestryBinding
    /**
     * Backing list of mAdapter. After a successful load, its last element is always the custom
     * entry.
     */
    var mList = ArrayList<LabelListEntity.IndustryEntity>()
    /**
     * Empty until an industry is tapped, so the right column starts blank.
     */
    var mRightList = ArrayList<String>()
    lateinit var mAdapter: BaseBindingAdapter<LabelListEntity.IndustryEntity, ItemInduBinding>
    lateinit var mRightAdapter: BaseBindingAdapter<String, ItemInduBinding>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivitySetIndestryBinding>(this,
            R.layout.activity_set_indestry)
        mBinding.titleBar!!.titleName.text = "职业"

        mAdapter = object : BaseBindingAdapter<LabelListEntity.IndustryEntity, ItemInduBinding>(this,
            mList,
            R.layout.item_indu) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemInduBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var binding = holder.binding
                // Looked up at bind time. The click listener captures this position and entity.
                var entiy = mList.get(position)
                binding.tvLabel.text = entiy.name
                binding.tvLabel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // the last entry is the "custom occupation" item
                        if (position == mList.size - 1) {
                            // Type 1 makes CustomLabelActivity store the text itself and post
                            // FINISH, so no result comes back here.
                            val intent = Intent(this@SetIndustryActivity,
                                CustomLabelActivity::class.java)
                            intent.putExtra("type", 1)
                            startActivity(intent)
                        } else {
                            // Refilled in place rather than reassigned, because mRightAdapter was
                            // built around this same list instance.
                            mRightList.clear()
                            mRightList.addAll(entiy.list)
                            mRightAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }

        }
        mRightAdapter = object :
            BaseBindingAdapter<String, ItemInduBinding>(this, mRightList, R.layout.item_indu) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemInduBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var binding = holder.binding
                var entiy = mRightList.get(position)
                binding.tvLabel.text = entiy
                binding.tvLabel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        // The choice is handed on only through the shared singleton; nothing is
                        // returned to the caller.
                        RegisterListenerEntity.getInstance().vocation = entiy
                        finish()
                    }
                })
            }
        }

        // The adapters are attached before the request, so the lists fill in later when getLabel
        // notifies.
        mBinding.rv.adapter = mAdapter
        mBinding.rvRight.adapter = mRightAdapter
        getLabel()
        // Paired with the unregister in onDestroy. Without it, the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun getLabel() {
        // The request runs on the io scheduler and the callback on the main thread, so list
        // changes and notify calls happen on the UI thread.
        val requestServices = MyRequestUtils.getRequestServices(QtzService::class.java)
        requestServices.getLabel().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<LabelListEntity>(this) {
                override fun taskSuccess(entity: LabelListEntity) {
                    // For example, 3 industries from the server give mList a size of 4, with the
                    // custom entry at index 3.
                    mList.addAll(entity.industry)
                    // Only its name is set. Its list is never read, because a tap on the last
                    // position opens the custom screen instead.
                    var industryEntity = LabelListEntity.IndustryEntity()
                    industryEntity.name = "自定义职业"
                    mList.add(industryEntity)
                    mAdapter.notifyDataSetChanged()
                }
            })
    }

    /**
     * Every EventBusEntity arrives here, including the customType/customText ones from
     * CustomLabelActivity. Those have FINISH unset and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(entity: EventBusEntity) {
        if (entity.FINISH) {
            finish()
        }
    }
}
