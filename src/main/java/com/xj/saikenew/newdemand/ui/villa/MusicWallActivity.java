/*
 * Shows a user's voice room: a header with the owner's profile, counters and medal, above a list
 * of voice clips that loads its first page with the scene-detail request and more pages as the
 * scroll view reaches its bottom. getDataAsync fills the header and first page through setData,
 * and getmedialist appends pages through setMusicData; they share nowPage, isMore and isLoading,
 * and post their view updates to the main thread through handler. The upload button opens a record
 * dialog whose one button steps isRecording through recording, stopping and playback, while a
 * background thread counts seconds. After the user names the clip, the file goes to doUpload, and
 * addRecord, which receives a path, registers the clip and reloads page one.
 */
package com.xj.saikenew.newdemand.ui.villa;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.ToastUtils;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.model.SceneInfoModel;
import com.xj.model.SceneMediaModel;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallListModel;
import com.xj.saikenew.newdemand.ui.VillaBaseActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.MusicWallAdapter;
import com.xj.saikenew.newdemand.util.DialogUtil;
import com.xj.saikenew.newdemand.util.FileUtil;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.saikenew.newdemand.util.LoadingManager;
import com.xj.saikenew.newdemand.util.TimeUtil;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.view.ListViewForScrollView;
import com.xj.saikenew.newdemand.view.ScrollViewExt;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Extends VillaBaseActivity and overrides its setBg and addRecord hooks, which receive a new
 * background path and an uploaded audio path.
 */
public class MusicWallActivity extends VillaBaseActivity {
    @BindView(R.id.iv_include_back)
    ImageView ivIncludeBack;
    @BindView(R.id.tv_include_title)
    TextView tvIncludeTitle;

    @BindView(R.id.srl_music_villa_refresh)
    SwipeRefreshLayout srlMusicVillaRefresh;
    @BindView(R.id.sve_music_villa)
    ScrollViewExt sveMusicVilla;

    @BindView(R.id.iv_villa_bg)
    ImageView ivVillaBg;
    @BindView(R.id.tv_villa_top_care)
    TextView tvVillaTopCare;
    @BindView(R.id.tv_villa_top_fs)
    LinearLayout tvVillaTopFs;
    @BindView(R.id.tv_villa_top_gz)
    LinearLayout tvVillaTopGz;
    @BindView(R.id.tv_villa_top_dt)
    LinearLayout tvVillaTopDt;
    @BindView(R.id.iv_villa_icon)
    ImageView ivVillaIcon;
    @BindView(R.id.iv_villa_top_sex)
    ImageView ivVillaTopSex;
    @BindView(R.id.tv_villa_top_clevel)
    TextView tvVillaTopClevel;
    @BindView(R.id.tv_villa_top_gender)
    TextView tvVillaTopGender;
    @BindView(R.id.iv_villa_top_no_bg)
    ImageView ivVillaTopNoBg;
    @BindView(R.id.tv_villa_top_age)
    TextView tvVillaTopAge;
    @BindView(R.id.tv_villa_top_charm)
    TextView tvVillaTopCharm;
    @BindView(R.id.tv_villa_top_charm_name)
    TextView tvVillaTopCharmName;
    @BindView(R.id.tv_villa_top_hot)
    TextView tvVillaTopHot;
    @BindView(R.id.tv_villa_top_dynamic)
    TextView tvVillaTopDynamic;
    @BindView(R.id.tv_villa_name)
    TextView tvVillaName;
    @BindView(R.id.tv_villa_nic)
    TextView tvVillaNic;

    @BindView(R.id.rv_music_wall_list)
    ListViewForScrollView rvMusicWallList;
    @BindView(R.id.ll_music_wall_empty)
    LinearLayout llMusicWallEmpty;

