/*
 * Runs the private chat screen for the user whose id comes from the `targetId` query parameter of
 * the launching intent's data URI. `onCreate` sends three fixed ids to `XtxxActivity`; otherwise
 * it builds a two-page pager (text chat and voice), and `initData` picks one of three paths. A
 * chat with yourself closes the screen. A chat with the fixed id 1000001281 only inserts a local
 * greeting. Any other chat queries the blacklist state, then fetches the other user and branches
 * on who is a listener. Results are shared through the companion-object fields, the mutable menu
 * labels and EventBus posts (an `OrderEntity` or an `EventBusEntity` carrying `chatNum`).
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View

import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.ly.utils.TextUtils
import com.ly.utils.ToastUtils
import com.ly.view.ShowDialog
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.renridor.constant.SharedPreferencesUtil
import com.renridor.utils.DialogiOS
import com.renridor.utils.StringUtils
import com.galralix.P05Service
import com.galralix.dialog.BuyChatDialog
import com.galralix.entity.ChatEntity
import com.galralix.entity.MyListenerInfoEntity
import com.galralix.entity.OrderEntity
import com.galralix.entity.PackageEntity
import com.galralix.fragment.ChatVoiceFragment
import com.galralix.fragment.CustomRongFragment
import com.valnevan.activity.BrowseActivity
import com.xj.activity.tab1.HousingMallActivity
import com.xj.chat.listener.MyConversationBehaviorListener
import com.xj.dbcache.UserCacheTableOper
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityQtzChatBinding
import com.xj.main.MainActivity
import com.xj.newMvp.adapter.PagerAdapter
import com.xj.utils.PublicStartActivityOper
import com.xj.villa.HisVillaActivity
import com.xj.wrapper.LoginRefreshWrapper

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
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

/**
 * Setup order matters: `initView` must fill `mFragments` before `initViewpager` builds the adapter
 * from it. `initData` must set `firstKey` before `kefuInit` or `getListenerInfo` reads it.
 */
