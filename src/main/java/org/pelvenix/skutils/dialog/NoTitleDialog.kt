/*
 * Shows an untitled confirm dialog with a content message and two buttons whose labels can be set.
 * The constructor values are held in properties and written to the saved-state bundle in
 * onSaveInstanceState. When the dialog is restored, onCreateDialog reads them back, so a
 * re-created fragment shows the same text. Either button reports to the optional DialogCallBack
 * and then dismisses the dialog.
 */
package org.pelvenix.skutils.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.app.DialogFragment
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import org.pelvenix.skutils.R
import org.pelvenix.skutils.databinding.SkDialogNotitleBinding

class NoTitleDialog @JvmOverloads constructor(
    var contentText: String = "",
    var showOk: Boolean = true,
    var okText: String = "确定",
    var cancelText: String = "取消"
) : DialogFragment() {
    /**
     * It is set on every onCreateDialog call, and reading it before the dialog is created throws
     * because the property is lateinit.
     */
    lateinit var bind: SkDialogNotitleBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null bundle means this is the first creation, so the constructor values are used. On
        // restore, each getter falls back to the current property when its key is absent.
        if (savedInstanceState != null) {
            contentText = savedInstanceState.getString("contentText", contentText)
            showOk = savedInstanceState.getBoolean("showOk", showOk)
            okText = savedInstanceState.getString("okText", okText)
            cancelText = savedInstanceState.getString("cancelText", cancelText)
        }
        val builder = AlertDialog.Builder(activity)
        val inflater = activity!!.layoutInflater
        var view = inflater.inflate(R.layout.sk_dialog_notitle, null)
        bind = DataBindingUtil.bind(view)!!
        bind.tvContent.text = contentText
        bind.btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mCallBack != null)
                    mCallBack!!.sure()
                dismiss()
            }
        })
        bind.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mCallBack != null)
                    mCallBack!!.cancel()
                dismiss()
            }
        })
        // When showOk is false, the cancel button is hidden, so the dialog shows only the ok
        // button.
        if (!showOk) {
            bind.btnCancel.visibility = View.GONE
        }
        bind.btnOk.text = okText
        bind.btnCancel.text = cancelText
        builder.setView(view)
        return builder.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("contentText", contentText)
        outState.putBoolean("showOk", showOk)
        outState.putString("okText", okText)
        outState.putString("cancelText", cancelText)
    }

    /**
     * The callback is not saved to the bundle. After the fragment is re-created, clicks only
     * dismiss the dialog until setCallBack is called again.
     */
    private var mCallBack: DialogCallBack? = null
    fun setCallBack(dialogCallBack: DialogCallBack) {
        mCallBack = dialogCallBack
    }

    interface DialogCallBack {
        fun sure()
        fun cancel()
    }


}
