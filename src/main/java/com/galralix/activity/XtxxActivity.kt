package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.galralix.P05Service
import com.galralix.entity.XtxxListEntity
import com.galralix.entity.XtxxTextEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityXtxxBinding
import com.xj.divineloveparadise.databinding.ItemXtxxBinding
import com.xj.main.MainActivity
import com.xj.utils.PublicStartActivityOper
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.text.TextUtils

class XtxxActivity : BaseActivity() {

    lateinit var mBinding: ActivityXtxxBinding
    lateinit var mAdapter: BaseBindingAdapter<XtxxListEntity.DataEntity, ItemXtxxBinding>
    var mList: ArrayList<XtxxListEntity.DataEntity> = ArrayList()
    var mPage: Int = 0
    var mType:Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_xtxx)
        // initView must run before getList, because it sets mType for the request and creates
        // mAdapter, which the response handler uses.
        initView()
        getList()
        RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.SYSTEM, itemId, null);
        val eventBus = EventBusEntity()
        eventBus.FINISH = true
        EventBus.getDefault().post(eventBus)
        MainActivity.getInstance().setMessAgeRed()
    }

    override fun onDestroy() {
        // Only this one itemId posts the notifi event when the screen closes.
        when (itemId) {

            "1234567" -> {
                val eventBus = EventBusEntity()
                eventBus.notifi = true
                EventBus.getDefault().post(eventBus)
            }
        }
        super.onDestroy()
    }

    fun initView() {
        // itemId chooses both the title and mType, which is sent as the list type.
        when (itemId) {
            "12345678" -> {
                mBinding.titleBar!!.titleName.text = "订单通知"
                mType = 3
            }
            "123456" -> {
                mBinding.titleBar!!.titleName.text = "系统通知"
                mType = 1
            }
            "1234567" -> {
                mBinding.titleBar!!.titleName.text = "浏览通知"
                mType = 2
            }

        }
        // The adapter is notified right after clearing, before the reload returns, so it never
        // binds positions past the emptied list.
        mBinding.refreshLayout.setOnRefreshListener { refreshlayout ->
            mList.clear()
            mAdapter.notifyDataSetChanged()
            mPage = 0
            getList()
            mBinding.refreshLayout.setNoMoreData(false)
            // The refresh indicator stops at once rather than when the response arrives.
            refreshlayout.finishRefresh()
        }

        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setOnLoadMoreListener { refreshlayout ->
            mPage++
            getList()
            refreshlayout.finishLoadMore()
        }

        mAdapter = object : BaseBindingAdapter<XtxxListEntity.DataEntity, ItemXtxxBinding>(this@XtxxActivity, mList, R.layout.item_xtxx) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemXtxxBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val entity = mList!![position]

                // Title and tvCheck are reset on every bind so a recycled row never keeps the
                // previous item's title or chat button.
                binding.tvTitle.text=mBinding.titleBar!!.titleName.text

                binding.tvTime.text = entity.createtime
                binding.tvCheck.visibility= View.GONE
                // If content fails to parse or has no extra, the error is only logged and the
                // defaults set above stay.
                try {
                    val textEntity : XtxxTextEntity = Gson().fromJson(entity.content, XtxxTextEntity::class.java)

                    binding.tvContent.text = textEntity.content
                    if (!TextUtils.isEmpty(textEntity.extra.extra)) {
                        binding.tvTitle.text = textEntity.extra.extra
                    }
                    // The chat button needs both uid and username, since openChat takes both.
                    if (!textEntity.extra.uid.isNullOrEmpty() && !textEntity.extra.username.isNullOrEmpty()) {
                        binding.tvCheck.visibility=View.VISIBLE
                        binding.tvCheck.setOnClickListener { PublicStartActivityOper.openChat(this@XtxxActivity,textEntity.extra.uid,textEntity.extra.username) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        mBinding.rv.adapter = mAdapter

    }

    fun getList() {
        val service = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        // userInfo is asserted non-null, so this throws when it is missing.
        service.getNotifiList(AppUserHelp.getAppManager().userInfo!!.uid,mType.toString()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<XtxxListEntity>(this) {
            override fun taskSuccess(entity: XtxxListEntity) {
                // append a reversed copy of the received items
                mList.addAll(entity.data.reversed())
                mAdapter.notifyDataSetChanged()
            }
        })
    }
}
