/*
 * Shows a shared loading dialog with a reference count. Each createLoadingDialog call adds one to
 * isShow, and each dismissDialog call takes one away. The dialog closes only when the count
 * reaches 0. For example, two creates give 2; the first dismiss leaves 1 and the dialog stays
 * open, and the second gives 0 and dismisses it. Any dismiss, including a cancel or forceDismiss,
 * resets the count to 0 through the dismiss listener.
 */
package org.pelvenix.skutils.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.widget.TextView

import org.pelvenix.skutils.R

object TestProgressDialog {
    //只能同时加载一个dialog
    private var dialog: Dialog? = null
    private var canCancel = false
    var isShow = 0
    private var loadingText = "加载中"

    @JvmStatic
    fun createLoadingDialog(context: Context?) {
        // Built once and reused while its screen lives, so canCancel and loadingText apply only at build.
        val owner = dialog?.ownerActivity
        if (dialog == null || (owner != null && (owner.isFinishing || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && owner.isDestroyed))) {
            isShow = 0
            dialog = Dialog(context!!, R.style.custom_dialog)
            dialog?.let {
                it.setCancelable(canCancel)
                it.setContentView(R.layout.sk_dialog_loading)
                it.findViewById<TextView>(R.id.tv_loading).text = loadingText

                it.setOnDismissListener {
                    isShow = 0
                }
                try {
                    it.show()
                } catch (e: Exception) {
                    // The count was reset to 0 just above, so this makes it -1 and the increment
                    // at the end brings it back to 0.
                    --isShow
                    e.printStackTrace()
                }
            }
        } else {
            try {
                dialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            } catch (e: Exception) {
                // Cancels the increment at the end, so a failed reshow does not add to the count.
                --isShow
                e.printStackTrace()
            }
        }
        // Runs for both a new and a reused dialog, so each create call counts once.
        ++isShow
    }

    //缺省为false
    fun setCanCancel(canCancel: Boolean): ProgressDialog {
        TestProgressDialog.canCancel = canCancel
        return ProgressDialog
    }

    fun setLoadingText(str: String): ProgressDialog {
        loadingText = str
        return ProgressDialog
    }

    @JvmStatic
    fun dismissDialog() {
        --isShow
        // The clamp keeps extra dismiss calls from pushing the count below 0.
        if (isShow < 0) {
            isShow = 0
        }
        try {
            dialog?.let {
                if (isShow == 0)
                    it.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun forceDismiss() {
        // Clears the count whatever it is, so the next dismissDialog cannot take it below 0.
        isShow = 0
        dialog?.dismiss()
    }
}
