/*
 * Fetches and shows the signed-in user's unfinished-earnings orders in a pull-to-refresh list,
 * with an empty-state view when there are none. onCreate binds the layout and sets the title,
 * initView wires the refresh listeners and the adapter, and getData then requests the orders.
 * mList is shared: the adapter reads rows from it by position, and each reply replaces its
 * contents and then notifies the adapter.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityWwcsyBinding
import com.xj.divineloveparadise.databinding.ItemWwcsyBinding

import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

//未完成收益
class WwcsyActivity : BaseActivity() {
    lateinit var  mBinding: ActivityWwcsyBinding
    lateinit var mAdapter: BaseBindingAdapter<OrderEntity, ItemWwcsyBinding>
    var mPage=0
    /**
     * This same instance is passed to the adapter, so it must be changed in place with clear and
     * addAll, never reassigned, or the list would keep showing the old object.
     */
    var mList=ArrayList<OrderEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wwcsy)
        mBinding.titleBar?.titleName!!.text = "未完成收益"
        // initView assigns the lateinit mAdapter, which taskSuccess uses, so it runs before
        // getData.
        initView()
        getData()
    }

    fun initView() {
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Cleared first so the old orders are not shown while the refresh waits for
                // its reply.
                mList.clear()
                mAdapter.notifyDataSetChanged()
                mPage=0
                getData()
                // Clears the no-more-data flag that load-more sets, so pulling up works again
                // after a refresh.
                mBinding.refreshLayout.setNoMoreData(false)
                // The refresh indicator stops right away, without waiting for the request to
                // return.
                refreshlayout.finishRefresh()
            }

        })
        // 所有数据一次加载完成，上拉时直接标记为没有更多
        mBinding.refreshLayout.setOnLoadMoreListener(object :OnLoadMoreListener{
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                mBinding.refreshLayout.setNoMoreData(true)
                refreshlayout.finishLoadMore()
            }
        })
        mAdapter=object :BaseBindingAdapter<OrderEntity, ItemWwcsyBinding>(this,mList,R.layout.item_wwcsy){
            override fun onBindViewHolder(
                vh: BaseBindingVH<ItemWwcsyBinding>,
                position: Int
            ) {
                super.onBindViewHolder(vh, position)
                val binding=vh.binding
                val entity=mList[position]
                binding.tvTime.text=entity.createtime
                // For example, a listenerprice of 12 shows as "收益12".
                binding.tvSyqm.setRightBottomString("收益"+entity.listenerprice)
                binding.tvSyqm.setLeftTopString(entity.getServiceTypeText())
                // meal 以秒为单位，显示为分钟
                binding.tvSyqm.setLeftBottomString(entity.getServiceTypeText()+entity.meal.toInt()/60+"分钟")
            }

        }
        mBinding.rv.adapter=mAdapter
    }

    fun getData() {
        // userInfo must be non-null here, or !! throws; the request runs on the io scheduler and
        // its result is delivered on the main thread, so taskSuccess can touch views.
        MyRequestUtils.getCommonRequestServices(P05Service::class.java).getNontProfit(AppUserHelp.getAppManager().userInfo!!.uid).subscribeOn(
            Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(object : MySubscriber<OrderListEntity>(this) {
            override fun taskSuccess(text: OrderListEntity) {
                // The reply replaces the whole list, so replies that overlap never leave duplicate
                // rows.
                mList.clear()
                mList.addAll(text.data)
                if (mList.size==0){
                    mBinding.llEmpty.visibility=View.VISIBLE
                    mBinding.rv.visibility=View.GONE
                }else{
                    mBinding.llEmpty.visibility=View.GONE
                    mBinding.rv.visibility=View.VISIBLE
                }
                mAdapter.notifyDataSetChanged()
            }
        })
    }
}
