/*
 * Shows a bottom-anchored dialog for buying a text or voice order, or a package, for the listener
 * id in PublicStartActivityOper.chatUid. On creation, getQtzInfo loads the name, avatar and rates,
 * and getUserVip loads the VIP level and, only on success, the package list. Both answer later on
 * the main thread and write into shared fields such as mType, serviceTime, isPackage and the
 * rates. Tab, stepper, package and number-picker events update those fields and call countPrice,
 * which refreshes the shown totals. Buy turns the fields into a CreateOrderEntity, opens
 * ZffsActivity with it and dismisses.
 */
package com.galralix.dialog

import android.app.DialogFragment
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v7.widget.GridLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.gson.Gson
import com.renridor.utils.StringUtils
import com.galralix.P05Service
import com.galralix.activity.ZffsActivity
import com.galralix.entity.CreateOrderEntity
import com.galralix.entity.MyListenerInfoEntity
import com.galralix.entity.PackageBean
import com.galralix.entity.PackageEntity
import com.valnevan.entity.BaseResponse
import com.valnevan.interfaces.OnClickListener
import com.valnevan.widget.ShoppingCartNumberPicker
import com.welnobex.api.VipService
import com.welnobex.entity.VipBean
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.chat.listener.MyConversationBehaviorListener
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.DialogChatbuyBinding
import com.xj.utils.PublicStartActivityOper
import java.io.Serializable
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BuyChatDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before the view
     * exists.
     */
    lateinit var mBinding: DialogChatbuyBinding

    var mType = 1//1==文字聊天，2==语音聊天
    /**
     * Indexed by mType - 1, so mType must stay 1 or 2.
     */
    var serviceText = arrayOf("该订单为文字订单，将以文字形式进行服务", "该订单为通话订单，将以通话形式进行服务")
    /**
     * Order length in minutes: a multiple of 15 from the stepper, or, in package mode, the
     * package's selectShichang times the picker count.
     */
    var serviceTime = 15

    /**
     * Rate labels for tvDj, filled by getQtzInfo; until its callback runs they keep their initial
     * values, as do the rates below.
     */
    var textDj = ""
    var voiceDj = ""

    var textPrice = 4.9
    var voicePrice = 9.99
    var totalPrice = 0.0

    /**
     * Set by getUserMealList, true on success and false on failure; onTabSelected reads it to tell
     * what position 1 now holds.
     */
    var isContainPackage = true
    /**
     * True only while the package tab is selected; switches countPrice to package prices and makes
     * Buy send mealid.
     */
    var isPackage = false

    /**
     * Set only when getUserVip succeeds, so Buy checks isInitialized before reading it.
     */
    lateinit var vipBean: VipBean

    override fun onStart() {
        super.onStart()
        setDialogStyle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.bind<DialogChatbuyBinding>(activity!!.layoutInflater
                .inflate(R.layout.dialog_chatbuy, null))!!
        initView()
        return mBinding.root
    }

    fun initView() {
        mBinding.rvPackage.layoutManager = GridLayoutManager(activity, 2)

        // Asynchronous: its callback picks textDj or voiceDj by the mType current at arrival, so
        // setting mType = 2 below still takes effect.
        getQtzInfo()
        // Removing tab 0 twice leaves only the original third tab, now at position 0, and starts
        // in voice mode.
        if (MyConversationBehaviorListener.chat_page_type) {
            //清除【套餐】【文字】
            mBinding.tablayout.removeTabAt(0)
            mBinding.tablayout.removeTabAt(0)
            mBinding.tvDj.setRightString(voiceDj)
            mType = 2

            mBinding.tvServiceText.setLeftString(serviceText[1])
            countPrice(mBinding.spNumber.productNum)
        }
        // The package list request is chained inside this request's success, so a failed VIP call
        // leaves no package adapter.
        getUserVip()

        mBinding.tvLink.setOnClickListener {
            PublicStartActivityOper.startActivity(activity, PublicWebActivity::class.java,
                    "http://app.example/txt/dan.htm")
        }

        mBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                mBinding.tvDj.visibility = View.VISIBLE
                mBinding.scLayout.visibility = View.VISIBLE
                mBinding.hintLayout.visibility = View.VISIBLE
                mBinding.tvServiceText.visibility = View.VISIBLE
                mBinding.rvPackage.visibility = View.GONE
                mBinding.llTcAddCount.visibility = View.GONE
                //vip价格
                mBinding.vipPriceLayout.visibility = View.INVISIBLE
                isPackage = false
                serviceTime = 15
                mBinding.tvMin.text = "15"

                if (tab!!.position == 0) {
                    mType = 1
                    mBinding.tvDj.setRightString(textDj)
                } else if (tab.position == 1) {
                    // After getUserMealList fails it removes the package tab, the next tab shifts
                    // to position 1, and the else path prices it as voice.
                    if (isContainPackage) {
                        mType = 2
                        isPackage = true
                        mBinding.tvDj.visibility = View.GONE
                        mBinding.scLayout.visibility = View.GONE
                        mBinding.hintLayout.visibility = View.GONE
                        mBinding.tvServiceText.visibility = View.GONE
                        mBinding.rvPackage.visibility = View.VISIBLE
                        mBinding.llTcAddCount.visibility = View.VISIBLE
                        //vip价格
                        mBinding.vipPriceLayout.visibility = View.VISIBLE

                        serviceTime = ((mBinding.rvPackage.adapter as? PackageAdapter)?.selectShichang
                                ?: 0) * mBinding.spNumber.productNum
                        mBinding.tvAllShichang.text = "共：${serviceTime}分钟"
                    } else {
                        mType = 2
                        mBinding.tvDj.setRightString(voiceDj)
                    }
                } else {
                    mType = 2
                    mBinding.tvDj.setRightString(voiceDj)
                }

                mBinding.tvServiceText.setLeftString(serviceText[mType - 1])
                countPrice(mBinding.spNumber.productNum)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //减少订单时长
        mBinding.ivMinus.setOnClickListener {
            // Floor at 15 minutes: 30 goes to 15, and 15 stays 15.
            if (serviceTime <= 15) {
                serviceTime = 15
                mBinding.tvMin.text = serviceTime.toString()
            } else {
                serviceTime -= 15
                mBinding.tvMin.text = serviceTime.toString()
            }
            // countPrice reads tvMin in the per-minute modes, so the argument 1 only matters in
            // package mode.
            countPrice(1)
        }
        //增加订单时长
        mBinding.ivPlus.setOnClickListener {
            serviceTime += 15
            mBinding.tvMin.text = serviceTime.toString()
            countPrice(1)
        }

        mBinding.tvBuy.setOnClickListener {
            val entity = CreateOrderEntity().apply {
                listenerid = PublicStartActivityOper.chatUid
                mealtype = mType.toString()
                // VIP level "2" pays 80%: a total of 20.0 becomes 16.0.
                if (::vipBean.isInitialized && vipBean.getLevel() == "2") {
                    price = (totalPrice * 0.8).toString()
                } else {
                    price = totalPrice.toString()
                }
                meal = serviceTime.toString()
                if (isPackage) {
                    mealid = (mBinding.rvPackage.adapter as? PackageAdapter)?.selectPackageId
                }
            }
            startActivity(Intent(activity, ZffsActivity::class.java)
                    .apply {
                        // The whole order goes as a Serializable extra under "item"; the dialog
                        // closes once the payment screen is started.
                        putExtra("item", entity as Serializable)
                    })
            dismiss()
        }

        mBinding.spNumber.setMinNumber(1)
        mBinding.spNumber.setOnNumberlistener(object : ShoppingCartNumberPicker.OnNumberListener {
            override fun addMaxNumber(number: Int) {}

            override fun delMinNumber(number: Int) {}

            override fun editNumber(number: Int) {
                // Package minutes times the new count, e.g. 30 × 3 = 90.
                serviceTime = ((mBinding.rvPackage.adapter as? PackageAdapter)?.selectShichang
                        ?: 0) * number
                mBinding.tvAllShichang.text = "共：${serviceTime}分钟"
                countPrice(number)
            }
        })
    }

    private fun getUserVip() {
        MyRequestUtils
                .getCommonRequestServices(VipService::class.java)
                .userVip
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseResponse<VipBean>>(activity) {
                    override fun taskSuccess(entity: BaseResponse<VipBean>) {
                        // Non-null asserted; a response without data throws here and the package
                        // list is never requested.
                        vipBean = entity.getData()!!

                        getUserMealList()
                    }
                })
    }

    private fun setDialogStyle() {
        // Applied once the dialog's window exists: 20 px side padding, transparent background,
        // full width, wrapped height, anchored to the bottom.
        dialog!!.window!!.decorView.setPadding(20, 0, 20, 0)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = dialog!!.window!!.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        dialog!!.window!!.attributes = params
    }

    /**
     * 计算价格
     * mType:1==文字，2==语音
     */
    fun countPrice(num: Int) {
        // Text: rate per 15 minutes scaled by tvMin plus 3%, e.g. 4.9 × 30 / 15 = 9.8, then 9.8 ×
        // 1.03 = 10.094 before save2Money.
        if (mType == 1) {
            totalPrice = (textPrice * mBinding.tvMin.text.toString().toInt() / 15.0)
            totalPrice = StringUtils.save2Money(totalPrice * 1.03).toDouble()
        }
        var vip = 0.0
        if (mType == 2) {
            if (isPackage) {
                // vip is the package's selectPrice for one unit, while totalPrice is
                // selectOriginalPrice times num; with no adapter both fall back to 0.0.
                vip = StringUtils.save2Money((mBinding.rvPackage.adapter as? PackageAdapter)?.selectPrice ?: 0.0).toDouble()

                totalPrice = StringUtils.save2Money(((mBinding.rvPackage.adapter as? PackageAdapter)?.selectOriginalPrice
                        ?: 0.0) * num).toDouble()
            } else {
                // Voice uses tvMin like text, without the 3% surcharge or num: 9.99 × 30 / 15 =
                // 19.98.
                totalPrice = (voicePrice * mBinding.tvMin.text.toString().toInt() / 15.0)
            }
        }
        totalPrice = StringUtils.save2Money(totalPrice).toDouble()

        // Outside package mode vip stays 0.0, so the VIP labels then show zero.
        mBinding.tvVipPrice.text = "￥$vip"
        // The second VIP figure is 80% of vip, the same factor Buy applies for level "2".
        var superVip = StringUtils.save2Money(vip * 0.8).toDouble()
        mBinding.tvSuperVipPrice.text = "￥$superVip"
        mBinding.tvTotal.text = "￥$totalPrice"
    }

    /**
     * 获取套餐
     */
    private fun getUserMealList() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .getUserMealList(PublicStartActivityOper.chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<PackageBean>(activity) {
                    override fun taskSuccess(t: PackageBean?) {
                        // Any success, even with null lists, enables the package tab; null lists
                        // become empty ones.
                        isContainPackage = true
                        val adapter = PackageAdapter(activity,
                                t?.initialPackage ?: ArrayList(),
                                t?.settingPackage ?: ArrayList(),
                                t?.wordPackage ?: ArrayList()
                        )
                        adapter.setOnClickListener(object : OnClickListener<Int> {
                            override fun onClick(t: Int) {
                                adapter.setSelect(t)
                                adapter.notifyDataSetChanged()
                                serviceTime = ((mBinding.rvPackage.adapter as? PackageAdapter)?.selectShichang
                                        ?: 0) * mBinding.spNumber.productNum
                                mBinding.tvAllShichang.text = "共：${serviceTime}分钟"
                                countPrice(mBinding.spNumber.productNum)
                            }
                        })
                        mBinding.rvPackage.adapter = adapter
                        // serviceTime still holds the stepper's value here until a package is
                        // picked.
                        mBinding.tvAllShichang.text = "共：${serviceTime}分钟"
                    }

                    override fun taskFailure(t: PackageBean?) {
                        //清除套餐
                        if (!MyConversationBehaviorListener.chat_page_type) {
                            // With chat_page_type set, initView already trimmed the tabs, so only
                            // the normal layout drops tab 1.
                            mBinding.tablayout.removeTabAt(1)
                        }
                        isContainPackage = false
                    }
                })
    }

    private fun getQtzInfo() {
        MyRequestUtils
                .getRequestServices(P05Service::class.java)
                .getListener(PublicStartActivityOper.chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<MyListenerInfoEntity>(activity) {
                    override fun taskSuccess(entity: MyListenerInfoEntity) {
                        mBinding.tvUsername.text = entity.listener.user_name
                        GlideUtils.setImage(entity.listener.headerimage, mBinding.ivHead)

                        // writemeal and voicemeal are JSON strings parsed into PackageEntity;
                        // writeone serves as both label and textPrice.
                        val writeverify = Gson().fromJson(entity.details.writemeal, PackageEntity::class.java)
                        textDj = writeverify.writeone + "元/15分钟"
                        textPrice = writeverify.writeone.toDouble()

                        val voiceverify = Gson().fromJson(entity.details.voicemeal, PackageEntity::class.java)

                        // The voice rate is voiceone × voicetwo to two decimals, e.g. 0.5 × 15
                        // gives "7.50", and voicePrice is parsed back from that string.
                        var per = String.format("%.2f", voiceverify.voiceone.toDouble() * voiceverify.voicetwo.toDouble())
                        voiceDj = per + "元/" + voiceverify.voicetwo + "分钟"
                        voicePrice = per.toDouble()

                        mBinding.tvDj.setRightString(if (mType == 1) textDj else voiceDj)

                        countPrice(1)
                    }
                })
    }
}