    @BindView(R.id.iv_music_wall_upload)
    ImageView ivMusicWallUpload;
    /**
     * Read from the "uid" intent extra and sent only with the scene-detail request.
     */
    private String uid;
    /**
     * True while the last page came back full; the bottom-scroll listener requests a page only
     * while it is true.
     */
    private boolean isMore = true;
    /**
     * Blocks a second page request while one is running; getDataAsync also sets it, so paging
     * waits for the first load.
     */
    private boolean isLoading = false;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper because OkHttp callbacks run on a background thread and must post
     * their view updates here.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Next page for getmedialist; setData sets it to 2 after a full first page, and setMusicData
     * sets it to page + 1 after each full page.
     */
    private int nowPage = 1;
    /**
     * Backing list of the adapter: setData replaces the reference, so the adapter is rebuilt,
     * while setMusicData changes the same list in place and only notifies.
     */
    private List<SceneMediaModel> allSceneMediaModel = new ArrayList<>();
    private MusicWallAdapter musicWallAdapter;
    /**
     * Replaced by setData after each detail load; the item click writes the current clip list into
     * its data.
     */
    private SceneInfoModel videoWallModels = new SceneInfoModel();// 场景页面对象
    private LoadingManager loading;
    /**
     * Keeps the one-second playback ticker running while false; completion, dialog dismissal and
     * onDestroy set it to true, which ends the ticker.
     */
    private boolean hadDestroy = false;// 是否销毁标记
    private MediaPlayer player;
    private Dialog reNameDlg;
    private EditText etReName;
    private TextView tvReNameOk;

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Checked before the record dialog opens; if any is missing, the permission screen opens
     * instead.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,};
    private Dialog recodeDlg;
    private TextView tvRecordTime, tvUp, tvCancle,tvRecordSize;
    private ImageView ivRecordPlay;
    private LinearLayout llUp;
    /**
     * Seconds of the last recording, copied on each countTime tick and shown again when playback
     * completes.
     */
    private int musicTime = 0;//音频文件长度

    //切换请求app所需要的权限
    private void startPermissionsActivity(String[] PERMISSIONS, String rationale) {
        // Uses request code 1, the same code that starts InfoDetailActivity from the avatar click.
        PermissionsActivity.startActivityForResult(this, 1, rationale, PERMISSIONS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_music_wall);
        // Binding must come before initView, which reads the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvIncludeTitle.setText("语音室");
        ivIncludeBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        uid = getIntent().getStringExtra("uid");
        // Builds both dialogs and looks up their views, which record() and the upload click use
        // later.
        initRecord();
        // One player is reused for every playback; it is reset after each one so setDataSource can
        // be called again.
        player = new MediaPlayer();
        loading = new LoadingManager(getWindow().getDecorView());
        srlMusicVillaRefresh.setColorSchemeResources(R.color.main_color);
        mPermissionsChecker = new PermissionsChecker(this);
        // First load; it fills the header and the first page of clips.
        getDataAsync();
        srlMusicVillaRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets paging so setData can decide again whether more pages
                // exist.
                isMore = true;
                nowPage = 1;
                //切换为刷新
                getDataAsync();
            }
        });

        rvMusicWallList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Copies the current list into the scene model; the detail screen itself gets only
                // the clip's uid and id as extras.
                videoWallModels.getData().setMedialist(allSceneMediaModel);
                Intent intent = new Intent();
                intent.putExtra("data0", allSceneMediaModel.get(position).getUid());
                intent.putExtra("data1", allSceneMediaModel.get(position).getId());
                intent.setClass(MusicWallActivity.this, MusicDetailActivity.class);
                startActivity(intent);
            }
        });

        //开启scrollview监听
        sveMusicVilla.setScrollViewListener(new ScrollViewExt.IScrollChangedListener() {
            @Override
            public void onScrolledToBottom() {
                // Both checks must pass; isLoading is set before the request so repeated bottom
                // events while scrolling do not start duplicate requests.
                if (!isLoading) {
                    if (isMore) {
                        isLoading = true;
                        getmedialist(nowPage);
                    }
                }
            }

            @Override
            public void onScrolledToTop() {
            }
        });
    }

    /**
     * 播放语音
     */
    private void initMediaplayer(String url) {
        // prepare() is the synchronous form, so start() runs as soon as the source is ready.
        try {
            //设置点击的路径

            player.setDataSource(url);
            player.prepare();
            player.start();
            hadDestroy = false;
            // hadDestroy is cleared first so the ticker keeps rescheduling itself once a second
            // while the clip plays.
            mHandler.postDelayed(runnable, 1000);
        } catch (Exception e) {
            // On a failed source or prepare, the state returns to 3 and the icon to play, so the
            // next tap tries playback again.
            isRecording = 3;
            player.reset();
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
        }
        //当播放完成时，将状态改为停止，并将播放的图标还原
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                isRecording = 3;
                hadDestroy = true;
                tvRecordTime.setText(TimeUtil.getTime(musicTime));
                player.reset();
                ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            }
        });
    }

    /**
     * Creates the record dialog and the naming dialog once; their child views are found by id
     * inside each dialog.
     */
    private void initRecord() {
        recodeDlg = DialogUtil.RecordDialog(this);

        tvRecordTime = (TextView) recodeDlg.findViewById(R.id.tv_record_time);
        tvRecordSize= (TextView) recodeDlg.findViewById(R.id.tv_record_size);
        ivRecordPlay = (ImageView) recodeDlg.findViewById(R.id.iv_record_play);
        tvUp = (TextView) recodeDlg.findViewById(R.id.tv_record_upload);
        tvCancle = (TextView) recodeDlg.findViewById(R.id.tv_record_cancle);
        llUp = (LinearLayout) recodeDlg.findViewById(R.id.ll_record_upload);
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload button only opens the naming dialog; the upload starts from that
                // dialog's OK button.
                reNameDlg.show();
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recodeDlg.dismiss();
            }
        });
        ivRecordPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
        // Any way of closing the dialog stops a recording in progress, returns the state to 1 so
        // the next tap records afresh, ends the ticker and resets the player.
        recodeDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isRecording == 2) {
                    stopRecord();
                }
                isRecording = 1;
                hadDestroy = true;
                if (player != null) {
                    // Errors from isPlaying, stop or reset are ignored so the dismissal always
                    // finishes.
                    try {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        player.reset();
                    } catch (Exception e) {
                    }
                }
            }
        });

        reNameDlg = DialogUtil.TipDialog(this);
        tvReNameOk = (TextView) reNameDlg.findViewById(R.id.tv_dlg_re_ok);
        etReName = (EditText) reNameDlg.findViewById(R.id.et_dlg_re_name);
        tvReNameOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name that is empty or only spaces shows a toast and uploads nothing.
                if (etReName.getText().toString().trim().length() > 0) {
                    // upType is set before the upload, as the background click sets it to 1 before
                    // upbg; name is kept for addRecord, which sends it with the uploaded path.
                    upType = 4;
                    name = etReName.getText().toString().trim();
                    doUpload(Api.saikefileupload(), new File(recordFileParh), null);
                } else {
                    ToastUtils.show(MusicWallActivity.this, "请输入语音名");
                }
            }
        });
    }

    /**
     * 请求语音室数据
     */
    private void getDataAsync() {
        String token = AppUserHelp.getAppManager().getToken();// token
        // The version code is turned into a string, and an empty result falls back to "".
        String versionCode = StringUtil.isEmpty(VersionUtils.getVersionCode(MusicWallActivity.this) + "") ? "" : VersionUtils.getVersionCode(MusicWallActivity.this) + "";
        String url = Api.getscenedetail("1", "8", token, versionCode,uid);
        // Set before the request so paging does not start until the first load has answered.
        isLoading = true;
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // The failure view's click shows the loading view and repeats the whole detail
                // request.
                MusicWallActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        srlMusicVillaRefresh.setRefreshing(false);
                        isLoading = false;
                        loading.setError(MusicWallActivity.this, 1);
                        loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loading.setLoading(MusicWallActivity.this);
                                getDataAsync();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                isLoading = false;
                if (response.isSuccessful()) {
                    // The body is read and parsed on the OkHttp thread; only setData, which
                    // touches views, is posted to the main thread.
                    final String content = response.body().string().toString();
                    final SceneInfoModel videoWallModels1 = JsonUtils.toBean(content, SceneInfoModel.class);
                    MusicWallActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            setData(videoWallModels1);
                            KLog.d("我的语音室返回的数据：" + content);
                        }
                    });
                } else {
                    // A non-success status shows the error view, and tapping it repeats the
                    // request.
                    MusicWallActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlMusicVillaRefresh.setRefreshing(false);
                            //走这里更新ui
                            loading.setError(MusicWallActivity.this, 1);
                            loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getDataAsync();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置数据
     *
     * @param videoWallModels1
     */
    private void setData(SceneInfoModel videoWallModels1) {
        // Every value below comes from getData().getBase() of the parsed response.
        tvIncludeTitle.setText(videoWallModels1.getData().getBase().getUserusername() + "的语音室");
        this.videoWallModels=videoWallModels1;
        srlMusicVillaRefresh.setRefreshing(false);
        tvVillaName.setText(videoWallModels1.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(videoWallModels1.getData().getBase().getUserusername());
        Glide.with(MyApplication.getContext()).load(videoWallModels1.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);
        Glide.with(MyApplication.getContext())
                .load(videoWallModels1.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(this))
                .crossFade(1000).into(ivVillaIcon);

        GetUserMedalUtil.UserMedalDta medalDta = new GetUserMedalUtil.UserMedalDta();
        // The medal drawable and its label both come from the user's clevel and gender.
        medalDta = new GetUserMedalUtil().getMedal(videoWallModels1.getData().getBase().getClevel(), String.valueOf(videoWallModels1.getData().getBase().getUsergender()));
        //设置勋章
        int ivTopNoBg = medalDta.getRes();
        String strImageTitle = medalDta.getMedalName();
        ivVillaTopNoBg.setImageResource(ivTopNoBg);
        tvVillaTopGender.setText(strImageTitle);

        tvVillaTopClevel.setText(videoWallModels1.getData().getBase().getClevel() + "");
        tvVillaTopHot.setText(videoWallModels1.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(videoWallModels1.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(videoWallModels1.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(videoWallModels1.getData().getBase().getCharm() + "");
        // Gender "1" selects the male icon and any other value the female icon; the label is the
        // same in both branches.
        if ("1".equals(videoWallModels1.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText("" + videoWallModels1.getData().getBase().getUserage());

        // Takes the response's list object itself, so setAdapter must build a new adapter on it.
        allSceneMediaModel = videoWallModels1.getData().getMedialist();
        setAdapter();
        // An empty first page shows the placeholder and stops paging.
        if (videoWallModels1.getData().getMedialist().size() <= 0) {
            llMusicWallEmpty.setVisibility(View.VISIBLE);
            isMore = false;
        } else {
            isMore = false;
            // Only a full page suggests more clips: if Api.MAXNUM is 10, ten items set nowPage to
            // 2 and the next bottom scroll asks for page 2, while seven items leave isMore false.
            if (videoWallModels1.getData().getMedialist().size() >= Api.MAXNUM) {
                isMore = true;
                nowPage = 2;
            }
            llMusicWallEmpty.setVisibility(View.GONE);
        }


    }

    /**
     * 请求语音信息
     *
     * @param page 当前页数
     */
    private void getmedialist(final int page) {
        String token = AppUserHelp.getAppManager().getToken();// token
        String versionCode = StringUtil.isEmpty(VersionUtils.getVersionCode(MusicWallActivity.this) + "") ? "" : VersionUtils.getVersionCode(MusicWallActivity.this) + "";
        // The page number is sent as a string along with the token and version code.
        String url = Api.getmedialist(page + "", "2", token, versionCode);
        Request request = new Request.Builder().url(url).build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // Cleared before posting so another bottom scroll can try again after a failure.
                isLoading = false;
                MusicWallActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        srlMusicVillaRefresh.setRefreshing(false);
                        //走这里更新ui
                        loading.setError(MusicWallActivity.this, 1);
                        loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loading.setLoading(MusicWallActivity.this);
                                // The error view's retry repeats the full detail load rather than
                                // this page.
                                getDataAsync();
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                isLoading = false;
                if (response.isSuccessful()) {
                    String content = response.body().string().toString();
                    PhotoWallListModel photoWallListModel = new PhotoWallListModel();
                    // Parsed on the OkHttp thread; setMusicData then runs on the main thread with
                    // the page that was requested.
                    final PhotoWallListModel finalPhotoWallListModel = JsonUtils.toBean(content, PhotoWallListModel.class);
                    MusicWallActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlMusicVillaRefresh.setRefreshing(false);
                            //在handler中处理UI等操作
                            setMusicData(finalPhotoWallListModel, page);
                        }
                    });
                } else {
                    MusicWallActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            srlMusicVillaRefresh.setRefreshing(false);
                            loading.setError(MusicWallActivity.this, 1);
                            loading.loadingBgLl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getDataAsync();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * 设置语音室数据
     */
    private void setMusicData(PhotoWallListModel photoWallListModel, int page) {
        // Page 1 replaces the list and rebuilds the adapter, while later pages append in place; an
        // empty page shows the placeholder only when it is page 1 and leaves isMore and nowPage as
        // they were.
        List<SceneMediaModel> list = photoWallListModel.getData();
        List<SceneMediaModel> tempSceneMedia = new ArrayList<>();
        int pageCount = list.size();
        if (pageCount <= 0) {
            if (page == 1) {
                llMusicWallEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            llMusicWallEmpty.setVisibility(View.GONE);
            if (page == 1) {
                allSceneMediaModel.clear();
                allSceneMediaModel.addAll(list);
                setAdapter();
            } else {
                // Builds the combined list in a copy and then refills the same list object, so the
                // adapter bound to it sees old items first, then the new page.
                tempSceneMedia.addAll(allSceneMediaModel);
                tempSceneMedia.addAll(list);
                allSceneMediaModel.clear();
                allSceneMediaModel.addAll(tempSceneMedia);
            }
            LogUtil.e(TAG, ((allSceneMediaModel).toString()));
            // Needed on the append path, since no new adapter is built there.
            musicWallAdapter.notifyDataSetChanged();

            // Example: a full page 3 sets nowPage to 4, so the next bottom scroll asks for page 4;
            // a shorter page ends paging.
            if (pageCount >= Api.MAXNUM) {
                nowPage = page + 1;
                isMore = true;
            } else {
                isMore = false;
            }
        }
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        // A new adapter on each call, bound to whatever list object allSceneMediaModel holds right
        // now.
        musicWallAdapter = new MusicWallAdapter(this, allSceneMediaModel);
        rvMusicWallList.setAdapter(musicWallAdapter);//设置Adapter
    }

    @OnClick({R.id.iv_music_wall_upload, R.id.iv_villa_bg, R.id.iv_villa_icon, R.id.tv_villa_top_dt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_music_wall_upload:
                // 缺少权限时, 进入权限配置页面
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
                    startPermissionsActivity(PERMISSIONS, "1.读写存储空间权限,2.访问相机权限");
                } else {
                    // The dialog is reused, so its labels, icon and hidden upload row are reset
                    // before each showing.
                    tvRecordTime.setText("点击录音");
                    tvRecordSize.setText("录音");
                    ivRecordPlay.setBackgroundResource(R.drawable.big_voice_statrt);
                    llUp.setVisibility(View.GONE);
                    recodeDlg.show();
                }
                break;
            case R.id.iv_villa_bg:
                // upType is set to 1 before upbg; the new image returns through setBg.
                upType = 1;
                upbg();
                break;
            case R.id.iv_villa_icon:
                Intent intent = new Intent(MusicWallActivity.this, InfoDetailActivity.class);
                // Opens the profile editor with request code 1.
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_villa_top_dt:
                // Opens the dynamics of the logged-in user, taken from the app manager rather than
                // the uid extra.
                PublicStartActivityOper.startActivity(this, MyDynamicActivity.class, new String[]{AppUserHelp.getAppManager().getUserInfo().getUid()});
                break;
        }
    }

    @Override
    protected void setBg(String path) {
        // After the base handling, shows the new background, falling back to the default banner if
        // loading fails.
        super.setBg(path);
        Glide.with(MyApplication.getContext()).load(path).error(R.drawable.grzl_banner).into(ivVillaBg);
    }

    /**
     * Used only as the queue for the playback ticker; handleMessage handles no message codes.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //播放
            switch (msg.what) {

            }
        }
    };
    /**
     * Reschedules itself every second while hadDestroy is false; once it is true the chain stops
     * after that run.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //当播放界面没有结束时每隔一秒监听一次音乐播放的具体位移
            if (!hadDestroy) {
                mHandler.postDelayed(this, 1000);
                //监听音乐当前位置
                int total = player.getCurrentPosition();
                // Example: a position of 75,400 ms gives 75 s by integer division, shown as 01:15.
                int duration = Math.round(total / 1000);
                int minute = duration / 60;
                int second = duration % 60;
                String time = String.format("%s%02d:%02d", "", minute, second);
                tvRecordTime.setText(time);
            }
        }
    };
    /**
     * Set to 2 by record(), to 3 when recording stops or playback ends, to 4 while playing, and
     * back to 1 on dismissal; a tap in state 4 does nothing.
     */
    int isRecording = 1;//1 未开始 2 正在录音 3 录音结束 4 正在播放
    MediaRecorder mMediaRecorder;//音频录取单例
    /**
     * The what-code of the per-second messages that countTime sends to myHandler.
     */
    final int TIME_COUNT = 0x101;//计时标识
    String fileName;
    String filePath;
    /**
     * audioSaveDir plus the file name set in startRecord is the same path as recordFileParh, which
     * playback and upload read.
     */
    final String audioSaveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/saike/";
    String name = "";
    /**
     * The current counter thread; an older thread that sees it is no longer this one leaves
     * without sending its final message.
     */
    Thread timeThread;
    int timeCount;
    String recordFileParh = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/saike/saikemusic.mp3");

    /**
     * One button drives the whole cycle: tap in state 1 starts recording, in 2 stops it, in 3
     * plays the take.
     */
    private void record() {
        if (isRecording==2) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            isRecording = 3;
            stopRecord();
        } else if (isRecording==1) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
            startRecord();
            // startRecord sets the recorder to null when it fails, so this check catches the
            // failure and the state stays 1.
            if (mMediaRecorder == null) {
                ivRecordPlay.setBackgroundResource(R.drawable.big_voice_statrt);
                return;
            }
            isRecording = 2;
            // Reset before the thread starts so the first tick shows 1.
            timeCount = 0;
            timeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    countTime();
                }
            });
            timeThread.start();
        }else if (isRecording==3) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
            isRecording=4;
            initMediaplayer(recordFileParh);
        }
    }

    //开始录制
    public void startRecord() {
        // An existing recorder is reused; each stop releases it and sets it to null.
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();}
        try {
            // MediaRecorder needs this order: source, output format, encoder, output file, then
            // prepare and start.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            fileName = "saikemusic.mp3";
            File file = new File(audioSaveDir);
            if(!file.exists()){
                // mkdir creates only the last directory level.
                file.mkdir();
            }
            filePath = audioSaveDir + fileName;
            File recordFile = new File(filePath);
            // Each recording overwrites the one shared file, so an older take is deleted first.
            if(recordFile.exists()){
                recordFile.delete();
            }
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            // Releasing and nulling the recorder here is how record() learns that starting failed.
            mMediaRecorder.release();
            mMediaRecorder = null;
            ToastUtils.show(this, "录音失败");
        }
    }

    // 停止录制
    public void stopRecord() {
        try {
            // Shows the file size before the recorder is stopped; any error while reading it is
            // ignored.
            tvRecordSize.setText("文件大小："+ FileUtil.getFolderLong(recordFileParh) );
        }catch (Exception e){

        }
        llUp.setVisibility(View.VISIBLE);
        try {
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
            filePath = "";
        } catch (RuntimeException e) {
            LogUtil.e("music", e.toString());
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            filePath = "";
        }
    }

    /**
     * Made on the main thread, so the per-second messages from countTime update views there.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TIME_COUNT) {
                int count = (int) msg.obj;
                LogUtil.e("music", "count == " + count);
                // A tick is shown only while recording, so a late message after stopping does not
                // change the shown time.
                if (isRecording == 2) {
                    tvRecordTime.setText(TimeUtil.getTime(count));
                }else if (isRecording==1){
                }
            }
        }
    };

    //显示录音时长
    private void countTime() {
        while (isRecording == 2 && Thread.currentThread() == timeThread) {
            LogUtil.e("music", "正在录音");
            // After 300 one-second ticks, about five minutes, it sets state 3, which ends the
            // loop, and posts stopRecord to the main thread.
            if (++timeCount >= 300) {
                isRecording = 3;
                myHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopRecord();
                    }
                });
            } else {
                Message msg = Message.obtain();
                msg.what = TIME_COUNT;
                msg.obj = timeCount;
                // Copied so playback completion can show the recorded length again.
                musicTime = timeCount;
                myHandler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        LogUtil.e("music", "结束录音");
        // A counter replaced by a newer recording leaves without changing the shared count.
        if (Thread.currentThread() != timeThread) {
            return;
        }
        // The final zero tick is shown only if the state is still 2.
        timeCount = 0;
        Message msg = Message.obtain();
        msg.what = TIME_COUNT;
        msg.obj = timeCount;
        myHandler.sendMessage(msg);
    }

    // 秒数转换为00:00:00
    public static String FormatMiss(int miss) {
        String hh = miss / 3600 > 9 ? miss / 3600 + "" : "0" + miss / 3600;
        String mm = (miss % 3600) / 60 > 9 ? (miss % 3600) / 60 + "" : "0" + (miss % 3600) / 60;
        String ss = (miss % 3600) % 60 > 9 ? (miss % 3600) % 60 + "" : "0" + (miss % 3600) % 60;
        return hh + ":" + mm + ":" + ss;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A recording still running is stopped so the recorder is released with the screen.
        if (isRecording == 2) {
            isRecording = 3;
            stopRecord();
        }
        hadDestroy = true;
        // Removes any pending ticker run, and hadDestroy stops a run already in progress from
        // rescheduling.
        mHandler.removeCallbacks(runnable);
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected void addRecord(String path) {
        // Receives the uploaded file's path and registers it as a voice clip under the name typed
        // in the naming dialog.
        super.addRecord(path);
        String token = AppUserHelp.getAppManager().getToken();// token
        String versionCode = StringUtil.isEmpty(VersionUtils.getVersionCode(MusicWallActivity.this) + "") ? "" : VersionUtils.getVersionCode(MusicWallActivity.this) + "";
        String url = Api.addmusicmedia(name, path, "2", token, versionCode);
        Request request = new Request.Builder().url(url).build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                MusicWallActivity.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                        ToastUtils.show("语音上传失败！");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                //上传成功
                if (response.isSuccessful()) {
                    MusicWallActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dlgProgress.dismiss();
                            recodeDlg.dismiss();
                            reNameDlg.dismiss();
                            // Reloads page 1, which replaces the list in setMusicData so the new
                            // clip shows up.
                            getmedialist(1);
                            ToastUtils.show("语音上传成功！");
                        }
                    });
                }
            }
        });
    }
}
