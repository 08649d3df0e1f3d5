/*
 * Shows a month-by-month list of orders for the signed-in user, fetched from P05Service.getOrder
 * by year and month and bound into a RecyclerView. onCreate must call initView before initData and
 * getData: initView creates mAdapter, which the reply handler uses, and initData sets mYear and
 * mMonth to the current month before the first request. The month arrows and pull-to-refresh clear
 * mList, then call getData. Each reply replaces mList only if its month is still the one shown.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.OrderEntity
import com.galralix.entity.OrderListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySzmxBinding
import com.xj.divineloveparadise.databinding.ItemSzmxBinding
import java.util.Calendar
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 收支明细
 */
class SzmxActivity : BaseActivity() {
    lateinit var mBinding: ActivitySzmxBinding
    /**
     * Backing list shared with mAdapter; every change to it is followed by notifyDataSetChanged so
     * the RecyclerView stays in step.
     */
    var mList = ArrayList<OrderEntity>()
    lateinit var mAdapter: BaseBindingAdapter<OrderEntity,ItemSzmxBinding>
    var mPage=1
    /**
     * These starting values are replaced by initData before the first request is sent.
     */
    var mYear=2019
    var mMonth=4
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_szmx)
        mBinding.titleBar!!.titleName.text="收支明细"
        initView()
        initData()
        getData()
    }

    fun initView() {
        // Refresh clears the list first; getData replaces it when the reply arrives; finishRefresh
        // runs at once, not when the reply arrives.
        mBinding.refreshLayout.setOnRefreshListener {re->
            mList.clear()
            mAdapter.notifyDataSetChanged()
            mPage=1
            getData()
            // Turns load-more back on, since the load-more listener switches it off after its
            // first trigger.
            mBinding.refreshLayout.setNoMoreData(false)
            re.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {re->
            mBinding.refreshLayout.setNoMoreData(true)
            re.finishLoadMore()
        }
        mAdapter=object : BaseBindingAdapter<OrderEntity,ItemSzmxBinding>(this,mList,R.layout.item_szmx){
            override fun onBindViewHolder(holder: BaseBindingVH<ItemSzmxBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding=holder.binding
                val entity=mList[position]
                // The row is chosen by which side of the order the signed-in user is on. When the
                // user's uid equals entity.uid, the row shows the listener_* image and name with
                // price.
                if (entity.uid==AppUserHelp.getAppManager().userInfo.uid) {
                    GlideUtils.setImage(entity.listener_image_url, binding.tvSyqm.leftIconIV)
                    // meal is shown in whole minutes by integer division by 60, so 1800 gives 30
                    // and 90 gives 1.
                    binding.tvSyqm.setLeftTopString(entity.listener_username).setLeftBottomString("购买了" + entity.getServiceTypeText() + entity.meal.toInt() / 60 + "分钟"
                    )
                            .setRightTopString("￥" + entity.price).setRightBottomString(entity.getServiceText())
                }
                // When the signed-in user is the order's lid, the row shows the user_* image and
                // name with listenerprice instead of price.
                if (entity.lid==AppUserHelp.getAppManager().userInfo.uid) {
                    GlideUtils.setImage(entity.user_image_url, binding.tvSyqm.leftIconIV)
                    binding.tvSyqm.setLeftTopString(entity.user_username).setLeftBottomString("销售了" + entity.getServiceTypeText() + entity.meal.toInt() / 60 + "分钟"
                    )
                            .setRightTopString("￥" + entity.listenerprice).setRightBottomString(entity.getServiceText())

                }
            }
        }
        mBinding.rv.adapter=mAdapter
        //上一个月
        mBinding.tvMonth.getLeftTextView().setOnClickListener{
            // Stepping back from month 1 wraps to month 12 of the previous year, so 2020/1 becomes
            // 2019/12.
            mMonth--
            if (mMonth<1){
                mMonth=12
                mYear--
            }
            mBinding.tvMonth.setCenterString(mYear.toString()+"年"+mMonth.toString()+"月")
            // Cleared before getData so the previous month is not shown while the reply is pending.
            mList.clear()
            mAdapter.notifyDataSetChanged()
            getData()
        }
        //下一个月
        mBinding.tvMonth.getRightTextView().setOnClickListener{
            // Stepping forward from month 12 wraps to month 1 of the next year.
            mMonth++
            if (mMonth>12){
                mMonth=1
                mYear++
            }
            mBinding.tvMonth.setCenterString(mYear.toString()+"年"+mMonth.toString()+"月")
            mList.clear()
            mAdapter.notifyDataSetChanged()
            getData()
        }

    }
    fun initData() {
        val calendar = Calendar.getInstance()
        mYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so adding 1 gives the 1–12 range that the month arrows
        // use.
        mMonth = calendar.get(Calendar.MONTH)+1
        mBinding.tvMonth.setCenterString(mYear.toString()+"年"+mMonth.toString()+"月")
    }
    fun getData() {
        // Year and month are captured when the request is sent, so the reply can be checked
        // against the month shown when it arrives.
        val year=mYear
        val month=mMonth
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getOrder(AppUserHelp.getAppManager().userInfo!!.uid, year.toString(), month.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this) {
                    override fun taskSuccess(entity: OrderListEntity) {
                        // A reply for a month the user has already left is dropped. For example, a
                        // slow reply for month 4 is ignored once mMonth is 5, so one month's rows
                        // never appear under another month's heading.
                        if (year!=mYear || month!=mMonth) return
                        // Clearing before addAll makes a refresh reply replace the rows rather
                        // than append to them.
                        mList.clear()
                        mList.addAll(entity.data)
                        // An empty month hides the list and shows llEmpty; otherwise the list is
                        // shown and llEmpty is hidden.
                        if (mList.size==0){
                            mBinding.llEmpty.visibility= View.VISIBLE
                            mBinding.rv.visibility= View.GONE
                        }else{
                            mBinding.llEmpty.visibility= View.GONE
                            mBinding.rv.visibility= View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }
}
