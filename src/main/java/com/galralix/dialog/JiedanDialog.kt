/*
 * A dialog lets the user switch between taking orders and resting. Each of its two buttons sends a
 * status code for the current user to the server on a background thread and dismisses the dialog
 * at once. On success the callback runs on the main thread, stores the status locally and
 * broadcasts a refresh event.
 */
package com.galralix.dialog

import android.app.DialogFragment
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ly.appmanager.AppUserHelp
import com.renridor.constant.SharedPreferencesUtil
import com.galralix.P05Service
import com.galralix.entity.QtzInfoEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.DialogJiedanBinding

import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

public class JiedanDialog : DialogFragment() {

    lateinit var mBinding: DialogJiedanBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated from the activity's inflater with no parent, so its width, height
        // and gravity come from setDialogStyle.
        mBinding = DataBindingUtil.bind(activity!!.layoutInflater.inflate(R.layout.dialog_jiedan, null))!!
        // The dialog window must already exist here, since setDialogStyle dereferences it with !!.
        setDialogStyle()
        mBinding.rbtnJiedan.setOnClickListener {
            setJdzt("1")
            // This toast appears before the server replies, so it shows even if the request later
            // fails.
            ToastUtils.showToast(activity!! as Context, "开始接单")
            // The dialog closes right after the request starts, so the reply is handled after the
            // dialog is gone.
            this.dismiss()
        }
        mBinding.rbtnXiuxi.setOnClickListener {
            setJdzt("0")
            this.dismiss()
        }
        return mBinding.root
    }

    fun setDialogStyle() {
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        // A transparent window background: only the layout's own background shows around the content.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * 设置接单状态
     * 1开启接单  0休息中
     */
    private fun setJdzt(status: String) {
        // The local status is saved only once the server accepts the change. toInt() only works
        // because callers pass "1" or "0"; any other text throws NumberFormatException.
        val retrofitService = MyRequestUtils.getRequestServices(P05Service::class.java)
        val appManager = AppUserHelp.getAppManager()
        val userInfo = appManager.userInfo
        // The current user's info must be present; a null userInfo throws here before any request
        // is sent.
        val result = retrofitService.setJdzt(userInfo!!.uid, status!!)
        result.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<QtzInfoEntity>(activity as Context?) {
                    // On failure nothing is saved or posted, so the stored status and listeners
                    // keep the previous state.
                    override fun taskFailure(entity: QtzInfoEntity?) {

                    }

                    override fun taskSuccess(entity: QtzInfoEntity) {
                        SharedPreferencesUtil.saveInt("listenterStatus", status!!.toInt())
                        // Listeners match this exact string to tell "taking orders"
                        // (refresh_jiedan_status1) from "resting" (refresh_jiedan_status2).
                        EventBus.getDefault().post(if (status == "1") "refresh_jiedan_status1" else "refresh_jiedan_status2")
                    }
                })
    }
}
