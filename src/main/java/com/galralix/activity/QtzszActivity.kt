/*
 * Runs a settings screen for a listener account. onCreate inflates a data-bound layout, registers
 * with EventBus, wires the rows and fires two independent requests. getQtzInfo fills the row texts
 * and the switch from the listener record, and isMeal sets isBzj, which later decides where the
 * package row leads. Toggling the switch calls setJdzt, whose failure reloads the record through
 * getQtzInfo. The cancel button asks for confirmation before closeListener runs, and the activity
 * finishes only after a second dialog is accepted.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.google.gson.Gson
import com.ly.appmanager.AppUserHelp
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.MyListenerInfoEntity
import com.galralix.entity.PackageEntity
import com.galralix.entity.QtzInfoEntity
import com.valnevan.P10Service
import com.valnevan.activity.PackageEditActivity
import com.valnevan.entity.BaseResponse
import com.valnevan.entity.PackageInfoBean
import com.xj.divineloveparadise.databinding.ActivityQtzszBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.entity.BaseEntity
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.dialog.MyDialog

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class QtzszActivity : BaseActivity() {
    lateinit var mBinding: ActivityQtzszBinding
    /**
     * Stays false until isMeal succeeds, so a tap on the package row before then always opens
     * TcfwActivity.
     */
    var isBzj = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, com.xj.divineloveparadise.R.layout.activity_qtzsz)
        mBinding.titleBar!!.titleName.text = "\u503e\u542c\u8005\u8bbe\u7f6e"
        // The subscriber methods need this registration to receive events, and onDestroy must undo
        // it or the bus keeps a reference to the destroyed activity.
        EventBus.getDefault().register(this)
        initOnClick()
        // Both requests start together and update separate rows, so the order in which they finish
        // does not matter.
        getQtzInfo()
        isMeal()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun initOnClick() {
        mBinding.tvJbzl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, JbzlActivity::class.java))
            }
        })
        mBinding.tvWdbq.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, WdbqActivity::class.java))
            }
        })
        mBinding.tvGrxx.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, GrxxActivity::class.java))
            }
        })
        mBinding.tvQtzl.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, QtzlActivity::class.java))
            }
        })
        mBinding.tvSyqm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, SyqmActivity::class.java))
            }
        })
        mBinding.tvWzfw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, WzfwActivity::class.java))
            }
        })
        mBinding.tvThfw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(Intent(this@QtzszActivity, ThfwActivity::class.java))
            }
        })
        mBinding.tvTcfw.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Accounts with any package enabled go to the package editor; the others go to the
                // screen for opening a package.
                if (isBzj) PackageEditActivity.startActivity(this@QtzszActivity) else {
                    val intent = Intent(this@QtzszActivity, TcfwActivity::class.java)
                    startActivity(intent)
                }
            }
        })
        // The checked state goes straight to the server through setJdzt; the button argument is
        // ignored.
        mBinding.tvZbjd.setSwitchCheckedChangeListener { button, z -> setJdzt(z) }
        mBinding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val dialog = MyDialog()
                dialog.showDialog(this@QtzszActivity)
                dialog.setTitle("\u53d6\u6d88\u503e\u542c\u8005")
                dialog.setContent("\u786e\u5b9a\u53d6\u6d88\u503e\u542c\u8005\u8eab\u4efd\u5417\uff1f")
                dialog.setCallBack(object : MyDialog.DialogCallBack {
                    override fun cancel() {
                    }

                    override fun sure() {
                        // Only the positive button closes the listener; cancel just dismisses with
                        // no request.
                        closeListener()
                    }
                })
            }
        })
    }

    /**
     * Runs on the main thread for posted Int values; only 101 re-queries the package state, and
     * any other value, including null, is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(position: Int?) {
        if (position == 101) isMeal()
    }

    private fun isMeal() {
        MyRequestUtils.getCommonRequestServices(P10Service::class.java)
            .isMeal(AppUserHelp.getAppManager().userInfo!!.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<BaseResponse<List<PackageInfoBean>>>(this) {
                override fun taskSuccess(basicBean: BaseResponse<List<PackageInfoBean>>) {
                    // Only the first package entry in the response is read.
                    val bean = basicBean.data[0]
                    val isVoice = bean.voicestatus == "1"
                    val isWritten = bean.writtenstatus == "1"
                    val isCustomized = bean.customizedstatus == "1"
                    // One enabled status is enough: voice "0", written "1", customized "0" gives
                    // true, and the row then shows the first label.
                    isBzj = isVoice || isWritten || isCustomized
                    if (isBzj) {
                        mBinding.tvTcfw.setRightString("\u5df2\u5f00\u901a")
                    } else {
                        mBinding.tvTcfw.setRightString("\u53bb\u5f00\u901a")
                    }
                }
            })
    }

    fun getQtzInfo() {
        MyRequestUtils.getRequestServices(P05Service::class.java)
            .getListener(AppUserHelp.getAppManager().userInfo!!.uid)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<MyListenerInfoEntity>(this) {
                override fun taskSuccess(entity: MyListenerInfoEntity) {
                    mBinding.tvWdbq.setRightString(entity.listener.conversation)
                    // Labels longer than 8 characters are cut to their first 8 plus "...": a
                    // 10-character label shows 8 characters and the dots, while an 8-character one
                    // is shown whole from the previous line.
                    if (entity.listener.conversation.length > 8) mBinding.tvWdbq.setRightString(
                        entity
                            .listener.conversation.subSequence(0, 8).toString() + "..."
                    )
                    // Any status other than 1 shows as checked, so 0 and 2 both give a checked
                    // switch; setJdzt sends "0" for checked, which keeps the two directions
                    // consistent.
                    mBinding.tvZbjd.setSwitchIsChecked(entity.details.status != 1)
                    mBinding.tvQtzl.setRightString(entity.listener.family_status + "," + entity.listener.educational_leve)
                    // writeverify and voiceverify hold JSON strings that Gson parses into
                    // PackageEntity; the written row uses only writeone with a fixed 15 in its
                    // suffix, while the voice row takes its duration from voicetwo.
                    val entity1 = Gson().fromJson(entity.details.writeverify, PackageEntity::class.java)
                    val entity2 = Gson().fromJson(entity.details.voiceverify, PackageEntity::class.java)
                    mBinding.tvWzfw.setRightString(entity1.writeone + "\u5143/15\u5206\u949f")
                    mBinding.tvThfw.setRightString(entity2.voiceone + "\u5143/" + entity2.voicetwo + "\u5206\u949f")
                }
            })
    }

    private fun setJdzt(b: Boolean) {
        // Inverts the flag, so checked sends "0" and unchecked sends "1", which mirrors the status
        // test in getQtzInfo.
        MyRequestUtils.getRequestServices(P05Service::class.java)
            .setJdzt(AppUserHelp.getAppManager().userInfo!!.uid, if (b) "0" else "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<QtzInfoEntity>(this) {
                // A failure reloads the listener info, so the switch returns to the state the
                // server holds.
                override fun taskSuccess(entity: QtzInfoEntity) {}
                override fun taskFailure(entity: QtzInfoEntity) {
                    getQtzInfo()
                }
            })
    }

    fun closeListener() {
        // Success does not close the screen at once; a second dialog appears, and only its
        // positive button calls finish, so cancelling it leaves the activity open.
        MyRequestUtils.getRequestServices(P05Service::class.java)
            .closeListener(AppUserHelp.getAppManager().userInfo!!.uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : MySubscriber<BaseEntity>(this) {
                override fun taskSuccess(entity: BaseEntity) {
                    val dialog = MyDialog()
                    dialog.showDialog(this@QtzszActivity)
                    dialog.setTitle("\u53d6\u6d88\u503e\u542c\u8005")
                    dialog.setContent("\u5df2\u63d0\u4ea4\u7533\u8bf7\uff0c\u8bf7\u8010\u5fc3\u7b49\u5019")
                    dialog.setCallBack(object : MyDialog.DialogCallBack {
                        override fun cancel() {
                        }

                        override fun sure() {
                            finish()
                        }
                    })
                }
            })
    }
}
