/*
 * Shows the current user's withdrawal records in a pull-to-refresh list. onCreate binds the
 * layout, then runs initView before getData, because getData's success callback uses the lateinit
 * adapter that initView creates. getData fetches records on the IO thread and appends them to
 * mList on the main thread. The adapter reads that same list, so each change to it is followed by
 * notifyDataSetChanged.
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
import com.xj.divineloveparadise.databinding.ActivityWwcsyBinding
import com.xj.divineloveparadise.databinding.ItemYtxsyBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 *
 * 已提现收益
 */
class YtxsyActivity : BaseActivity() {
    var mPage = 0
    /**
     * onBindViewHolder reads this list directly, so it is changed in place and never reassigned.
     */
    var mList = arrayListOf<OrderEntity>()
    lateinit var mBinding: ActivityWwcsyBinding
    lateinit var mAdapter: BaseBindingAdapter<OrderEntity, ItemYtxsyBinding>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wwcsy)
        mBinding.titleBar!!.titleName.text = "已提现收益"
        initView()
        getData()
    }

    fun initView() {
        // Clears and redraws the list before refetching so old rows are not appended twice;
        // finishRefresh runs right away, not when the request completes.
        mBinding.refreshLayout.setOnRefreshListener {
            mList.clear()
            mAdapter.notifyDataSetChanged()
            mPage = 0
            getData()
            mBinding.refreshLayout.setNoMoreData(false)
            it.finishRefresh()
        }
        // Loading more fetches nothing: it only marks the list as having no further data.
        mBinding.refreshLayout.setOnLoadMoreListener {
            mBinding.refreshLayout.setNoMoreData(true)
            it.finishLoadMore()
        }
        mAdapter = object : BaseBindingAdapter<OrderEntity, ItemYtxsyBinding>(this, mList, R.layout.item_ytxsy) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemYtxsyBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val entity = mList[position]
                // A channel of 1 shows Alipay and any other value shows bank card; a status of 1
                // shows success and any other value shows pending.
                binding.tvSyqm.setCenterString("提现至" + if (entity.channel == 1) "支付宝" else "银行卡")
                        .setLeftTopString("时间")
                        .setLeftBottomString(entity.createtime)
                        .setRightTopString(entity.price.toString() + "元")
                        .setRightBottomString(if (entity.status == 1) "提现成功" else "提现中")

            }
        }
        mBinding.rv.adapter = mAdapter
    }

    fun getData() {
        MyRequestUtils.getCommonRequestServices(P05Service::class.java)
                .getWithdrawal(AppUserHelp.getAppManager().userInfo!!.uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<OrderListEntity>(this) {
                    override fun taskSuccess(entity: OrderListEntity) {
                        // Appends rather than replaces, which is why refresh clears mList first.
                        mList.addAll(entity.data)
                        // The empty placeholder shows only when the whole list is empty, not just
                        // when this response is empty.
                        if (mList.size == 0) {
                            mBinding.llEmpty.visibility = View.VISIBLE
                            mBinding.rv.visibility = View.GONE
                        } else {
                            mBinding.llEmpty.visibility = View.GONE
                            mBinding.rv.visibility = View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }

}
