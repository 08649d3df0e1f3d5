/*
 * Shows a paged two-column grid of audio clips fetched from the server, and lets the user record a
 * clip of up to 300 seconds, play it back, name it and upload it. Pull-to-refresh and load-more
 * both go through sendSingAndSayRequest, which merges pages into liveModel and rebuilds mModelList
 * for the adapter. Recording follows the isRecording state machine (1 idle, 2 recording, 3 ready
 * to play, 4 playing), driven by taps on the dialog button in record(). A worker thread counts
 * seconds through myHandler. Upload takes two calls: sendSingRequest posts the file, then
 * addRecord registers the returned media URL under the entered name. Likes use views handed over
 * by the adapter through click().
 */
package com.xj.activity.newactivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.ixlario.base.utils.StringUtil;
import com.socks.library.KLog;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.xj.adapter.recyclerview.SingAndSayAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.LikeModel;
import com.xj.model.LiveModel;
import com.xj.model.SingAndSayModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.ui.villa.MusicDetailActivity;
import com.xj.saikenew.newdemand.util.CountingRequestBody;
import com.xj.saikenew.newdemand.util.DialogUtil;
import com.xj.saikenew.newdemand.util.FileUtil;
import com.xj.saikenew.newdemand.util.JsonUtils;
import com.xj.saikenew.newdemand.util.TimeUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.LogUtil;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.wrapper.UpLoadWrapper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * Implements the adapter's Callback so that each list item can pass its like icon, count label and
 * position to click().
 */
public class SingAndSayActivity extends BaseAppCompatActivityLy implements SingAndSayAdapter.Callback {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SingAndSayAdapter adapter;
    /**
     * One-based page index sent to the server; page 1 replaces the list and any higher page
     * appends to it.
     */
    private int page = 1;
    private ImageView iv_music_wall_upload; //上传按钮
    /**
     * Holds every page loaded so far; it stays null until the first successful list response
     * arrives.
     */
    private LiveModel liveModel;
    /**
     * When true, the playback progress runnable stops rescheduling itself; it is set on
     * completion, dismissal and destroy, and cleared when playback starts.
     */
    private boolean hadDestroy = false;
    /**
     * Last second count reported by countTime, shown again when playback completes.
     */
    private int musicTime = 0;          //录音初始时长
    private MediaPlayer player;
    /**
     * Rebuilt from liveModel on every response by initStatus, then handed to the adapter together
     * with liveModel.
     */
    private List<SingAndSayModel> mModelList = new ArrayList();
    private Dialog recodeDlg;
    private TextView tvRecordTime;
    private TextView tvRecordSize;
    private ImageView ivRecordPlay;
    private TextView tvUp;
    private TextView tvCancle;
    private LinearLayout llUp;
    private Dialog reNameDlg;
    private TextView tvReNameOk;
    private EditText etReName;
    private ImageView image;
    private TextView text;
    private PermissionsChecker mPermissionsChecker;
    /**
     * Index into liveModel.getData() of the item whose like button was last wired in click().
     */
    private int curPosition;
    RequestBody requestBody = null;
    MultipartBuilder multipartBuilder = new MultipartBuilder();
    /**
     * 网络请求开始
     **/
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Captured once, when the activity instance is built, and formatted on the next line; every
     * upload from this instance uses that same timestamp as its file name.
     */
    Date date = new Date(System.currentTimeMillis());
    String time = simpleDateFormat.format(date);
    private OkHttpClient client = new OkHttpClient();
    /**
     * Main-looper handler that the OkHttp callbacks use to return to the UI thread before touching
     * views or dialogs.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * 网络请求结束
     **/
    /**
     * 录音开始
     **/
    int isRecording = 1; //1点击录音，当前未点击录音的状态，2正在录音状态，3：点击试听，未试听状态，4：正在试听状态
    /**
     * Non-null only while a recording is active; startRecord creates it, and stopRecord or a
     * failed start releases it and sets it back to null.
     */
    MediaRecorder mMediaRecorder;
    /**
     * Same path that startRecord builds from audioSaveDir and fileName; this is the file that is
     * played back and uploaded.
     */
    String recordFileParh = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recorder/" + "recordmusic.mp3";
    String fileName;
    String filePath;
    final int TIME_COUNT = 0x101;
    /**
     * Seconds elapsed in the current recording; the timer thread increments it and resets it to 0
     * when its loop ends.
     */
    int timeCount;
    /**
     * Clip name taken from the rename dialog and later sent by addRecord.
     */
    String name = "";
    Thread timeThread;
    final String audioSaveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/recorder/";
    /**
     * 录音结束
     **/
    protected Dialog dlgProgress;
    // 所需的全部权限
    static final String[] PERMISSIONS_c = new String[]{
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_sing_and_say;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }


