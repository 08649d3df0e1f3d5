/*
 * Shows the remaining voice-call time on a paid order with the current chat partner, starts an
 * outgoing audio call, and deducts the call's duration when the user returns. Order state
 * (canVoice, voiceOrderId, voiceTime) is filled in two ways: by the getOrderInfo request and by
 * OrderEntity events on EventBus, and both follow the same rules. A tap on the call button checks
 * the remaining time, then the partner's rest flag, then canVoice, before it launches the call
 * screen. onResume reads the static BaseCallActivity.time, sends the listener status and used time
 * to the server, subtracts the time locally, and closes the order once the remaining time goes
 * negative.
 */
package com.galralix.fragment

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ly.appmanager.AppUserHelp
import com.ly.view.ShowDialog
import com.renridor.base.BaseFragment
import com.renridor.base.EventBusEntity
import com.galralix.P05Service
import com.galralix.activity.ChatActivity
import com.galralix.dialog.BuyChatDialog
import com.galralix.entity.OrderEntity
import com.galralix.entity.QtzInfoEntity
import com.xj.activity.newactivity20160315.PublicWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.FragmentChatVoiceBinding
import com.xj.utils.PublicStartActivityOper
import io.rong.callkit.BaseCallActivity
import io.rong.callkit.RongCallAction
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.dialog.NoTitleDialog
import org.pelvenix.skutils.utils.DateFormatUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChatVoiceFragment : BaseFragment() {
    var mBinding: FragmentChatVoiceBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so UI setup, the first fetch and EventBus
        // registration run once per fragment instance; onDestroy unregisters.
        if (mBinding == null) {
            mBinding = DataBindingUtil.bind<FragmentChatVoiceBinding>(layoutInflater.inflate(R.layout.fragment_chat_voice, null))!!
            initUI()
            //获取订单数据
            getOrderInfo()
            EventBus.getDefault().register(this)
        }
        return mBinding!!.root
    }

    override fun onResume() {
        super.onResume()
        AppLog.e("语音消耗时间:${BaseCallActivity.time}")
        AppLog.e("订单剩余时间:${voiceTime}")
        // BaseCallActivity.time is in the same unit as voiceTime. For example, voiceTime 300 with
        // time 120 leaves 180 on display, while time 320 leaves -20 and closes the order.
        if(BaseCallActivity.time>0){
            editLisStatus("1")
            useTime = BaseCallActivity.time.toInt()
            editOrderStatus(BaseCallActivity.time.toInt())
            voiceTime -= BaseCallActivity.time.toInt()
            // Exactly zero keeps the order open and shows 00:00; only a negative value closes it.
            if (voiceTime < 0) {
                closeOrder()
            } else {
                mBinding!!.tvVoiceTime.text = DateFormatUtils.secToTime(voiceTime)
            }
            // The shared counter is cleared so a later onResume cannot deduct the same call again.
            BaseCallActivity.time = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrder(entity: EventBusEntity) {
        // Only events with REFRESH set trigger a refetch; other EventBusEntity events are ignored.
        if (entity.REFRESH) {
            getOrderInfo()
        }
    }

    //是否可以进行语音
    var canVoice = false
    //使用时长
    var useTime = 0
    //订单剩余语音通话时长
    var voiceTime = 0
    //订单id
    var voiceOrderId = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: OrderEntity) {
        //语音订单有效
        if (entity.mealtype == 2) {
            canVoice = true
            voiceOrderId = entity.orderid
            voiceTime = entity.surplustime.toInt()
            mBinding!!.tvVoiceTime.text = DateFormatUtils.secToTime(voiceTime)
        }
    }

    fun initUI() {
        mBinding!!.tvPrivacy.setOnClickListener {
            PublicStartActivityOper.startActivity(context, PublicWebActivity::class.java,
                    "http://app.vendor.example/txt/yiunsi.htm")
        }
        mBinding!!.ivTonghua.setOnClickListener {
            // Negative remaining time closes the order here too, instead of starting a call.
            if (voiceTime < 0) {
                closeOrder()
            } else {
                // The rest check comes before canVoice, so a resting partner blocks the call even
                // on a valid order; confirming opens the purchase dialog.
                if (ChatActivity.isRest) {
                    ShowDialog(activity).show("温馨提示", "取消", "确定", "倾听者正在休息中，请在倾听者服务时在进行通话", object : ShowDialog.OperOnClickListener {
                        override fun leftOnclick(msg: String) {

                        }

                        override fun rightOnclick(msg: String) {
                            BuyChatDialog().show(activity?.fragmentManager, "manage")
                        }
                    })
                } else {
                    if (canVoice) {
                        // Status "0" is sent before the call starts; onResume sends "1" after a
                        // call that used time.
                        editLisStatus("0")
                        val type = Conversation.ConversationType.PRIVATE
                        val intent = Intent("io.rong.intent.action.voip.SINGLEAUDIO")
                        intent.putExtra("conversationType", type.getName().toLowerCase())
                        intent.putExtra("targetId", ChatActivity.chatToId)
                        intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                        // The call screen receives the remaining voiceTime under the "SECONDS"
                        // key.
                        intent.putExtra("SECONDS", voiceTime)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // setPackage keeps the implicit action from resolving to another app's
                        // activity.
                        intent.setPackage(context!!.packageName)
                        startActivity(intent)

                    } else if (!canVoice) {
                        BuyChatDialog().show(activity?.fragmentManager, "manage")
                    }
                }
            }
        }
    }

    fun getOrderInfo() {
        val myRequestServices = MyRequestUtils.getRequestServices(P05Service::class.java)
        // The request sends the logged-in uid, the chat partner's id and the fixed arguments "2"
        // and "5". The second argument of MySubscriber is passed as false here, unlike the other
        // requests.
        myRequestServices.getServiceingOrder(AppUserHelp.getAppManager().userInfo!!.uid, ChatActivity.chatToId, "2", "5")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderEntity>(activity as Context?, false) {
                    override fun taskSuccess(entity: OrderEntity) {
                        //语音订单有效
                        if (entity.mealtype == 2) {
                            AppLog.e("====获取语音订单===" + entity.surplustime)
                            canVoice = true
                            voiceOrderId = entity.orderid
                            voiceTime = entity.surplustime.toInt()
                            mBinding!!.tvVoiceTime.text = DateFormatUtils.secToTime(voiceTime)
                        }
                    }
                })
    }

    /**
     * Sends status "1" with no time for the current order. Only after the server accepts it does
     * calling get disabled, the display reset and a new purchase offered.
     */
    fun closeOrder() {
        MyRequestUtils.getRequestServices(P05Service::class.java).editOrderStatus(voiceOrderId, "1", null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(activity as Context?) {
                    override fun taskSuccess(entity: BaseEntity) {
                        canVoice = false
                        mBinding!!.tvVoiceTime.text = "00:00"
                        buyOrderDialog()
                    }
                })
    }

    fun buyOrderDialog() {
        // Cancel does nothing; confirm opens the same purchase dialog as the call button.
        val dialog = NoTitleDialog("语音通话时间已到，是否继续下单")
        dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
            override fun cancel() {

            }

            override fun sure() {
                BuyChatDialog().show(activity?.fragmentManager, "manage")
            }
        })
        dialog.show(activity?.fragmentManager, "dialog")
    }

    /**
     * Sends the seconds used with status "3"; the reply is not used.
     */
    fun editOrderStatus(time: Int) {
        val myRequestServices = MyRequestUtils.getRequestServices(P05Service::class.java)
        myRequestServices.editOrderStatus(voiceOrderId, "3", time.toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<BaseEntity>(activity as Context?) {
                    override fun taskSuccess(entity: BaseEntity) {
                    }
                })
    }

    /**
     * Sets the chat partner's status through setJdzt; the returned QtzInfoEntity is ignored.
     */
    fun editLisStatus(status: String) {
        val myRequestServices = MyRequestUtils.getRequestServices(P05Service::class.java)
        myRequestServices.setJdzt(ChatActivity.chatToId, status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<QtzInfoEntity>(activity as Context?) {
                    override fun taskSuccess(entity: QtzInfoEntity) {
                    }
                })
    }
}
