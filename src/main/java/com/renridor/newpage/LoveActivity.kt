/*
 * Shows a paged list of audio tracks for one of five categories, with an image banner above it,
 * and opens a play screen when a row is tapped. onCreate binds the layout, wires the listeners in
 * initView, then loads page one through getData. Pull-to-refresh and the radio buttons reset
 * paging through refreshData, while load-more raises mPage before calling getData. Each successful
 * response appends to mList, the one list shared by the adapter, the player's playlist and the
 * event posted on tap.
 */
package com.renridor.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.MainService
import com.renridor.base.BaseActivity
import com.renridor.base.WebActivity
import com.renridor.entity.HimalayaListEntity
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityLoveBinding
import com.xj.divineloveparadise.databinding.ItemTrackBinding
import com.xj.model.BannerItemBean
import com.xj.saikenew.MyApplication
import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 类功能描述:恋爱交友
 */
class LoveActivity : BaseActivity() {
    lateinit var mBinding: ActivityLoveBinding
    /**
     * Category index sent to getLoveList; the five radio buttons map to 0 through 4.
     */
    var category = 0
    /**
     * One-based page number: 1 after a refresh, 3 after two load-more pulls.
     */
    var mPage = 1
    var player: XmPlayerManager = MyApplication.getMyApplication().player
    var mList=ArrayList<Track>()
    lateinit var mAdapter:BaseBindingAdapter<Track, ItemTrackBinding>
    var mBannerList=ArrayList<BannerItemBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_love)
        initView()
        getData()
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "恋爱交友"
        mBinding.refreshLayout.setOnRefreshListener {
            refreshData()
            // Ends the refresh indicator as soon as the request starts, not when its data arrives.
            it.finishRefresh()
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            ++mPage
            getData()
            it.finishLoadMore()
        }
        mAdapter=object : BaseBindingAdapter<Track, ItemTrackBinding>(this,mList,R.layout.item_track){
            override fun onBindViewHolder(holder: BaseBindingVH<ItemTrackBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val item = mList[position]
                binding.position=position
                // Shows a one-based rank, so the row at position 0 reads "1".
                binding.tvPosition.text=(position+1).toString()
                binding.clItem.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        // A sticky event stays available to subscribers registered after it is
                        // posted, so the next screen can pick up the full list once it starts;
                        // "pos" carries the tapped index.
                        EventBus.getDefault().postSticky(mList)
                        startActivity(Intent(this@LoveActivity,SaikePlayActivity::class.java).apply {
                            putExtra("pos",position)
                        })
                    }
                })
            }
        }
        mBinding.rv.adapter=mAdapter
        // The button is checked before the change listener is attached, so this does not call
        // refreshData, and the getData in onCreate is the only first load.
        mBinding.rbtnLove1.isChecked=true
        mBinding.rbtnGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when(checkedId){
                    R.id.rbtn_love1->{category=0
                        refreshData()
                    }
                    R.id.rbtn_love2->{category=1
                        refreshData()
                    }
                    R.id.rbtn_love3->{category=2
                        refreshData()
                    }
                    R.id.rbtn_love4->{category=3
                        refreshData()
                    }
                    R.id.rbtn_love5->{category=4
                        refreshData()
                    }
                }
            }
        })
    }

    fun refreshData() {
        mList.clear()
        mPage=1
        // Re-enables load-more, which a short last page of an earlier category may have turned
        // off.
        mBinding.refreshLayout.setNoMoreData(false)
        getData()
    }

    fun getData() {
        // Category at request time; taskSuccess drops the response if the user switched category
        // meanwhile, so rows from the old category are not appended to the new list.
        val reqCategory = category
        MyRequestUtils.getRequestServices(MainService::class.java).getLoveList(category,mPage,20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MySubscriber<HimalayaListEntity>(this) {
                override fun taskSuccess(entity: HimalayaListEntity) {
                    if (reqCategory != category) return
                    // mBannerList grows with every page, while the banner is given only this
                    // response's images.
                    mBannerList.addAll(entity.lunbo)
                    val list=ArrayList<String>()
                    entity.lunbo.forEach {
                        list.add(it.image)
                    }
                    mBinding.banner.setImgUrl(list);
                    mBinding.banner.setOnImgClickListener(object : TrackBanner.OnImgClickListener{
                        override fun setOnImgClickListener(url: String, position: Int) {
                            startActivity(Intent(this@LoveActivity,WebActivity::class.java))
                        }

                    })
                    mList.addAll(entity.list)
                    // Replaces the playlist with the whole accumulated list on every page,
                    // starting at index 0.
                    player.setPlayList(mList, 0)
                    // A page shorter than the 20 requested is taken as the last: 13 items stop
                    // load-more, exactly 20 leave it open.
                    if (entity.list.size<20){
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            })
    }
}
