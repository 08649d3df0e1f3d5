/*
 * Call screen that runs the parent SingleCallActivity setup and then its own initView hook.
 */
package com.galralix.activity

import android.os.Bundle
import io.rong.callkit.SingleCallActivity

//通话服务
class TonghuaActivity : SingleCallActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {

    }
}
