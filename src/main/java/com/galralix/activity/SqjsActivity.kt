/*
 * Lets the user pick one month of the current year and then request a settlement for it. onCreate
 * binds the layout, fills twelve month entries, wires the button and the list, and then asks the
 * server whether the user is verified. The adapter and the button share mList: tapping a month
 * checks only that entry, and the button reads which entry is checked. isAuth is set only when the
 * server replies, so a tap before the reply opens SyjsfsActivity.
 */
package com.galralix.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextUtils

import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.zalmefen.entity.LabelEntity
import com.galralix.P05Service
import com.galralix.entity.AuthEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySqjsBinding
import com.xj.divineloveparadise.databinding.ItemSqjsBinding

import java.util.ArrayList
import java.util.Calendar

import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.recycle.RVUtils
import org.pelvenix.skutils.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SqjsActivity : BaseActivity() {

    lateinit var mBinding: ActivitySqjsBinding

    /**
     * Stays false until getData's reply arrives with a non-empty name; it decides which screen the
     * button opens.
     */
    var isAuth: Boolean = false

    var mPage: Int = 0

    lateinit var mAdapter: BaseBindingAdapter<LabelEntity, ItemSqjsBinding>

    var mList: ArrayList<LabelEntity> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sqjs)
        mBinding.titleBar!!.titleName.text = "申请结算"
        // initData uses mBinding for the year label, so it must follow setContentView; it also
        // fills mList before initView builds the adapter.
        initData()
        initView()
        getData()
    }

    fun initView() {
        mBinding.tvSqjs.setOnClickListener {
            AppLog.e(isAuth.toString())
            if (!isAuth) {
                startActivity(Intent(this, SyjsfsActivity::class.java))
            } else {
                // Index of the checked month, 0-based: picking "3月" sends pos 2. It stays -1 if
                // nothing is checked, which stops here with a toast.
                var pos = -1
                mList.forEachIndexed { index, labelEntity ->
                    if (labelEntity.checked) {
                        pos = index
                    }
                }
                if (pos == -1) {
                    ToastUtils.showToast(this, "请选择结算月份")
                    return@setOnClickListener
                }
                val intent = Intent(this, TqsqjsActivity::class.java)
                intent.putExtra("pos", pos)
                startActivity(intent)
            }
        }
        mBinding.rv.layoutManager = RVUtils.getStaggeredGridLayoutManager(4)
        // The adapter gets the same mList instance that initData filled and the click handler
        // scans, so checked flags set here are what the button sees.
        mAdapter = object : BaseBindingAdapter<LabelEntity, ItemSqjsBinding>(this, mList, R.layout.item_sqjs) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemSqjsBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val entity = mList[position]
                binding.tvMonth.text = entity.label
                if (entity.checked) {
                    binding.tvMonth.setTextColor(ContextCompat.getColor(this@SqjsActivity, R.color.main_color))
                    binding.tvMonth.setBackgroundResource(R.drawable.circle_white_full)
                } else {
                    binding.tvMonth.setTextColor(ContextCompat.getColor(this@SqjsActivity, com.allen.library.R.color.white))
                    binding.tvMonth.setBackgroundResource(R.drawable.circle_white)
                }
                // Clears every entry before checking this one, so at most one month is checked,
                // then rebinds all rows to repaint the colors.
                binding.tvMonth.setOnClickListener {
                    mList.forEach {
                        it.checked = false
                    }
                    entity.checked = true
                    notifyDataSetChanged()
                }
            }
        }
        mBinding.rv.adapter = mAdapter
    }

    fun initData() {
        val now = Calendar.getInstance()
        mBinding.tvYear.setCenterString("${now[Calendar.YEAR]}年")
        mList.clear()
        // Twelve entries labelled "1月" to "12月"; list index i stands for month i + 1.
        for (i in 0..11) {
            val LabelEntity = LabelEntity()
            LabelEntity.label = "${i + 1}月"
            mList.add(LabelEntity)
        }
    }

    fun getData() {
        val mRequest = MyRequestUtils.getRequestServices(P05Service::class.java)
        val uid = AppUserHelp.getAppManager().userInfo.uid
        mRequest.userAuth(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<AuthEntity>(this) {
                    override fun taskSuccess(entity: AuthEntity) {
                        // TextUtils.isEmpty treats both null and "" as empty, so the user counts
                        // as verified only when the returned name has at least one character.
                        isAuth = !TextUtils.isEmpty(entity.name)
                    }
                })
    }

}
