/*
 * Runs a one-to-one chat screen opened from a URI that carries targetId and title, with a pager
 * holding a text chat page and a voice page. onCreate sends a few reserved ids to XtxxActivity;
 * for any other id it binds the layout and calls initView, initClick, initViewpager and initData
 * in that order, because initData and every network callback write into views the binding creates.
 * initData then branches: the fixed id that the title-bar button also opens gets a one-time local
 * greeting and a stripped title bar, while other peers get a blacklist-state query and a profile
 * query. The profile query's result decides whether listener info, reminder state and the current
 * order are also fetched. Results are kept in the label strings that build the overflow menu and
 * in companion fields, and order and chat-count updates are posted through EventBus.
 */
package com.welnobex.ui.cosplay

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import com.ly.appmanager.AppUserHelp
import com.ly.utils.TextUtils
import com.ly.utils.ToastUtils
import com.ly.view.ShowDialog
import com.google.gson.Gson
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.renridor.constant.SharedPreferencesUtil
import com.renridor.utils.DialogiOS
import com.renridor.utils.StringUtils
import com.galralix.P05Service
import com.galralix.activity.XtxxActivity
import com.galralix.dialog.BuyChatDialog
import com.galralix.entity.ChatEntity
import com.galralix.entity.MyListenerInfoEntity
import com.galralix.entity.OrderEntity
import com.galralix.entity.PackageEntity
import com.galralix.fragment.ChatVoiceFragment
import com.galralix.fragment.CustomRongFragment
import com.valnevan.activity.BrowseActivity
import com.xj.dbcache.UserCacheTableOper
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityQtzChatBinding
import com.xj.main.MainActivity
import com.xj.newMvp.adapter.PagerAdapter
import com.xj.utils.PublicStartActivityOper
import com.xj.wrapper.LoginRefreshWrapper
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.dialog.NoTitleDialog
import org.pelvenix.skutils.utils.DateFormatUtils
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChatCosActivity : BaseActivity() {
    /**
     * Assigned only in onCreate's chat branch, so every method that reads it depends on that
     * branch having run first.
     */
    lateinit var mBinding:ActivityQtzChatBinding
    /**
     * Index order matters: position 0 is the text chat and position 1 the voice page, matching the
     * radio buttons and onPageSelected.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * Built in initData as peer uid + own uid + DateFormatUtils.getNowYMD(). It is used as a
     * SharedPreferences flag so the inserted greeting messages are added only until one insertion
     * succeeds on that day. For example, peer "42" and own uid "7" give "427" followed by the date
     * string.
     */
    var firstKey=""
    /**
     * Toggled by getblack() between the add and remove labels; addBlack() sends 1 while it still
     * holds the add label and 0 otherwise.
     */
    private var getBlack = "加入黑名单"
    /**
     * Rewritten from the profile response in isChatToListenter() and again after addVistor()
     * returns.
     */
    private var getGuanzhu = "关注 TA"
    /**
     * Toggled by getjiedan(). Menu item 2 shows a confirmation dialog only while this holds the
     * default reminder label; with the other label it calls jiedan() directly.
     */
    var getJiedan = "可接单提醒"
    /**
     * These lists are built each time the menu opens, so they show the current getJiedan and
     * getBlack, which jiedan() and addBlack() also read to choose their request flag.
     */
    private val isListenerTitle: List<String> get() =
            listOf("拜访TA家", "关注 TA", getJiedan, getBlack)
    /**
     * Menu for non-listener peers. It has no reminder entry, so the blacklist item is at index 2
     * here but at index 3 in isListenerTitle.
     */
    private val dialogtitles: List<String> get() =
            listOf("拜访TA家", "关注 TA", getBlack)
    /**
     * Registers with EventBus before the branch, so onFInish can close the screen in both paths.
     * intent.data must be non-null or the !! throws before anything else runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        chatToId = intent.data!!.getQueryParameter("targetId")
        // Reserved target ids open XtxxActivity instead of the chat screen
        if (chatToId == "123456" || chatToId == "1234567" || chatToId == "12345678") {
            var intent = Intent(this@ChatCosActivity, XtxxActivity::class.java)
            intent.putExtra("item_id", chatToId)
            startActivity(intent)
        }else{
            // The binding must exist before initView and later steps touch mBinding; initViewpager
            // needs the fragments that initView adds.
            mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qtz_chat)
            initView()
            initClick()
            initViewpager()
            initData()
            MainActivity.getInstance().setMessAgeRed()
        }

    }
    /**
     * Delivered on the main thread. Every EventBusEntity reaches this handler, including the
     * chatNum ones posted by getChatNum(), but only those with FINISH true close the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFInish(entity: EventBusEntity) {
        if (entity.FINISH) {
            finish()
        }
    }
    /**
     * Shared by every instance for the life of the process. onDestroy resets canText, isListener,
     * isReply and orderId; canOrder, isRest and chatToId keep their last values until something
     * overwrites them.
     */
    companion object {
        var canText = false
        var isListener = false
        var isReply = false
        var canOrder = true
        var isRest = true
        var orderId = ""
        var chatToId = ""
    }
    /**
     * Returns the per-conversation flags to their defaults so the next chat does not inherit a
     * previous peer's order or listener state.
     */
    override fun onDestroy() {
        super.onDestroy()
        canText = false
        isListener = false
        isReply = false
        orderId = ""
    }
    /**
     * When the peer is a listener, this re-fetches the serving order each time the screen returns
     * to the foreground, which also re-runs the expiry check in overEndTime().
     */
    override fun onResume() {
        super.onResume()
        if (isListener) getOrderInfo()
    }

    /**
     * The tab bar and status badge start hidden here; isChatToListenter() or checkIsReply() shows
     * them later, only for listener peers.
     */
    fun initView() {
        findViewById<View>(R.id.conversation)
        mBinding.titleBar!!.tvUsername.setText(intent.data!!.getQueryParameter("title"))
        mFragments.add(CustomRongFragment())
        mFragments.add(ChatVoiceFragment())
        // Swiping is disabled, so the page changes only through the two radio buttons.
        mBinding.vp.setScrollable(false)
        mBinding.titleBar?.tvStatus?.setVisibility(View.GONE)
        mBinding.llTab.setVisibility(View.GONE)
    }

    fun initClick() {
        mBinding.rbtnChat.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mBinding.vp.currentItem = 0
            }
        })
        mBinding.rbtnVoice.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mBinding.vp.currentItem = 1
            }
        })
        // BuyChatDialog is shown with the framework fragmentManager, while the pager uses
        // supportFragmentManager.
        mBinding.tvBuy.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                BuyChatDialog().show(fragmentManager, "manage")
            }
        })
        // Opens a chat with the same fixed id that initData routes to kefuInit().
        mBinding.titleBar!!.ivKefu.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                PublicStartActivityOper.openChat(this@ChatCosActivity, "1000001281", "赛客小助手")
            }
        })
        mBinding.titleBar?.ivMore?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                setRightAddView()
            }
        })
    }


    /**
     * Chooses between the two menus by the current isListener value. Item indexes follow the list
     * positions, so the when branches must stay in step with isListenerTitle and dialogtitles. The
     * label lists are rebuilt on every open, so changes made by getjiedan() or getblack() show up
     * the next time the menu opens.
     */
    private fun setRightAddView() {
        if (isListener) {
            DialogiOS(this@ChatCosActivity)
                    .setTitles(isListenerTitle)
                    .setTextSize(16)
                    .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                        override fun onItemClick(item: Int, title: String?) {
                            when (item) {
                                0 -> {
                                    startActivity(Intent(this@ChatCosActivity, BrowseActivity::class.java).putExtra("uid", chatToId))
                                }
                                1 -> {
                                    ShowDialog(this@ChatCosActivity)
                                            .show("是否关注Ta？",
                                                    object:ShowDialog.OperOnClickListener{
                                                        override fun rightOnclick(p0: String) {
                                                            addVistor()
                                                        }

                                                        override fun leftOnclick(p0: String) {
                                                        }
                                                    })
                                }
                                2 -> {
                                    // This check compares the same label that jiedan() reads, so
                                    // the dialog appears only when the request will subscribe
                                    // (flag 1).
                                    if (getJiedan == "可接单提醒")
                                        ShowDialog(this@ChatCosActivity)
                                                .show("可接单提醒", "暂不需要", "确定", "下次倾听者状态变为可接单时，我们将以系统通知的形式告知您",
                                                        object:ShowDialog.OperOnClickListener{
                                                            override fun rightOnclick(p0: String) {
                                                                jiedan()
                                                            }

                                                            override fun leftOnclick(p0: String) {
                                                            }
                                                        })
                                    else
                                        jiedan()
                                }
                                3 -> {
                                    // Builds the message from whatever the title bar currently
                                    // shows, which is the URI's title parameter.
                                    val str = "将" + mBinding.titleBar!!.tvUsername.text + "加入黑名单，确定ta将无法给您发消息"
                                    var dialog = NoTitleDialog(str)
                                    dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                                        override fun sure() {
                                            addBlack()
                                        }

                                        override fun cancel() {

                                        }
                                    })
                                    dialog.show(fragmentManager, "dialog")

                                }
                            }
                        }
                    })
                    .show()
        } else {
            // Non-listener menu: unlike the listener branch, following here also shows a toast
            // immediately, before the request answers.
            DialogiOS(this@ChatCosActivity)
                    .setTitles(dialogtitles)
                    .setTextSize(16)
                    .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                        override fun onItemClick(item: Int, title: String?) {
                            when (item) {
                                0 -> {
                                    startActivity(Intent(this@ChatCosActivity, BrowseActivity::class.java).putExtra("uid", chatToId))
                                }
                                1 -> {
                                    ShowDialog(this@ChatCosActivity)
                                            .show("是否关注Ta？",
                                                    object:ShowDialog.OperOnClickListener{
                                                        override fun rightOnclick(p0: String) {
                                                            addVistor()
                                                            ToastUtils.CenterToast("关注", 1, 2)
                                                        }

                                                        override fun leftOnclick(p0: String) {

                                                        }
                                                    })
                                }
                                2 -> {
                                    var dialog = NoTitleDialog("将" + mBinding.titleBar!!.tvUsername.text + "加入黑名单，确定ta将无法给您发消息")
                                    dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                                        override fun sure() {
                                            addBlack()
                                        }

                                        override fun cancel() {

                                        }
                                    })
                                    dialog.show(fragmentManager, "dialog")
                                }
                            }
                        }
                    })
                    .show()

        }
    }

    /**
     * With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not recreate
     * the chat page. onPageSelected keeps the radio buttons in step when the page is changed in
     * code.
     */
    private fun initViewpager(){
        mBinding.vp.adapter = PagerAdapter(supportFragmentManager, mFragments)
        mBinding.vp.offscreenPageLimit = 2
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mBinding.rbtnChat.isChecked = true
                    1 -> mBinding.rbtnVoice.isChecked = true
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
    /**
     * Reads targetId again and publishes it as PublicStartActivityOper.chatUid, which most
     * requests below use as the peer id.
     */
    fun initData() {
        chatToId = intent.data!!.getQueryParameter("targetId")
        PublicStartActivityOper.chatUid = chatToId
        AppLog.e("Chatid" + intent.data!!.getQueryParameter("targetId"))
        // A chat with oneself is refused. The return stops before firstKey is built and before any
        // request is made.
        if (AppUserHelp.getAppManager().userInfo.uid == intent.data!!.getQueryParameter("targetId")) {
            toast("不能和自己聊天哦")
            finish()
            return
        }
        // The per-day greeting key; see the firstKey field for how it is composed.
        firstKey = chatToId +AppUserHelp.getAppManager().userInfo!!.uid+ DateFormatUtils.getNowYMD()
        // The fixed id takes the kefuInit() path only and skips the blacklist and profile queries.
        if ("1000001281" == chatToId) {
            kefuInit()
            AppLog.e("===================聊天情景：和客服聊天=====================")
            return
        } else {
            getblack()
            isChatToListenter()
        }
    }
    /**
     * Inserts the servicets text as a local incoming message from the fixed id. The firstKey flag
     * is saved only in onSuccess, so a failed insert is retried the next time the screen opens.
     * The title-bar controls and tab bar are hidden whatever the outcome.
     */
    fun kefuInit() {
        if (!SharedPreferencesUtil.getBoolean(firstKey, false)) {
            var message = TextMessage.obtain(getString(R.string.servicets))
            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "1000001281", "1000001281", Message.ReceivedStatus(1), message, object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message) {
                    SharedPreferencesUtil.saveBoolean(firstKey, true)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
        }
        mBinding.titleBar?.ivKefu?.visibility = View.INVISIBLE
        mBinding.titleBar?.ivMore?.visibility = View.INVISIBLE
        mBinding.titleBar?.tvStatus?.visibility = View.GONE
        mBinding.llTab.visibility = View.GONE
    }


    /**
     * Profile request for the peer. onNext records isListener and onCompleted branches on it; Rx
     * delivers onNext before onCompleted, so the flag is set by the time the branch runs. onError
     * is empty, so a failed request leaves the hidden state from initView.
     */
    private fun isChatToListenter() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getLoginUser(PublicStartActivityOper.chatUid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<LoginRefreshWrapper>() {
                    override fun onCompleted() {
                        AppLog.e("===================对方是否倾听者" + isListener + "=====================")
                        // When the local user is a listener, checkIsReply() decides what to show.
                        // Otherwise the peer's listener flag decides whether the order UI and its
                        // requests start.
                        if (SharedPreferencesUtil.isListenter() && !PublicStartActivityOper.chatUid.equals("1000001281")) {
                            checkIsReply()
                        } else {
                            if (isListener && !PublicStartActivityOper.chatUid.equals("1000001281")) {
                                getListenerInfo()
                                getjiedan()
                                getOrderInfo()
                                mBinding.titleBar?.tvStatus?.visibility = View.VISIBLE
                                mBinding.llTab.visibility = View.VISIBLE
                                mBinding.vp.setScrollable(false)
                            } else {
                                mBinding.titleBar?.tvStatus?.visibility = View.GONE
                                mBinding.llTab.visibility = View.GONE
                            }
                        }
                    }

                    override fun onNext(entity: LoginRefreshWrapper) {
                        // Only status 10000 updates the cache and flags. Any other status leaves
                        // isListener at its previous value, which is false after onDestroy's
                        // reset.
                        if (entity.status == 10000) {
                            UserCacheTableOper.save(entity.user.uid, entity.user.user_name, entity.user.image_url)
                            // isguanzhu 1 maps to the follow label and any other value maps to the
                            // unfollow label.
                            getGuanzhu = if (entity.user.isguanzhu == 1) "关注 TA" else "取消关注"
                            isListener = entity.user.listener == 1
                        }
                    }

                    override fun onError(e: Throwable) {

                    }
                })
    }

    /**
     * Fetches the listener's details. Two local messages, the listener's present text and a
     * notice, are inserted only while firstKey is unset, and either successful insert sets it.
     * Then the voicemeal JSON is parsed into a PackageEntity to show the price and status badge.
     */
    fun getListenerInfo() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .getListener(chatToId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :MySubscriber<MyListenerInfoEntity>(this@ChatCosActivity){
                    override fun taskSuccess(entity: MyListenerInfoEntity) {
                        if (!SharedPreferencesUtil.getBoolean(firstKey, false)) {
                            var message = TextMessage.obtain(entity.listener.present)
                            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid, Message.ReceivedStatus(1), message, object : RongIMClient.ResultCallback<Message>() {
                                override fun onSuccess(message: Message) {
                                    SharedPreferencesUtil.saveBoolean(firstKey, true)
                                }

                                override fun onError(errorCode: RongIMClient.ErrorCode) {
                                }
                            })
                            var message2 = InformationNotificationMessage.obtain("赛客严禁一切淫秽、攻击、违法言论，若发现请轻触右上方客服进行举报")
                            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid, Message.ReceivedStatus(1), message2, object : RongIMClient.ResultCallback<Message>() {
                                override fun onSuccess(message: Message) {
                                    SharedPreferencesUtil.saveBoolean(firstKey, true)
                                }
                                override fun onError(errorCode: RongIMClient.ErrorCode) {
                                }
                            })
                        }
                        val mOrderEntity = Gson().fromJson(entity.details.voicemeal, PackageEntity::class.java)
                        if (!TextUtils.isEmpty(mOrderEntity.voiceone)) {
                            // The price is voiceone × voicetwo. For example, "30" and "2" give
                            // 60.0, which double2Trans formats before "￥" and "起" are added around
                            // it.
                            var price = StringUtils.double2Trans((mOrderEntity.voiceone.toDouble()) * (mOrderEntity.voicetwo.toDouble()))
                            mBinding.tvVoicePrice.setText("￥" + price + "起")
                            // Status 1 means available (green badge, isRest false); every other
                            // status shows the resting label in red and sets isRest true.
                            if (entity.details.status == 1) {
                                isRest = false
                                mBinding.titleBar!!.tvStatus.setCenterString("可接单")
                                mBinding.titleBar!!.tvStatus.setShapeSelectorNormalColor(ContextCompat.getColor(this@ChatCosActivity,  R.color.green))
                                mBinding.titleBar!!.tvStatus.setShapeSelectorPressedColor(ContextCompat.getColor(this@ChatCosActivity,  R.color.green))
                            } else {
                                isRest = true
                                mBinding.titleBar!!.tvStatus.setCenterString("休息中")
                                mBinding.titleBar!!.tvStatus.setShapeSelectorNormalColor(ContextCompat.getColor(this@ChatCosActivity,  R.color.red))
                                mBinding.titleBar!!.tvStatus.setShapeSelectorPressedColor(ContextCompat.getColor(this@ChatCosActivity,  R.color.red))
                            }
                        } else {
                            // With no voiceone value, the badge and tab bar are hidden instead of
                            // showing a price.
                            mBinding.titleBar!!.tvStatus.setVisibility(View.INVISIBLE)
                            mBinding.llTab.setVisibility(View.GONE)
                        }
                    }
                })
    }

    /**
     * Fetches the current serving order between the local user and the peer, with no loading
     * dialog.
     */
    fun getOrderInfo() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .getServiceingOrder(AppUserHelp.getAppManager().userInfo!!.uid, chatToId, "1", "5")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :MySubscriber<OrderEntity>(this@ChatCosActivity,false){
                    override fun taskSuccess(entity: OrderEntity) {
                        AppLog.e("=====获取订单=====")
                        // Only mealtype 1 or 2 counts as an active order. orderId must be stored
                        // before overEndTime(), because closeOrder() sends it. canText is set true
                        // right away; if the order has expired, closeOrder()'s async success sets
                        // it false again later.
                        if (entity.mealtype == 1 || entity.mealtype == 2) {
                            orderId = entity.orderid
                            overEndTime(entity.endtime)
                            canText = true
                            EventBus.getDefault().post(entity)
                        } else {
                            canText = false
                            getChatNum()
                        }
                    }
                })
    }

    /**
     * Closes the order only when now is strictly later than the parsed end time. For example, an
     * end time 1000 ms in the past triggers closeOrder(), while an equal time does not.
     */
    fun overEndTime(endTime: String) {
        var overTime = DateFormatUtils.parseToLong(endTime)
        var nowTime = Date().time
        if (nowTime > overTime) {
            closeOrder()
        }
    }

    /**
     * Sends status "1" for the stored orderId. On success it turns texting off, refreshes the chat
     * count and adds a local notice to the conversation; on failure, nothing changes here.
     */
    fun closeOrder() {
        AppLog.e("当前时间" + DateFormatUtils.parseDateToString(Date()))
        MyRequestUtils.getRequestServices(P05Service::class.java).editOrderStatus(orderId, "1", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :MySubscriber<BaseEntity>(this@ChatCosActivity){
                    override fun taskSuccess(entity: BaseEntity) {
                        canText = false
                        getChatNum()
                        var message = InformationNotificationMessage.obtain("订单服务时间已结束")
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, chatToId, chatToId, Message.ReceivedStatus(1), message, object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message) {

                            }
                            override fun onError(errorCode: RongIMClient.ErrorCode) {
                            }
                        })
                    }
                })
    }

    /**
     * The response desc decides the new follow label: the unfollow text means the follow was
     * removed, and anything else counts as a new follow and shows a toast.
     */
    fun addVistor() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .addVisitor(AppUserHelp.getAppManager().userInfo!!.uid, PublicStartActivityOper.chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :MySubscriber<BaseEntity>(this@ChatCosActivity){
                    override fun taskSuccess(entity: BaseEntity) {
                        if (entity.desc == "取消关注") {
                            getGuanzhu = "关注TA"
                        } else {
                            getGuanzhu = "取消关注"
                            toast("关注成功")
                        }
                    }
                })
    }

    /**
     * Sends 1 to subscribe while the default label is set and 0 to cancel otherwise. getjiedan()
     * then re-reads the server state so the next menu shows the new label.
     */
    fun jiedan() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .jiedan(AppUserHelp.getAppManager().userInfo!!.uid, PublicStartActivityOper.chatUid, if (getJiedan == "可接单提醒") 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this@ChatCosActivity) {
                    override fun taskSuccess(entity: BaseEntity) {
                        toast(entity.resultMessage)
                        getjiedan()
                    }
                })
    }

    /**
     * The flag is 1 while getBlack holds the add label and 0 otherwise. getBlack itself is not
     * changed here; only getblack() rewrites it.
     */
    fun addBlack() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .addBlack(AppUserHelp.getAppManager().userInfo!!.uid, PublicStartActivityOper.chatUid, if (getBlack == "加入黑名单") 1 else 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this@ChatCosActivity) {
                    override fun taskSuccess(entity: BaseEntity) {
                        toast(entity.resultMessage)
                    }
                })
    }

    /**
     * data 1 means a reminder is already set, so the menu offers cancelling; any other value
     * offers setting one.
     */
    fun getjiedan() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getjiedan(AppUserHelp.getAppManager().userInfo!!.uid, PublicStartActivityOper.chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ChatEntity>(this@ChatCosActivity, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        if (entity.data == 1)
                            getJiedan = "取消提醒"
                        else
                            getJiedan = "可接单提醒"
                    }
                })
    }

    /**
     * data 1 means the peer is already blacklisted, so the menu offers removal; any other value
     * offers adding.
     */
    fun getblack() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getblack(AppUserHelp.getAppManager().userInfo!!.uid, PublicStartActivityOper.chatUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : MySubscriber<ChatEntity>(this@ChatCosActivity, false) {
            override fun taskSuccess(entity: ChatEntity) {
                if (entity.data == 1)
                    getBlack = "移出黑名单"
                else
                    getBlack = "加入黑名单"
            }
        })
}

    /**
     * Counts in the direction local user → peer and broadcasts the number as
     * EventBusEntity.chatNum for any subscriber.
     */
    fun getChatNum() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getChatNum(AppUserHelp.getAppManager().userInfo!!.uid, chatToId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ChatEntity>(this@ChatCosActivity, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        var entityBus = EventBusEntity()
                        entityBus.chatNum = entity.data
                        EventBus.getDefault().post(entityBus)
                    }
                })
}

    /**
     * Uses the same endpoint as getChatNum() with the arguments swapped (peer first), so it counts
     * chats the peer has sent to the local user.
     */
    fun checkIsReply() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getChatNum(chatToId, AppUserHelp.getAppManager().userInfo!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ChatEntity>(this@ChatCosActivity,false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        // isReply only ever becomes true here; since it is a companion field, it
                        // stays true until onDestroy resets it.
                        if (entity.data > 0) {
                            AppLog.e("=====================对方向我发送的免费聊天次数：" + entity.data + "=======================")
                            isReply = true
                        }
                        // When the peer has already written, the order UI stays hidden. Otherwise
                        // the same setup as for a listener peer runs: listener info, reminder
                        // state and the current order, with the badge and tabs shown.
                        if (isReply) {
                            AppLog.e("=====================向倾诉者回话=======================")
                            mBinding.titleBar?.tvStatus?.visibility = View.GONE
                            mBinding.llTab.visibility = View.GONE
                            mBinding.vp.setScrollable(false)
                        } else {
                            AppLog.e("=====================双方都是倾听者，未发过消息=======================")
                            getListenerInfo()
                            getjiedan()
                            getOrderInfo()
                            mBinding.titleBar?.tvStatus?.visibility = View.VISIBLE
                            mBinding.llTab.visibility = View.VISIBLE
                            mBinding.vp.setScrollable(false)
                        }
                    }
                })
    }
}
