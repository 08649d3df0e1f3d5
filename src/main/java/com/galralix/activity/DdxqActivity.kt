/*
 * Shows one order's details. onCreate inflates the layout, sets the title and requests the order
 * by its id through P05Service. The request runs on an io thread and the result is handled on the
 * main thread. Only the first record of the response is shown: its service type picks the label,
 * icon and price text, and the durations are worked out from second counts.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.OrderListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityDdxqBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * @Desc: 订单详情
 */
class DdxqActivity : BaseActivity() {
    lateinit var mBinding : ActivityDdxqBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ddxq)

        initView()

        // Copies the itemId property, which this class does not declare, into a local that is
        // passed as the order id.
        val itemId = itemId

        getData(itemId)
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "订单详情"
    }

    fun getData(orderid : String) {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getOrderInfo(orderid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this) {
                    override fun taskSuccess(entity: OrderListEntity) {
                        val datas = entity.data
                        // A null data list throws here. An empty list leaves the whole screen at
                        // its layout defaults.
                        if(datas!!.size > 0){
                            val item = datas!![0]
                            // Only types 1 and 2 are handled. Any other type leaves the service
                            // label, icon and price row unchanged.
                            if(item.mealtype == 1){
                                mBinding.tvServiceText.text = "文字服务"
                                mBinding.ivService.setImageResource(R.drawable.ic_ddxq_wzfw)
                                // Price per 15 minutes, e.g. writeone "10" gives ￥10/15分钟.
                                mBinding.tvPrice.setRightString("￥" + item.meallist!!.writeone + "/15分钟")
                            }
                            if(item.mealtype == 2){
                                mBinding.tvServiceText.text = "通话服务"
                                mBinding.ivService.setImageResource(R.drawable.ic_ddxq_thfw)
                                // voiceone is the price and voicetwo the minute count, e.g. "20"
                                // and "30" give ￥20/30分钟.
                                mBinding.tvPrice.setRightString("￥" + item.meallist!!.voiceone + "/" + item.meallist!!.voicetwo + "分钟")
                            }
                            mBinding.tvStatus.text = item.serviceText
                            mBinding.tvCost.text = "￥" + item.price

                            mBinding.tvUsername.setRightString(item.user_username)
                            val url = item.user_image_url
                            GlideUtils.setImage(url,mBinding.tvUsername.getRightIconIV())
                            mBinding.tvOrderId.setRightString(item.orderid)
                            // meal is taken as seconds and floored to minutes, e.g. "90" gives
                            // 1分钟. Unparsable values show 0分钟.
                            mBinding.tvOrderTime.setRightString(((item.meal?.toIntOrNull() ?: 0) / 60).toString() + "分钟")

                            try {
                                val mealtime = Integer.parseInt(item.meal)
                                val surplustime = Integer.parseInt(item.surplustime)
                                // Time used equals booked seconds minus remaining seconds, e.g.
                                // 600 − 420 = 180, which shows 3分钟. Any result under 60, including
                                // zero or negative, shows 1分钟.
                                val sTime = mealtime - surplustime
                                if(sTime < 60){
                                    mBinding.tvServiceTime.setRightString("1分钟")
                                }else{
                                    mBinding.tvServiceTime.setRightString((sTime / 60).toString() + "分钟")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                mBinding.tvServiceTime.setRightString("0"+"分钟")
                            }
                            mBinding.tvCreatTime.setRightString(item.createtime)
                            // An empty or null end time keeps whatever the layout already shows.
                            if(!TextUtils.isEmpty(item.endtime))
                                mBinding.tvEndTime.setRightString(item.endtime)
                            mBinding.tvPayType.setRightString(item.statusText)
                        }
                    }
                })
    }
}
