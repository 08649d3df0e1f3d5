/*
 * Shows one album's tracks as a paged list with pull-to-refresh and load-more, fetched through
 * CommonRequest.getTracks with the value from getItemId() as the album id. Each response is
 * appended to mList, which the adapter reads its rows from. mPage picks the page to request.
 * Tapping a row posts the whole list and the tapped index on the default EventBus, then closes the
 * screen.
 */
package com.renridor.newpage

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.renridor.BindingAdapter.BaseBindingAdapter
import com.renridor.BindingAdapter.BaseBindingVH
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.model.track.TrackList
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivityAblumBinding
import com.xj.divineloveparadise.databinding.ItemAlbumBinding

import org.greenrobot.eventbus.EventBus
import org.pelvenix.skutils.utils.DateFormatUtils
import org.pelvenix.skutils.utils.glide.GlideUtils

class AlbumActivity : BaseActivity() {

    lateinit var mBinding: ActivityAblumBinding
    lateinit var mAdapter: BaseBindingAdapter<Track, ItemAlbumBinding>
    /**
     * The first request asks for page "0". Refresh sets this back to 0, and load-more raises it by
     * one before fetching.
     */
    var mPage = 0
    var mList= ArrayList<Track>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ablum)
        initView()
        getTracks(getItemId())
    }

    fun initView() {
        mBinding.titleBar!!.titleName.text = "浏览专辑"
        mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Clearing the list first stops a refresh from adding the same page again below
                // the rows already shown.
                mList.clear()
                mPage = 0
                getTracks(getItemId())
                // Turns load-more back on, since a short page may have switched it off.
                mBinding.refreshLayout.setNoMoreData(false)
                // Called straight away, so the spinner stops before the request returns.
                refreshlayout.finishRefresh()
            }

        })
        mBinding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The page number goes up before the request is sent. After two load-mores, page
                // "2" is requested.
                mPage += 1
                getTracks(getItemId())
                refreshlayout.finishLoadMore()
            }

        })
        mAdapter = object : BaseBindingAdapter<Track, ItemAlbumBinding>(this,mList,R.layout.item_album){
            override fun onBindViewHolder(holder: BaseBindingVH<ItemAlbumBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                holder.binding.run {
                    val item = mList[position]
                    // The number shown counts from 1, so position 0 shows "1".
                    tvNum.text = (position+1).toString()
                    tvPlayTime.text = DateFormatUtils.secToTime(item.duration)
                    tvPlayTotal.text = item.playCount.toString()

                    clItem.setOnClickListener({
                        val entity = EventBusEntity()
                        // Passes the list itself along with the tapped index, so the receiver gets
                        // every loaded track.
                        entity.list = mList
                        entity.playPositon = position
                        EventBus.getDefault().post(entity)
                        finish()
                    })
                }
            }
        }
        mBinding.rv.adapter = mAdapter
    }



    fun getTracks(id: String) {
        val map = HashMap<String, String>()
        //专辑id
        map.put("album_id", id);
        //排序方式
        map.put("sort", "asc");
        //当前页
        map.put("page", mPage.toString());
        CommonRequest.getTracks(map, object : IDataCallBack<TrackList> {
            override fun onSuccess(entity: TrackList?) {
                // Binds the whole TrackList to the layout's data variable.
                mBinding.setData(entity)
                GlideUtils.showImgSimple(entity!!.coverUrlMiddle,mBinding.ivCover,5)
                mList.addAll(entity.tracks)
                // A page with fewer than 20 tracks is taken as the last one. For example, 13
                // tracks switches load-more off. A final page of exactly 20 leaves it on until the
                // next request comes back short.
                if(entity.tracks.size <20){
                    mBinding.refreshLayout.setNoMoreData(true)
                }
                mAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, message: String?) {

            }

        })
    }
}
