/*
 * Shows the dialog_success layout as a DialogFragment whose confirm button closes the dialog and
 * opens MainActivity. Its window styling is the same as InfoExmapleDialog's: full width, content
 * height, centered and transparent.
 */
package com.zalmefen.dialog

import android.app.DialogFragment
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.DialogSuccessBinding
import com.xj.main.MainActivity

class SuccessDialog : DialogFragment() {
    lateinit var mBinding: DialogSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The activity's inflater is used with a null parent, and the !! throws if bind gets a
        // view from a layout that is not a data-binding layout.
        mBinding = DataBindingUtil.bind<DialogSuccessBinding>(activity.layoutInflater.inflate(R.layout.dialog_success, null))!!
        setDialogStyle()
        mBinding.btnSure.setOnClickListener {
            dismiss()
            // The Intent uses the host activity as its context and sets no flags, so MainActivity
            // is started on top of the current back stack.
            startActivity(Intent(activity, MainActivity::class.java))
        }
      return mBinding.root
    }

    /**
     * Reads dialog.window, so it relies on the dialog already existing, which holds when it is
     * called from onCreateView.
     */
    fun setDialogStyle() {
        val window = dialog.window
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        dialog.getWindow().setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
