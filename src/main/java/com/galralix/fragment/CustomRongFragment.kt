/*
 * Extends the IM library's conversation fragment so that each typed text message goes through
 * paid-chat rules before it is sent. On creation it reads the target id and asks the backend two
 * things: whether the chat partner supports cosplay chat, and how many free messages have already
 * been used. It also registers for EventBus events that start a text-order countdown or update the
 * free-message count. onSendToggleClick then either sends directly, spends one of five free
 * messages, or offers an order dialog; each successful send is also saved to the backend. Two
 * timers run independently: an RxJava 2 countdown for cosplay time that reports elapsed time every
 * 900 ticks, and an RxJava 1 per-second countdown that closes a text order at zero.
 */
package com.galralix.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.ly.net.EntityWrapperLy
import com.ly.utils.TextUtils
import com.ly.utils.ToastUtils
import com.ly.view.ShowDialog
import com.renridor.base.EventBusEntity
import com.renridor.constant.SharedPreferencesUtil
import com.galralix.P05Service
import com.galralix.activity.ChatActivity
import com.galralix.dialog.BuyChatDialog
import com.galralix.entity.ChatEntity
import com.galralix.entity.OrderEntity
import com.valnevan.entity.BaseResponse
import com.garvotor.bean.CosplayTimeBean
import com.garvotor.bean.MaJiaUserBean
import com.socks.library.KLog
import com.xj.chat.listener.MyConversationBehaviorListener
import com.xj.model.IsFamilyModel
import com.xj.newMvp.utils.VersionUtils
import com.xj.utils.HttpUtil
import com.xj.utils.PublicStartActivityOper
import com.xj.utils.StringUtil
import com.xj.utils.UrlUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.rong.callkit.R
import io.rong.common.RLog
import io.rong.imkit.RongExtension
import io.rong.imkit.RongIM
import io.rong.imkit.fragment.ConversationFragment
import io.rong.imkit.mention.RongMentionManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage

