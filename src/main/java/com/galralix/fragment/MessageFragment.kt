package com.galralix.fragment

import android.content.Context
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renridor.base.BaseFragment
import com.xj.activity.newxunijiating.YaoqinghanActivity
import com.xj.dbcache.UserCacheTableOper
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.Patch201905FragmentMessageBinding
import com.xj.utils.PublicStartActivityOper
import io.rong.imkit.fragment.ConversationListFragment
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.skutils.AppLog

class MessageFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateView can run several times for one instance while unregistering happens only in
        // onDestroy, so the isRegistered check prevents a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (mBinding == null) {
            // The binding is created once, so the cache entries and the first UI setup happen once
            // per fragment instance.
            mBinding = DataBindingUtil.inflate<Patch201905FragmentMessageBinding>(inflater, R.layout.patch201905_fragment_message, container, false)
            initService()
            initUI()
        }
        return mBinding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(entity: Boolean?) {
        // A null or false event is ignored.
        if (entity == true) {
            initUI()
        }
    }

    private var mBinding: Patch201905FragmentMessageBinding? = null

    private fun initUI() {
        AppLog.e("MessageFragment", "MessageFragment")
        mBinding!!.titleBar!!.titleName.text = "消息"
        mBinding!!.titleBar!!.titleLeft.visibility = View.GONE
        mBinding!!.titleBar!!.titleRightTv.visibility = View.VISIBLE
        mBinding!!.titleBar!!.titleRightTv.text = "邀请函"

        val uri = Uri.parse("rong://" + activity!!.applicationInfo.packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.DISCUSSION.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")
                .build()
        // The layout must hold a ConversationListFragment under this id; otherwise the cast
        // throws.
        val conversationListFragment = childFragmentManager.findFragmentById(R.id.conversationlist) as ConversationListFragment

        conversationListFragment.setUri(uri)
        // Called after setUri so the list reloads with the new URI.
        conversationListFragment.onRestoreUI()

        mBinding!!.titleBar!!.titleRightTv.setOnClickListener {
            PublicStartActivityOper.startActivity(activity as Context?, YaoqinghanActivity::class.java, "")
        }
    }


    /**
     * Each id gets a display name and avatar so these conversations show them in the list.
     */
    fun initService() {
        //预置助手与通知会话的名称和头像
        UserCacheTableOper.save("10000", "云朵小助手", "http://img.vendor.example/test/07e45289785cde56dacba28e6b5d10b.jpg")
        UserCacheTableOper.save("123456", "系统通知", "https://imgstore.vendor.example/samll/xitong@2x.png")
        UserCacheTableOper.save("1234567", "浏览通知", "https://imgstore.vendor.example/samll/liulantongzhi@2x.png")
        UserCacheTableOper.save("12345678", "订单通知", "https://imgstore.vendor.example/samll/dingdan@2x.png")
    }
}
