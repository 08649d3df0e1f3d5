/*
 * Screen where the user picks a family status and an education level from server-supplied label
 * lists, adds a vocation, and submits all three. onCreate builds one adapter over mFamilyList and
 * one over mEduList. getLabel fills both lists and only then calls getQtzInfo, which preselects
 * the entries matching the user's saved listener record. Each choice is held as an index into its
 * list, with -1 meaning none, and submit stays disabled until both are set. The vocation comes
 * from the shared RegisterListenerEntity singleton, which onResume reads again after returning
 * from SetIndustryActivity.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.ly.appmanager.AppUserHelp
import com.ly.utils.TextUtils
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.zalmefen.QtzService
import com.zalmefen.entity.LabelListEntity
import com.zalmefen.entity.RegisterListenerEntity
import com.zalmefen.newpage.SetIndustryActivity
import com.galralix.P05Service
import com.galralix.entity.MyListenerInfoEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityStepThreeBinding
import com.xj.divineloveparadise.databinding.ItemLabelBinding
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QtzlActivity : BaseActivity() {

  lateinit var mBinding: ActivityStepThreeBinding
  var mFamilyList = ArrayList<String>()
  lateinit var mFamilyAdapter: BaseBindingAdapter<String, ItemLabelBinding>
  /**
   * Index into mFamilyList, or -1 while nothing is chosen; submit reads the list at this index, so
   * it must be valid before tvNext is enabled.
   */
  var familyPosition = -1
  var mEduList = ArrayList<String>()
  lateinit var mEduAdapter: BaseBindingAdapter<String, ItemLabelBinding>
  var eduPosition = -1

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DataBindingUtil.setContentView(this,R.layout.activity_step_three)
    mBinding.titleBar!!.titleName.text = "其他资料"
    mBinding.tvNext.text = "提交"
    // The label request is started before the adapters exist, but its result is delivered through
    // AndroidSchedulers.mainThread(), which posts it, so it runs after onCreate has assigned both
    // adapters.
    getLabel()

    mFamilyAdapter = object : BaseBindingAdapter<String, ItemLabelBinding>(
        this@QtzlActivity, mFamilyList,
        R.layout.item_label
    ) {
      override fun onBindViewHolder(holder: BaseBindingVH<ItemLabelBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // The selected row is drawn in main_color and every other row in txt_gray, so a single
        // selection is shown per list.
        if (familyPosition == position) {
          binding.tvLabel.setTextColor(
              ContextCompat.getColor(
                  this@QtzlActivity,
                  R.color.main_color
              )
          )
        } else {
          binding.tvLabel.setTextColor(
              ContextCompat.getColor(
                  this@QtzlActivity,
                  R.color.txt_gray
              )
          )
        }
        // The handler captures the position at bind time; for example, tapping row 2 sets
        // familyPosition to 2 and rebinds every row, so row 2 turns main_color and the previously
        // chosen row turns gray.
        binding.tvLabel.setOnClickListener {
          familyPosition = position
          notifyDataSetChanged()
          setNextBtnTextColor()
        }
      }
    }
    mBinding.rvFamily.adapter = mFamilyAdapter

    mEduAdapter = object : BaseBindingAdapter<String, ItemLabelBinding>(
        this@QtzlActivity, mEduList,
        R.layout.item_label
    ) {
      override fun onBindViewHolder(holder: BaseBindingVH<ItemLabelBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (eduPosition == position) {
          binding.tvLabel.setTextColor(
              ContextCompat.getColor(
                  this@QtzlActivity,
                  R.color.main_color
              )
          )
        } else {
          binding.tvLabel.setTextColor(
              ContextCompat.getColor(
                  this@QtzlActivity,
                  R.color.txt_gray
              )
          )
        }
        binding.tvLabel.setOnClickListener {
          eduPosition = position
          notifyDataSetChanged()
          setNextBtnTextColor()
        }
      }
    }
    mBinding.rvEdu.adapter = mEduAdapter

    mBinding.tvJob.setOnClickListener { startActivity(Intent(this@QtzlActivity, SetIndustryActivity::class.java)) }

    // Starts disabled, and only setNextBtnTextColor turns it on.
    mBinding.tvNext.isEnabled = false
    mBinding.tvNext.setOnClickListener { submit() }
  }

  override fun onResume() {
    super.onResume()
    setInfo()
  }

  /**
   * Only enables the button and recolors it; it never disables it, so once both lists have a
   * choice it stays enabled.
   */
  fun setNextBtnTextColor() {
    if (familyPosition != -1 && eduPosition != -1) {
      mBinding.tvNext.isEnabled = true
      mBinding.tvNext.setTextColor(ContextCompat.getColor(this@QtzlActivity, R.color.main_color))
    }
  }

  private fun getLabel() {
    val qtzService = MyRequestUtils.getRequestServices(QtzService::class.java) as QtzService
    val observable = qtzService.label
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : MySubscriber<LabelListEntity>(this@QtzlActivity) {
          override fun taskSuccess(entity: LabelListEntity) {
            // Appends to the same lists the adapters were built on, so notifyDataSetChanged is
            // enough to show them.
            mFamilyList.addAll(entity.family_status as Collection<String>)
            mFamilyAdapter.notifyDataSetChanged()

            mEduList.addAll(entity.educational_leve as Collection<String>)
            mEduAdapter.notifyDataSetChanged()
            // Chained here so that matching the saved values runs against filled lists.
            getQtzInfo()
          }
        })
  }

  // Shows the vocation picked in SetIndustryActivity, if any
  fun setInfo() {
    // An empty vocation leaves tvJob as it is.
    if (TextUtils.isEmpty(RegisterListenerEntity.getInstance().vocation)) {
    } else {
      mBinding.tvJob.rightString = RegisterListenerEntity.getInstance().vocation
      mBinding.tvJob.setRightTextColor(
          ContextCompat.getColor(
              this@QtzlActivity,
              org.pelvenix.skutils.R.color.black
          )
      )
    }
  }

  fun getQtzInfo() {
    val p05Service = MyRequestUtils.getRequestServices(P05Service::class.java)
    val observable = p05Service.getListener(AppUserHelp.getAppManager().userInfo!!.uid)
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : MySubscriber<MyListenerInfoEntity>(this@QtzlActivity) {
          override fun taskSuccess(entity: MyListenerInfoEntity) {
            val familyLength = mFamilyList.size
            // Compares by string equality and keeps the last match; with ["A","B","C"] and a saved
            // "B", the index becomes 1. If nothing matches, the index keeps its earlier value, -1
            // at first, and submit stays disabled.
            for (i in 0 until familyLength) {
              if (mFamilyList[i] == entity.listener.family_status) {
                familyPosition = i
              }
            }
            mFamilyAdapter.notifyDataSetChanged()
            val eduLength = mEduList.size
            for (i in 0 until eduLength) {
              if (mEduList[i] == entity.listener.educational_leve) {
                eduPosition = i
              }
            }
            mEduAdapter.notifyDataSetChanged()

            // Only displays the saved vocation; submit sends the singleton's vocation, not this
            // text.
            mBinding.tvJob.rightString = entity.listener.vocation
            setNextBtnTextColor()
          }
        })
  }

  fun submit() {
    val p05Service = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
    // Arguments are positional: only the uid, family status, education level and vocation are
    // passed, and every other slot is null. The uid uses !!, so a missing userInfo throws here.
    val observable = p05Service.saveQtzInfo(
        AppUserHelp.getAppManager().userInfo!!.uid,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        mFamilyList[familyPosition],
        mEduList[eduPosition],
        RegisterListenerEntity.getInstance().vocation,
        null,
        null,
        null,
        null

    )
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : MySubscriber<BaseEntity>(this@QtzlActivity) {
          // After a successful save the user is told and the screen closes; no local state is
          // kept.
          override fun taskSuccess(entity: BaseEntity) {
            toast("保存成功")
            finish()
          }
        })
  }
}
