/*
 * Shows one user's list of audio tracks and plays them. A POST request fetches the user's profile
 * and track list, and its answer fills the header views, builds one ViewPager page per track and
 * starts playing the track the server marks as current. Page changes drive playback: each
 * onPageSelected resets the shared MediaPlayer and loads the track for that page, so the
 * previous/next buttons and the completion handler only move the pager. The nowNum, maxNum and
 * playType fields are shared by these paths, and a one-second tick on the main thread keeps the
 * elapsed time and seek bar up to date. The hadDestroy flag stops a late server answer and any
 * queued tick from touching the player once the page is gone.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.TextUtils;
import com.socks.library.KLog;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SingDetailModel;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.ui.VillaBaseActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.PhotoDetailAdatper;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.view.ScrollViewExt;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Response;

public class MusicDetailActivity extends VillaBaseActivity {

    /**
     * Read from the "data1" extra and sent as "mid"; replaced by an empty string when missing.
     */
    private String main_id;
    /**
     * Read from the "data0" extra and sent as "uid".
     */
    private String house_uid;
    private ArrayList<View> mViewList = new ArrayList<>();
    ScrollViewExt sveMusicDetailVilla;
    ImageView ivIncludeBack;
    ImageView ivVillaTopNoBg;
    ImageView ivVillaTopSex;
    TextView tvVillaTopGender;
    TextView tvVillaTopClevel;
    TextView tvVillaTopHot;
    TextView tvVillaTopCare;
    TextView tvVillaTopDynamic;
    LinearLayout tvVillaTopDt;
    TextView tvVillaTopCharm;
    TextView tvVillaTopCharmName;
    ImageView ivVillaBg;
    LinearLayout tvVillaTopFs;
    TextView tvVillaTopAge;
    LinearLayout tvVillaTopGz;
    ViewPager vpMusicDetail;
    TextView tvVillaName;
    TextView tvVillaNic;

    /**
     * Stays null until the server answer arrives in setData, which is why onDestroy checks for
     * null before releasing it.
     */
    private MediaPlayer player = null;
    private TimerTask mTimerTask;
    private Timer mTimer;
    private PhotoDetailAdatper photoDetailAdatper;
    boolean isPlaying = false;//音乐是否正在播放
    SeekBar sbMusicDetail;
    TextView sbMusicMax;
    TextView sbMusicNow;
    ImageView ivMusicDetailType;
    ImageView ivMusicDetailLast;
    ImageView ivMusicDetailPlay;
    ImageView ivMusicDetailNext;
    TextView tvIncludeTitle;
    /**
     * Index of the starting track, taken from the server's mindex in setData.
     */
    private int position = 0;
    /**
     * Index of the last track, that is list size minus one: 0 for a single track.
     */
    private int maxNum = 0;
    /**
     * Index of the track currently in the pager and player; kept in step by onPageSelected, the
     * buttons and the completion handler.
     */
    private int nowNum = 0;
    private SingDetailModel singDetailModel;
    /**
     * Play mode read when a track finishes: 1 walks the list, 2 repeats one track, 3 picks at
     * random.
     */
    private int playType = 1;
    MediaPlayer mediaPlayer;
    ImageView ivVillaIcon;
    private boolean hadDestroy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_music_detail);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
            if (TextUtils.isEmpty(main_id)) {
                main_id = "";
            }
            KLog.d("house_uid = " + house_uid + " === main_id = " + main_id);

        }

        initView();

    }

    private void initView() {
        tvIncludeTitle.setText("我的唱吧说吧");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The bar only reports progress from runnable; the user cannot drag it.
        sbMusicDetail.setEnabled(false);
        sendPersonalRequest();
    }

    //发送请求
    private void sendPersonalRequest() {

        String userToken = AppUserHelp.getAppManager().getToken();

        int versionCode = VersionUtils.getVersionCode(this);
        String version = "";
        // versionCode plus "" is a decimal string, so version ends up as the version code.
        if (!StringUtil.isEmpty(versionCode + "")) {
            version = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前userToken = " + userToken + "===  当前version =" + version);
        Map<String, String> map = new HashMap<>();
        map.put("mid", main_id);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("type", "2");
        map.put("uid", house_uid);
        map.put("user_token", userToken);
        map.put("version", version);

        String shuoURL = com.xj.utils.UrlUtils.getUrl("?c=scene&m=othermedialist");

        // The callback runs on an OkHttp background thread, so the body is read there and all view
        // and player work is posted to the UI thread.
        HttpUtil.sendOkHttpPostRequest(shuoURL, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body at once and can be called only one time per
                // response.
                final String responseData = response.body().string();
                KLog.d("说吧唱吧详情页返回测试：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A page closed before the answer came makes no player, as nothing would
                        // release it.
                        if (hadDestroy) {
                            return;
                        }
                        Gson gson = new Gson();
                        // Kept in the field as well, because the page and completion listeners
                        // read the list from the field later.
                        SingDetailModel singDetailModel = gson.fromJson(responseData, SingDetailModel.class);
                        MusicDetailActivity.this.singDetailModel = singDetailModel;
                        setData(singDetailModel);
                    }
                });
            }
        });
    }

    //设置数据
    private void setData(SingDetailModel singDetailModel) {

        // Appending "" makes a string, so a numeric value is shown as text rather than passed to
        // the setText overload that takes a resource id.
        tvVillaName.setText(singDetailModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(singDetailModel.getData().getBase().getUserusername());

        // Loads with the application context; the grzl_banner drawable is shown if the cover fails
        // to load.
        Glide.with(MyApplication.getContext())
                .load(singDetailModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);

        // Crops the avatar to a circle and fades it in over 1000 ms.
        Glide.with(MyApplication.getContext())
                .load(singDetailModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000)
                .into(ivVillaIcon);


        GetUserMedalUtil.UserMedalDta medalDta = new GetUserMedalUtil.UserMedalDta();

        // The medal icon and name are chosen from the user's level and gender.
        medalDta = new GetUserMedalUtil().getMedal(singDetailModel.getData().getBase().getClevel(),
                String.valueOf(singDetailModel.getData().getBase().getUsergender()));

        ivVillaTopNoBg.setImageResource(medalDta.getRes());
        tvVillaTopGender.setText(medalDta.getMedalName());

        tvVillaTopClevel.setText("" + singDetailModel.getData().getBase().getClevel());
        tvVillaTopHot.setText(singDetailModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(singDetailModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(singDetailModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(singDetailModel.getData().getBase().getCharm() + "");
        // Only the sex icon differs between the branches: gender "1" gets the man icon, any other
        // value the woman icon.
        if ("1".equals(singDetailModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(singDetailModel.getData().getBase().getUserage() + "");
        nowNum = position = singDetailModel.getData().getMindex();

        // Pages and the page listener must exist before the pager is moved to the starting track
        // below.
        setPage(singDetailModel);
        maxNum = singDetailModel.getData().getList().size() - 1;
        // A new MediaPlayer starts idle, the state initMediaplayer needs for setDataSource.
        player = new MediaPlayer();
        // With an empty list no track is loaded and the player stays idle.
        if (singDetailModel.getData().getList() != null && singDetailModel.getData().getList().size() > 0) {
            initMediaplayer(singDetailModel.getData().getList().get(position).getMurl());
        }
        vpMusicDetail.setCurrentItem(position, false);

    }

    //当加载和播放改变时触发
    private void initMediaplayer(String path) {
        // Precondition: the player must be idle (new or reset), since setDataSource is only
        // allowed then. prepare() blocks the UI thread until the source is ready; any exception
        // ends the method, leaving the labels, seek bar and completion listener unchanged.
        try {
            player.setDataSource(path);//设置当前要播放的歌曲
            player.prepare();//初始化资源
            player.start();//播放歌曲
            // Integer division floors the milliseconds before Math.round, so 125400 ms gives 125 s
            // and the label "02:05".
            int voicetime = Math.round(player.getDuration() / 1000);
            String musicTime = String.format("%02d:%02d", voicetime / 60, voicetime % 60);
            sbMusicMax.setText(musicTime);
            // The max is in milliseconds to match the setProgress calls, which also pass
            // milliseconds.
            sbMusicDetail.setMax(player.getDuration());
            mHandler.postDelayed(runnable, 1000);
            // Set on each load; a new listener replaces the one from the previous track.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Returns the finished player to idle so the next track's data source can be
                    // set.
                    mp.reset();
                    // Mode 1 walks through the list and wraps from the last track to the first;
                    // the page change fires onPageSelected, which loads the next track. A list of
                    // one track stays on its page, which fires nothing, so the track is loaded here.
                    if (playType == 1) {
                        if (nowNum == maxNum) {
                            nowNum = 0;
                            if (nowNum == vpMusicDetail.getCurrentItem()) {
                                initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                            }
                            vpMusicDetail.setCurrentItem(nowNum, false);
                        } else {
                            nowNum = nowNum + 1;
                            vpMusicDetail.setCurrentItem(nowNum, false);
                        }
                    } else if (playType == 2) {
                        // Mode 2 replays the track at nowNum; after the reset above the player is
                        // not playing, so the first branch runs.
                        if (player.isPlaying() == false) {
                            initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                        } else {
                            player.stop();
                            player.reset();
                            initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                        }
                    } else if (playType == 3) {
                        int min = 0;
                        int max = maxNum;
                        Random random = new Random();
                        // nextInt(max - min + 1) gives 0 to maxNum inclusive: with 4 tracks maxNum
                        // is 3 and the result is one of 0, 1, 2 or 3.
                        int number = random.nextInt(max - min + 1) + min;
                        // Picking the page shown already fires no onPageSelected, so its track is
                        // loaded here.
                        if (number == vpMusicDetail.getCurrentItem()) {
                            initMediaplayer(singDetailModel.getData().getList().get(number).getMurl());
                        }
                        nowNum = number;
                        vpMusicDetail.setCurrentItem(number, false);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    //    设置viewpager数据
    private void setPage(SingDetailModel singDetailModel) {

        // One page per track, each showing the owner's avatar with that track's name.
        mViewList = new ArrayList<>();
        for (int i = 0; i < singDetailModel.getData().getList().size(); i++) {
            mViewList.add(newView(singDetailModel.getData().getBase().getUserurl(),
                    singDetailModel.getData().getList().get(i).getMname()));
        }
        photoDetailAdatper = new PhotoDetailAdatper(mViewList);
        vpMusicDetail.setAdapter(photoDetailAdatper);
        vpMusicDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping nowNum on the swiped page lets the buttons and completion handler
                // continue from it.
                nowNum = position;
                if (player.isPlaying() == false) {
                    // a paused player must be reset before a new data source can be set
                    player.reset();
                    initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                } else {
                    // A playing player is stopped and reset, so both branches leave it idle before
                    // the new track loads.
                    player.stop();
                    player.reset();
                    initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //添加新view
    public View newView(String url, String name) {
        // Inflated with no parent; the adapter places it in the pager. A gray color is shown if
        // the image fails to load.
        View view = View.inflate(this, R.layout.item_music_detail, null);
        ImageView ivItemMusicDetailIcon = (ImageView) view.findViewById(R.id.iv_item_music_detail_icon);
        TextView tvItemMusicDetailName = (TextView) view.findViewById(R.id.tv_item_music_detail_name);
        tvItemMusicDetailName.setText(name);
        Glide.with(MyApplication.getContext())
                .load(url)
                .error(R.color.actionsheet_gray)
                .fitCenter()
                .into(ivItemMusicDetailIcon);
        return view;
    }

    /**
     * Used only to schedule runnable on the main thread; it handles no messages of its own.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }

    };

    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (hadDestroy) {//当前页面销毁了 就停止更新
                return;
            }
            // Reposted before reading the player so the tick repeats every second; only the
            // hadDestroy check ends it.
            mHandler.postDelayed(this, 1000);
            // 75300 ms floors to 75 s, shown as "01:15".
            int currentTime = Math.round(player.getCurrentPosition() / 1000);
            String nowtime = String.format("%s%02d:%02d", "",
                    currentTime / 60, currentTime % 60);
            sbMusicNow.setText(nowtime);
            sbMusicDetail.setProgress(player.getCurrentPosition());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set before release, and also when no answer has come yet, so that a late answer makes no
        // player and the next queued tick of runnable returns instead of reading the released
        // player; all of them run on the main thread.
        hadDestroy=true;
        // Null when no server answer arrived before the page closed.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Dispatches clicks by view id for the header and the player controls.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_villa_icon://主页面头像
                // Opens the info page with request code 1.
                startActivityForResult(new Intent(this, InfoDetailActivity.class), 1);
                break;

            case R.id.iv_villa_bg:
                upType = 1;
                upbg();
                break;
            case R.id.iv_music_detail_last:
                setLast();
                break;
            case R.id.iv_music_detail_next:
                setNext();
                break;
            case R.id.iv_music_detail_type:
                // Cycles the mode 1 to 2 to 3 and back to 1, with an icon for each; the new mode
                // takes effect when the current track finishes.
                if (playType == 1) {
                    ivMusicDetailType.setBackgroundResource(R.drawable.big_voice_one);
                    playType = 2;
                } else if (playType == 2) {
                    playType = 3;
                    ivMusicDetailType.setBackgroundResource(R.drawable.big_voice_ranm);

                } else if (playType == 3) {
                    playType = 1;
                    ivMusicDetailType.setBackgroundResource(R.drawable.big_voice_loop);
                }
                //设置相应的播放模式
                break;
            case R.id.iv_music_detail_play:

                // Toggles play and pause; start() resumes from the paused position, and the
                // duration label, seek bar max and a new tick are refreshed.
                if (player.isPlaying() == false) {
                    ivMusicDetailPlay.setBackgroundResource(R.drawable.big_voice_pause);
                    player.start();
                    int voicetime = Math.round(player.getDuration() / 1000);
                    String musicTime = String.format("%02d:%02d", voicetime / 60, voicetime % 60);
                    sbMusicMax.setText(musicTime);
                    sbMusicDetail.setMax(player.getDuration());

                    mHandler.postDelayed(runnable, 1000);
                } else {
                    ivMusicDetailPlay.setBackgroundResource(R.drawable.big_voice_play);
                    player.pause();
                }

                break;
            case R.id.tv_villa_top_dt:
                // Opens the dynamic list for the logged-in app user's uid, passed in a string
                // array.
                PublicStartActivityOper.startActivity(this, MyDynamicActivity.class, new String[]{AppUserHelp.getAppManager().getUserInfo().getUid()});
                break;

        }
    }

    /**
     * Stops at the first track without wrapping; moving the pager fires onPageSelected, which
     * loads the track.
     */
    private void setLast() {
        if (nowNum != 0) {
            nowNum = nowNum - 1;
            vpMusicDetail.setCurrentItem(nowNum, false);
        } else {
            return;
        }
    }

    /**
     * Stops at the last track, unlike completion in mode 1, which wraps to the first.
     */
    private void setNext() {
        if (nowNum != maxNum) {
            nowNum = nowNum + 1;
            vpMusicDetail.setCurrentItem(nowNum, false);
        } else {
            return;
        }
    }

}
