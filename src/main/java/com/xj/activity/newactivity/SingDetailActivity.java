/*
 * Shows one user's audio posts as swipeable pages driven by a single shared MediaPlayer, with the
 * owner's profile header and buttons for liking, tipping, gifting, following and chatting.
 * onCreate builds the tip popup and posts a request for the media list. The response is parsed on
 * the UI thread into singDetailModel, which later handlers read, and setData fills the header,
 * builds the pages and starts the track at the server-given index. Page swipes, the previous/next
 * buttons and track completion all move the ViewPager, and its page listener restarts the player
 * on the new item's URL. nowNum tracks the shown item and is the index the like, focus and gift
 * actions use.
 */
package com.xj.activity.newactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.find.MyDynamicActivity;
import com.xj.model.AwardModel;
import com.xj.model.FocusModel;
import com.xj.model.LikeModel;
import com.xj.model.SingDetailModel;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.ui.VillaBaseActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.PhotoDetailAdatper;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.saikenew.newdemand.view.ScrollViewExt;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 说吧唱吧详情
 */

public class SingDetailActivity extends VillaBaseActivity {
    TextView tvIncludeTitle;
    ImageView ivIncludeBack;

    /**
     * Shows the owner's charm rank once the detail response arrives.
     */
    TextView tv_sign;
    /**
     * Views inside the tip popup: tv_buy_num mirrors the typed amount, tv_name names the
     * recipient, and each preset view writes its amount into et_num.
     */
    private TextView tv_buy_num, tv_name, tv_diamonds8, tv_diamonds52, tv_diamonds99,
            tv_diamonds168, tv_diamonds520, tv_diamonds1314;
    /**
     * Full-screen focusable popup, inflated once in initView and opened by any page's reward
     * button; it is dismissed in code after a successful tip.
     */
    private PopupWindow mPopupWindow;
    View popupView;
    private LinearLayout layout_buy;
    private EditText et_num;
    /**
     * Adapter over mViewList; setPage replaces it with a new one each time it runs.
     */
    private PhotoDetailAdatper photoDetailAdatper;

    /**
     * Player controls: the seek bar is disabled in initView so it only displays progress,
     * sbMusicMax shows the track length and sbMusicNow the elapsed time.
     */
    ViewPager vpMusicDetail;
    ImageView ivMusicDetailLast, ivMusicDetailPlay, ivMusicDetailNext, ivMusicDetailType;
    SeekBar sbMusicDetail;
    TextView sbMusicMax, sbMusicNow;

    ImageView head;         //头像
    ImageView ivRankMedal;
    TextView tvMedalName;
    TextView tvGrade, nameTv, infoTv1, infoTv2, ageTv, grTv,
            gzTv,
            tvVillaTopHot, tvVillaTopCare, tvVillaTopCharm;
    TextView tvVillaTopDynamic;
    LinearLayout layout_gift, layout_whisper, layout_focus;
    LinearLayout tvVillaTopDt, tvVillaTopFs, tvVillaTopGz;
    ImageView typeImg;

    ImageView rImg, sexImg, topRank;

    /**
     * Holds one inflated page per list item and is rebuilt from scratch by setPage.
     */
    private ArrayList<View> mViewList = new ArrayList<>();

    ScrollViewExt sveMusicDetailVilla;

    MediaPlayer mediaPlayer;
    /**
     * The player used for every track; created in setData, reset before each new data source is
     * set, and released in onDestroy.
     */
    private MediaPlayer player;
    private ShowDialog showDialog;

    boolean isPlaying = false;
    /**
     * Index of the item to show first: read from the intent extra data2, then overwritten by the
     * server's mindex in setData.
     */
    private int position = 0;
    /**
     * Highest valid list index (list size minus one), set in setData; setNext and the loop and
     * shuffle modes use it as the upper bound.
     */
    private int maxNum = 0;
    /**
     * Index of the currently shown item; the like, focus and gift actions all read the list at
     * this index.
     */
    private int nowNum = 0;
    /**
     * The mode button cycles this value, and the completion listener reads it to pick the next
     * track.
     */
    private int playType = 1;   //1列表循环   2单曲循环   3随机播放
    /**
     * Owner uid and media id from the intent extras data0 and data1; main_id falls back to an
     * empty string, so the mid parameter is sent empty rather than null when the extra is missing.
     */
    private String house_uid, main_id;

