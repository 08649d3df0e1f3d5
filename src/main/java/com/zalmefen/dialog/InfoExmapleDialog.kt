/*
 * Shows the dialog_info_exmaple layout as a DialogFragment. The layout is inflated with the
 * activity's inflater and bound with data binding, and this class adds no click handling.
 * onCreateView styles the window before returning the bound root.
 */
package com.zalmefen.dialog

import android.app.DialogFragment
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
import com.xj.divineloveparadise.databinding.DialogInfoExmapleBinding

class InfoExmapleDialog : DialogFragment() {
    lateinit var mBinding: DialogInfoExmapleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with a null parent, and bind returns null for a layout that is not
        // a data-binding layout, which the !! turns into an exception.
        mBinding = DataBindingUtil.bind<DialogInfoExmapleBinding>(activity.layoutInflater.inflate(R.layout.dialog_info_exmaple, null))!!
        setDialogStyle()
      return mBinding.root
    }
    /**
     * Makes the dialog full width, as tall as its content and centered, with a transparent
     * background so only the layout's own drawing shows.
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
