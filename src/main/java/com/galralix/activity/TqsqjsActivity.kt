/*
 * Shows one month's orders for the logged-in user in a list, fetched for the current calendar
 * year. The month comes from the intent, views and adapter are set up first, then the first
 * request runs. Pull-to-refresh clears the shared list and fetches again. Each successful response
 * is appended to that list and the adapter is told to redraw.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.galralix.P05Service
import com.galralix.entity.OrderEntity
import com.galralix.entity.OrderListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityTqsqjsBinding
import com.xj.divineloveparadise.databinding.ItemTqjsBinding

import java.util.ArrayList
import java.util.Calendar

import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class TqsqjsActivity : BaseActivity() {

    lateinit var mBinding: ActivityTqsqjsBinding
    lateinit var mAdapter: BaseBindingAdapter<OrderEntity, ItemTqjsBinding>
    var mPage = 0
    var month = 0
    /**
     * Backing list shared by the adapter and the request callback, so changes to it show up after
     * notifyDataSetChanged.
     */
    var mList = ArrayList<OrderEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_tqsqjs)
        mBinding.titleBar!!.titleName.text = "收益结算方式"
        initView()
        // Read after initView and before getData, so the first request uses it; a missing extra
        // gives 0, which is sent as month "1".
        month = intent.getIntExtra("pos", 0)
        getData()
    }

    fun initView(){
        // Clears old rows before fetching so the response is not appended to them; finishRefresh
        // runs right away, not when the response arrives.
        mBinding.refreshLayout.setOnRefreshListener {
            mList.clear()
            mPage=0
            getData()
            mBinding.refreshLayout.setNoMoreData(false)
            it.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mPage++
            mBinding.refreshLayout.setNoMoreData(true)
            it.finishLoadMore()
        }
        // Passing mList itself lets later additions to the list reach the adapter.
        mAdapter = object : BaseBindingAdapter<OrderEntity, ItemTqjsBinding>(this, mList, R.layout.item_tqjs) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemTqjsBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val entity = mList[position]

            }

        }
        mBinding.rv.adapter = mAdapter
    }

    fun getData(){
        val mService = MyRequestUtils.getCommonRequestServices(P05Service::class.java)
        val userInfo = AppUserHelp.getAppManager().userInfo

        // month holds the zero-based position passed in the intent
        mService.getMonthOrder(userInfo!!.uid,Calendar.getInstance().get(Calendar.YEAR).toString(),(month+1).toString())
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<OrderListEntity>(this){
                // Appends rather than replaces. A page of fewer than 10 rows, e.g. 7, turns off
                // loading more.
                override fun taskSuccess(entity: OrderListEntity) {
                    mList.addAll(entity.data)
                    if (entity.data.size< 10){
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    mAdapter.notifyDataSetChanged()
                }

            })

    }
}