    /**
     * Has no message cases and serves only to schedule the playback progress runnable.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };
    /**
     * Refreshes the time label once a second during playback; it reschedules itself before
     * updating, so it keeps running until hadDestroy is set.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (hadDestroy == false) {
                mHandler.postDelayed(this, 1000);
                // The division is integer division, so the value is truncated before rounding: a
                // position of 75400 ms gives 75, which is shown as "01:15".
                int currentTime = Math.round(player.getCurrentPosition() / 1000);
                String currentStr = String.format("%s%02d:%02d", "", currentTime / 60,
                        currentTime % 60);
                tvRecordTime.setText(currentStr);
            }

        }
    };

    /**
     * Wires the list, the refresh and load-more listeners, the record dialogs, the upload button
     * and item navigation, then loads page 1.
     */
    @Override
    public void initView() {
        setTitleText("唱吧说吧");
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        /**
         * 上传配置
         **/
        iv_music_wall_upload = (ImageView) findViewById(R.id.iv_music_wall_upload);
        initRecord();

        //权限
        mPermissionsChecker = new PermissionsChecker(SingAndSayActivity.this);
        // The listener is registered through a static setter on the adapter class, so click()
        // receives the like views for each item.
        SingAndSayAdapter.setListener(this);
        // Two-column grid using the subclass below, which catches index errors during layout.
        final WrapContentGridLayoutManager gridManager = new WrapContentGridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridManager);
        adapter = new SingAndSayAdapter(this);
        recyclerView.setAdapter(adapter);
        sendSingAndSayRequest();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 2 s delay the page is reset to 1, so the response replaces liveModel
                // rather than appending to it.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (page > 1) {
                            page = 1;
                        }
                        sendSingAndSayRequest();
                    }
                }, 2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Increments the page before the request; if the request fails, onFailure
                // decrements it so the same page is tried again next time.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        sendSingAndSayRequest();
                    }
                }, 1000);
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        iv_music_wall_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If RECORD_AUDIO or READ_EXTERNAL_STORAGE is missing, the permission screen opens
                // with request code 1; otherwise the dialog labels and icon are reset before the
                // dialog is shown.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS_c)) {
                    startPermissionsActivity(PERMISSIONS_c, "1.读写存储空间权限,2.录音权限");
                } else {
                    /**
                     * 弹出弹窗
                     */
                    tvRecordTime.setText("点击录音");
                    tvRecordSize.setText("录音");
                    ivRecordPlay.setBackgroundResource(R.drawable.big_voice_statrt);
                    // The upload row stays hidden until stopRecord makes it visible, so a clip can
                    // only be uploaded after it has been recorded.
                    llUp.setVisibility(View.GONE);
                    recodeDlg.show();
                }
            }
        });
        adapter.setOnItemClickListener(new SingAndSayAdapter.OnItemClickListener() {
            @Override
            public void onHeadClick(String uid) {
                // Tapping your own avatar opens your villa; any other uid opens that user's villa,
                // with the uid passed as "data0".
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(uid)) {
                    Intent intent = new Intent(activity, MyVillaActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", uid);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(String uid, String id) {
                // Your own clips open MusicDetailActivity and other users' clips open
                // SingDetailActivity; both receive the uid as "data0" and the item id as "data1".
                if (uid.equals(AppUserHelp.getAppManager().getUserInfo().getUid())) {
                    Intent intent = new Intent();
                    intent.putExtra("data0", uid);
                    intent.putExtra("data1", id);
                    intent.setClass(activity, MusicDetailActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, SingDetailActivity.class);
                    intent.putExtra("data0", uid);
                    intent.putExtra("data1", id);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Rebuilds the adapter's model list from the whole accumulated liveModel, one entry per data
     * item, holding the user name and the like count as a string.
     */
    private void initStatus(LiveModel liveModel) {
        ShowContentView();
        mModelList.clear();
        for (int i = 0; i < liveModel.getData().size(); i++) {
            SingAndSayModel single = new SingAndSayModel();
            single.setTv_username(liveModel.getData().get(i).getUser_name());
            single.setTv_support("" + liveModel.getData().get(i).getLike_num());
            mModelList.add(single);
        }
    }

    /**
     * 权限
     */
    private void startPermissionsActivity(String[] permissions, String permissionString) {
        PermissionsActivity.startActivityForResult(this, 1, permissionString, permissions);
    }

    /**
     * Builds both dialogs and binds their buttons: the record icon drives record(), the upload
     * button opens the naming dialog, and cancel dismisses the record dialog.
     */
    private void initRecord() {
        recodeDlg = DialogUtil.RecordDialog(this);
        tvRecordTime = (TextView) recodeDlg.findViewById(R.id.tv_record_time);
        tvRecordSize = (TextView) recodeDlg.findViewById(R.id.tv_record_size);
        ivRecordPlay = (ImageView) recodeDlg.findViewById(R.id.iv_record_play);
        tvUp = (TextView) recodeDlg.findViewById(R.id.tv_record_upload);
        tvCancle = (TextView) recodeDlg.findViewById(R.id.tv_record_cancle);
        llUp = (LinearLayout) recodeDlg.findViewById(R.id.ll_record_upload);
        tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Any dismissal first stops an active recording, then resets the state to 1, stops the
        // progress runnable and releases the player; exceptions from the player are ignored.
        recodeDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isRecording == 2) {
                    stopRecord();
                }
                isRecording = 1;
                hadDestroy = true;
                if (player != null) {
                    try {
                        if (player.isPlaying()) {
                            player.stop();
                        }
                        player.release();
                        player = null;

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
                // The trimmed name must be non-empty; it is stored in name before the upload
                // starts, because addRecord reads it once the file upload has finished.
                if (etReName.getText().toString().trim().length() > 0) {
                    name = etReName.getText().toString().trim();
                    //上传
                    sendSingRequest(Api.saikefileupload(), new File(recordFileParh), null);
                } else {
                    ToastUtils.show(SingAndSayActivity.this, "请输入语音名");
                }
            }
        });
    }

    /**
     * First upload step: a multipart POST of the recorded file. The first entry of the returned
     * list is taken as the media URL and passed to addRecord.
     */
    private void sendSingRequest(String url, File file, Bitmap bitmap) {
        // This progress dialog is dismissed on the failure paths and after addRecord succeeds.
        dlgProgress = com.ly.utils.DialogUtil.createLoadingDialog(this, "上传中..", false);
        // The version field holds the app version code as a string, or an empty string when that
        // string is empty.
        requestBody = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart("platform", "android")
                .addFormDataPart("sub_type", "1")
                .addFormDataPart("user_token", AppUserHelp.getAppManager().getToken())
                .addFormDataPart("version", !com.ixlario.base.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" + VersionUtils.getVersionCode(this) : "")
                .addFormDataPart("file", time + ".mp3", RequestBody.create(MediaType.parse("audio/mp3"), file)).build();
        CountingRequestBody c = new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength) {

            }
        });
        final Request request = new Request.Builder()
                .url(url)
                .post(c)
                .build();
        // The timeouts are set on the shared client, so they also apply to the addRecord call and
        // to any later uploads.
        client.setConnectTimeout(30, TimeUnit.SECONDS);
        client.setWriteTimeout(10, TimeUnit.SECONDS);
        client.setReadTimeout(30, TimeUnit.SECONDS);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtil.e(TAG, "失败" + request.body().toString());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                // The body is read on the network thread, because reading it blocks; only the
                // resulting string is passed to the UI thread.
                final String data = response.body().string();
                LogUtil.e(TAG, "成功===" + data);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        final UpLoadWrapper uLoadWrapper = JsonUtils.toBean(data, UpLoadWrapper.class);
                        // A response that fails to parse, or has a missing or empty list, is
                        // reported as an upload failure.
                        if (uLoadWrapper == null || uLoadWrapper.getList() == null || uLoadWrapper.getList().isEmpty()) {
                            addRecordFailed();
                            return;
                        }
                        addRecord(uLoadWrapper.getList().get(0));
                    }
                });
            }
        });
    }

    /**
     * Second upload step: a GET to the URL built from the name, the media URL, type "2", the token
     * and the version. On success it closes all three dialogs, resets to page 1 and reloads the
     * list.
     */
    private void addRecord(String mediaUrl) {
        final String user_token = AppUserHelp.getAppManager().getToken();
        final String version = !com.ixlario.base.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" + VersionUtils.getVersionCode(this) : "";
        String url = Api.addmusicmedia(name, mediaUrl, "2", user_token, version);
        Request request = new Request.Builder()
                .url(url)
                .build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onResponse(Response response) throws IOException {
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dlgProgress.dismiss();
                            recodeDlg.dismiss();
                            reNameDlg.dismiss();
                            page = 1;
                            sendSingAndSayRequest();
                            ToastUtils.show("语音上传成功！");
                        }
                    });
                } else {
                    // addRecordFailed posts to the main thread itself, so it can be called here
                    // from the network thread.
                    addRecordFailed();
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
                addRecordFailed();
            }
        });
    }

    /**
     * Shared failure path for both upload steps; it dismisses the progress dialog and shows a
     * failure toast on the main thread.
     */
    private void addRecordFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dlgProgress.dismiss();
                ToastUtils.show("语音上传失败！");
            }
        });
    }

    /**
     * Posts a list request for the current page with type 2; the response handling merges or
     * replaces data depending on the page and then ends the refresh or load-more animation.
     */
    private void sendSingAndSayRequest() {
        String token = AppUserHelp.getAppManager().getToken();
        String version = com.xj.utils.
                StringUtil.isEmpty("" + VersionUtils.
                getVersionCode(this))
                ? "" : "" + VersionUtils.
                getVersionCode(this);
        Map<String, String> params = new HashMap<>();
        params.put("c", "scene");
        params.put("m", "allmedialist");
        params.put("page", page + "");
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", 2 + "");
        params.put("user_token", token);
        params.put("version", version);
        String url = com.xj.utils.UrlUtils.getUrl("?c=scene&m=allmedialist");
        HttpUtil.sendOkHttpPostRequest(url, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                SingAndSayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed load-more moves the page back, so a failure on page 3 leaves
                        // page at 2; a failed first page only stops the refresh animation.
                        if (page > 1) {
                            page--;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String responseData = response.body().string();
                SingAndSayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        KLog.d("唱吧说吧页数据：" + responseData);
                        Gson gson = new Gson();
                        LiveModel model = gson.fromJson(responseData, LiveModel.class);
                        // Later pages are appended to the existing data: with 10 items on page 1
                        // and 10 on page 2, liveModel then holds 20 and initStatus rebuilds 20
                        // models.
                        if (page > 1) {
                            List<LiveModel.DataBean> dataBeans = liveModel.getData();
                            dataBeans.addAll(model.getData());
                            liveModel.setData(dataBeans);
                        } else {
                            liveModel = model;
                        }
                        initStatus(liveModel);
                        adapter.setSingAndSayData(liveModel, mModelList);
                        if (page > 1) {
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                            // After a refresh, load-more is enabled again in case an earlier load
                            // had marked the list as having no more data.
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Moves through the states on each tap: 1 starts recording and goes to 2, 2 stops and goes to
     * 3, 3 starts playback and goes to 4. Taps in state 4 do nothing.
     */
    private void record() {
        if (isRecording == 2) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            isRecording = 3;
            stopRecord();
        } else if (isRecording == 1) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
            startRecord();
            // startRecord sets the recorder to null when it fails, so a null here means the state
            // stays at 1 and the icon is put back.
            if (mMediaRecorder == null) {
                ivRecordPlay.setBackgroundResource(R.drawable.big_voice_statrt);
                ToastUtils.show("录音失败");
                return;
            }
            isRecording = 2;
            // The timer thread keeps counting only while the state is 2, so any change of state
            // ends it.
            timeThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    countTime();
                }
            });
            timeThread.start();
        } else if (isRecording == 3) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
            isRecording = 4;
            initMediaplayer(recordFileParh);
        }
    }

    /**
     * Reuses the existing player; because both the error path and completion call reset(),
     * setDataSource can be called again on the next play.
     */
    private void initMediaplayer(String paths) {
        if (player == null) {
            player = new MediaPlayer();
        }
        //播放开始
        try {
            player.setDataSource(paths);
            player.prepare();
            player.start();
            hadDestroy = false;
            // Starts the progress runnable, which stops once completion or dismissal sets
            // hadDestroy.
            mHandler.postDelayed(runnable, 1000);
        } catch (Exception e) {
            // A failed start resets the player and returns to state 3, so the user can tap to try
            // again.
            player.reset();
            isRecording = 3;
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            ToastUtils.show("播放失败");
        }
        // On completion the state returns to 3 and the label shows the recorded length instead of
        // the playback position.
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                isRecording = 3;
                hadDestroy = true;
                tvRecordTime.setText(TimeUtil.getTime(musicTime));
                player.reset();
                ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            }
        });

    }

    /**
     * Records from the microphone as AAC in an MPEG-4 container, written to the fixed .mp3 name.
     * Any previous file is deleted first, so only the newest clip is kept.
     */
    public void startRecord() {
        if (mMediaRecorder == null) {
            mMediaRecorder = new MediaRecorder();
        }
        //然后，调用MediaRecorder将音频源设置为麦克风
        try {

            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            fileName = "recordmusic" + ".mp3";
            File file = new File(audioSaveDir);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the parent storage directory
                // must already exist.
                file.mkdir();
            }
            filePath = audioSaveDir + fileName;
            // 删除上一次的录音文件
            File recordFile = new File(filePath);
            if (recordFile.exists()) {
                recordFile.delete();
            }
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();

        } catch (IllegalStateException e) {
            // On failure the recorder is released and set to null, which record() checks to detect
            // that recording did not start.
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            mMediaRecorder.release();
            mMediaRecorder = null;
        } catch (IOException e) {
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Shows the file size and the upload row, then stops and releases the recorder.
     * MediaRecorder.stop throws a RuntimeException when no valid data was captured; in that case
     * the partial file is deleted.
     */
    public void stopRecord() {
        try {
            // If the size lookup fails, the exception is ignored and the label keeps its previous
            // text.
            tvRecordSize.setText("文件大小：" + FileUtil.getFolderLong(recordFileParh));
        } catch (Exception e) {

        }
        llUp.setVisibility(View.VISIBLE);
        try {
            mMediaRecorder.stop();
            mMediaRecorder.release();
            mMediaRecorder = null;
            // Only filePath is cleared; recordFileParh still points at the saved clip that is
            // played back and uploaded.
            filePath = "";
        } catch (RuntimeException e) {
            LogUtil.e("music", e.toString());
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            File file = new File(filePath);
            if (file.exists()) file.delete();
            filePath = "";
        }
    }

    /**
     * Runs on the timer thread. Each pass adds one second, reports it to myHandler and sleeps for
     * a second; on reaching the cap it switches to state 3 and posts stopRecord to the main
     * thread.
     */
    private void countTime() {
        while ((isRecording == 2)) {

            LogUtil.e("music", "正在录音");
            // The cap is 5*60 = 300 ticks. The 300th tick stops the recording instead of being
            // shown, so the longest count shown and stored in musicTime is 299.
            if (++timeCount >= 5 * 60) {//超过最大录音时长后结束录音
                isRecording = 3; //改变录音状态为试听
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mMediaRecorder != null) {
                            stopRecord(); //停止录音
                        }
                    }
                });
            } else {
                Message msg = Message.obtain();
                msg.what = TIME_COUNT;
                msg.obj = timeCount;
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
        // The final zero count is sent after the state has left 2, so the handler does not write
        // it to the label.
        timeCount = 0;
        Message msg = Message.obtain();
        msg.what = TIME_COUNT;
        msg.obj = timeCount;
        myHandler.sendMessage(msg);
    }

    //时间时显处理器
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The label is updated only while recording (state 2); counts that arrive in any other
            // state are dropped.
            if (msg.what == TIME_COUNT) {
                int count = (int) msg.obj;
                LogUtil.e("music", "count == " + count);
                if (isRecording == 2) {//正在录音
                    tvRecordTime.setText(TimeUtil.getTime(count));
                } else if (isRecording == 3) {//录音已结束
                }
            }
        }
    };

    //时间显示函数
    public static String FormatMiss(int seconds) {
        // Each part is padded to two digits: 3725 seconds gives hour 1, minute 125/60 = 2 and
        // second 5, so the result is "01:02:05".
        String hour = (seconds / 3600) > 9 ? (seconds / 3600) + "" : "0" + (seconds / 3600);
        String minute = (seconds % 3600) / 60 > 9 ? ((seconds % 3600) / 60) + "" : "0" + ((seconds % 3600) / 60);
        String second = (seconds % 3600) % 60 > 9 ? ((seconds % 3600) % 60) + "" : "0" + ((seconds % 3600) % 60);
        return hour + ":" + minute + ":" + second;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The state is set to 1 before stopping, which also ends the timer thread's loop.
        if (isRecording == 2) {
            isRecording = 1;
            stopRecord();
        }
        hadDestroy = true;
        // Removes the pending progress runnable so that it does not touch the released player.
        mHandler.removeCallbacks(runnable);
        if (player != null) {
            player.release();
            player = null;
        }
        if (recodeDlg.isShowing()) {
            recodeDlg.dismiss();
        }
    }

    /**
     * Posts a like for the item at curPosition and shows the returned count on the views stored by
     * the last click() call: a count of 0 shows the empty heart and any other count the filled
     * heart.
     */
    private void sendLikeRequest() {
        String token = AppUserHelp.getAppManager().getToken();
        String version = !com.xj.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" + VersionUtils.getVersionCode(this) : "";
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", token);
        params.put("version", version);
        params.put("id", liveModel.getData().get(curPosition).getId());
        String url = com.xj.utils.UrlUtils.getUrl("?c=scene&m=addmedialike");
        KLog.d("id", liveModel.getData().get(curPosition).getId());
        HttpUtil.sendOkHttpPostRequest(url, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("说吧唱吧点赞返回：" + responseData);
                SingAndSayActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        LikeModel model = gson.fromJson(responseData, LikeModel.class);
                        if (model.getLike_num() == 0) {
                            image.setBackgroundResource(R.drawable.big_heart_nor);
                            text.setText("" + model.getLike_num());
                        } else {
                            image.setBackgroundResource(R.drawable.big_heart_pre);
                            text.setText("" + model.getLike_num());
                        }
                    }
                });
            }
        });
    }

    /**
     * Grid manager whose layout pass catches IndexOutOfBoundsException and prints its stack trace
     * instead of letting it propagate.
     */
    public class WrapContentGridLayoutManager extends GridLayoutManager {

        public WrapContentGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public WrapContentGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public WrapContentGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adapter callback: stores the item's views and position, then binds the like tap. The fields
     * are overwritten on each call, so sendLikeRequest always uses the most recently supplied
     * views and position.
     */
    @Override
    public void click(ImageView image, TextView text, int curPosition) {
        this.image = image;
        this.text = text;
        this.curPosition = curPosition;
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendLikeRequest();
                KLog.d("点击回调测试~~~~");
            }
        });
    }
}
