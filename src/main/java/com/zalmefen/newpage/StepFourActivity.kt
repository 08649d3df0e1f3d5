/*
 * Collects the last step of a registration form: four rows of selectable labels, built from a
 * server label list and from custom labels typed in CustomLabelActivity. getLabel fills three of
 * the lists once at start-up, and onCustomLabel receives each new custom label over EventBus and
 * appends it to the list picked by its type. Each row is a flexbox that is torn down and rebuilt
 * from its list on every change. The two-label cap on the custom row and the 22-label cap on all
 * rows are checked before a tap is accepted. The next button joins the checked labels of each list
 * into strings on the RegisterListenerEntity singleton and then calls submit, which sends every
 * stored field in one request.
 */
package com.zalmefen.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.zalmefen.QtzService
import com.zalmefen.dialog.SuccessDialog
import com.zalmefen.entity.LabelEntity
import com.zalmefen.entity.LabelListEntity
import com.zalmefen.entity.RegisterListenerEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityStepFourBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class StepFourActivity : BaseActivity() {
    lateinit var mBinding: ActivityStepFourBinding
    /**
     * The four label lists are the single source of truth for the rows; views only hold a tag back
     * to their LabelEntity, and every count or string is computed by scanning these lists.
     */
    var mHtList = ArrayList<LabelEntity>()
    var mSqList = ArrayList<LabelEntity>()
    var mCosList = ArrayList<LabelEntity>()
    var mCusList = ArrayList<LabelEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivityStepFourBinding>(this, R.layout.activity_step_four)
        // The `!!` means the layout must include the titleBar binding, or this line throws.
        mBinding.titleBar!!.titleName.text = "个人经历（4/4）"

        // The request runs asynchronously, so the rows stay empty until taskSuccess arrives;
        // custom labels posted before then are kept, because getLabel does not clear mCusList.
        getLabel()

        mBinding.tvHint.setOnClickListener {
        }

        // A topic label is required, while the other three strings may be empty; submission only
        // starts once a topic is chosen.
        mBinding.tvNext.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Each checked label is prepended with a trailing separator, so checked labels A
                // then B give "B|A|": reverse list order, ending in "|".
                var htStr = ""
                for (labeelEntity in mHtList) {
                    if (labeelEntity.checked) {
                        htStr = labeelEntity.label + "|" + htStr
                    }
                }
                // An empty htStr here means no topic label is checked, since any checked label
                // adds at least the "|" separator.
                if (htStr.isEmpty()) {
                    toast("请选择一个话题标签")
                    return
                }

                var cosStr = ""
                for (labeelEntity in mCosList) {
                    if (labeelEntity.checked) {
                        cosStr = labeelEntity.label + "|" + cosStr
                    }
                }
                var sqStr = ""
                for (labeelEntity in mSqList) {
                    if (labeelEntity.checked) {
                        sqStr = labeelEntity.label + "|" + sqStr
                    }
                }

                var cusStr = ""
                for (labeelEntity in mCusList) {
                    if (labeelEntity.checked) {
                        cusStr = labeelEntity.label + "|" + cusStr
                    }
                }

                // These values are stored on the shared singleton because submit reads every
                // field, including those from earlier steps, from that same instance.
                RegisterListenerEntity.getInstance().conversation = htStr
                RegisterListenerEntity.getInstance().cosplay = cosStr
                RegisterListenerEntity.getInstance().custom = cusStr
                // Appeals are always overwritten, like the other three fields.
                RegisterListenerEntity.getInstance().appeals = sqStr

                submit()
            }
        })
        // Registration happens after the views and lists exist, so a custom label event can safely
        // rebuild a row.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register in onCreate and stops events from reaching a
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it rebuilds views; CustomLabelActivity is launched with
     * extra "type" 2 to 5, matching the customType branches below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomLabel(entity: EventBusEntity) {
        val labelEntity = LabelEntity()
        // A new custom label arrives already checked, which is why the plus buttons refuse to open
        // CustomLabelActivity when a limit is already reached.
        labelEntity.checked = true
        labelEntity.label = entity.customText
        // Any customType other than 2, 3, 4 or 5 is ignored, and the new label is dropped.
        when (entity.customType) {
            2 -> {
                mHtList.add(labelEntity)
                checkLabeelHT()
            }
            3 -> {
                mSqList.add(labelEntity)
                checkLabeelSQ()
            }
            4 -> {
                mCosList.add(labelEntity)
                checkLabeelCOS()
            }
            5 -> {
                mCusList.add(labelEntity)
                checkLabeelCUS()
            }
        }
    }

    private fun getLabel() {
        val requestService = MyRequestUtils.getRequestServices(QtzService::class.java)
        requestService.label
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<LabelListEntity>(this) {
                    override fun taskSuccess(entity: LabelListEntity) {
                        // Clearing first keeps a repeated response from duplicating labels; server
                        // labels start unchecked.
                        mHtList.clear()
                        mSqList.clear()
                        mCosList.clear()

                        for (str in entity.conversation) {
                            val labelEntity = LabelEntity()
                            labelEntity.label = str
                            mHtList.add(labelEntity)
                        }
                        checkLabeelHT()

                        for (str in entity.appeals) {
                            val labelEntity = LabelEntity()
                            labelEntity.label = str
                            mSqList.add(labelEntity)
                        }
                        checkLabeelSQ()

                        for (str in entity.cosplay) {
                            val labelEntity = LabelEntity()
                            labelEntity.label = str
                            mCosList.add(labelEntity)
                        }
                        checkLabeelCOS()

                        // mCusList gets no server data, but it is redrawn so its plus tile and its
                        // count text appear.
                        checkLabeelCUS()
                    }
                })
    }

    fun submit() {
        val entity = RegisterListenerEntity.getInstance()
        val requestService = MyRequestUtils.getRequestServices(QtzService::class.java)
        // The uid comes from the current app user through `!!`, so a missing userInfo throws here
        // before any request is made.
        requestService.registerListener(AppUserHelp.getAppManager().userInfo!!.uid, entity.user_name, entity.user_mobile, entity.gender, entity.province, entity.city, entity.year, entity.month,
                entity.day, entity.present, entity.headerimage, entity.qualification, entity.voice, entity.family_status, entity.educational_leve, entity.vocation,
                entity.conversation, entity.appeals, entity.cosplay, entity.custom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        // The singleton is wiped only on success; after a failure its values stay,
                        // so pressing next again resends the same data.
                        RegisterListenerEntity.getInstance().clean()
                        SuccessDialog().show(fragmentManager, "manage")
                    }
                })
    }

    //话题标签
    private fun checkLabeelHT() {
        // Each redraw removes every view and inflates the list again, so new views and click
        // listeners always reflect the current checked flags.
        mBinding.flHt.removeAllViews()
        for (labelEntity in mHtList) {
            addChildToFlexboxLayoutHT(labelEntity)
        }

        // The plus tile is added after the labels, so it always sits last in the row.
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_plus, null)
        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Blocks when 22 are already checked, since the new label arrives checked.
                if (totalLabel() >= 22) {
                    toast("最多只能选择22个标签")
                    return
                }

                val intent = Intent(this@StepFourActivity, CustomLabelActivity::class.java)
                intent.putExtra("type", 2)
                startActivity(intent)
            }
        })
        mBinding.flHt.addView(inflate)
    }

    private fun addChildToFlexboxLayoutHT(bean: LabelEntity) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_gray, null)
        val tvLabel = inflate.findViewById(R.id.tv_label) as TextView
        tvLabel.text = bean.label
        // The view's tag holds the same LabelEntity object stored in the list, so toggling bean
        // updates the list directly.
        inflate.tag = bean
        if (bean.checked) {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        } else {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.txt_gray))
        }

        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The flag is flipped first so totalLabel sees the new state; a tap that unchecks
                // can never push the count over the limit.
                bean.checked = !bean.checked
                // With 22 already checked, checking one more gives 23, which is over 22, so the
                // flip is undone and the row is not redrawn.
                if (totalLabel() > 22) {
                    toast("最多只能选择22个标签")
                    bean.checked = !bean.checked
                    return
                }
                checkLabeelHT()
            }
        })
        mBinding.flHt.addView(inflate)
    }

    //诉求标签
    private fun checkLabeelSQ() {
        mBinding.flSq.removeAllViews()
        for (labelEntity in mSqList) {
            addChildToFlexboxLayoutSQ(labelEntity)
        }

        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_plus, null)
        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Same limit as the topic row's plus tile: opening is refused at 22 checked
                // labels.
                if (totalLabel() >= 22) {
                    toast("最多只能选择22个标签")
                    return
                }

                val intent = Intent(this@StepFourActivity, CustomLabelActivity::class.java)
                intent.putExtra("type", 3)
                startActivity(intent)
            }
        })
        mBinding.flSq.addView(inflate)
    }

    private fun addChildToFlexboxLayoutSQ(bean: LabelEntity) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_gray, null)
        val tvLabel = inflate.findViewById(R.id.tv_label) as TextView
        tvLabel.text = bean.label
        inflate.tag = bean
        if (bean.checked) {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        } else {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.txt_gray))
        }

        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bean.checked = !bean.checked
                // Same toggle-then-revert check as the topic row, counted over all four lists.
                if (totalLabel() > 22) {
                    toast("最多只能选择22个标签")
                    bean.checked = !bean.checked
                    return
                }
                checkLabeelSQ()
            }
        })
        mBinding.flSq.addView(inflate)
    }

    //服装标签
    private fun checkLabeelCOS() {
        // Rebuilds the cosplay row in the same remove-then-reinflate way as the other rows.
        mBinding.flCosplay.removeAllViews()
        for (labelEntity in mCosList) {
            addChildToFlexboxLayoutCOS(labelEntity)
        }

        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_plus, null)
        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (totalLabel() >= 22) {
                    toast("最多只能选择22个标签")
                    return
                }

                val intent = Intent(this@StepFourActivity, CustomLabelActivity::class.java)
                intent.putExtra("type", 4)
                startActivity(intent)
            }
        })
        mBinding.flCosplay.addView(inflate)
    }

    private fun addChildToFlexboxLayoutCOS(bean: LabelEntity) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_gray, null)
        val tvLabel = inflate.findViewById(R.id.tv_label) as TextView
        tvLabel.text = bean.label
        inflate.tag = bean
        if (bean.checked) {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        } else {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.txt_gray))
        }

        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bean.checked = !bean.checked
                if (totalLabel() > 22) {
                    toast("最多只能选择22个标签")
                    bean.checked = !bean.checked
                    return
                }
                checkLabeelCOS()
            }
        })
        mBinding.flCosplay.addView(inflate)
    }

    //自定义标签
    private fun checkLabeelCUS() {
        // The counter shows checked custom labels out of 2, and it is refreshed on every redraw of
        // this row.
        mBinding.tvCustom.text = getCustomCheckLabel().toString() + "/2"
        mBinding.flCustom.removeAllViews()
        for (labelEntity in mCusList) {
            addChildToFlexboxLayoutCUS(labelEntity)
        }

        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_plus, null)
        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (totalLabel() >= 22) {
                    toast("最多只能选择22个标签")
                    return
                }

                // More than 1 means 2 custom labels are already checked; since a new custom label
                // arrives checked, allowing a third would break the two-label cap.
                if (getCustomCheckLabel() > 1) {
                    toast("自定义标签最多2个标签")
                    return
                }

                val intent = Intent(this@StepFourActivity, CustomLabelActivity::class.java)
                intent.putExtra("type", 5)
                startActivity(intent)
            }
        })
        mBinding.flCustom.addView(inflate)
    }

    private fun addChildToFlexboxLayoutCUS(bean: LabelEntity) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_label_gray, null)
        val tvLabel = inflate.findViewById(R.id.tv_label) as TextView
        tvLabel.text = bean.label
        inflate.tag = bean
        if (bean.checked) {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.main_color))
        } else {
            tvLabel.setTextColor(ContextCompat.getColor(this, R.color.txt_gray))
        }

        inflate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                bean.checked = !bean.checked
                // The custom cap is tested before the overall cap, so with 2 custom checked the
                // custom-limit message is shown even when the total is also high.
                if (getCustomCheckLabel() > 2) {
                    toast("自定义标签最多2个标签")
                    bean.checked = !bean.checked
                    return
                }

                // A flip that passed the custom check is still reverted if it makes the total
                // across all rows exceed 22.
                if (totalLabel() > 22) {
                    toast("最多只能选择22个标签")
                    bean.checked = !bean.checked
                    return
                }
                checkLabeelCUS()
            }
        })
        mBinding.flCustom.addView(inflate)
    }

    /**
     * Counts checked labels across all four lists by a full scan each call; every limit check and
     * plus tile relies on this total.
     */
    fun totalLabel(): Int {
        var count = 0
        for (entity in mHtList) {
            if (entity.checked) {
                count++
            }
        }

        for (entity in mSqList) {
            if (entity.checked) {
                count++
            }
        }

        for (entity in mCosList) {
            if (entity.checked) {
                count++
            }
        }

        for (entity in mCusList) {
            if (entity.checked) {
                count++
            }
        }
        return count
    }

    /**
     * Counts only checked custom labels, so unchecked custom labels stay in mCusList but do not
     * count toward the cap of 2.
     */
    fun getCustomCheckLabel(): Int {
        var count = 0
        for (entity in mCusList) {
            if (entity.checked) {
                count++
            }
        }
        return count
    }
}