class ChatActivity : BaseActivity() {
    /**
     * The four label fields below do two jobs. They are shown as menu titles, and `jiedan` and
     * `addBlack` compare them to choose the flag they send. Server replies in `getjiedan`,
     * `getblack`, `addVistor` and the user fetch rewrite them.
     */
    private var report = "举报"
    private var getBlack = "加入黑名单"
    private var getGuanzhu = "关注 TA"
    private var getJiedan = "可接单提醒"
    lateinit var mBinding: ActivityQtzChatBinding
    /**
     * A getter, so the list is rebuilt on every access and picks up the current `getJiedan` and
     * `getBlack` text. Its order fixes the menu indices 0 to 4 used in `setRightAddView`.
     */
    private val isListenerTitle: List<String> get() = listOf("拜访TA家", "关注 TA", getJiedan, getBlack, report)
    /**
     * Menu for a target who is not a listener. It has no reminder entry, so blacklist and report
     * sit at indices 2 and 3 instead of 3 and 4.
     */
    private val dialogtitles: List<String> get() = listOf("拜访TA家", "关注 TA", getBlack, report)
    /**
     * Holds the pager pages. Index 0 is the text chat and index 1 is the voice page, matching
     * `setCurrentItem(0/1)` and `onPageSelected`.
     */
    private val mFragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Writes the shared static first, because the redirect check below and every later request
        // read it. A launch without data or without `targetId` fails here.
        chatToId = intent.data!!.getQueryParameter("targetId")
        // These three ids never open a conversation. The id is handed to `XtxxActivity` as
        // `item_id`, and this screen finishes before any layout or request is made.
        if (chatToId == "123456" || chatToId == "1234567" || chatToId == "12345678") {
            val intent = Intent(this, XtxxActivity::class.java)
            intent.putExtra("item_id", chatToId)
            startActivity(intent)
            finish()
            return
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qtz_chat)
        initView()
        initClick()
        initViewpager()
        initData()
        // Runs after setup so that opening a chat refreshes the main screen's message badge.
        MainActivity.getInstance().setMessAgeRed()
    }

    /**
     * Any `EventBusEntity` posted with `FINISH` set closes this screen. Other posts of the same
     * type, such as the `chatNum` updates from `getChatNum`, are ignored here because `FINISH` is
     * checked first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFInish(entity: EventBusEntity) {
        if (entity.FINISH) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The companion fields are shared by every instance. They are cleared only if the static
        // `chatToId` still equals this screen's target. For example, if chat A is destroyed after
        // chat B has set `chatToId` to B, B's flags and `orderId` stay intact.
        if (chatToId == intent.data?.getQueryParameter("targetId")) {
            canText = false
            isListener = false
            isReply = false
            orderId = ""
        }
    }

    override fun onResume() {
        super.onResume()
        // Reasserts this screen's target on return, because another chat screen may have
        // overwritten the static `chatToId` and `PublicStartActivityOper.chatUid` in the meantime.
        // For a listener target the order is fetched again, which also re-checks its end time.
        chatToId = intent.data!!.getQueryParameter("targetId")
        PublicStartActivityOper.chatUid = chatToId
        if (isListener) {
            getOrderInfo()
        }
    }

    /**
     * Starts with the tab bar and status badge hidden. They become visible only once
     * `isChatToListenter` or `checkIsReply` decides this is a listener conversation.
     */
    fun initView() {
        findViewById<View>(R.id.conversation)
        mBinding.titleBar!!.tvUsername.text = intent.data!!.getQueryParameter("title")
        mFragments.add(CustomRongFragment())
        mFragments.add(ChatVoiceFragment())
        // Swiping is disabled, so pages change only through the two tab buttons below.
        mBinding.vp.setScrollable(false)
        if (mBinding?.titleBar?.tvStatus != null) {
            mBinding.titleBar.tvStatus.visibility = View.GONE
        }
        mBinding.llTab.visibility = View.GONE
    }

    /**
     * The tab clicks drive the pager, while `onPageSelected` drives the radio state back. This
     * keeps the two in step whichever side changes.
     */
    fun initClick() {
        mBinding.rbtnChat.setOnClickListener {
            mBinding.vp.setCurrentItem(0)
        }
        mBinding.rbtnVoice.setOnClickListener {
            mBinding.vp.setCurrentItem(1)
            // Every tap on the voice tab also opens the purchase dialog, even when the voice page
            // is already showing.
            BuyChatDialog().show(fragmentManager, "manage")
        }
        mBinding.tvBuy.setOnClickListener {
            // `chat_page_type` is a shared flag. When it is set, the buy button opens the mall
            // screen instead of the purchase dialog, and `setCosPlayBtn` gives the button its
            // matching label.
            if (MyConversationBehaviorListener.chat_page_type) {
                val intent = Intent(this@ChatActivity, HousingMallActivity::class.java)
                startActivity(intent)
            } else {
                BuyChatDialog().show(fragmentManager, "manage")
            }
        }
        // Opens a conversation with the fixed id 1000001281, the same id that `initData` routes to
        // `kefuInit`.
        mBinding.titleBar!!.ivKefu.setOnClickListener {
            PublicStartActivityOper.openChat(this, "1000001281", "赛客小助手")
        }
        mBinding?.titleBar?.ivMore?.setOnClickListener {
            setRightAddView()
        }
    }

    /**
     * Sets the buy button's text from the same flag that the `tvBuy` click handler branches on, so
     * the label matches the action taken.
     */
    fun setCosPlayBtn() {
        if (MyConversationBehaviorListener.chat_page_type) {
            mBinding.tvBuy.text = "角色扮演"
        } else {
            mBinding.tvBuy.text = "马上下单"
        }
    }

    /**
     * Shows one of two action sheets depending on the static `isListener`. Item indices are
     * positional, so adding or reordering titles in `isListenerTitle` or `dialogtitles` requires
     * changing the matching `when` branches.
     */
    private fun setRightAddView() {
        if (isListener) {
            DialogiOS(this)
                    .setTitles(isListenerTitle)
                    .setTextSize(16)
                    .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                        override fun onItemClick(index: Int, item: String) {
                            // Index 0 opens the target's villa screen when `chat_page_type` is
                            // set. Otherwise it opens `BrowseActivity` with the target id as
                            // `uid`.
                            when (index) {
                                0 -> {
                                    if (MyConversationBehaviorListener.chat_page_type) {
                                        PublicStartActivityOper.startActivity(this@ChatActivity, HisVillaActivity::class.java, arrayOf(chatToId))
                                    } else {
                                        val intent = Intent(this@ChatActivity, BrowseActivity::class.java)
                                        intent.putExtra("uid", chatToId)
                                        startActivity(intent)
                                    }
                                }
                                1 -> {
                                    ShowDialog(this@ChatActivity).show("是否关注Ta？", object : ShowDialog.OperOnClickListener {
                                        override fun leftOnclick(msg: String) {
                                        }

                                        override fun rightOnclick(msg: String) {
                                            addVistor()
                                        }
                                    })
                                }
                                // While the label still reads "可接单提醒" (reminder not yet on), the
                                // user confirms first. Otherwise `jiedan` runs directly. `jiedan`
                                // uses the same label to send 1 or 0.
                                2 -> {
                                    if (getJiedan == "可接单提醒") {
                                        ShowDialog(this@ChatActivity)
                                                .show("可接单提醒", "暂不需要", "确定", "下次倾听者状态变为可接单时，我们将以系统通知的形式告知您", object : ShowDialog.OperOnClickListener {
                                                    override fun leftOnclick(msg: String) {
                                                    }

                                                    override fun rightOnclick(msg: String) {
                                                        jiedan()
                                                    }
                                                })
                                    } else {
                                        jiedan()
                                    }
                                }
                                3 -> {
                                    // The prompt embeds the name currently shown in the title bar.
                                    // `addBlack` runs only on confirm, and it sends 1 or 0
                                    // depending on the current `getBlack` text.
                                    val dialog = NoTitleDialog("将" + mBinding.titleBar!!.tvUsername.text + "加入黑名单，确定ta将无法给您发消息")
                                    dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                                        override fun sure() {
                                            addBlack()
                                        }

                                        override fun cancel() {
                                        }
                                    })
                                    dialog.show(fragmentManager, "dialog")
                                }
                                4 -> {
                                    ReportActivity.start(this@ChatActivity)
                                }
                            }
                        }
                    })
                    .show()
        } else {
            // Non-listener menu: the same actions as above minus the reminder toggle, so every
            // index after 1 is shifted down by one.
            DialogiOS(this)
                    .setTitles(dialogtitles)
                    .setTextSize(16)
                    .setOnItemClickListener(object : DialogiOS.OnDialogItemClickListener {
                        override fun onItemClick(index: Int, item: String) {
                            when (index) {
                                0 -> {
                                    if (MyConversationBehaviorListener.chat_page_type) {
                                        PublicStartActivityOper.startActivity(this@ChatActivity, HisVillaActivity::class.java, arrayOf(chatToId))
                                    } else {
                                        val intent = Intent(this@ChatActivity, BrowseActivity::class.java)
                                        intent.putExtra("uid", chatToId)
                                        startActivity(intent)
                                    }
                                }
                                1 -> {
                                    ShowDialog(this@ChatActivity).show("是否关注Ta？", object : ShowDialog.OperOnClickListener {
                                        override fun leftOnclick(msg: String) {
                                        }

                                        // Unlike the listener menu, this path shows a centered
                                        // toast right after starting the request, before the
                                        // server has answered.
                                        override fun rightOnclick(msg: String) {
                                            addVistor()
                                            ToastUtils.CenterToast("关注", 1, 2)
                                        }
                                    })
                                }
                                2 -> {
                                    val dialog = NoTitleDialog("将" + mBinding.titleBar!!.tvUsername.text + "加入黑名单，确定ta将无法给您发消息")
                                    dialog.setCallBack(object : NoTitleDialog.DialogCallBack {
                                        override fun sure() {
                                            addBlack()
                                        }

                                        override fun cancel() {
                                        }
                                    })
                                    dialog.show(fragmentManager, "dialog")
                                }
                                3 -> {
                                    ReportActivity.start(this@ChatActivity)
                                }
                            }
                        }
                    })
                    .show()
        }


    }

    /**
     * The adapter uses `supportFragmentManager`, while the dialogs in this file use the platform
     * `fragmentManager`.
     */
    private fun initViewpager() {
        mBinding.vp.adapter = PagerAdapter(supportFragmentManager, mFragments)
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate the chat fragment.
        mBinding.vp.offscreenPageLimit = 2
        mBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Mirrors the selected page onto the radio buttons. Positions other than 0 and 1
            // cannot occur with two fragments.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.rbtnChat.isChecked = true
                    }
                    1 -> {
                        mBinding.rbtnVoice.isChecked = true
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Key for the once-only local welcome messages. It is assigned in `initData` and read by
     * `kefuInit` and `getListenerInfo`.
     */
    private var firstKey = ""
    /**
     * Decides the chat scenario once per creation. It reads the target from the intent again and
     * republishes it to the shared statics before any request uses them.
     */
    fun initData() {
        chatToId = intent.data!!.getQueryParameter("targetId")
        PublicStartActivityOper.chatUid = chatToId
        AppLog.e("Chatid" + intent.data!!.getQueryParameter("targetId"))
        // Compares the current user's uid with the target id, and closes the screen when they are
        // the same.
        if (AppUserHelp.getAppManager().getUserInfo().uid == intent.data!!.getQueryParameter("targetId")) {
            toast("不能和自己聊天哦")
            finish()
            return
        }
        // Combines target id, own uid and today's value from `getNowYMD`. For example, target
        // "42", uid "7" and date D give "427" followed by D, so the welcome messages are inserted
        // at most once per pair for each distinct date value.
        firstKey = chatToId + AppUserHelp.getAppManager().getUserInfo()!!.uid + DateFormatUtils.getNowYMD()
        // Only the fixed id skips the blacklist and listener lookups. Every other id goes through
        // `getblack` and `isChatToListenter`.
        if ("1000001281" == chatToId) {
            kefuInit()
            AppLog.e("===================聊天情景：和客服聊天=====================")
        } else {//与普通人聊天
            getblack()
            isChatToListenter()
        }
    }

    /**
     * Inserts the `servicets` string as an incoming message from 1000001281, then hides the
     * service, more and status controls and the tab bar for this conversation.
     */
    fun kefuInit() {
        // The flag is saved only in `onSuccess`, so a failed insert is tried again the next time
        // this screen opens with the same key.
        if (!SharedPreferencesUtil.getBoolean(firstKey, false)) {
            //保存本地消息
            var msg = TextMessage.obtain(getString(R.string.servicets))
            RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "1000001281", "1000001281", Message.ReceivedStatus(1), msg, object : RongIMClient.ResultCallback<Message>() {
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
     * Fetches the target's profile with `PublicStartActivityOper.chatUid`. `onNext` records the
     * data and `onCompleted` picks the layout. If the request errors, `onCompleted` never runs and
     * the screen keeps the hidden tabs set in `initView`.
     */
    private fun isChatToListenter() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getLoginUser(PublicStartActivityOper.chatUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : Subscriber<LoginRefreshWrapper>() {
                    override fun onCompleted() {
                        // Exposes the result to the conversation listener as the inverse of
                        // `isListener`, as set by `onNext` just before.
                        MyConversationBehaviorListener.normal_user_type = !isListener
                        AppLog.e("===================对方是否倾听者" + isListener + "=====================")
                        // Priority of the branches: if the current user is a listener,
                        // `checkIsReply` decides. Otherwise, a listener target gets the listener
                        // info, reminder state, order check and visible tabs. Otherwise, both are
                        // ordinary users and the tabs stay hidden.
                        if (SharedPreferencesUtil.isListenter() && !PublicStartActivityOper.chatUid.equals("1000001281")) {//自己是倾听者
                            checkIsReply()
                        } else if (isListener && !PublicStartActivityOper.chatUid.equals("1000001281")) {//被聊天方是倾听者
                            getListenerInfo()
                            getjiedan()
                            getOrderInfo()
                            if (mBinding?.titleBar?.tvStatus != null) {
                                mBinding.titleBar.tvStatus.visibility = View.VISIBLE
                            }
                            mBinding.llTab.visibility = View.VISIBLE
                            mBinding.vp.setScrollable(false)
                        } else {//被聊天方与我都是普通用户
                            if (mBinding?.titleBar?.tvStatus != null) {
                                mBinding.titleBar.tvStatus.visibility = View.GONE
                            }
                            mBinding.llTab.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: LoginRefreshWrapper) {
                        // The cache, the follow label and `isListener` are updated only when
                        // status equals 10000. Any other status leaves `isListener` at its
                        // previous value.
                        if (t.status == 10000) {
                            var name = t.user.user_name
                            var imgUrl = t.user.image_url
                            var uid = t.user.uid
                            //保存缓存
                            UserCacheTableOper.save(uid, name, imgUrl)
                            getGuanzhu = if (t.user.isguanzhu == 1) "关注 TA" else "取消关注"
                            // This sets the static flag that `onCompleted`, `setRightAddView` and
                            // `onResume` read.
                            isListener = t.user.listener == 1
                        }
                    }
                })
    }

    /**
     *  获取倾听者信息
     *  设置消息气泡 自动回复
     *  设置价格
     */
    fun getListenerInfo() {
        // On success, this inserts the one-time welcome messages and then sets the price and the
        // available or resting badge from `entity.details`.
        MyRequestUtils.getRequestServices(P05Service::class.java).getListener(chatToId).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        object : MySubscriber<MyListenerInfoEntity>(this@ChatActivity) {
                            override fun taskSuccess(entity: MyListenerInfoEntity) {
                                // Two local messages are inserted: the listener's `present` text
                                // and a fixed notice. Either success saves the `firstKey` flag, so
                                // if one insert fails and the other succeeds, neither is repeated.
                                if (!SharedPreferencesUtil.getBoolean(firstKey, false)) {
                                    //保存本地消息
                                    var msg = TextMessage.obtain(entity.listener.present) as MessageContent
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid, Message.ReceivedStatus(1), msg, object : RongIMClient.ResultCallback<Message>() {
                                        override fun onSuccess(message: Message) {
                                            SharedPreferencesUtil.saveBoolean(firstKey, true)
                                        }

                                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                                        }
                                    })

                                    //赛客严禁一切淫秽、攻击、违法言论，若发现请轻触右上方客服进行举报
                                    var rongMsg = InformationNotificationMessage.obtain("赛客严禁一切淫秽、攻击、违法言论，若发现请轻触右上方客服进行举报") as MessageContent
                                    RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, PublicStartActivityOper.chatUid, PublicStartActivityOper.chatUid, Message.ReceivedStatus(1), rongMsg, object : RongIMClient.ResultCallback<Message>() {
                                        override fun onSuccess(message: Message) {
                                            SharedPreferencesUtil.saveBoolean(firstKey, true)
                                        }

                                        override fun onError(errorCode: RongIMClient.ErrorCode) {
                                        }
                                    })
                                }

                                //设置状态
                                val tmp = Gson().fromJson(entity.details.voicemeal, PackageEntity::class.java)
                                if (tmp != null && !TextUtils.isEmpty(tmp.voiceone)) {
                                    val voiceMealPrice = StringUtils.double2Trans(tmp.voiceone.toDouble() * tmp.voicetwo.toDouble())
                                    mBinding.tvVoicePrice.text = "￥" + voiceMealPrice + "起"
                                    // A status of 1 shows the green "可接单" badge and clears
                                    // `isRest`. Any other value shows the red "休息中" badge and sets
                                    // `isRest`.
                                    if (entity.details.status == 1) {//可接单
                                        isRest = false
                                        mBinding.titleBar!!.tvStatus.setCenterString("可接单")
                                        mBinding.titleBar!!.tvStatus.setShapeSelectorNormalColor(ContextCompat.getColor(this@ChatActivity, R.color.green))
                                        mBinding.titleBar!!.tvStatus.setShapeSelectorPressedColor(ContextCompat.getColor(this@ChatActivity, R.color.green))
                                    } else {//休息中
                                        isRest = true
                                        mBinding.titleBar!!.tvStatus.setCenterString("休息中")
                                        mBinding.titleBar!!.tvStatus.setShapeSelectorNormalColor(ContextCompat.getColor(this@ChatActivity, R.color.red))
                                        mBinding.titleBar!!.tvStatus.setShapeSelectorPressedColor(ContextCompat.getColor(this@ChatActivity, R.color.red))
                                    }
                                } else {
                                    // Without a voice package, the badge is made invisible
                                    // (keeping its space) and the tab bar is removed.
                                    mBinding.titleBar!!.tvStatus.visibility = View.INVISIBLE
                                    mBinding.llTab.visibility = View.GONE
                                }
                            }

                        })
    }

    /**
     * Asks for the current user's in-service order with this target. `mealtype` 1 or 2 means an
     * active order. Any other value means no active order, and the remaining chat count is fetched
     * instead.
     */
    fun getOrderInfo() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
                .getServiceingOrder(AppUserHelp.getAppManager().getUserInfo()!!.uid, chatToId, "1", "5")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<OrderEntity>(this, false) {
                    override fun taskSuccess(entity: OrderEntity) {
                        AppLog.e("=====获取订单=====")
                        if (entity.mealtype == 1||entity.mealtype == 2) {
                            orderId = entity.orderid
                            // The expiry check runs before `canText` is set to true. If the order
                            // has ended, `closeOrder`'s asynchronous success later sets `canText`
                            // back to false.
                            overEndTime(entity.endtime)
                            canText = true
                            // Listeners subscribed to `OrderEntity` receive the active order.
                            EventBus.getDefault().post(entity)
                        } else {
                            canText = false
                            getChatNum()
                        }
                    }
                })
    }

    /**
     * Closes the order only when the current time is strictly after the parsed end time. An end
     * time equal to now stays open.
     */
    fun overEndTime(endTime: String) {
        val endLong = DateFormatUtils.parseToLong(endTime)
        var nowDate = Date()
        var nowLong = nowDate.time
        if (nowLong > endLong) {
            closeOrder()
        }
    }

    /**
     * Marks `orderId` with status "1" on the server. On success it disables text, posts a fresh
     * chat count and inserts a local notice that the service time has ended.
     */
    fun closeOrder() {
        AppLog.e("当前时间" + DateFormatUtils.parseDateToString(Date()))
        MyRequestUtils.getRequestServices(P05Service::class.java).editOrderStatus(orderId,"1",null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<BaseEntity>(this@ChatActivity) {

                    override fun taskSuccess(entity: BaseEntity) {
                        canText = false
                        getChatNum()
                        var rongMsg = InformationNotificationMessage.obtain("订单服务时间已结束") as MessageContent
                        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, chatToId, chatToId, Message.ReceivedStatus(1), rongMsg, object : RongIMClient.ResultCallback<Message>() {
                            override fun onSuccess(message: Message) {
                            }

                            override fun onError(errorCode: RongIMClient.ErrorCode) {
                            }
                        })
                    }
                })
    }


    /**
     * Sends the follow request for the current target. The label switches to "关注TA" when the
     * server's `desc` is "取消关注", and to "取消关注" with a success toast otherwise.
     */
    fun addVistor() {
        MyRequestUtils.getRequestServices(P05Service::class.java).addVisitor(AppUserHelp.getAppManager().getUserInfo()!!.uid, PublicStartActivityOper.chatUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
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
     * Toggles the availability reminder. It sends 1 while the label still reads "可接单提醒" and 0
     * otherwise, then `getjiedan` reloads the label from the server.
     */
    fun jiedan() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).jiedan(AppUserHelp.getAppManager().getUserInfo()!!.uid, PublicStartActivityOper.chatUid, if (getJiedan == "可接单提醒") 1 else 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        toast(entity.resultMessage)
                        getjiedan()
                    }
                })
    }

    /**
     * Toggles the blacklist. It sends 1 while the label reads "加入黑名单" and 0 otherwise, then
     * `getblack` reloads the label so the next menu shows the opposite action.
     */
    fun addBlack() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).addBlack(AppUserHelp.getAppManager().getUserInfo()!!.uid, PublicStartActivityOper.chatUid, if (getBlack == "加入黑名单") 1 else 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<BaseEntity>(this) {
                    override fun taskSuccess(entity: BaseEntity) {
                        toast(entity.resultMessage)
                        getblack()
                    }
                })
    }

    /**
     * A server value of 1 means the reminder is on, so the menu offers "取消提醒". Any other value
     * offers "可接单提醒".
     */
    fun getjiedan() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getjiedan(AppUserHelp.getAppManager().getUserInfo()!!.uid, PublicStartActivityOper.chatUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<ChatEntity>(this, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        if (entity.data == 1) {
                            getJiedan = "取消提醒"
                        } else {
                            getJiedan = "可接单提醒"
                        }
                    }
                })
    }

    /**
     * A server value of 1 means the target is blacklisted, so the menu offers "移出黑名单". Any other
     * value offers "加入黑名单".
     */
    fun getblack() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getblack(AppUserHelp.getAppManager().getUserInfo()!!.uid, PublicStartActivityOper.chatUid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<ChatEntity>(this, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        if (entity.data == 1) {
                            getBlack = "移出黑名单"
                        } else {
                            getBlack = "加入黑名单"
                        }
                    }
                })
    }

    /**
     * Queries the count with the current user first and the target second, then posts it as
     * `chatNum` on a new `EventBusEntity` for subscribers.
     */
    fun getChatNum() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getChatNum(AppUserHelp.getAppManager().getUserInfo()!!.uid, chatToId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<ChatEntity>(this, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        val eb = EventBusEntity()
                        eb.chatNum = entity.data
                        EventBus.getDefault().post(eb)
                    }
                })
    }

    /**
     * Process-wide state shared by all chat screens and readable from other classes. It describes
     * only the most recently opened target, and `onDestroy` resets part of it.
     */
    companion object {
        /**
         * True while an active order exists. It is set by `getOrderInfo` and cleared by
         * `closeOrder` or when no order is found.
         */
        var canText = false
        var isListener = false
        var chatToId = ""
        var isReply = false
        var canOrder = true
        var isRest = true
        /**
         * Set from an active order and used by `closeOrder`. `onDestroy` empties it.
         */
        var orderId = ""
    }


    /**
     * Used when the current user is a listener. It calls `getChatNum` with the target first and
     * the current user second, the reverse of `getChatNum`, to see whether the target has sent
     * free messages.
     */
    fun checkIsReply() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getChatNum(chatToId, AppUserHelp.getAppManager().getUserInfo()!!.uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : MySubscriber<ChatEntity>(this, false) {
                    override fun taskSuccess(entity: ChatEntity) {
                        // `isReply` is only ever set to true here. Once true, it stays true until
                        // `onDestroy` clears it, even if a later count is 0.
                        if (entity.data > 0) {
                            AppLog.e("=====================对方向我发送的免费聊天次数：" + entity.data + "=======================")
                            isReply = true
                        }

                        // If the target has written, the screen stays a plain reply chat with no
                        // tabs. Otherwise it loads the same listener info, reminder and order
                        // state as a listener target.
                        if (isReply) {//向我回话
                            AppLog.e("=====================向倾诉者回话=======================")
                            if (mBinding?.titleBar?.tvStatus != null) {
                                mBinding.titleBar.tvStatus.visibility = View.GONE
                            }
                            mBinding.llTab.visibility = View.GONE
                            mBinding.vp.setScrollable(false)
                        } else {
                            AppLog.e("=====================双方都是倾听者，未发过消息=======================")
                            getListenerInfo()
                            getjiedan()
                            getOrderInfo()
                            if (mBinding?.titleBar?.tvStatus != null) {
                                mBinding.titleBar.tvStatus.visibility = View.VISIBLE
                            }
                            mBinding.llTab.visibility = View.VISIBLE
                            mBinding.vp.setScrollable(false)
                        }
                    }
                })
    }
}
