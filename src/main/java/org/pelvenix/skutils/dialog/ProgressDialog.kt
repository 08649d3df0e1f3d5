/*
 * Keeps a single shared loading dialog behind static calls: createLoadingDialog builds and shows
 * one with the stored cancelable setting, and dismissDialog closes it. The isShow flag stops a
 * second dialog from stacking on the first. setCanCancel only affects dialogs built after it is
 * called.
 */
package org.pelvenix.skutils.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context

import org.pelvenix.skutils.R

object ProgressDialog {
    private val TAG = "ProgressDialog"
    //只能同时加载一个dialog
    private var dialog: Dialog? = null
    var isShow = false

    private var canCancel = true
    @JvmStatic
    fun createLoadingDialog(context: Context?) {
        // If the dialog was closed some other way, such as by the user cancelling it, isShow is
        // stale, so clearing it lets a new dialog be built.
        dialog?.let {
            if (!it.isShowing) {
                isShow = false
            }
        }
        if (!isShow) {
            isShow = true
            if (context is Activity) {
                if (!context.isFinishing) {
                    dialog = Dialog(context, R.style.custom_dialog)
                    dialog?.let {
                        it.setCancelable(canCancel)
                        it.setContentView(R.layout.sk_dialog_loading)
                        it.show()
                    }
                }
            } else {
                // A non-Activity context must not be null, and show is wrapped because it can
                // throw when there is no window to attach to.
                dialog = Dialog(context!!, R.style.custom_dialog)
                dialog?.let {
                    it.setCancelable(canCancel)
                    it.setContentView(R.layout.sk_dialog_loading)
                    try {
                        it.show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    //缺省为true
    @JvmStatic
    fun setCanCancel(canCancel: Boolean): ProgressDialog {
        ProgressDialog.canCancel = canCancel
        return this
    }

    @JvmStatic
    fun dismissDialog() {
        try {
            // isShow is cleared only after a dismiss that does not throw.
            dialog?.dismiss()
            isShow = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
