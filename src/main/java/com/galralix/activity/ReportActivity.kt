/*
 * Shows a report form with one text box and a submit button; BaseActivity takes the layout from
 * getContainerId and calls initView to set it up, while the other hooks stay empty. Submitting
 * checks only that the box is not empty, then shows a toast and closes the screen.
 */
package com.galralix.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.ly.utils.TextUtils
import com.ly.utils.ToastUtils
import com.valnevan.base.BaseActivity

import org.pelvenix.skretrofit.R

class ReportActivity : BaseActivity() {
    override fun getContainerId(): Int {
        return com.xj.divineloveparadise.R.layout.activity_report
    }

    override fun getData() {}
    override fun initView() {
        // The title view's id comes from the library's R class, while the form ids come from the
        // app's own R class.
        val tvName = findViewById<TextView>(R.id.title_name)
        tvName.text = "\u4e3e\u62a5"
        val etContent = findViewById<EditText>(com.xj.divineloveparadise.R.id.et_content)
        findViewById<TextView>(com.xj.divineloveparadise.R.id.tv_submit).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Empty input keeps the screen open with a prompt toast; any non-empty text is
                // accepted.
                if (TextUtils.isEmpty(etContent.text)) {
                    ToastUtils.show("\u8bf7\u8f93\u5165\u4e3e\u62a5\u5185\u5bb9")
                } else {
                    ToastUtils.show("\u63d0\u4ea4\u6210\u529f")
                    finish()
                }
            }
        })
    }

    override fun initData() {}
    override fun setListener() {}

    companion object {
        /**
         * Builds an explicit intent for this screen from the caller's context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ReportActivity::class.java))
        }
    }
}