import java.io.IOException
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.DateFormatUtils

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CustomRongFragment : ConversationFragment() {

    /**
     * Free messages already used toward chatToId. getChatNum_2 loads it, EventBusEntity overwrites
     * it, and onSendToggleClick increments it. The limit is five: once chatNum reaches 5, the next
     * send attempt (chatNum > 4) opens buyOrderDialog instead of sending.
     */
    var chatNum = 0
    /**
     * Read from the fragment uri's targetId parameter in initData. It is used for the chat-count
     * calls and the close-friend check, and as both target and sender of the locally inserted
     * notices.
     */
    var chatToId = ""
    private var isMajiaUser = false
    private var cosPlay = false
    /**
     * Remaining cosplay time in milliseconds, derived from the server's remaining minutes: remain
     * 3 gives 3 * 60 * 1000 = 180000.
     */
    private var timeMin: Long = 0
    /**
     * Start of the current cosplay reporting window, in epoch seconds. addchattime moves it up to
     * endTime11 after a successful upload, so each upload covers only the span that has not yet
     * been reported.
     */
    private var starttime11: Long = 0
    private var endTime11: Long = 0
    /**
     * Handle of the downTime interval, disposed in onDestroyView so ticks stop with the view.
     */
    private var subscribe: Disposable? = null
    lateinit var rc_switch_layout: LinearLayout
    /**
     * Written from the OkHttp callback thread in isCloseFriend. When true, a cosplay chat skips
     * the free-message limit.
     */
    private var isfamily: Boolean = false

    lateinit var mView: View
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initView runs before initData and before EventBus registration, because event handlers
        // and async callbacks write edText and rc_switch_layout, which must already be assigned.
        mView = super.onCreateView(inflater, container, savedInstanceState)!!
        initView()
        initData()
        EventBus.getDefault().register(this)
        return mView
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: OrderEntity) {
        if (entity.mealtype == 1) {//文字约会
            rc_switch_layout!!.visibility = View.VISIBLE
            // The hint shows the order end time, and the endtime string is kept in endTime so that
            // overEndTime can compare against it later.
            edText.hint = "你的文字订单聊天将于${DateFormatUtils.formatWithHm(DateFormatUtils.parseToLong(entity.endtime))}结束"
            endTime = entity.endtime
            // Seconds left until the order ends: the end time in ms / 1000, minus now in seconds.
            // An end five minutes from now gives 300, and countDown then restarts the per-second
            // timer from that value.
            countTime = (DateFormatUtils.parseToLong(endTime) / 1000 - Date().time / 1000).toInt()
            countDown()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChatNum(entity: EventBusEntity) {
        AppLog.e("获得聊天次数")
        chatNum = entity.chatNum
        // Remaining free messages are 5 - chatNum. chatNum 3 shows 2 left; at 5 or more the hint
        // switches to the order prompt.
        if (5 - chatNum > 0) {
            edText.hint = "今天免费聊天剩${5 - chatNum}条"
        } else {
            edText.hint = "立即下单，聊个痛快"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreateView. Stopping the countdown subscriber prevents
        // later ticks from calling closeOrder after the fragment is gone.
        EventBus.getDefault().unregister(this)
        if (countDown != null) {
            if (countDown != null) {
                countDown!!.unsubscribe()
            }
        }
    }


    lateinit var edText: EditText

    fun initView() {
        var extension = mView.findViewById<View>(R.id.rc_extension) as RongExtension
        var rc_send_toggle = mView.findViewById<FrameLayout>(R.id.rc_send_toggle)
        rc_switch_layout = mView.findViewById(R.id.rc_switch_layout)
        rc_switch_layout.visibility = View.GONE
        edText = mView.findViewById(R.id.rc_edit_text)
    }

    fun initData() {
        // chatToId must be set here before getChatNum_2, which sends it to the server.
        chatToId = uri.getQueryParameter("targetId")
        // Reset to false for this page; getsubuid later sets it to cosPlay once the backend
        // answers.
        MyConversationBehaviorListener.chat_page_type = false
        getsubuid()
        getChatNum_2()
    }


    override fun onSendToggleClick(v: View?, text: String) {
        // Blank or whitespace-only input is dropped without sending.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            return
        }
        // This one fixed target id bypasses every paid-chat rule.
        if (chatToId == "1000001281") {
            sendMessage(text)
        } else if (ChatActivity.isReply && SharedPreferencesUtil.isListenter()) {//被回复可以聊天
            sendMessage(text)
        } else if (ChatActivity.isListener || SharedPreferencesUtil.isListenter()) {//陪聊
            // Because of short-circuit evaluation, overEndTime runs only when canText is true. It
            // has a side effect: if the end time is empty or has passed, it calls closeOrder.
            if (ChatActivity.canText && !overEndTime()) {//文字可以聊且未结束
                sendMessage(text)
            } else {
                if (cosPlay) {
                    // A close friend (isfamily) sends freely, and the free-message hint is
                    // cleared.
                    if (isfamily) { //密友
                        edText.hint = ""
                        sendMessage(text)
                    } else {//非密友
                        // chatNum > 4 means all five free messages are used, so the purchase
                        // dialog is shown and nothing is sent.
                        if (chatNum > 4) {
                            buyOrderDialog()
                        } else {
                            // The count is raised locally before editChatNum so the server
                            // receives the new value. For example, chatNum 4 becomes 5, the hint
                            // switches to the order prompt, and this last free message is still
                            // sent.
                            chatNum++
                            editChatNum()
                            if (5 - chatNum > 0) {
                                edText.hint = "今天免费聊天剩${5 - chatNum}条"
                            } else {
                                edText.hint = "立即下单，聊个痛快"
                            }
                            sendMessage(text)
                        }
                    }
                } else {
                    // The same five-message rule applies when the partner does not support cosplay
                    // chat.
                    if (chatNum > 4) {
                        buyOrderDialog()
                    } else {
                        chatNum++
                        editChatNum()
                        if (5 - chatNum > 0) {
                            edText.hint = "今天免费聊天剩${5 - chatNum}条"
                        } else {
                            edText.hint = "立即下单，聊个痛快"
                        }
                        sendMessage(text)
                    }
                }
            }
        } else {
            // Users on none of the paths above send with no limit.
            sendMessage(text)
        }
    }

    private lateinit var mConversationType: Conversation.ConversationType
    private var mTargetId: String = ""

    /**
     * Parses the conversation type from the uri's last path segment in upper case, so "private"
     * becomes PRIVATE. valueOf throws IllegalArgumentException for a name that is not in the enum.
     * sendMessage relies on this having run with a non-null uri, since mConversationType is
     * lateinit.
     */
    override fun initFragment(uri: Uri?) {
        super.initFragment(uri)
        if (null != uri) {
            val conversationType = uri.lastPathSegment!!.toUpperCase(Locale.US)
            mConversationType = Conversation.ConversationType.valueOf(conversationType)
            mTargetId = uri.getQueryParameter("targetId")
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so isfamily is refreshed each time the chat returns to the
        // foreground.
        isCloseFriend(chatToId)
    }

    /**
     * Builds a TextMessage, attaches mention info if present, and sends it through RongIM. Only
     * the success callback stores the text on the backend; attach and error callbacks do nothing.
     */
    fun sendMessage(text: String) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            RLog.e("ConversationFragment", "text content must not be null")
            return
        }

        val textMessage = TextMessage.obtain(text)
        val mentionedInfo = RongMentionManager.getInstance().onSendButtonClick()
        if (mentionedInfo != null) {
            textMessage.mentionedInfo = mentionedInfo
        }

        val message = Message.obtain(mTargetId, mConversationType, textMessage)
        RongIM.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {

            override fun onAttached(message: Message) {
            }

            override fun onSuccess(message: Message) {
                savechatcontent(text)
            }

            override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
            }
        })
    }

    /**
     * 获取用户会员陪聊聊天时间
     */
    private fun getuserchattime() {
        // Fetches the remaining cosplay minutes for chatUid. Integer.parseInt throws
        // NumberFormatException if chatUid is not numeric.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getuserchattime(Integer.parseInt(PublicStartActivityOper.chatUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseResponse<CosplayTimeBean>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(entity: BaseResponse<CosplayTimeBean>) {
                        if (entity.status == 10000) {
                            // With no time left, a toast is shown and the host activity is closed.
                            if (entity.data.remain <= 0) {
                                ToastUtils.show("会员扮演聊天用时已结束")
                                if (activity != null)
                                    activity.finish()
                            } else {
                                // remain 2 gives 120000 ms, which becomes downTime(120).
                                timeMin = entity.data.remain.toLong() * 60 * 1000
                                // downTime counts seconds, timeMin is in milliseconds
                                downTime(timeMin / 1000)
                            }
                        }
                    }
                })
    }

    private fun downTime(time: Long) {
        starttime11 = System.currentTimeMillis() / 1000
        // intervalRange(1, time, 1, 1, SECONDS) emits 1 through time, one value per second after a
        // one-second delay, so the last value equals time.
        subscribe = Observable.intervalRange(1, time, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // Every 900th tick uploads the elapsed span. With time 1800, uploads happen at
                    // ticks 900 and 1800, and tick 1800 also closes the activity.
                    if (it % 900 == 0L) {
                        addchattime()
                    }
                    if (it == time) {
                        ToastUtils.show("会员扮演聊天用时已结束")
                        if (activity != null)
                            activity.finish()
                    }
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the cosplay countdown with the view. For cosplay chats a final addchattime then
        // reports the span since the last successful upload.
        if (subscribe != null && !subscribe!!.isDisposed)
            subscribe!!.dispose()
        if (cosPlay) {
            addchattime()
        }
    }

    private fun bindFamily() {
        // Posts a span whose start and end are both starttime11, the moment getsubuid just
        // recorded. The response is not inspected.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .addchattime(Integer.parseInt(PublicStartActivityOper.chatUid), starttime11, starttime11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseResponse<String>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(entity: BaseResponse<String>) {
                    }
                })
    }

    /**
     * 上传会员聊天时间
     */
    private fun addchattime() {
        // Only status 10000 advances starttime11, so a failed upload leaves the start unchanged
        // and the next upload covers the combined span. For example, start 1000 and end 1900 with
        // success moves start to 1900.
        endTime11 = System.currentTimeMillis() / 1000
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .addchattime(Integer.parseInt(PublicStartActivityOper.chatUid), starttime11, endTime11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseResponse<String>>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(entity: BaseResponse<String>) {
                        if (entity.status == 10000) {
                            starttime11 = endTime11
                        }
                    }
                })
    }

    /**
     * 是否支持会员陪聊接口
     */
    private fun getsubuid() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getsubuid(Integer.parseInt(PublicStartActivityOper.chatUid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<MaJiaUserBean>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(entity: MaJiaUserBean) {
                        if (entity.status == 10000) {
                            // isMajiaUser also requires a non-empty arrsubuid list.
                            isMajiaUser = entity.status == 10000 && entity.arrsubuid.size > 0
                            cosPlay = entity.bcos == 1
                            // Marks the start of the cosplay session that addchattime later
                            // reports.
                            starttime11 = System.currentTimeMillis() / 1000
                            bindFamily()
                            MyConversationBehaviorListener.chat_page_type = cosPlay
                            // For cosplay the host must be a ChatActivity because of the cast, and
                            // the remaining time is fetched only on this path.
                            if (cosPlay) {
                                (activity as ChatActivity).setCosPlayBtn()
                                //获取会员聊天时间
                                getuserchattime()
                            }
                        }
                    }
                })
    }

    /**
     * 保存聊天内容接口
     */
    private fun savechatcontent(content: String) {
        // Sends the current user's uid, chatUid and the text; both ids go through
        // Integer.parseInt.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .savechatcontent(Integer.parseInt(AppUserHelp.getInstance().userInfo.uid)
                        , Integer.parseInt(PublicStartActivityOper.chatUid)
                        , content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<EntityWrapperLy>() {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(entity: EntityWrapperLy) {
                        entity.status
                    }
                })
    }

    /**
     * 获取聊天次数
     */
    fun getChatNum_2() {
        // Replaces the local chatNum with the server count. It uses chatToId, which initData
        // assigns first.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getChatNum(AppUserHelp.getAppManager().userInfo!!.uid, chatToId)
                .subscribeOn(Schedulers.io()) //被订阅者在io线程中
                .observeOn(AndroidSchedulers.mainThread()) //订阅者在主线程中
                .subscribe(object : MySubscriber<ChatEntity>(activity, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        chatNum = entity.data
                    }
                })
    }

    /**
     * 编辑聊天次数
     */
    fun editChatNum() {
        // Sends the already-incremented chatNum, so the server stores the count including the
        // message being sent.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .editChatNum(AppUserHelp.getAppManager().userInfo!!.uid, chatToId, chatNum)
                .subscribeOn(Schedulers.io()) //被订阅者在io线程中
                .observeOn(AndroidSchedulers.mainThread()) //订阅者在主线程中
                .subscribe(object : MySubscriber<ChatEntity>(activity, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                    }
                })

    }

    private var isEnding = false
    /**
     * Seconds left in the text order, decremented once per countDown tick.
     */
    var countTime = 0
    /**
     * End time string of the active text order; empty means there is no active order.
     */
    var endTime = ""
    //结束时间
    fun overEndTime(): Boolean {
        // An empty end time counts as ended, so the order is closed and true is returned.
        if (TextUtils.isEmpty(endTime)) {
            closeOrder()
            return true
        } else {
            AppLog.e("结束时间" + endTime + "," + DateFormatUtils.parseToLong(endTime))
            AppLog.e("当前时间" + DateFormatUtils.parseDateToString(Date()) + "," + Date().time)
            val endTimeMillis = DateFormatUtils.parseToLong(endTime)
            val now = Date().time
            // Compares the current time against the parsed end in milliseconds; a passed end
            // closes the order.
            if (now > endTimeMillis) {
                closeOrder()
                return true
            } else {
                // The order is still running: the hint is cleared and the comparison, false here,
                // is returned.
                edText.hint = ""
                return now > endTimeMillis
            }
        }
    }

    //立即下单，聊个痛快
    fun buyOrderDialog() {
        ShowDialog(activity).show("温馨提示", "取消", "确定", "立即下单，聊个痛快", object : ShowDialog.OperOnClickListener {
            override fun leftOnclick(msg: String) {
            }

            override fun rightOnclick(msg: String) {
                // The confirm button opens BuyChatDialog through the activity's fragmentManager.
                BuyChatDialog().show(activity?.fragmentManager, "manage")
            }
        })
    }

    //订单结束
    fun closeOrder() {
        AppLog.e("当前时间" + DateFormatUtils.parseDateToString(Date()))
        // Marks ChatActivity.orderId with status "1". Only on success is the local state reset:
        // endTime is emptied, the free-count hint comes back, the switch layout is hidden, canText
        // becomes false, and a notice is inserted as an incoming message from chatToId.
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .editOrderStatus(ChatActivity.orderId, "1", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(activity) {
                    override fun taskSuccess(entity: BaseEntity) {
                        endTime = ""
                        edText.hint = "今天免费聊天剩${5 - chatNum}条"
                        rc_switch_layout!!.visibility = View.GONE
                        ChatActivity.canText = false
                        val notificationMessage = InformationNotificationMessage.obtain("服务时间已到") as MessageContent
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, chatToId, chatToId, Message.ReceivedStatus(1), notificationMessage, object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message) {
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode) {}
                        })
                    }
                })
    }

    private var countDown: Subscriber<Long>? = null
    fun countDown() {
        // Any earlier subscriber is cancelled first, so a new order event does not leave two
        // timers decrementing countTime.
        countDown?.unsubscribe()
        countDown = object : Subscriber<Long>() {
            override fun onCompleted() {
                // The interval never completes on its own, so onNext calls this when countTime
                // reaches zero. unsubscribe then stops further ticks.
                closeOrder()
                unsubscribe()
            }

            override fun onError(e: Throwable) {

            }

            override fun onNext(aLong: Long?) {
                countTime--
                AppLog.e(countTime.toString())
                // Notices are shown at exactly 60 and 10 seconds left. Because the test is
                // equality, each appears at most once, and a countdown starting below 60 skips the
                // first one.
                if (countTime == 60) {
                    val notificationMessage = InformationNotificationMessage.obtain("文字订单还剩1分钟结束，请抓紧时间沟通哦") as MessageContent
                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, chatToId, chatToId, Message.ReceivedStatus(1), notificationMessage, object : RongIMClient.ResultCallback<Message>() {
                        override fun onSuccess(message: Message) {
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {}
                    })
                }
                if (countTime == 10) {
                    val notificationMessage = InformationNotificationMessage.obtain("文字订单还剩10秒结束，请抓紧时间沟通哦。") as MessageContent
                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, chatToId, chatToId, Message.ReceivedStatus(1), notificationMessage, object : RongIMClient.ResultCallback<Message>() {
                        override fun onSuccess(message: Message) {
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode) {}
                    })
                }
                // Starting at 300, the order closes on the 300th tick. Starting at 0 or below, the
                // first tick closes it.
                if (countTime <= 0) {
                    onCompleted()
                }
            }

        }
        // Ticks are produced on the io scheduler and handled on the main thread, because the
        // handlers touch views and RongIM.
        rx.Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(countDown)
    }

    /**
     * 是否是密友
     */
    private fun isCloseFriend(userId: String) {
        // Builds a form with the version code, user token, platform, sub_type and the checked uid,
        // then posts it through OkHttp.
        var myappuid = AppUserHelp.getAppManager().token
        var version = ""
        // The version is added only when the version-code string is not empty.
        if (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(activity).toString())) {
            version += VersionUtils.getVersionCode(activity).toString()
        }
        val userTokens = AppUserHelp.getAppManager().userInfo
        KLog.d("当前Uid =" + userTokens.uid)
        val map = HashMap<String, String>()
        map.put("version", version)
        map.put("user_token", myappuid!!)
        map.put("platform", "android")
        map.put("sub_type", "1")
        map.put("uid", userId)

        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl("?c=scene&m=getisfamily"), map, object : Callback {

            override fun onResponse(call: Call, response: Response) {
                // Runs on the OkHttp callback thread, not the main thread. The body is asserted
                // non-null, and Gson maps isfamily 1 to true.
                val responseStr = response.body()!!.string()
                KLog.d("是否是密友：" + responseStr)
                val familyModel = Gson().fromJson(responseStr, IsFamilyModel::class.java)
                isfamily = familyModel.isfamily == 1

            }

            // On failure, isfamily keeps its previous value.
            override fun onFailure(call: Call, e: IOException) {
            }
        })
    }
}
