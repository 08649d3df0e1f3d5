/*
 * Shows a paged list of XfzsEntity items for the current user, fetched through
 * MainService.getXfzsList in pages of 20, with pull-to-refresh and load-more. mList is the shared
 * state: the adapter reads it, each response appends to it, and refresh clears it. onCreate must
 * bind the layout before initView, and initView must create mAdapter before any response arrives.
 */
package com.renridor.newpage

import android.os.Bundle
import com.ly.appmanager.AppUserHelp
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.MainService
import com.renridor.base.BaseActivity
import com.renridor.entity.XfzsListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityListBinding
import com.xj.divineloveparadise.databinding.ItemXfzsBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.databinding.DataBindingUtil

class XfzsActivity : BaseActivity() {
    lateinit var mBinding: ActivityListBinding
    lateinit var mAdapter: BaseBindingAdapter<XfzsListEntity.XfzsEntity, ItemXfzsBinding>
    /**
     * Page index sent to the server: refresh resets it to 0 and load-more increments it before
     * requesting.
     */
    var mPage = 0
    /**
     * The adapter holds this same list instance, so clearing or appending and then calling
     * notifyDataSetChanged updates the rows without a new adapter.
     */
    var mList = ArrayList<XfzsListEntity.XfzsEntity>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_list)
        initView()
        getData()
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "幸福指数"
        mBinding.refreshLayout.setOnRefreshListener {
            mList.clear()
            mPage = 0
            getData()
            // Re-enables load-more after a short page switched it off. finishRefresh runs right
            // after the request starts, not when it returns.
            mBinding.refreshLayout.setNoMoreData(false)
            it.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            mPage++
            getData()
            it.finishLoadMore()
        }
        mAdapter = object :
            BaseBindingAdapter<XfzsListEntity.XfzsEntity, ItemXfzsBinding>(this, mList, R.layout.item_xfzs) {}
        mBinding.rv.adapter = mAdapter
    }

    fun getData() {
        // The request runs on the io scheduler, and the result comes back on the main thread,
        // where the list and views are changed.
        MyRequestUtils.getRequestServices(MainService::class.java)
            .getXfzsList(AppUserHelp.getAppManager().userInfo!!.uid, mPage, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<XfzsListEntity>(this) {
                override fun taskSuccess(entity: XfzsListEntity) {
                    // Pages add up rather than replace each other; for example, pages 0 and 1 with
                    // 20 items each give 40 rows.
                    mList.addAll(entity.list)
                    // Fewer than 20 items (the page size) in a page is treated as the last page, so load-more
                    // stops.
                    if (entity.list.size < 20) mBinding.refreshLayout.setNoMoreData(true)
                    mAdapter.notifyDataSetChanged()
                }
            })
    }
}
