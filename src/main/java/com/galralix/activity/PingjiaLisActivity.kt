/*
 * Shows a rating summary and a list of comments that a tab row filters by satisfaction level.
 * onCreate builds the adapter, adds the tabs, then loads the summary with getData and the first
 * list with getList. Selecting a tab maps its index to mType and calls refreshList. refreshList
 * clears mList, resets mPage and fetches again. getList appends results to mList, the same list
 * the adapter reads, and switches between the empty view and the list.
 */
package com.galralix.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.utils.MyOnTabSelectedListener
import com.galralix.P05Service
import com.galralix.entity.ChatEntity
import com.galralix.entity.OrderEntity
import com.galralix.entity.PingjiaListEntity
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityPingjiaListBinding
import com.xj.divineloveparadise.databinding.ItemPinglunBinding
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import android.support.design.widget.TabLayout

/**
 * 评价列表页面
 */
class PingjiaLisActivity : BaseActivity() {
    lateinit var mBinding: ActivityPingjiaListBinding
    /**
     * Built over the same mList instance, so the rows change by changing mList and then calling
     * notifyDataSetChanged.
     */
    lateinit var mAdapter:BaseBindingAdapter<OrderEntity,ItemPinglunBinding>
    /**
     * Incremented on load-more and reset to 0 in refreshList.
     */
    var mPage:Int=0

    var mList:ArrayList<OrderEntity> = ArrayList<OrderEntity>()
    var mType:Int=3 //三种好评度 1不满意 2一般  3满意
    /**
     * Tab order matters: indexes 0, 1 and 2 map to mType 3, 2 and 1 in initTabLayout.
     */
    var title=arrayOf<String>("满意","一般","不满意")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pingjia_list)
        initView()
        initTabLayout()
        getData()
        // This call does the first load, because the tab listener is attached only after the tabs
        // are added.
        getList()
    }

    fun initView(){
        mBinding.titleBar!!.titleName.setText("评价")
        mBinding.refreshLayout.setOnRefreshListener {
            refreshList()
            // finishRefresh runs right after the request starts, so the indicator stops before the
            // data arrives.
            it.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            // Advances mPage and, below, ends the load-more indicator at once without waiting for
            // a response.
            mPage++
            getData()
            it.finishLoadMore()
        }
        mAdapter= object :BaseBindingAdapter<OrderEntity,ItemPinglunBinding>(this,mList,R.layout.item_pinglun){
            override fun onBindViewHolder(holder: BaseBindingVH<ItemPinglunBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                var itemBinding =  holder.binding
                // Reads straight from mList by position, which relies on mList and the adapter
                // count matching.
                var info=mList[position]
                GlideUtils.setImage(info.user_image_url,itemBinding.tvInfo.leftIconIV)
                // meal uses integer division by 60, so 90 shows 1.
                itemBinding.tvInfo.setLeftTopString(info.user_username)
                        .setLeftBottomString("购买了${info.serviceTypeText}${info.meal.toInt()/60}分钟").setRightString(info.attitudeText)
                // Visibility is set in both branches so a recycled row never keeps the previous
                // item's state.
                if (TextUtils.isEmpty(info.context)){
                    itemBinding.tvContent.visibility = View.GONE
                }else{
                    itemBinding.tvContent.visibility = View.VISIBLE
                    itemBinding.tvContent.text = info.context
                }
            }
        }
        mBinding.rv.adapter = mAdapter
    }

    private fun initTabLayout(){
        for (i in 0..(title.size - 1)) {
            val tab = mBinding.tabLayout.newTab().setText(title[i])
            mBinding.tabLayout.addTab(tab)
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : MyOnTabSelectedListener(){
            override fun onTabSelected(tab: TabLayout.Tab)  {
                val position = tab.position
                // Any other position keeps the current mType, but the list is still refreshed.
                if (position==0){
                    mType=3
                }else if (position==1){
                    mType=2
                }else if (position==2){
                    mType=1
                }
                refreshList()
            }
        })
    }
    fun refreshList(){
        // Clearing and notifying before the request removes old rows at once. Without it, the
        // adapter would report a count larger than the cleared list.
        mList.clear()
        mAdapter.notifyDataSetChanged()
        mPage=0
        getList()
        // Re-enables load-more in case an earlier page turned it off.
        mBinding.refreshLayout.setNoMoreData(false)
    }

    fun getData(){
        MyRequestUtils.getRequestServices(P05Service::class.java).getShouping(itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<ChatEntity>(this) {
                    override fun taskSuccess(entity: ChatEntity) {
                            // The fields one, two and three fill the views svJsfw, svFwtd and
                            // svFwnl, the same order in which PingjiaActivity submits its scores.
                            mBinding.svJsfw.starScore = entity.one
                            mBinding.svFwtd.starScore = entity.two
                            mBinding.svFwnl.starScore = entity.three
                        mBinding.tvPjbfb.setText(entity.attitude)

                    }
                })
    }
    fun getList(){
        MyRequestUtils.getRequestServices(P05Service::class.java).getUserPing(itemId,mType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<PingjiaListEntity>(this){
                    override fun taskSuccess(entity: PingjiaListEntity) {
                        // Results are appended rather than replaced, so a fresh listing depends on
                        // refreshList clearing mList first.
                        mList.addAll(entity.info)
                        // The empty state depends on the total gathered so far, not only on this
                        // response.
                        if (mList.size==0){
                            mBinding.llEmpty.visibility = View.VISIBLE
                            mBinding.rv.visibility = View.GONE
                        }else{
                            mBinding.llEmpty.visibility = View.GONE
                            mBinding.rv.visibility = View.VISIBLE
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }
}
