/*
 * An audio player screen that receives a track list through EventBus, hands it to the shared
 * XmPlayerManager, and shows the current track's title, covers, album name and times in the bound
 * layout. Buttons drive play or pause, previous, next, sharing and opening the album, and the seek
 * bar seeks by percentage. A one-second RxJava interval started in onCreate updates elapsed time
 * and progress while audio plays. Views look tracks up in mList by the player's current index, so
 * mList must hold the same tracks, in the same order, that the player was given.
 */
package com.renridor.newpage

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import com.renridor.base.BaseActivity
import com.renridor.base.EventBusEntity
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack
import com.ximalaya.ting.android.opensdk.model.track.Track
import com.ximalaya.ting.android.opensdk.model.track.TrackList
import com.ximalaya.ting.android.opensdk.player.XmPlayerManager
import com.xj.divineloveparadise.R
import com.xj.divineloveparadise.databinding.ActivitySaikePlayBinding
import com.xj.saikenew.MyApplication
import com.xj.share.ShareManageer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.pelvenix.skutils.AppLog
import org.pelvenix.skutils.utils.DateFormatUtils
import org.pelvenix.skutils.utils.glide.GlideUtils
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SaikePlayActivity : BaseActivity() {


    lateinit var mBinding: ActivitySaikePlayBinding
    /**
     * This is the application's shared player, so the stop() in onDestroy halts playback app-wide,
     * not just for this screen.
     */
    var player:XmPlayerManager = MyApplication.getMyApplication().player

    var mPage:Int = 1
    var mList:ArrayList<Track> = ArrayList()
    //默认播放的节目去mList里获取，播放进度同
    var playPosition:Int = 0;
    /**
     * The last percentage (0–100) the user dragged to; it is read only when the drag ends.
     */
    var progressPercent = 0;

    // Refreshes the elapsed time and the progress bar once per second while playing
    var timeSet:Subscriber<Long> = object :Subscriber<Long>(){
        override fun onCompleted() {
            System.out.println("onCompleted()");
        }

        override fun onError(e: Throwable?) {
            e!!.printStackTrace()
        }

        override fun onNext(t: Long?) {
            try {
                // Ticks while paused are skipped, so the last shown time and bar position stay on
                // screen.
                if (!player.isPlaying()) {
                    return;
                }
                mBinding.tvTime.setText(DateFormatUtils.secToTime(player.getPlayCurrPositon() / 1000));
                var d1 = player.getPlayCurrPositon().toDouble();
                var d2 = player.getDuration().toDouble();
                // Progress is a 0–100 percentage, matching the /100 in onStopTrackingTouch; for
                // example, 30000 ms of a 120000 ms track gives 25.0, and the bar is set to 25.
                var d3 = (d1 / d2 * 100)
                try {
                    mBinding.progress.setProgress(d3.toInt())
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            } catch (ex:Exception){
                ex.printStackTrace()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<ActivitySaikePlayBinding>(this, R.layout.activity_saike_play)
        setSwipeBackEnable(false)
        initView();
        // initData must run before register below, because registering delivers any pending sticky
        // List<Track> at once, and getList reads playPosition.
        initData();
        RxProgressTime()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        timeSet.unsubscribe()
        // This clears every sticky event on the default bus, so a later screen will not receive
        // the old list.
        EventBus.getDefault().removeAllStickyEvents()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Sticky handler that loads the queue at playPosition and refreshes the views, without calling
     * play; the non-sticky getAblum below is the one that starts playback.
     */
    @Subscribe(sticky = true, threadMode =  ThreadMode.MAIN)
    fun getList(list:List<Track>) {
        //拿到播放信息，界面刷新，加入播放队列
        mList.clear();
        mList.addAll(list)
        player.setPlayList(mList,playPosition)
        setPlayInfo(playPosition)
    }

    /**
     * Takes the start index from the entity, queues the list and then calls play(p) through
     * playPosition.
     */
    @Subscribe(threadMode =  ThreadMode.MAIN)
    fun getAblum(entity:EventBusEntity) {
        mList.clear();
        mList.addAll(entity.list)
        //默认设置初始播放位置
        playPosition = entity.playPositon
        player.playList(mList, playPosition)
        playPosition(playPosition)
    }

    /**
     * The views are filled and the pause icon is shown up front, since playback is being started.
     */
    fun playPosition(p:Int) {
        setPlayInfo(p)
        player.play(p)
        mBinding.ivPlay.setImageResource(R.drawable.ic_pause)
    }

    fun initData(){
        // A missing "pos" extra falls back to 0, the first track.
        playPosition = intent.getIntExtra("pos",0)
    }

    fun initView() {
        mBinding.titleBar!!.run {
            this.titleRightIv.setImageResource(R.drawable.icon_share)
        }
        mBinding.titleBar!!.titleRightIv.visibility = View.VISIBLE
        mBinding.titleBar!!.titleRightIv.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Indexing an empty list would throw, so sharing is ignored until a list arrives.
                if (mList.isEmpty()) return
                ShareManageer.share(this@SaikePlayActivity,R.drawable.ico2,mList[player.getCurrentIndex()].coverUrlSmall
                        , "http://app.share.example/index.php?c=wechatplat&m=voicedetail&id="+mList[player.getCurrentIndex()].dataId
                        , mList[player.getCurrentIndex()].trackTitle, mList[player.getCurrentIndex()].trackIntro
                        , mList[player.getCurrentIndex()].trackIntro)
            }
        })
        mBinding.ivPlay.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (!mList.isEmpty()) {
                    setPalyOrPause()
                }

            }
        })

        mBinding.ivPre.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {

                // This button has no empty-list check; setPlayInfo ignores an index of -1.
                player.playPre()
                setPlayInfo(player.getCurrentIndex())
                mBinding.ivPlay.setImageResource(R.drawable.ic_pause)
            }
        })

        mBinding.ivNext.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                player.playNext()
                setPlayInfo(player.getCurrentIndex())
                mBinding.ivPlay.setImageResource(R.drawable.ic_pause)


            }
        })

        mBinding.progress.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags are recorded, so the timer's setProgress calls do not overwrite
                // the chosen value.
                if (fromUser) {
                    progressPercent = progress
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Float division: a drag to 40 seeks to 0.4f of the track.
                player.seekToByPercent(progressPercent/100.toFloat())
            }
        })

        mBinding.tvPlayList.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                showListDialog()
            }
        });

        mBinding.btnAlbum.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (mList.isEmpty()) return
                var intent = Intent(this@SaikePlayActivity,AlbumActivity::class.java)
                // album!! throws if the current track has no album.
                intent.putExtra("item_id",mList.get(player.getCurrentIndex()).album!!.albumId.toString())
                startActivity(intent)
            }
        })
    }

    fun setPlayInfo(position: Int) {
        // Only -1 is filtered out here; any other out-of-range index makes mList.get throw.
        if(position == -1) {
            Log.e("sk","position为-1！！！")
            return
        }
        var track = mList.get(position);
        mBinding.tvTitle.setText(track.trackTitle)
        GlideUtils.setImage(track.coverUrlLarge, mBinding.ivCover)
        GlideUtils.setImage(track.coverUrlSmall, mBinding.ivSmallCover)
        mBinding.tvTime.setText(DateFormatUtils.secToTime(0))
        mBinding.tvAlbumName.setText(track.album!!.getAlbumTitle())
        // track.duration goes straight to secToTime, while the timer divides milliseconds by 1000
        // first, so the duration is taken as seconds.
        mBinding.tvAllTime.setText(DateFormatUtils.secToTime(track.duration))
    }

    fun setPalyOrPause() {
        // The icon shows the action now available: the play icon while paused, the pause icon
        // while playing.
        if (player.isPlaying()) {
            mBinding.ivPlay.setImageResource(R.drawable.ic_paly)
            player.pause();
        } else {
            mBinding.ivPlay.setImageResource(R.drawable.ic_pause)
            player.play();
        }

    }

    //显示专辑内部节目的Dialog
    fun showListDialog() {
        var playListDialogFragment = PlayListDialogFragment();
        // This uses the activity's platform fragmentManager, with the tag "manage".
        playListDialogFragment.show(fragmentManager,"manage")
    }

    //获取专辑内部的节目
    fun getTracks(id:String) {
        AppLog.e("getTracks");

        var map = HashMap<String, String>()
        map.put("album_id", id)
        map.put("sort", "asc")
        // Requests page mPage in ascending order.
        map.put("page", mPage.toString())

        CommonRequest.getTracks(map,object :IDataCallBack<TrackList> {
            override fun onSuccess(entity: TrackList?) {
                AppLog.e("获得专辑播放列表",entity!!.tracks.size.toString())
                // The page is appended after the tracks already in mList; entity!! assumes a
                // non-null result on success.
                mList.addAll(entity.tracks)
            }

            override fun onError(code: Int, message: String?) {
                AppLog.e("onError",message)
            }
        })
    }

    fun RxProgressTime() {
        // Emits once per second on the io scheduler and is observed on the main thread, so onNext
        // can touch views. timeSet is a single Subscriber that onDestroy unsubscribes, so this
        // method is meant to run once per activity.
        Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeSet)
    }
}
