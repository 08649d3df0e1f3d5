/*
 * Shows the current user's listener profile and saves a new voice signature URL for it. onCreate
 * loads the profile from the server and registers on the default EventBus; onDestroy unregisters,
 * so events are received only while the activity exists. The profile reply stores the voice URL in
 * the RegisterListenerEntity singleton, and any String event that arrives later is sent to the
 * server as the new voice.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.zalmefen.entity.RegisterListenerEntity
import com.zalmefen.newpage.VoiceActivity
import com.galralix.P05Service
import com.galralix.entity.ListenerListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySyqmBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SyqmActivity : BaseActivity() {

    lateinit var mBinding: ActivitySyqmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_syqm)
        mBinding.titleBar!!.titleName.text = "声音签名"
        initView()
        getListenerInfo()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //此方法是在主线程执行，订阅方法耗时操作不能阻塞主线程导致无响应
    fun onMessageEvent(voice: String) {
        updataVoice(voice)
    }

    fun initView() {
        mBinding.ivQlz.setOnClickListener {
            startActivity(Intent(this, VoiceActivity::class.java))
        }
    }

    fun getListenerInfo() {
        val mRequest = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        val uid = AppUserHelp.getAppManager().userInfo!!.uid
        mRequest.searchListener(uid, "1", 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ListenerListEntity>(this) {
                    override fun taskSuccess(entity: ListenerListEntity) {
                        // Only the first listener in the reply is used; its voice goes into the
                        // shared singleton and its image and name fill the user row.
                        val listener = entity.data[0]
                        RegisterListenerEntity.getInstance().voice = listener.voice
                        GlideUtils.setImage(listener.image_url, mBinding.tvUserInfo.leftIconIV)
                        mBinding.tvUserInfo.setLeftTopString(listener.user_name)
                    }

                    // Empty override: on failure this screen leaves the row unfilled and does
                    // nothing further of its own.
                    override fun taskFailure(entity: ListenerListEntity?) {
                    }

                })
    }

    fun updataVoice(url: String) {
        val mRequest = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        val uid = AppUserHelp.getAppManager().userInfo!!.uid
        // Only uid (first) and the voice URL (13th of 20 arguments) are filled; every other field
        // is sent as null.
        mRequest.saveQtzInfo(
            uid, null, null, null, null, null, null, null, null, null,
            null, null,url, null, null, null, null, null, null, null
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<BaseEntity>(this) {
                override fun taskSuccess(entity: BaseEntity) {
                    toast("保存成功")
                }
            })
    }
}
