/*
 * Shows a paged list of audio tracks and an image banner for the category picked with six radio
 * buttons, loading each page from the server with Rx. onCreate binds the layout, then initView
 * wires the listeners and adapter before getData fetches page 1; this order matters because the
 * response callback uses mAdapter. mList is shared by the adapter, the player playlist and the
 * play screen, so every response appends to it. refreshData resets the page and list whenever the
 * category changes or the user pulls to refresh.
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
import com.xj.divineloveparadise.databinding.ActivityChildBinding
import com.xj.divineloveparadise.databinding.ItemTrackBinding
import com.xj.model.BannerItemBean
import com.xj.saikenew.MyApplication
import org.greenrobot.eventbus.EventBus
import org.pelvenix.retrofit.MyRequestUtils
import org.pelvenix.retrofit.MySubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 孕育亲子
 */
class ChildActivity : BaseActivity() {
    lateinit var mBinding: ActivityChildBinding
    lateinit var mAdapter: BaseBindingAdapter<Track, ItemTrackBinding>
    var mBannerList = ArrayList<BannerItemBean>()
    var mList = ArrayList<Track>()
    var category : Int = 0
    var mPage = 1
    /**
     * Player instance from the application object, fetched once when the activity is constructed.
     */
    var player: XmPlayerManager = MyApplication.getMyApplication().player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_child)
        initView()
        getData()
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "孕育亲子"

        mBinding.refreshLayout.setOnRefreshListener {
            refreshData()
            // The refresh indicator is closed as soon as the request is started, without waiting
            // for the response.
            it.finishRefresh()
        }

        mBinding.refreshLayout.setOnLoadMoreListener {
            mPage++
            getData()
            it.finishLoadMore()
        }

        // The adapter holds mList itself, so rows change only after the list is mutated and
        // notifyDataSetChanged runs.
        mAdapter = object : BaseBindingAdapter<Track, ItemTrackBinding>(this, mList, R.layout.item_track) {
            override fun onBindViewHolder(holder: BaseBindingVH<ItemTrackBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding
                val bean = mList[position]
                binding.position = position
                // Display number is one-based, so position 0 shows "1".
                binding.tvPosition.text = (position + 1).toString() + ""

                binding.clItem.setOnClickListener {
                    // Sticky post lets SaikePlayActivity receive the whole list after it starts;
                    // "pos" indexes into that same list.
                    EventBus.getDefault().postSticky(mList)
                    val intent = Intent(this@ChildActivity, SaikePlayActivity::class.java)
                    intent.putExtra("pos",position)
                    startActivity(intent)
                }
            }
        }
        mBinding.rv.adapter = mAdapter

        // Checked before the listener is attached, so no extra refresh fires; it matches the
        // default category 0.
        mBinding.rbtnChild1.isChecked = true
        mBinding.rbtnGroup.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.rbtn_child1 -> {
                    category = 0
                    refreshData()
                }
                R.id.rbtn_child2 -> {
                    category = 1
                    refreshData()
                }
                R.id.rbtn_child3 -> {
                    category = 2
                    refreshData()
                }
                R.id.rbtn_child4 -> {
                    category = 3
                    refreshData()
                }
                R.id.rbtn_child5 -> {
                    category = 4
                    refreshData()
                }
                R.id.rbtn_child6 -> {
                    category = 5
                    refreshData()
                }
            }
        }
    }

    fun refreshData() {
        // The list is emptied at once, but rows are redrawn only when the response's
        // notifyDataSetChanged runs.
        mList.clear()
        mPage = 1
        // Re-enables load-more in case an earlier short page had marked the end.
        mBinding.refreshLayout.setNoMoreData(false)
        getData()
    }

    fun getData() {
        // Captures the category at request time. If category 0 is requested and the user then
        // switches to 2, the late category-0 response fails the check and is dropped.
        val reqCategory = category
        MyRequestUtils.getRequestServices(MainService::class.java).getparentList(category, mPage, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MySubscriber<HimalayaListEntity>(this) {
                    override fun taskSuccess(entity: HimalayaListEntity) {
                        if (reqCategory != category) return
                        mBannerList.addAll(entity.lunbo)
                        val list = ArrayList<String>()
                        for (bean in entity.lunbo) {
                            list.add(bean.image)
                        }
                        mBinding.banner.setImgUrl(list)
                        mBinding.banner.setOnImgClickListener(object : TrackBanner.OnImgClickListener {
                            override fun setOnImgClickListener(image: String?, pos: Int) {
                                startActivity(Intent(this@ChildActivity, WebActivity::class.java))
                            }
                        })
                        mList.addAll(entity.list)
                        // The player gets the whole accumulated list from index 0 after every
                        // page, not just the new items.
                        player.setPlayList(mList, 0)
                        // A page with fewer than 20 items is taken as the last one. For example,
                        // 13 items stops load-more, while exactly 20 leaves it enabled.
                        if (entity.list.size < 20) mBinding.refreshLayout.setNoMoreData(true)
                        mAdapter.notifyDataSetChanged()
                    }
                })
    }
}
