/*
 * Shows one villa scene's media page: a pull-to-refresh list whose header holds the owner's
 * profile, a grid of music entries and a floating task prompt, plus a dialog that records, replays
 * and uploads a voice clip. Loading starts only once the view exists and the page is visible;
 * getRoomInfo then posts the scene request, and its callback fills the header, the music grid and
 * the task view on the UI thread. A task is answered through getActionInfo, the question dialog
 * and submitAnwerInfo, which ends in a score animation. The recording dialog moves the isRecording
 * state through idle, recording, recorded and playing. Upload goes through doUpload with upType 4,
 * and addRecord then registers the clip under the entered name and reloads page one.
 */
package com.xj.villa.scene;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.xlistview.XListView;
import com.plattysoft.leonids.ParticleSystem;
import com.socks.library.KLog;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.newactivity.SingAndSayActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.model.ActionInfoModel;
import com.xj.model.AnswerResultModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.SceneMediaModel;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicDetailActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.saikenew.newdemand.util.DialogUtil;
import com.xj.saikenew.newdemand.util.FileUtil;
import com.xj.saikenew.newdemand.util.TimeUtil;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.widget.ActionQuestionDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class VillaSceneMusicFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    private XListView mListView;
    /**
     * Created in initData, opened by the task button that setActionView wires up, and dismissed in
     * submitAnwerInfo once the server has answered.
     */
    private ActionQuestionDialog actionQuestionDialog;
    /**
     * The button and the floating layout are made visible together by setActionView when a task
     * has a name. The button is hidden again after an answer is submitted.
     */
    private View actionViewBtn;
    private AutoLinearLayout actionViewLayout;
    private ImageView actionIcon;
    private TextView actionName;
    /**
     * Visible only while setLeonidsAnimation's score animation runs; that animator's end listener
     * hides it.
     */
    private LinearLayout actionFinishLayout;
    private TextView tvAnalog;
    /**
     * The row is scaled and faded by the score animation. valueName is picked by owner gender in
     * setData, and valueSize by the charm digit of an answer result.
     */
    private TableRow valueLayout;
    private ImageView valueName, valueSize;
    /**
     * Anchor view that every particle burst in setLeonidsAnimation is emitted from.
     */
    private View centerView;
    private ImageView rightUserImg,leftUserImg;
    /**
     * Shows the current task tip. It is filled from each scene response and again from the next
     * tip carried in an answer result, and its click callback routes the user in initHeadView.
     */
    private ActionView av;
    /**
     * Inflated by initHeadView and added as the list header, so all profile and music views scroll
     * with the list.
     */
    private View headView;
    private RelativeLayout llPerSon;
    private ImageView ivVillaBg, ivVillaIcon, ivVillaTopSex,ivVillaTopNoBg;
    private TextView tvVillaName, tvVillaTopAge,tvVillaNic, tvVillaTopClevel, tvVillaTopGender, tvVillaTopHot, tvVillaTopCare, tvVillaTopDynamic,
            tvVillaTopCharm,tvVillaTopCharmName;
    private ImageView zhizunbaoView;
    private DCGridView musicGridLayout;
    private LinearLayout mediaEmptyLayout;
    private ImageView mediaBtn;
    /**
     * Set by startRecord to the file being written and cleared to empty by stopRecord, so playback
     * and upload use recordFileParh instead.
     */
    String filePath;
    private ImageView ivRecordPlay;
    /**
     * Created lazily in startRecord, then released and set to null in stopRecord, so every
     * recording gets a fresh recorder.
     */
    MediaRecorder mMediaRecorder;
    private TextView tvRecordTime, tvRecordSize, tvUp, tvCancle;
    private TextView tvReNameOk;
    /**
     * Both dialogs are built once in initRecord and reused; their views are reset before each
     * showing.
     */
    private Dialog recodeDlg;
    private Dialog reNameDlg;
    private EditText etReName;
    private LinearLayout llUp;
    /**
     * The last parsed scene response. getActionInfo, submitAnwerInfo and the photo, video and
     * music wall routes read the owner uid from it, so they need a completed load first.
     */
    private SceneInfoModel sceneInfoModel;
    /**
     * Set through setSceneType before loading; roomId is sent as the "type" parameter of the scene
     * request and used as a log prefix.
     */
    private String sceneType,roomId,floorId;
    private List<RibaoInfo> contentList=new ArrayList<>();
    private SceneMusicAdapter sceneMusicAdapter;
    /**
     * isVisible and isCreated together decide when getData may run: whichever of onViewCreated or
     * setUserVisibleHint arrives second starts the load.
     */
    private boolean isVisible = false;
    private boolean isCreated = false;
    /**
     * One-based page of the scene request. Refresh and upload success reset it to 1, load-more
     * increments it, and a failed request steps it back.
     */
    private int page = 1;
    /**
     * Music entries collected across pages, shared with sceneMusicAdapter; page 1 clears it before
     * new entries are appended.
     */
    private List<SceneMediaModel> dataList = new ArrayList<>();
    /**
     * When true, a scene response whose tip has homefinishtype -1 fetches that task's question at
     * once, without a tap on the task view.
     */
    private boolean isAction;

    /**
     * Handler bound to the looper of the thread that builds the fragment; it only schedules the
     * playback clock runnable, and its handleMessage acts on no message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
    /**
     * Playback clock. Once a second it converts the player's millisecond position to whole seconds
     * and shows minutes and seconds, e.g. 75000 ms gives 75 s, 75 / 60 = 1 and 75 % 60 = 15, shown
     * as 01:15.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (hadDestroy)
                return;
            // The runnable reposts itself before updating the label, so the chain stops only when
            // hadDestroy is true or the callbacks are removed in onDestroy.
            mHandler.postDelayed(this, 1000);
            int time = Math.round(player.getCurrentPosition() / 1000);
            int Fen = time / 60;
            int Miao = time % 60;
            String shikechang = String.format("%s%02d:%02d", "", Fen, Miao);
            tvRecordTime.setText(shikechang);
        }
    };
    /**
     * False while playback runs. It is set true on dialog dismiss and on playback completion so
     * that the clock runnable stops reposting.
     */
    private boolean hadDestroy = false;
    private MediaPlayer player;
    /**
     * Last second count written by countTime while recording; onCompletion uses it to put the
     * recorded length back on the label after a replay.
     */
    private int musicTime = 0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_villa_media_scene;
    }

    /**
     * The views looked up from m_view must be found before initHeadView, because that method
     * attaches listeners to leftUserImg, av and mediaBtn.
     */
    @Override
    public void initView() {
        mListView=(XListView) m_view.findViewById(R.id.xlistview);
        actionFinishLayout = (LinearLayout) m_view.findViewById(R.id.action_finish_layout);
        tvAnalog= (TextView) m_view.findViewById(R.id.tv_analog);
        valueLayout=(TableRow) m_view.findViewById(R.id.value_layout);
        valueName= (ImageView) m_view.findViewById(R.id.villa_value_name);
        valueSize= (ImageView) m_view.findViewById(R.id.villa_value);
        centerView=m_view.findViewById(R.id.centerView);
        rightUserImg= (ImageView) m_view.findViewById(R.id.right_userImg);
        av= (ActionView) m_view.findViewById(R.id.av_dialog);
        leftUserImg= (ImageView) m_view.findViewById(R.id.left_userImg);
        llPerSon = (RelativeLayout) m_view.findViewById(R.id.ll_person);
        actionViewBtn = m_view.findViewById(R.id.actionViewBtn);
        actionViewLayout = (AutoLinearLayout) m_view.findViewById(R.id.actionView_layout);
        actionName = (TextView) m_view.findViewById(R.id.tv_actionName);
        actionIcon = (ImageView) m_view.findViewById(R.id.iv_actionIcon);
        mediaBtn= (ImageView) m_view.findViewById(R.id.iv_media_Btn);
        initHeadView();
        // The header has to be inflated before it is added; the list's own adapter only wraps
        // contentList.
        mListView.addHeaderView(headView);
        // Load-more stays off until setSceneMusicData sees a full page of ten entries.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
        // Builds the recording and rename dialogs once per view; the permission checker is then
        // used by the record button in onClick.
        initRecord();
        mPermissionsChecker = new PermissionsChecker(activity);
    }

    @Override
    public void initData() {
        Logger.errord("initData……………………"+String.valueOf(activity));
        actionQuestionDialog=new ActionQuestionDialog(context);
    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        if (isVisible) {
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (isCreated && isVisible) {
            getData();
        }
    }
    /**
     * The host must be a VillaScenesActivity because of the casts. The host's title is cleared
     * here and set again from the response in setData.
     */
    private void getData() {
        ((VillaScenesActivity) activity).showRightAddView(false);
        ((VillaScenesActivity) activity).setTitleText("");
        page = 1;
        setListLoading(true);
        getRoomInfo();
    }
    /**
     * Must run before the first getData, since roomId is sent with every scene request and
     * isAction decides whether a pending task is fetched automatically.
     */
    public void setSceneType(String type,String roomId,String floorId,boolean isAction) {
        this.sceneType = type;
        this.roomId = roomId;
        this.floorId = floorId;
        this.isAction = isAction;
    }
    /**
     * Inflates the list header, binds its views, and connects the music grid to dataList through
     * sceneMusicAdapter.
     */
    private void initHeadView() {
        headView=LayoutInflater.from(context).inflate(R.layout.layout_villa_media_scene_head, null);
        zhizunbaoView = (ImageView) headView.findViewById(R.id.zhizunbao_img);
        ivVillaBg = (ImageView) headView.findViewById(R.id.iv_villa_bg);
        ivVillaIcon=(ImageView) headView.findViewById(R.id.iv_villa_icon);
        tvVillaName=(TextView)headView.findViewById(R.id.tv_villa_name);
        ivVillaTopSex=(ImageView)headView.findViewById(R.id.iv_villa_top_sex);
        tvVillaTopAge=(TextView)headView.findViewById(R.id.tv_villa_top_age);
        tvVillaNic=(TextView)headView.findViewById(R.id.tv_villa_nic);
        ivVillaTopNoBg=(ImageView)headView.findViewById(R.id.iv_villa_top_no_bg);
        tvVillaTopClevel=(TextView)headView.findViewById(R.id.tv_villa_top_clevel);
        tvVillaTopGender=(TextView)headView.findViewById(R.id.tv_villa_top_gender);
        tvVillaTopHot=(TextView)headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare=(TextView)headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic=(TextView)headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm=(TextView)headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName=(TextView)headView.findViewById(R.id.tv_villa_top_charm_name);
        musicGridLayout=(DCGridView)headView.findViewById(R.id.media_gridLayout);
        mediaEmptyLayout= (LinearLayout) headView.findViewById(R.id.empty_layout);
        sceneMusicAdapter = new SceneMusicAdapter(context,dataList);
        musicGridLayout.setAdapter(sceneMusicAdapter);


        // Opening a music entry passes the entry's owner uid as "data0" and its id as "data1" to
        // the detail screen.
        sceneMusicAdapter.setOnItemClickListenr(new SceneMusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<SceneMediaModel> imageList, int pos) {
                Intent intent = new Intent();
                intent.putExtra("data0", imageList.get(pos).getUid());
                intent.putExtra("data1", imageList.get(pos).getId());
                intent.setClass(context, MusicDetailActivity.class);
                startActivity(intent);
            }
        });
        ivVillaIcon.setOnClickListener(this);
        leftUserImg.setOnClickListener(this);
        mediaBtn.setOnClickListener(this);
        zhizunbaoView.setOnClickListener(this);
        // A task tip with a homefinishtype other than -1 routes to the screen for that type. A tip
        // with -1 fetches the question for its hometype through getActionInfo.
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean model) {

                if(model.getHomefinishtype()!=-1){
                    switch (model.getHomefinishtype()){
                        // Values 1 to 12 each pick a target. Values 7 and 8 both switch the host
                        // to its fragment at index 10, and any other value does nothing.
                        case 1:
                            Intent intent=new Intent(context, LiveActivity.class);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent1=new Intent(context, SingAndSayActivity.class);
                            startActivity(intent1);
                            break;
                        case 3:
                            Intent intent2=new Intent(context, MitoActivity.class);
                            startActivity(intent2);
                            break;
                        case 4:
                            PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class);
                            break;
                        case 5:
                            PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                            break;
                        case 6:
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                            break;
                        case 7:
                            ((VillaScenesActivity)activity).setCurrentFragment(10);
                            break;
                        case 8:
                            ((VillaScenesActivity)activity).setCurrentFragment(10);
                            break;
                        case 9:
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,"http://event.vendor.example?","仙参大作战");
                            break;
                        // The photo, video and music wall routes pass the owner's house uid from
                        // sceneInfoModel, so they depend on a completed scene load.
                        case 10:
                            Intent intent3=new Intent(context, PhotoWallActivity.class);
                            intent3.putExtra("uid",sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent3);
                            break;
                        case 11:
                            Intent intent4=new Intent(context, VideoWallActivity.class);
                            intent4.putExtra("uid",sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent4);
                            break;
                        case 12:
                            Intent intent5=new Intent(context, MusicWallActivity.class);
                            intent5.putExtra("uid",sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent5);
                            break;
                        default:
                            break;
                    }
                }else{
                    getActionInfo(""+model.getHometype());
                }
            }
        });
    }

    /**
     * Builds the recording dialog and the rename dialog. Upload opens the rename prompt, cancel
     * closes the dialog, and the large play button moves the recording state forward through
     * record().
     */
    private void initRecord() {
        recodeDlg = DialogUtil.RecordDialog(activity);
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
        // Every way of closing the recording dialog ends here (cancel, successful upload,
        // onDestroy). It stops any recording, returns to idle, stops the clock and frees the
        // player.
        recodeDlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stopping the recording also ends countTime's loop, because that loop runs only
                // while isRecording is 2.
                if (isRecording == 2)
                    stopRecord();
                isRecording = 1;
                // Setting this before releasing the player stops the clock runnable, which would
                // otherwise keep reading the player's position.
                hadDestroy = true;
                if (player != null) {

                    try {
                        if (player.isPlaying()) {
                            player.stop();

                        }
                        player.release();
                    } catch (Exception e) {

                    }
                    // a released player can't be reused
                    player = null;
                }

            }
        });
        reNameDlg = DialogUtil.TipDialog(activity);
        tvReNameOk = (TextView) reNameDlg.findViewById(R.id.tv_dlg_re_ok);
        etReName = (EditText) reNameDlg.findViewById(R.id.et_dlg_re_name);
        // The trimmed name must be non-empty. It is stored in name for addRecord, and the upload
        // reads recordFileParh because stopRecord has already cleared filePath.
        tvReNameOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etReName.getText().toString().trim().length() > 0) {
                    upType = 4;
                    name = etReName.getText().toString().trim();
                    doUpload(Api.saikefileupload(), new File(recordFileParh), null);
                } else {
                    ToastUtils.show(context, "请输入语音名");
                }
            }
        });
    }
    /**
     * Posts the scene request for roomId and the current page. OkHttp calls back on a background
     * thread, so the body is read there and every view change runs through runOnUiThread.
     */
    private void getRoomInfo() {
        Map<String, String> params = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(context) + "";
        // Sends the app version code, or an empty value when its text form is empty.
        params.put("version", StringUtil.isEmpty(version) ? "" : "" + VersionUtils.getVersionCode(context));
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", roomId);
        params.put("page",""+page);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), params,
                new okhttp3.Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "媒体信息：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                mListView.setVisibility(View.VISIBLE);
                                // The header profile is filled first, then the music grid, then
                                // the task view with the current tip; sceneInfoModel is stored
                                // before any of these so later task calls can read the owner uid.
                                SceneInfoModel model = new Gson().fromJson(responseData, SceneInfoModel.class);
                                sceneInfoModel= model;
                                setData(model);
                                setSceneMusicData(model);
                                av.setActionData(model.getData().getTipinfo(), 2);

                                // An unfinished task (-1) on a scene opened with isAction gets its
                                // question fetched immediately instead of waiting for a tap.
                                if(model.getData().getTipinfo().getHomefinishtype()==-1&&isAction){
                                    getActionInfo(""+model.getData().getTipinfo().getHometype());
                                }

                                mListView.stopLoadMore();
                                mListView.stopRefresh();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                if (page > 1) {
                                    page--;
                                }
                                mListView.stopLoadMore();
                                mListView.stopRefresh();
                            }
                        });
                    }
                });
    }

    /**
     * Fetches the question for one task type of this owner; sceneInfoModel must already hold a
     * response. A failed request leaves the screen unchanged.
     */
    private void getActionInfo(String type) {
        Map<String, String> params = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(context) + "";
        params.put("version", StringUtil.isEmpty(version) ? "" : "" + VersionUtils.getVersionCode(context));
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("hometype", type);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), params,
                new okhttp3.Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "任务信息：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // setActionView shows the task only when the question has a
                                // non-empty name.
                                ActionInfoModel model = new Gson().fromJson(responseData, ActionInfoModel.class);
                                setActionView(model);
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
    /**
     * Sends the chosen answer and question id for the scene owner. The response closes the task
     * prompt and plays the score animation; a failure changes nothing on screen.
     */
    private void submitAnwerInfo(String result,String id) {
        Map<String, String> params = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(context) + "";
        params.put("version", StringUtil.isEmpty(version) ? "" : "" + VersionUtils.getVersionCode(context));
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("answer", result);
        params.put("id", id);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"), params,
                new okhttp3.Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "回答问题：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AnswerResultModel model = new Gson().fromJson(responseData, AnswerResultModel.class);
                                // An empty analog text keeps the previous label rather than
                                // blanking it.
                                if(!TextUtils.isEmpty(model.analog)){
                                    tvAnalog.setText(model.analog);
                                }
                                actionQuestionDialog.dismiss();
                                actionViewBtn.setVisibility(View.GONE);
                                // Cancelling the floating animation makes its end listener in
                                // startAnimation hide actionViewLayout.
                                if(actionViewLayout.getAnimation()!=null){
                                    actionViewLayout.getAnimation().cancel();
                                }
                                setLeonidsAnimation(model);
                            }
                        });

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }
    /**
     * Page 1 replaces the grid's entries and later pages append to them. Load-more is enabled only
     * when the latest page brought exactly ten items: ten items enable it, seven or none disable
     * it. An empty total shows the empty layout instead of the grid.
     */
    private void setSceneMusicData(SceneInfoModel sceneInfoModel) {
        if(page==1){
            dataList.clear();
        }
        List<SceneMediaModel> mediaModelList=sceneInfoModel.getData().getMedialist();
        if(mediaModelList!=null&&mediaModelList.size()>0){
            dataList.addAll(mediaModelList);
        }
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
            musicGridLayout.setVisibility(View.GONE);
            mediaEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            musicGridLayout.setVisibility(View.VISIBLE);
            // a full page means more may follow
            if(mediaModelList!=null&&mediaModelList.size()==10){
                mListView.setPullLoadEnable(true);
            }else{
                mListView.setPullLoadEnable(false);
            }
        }
        sceneMusicAdapter.setDataList(dataList);
    }
    private void setData(SceneInfoModel data) {
        // The badge is yellow when the current user's diamond count is at least 1, and gray
        // otherwise.
        if(AppUserHelp.getAppManager().getUserInfo().getUserdiamond()>=1){
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_yellow);
        }else{
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_gray);
        }
        ((VillaScenesActivity)activity).setTitleText(data.getData().getTitle());
        // The owner's avatar is cropped to a circle and fades in over 1000 ms; the cover falls
        // back to a bundled banner when loading fails.
        Glide.with(MyApplication.getContext()).load(data.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(getContext()))
                .crossFade(1000)
                .into(ivVillaIcon);
        Glide.with(MyApplication.getContext()).load(data.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);
        tvVillaName.setText(""+data.getData().getBase().getUsermemberid());
        tvVillaNic.setText(data.getData().getBase().getUserusername());
        // The medal icon and medal name come from the owner's level together with the gender code
        // as text.
        GetUserMedalUtil.UserMedalDta medalDta=new GetUserMedalUtil().getMedal(data.getData().getBase().getClevel(),String.valueOf(data.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(medalDta.getRes());
        tvVillaTopGender.setText(medalDta.getMedalName());
        tvVillaTopClevel.setText("" + data.getData().getBase().getClevel());
        tvVillaTopHot.setText("" + data.getData().getBase().getCare());
        tvVillaTopCare.setText("" + data.getData().getBase().getMycare());
        tvVillaTopDynamic.setText("" + data.getData().getBase().getDynamic());
        tvVillaTopCharm.setText("" + data.getData().getBase().getCharm());
        // A gender code of exactly "1" selects the male icons; any other value, null included,
        // selects the female ones.
        if ("1".equals(data.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }
        tvVillaTopAge.setText(""+data.getData().getBase().getUserage());
        if("1".equals(data.getData().getBase().getUsergender())){
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        }else{
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }
        // The left and right portraits are loaded from the response's URLs. The right image first
        // gets a gender placeholder that the loaded portrait then replaces.
        imageLoader.displayImage(data.getData().getLeft_url(),
                leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(data.getData().getRight_url(),
                rightUserImg, ImageOptions.options_head);
        llPerSon.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the floating task only when the question has a non-empty name. The click listener
     * captures this model, so the dialog always opens the most recently fetched question.
     */
    private void setActionView(final ActionInfoModel model) {
        if(model.getHomedetail().getHname()!=null&&!model.getHomedetail().getHname().equals("")){
            imageLoader.displayImage(model.getHomedetail().getHurl(),
                    actionIcon, ImageOptions.options_head);
            actionName.setText(model.getHomedetail().getHname());
            actionViewLayout.setVisibility(View.VISIBLE);
            actionViewBtn.setVisibility(View.VISIBLE);
            startAnimation(actionViewLayout);
            av.translationViewShow();
            actionViewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionQuestionDialog.show(model, new ActionQuestionDialog.OnAnswerClickListener() {
                        @Override
                        public void onAnswerClick(String answer, String qid) {
                            submitAnwerInfo(answer,qid);
                        }
                    });
                }
            });
        }
    }

    /**
     * Starts an endless floating animation on the task layout. X stays at 50 px, and reverse mode
     * makes each 1000 ms leg run down and then back up, each with an accelerate curve.
     */
    private void startAnimation(View view) {
        // bob the view up and down between y 150 and 250
        TranslateAnimation animation = new TranslateAnimation(50, 50, 150, 250);
        animation.setDuration(1000);
        animation.setRepeatCount(-1);//代表一直重复
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        view.setAnimation(animation);
        animation.start();

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Plays the reward effect after an answer: the charm digit picks a number image, the value row
     * pops in, and sixteen particle bursts fire from centerView.
     */
    private void setLeonidsAnimation(final AnswerResultModel model) {
        actionFinishLayout.setVisibility(View.VISIBLE);
        if(model!=null){
            // Charm values 0 to 9 each select a digit image; -1 or any other value keeps whatever
            // image was shown before.
            if(model.getCharm()!=-1){
                switch (model.getCharm()){
                    case 0:
                        valueSize.setImageResource(R.mipmap.icon_value_0);
                        break;
                    case 1:
                        valueSize.setImageResource(R.mipmap.icon_value_1);
                        break;
                    case 2:
                        valueSize.setImageResource(R.mipmap.icon_value_2);
                        break;
                    case 3:
                        valueSize.setImageResource(R.mipmap.icon_value_3);
                        break;
                    case 4:
                        valueSize.setImageResource(R.mipmap.icon_value_4);
                        break;
                    case 5:
                        valueSize.setImageResource(R.mipmap.icon_value_5);
                        break;
                    case 6:
                        valueSize.setImageResource(R.mipmap.icon_value_6);
                        break;
                    case 7:
                        valueSize.setImageResource(R.mipmap.icon_value_7);
                        break;
                    case 8:
                        valueSize.setImageResource(R.mipmap.icon_value_8);
                        break;
                    case 9:
                        valueSize.setImageResource(R.mipmap.icon_value_9);
                        break;
                    default:
                        break;
                }
            }
        }

        // Both scale axes go 1 to 2 and settle at 1.5 while alpha climbs from 0.5 to 1, so the row
        // grows, overshoots and stays larger.
        ObjectAnimator X = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1f,2f,1.5f);

        ObjectAnimator Y = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1f,2f,1.5f);

        ObjectAnimator atr = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f,0.8f,1f);

        AnimatorSet set = new AnimatorSet();

        set.playTogether(X,Y,atr);

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                actionFinishLayout.setVisibility(View.GONE);
                av.setActionData(model.getNtipinfo(), 2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The pop waits 1000 ms and then runs for 1500 ms, while the particle bursts below start
        // at once.
        set.setDuration(1500);
        set.setStartDelay(1000);
        set.start();
        // Each system allows up to 1000 particles of one image living 3000 ms, with random speed
        // from 0.05 to 0.2 in any direction, spin and slight acceleration. oneShot emits the given
        // count once, 260 particles across the sixteen bursts.
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 8);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 4);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 3);
    }
    /**
     * Plays the recorded file and starts the clock. The player is reused, which works because both
     * the failure path and onCompletion reset it to a state that accepts a new data source.
     */
    private void initMediaplayer(String path) {
        if (player == null) {
            player = new MediaPlayer();
        }
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
            // hadDestroy must be cleared before the runnable is posted, or its first run would
            // return without rescheduling.
            hadDestroy = false;
            mHandler.postDelayed(runnable, 1000);
        } catch (Exception e) {
            // If playback cannot start, the state returns to recorded (3) and the play icon comes
            // back so the user can try again.
            isRecording = 3;
            player.reset();
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end of playback the state returns to recorded, the clock stops, and the
                // label shows the recorded length again from musicTime.
                isRecording = 3;
                hadDestroy = true;
                tvRecordTime.setText(TimeUtil.getTime(musicTime));
                player.reset();
                ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            }
        });
    }

    /**
     * Handles taps on the header and page views: the record button, the badge, the owner avatar
     * and the left portrait.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_media_Btn:
                // The recorder needs both permissions in PERMISSIONS_c. If any is missing, the
                // permission screen opens with request code 1 instead of the dialog.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS_c)) {
                    startPermissionsActivity(PERMISSIONS_c,"1.读写存储空间权限,2.访问相机权限");
                } else {
                    // The dialog is reused, so its labels, icon and upload row are reset to the
                    // initial prompt before each showing.
                    tvRecordTime.setText("点击录音");
                    tvRecordSize.setText("录音");
                    ivRecordPlay.setBackgroundResource(R.drawable.big_voice_statrt);
                    llUp.setVisibility(View.GONE);
                    recodeDlg.show();
                }

                break;
            case R.id.zhizunbao_img:
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
            case R.id.iv_villa_icon:
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
            case R.id.left_userImg:
                av.translationViewShow();
                break;
             default:
                break;
        }

    }
    private PermissionsChecker mPermissionsChecker;
    /**
     * Both permissions are required before the recording dialog opens; startPermissionsActivity
     * sends the whole array together.
     */
    static final String[] PERMISSIONS_c = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"};
    private void startPermissionsActivity(String[] PERMISSIONS_a, String description) {
        PermissionsActivity.startActivityForResult(activity, 1, description, PERMISSIONS_a);
    }
    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        page=1;
        getRoomInfo();
    }

    @Override
    public void onLoadMore() {
        page++;
        getRoomInfo();
    }

    /**
     * One tap handler drives the whole dialog: idle starts recording, recording stops it, recorded
     * starts playback. Taps while playing (4) are ignored until completion sets 3 again.
     */
    private void record() {
        if (isRecording == 2) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_record_play);
            isRecording = 3;
            stopRecord();

        } else if (isRecording == 1) {
            ivRecordPlay.setBackgroundResource(R.drawable.big_voice_ing);
            startRecord();
            // isRecording must be 2 before the timer thread starts, because countTime's loop runs
            // only while it holds 2.
            isRecording = 2;
            timeThread = new Thread(new Runnable() {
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

    String fileName;
    int timeCount;
    Thread timeThread;
    // 1 idle, 2 recording, 3 recorded, 4 playing back
    int isRecording = 1;
    /**
     * Message code that countTime uses to send the elapsed second count to myHandler.
     */
    final int TIME_COUNT = 0x101;
    final String audioSaveDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vendor/";
    /**
     * Same path that startRecord builds from audioSaveDir and fileName; playback and upload read
     * it because filePath is cleared after stopping.
     */
    String recordFileParh = Environment.getExternalStorageDirectory().getAbsolutePath() + "/vendor/vendormusic.mp3";

    /**
     * Sets up and starts the recorder. Source, output format and encoder have to be set in this
     * order before the output file and prepare, as MediaRecorder requires.
     */
    public void startRecord() {
        // 开始录音
        /* ①Initial：实例化MediaRecorder对象 */
        if (mMediaRecorder == null)
            mMediaRecorder = new MediaRecorder();
        try {
            /* ②setAudioSource/setVedioSource */
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置麦克风
            /* ②设置输出文件的格式 */
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            /* ②设置音频文件的编码 */
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            /* ③准备 */
            fileName = "vendormusic.mp3";
            File dir = new File(audioSaveDir);
            // mkdir creates only the last directory level; the external storage root is expected
            // to exist.
            if (!dir.exists()) {
                dir.mkdir();
            }
            filePath = audioSaveDir + fileName;


            File file = new File(filePath);
            // Any earlier clip is deleted first, so each recording replaces the previous one at
            // the same path.
            if (file.exists()) {
                file.delete();
            }
            mMediaRecorder.setOutputFile(filePath);
            mMediaRecorder.prepare();
            /* ④开始 */
            mMediaRecorder.start();
        } catch (IllegalStateException e) {
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
        } catch (IOException e) {
            LogUtil.e("music", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
        }
    }

    /**
     * Finishes a recording: shows the file size and the upload row, then stops and frees the
     * recorder.
     */
    public void stopRecord() {
        try {
            tvRecordSize.setText("文件大小：" + FileUtil.getFolderLong(recordFileParh));
        } catch (Exception e) {

        }
        llUp.setVisibility(View.VISIBLE);
        try
        {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, such
            // as a stop right after the start; that path deletes the partial file.
            mMediaRecorder.stop();// 停止录制
            mMediaRecorder.release();// 释放资源
            mMediaRecorder = null;
            filePath= "";
        }
        catch(RuntimeException e)
        {
            LogUtil.e("music",e.toString());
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
     * Runs on its own thread while recording and sends one tick per second to myHandler. Reaching
     * 300 ticks (5 * 60) moves to state 3 and stops the recorder on the main thread, which also
     * ends the loop; ticks 1 to 299 are displayed.
     */
    private void countTime() {
        while (isRecording == 2) {
            LogUtil.e("music", "正在录音");
            timeCount++;
            if (timeCount >= 5 * 60) {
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
                // musicTime keeps the last displayed count so the recorded length can be shown
                // again after playback.
                musicTime = timeCount;
                myHandler.sendMessage(msg);
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }
        LogUtil.e("music","结束录音");
        // The final zero tick is ignored by myHandler because the state is no longer 2, so the
        // last recorded time stays on screen.
        timeCount = 0;
        Message msg = Message.obtain();
        msg.what = TIME_COUNT;
        msg.obj = timeCount;
        myHandler.sendMessage(msg);
    }

    /**
     * Runs on the thread that built the fragment and updates the time label only while recording,
     * so late ticks after stopping are dropped.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == TIME_COUNT) {

                int count = (Integer) msg.obj;
                LogUtil.e("music", "count == " + count);
                if (isRecording == 2) {
                    tvRecordTime.setText(TimeUtil.getTime(count));
                }

            }
        }

        ;
    };

    /**
     * Formats seconds as two-digit hours, minutes and seconds: 3725 gives 3725 / 3600 = 1, 125 /
     * 60 = 2 and 125 % 60 = 5, shown as 01:02:05. Hours above 99 print every digit.
     */
    public static String FormatMiss(int miss) {
        String hh = miss / 3600 > 9 ? miss / 3600 + "" : "0" + miss / 3600;
        String mm = (miss % 3600) / 60 > 9 ? (miss % 3600) / 60 + "" : "0"
                + (miss % 3600) / 60;
        String ss = (miss % 3600) % 60 > 9 ? (miss % 3600) % 60 + "" : "0"
                + (miss % 3600) % 60;
        return hh + ":" + mm + ":" + ss;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the recording dialog runs its dismiss listener, which also releases the
        // player.
        recodeDlg.dismiss();
        reNameDlg.dismiss();
        mHandler.removeCallbacks(runnable);
        // A recording still in progress is stopped so the recorder does not keep the microphone.
        if (isRecording == 2) {
            isRecording = 3;
            stopRecord();
        }
    }

    /**
     * Name typed into the rename dialog; addRecord sends it with the uploaded record.
     */
    String name = "";
    /**
     * OkHttp 2 client used only by addRecord, separate from the okhttp3 path that HttpUtil uses.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Main-looper handler that moves OkHttp callbacks back onto the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void addRecord(String record) {
        super.addRecord(record);
        String userToken = AppUserHelp.getAppManager().getToken();
        String versionCode = com.ixlario.base.utils.StringUtil.isEmpty("" + VersionUtils.getVersionCode(activity)) ? "" : "" + VersionUtils
                .getVersionCode(activity);

        String url = Api.addmusicmedia(name, record, "2", userToken, versionCode);

        Request request = new Request.Builder().url(url).build();
        LogUtil.e(TAG, "url==" + url);
        client.newCall(request).enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                onUploadFailed();
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response) throws IOException {
                // Only a 2xx reply counts as success. It closes the progress and both dialogs and
                // reloads page 1 so the new clip appears in the grid.
                if (response.isSuccessful()) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dlgProgress.dismiss();
                            recodeDlg.dismiss();
                            reNameDlg.dismiss();
                            page = 1;
                            getRoomInfo();
                            ToastUtils.show("语音上传成功！");
                        }
                    });
                } else {
                    onUploadFailed();
                }
            }
        });
    }

    /**
     * Used for network errors and non-2xx replies alike. It closes only the progress dialog, so
     * the recording and rename dialogs stay open for another try.
     */
    private void onUploadFailed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                dlgProgress.dismiss();
                ToastUtils.show("语音上传失败！");
            }
        });
    }
}
