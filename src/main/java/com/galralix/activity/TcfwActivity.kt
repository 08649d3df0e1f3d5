/*
 * Lets the user pick a service package with two switches and a toggle flag, turns the choice into
 * a type code and a price, and opens ZfbzjActivity with a CreateOrderEntity carrying them under
 * the "item" extra. The activity stays registered on the default EventBus from onCreate to
 * onDestroy, so paySuccess can close it when an Int of 101 is posted.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.renridor.base.BaseActivity
import com.galralix.entity.CreateOrderEntity
import com.valnevan.activity.ZfbzjActivity
import com.xj.activity.newactivity20160315.PublicInfoWebActivity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityTcfwBinding
import com.xj.utils.PublicStartActivityOper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 套餐服务
 */
class TcfwActivity : BaseActivity() {
    lateinit var mBinding: ActivityTcfwBinding
    /**
     * Flipped on each tap of tvDiyPackage and read by setType on the next btNext tap.
     */
    var isDiyPackage = false
    /**
     * Stays empty until setType finds a matching combination; btNext treats an empty value as no
     * selection.
     */
    var mType = ""
    //总订单金额
    var totalPrice: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tcfw)
        mBinding.titleBar!!.titleName.text = "套餐服务"
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(position: Int?) {
        if (position == 101) {
            finish()
        }
    }

    fun initView() {
        mBinding.btNext.setOnClickListener {
            // setType runs first so that mType and totalPrice reflect the switches at tap time.
            // When it leaves mType empty, no screen opens.
            setType()
            if (mType != "") {
                val entity = CreateOrderEntity()
                entity.mealtype = mType
                entity.price = totalPrice
                val intent = Intent(this@TcfwActivity, ZfbzjActivity::class.java)
                intent.putExtra("item", entity as Serializable)
                startActivity(intent)
            }
        }
        mBinding.tvDiyPackage.setOnClickListener {
            // Besides toggling the flag, this tap opens payment straight away with type 6 and
            // price 1000, without reading the switches.
            isDiyPackage = !isDiyPackage
            val entity = CreateOrderEntity()
            entity.mealtype = "6"
            entity.price = "1000"
            val intent = Intent(this@TcfwActivity, ZfbzjActivity::class.java)
            intent.putExtra("item", entity as Serializable)
            startActivity(intent)
        }
        mBinding.llStyle.setOnClickListener {
            // Opens the package terms in PublicInfoWebActivity, passing the page address and a
            // title.
            PublicStartActivityOper.startActivity(this, PublicInfoWebActivity::class.java, arrayOf("http://app.example/txt/salemeal.htm", "倾听者服务套餐条款"))
        }
    }
    /**
     * Maps the three flags to one of seven type codes and a price. The price is 1000 when
     * isDiyPackage is set, plus 50 for each switch that is on. For example, both switches on with
     * the flag off gives type 7 and price 100. With all three off, both values become empty.
     */
    fun setType() {
        val isFt = mBinding.stvTvThtc.switchIsChecked
        val wz = mBinding.stvTvWztc.switchIsChecked
        if (isFt && wz && isDiyPackage) {
            mType = "10"
            totalPrice = "1100"
        } else if (isFt && !wz && isDiyPackage) {
            mType = "9"
            totalPrice = "1050"
        } else if (!isFt && wz && isDiyPackage) {
            mType = "8"
            totalPrice = "1050"
        } else if (isFt && wz && !isDiyPackage) {
            mType = "7"
            totalPrice = "100"
        } else if (!isFt && !wz && isDiyPackage) {
            mType = "6"
            totalPrice = "1000"
        } else if (isFt && !wz && !isDiyPackage) {
            mType = "5"
            totalPrice = "50"
        } else if (!isFt && wz && !isDiyPackage) {
            mType = "4"
            totalPrice = "50"
        } else {
            mType = ""
            totalPrice = ""
        }
    }


}
