/*
 * Shows a paged list of audio tracks for one of five categories, with an image banner above it.
 * onCreate binds the layout, then initView wires the refresh and load-more gestures, the list
 * adapter and the category radio buttons, and then getData requests the first page. refreshData
 * resets the list and page before calling getData, while load-more only advances the page, so
 * responses are appended to mList. mList is the adapter's backing list and is also handed to the
 * shared player as its playlist. Tapping a row posts the list as a sticky EventBus event and opens
 * SaikePlayActivity at that row's position.
 */
package com.renridor.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.MainService
import com.renridor.base.BaseActivity
import com.renridor.base.WebActivity
import com.renridor.entity.HimalayaListEntity
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityMarryBinding
import com.xj.divineloveparadise.databinding.ItemTrackBinding
import com.xj.model.BannerItemBean
import com.xj.saikenew.MyApplication
import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 婚姻家庭列表
 * */
class MarryActivity : BaseActivity() {
    lateinit var mBinding: ActivityMarryBinding
    lateinit var mAdapter: BaseBindingAdapter<Track, ItemTrackBinding>
    /**
     * One-based page number: load-more increments it, and refreshData sets it back to 1.
     */
    var mPage = 1
    var mBannerList: ArrayList<BannerItemBean> = ArrayList()
    var mList: ArrayList<Track> = ArrayList()
    /**
     * Values 0 to 4 match rbtn_marry1 to rbtn_marry5 and are sent as the first argument of
     * getMarryList.
     */
    var category = 0//栏目类型
    /**
     * Taken from the application object, so it is the same player that PlayListDialogFragment
     * reads.
     */
    var player: XmPlayerManager = MyApplication.getMyApplication().player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_marry)
        initView()
        // Runs after initView because taskSuccess uses mAdapter and refreshLayout, which are
        // lateinit and assigned there.
        getData()
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "婚姻家庭"

        //刷新和加载
        mBinding.refreshLayout.setOnRefreshListener({
            refreshData()
            it.finishRefresh()
        })
        mBinding.refreshLayout.setOnLoadMoreListener({
            // The page is advanced before the request, so after page 1 a load-more asks for page
            // 2.
            mPage++
            getData()
            it.finishLoadMore()
        })

        //适配器
        mAdapter = object : BaseBindingAdapter<Track, ItemTrackBinding>(this, mList, R.layout.item_track) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemTrackBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val item = mList[position]
                binding.position = position
                // The shown number is one-based: position 0 displays "1".
                binding.tvPosition.text = (position + 1).toString()
                binding.clItem.setOnClickListener {

                    // The list is posted sticky, so a subscriber that registers later, such as the
                    // started activity, still receives it; the "pos" extra indexes into this list.
                    EventBus.getDefault().postSticky(mList)

                    val intent = Intent(this@MarryActivity, SaikePlayActivity::class.java)
                    intent.putExtra("pos", position)
                    startActivity(intent)
                }
            }

        }
        mBinding.rv.adapter = mAdapter


        //分类切换
        mBinding.rbtnMarry1.isChecked = true
        mBinding.rbtnGroup.setOnCheckedChangeListener { rg, id ->
            when (id) {
                R.id.rbtn_marry1 -> {
                    category = 0
                    refreshData()
                }
                R.id.rbtn_marry2 -> {
                    category = 1
                    refreshData()
                }
                R.id.rbtn_marry3 -> {
                    category = 2
                    refreshData()
                }
                R.id.rbtn_marry4 -> {
                    category = 3
                    refreshData()
                }
                R.id.rbtn_marry5 -> {
                    category = 4
                    refreshData()
                }
            }
        }
    }


    fun refreshData() {
        // Clearing first makes the next response replace the list instead of appending to it.
        // Resetting no-more-data re-enables load-more after a short page turned it off.
        mList.clear()
        mPage = 1
        mBinding.refreshLayout.setNoMoreData(false)
        getData()
    }

    fun getData() {
        // Captured at request time so taskSuccess can drop the response if the category changed
        // meanwhile. For example, a request for category 1 that returns after the user picked
        // category 3 is ignored.
        val reqCategory = category
        MyRequestUtils.getRequestServices(MainService::class.java)
                .getMarryList(category, mPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<HimalayaListEntity>(this@MarryActivity) {
                    override fun taskSuccess(entity: HimalayaListEntity) {
                        if (reqCategory != category) return
                        mBannerList.addAll(entity.lunbo)
                        // The banner takes only the image strings of the lunbo entries.
                        val imgList = ArrayList<String>()
                        for (bean in entity.lunbo) {
                            imgList.add(bean.image)
                        }
                        mBinding.banner.setImgUrl(imgList)
                        mBinding.banner.setOnImgClickListener { url, position ->
                            startActivity(Intent(this@MarryActivity, WebActivity::class.java))
                        }

                        mList.addAll(entity.list)
                        // The whole accumulated list is set on the player starting at index 0, so
                        // the player's playlist matches mList after each page.
                        player.setPlayList(mList, 0)
                        // A page shorter than the requested 20 counts as the last one. For
                        // example, 13 items stops load-more. If the final page has exactly 20
                        // items, one more request is made, and it returns fewer.
                        if (entity.list.size < 20) {
                            mBinding.refreshLayout.setNoMoreData(true)
                        }
                        // A full refresh is used because mList may have been both cleared and
                        // extended.
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }

}
