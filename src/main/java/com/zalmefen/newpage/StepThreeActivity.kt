/*
 * Third registration step, where the user picks one family-status label, one education label and
 * an industry. getLabel fills both label lists from the server, and each adapter highlights its
 * tapped row. Every tap writes the chosen text into the shared RegisterListenerEntity singleton.
 * Next stays disabled until both label groups have a selection. The industry row opens
 * SetIndustryActivity, and onResume shows the vocation picked there.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat

import com.ly.utils.TextUtils
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.zalmefen.QtzService
import com.zalmefen.entity.LabelListEntity
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityStepThreeBinding
import com.xj.divineloveparadise.databinding.ItemLabelBinding

import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StepThreeActivity : BaseActivity() {
    lateinit var mBinding: ActivityStepThreeBinding
    lateinit var mFamilyAdapter: BaseBindingAdapter<String, ItemLabelBinding>
    var mFamilyList: ArrayList<String> = ArrayList()
    /**
     * Selected row in the family list; -1 means nothing has been chosen yet. eduPosition follows
     * the same rule for the education list.
     */
    var familyPosition = -1

    lateinit var mEduAdapter: BaseBindingAdapter<String, ItemLabelBinding>
    var mEduList: ArrayList<String> = ArrayList()
    var eduPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_step_three);
        mBinding.titleBar!!.titleName.text = "个人经历（3/4）"
        getLabel()
        // Each adapter wraps the same list instance that getLabel later appends to, so a
        // notifyDataSetChanged call there is enough to show the loaded labels.
        mFamilyAdapter = object : BaseBindingAdapter<String, ItemLabelBinding>(this@StepThreeActivity, mFamilyList, R.layout.item_label) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemLabelBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var binding = holder.binding
                // Only the row whose position matches familyPosition gets the main color; every
                // other row is reset to gray, because recycled views would otherwise keep an old
                // highlight.
                if (familyPosition == position) {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(this@StepThreeActivity, R.color.main_color))
                } else {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(this@StepThreeActivity, R.color.txt_gray))
                }
                binding.tvLabel.setOnClickListener {
                    familyPosition = position
                    // Rebinding every row is what turns the previously selected label back to
                    // gray.
                    notifyDataSetChanged()
                    // The label text itself is stored, not its index, so later steps read the
                    // value from the singleton.
                    RegisterListenerEntity.getInstance().family_status = mFamilyList.get(position)
                    setNextBtnTextColor()
                }
            }
        }
        mBinding.rvFamily.adapter = mFamilyAdapter

        mEduAdapter = object : BaseBindingAdapter<String, ItemLabelBinding>(this@StepThreeActivity, mEduList, R.layout.item_label) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemLabelBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var binding = holder.binding
                if (eduPosition == position) {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(this@StepThreeActivity, R.color.main_color))
                } else {
                    binding.tvLabel.setTextColor(ContextCompat.getColor(this@StepThreeActivity, R.color.txt_gray))
                }
                binding.tvLabel.setOnClickListener {
                    eduPosition = position
                    notifyDataSetChanged()
                    RegisterListenerEntity.getInstance().educational_leve = mEduList.get(position)
                    setNextBtnTextColor()
                }
            }
        }
        mBinding.rvEdu.adapter = mEduAdapter

        mBinding.tvJob.setOnClickListener {
            startActivity(Intent(this, SetIndustryActivity::class.java))
        }

        // Next is enabled only through setNextBtnTextColor, once both selections exist.
        mBinding.tvNext.isEnabled = false
        mBinding.tvNext.setOnClickListener {
            startActivity(Intent(this, StepFourActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        setInfo()
    }

    /**
     * This only ever enables Next. That is enough because neither position is set back to -1 after
     * a tap.
     */
    fun setNextBtnTextColor() {
        if (familyPosition != -1 && eduPosition != -1) {
            mBinding.tvNext.isEnabled = true
            mBinding.tvNext.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        }
    }
    /**
     * 获取家庭状况和学历标签
     */
    private fun getLabel() {
        val mApiService: QtzService = MyRequestUtils.getRequestServices(QtzService::class.java)
        mApiService.getLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<LabelListEntity>(this) {
                    // Server labels are appended to the existing lists and not swapped in, so the
                    // adapters keep showing the same list objects.
                    override fun taskSuccess(entity: LabelListEntity) {
                        mFamilyList.addAll(entity.family_status)
                        mFamilyAdapter.notifyDataSetChanged()
                        mEduList.addAll(entity.educational_leve)
                        mEduAdapter.notifyDataSetChanged()

                    }

                })
    }

    /**
     * This runs from onResume, so returning from SetIndustryActivity shows the vocation saved
     * there. An empty vocation leaves the row as it was.
     */
    fun setInfo() {
        //设置行业
        if (!TextUtils.isEmpty(RegisterListenerEntity.getInstance().vocation)) {
            mBinding.tvJob.rightString = RegisterListenerEntity.getInstance().vocation
            mBinding.tvJob.setRightTextColor(ContextCompat.getColor(this, org.pelvenix.skutils.R.color.black))
        }
    }
}