    /**
     * Set in onDestroy before release, so the progress runnable stops rescheduling itself and no
     * longer reads the player.
     */
    private boolean hadDestroy = false;


    /**
     * Parsed detail response, filled in by sendPersonalRequest's callback; handlers that read it
     * expect that response to have arrived.
     */
    private SingDetailModel singDetailModel;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Page index whose locked item the user chose to unlock by sending a gift; -1 means none, and
     * onEventMainThread uses it to mark that item visible.
     */
    private int currentPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sing_detail);
        // Binds the @OnClick method onViewClicked to its views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives gift
        // results while the screen lives.
        EventBus.getDefault().register(this);
        showDialog = new ShowDialog(this);
        initView();
    }

    /**
     * Reads the intent, starts the detail request and builds the tip popup once; the popup's views
     * and listeners are reused each time a reward button opens it.
     */
    private void initView() {
        tvIncludeTitle.setText("唱吧说吧");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            main_id = getIntent().getStringExtra("data1");
            // data2 is only a starting guess; setData replaces it with the server's mindex.
            position = getIntent().getIntExtra("data2", 0);
            if (TextUtils.isEmpty(main_id)) main_id = "";
            KLog.d("house_uid = " + house_uid + " === main_id = " + main_id);
        }


        // Disabled so the user cannot drag it; only the progress runnable moves it.
        sbMusicDetail.setEnabled(false);

        // Asynchronous and returns at once, so the popup below exists before the callback writes
        // the recipient name into tv_name.
        sendPersonalRequest();
        KLog.d("唱吧说吧--当前position：" + position);
        popupView = LayoutInflater.from(this).inflate(R.layout.item_popup, null);
        et_num = (EditText) popupView.findViewById(R.id.et_num);
        tv_name = (TextView) popupView.findViewById(R.id.tv_name);
        tv_diamonds8 = (TextView) popupView.findViewById(R.id.tv_diamonds8);
        // Each preset button only fills et_num, which in turn updates tv_buy_num through the
        // watcher below.
        tv_diamonds8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("8");
            }
        });
        tv_diamonds52 = (TextView) popupView.findViewById(R.id.tv_diamonds52);
        tv_diamonds52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("52");
            }
        });
        tv_diamonds99 = (TextView) popupView.findViewById(R.id.tv_diamonds99);
        tv_diamonds99.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("99");
            }
        });
        tv_diamonds168 = (TextView) popupView.findViewById(R.id.tv_diamonds168);
        tv_diamonds168.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("168");
            }
        });
        tv_diamonds520 = (TextView) popupView.findViewById(R.id.tv_diamonds520);
        tv_diamonds520.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("520");
            }
        });
        tv_diamonds1314 = (TextView) popupView.findViewById(R.id.tv_diamonds1314);
        tv_diamonds1314.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_num.setText("1314");
            }
        });
        tv_buy_num = (TextView) popupView.findViewById(R.id.tv_buy_num);
        // Places the cursor at the end of whatever text the layout starts with.
        et_num.setSelection(et_num.getText().toString().length());
        // Mirrors every edit into tv_buy_num so the popup shows the amount about to be sent.
        et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                KLog.d("2 == " + et_num.getText().toString());
                tv_buy_num.setText(et_num.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        layout_buy = (LinearLayout) popupView.findViewById(R.id.layout_buy);
        layout_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects only an empty field or the exact text 0; any other text is sent to the
                // server as typed.
                if (et_num.getText().toString().equals("") || et_num.getText().toString().equals("0")) {
                    ToastUtils.show("请输入正确的数量！");
                } else {
                    sendAwardRequest();
                }
            }
        });
        // Focusable full-screen popup; with outside touches turned off, tapping around it does not
        // close it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(false);
        // An empty BitmapDrawable gives the popup a background that draws nothing.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * Posts a tip of et_num's amount for main_id. The callback runs on the OkHttp thread, so
     * parsing and UI work move to the UI thread. A status of -1 opens a dialog whose confirm
     * button opens TopUpActivity; any other status shows the server's desc and closes the popup.
     */
    private void sendAwardRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = "";
        // The version code is turned into text before the emptiness check, so version ends up
        // holding its digits, e.g. "42".
        if (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))) {
            version = "" + VersionUtils.getVersionCode(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("mid", main_id);
        map.put("num", et_num.getText().toString());
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", userToken);
        map.put("version", version);
        KLog.d("打赏金额：" + et_num.getText().toString());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=sendusercc"), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the network thread because string() blocks; only the
                // resulting text crosses to runOnUiThread.
                final String responseData = response.body().string();
                KLog.d("打赏数据：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AwardModel awardModel = new Gson().fromJson(responseData, AwardModel.class);
                        if (awardModel.getData().getStatus() == -1) {
                            ShowDialog showDialog = new ShowDialog(SingDetailActivity.this);
                            showDialog.show("温馨提示", "先逛逛再说", "确定", "您的C币不足,是否前去购买？", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(SingDetailActivity.this, TopUpActivity.class);
                                }

                                @Override
                                public void leftOnclick(String value) {

                                }
                            });
                        } else {
                            ToastUtils.show(awardModel.getData().getDesc());
                            mPopupWindow.dismiss();
                        }
                    }
                });

            }
        });
    }


    /**
     * Fetches the owner's media list with type 2 for house_uid and main_id; on success it stores
     * the parsed model and hands it to setData.
     */
    private void sendPersonalRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))) {
            version = "" + VersionUtils.getVersionCode(this);
        }
        KLog.d("当前version =" + version);
        Map<String, String> map = new HashMap<>();
        map.put("mid", main_id);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("type", "2");
        map.put("uid", house_uid);
        map.put("user_token", userToken);
        map.put("version", version);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=othermedialist"), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("说吧唱吧详情页返回测试：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SingDetailModel singDetailModel = new Gson().fromJson(responseData, SingDetailModel.class);
                        // Must be stored before setData runs, because newView, called through
                        // setPage, reads the like state from this field rather than from its
                        // parameter.
                        SingDetailActivity.this.singDetailModel = singDetailModel;
                        // tv_name lives in the tip popup, so the recipient name is ready before
                        // the popup is first opened.
                        tv_name.setText("大方打赏赐予" + singDetailModel.getData().getBase().getUserusername());
                        setData(singDetailModel);
                    }
                });
            }
        });
    }

    /**
     * Fills the header from the base section, then builds the pages and starts playback at the
     * server's mindex.
     */
    private void setData(SingDetailModel singDetailModel) {
        tv_sign.setText("" + singDetailModel.getData().getBase().getCharmrank());
        Glide.with(MyApplication.getContext()).load(singDetailModel.getData().getBase().getUserurl()).bitmapTransform(new GlideRoundTransform(this)).crossFade(1000).into(head);
        // The medal image and medal name come from the same level and gender lookup, done once for
        // each.
        ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(singDetailModel.getData().getBase().getClevel(), String.valueOf(singDetailModel.getData().getBase().getUsergender())).getRes());
        tvGrade.setText("" + singDetailModel.getData().getBase().getClevel());
        tvMedalName.setText(new GetUserMedalUtil().getMedal(singDetailModel.getData().getBase().getClevel(), String.valueOf(singDetailModel.getData().getBase().getUsergender())).getMedalName());
        nameTv.setText(singDetailModel.getData().getBase().getUserusername());
        infoTv1.setText("门牌号：" + singDetailModel.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + singDetailModel.getData().getBase().getUserprovince() + " - " + singDetailModel.getData().getBase().getUsercity());
        // Gender 1 selects the boy icons; any other value selects the girl icons.
        if (Integer.valueOf(singDetailModel.getData().getBase().getUsergender()) == 1) {
            sexImg.setImageResource(R.mipmap.trlly_icon_boy);
            rImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            sexImg.setImageResource(R.mipmap.trlly_icon_gril);
            rImg.setImageResource(R.mipmap.dyj_nv);
        }
        ageTv.setText(" " + singDetailModel.getData().getBase().getUserage() + " ");
        grTv.setText("LV 99");
        // For a list of 5 items maxNum is 4; an empty list makes it -1.
        maxNum = singDetailModel.getData().getList().size() - 1;
        tvVillaTopHot.setText("" + singDetailModel.getData().getBase().getCare());
        tvVillaTopCare.setText("" + singDetailModel.getData().getBase().getMycare());
        tvVillaTopDynamic.setText("" + singDetailModel.getData().getBase().getDynamic());
        tvVillaTopCharm.setText("" + singDetailModel.getData().getBase().getCharm());

        // player stays null until this point, which is why onDestroy checks it for null.
        player = new MediaPlayer();
        // Both the shown index and the start index take the server's mindex, overriding the
        // intent's data2.
        nowNum = position = singDetailModel.getData().getMindex();


        // Pages and playback are only set up for a non-empty list; otherwise the header still
        // shows but no track plays.
        if (singDetailModel.getData().getList() != null) {
            if (singDetailModel.getData().getList().size() > 0) {
                setPage(singDetailModel);
                initMediaplayer(singDetailModel.getData().getList().get(position).getMurl());
            }
        }
        // Jumps without animation. setPage already selected this item before its listener was
        // attached, so the first track is started by initMediaplayer above rather than by the page
        // listener.
        vpMusicDetail.setCurrentItem(position, false);
        topRank.setVisibility(View.GONE);
    }

    /**
     * Loads murl, starts it, shows its duration and starts the once-a-second progress runnable.
     * Any exception, such as a bad URL, is swallowed and leaves playback stopped. The completion
     * listener picks the next item by playType and usually moves the pager, whose page listener
     * then loads the track.
     */
    private void initMediaplayer(String murl) {
        try {
            player.setDataSource(murl);
            // prepare() blocks until the source is ready, on the UI thread that calls this method.
            player.prepare();
            player.start();
            // Duration is in milliseconds and the integer division runs first, so 185999 ms
            // becomes 185 s, shown as 03:05.
            int dur = Math.round(player.getDuration() / 1000);
            int min = dur / 60;
            int sec = dur % 60;
            String mTime = String.format("%02d:%02d", min, sec);
            sbMusicMax.setText(mTime);
            // The seek bar works in milliseconds, matching the getCurrentPosition values the
            // runnable feeds it.
            sbMusicDetail.setMax(player.getDuration());
            // Starts progress updates one second from now; the runnable keeps rescheduling itself
            // after that.
            mHandler.postDelayed(runnable, 1000);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Reset returns the player to idle so a new data source can be set for the
                    // next track.
                    mp.reset();
                    // Loop mode: with maxNum 4, item 4 wraps to 0 and any other item advances by
                    // one; only the pager moves here, and onPageSelected loads the track.
                    if (playType == 1) {
                        if (nowNum == maxNum) {
                            nowNum = 0;
                            vpMusicDetail.setCurrentItem(nowNum, false);
                        } else {
                            nowNum++;
                            vpMusicDetail.setCurrentItem(nowNum, false);
                        }
                    } else if (playType == 2) {
                        // Repeat-one: reloads the item at nowNum directly without moving the
                        // pager.
                        if (!player.isPlaying()) { //播放结束
                            initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                        } else {
                            player.stop();
                            player.reset();
                            initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                        }
                    } else if (playType == 3) {
                        // Shuffle: nextInt(maxNum + 1) draws from 0 to maxNum inclusive, e.g. 0 to
                        // 4 for five items.
                        Random r = new Random();
                        int ran2 = r.nextInt(maxNum + 1);
                        nowNum = ran2;
                        vpMusicDetail.setCurrentItem(nowNum, false);
                    }
                }

            });
        } catch (Exception ex) {

        }
    }

    /**
     * Main-thread handler used only to post the progress runnable with a delay.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };
    /**
     * Once a second while the activity lives, reschedules itself first, then copies the player's
     * position into the elapsed label and seek bar; e.g. 65000 ms shows 01:05.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (!hadDestroy) {
                mHandler.postDelayed(this, 1000);
                int dur = Math.round(player.getCurrentPosition() / 1000);
                int min = dur / 60;
                int sec = dur % 60;
                String mTime = String.format("%s%02d:%02d", "", min, sec);
                sbMusicNow.setText(mTime);
                sbMusicDetail.setProgress(player.getCurrentPosition());
            }
        }
    };

    /**
     * Rebuilds every page view from the model and installs a fresh adapter, so it is also called
     * after a like or an unlock to redraw the heart and lock state. The listener set here replaces
     * any earlier one and is where track changes happen.
     */
    private void setPage(final SingDetailModel singDetailModel) {
        mViewList = new ArrayList<>();
        for (int i = 0; i < singDetailModel.getData().getList().size(); i++) {
            View view = newView(singDetailModel.getData().getList().get(i), i);
            mViewList.add(view);
        }
        photoDetailAdatper = new PhotoDetailAdatper(mViewList);
        vpMusicDetail.setAdapter(photoDetailAdatper);
        // Restores the shown item after the adapter is replaced.
        vpMusicDetail.setCurrentItem(nowNum);

        vpMusicDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps nowNum in step with both swipes and programmatic moves, since both arrive
                // here.
                nowNum = position;

                // Locked items (cansee not 1) still play at indexes 0 to 2, matching the unblurred
                // previews in newView; a locked item further along only stops the current track.
                if (singDetailModel.getData().getList().get(nowNum).getCansee() != 1) {
                    if (position <= 2) {
                        if (!player.isPlaying()) {
                            // a paused player must be reset before a new data source can be set
                            player.reset();
                            initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                        } else {
                            player.stop();
                            player.reset();
                            initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                        }
                    } else {
                        if (player.isPlaying()) {
                            player.stop();
                            player.reset();
                        }
                    }
                } else {
                    if (!player.isPlaying()) {
                        // a paused player must be reset before a new data source can be set
                        player.reset();
                        initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                    } else {
                        player.stop();
                        player.reset();
                        initMediaplayer(singDetailModel.getData().getList().get(nowNum).getMurl());
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds one page with cover, title, like heart, gift, reward and lock overlay. A locked item
     * past index 2 gets a blurred cover and the overlay, and tapping the overlay asks the user to
     * send a gift to unlock it.
     */
    public View newView(final SingDetailModel.DataBean.ListBean string, final int position) {
        View view = View.inflate(this, R.layout.item_his_music_detail, null);
        final ImageView icon = (ImageView) view.findViewById(R.id.iv_item_music_detail_icon);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_item_music_detail_name);
        ImageView iv_foreBack = (ImageView) view.findViewById(R.id.iv_item_music_foreBack);
        ImageView iv_lockIcon = (ImageView) view.findViewById(R.id.iv_lock_icon);
        // Same rule as onPageSelected: items the user cannot see are previewed freely only at
        // indexes 0 to 2.
        if (string.getCansee() != 1) {
            if (position <= 2) {
                Glide.with(MyApplication.getContext()).load(string.getImage_url()).error(R.color.actionsheet_gray).fitCenter().into(icon);
                iv_foreBack.setVisibility(View.GONE);
                iv_lockIcon.setVisibility(View.GONE);
            } else {
                Glide.with(MyApplication.getContext()).load(string.getImage_url()).error(R.color.actionsheet_gray).bitmapTransform(new BlurTransformation(this)).into(icon);
                iv_foreBack.setVisibility(View.VISIBLE);
                iv_lockIcon.setVisibility(View.VISIBLE);
            }
        } else {
            Glide.with(MyApplication.getContext()).load(string.getImage_url()).error(R.color.actionsheet_gray).fitCenter().into(icon);
            iv_foreBack.setVisibility(View.GONE);
            iv_lockIcon.setVisibility(View.GONE);
        }
        ImageView iv_heart = (ImageView) view.findViewById(R.id.iv_heart);
        // Reads the field's item at this page's index; when called from setPage this is the same
        // list as the parameter. A like of 0 shows the empty heart and any other value the filled
        // one.
        if (singDetailModel.getData().getList().get(position).getLike() == 0) {
            iv_heart.setBackgroundResource(R.drawable.big_heart_nor);
        } else {
            iv_heart.setBackgroundResource(R.drawable.big_heart_pre);
        }
        iv_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likes the item at nowNum, not the item at this view's position.
                sendLikeRequest();
            }
        });
        ImageView iv_gift = (ImageView) view.findViewById(R.id.iv_gift);
        iv_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), HelpTawishActivityV2.class);
                // The gift target is the uid of the item at nowNum.
                intent.putExtra("data0", singDetailModel.getData().getList().get(nowNum).getUid());
                KLog.d("说吧唱吧送礼uid=" + singDetailModel.getData().getList().get(nowNum).getUid());
                startActivity(intent);
            }
        });
        ImageView iv_reward = (ImageView) view.findViewById(R.id.iv_reward);
        iv_reward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the single shared tip popup; the tip itself is sent for main_id, not for
                // this page's item.
                mPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            }
        });
        tv_name.setText(string.getMname());
        iv_foreBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.show("温馨提示", "残忍拒绝", "立即送出", "查看该音乐需要先传情哦~请选择你要赠送的礼物！", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String value) {
                        showDialog.dismiss();
                    }

                    @Override
                    public void rightOnclick(String value) {
                        // Saved before leaving, so the gift-result event can unlock this page when
                        // the user returns.
                        currentPosition = position;
                        Intent intent = new Intent(SingDetailActivity.this, HelpTawishActivityV2.class);
                        intent.putExtra("data0", string.getUid());
                        // data4 passes this item's id to the gift screen along with its uid.
                        intent.putExtra("data4", string.getId());
                        startActivity(intent);
                    }
                });
            }
        });
        return view;
    }

    /**
     * EventBus delivers this on the main thread after a gift; if a locked page was chosen, it
     * marks that item visible and redraws all pages.
     */
    public void onEventMainThread(HelpTarenWishEvent onEvent) {
        if (currentPosition != -1) {
            singDetailModel.getData().getList().get(currentPosition).setCansee(1);
            setPage(singDetailModel);
        }
    }


    /**
     * Ends the progress updates through the flag and frees the player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // player is null when no detail response arrived before the activity closed.
        if (player != null) {
            player.stop();
            hadDestroy = true;
            player.release();
        }

    }

    /**
     * Most branches read singDetailModel, so they expect the detail response to have arrived.
     */
    @OnClick({R.id.layout_whisper, R.id.iv_music_detail_last, R.id.iv_music_detail_next,
            R.id.iv_music_detail_play, R.id.iv_music_detail_type, R.id.head,
            R.id.tv_villa_top_dt, R.id.layout_gift, R.id.layout_focus, R.id.typeImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head:
                String userUid = singDetailModel.getData().getBase().getUseruid();
                // The signed-in user's own profile opens InfoDetailActivity for a result; anyone
                // else's opens TarenInfoMoreActivityV4 with that uid.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(userUid)) {
                    startActivityForResult(new Intent(this, InfoDetailActivity.class), 1);
                } else {
                    PublicStartActivityOper.startActivity(this, TarenInfoMoreActivityV4.class, singDetailModel.getData().getBase().getUseruid());
                }
                break;
            case R.id.iv_music_detail_last:
                setLast();
                break;
            case R.id.iv_music_detail_play:
                // Toggle: when not playing, starts or resumes, refreshes the duration and
                // schedules progress updates again; otherwise pauses and shows the play icon.
                if (!player.isPlaying()) {
                    ivMusicDetailPlay.setBackgroundResource(R.drawable.big_voice_pause);
                    player.start();
                    int dur = Math.round(player.getDuration() / 1000);
                    int min = dur / 60;
                    int sec = dur % 60;
                    String mTime = String.format("%02d:%02d", min, sec);
                    sbMusicMax.setText(mTime);
                    sbMusicDetail.setMax(player.getDuration());
                    mHandler.postDelayed(runnable, 1000);
                } else {
                    ivMusicDetailPlay.setBackgroundResource(R.drawable.big_voice_play);
                    player.pause();
                }
                break;
            case R.id.iv_music_detail_next:
                setNext();
                break;
            // Cycles 1 to 2 to 3 and back to 1; the icon shows the mode just chosen.
            case R.id.iv_music_detail_type:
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
                break;
            case R.id.tv_villa_top_dt:
                // Opens the dynamic list for the signed-in user's uid, not the page owner's.
                PublicStartActivityOper.startActivity(SingDetailActivity.this, MyDynamicActivity.class, AppUserHelp.getAppManager().getUserInfo().getUid());
                break;
            case R.id.layout_whisper:
                String tid = singDetailModel.getData().getBase().getUserusername();
                PublicStartActivityOper.startChat(view.getContext(), 3, false, singDetailModel.getData().getBase().getUseruid(), tid);
                break;
            case R.id.layout_gift:
                Intent intent = new Intent(view.getContext(), HelpTawishActivityV2.class);
                intent.putExtra("data0", singDetailModel.getData().getList().get(nowNum).getUid());
                startActivity(intent);
                break;
            case R.id.layout_focus:
                sendFocusRequest();
                break;
            case R.id.typeImg:
                // Only when CommonUtil.getHourse returns "1" does this open FamilyRequestActivity
                // for the owner; otherwise a dialog offers HousingMallActivity.
                if (CommonUtil.getHourse(this).equals("1")) {
                    Intent intent1 = new Intent(SingDetailActivity.this, FamilyRequestActivity.class);
                    intent1.putExtra("data", singDetailModel.getData().getBase().getUseruid());
                    startActivity(intent1);
                } else {
                    //如果用户没有别墅
                    showDialog.show("温馨提示", "错过TA", "立即购置", "sorry，我只愿意和有别墅的用户结交密友哦，你目前没有别墅，赶紧去购置吧~", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String value) {
                            showDialog.dismiss();
                        }

                        @Override
                        public void rightOnclick(String value) {
                            PublicStartActivityOper.startActivity(SingDetailActivity.this, HousingMallActivity.class);

                        }
                    });
                }
                break;
        }
    }

    /**
     * Posts the uid of the item at nowNum as visitor_uid; only a gz_status of 1 changes the label
     * and shows desc, and other replies change nothing.
     */
    private void sendFocusRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))) {
            version = "" + VersionUtils.getVersionCode(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", userToken);
        map.put("version", version);
        map.put("visitor_uid", singDetailModel.getData().getList().get(nowNum).getUid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("关注返回测试：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                        if (focusModel.getGz_status() == 1) {
                            gzTv.setText("已关注");
                            ToastUtils.show(focusModel.getDesc());
                        }
                    }
                });
            }
        });
    }

    /**
     * Stops at index 0 rather than wrapping; the pager move triggers onPageSelected, which loads
     * the track.
     */
    private void setLast() {
        if (nowNum != 0) {
            nowNum -= 1;
            vpMusicDetail.setCurrentItem(nowNum, false);
        }
    }

    /**
     * Stops at maxNum, unlike loop-mode completion, which wraps to 0.
     */
    private void setNext() {
        if (nowNum != maxNum) {
            nowNum += 1;
            vpMusicDetail.setCurrentItem(nowNum, false);
        }
    }

    /**
     * Sends the id of the item at nowNum. The reply's like_num is stored as that item's like
     * value, which newView treats as liked when it is not zero, and setPage then rebuilds all
     * pages to redraw the heart.
     */
    private void sendLikeRequest() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(this))) {
            version = "" + VersionUtils.getVersionCode(this);
        }
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", userToken);
        map.put("version", version);
        map.put("id", singDetailModel.getData().getList().get(nowNum).getId());
        KLog.d("请求id：" + singDetailModel.getData().getList().get(nowNum).getId());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=addmedialike"), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("点赞返回：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LikeModel likeModel = new Gson().fromJson(responseData, LikeModel.class);
                        singDetailModel.getData().getList().get(nowNum).setLike(likeModel.getLike_num());
                        KLog.d("当前是否点赞了", singDetailModel.getData().getList().get(nowNum).getLike());
                        setPage(singDetailModel);
                    }
                });
            }
        });
    }


}
