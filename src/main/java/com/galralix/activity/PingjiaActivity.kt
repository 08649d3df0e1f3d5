/*
 * Shows one order's summary and lets the user rate it and submit that rating. onCreate binds the
 * layout, then initView reads the "pos" extra and wires the title bar and radio group. Only after
 * that does getData fetch the order for itemId. Choosing a radio button only changes mType.
 * Tapping the title bar's right text calls common(), which submits mType together with the three
 * star scores and the typed text. On success it posts mPosition on the EventBus and closes the
 * screen.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.OrderListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityPingjiaBinding
import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 订单评价页面
 */
class PingjiaActivity : BaseActivity() {
    lateinit var mBinding: ActivityPingjiaBinding
    /**
     * Filled from the "pos" extra, defaulting to 0. It is posted on the EventBus after a
     * successful submit so a subscriber can tell which item was rated.
     */
    var mPosition:Int = 0
    var mType:Int=3 //三种好评度 1不满意 2一般  3满意

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pingjia)
        initView()
        // Loads the header for itemId, the same id that common() later sends the comment for.
        getData(itemId)
    }

    fun initView(){
        mPosition = intent.getIntExtra("pos",0)
        mBinding.titleBar!!.titleName.setText("评价")
        mBinding.titleBar!!.titleRightTv.setText("发表")
        mBinding.titleBar!!.titleRightTv.visibility = View.VISIBLE
        // The right title-bar text acts as the submit button.
        mBinding.titleBar!!.titleRightTv.setOnClickListener({common()})
        // An id that matches none of the three buttons leaves mType unchanged, so if the user
        // never picks one, the default 3 is sent.
        mBinding.rbtnGroup.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbtn_bumanyi){
                mType = 1
            }else if (checkedId == R.id.rbtn_manyi){
                mType = 3
            }else if (checkedId == R.id.rbtn_yiban){
                mType = 2
            }
        })
    }
    fun getData(orderid:String){
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getOrderInfo(orderid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this) {
                    override fun taskSuccess(entity: OrderListEntity) {
                        // Only the first entry is used; an empty list leaves the header unfilled.
                        if (entity.data.size>0){
                            var info= entity.data[0]
                            GlideUtils.setImage(info.listener_image_url,mBinding.tvInfo.leftIconIV)
                            // meal is truncated to Int and integer-divided by 60, so a meal of 150
                            // shows 2 and the remainder is dropped.
                            mBinding.tvInfo.setLeftTopString(info.listener_username)
                                    .setLeftBottomString("购买了${info.serviceTypeText}${info.meal.toInt()/60}分钟")
                        }
                    }
                })
    }
    fun common(){
        // Each star score is truncated with toInt(), so 4.5 is sent as 4. An empty string goes in
        // the slot before the text, and uid is forced with !!, so missing user info throws here.
        MyRequestUtils.getRequestServices(P05Service::class.java).userComment(AppUserHelp.getAppManager().userInfo!!.uid,
                itemId, mBinding.svJsfw.starScore.toInt(), mBinding.svFwtd.starScore.toInt(),mBinding.svFwnl.starScore.toInt(),
                mType, "", mBinding.etContent.text.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this){
                    override fun taskSuccess(entity: OrderListEntity) {
                        toast("评价成功")
                        EventBus.getDefault().post(mPosition)
                        finish()
                    }
                })
    }
}
