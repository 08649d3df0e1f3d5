/*
 * Shows one room's video wall with a header of profile data, a two-column video grid, a task
 * prompt and a way to add videos. Loading starts only once the view exists and the page is
 * visible: getRoomInfo posts the room id and page, then on the UI thread fills the header, grid
 * and task tip from the parsed SceneInfoModel. Tapping a task tip either opens a target screen or
 * fetches a question; the answer is posted, then a scale animation and particle bursts play and
 * the next tip is shown. A recorded or picked video is uploaded with a frame as its cover, and
 * after addVideo registers it the list reloads from page 1. setSceneType must be called before
 * loading, and sceneInfoModel must hold a response before any task request or wall link reads its
 * uids.
 */
package com.xj.villa.scene;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.utils.Logger;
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
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.adapter.VideoWallGridAdapter;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.view.ButtomDialogView;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.widget.ActionQuestionDialog;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.pelvenix.skutils.utils.FileProvider7;

/**
 * 视频墙
 */

public class VillaSceneVideoFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {


    /**
     * Sent as the "type" parameter of the scene detail request and used as a prefix in log lines;
     * set only through setSceneType.
     */
    private String roomId;

    private String floorId;

    /**
     * Backs the Tab2Adapter on mListView; the video grid itself lives in the header view, not in
     * this list.
     */
    private List<RibaoInfo> contentList = new ArrayList<>();


    /**
     * Together with isCreated, this gates getData: whichever of onViewCreated and
     * setUserVisibleHint runs second, with both flags true, triggers the load.
     */
    private boolean isVisible = false;

    private boolean isCreated = false;

    /**
     * Last parsed scene detail, stored before the UI is filled; getActionInfo, submitAnwerInfo and
     * tip cases 10 to 12 read uids from it and throw if no response has arrived yet.
     */
    private SceneInfoModel sceneInfoModel;

    private String sceneType;

    /**
     * One-based page number sent with each scene request; reset to 1 by getData, onRefresh and a
     * successful addVideo, raised by onLoadMore and rolled back on a failed request.
     */
    private int page = 1;

    /**
     * Media accumulated across pages and shared with sceneVideoAdapter; setSceneMusicData clears
     * it on page 1 and appends later pages.
     */
    private List<SceneMediaModel> dataList = new ArrayList<>();

    private VideoWallGridAdapter sceneVideoAdapter;

    /**
     * When true, a loaded scene whose tip is unfinished (homefinishtype -1) fetches its question
     * at once instead of waiting for a tap.
     */
    private boolean isAction;

    /**
     * Client used only by addVideo; its requests are tagged with this fragment so onDestroy can
     * cancel them by that tag.
     */
    private OkHttpClient client = new OkHttpClient();
    /**
     * Main-looper handler that moves addVideo's network callbacks onto the UI thread; onDestroy
     * removes anything still queued.
     */
    Handler handler = new Handler(Looper.getMainLooper());


    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Looks up views in m_view; these lookups must come before initHeadView, which attaches
     * listeners to leftUserImg, mediaBtn and actionView.
     */
    @Override
    public void initView() {

        mListView = (XListView) m_view.findViewById(R.id.xlistview);
        actionFinishLayout = (LinearLayout) m_view.findViewById(R.id.action_finish_layout);
        tvAnalog = (TextView) m_view.findViewById(R.id.tv_analog);
        valueLayout = (TableRow) m_view.findViewById(R.id.value_layout);
        valueName = (ImageView) m_view.findViewById(R.id.villa_value_name);
        valueSize = (ImageView) m_view.findViewById(R.id.villa_value);
        centerView = m_view.findViewById(R.id.centerView);
        rightUserImg = (ImageView) m_view.findViewById(R.id.right_userImg);
        actionView = (ActionView) m_view.findViewById(R.id.av_dialog);
        leftUserImg = (ImageView) m_view.findViewById(R.id.left_userImg);
        llPerSon = (RelativeLayout) m_view.findViewById(R.id.ll_person);
        actionViewBtn = m_view.findViewById(R.id.actionViewBtn);
        actionViewLayout = (AutoLinearLayout) m_view.findViewById(R.id.actionView_layout);
        actionName = (TextView) m_view.findViewById(R.id.tv_actionName);
        actionIcon = (ImageView) m_view.findViewById(R.id.iv_actionIcon);
        mediaBtn = (ImageView) m_view.findViewById(R.id.iv_media_Btn);

        initHeadView();

        // The header, which holds the video grid, is added before setAdapter, the order older
        // ListView versions require.
        mListView.addHeaderView(headView);
        // Load-more stays off until setSceneMusicData sees a full page of results.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
        mediaBtn.setImageResource(R.drawable.big_viedo);

        // Checks PERMISSIONS_c each time the record button is tapped.
        mPermissionsChecker = new PermissionsChecker(activity);

        // The bottom dialog is built once and reused; onClick reattaches its option listeners each
        // time it opens.
        View view = LayoutInflater.from(activity).inflate(R.layout.dlg_video, null);
        buttomDialogView = new ButtomDialogView(activity, view);

    }

    @Override
    public void initData() {
        Logger.errord("initData……………………" + activity + "");
        // The question dialog is created here and used later by setActionView and submitAnwerInfo.
        actionQuestionDialog = new ActionQuestionDialog(context);
    }


    @Override
    public void event() {


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Marks the views as ready; if the page is already visible, this is the moment the first
        // load can run.
        isCreated = true;

        if (isVisible) {
            getData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisible = isVisibleToUser;

        // Requires the views to exist, so a visibility change that arrives before onViewCreated
        // only records the flag.
        if (isCreated && isVisibleToUser) {
            getData();
        }
    }


    /**
     * Hides the host's add button and clears its title until setData sets the scene title, then
     * shows the loading state and restarts from page 1.
     */
    private void getData() {
        ((VillaScenesActivity)activity).showRightAddView(false);//隐藏添加按钮
        ((VillaScenesActivity)activity).setTitleText("");

        setListLoading(true);
        page = 1;
        getRoomInfo();
    }


    /**
     * Only stores its arguments, so it must be called before the fragment loads for roomId and
     * isAction to take effect.
     */
    public void setSceneType(String sceneType, String roomId, String floorId, boolean isAction) {
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.floorId = floorId;
        this.isAction = isAction;
    }

    /**
     * Inflates the header holding the profile block and the grid; the grid's adapter shares
     * dataList, so refilling that list and calling setDataList updates it.
     */
    private void initHeadView() {

        headView = LayoutInflater.from(context).inflate(R.layout.layout_villa_media_scene_head, null);
        zhizunbaoView = (ImageView) headView.findViewById(R.id.zhizunbao_img);
        ivVillaBg = (ImageView) headView.findViewById(R.id.iv_villa_bg);

        ivVillaIcon = (ImageView) headView.findViewById(R.id.iv_villa_icon);
        tvVillaName = (TextView) headView.findViewById(R.id.tv_villa_name);
        ivVillaTopSex = (ImageView) headView.findViewById(R.id.iv_villa_top_sex);
        tvVillaTopAge = (TextView) headView.findViewById(R.id.tv_villa_top_age);
        tvVillaNic = (TextView) headView.findViewById(R.id.tv_villa_nic);
        ivVillaTopNoBg = (ImageView) headView.findViewById(R.id.iv_villa_top_no_bg);
        tvVillaTopClevel = (TextView) headView.findViewById(R.id.tv_villa_top_clevel);
        tvVillaTopGender = (TextView) headView.findViewById(R.id.tv_villa_top_gender);
        //热度
        tvVillaTopHot = (TextView) headView.findViewById(R.id.tv_villa_top_hot);
        //人气
        tvVillaTopCare = (TextView) headView.findViewById(R.id.tv_villa_top_care);
        //动态
        tvVillaTopDynamic = (TextView) headView.findViewById(R.id.tv_villa_top_dynamic);


        tvVillaTopCharm = (TextView) headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = (TextView) headView.findViewById(R.id.tv_villa_top_charm_name);
        mediaEmptyLayout = (LinearLayout) headView.findViewById(R.id.empty_layout);

        videoGridLayout = (DCGridView) headView.findViewById(R.id.media_gridLayout);
        sceneVideoAdapter = new VideoWallGridAdapter(context, dataList);
        videoGridLayout.setAdapter(sceneVideoAdapter);
        // The grid shows videos two per row.
        videoGridLayout.setNumColumns(2);
        //个人头像
        ivVillaIcon.setOnClickListener(this);
        leftUserImg.setOnClickListener(this);
        mediaBtn.setOnClickListener(this);
        zhizunbaoView.setOnClickListener(this);
        // A tip with homefinishtype other than -1 names a screen to open; a tip with -1 instead
        // triggers a question request for its hometype.
        actionView.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean tipInfoBean) {


                if (tipInfoBean.getHomefinishtype() != -1) {
                    switch (tipInfoBean.getHomefinishtype()) {
                        case 1:
                            Intent liveCamera = new Intent(context, LiveActivity.class);
                            startActivity(liveCamera);
                            break;
                        case 2:
                            Intent singAndSay = new Intent(context, SingAndSayActivity.class);
                            startActivity(singAndSay);
                            break;
                        case 3:
                            Intent live = new Intent(context, MitoActivity.class);
                            startActivity(live);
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
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://game.villa.example?", "仙参大作战"});
                            break;
                        case 10:
                            Intent photoWall = new Intent(context, PhotoWallActivity.class);
                            // Cases 10 to 12 pass the house owner's uid from sceneInfoModel, so
                            // they depend on a completed room load.
                            photoWall.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(photoWall);
                            break;
                        case 11:
                            Intent videoWall = new Intent(context, VideoWallActivity.class);
                            videoWall.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(videoWall);
                            break;
                        case 12:
                            Intent musicWall = new Intent(context, MusicWallActivity.class);
                            musicWall.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(musicWall);
                            break;
                    }
                } else {
                    getActionInfo(tipInfoBean.getHometype() + "");
                }
            }
        });


    }


    /**
     * Posts the scene detail request for roomId and the current page; both callbacks arrive on a
     * background thread and hand all view work to runOnUiThread.
     */
    private void getRoomInfo() {
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        params.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        // The room id travels under the key "type", and sub_type is fixed at 1.
        params.put("type", roomId);
        params.put("page", page + "");

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rolls back a failed load-more so the next pull asks for the same page
                        // again; page 1 is never decremented below 1.
                        if (page > 1) {
                            page--;
                        }
                        setListLoading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = null;
                // The body is read on the network thread, so only the finished string is handed to
                // the UI runnable.
                responseData = response.body().string();

                KLog.d(roomId + "媒体信息：" + responseData);
                final String finalResponseData = responseData;


                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        SceneInfoModel data = new Gson().fromJson(finalResponseData, SceneInfoModel.class);
                        // Stored before setData and setSceneMusicData run, so later taps and task
                        // requests use this response.
                        sceneInfoModel = data;
                        setData(data);
                        setSceneMusicData(data);
                        // Gives the tip to the action view in mode 2, the same mode used after an
                        // answer in setLeonidsAnimation.
                        actionView.setActionData(data.getData().getTipinfo(), 2);
                        // With isAction set, an unfinished tip (-1) fetches its question
                        // immediately; a finished tip only waits for a tap on the action view.
                        if ((data.getData().getTipinfo().getHomefinishtype() == -1) && isAction) {
                            getActionInfo(data.getData().getTipinfo().getHometype() + "");
                        }


                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });
    }

    /**
     * Asks for the question tied to a task type for the scene owner; onFailure is empty, so a
     * failed request leaves the task UI as it was.
     */
    private void getActionInfo(String hometype) {
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        params.put("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? VersionUtils.getVersionCode(context) + "" : "");
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("hometype", hometype);
        // Uses the scene's user uid, which is different from the house-info uid passed to the wall
        // screens.
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = null;
                responseData = response.body().string();

                KLog.d(roomId + "任务信息：" + responseData);
                final String finalResponseData = responseData;


                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setActionView shows the task only when the parsed model carries a
                        // non-empty task name.
                        ActionInfoModel model = new Gson().fromJson(finalResponseData, ActionInfoModel.class);
                        setActionView(model);

                    }
                });
            }
        });
    }

    /**
     * Posts the chosen answer and question id; on a response it updates the social value, closes
     * the dialog, hides the task button, stops its bobbing and plays the reward animation.
     */
    private void submitAnwerInfo(String answer, String id) {
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        params.put("version", !StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? VersionUtils.getVersionCode(context) + "" : "");
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("answer", answer);
        params.put("id", id);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseData = null;
                responseData = response.body().string();

                KLog.d(roomId + "回答问题：" + responseData);
                final String finalResponseData = responseData;


                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerResultModel model = new Gson().fromJson(finalResponseData, AnswerResultModel.class);
                        //设置社交值
                        if (!TextUtils.isEmpty(model.analog)) {
                            tvAnalog.setText(model.analog);

                        }
                        //消失对话框
                        actionQuestionDialog.dismiss();
                        actionViewBtn.setVisibility(View.GONE);
                        // The task layout holds the repeating bob from startAnimation, so it is
                        // cancelled once the task is answered.
                        if (actionViewLayout.getAnimation() != null) {
                            actionViewLayout.getAnimation().cancel();
                        }
                        setLeonidsAnimation(model);


                    }
                });
            }
        });
    }

    /**
     * Merges one page of media into the grid and decides whether more can be loaded. Example: page
     * 1 with 10 items enables load-more; page 2 with 4 items gives 14 in total and disables it; an
     * empty page 1 shows the empty layout.
     */
    private void setSceneMusicData(SceneInfoModel data) {
        // Page 1 replaces the list, so a pull-to-refresh or a reload after upload does not
        // duplicate items.
        if (page == 1) {
            dataList.clear();
        }
        List<SceneMediaModel> list = data.getData().getMedialist();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        if (dataList.size() == 0) {
            mediaEmptyLayout.setVisibility(View.VISIBLE);
            videoGridLayout.setVisibility(View.GONE);
            mListView.setPullLoadEnable(false);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            videoGridLayout.setVisibility(View.VISIBLE);
            // A page of exactly 10 is taken to mean more may follow; any other size ends paging.
            if (list != null && list.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        sceneVideoAdapter.setDataList(dataList);
    }

    /**
     * Fills the header from the scene's base info and updates the host's title with the scene
     * title.
     */
    private void setData(SceneInfoModel data) {

        /**
         * 根据钻石数显示至尊宝图标
         */
        if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >=1) {

            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_yellow);

        } else {

            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_gray);

        }


        ((VillaScenesActivity)activity).setTitleText(data.getData().getTitle());

        // The avatar is loaded with a circular transform and a 1000 ms cross-fade.
        Glide.with(MyApplication.getContext()).load(data.getData().getBase().getUserurl()).bitmapTransform(new GlideCircleTransform(getContext())).crossFade(1000).into(ivVillaIcon);

        //房间背景
        Glide.with(MyApplication.getContext()).load(data.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);

        tvVillaName.setText(data.getData().getBase().getUsermemberid()+"");

        tvVillaNic.setText(data.getData().getBase().getUserusername());

        GetUserMedalUtil getUserMedalUtil = new GetUserMedalUtil();
        // The medal image and name are derived from the owner's level together with the gender
        // passed as a string.
        GetUserMedalUtil.UserMedalDta medal = getUserMedalUtil.getMedal(data.getData().getBase().getClevel(), String.valueOf(data.getData().getBase().getUsergender()));

        ivVillaTopNoBg.setImageResource(medal.getRes());

        tvVillaTopGender.setText(medal.getMedalName());

        tvVillaTopClevel.setText("" + data.getData().getBase().getClevel());

        // The 热度 label shows care and the 人气 label shows mycare.
        tvVillaTopHot.setText("" + data.getData().getBase().getCare());


        tvVillaTopCare.setText("" + data.getData().getBase().getMycare());
        tvVillaTopDynamic.setText("" + data.getData().getBase().getDynamic());

        tvVillaTopCharm.setText("" + data.getData().getBase().getCharm());

        // A gender of "1" picks the male icon and value-name image; any other value, null
        // included, picks the female ones.
        if ("1".equals(data.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }

        tvVillaTopAge.setText("" + data.getData().getBase().getUserage());


        if ("1".equals(data.getData().getBase().getUsergender())) {
            // The gender drawable is set first; the displayImage call below may then replace it
            // with the loaded right_url image.
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }

        imageLoader.displayImage(data.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(data.getData().getRight_url(), rightUserImg, ImageOptions.options_head);

        llPerSon.setVisibility(View.VISIBLE);


    }

    /**
     * Shows the task entry only when the task name is non-null and non-empty, then starts its bob
     * and slides in the action view; the button's listener keeps this model for the question
     * dialog.
     */
    private void setActionView(final ActionInfoModel actionInfoModel) {
        if (actionInfoModel.getHomedetail().getHname() != null && !actionInfoModel.getHomedetail().getHname().equals("")) {

            imageLoader.displayImage(actionInfoModel.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);

            actionName.setText(actionInfoModel.getHomedetail().getHname());
            actionViewLayout.setVisibility(View.VISIBLE);
            actionViewBtn.setVisibility(View.VISIBLE);
            startAnimation(actionViewLayout);
            actionView.translationViewShow();
            // A new listener replaces any earlier one, so the dialog always opens with the latest
            // model.
            actionViewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    actionQuestionDialog.show(actionInfoModel, new ActionQuestionDialog.OnAnswerClickListener() {
                        @Override
                        public void onAnswerClick(String result, String id) {
                            submitAnwerInfo(result, id);
                        }
                    });
                }
            });

        }
    }

    /**
     * Moves the view from an offset of (50,150) to (50,250) pixels and back, 1000 ms per leg,
     * reversing without end, so it bobs 100 px with a 2-second cycle.
     */
    private void startAnimation(View view) {
        //上下往返的平移动画
        TranslateAnimation translateAnimation = new TranslateAnimation(50, 50, 150, 250);
        //动画， 时间， 重复， 模式
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(activity, android.R.anim.accelerate_interpolator);

        //给视图设置动画并启动
        view.setAnimation(translateAnimation);
        translateAnimation.start();

        //动画监听
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //动画结束后，移除动画，并把没有用到的层隐藏
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 播放简单的动画
     */
    private void setLeonidsAnimation(final AnswerResultModel model) {
        // Shows the reward layout, picks the value image for the returned charm, animates the
        // layout and fires particle bursts from centerView at once.
        actionFinishLayout.setVisibility(View.VISIBLE);

        // Only charm values 0 to 9 change the image; -1 and any other value keep the image already
        // shown.
        if (model != null && model.getCharm() != -1) {
            switch (model.getCharm()) {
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

            }
        }

        // Both axes scale 1 to 2 and settle at 1.5 while alpha rises from 0.5 to 1.0, all running
        // together.
        ObjectAnimator scalex = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1, 2, 1.5f);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1, 2, 1.5f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f, 0.8f, 1.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scalex, scaley, alpha);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                actionFinishLayout.setVisibility(View.GONE);
                // Once the scale animation ends, the reward layout hides and the action view moves
                // on to the next tip from the answer response.
                actionView.setActionData(model.getNtipinfo(), 2);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // A 1000 ms start delay plus 1500 ms of animation means the layout hides about 2.5 s after
        // this call.
        animatorSet.setDuration(1500);
        animatorSet.setStartDelay(1000);
        animatorSet.start();


        // Sixteen bursts, one per drawable, each allowing up to 1000 particles that live 3000 ms,
        // move at 0.05 to 0.2 px/ms in any direction, spin 60 degrees per second and accelerate
        // slightly; their one-shot counts add up to 260 particles.
        ParticleSystem leonids = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000);
        leonids.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
        .oneShot(centerView, 8);
        ParticleSystem leonids2 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000);
        leonids2.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem leonids3 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000);
        leonids3.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        ParticleSystem leonids4 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000);
        leonids4.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem leonids5 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000);
        leonids5.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        ParticleSystem leonids6 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000);
        leonids6.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        ParticleSystem leonids7 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000);
        leonids7.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem leonids8 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000);
        leonids8.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);

        ParticleSystem leonids9 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000);
        leonids9.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        ParticleSystem leonids10 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000);
        leonids10.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem leonids11 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000);
        leonids11.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        ParticleSystem leonids12 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000);
        leonids12.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        ParticleSystem leonids13 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000);
        leonids13.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        ParticleSystem leonids14 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000);
        leonids14.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        ParticleSystem leonids15 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000);
        leonids15.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 4);
        ParticleSystem leonids16 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000);
        leonids16.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 3);

    }

    @Override
    public void setValue() {

    }

    /**
     * Handles the avatar, the left user image, the record button and the diamond icon; any other
     * id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_villa_icon:
                Intent info = new Intent(context, InfoDetailActivity.class);
                startActivity(info);
                break;
            case R.id.left_userImg:
                // The left image re-shows the action view's slide-in rather than opening a
                // profile.
                actionView.translationViewShow();
                break;
            case R.id.iv_media_Btn:
                // Without camera and storage access the dialog is not opened; the permission
                // screen is launched instead, and the user has to tap again afterwards.
                if (mPermissionsChecker.lacksPermissions(PERMISSIONS_c)) {
                    startPermissionsActivity(PERMISSIONS_c, "1.读写存储空间权限,2.访问相机权限");
                }else{
                    buttomDialogView.show();
                    // The option listeners are set again on each open, replacing those from
                    // earlier taps.
                    TextView tvVideoNow = (TextView) buttomDialogView.findViewById(R.id.tv_dlg_video_now);
                    tvVideoNow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buttomDialogView.dismiss();
                            getNowVideo();
                        }
                    });

                    TextView tvVideoLocal = (TextView) buttomDialogView.findViewById(R.id.tv_dlg_video_location);
                    tvVideoLocal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buttomDialogView.dismiss();
                            getLocalVideo();
                        }
                    });

                    TextView tvVideoCancle = (TextView) buttomDialogView.findViewById(R.id.tv_dlg_video_cancle);
                    tvVideoCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            buttomDialogView.dismiss();
                        }
                    });
                }
                break;
            case R.id.zhizunbao_img:
                PublicStartActivityOper.startActivity(context,ZhiZunbaoGGActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_villa_media_scene;
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads page 1, which also clears dataList in setSceneMusicData.
        page = 1;
        getRoomInfo();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; getRoomInfo's failure path lowers it again if the page fails.
        page++;
        getRoomInfo();
    }

    //视频录制或选择的返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.e("VideoActivity", "拍摄完成，resultCode=" + resultCode);
        KLog.d("执行到 路径：" + FILE_PATH + VIDEO_PATH);
        if (requestCode == 1010) {
            KLog.d("执行到 111");
            if (resultCode == Activity.RESULT_OK) {
                KLog.d("执行到 222");
                upType = 3;

                // With no time given, getFrameAtTime returns a representative frame, which becomes
                // the cover bitmap for the upload.
                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(FILE_PATH + VIDEO_PATH);
                Bitmap bitmap = media.getFrameAtTime();
                // release may throw, and any exception here is ignored so the upload still
                // proceeds.
                try {
                    media.release();
                } catch (Exception e) {
                }
                //上传视频
                doUpload(Api.saikefileupload() , new File(FILE_PATH+VIDEO_PATH) , bitmap);

                KLog.d("`：1111111111111111111111111111111");
            }
        } else if (requestCode == 1020) {
            KLog.d("执行到 333");
            if (resultCode == Activity.RESULT_OK) {
                KLog.d("执行到 444");

                // Only a successful pick reaches this point, so the result Intent and its URI are
                // read here.
                Uri uri = data.getData();

                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

                // 游标移到第一项
                cursor.moveToFirst();

                // The DATA column holds a filesystem path; getColumnIndexOrThrow throws if the
                // provider does not expose it.
                String video_path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                cursor.close();
                LogUtil.e("-----", "v_path=" + video_path);
                KLog.d("保存的视频路径：" + video_path);

                upType = 3;

                MediaMetadataRetriever media = new MediaMetadataRetriever();
                media.setDataSource(video_path);
                Bitmap bitmap = media.getFrameAtTime();
                try {
                    media.release();
                } catch (Exception e) {
                }
                //上传视频
                doUpload(Api.saikefileupload() , new File(video_path) , bitmap);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every JZ player when the fragment pauses so playback does not go on in the
        // background.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void setBg(String bgUrl) {
        super.setBg(bgUrl);
        //房间背景
        Glide.with(MyApplication.getContext()).load(bgUrl).error(R.drawable.grzl_banner).into(ivVillaBg);
    }


    //视频上传回调

    @Override
    protected void addVideo(String url, String cover) {
        super.addVideo(url, cover);
        //请求网络
        final String url2 = Api.addmedia(url, cover, "" + 3, AppUserHelp.getAppManager().getToken(), !com.ixlario.base.utils.StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? VersionUtils.getVersionCode(context) + "" : "");
        // The fragment itself is the tag, which is what client.cancel(this) in onDestroy matches.
        Request request2 = new Request.Builder().url(url2).tag(this).build();

        //发送Request，获取返回内容
        LogUtil.e(TAG, "url==" + url2);
        client.newCall(request2).enqueue(new com.squareup.okhttp.Callback() {


            @Override

            public void onFailure(Request request, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                    }
                });
            }

            @Override
            public void onResponse(com.squareup.okhttp.Response response2) throws IOException {

                // Only the HTTP status is read; the body is closed here on the network thread
                // before the UI runnable is posted.
                final boolean success = response2.isSuccessful();
                response2.body().close();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();

                        if (success) {
                            page = 1;
                            getRoomInfo();
                        }
                    }
                });
            }


        });
    }

    /**
     * Camera and storage read access, both checked before the record dialog opens.
     */
    static final String[] PERMISSIONS_c = new String[]{Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionsChecker mPermissionsChecker; // 权限检测器
    private static final String TAG = "video";
    //录像保存的文件名
    private static final String VIDEO_PATH = "/villavideo.mp4";

    /**
     * Cancels this fragment's tagged requests and drops queued handler runnables so no callback
     * touches views after destruction; exceptions from this cleanup are swallowed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            client.cancel(this);
            handler.removeCallbacksAndMessages(null);
            dismissProgressDialog();
        } catch (Exception e) {
        }
    }

    private ButtomDialogView buttomDialogView;

    /**
     * Starts the system camera for video with request 1010, writing to the fixed file through a
     * FileProvider7 URI.
     */
    private void getNowVideo() {
        //调用系统自带的摄像机拍摄
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);


        File dirs = new File(FILE_PATH);
        if (!dirs.exists()) {
            // mkdir creates only the last directory level, so FILE_PATH's parent must already
            // exist.
            dirs.mkdir();
            KLog.d("文件夹创建成功！");
        }

        File vFile = new File(FILE_PATH + VIDEO_PATH);
        // The previous recording is deleted first, so the file onActivityResult reads comes from
        // this capture.
        if (vFile.exists()) {
            vFile.delete();
            KLog.d("文件存在，删除成功！");
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(getActivity(),vFile));
        startActivityForResult(intent, 1010);

    }


    /**
     * 相册视频：1020
     */
    private void getLocalVideo() {
        // Opens a content picker limited to video types, with request 1020.
        Intent intent = new Intent();
        intent
                .setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1020);

    }


    /**
     * The fields from here to headView, apart from headView, are looked up in initView.
     */
    private ActionView actionView;
    private AutoLinearLayout actionViewLayout;
    private ImageView actionIcon;
    private TextView actionName;
    private ActionQuestionDialog actionQuestionDialog;
    private TextView tvAnalog;
    private ImageView valueName;
    private ImageView valueSize;
    private LinearLayout actionFinishLayout;
    private TableRow valueLayout;
    private View centerView;
    private ImageView leftUserImg;
    private ImageView rightUserImg;
    private View headView;

    private RelativeLayout llPerSon;
    /**
     * The background, the profile fields below and the grid are looked up in initHeadView from
     * headView.
     */
    private ImageView ivVillaBg;

    private ImageView ivVillaIcon;
    private TextView tvVillaName;
    private ImageView ivVillaTopSex;
    private TextView tvVillaTopGender;
    private TextView tvVillaTopAge;
    private TextView tvVillaNic;
    private ImageView ivVillaTopNoBg;
    private TextView tvVillaTopClevel;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopCharm;
    private TextView tvVillaTopCharmName;
    private LinearLayout mediaEmptyLayout;
    private DCGridView videoGridLayout;


    private XListView mListView;
    private View actionViewBtn;
    private ImageView mediaBtn;

    private ImageView zhizunbaoView;


    /**
     * 请求权限
     *
     * @param permissions
     * @param content
     */
    private void startPermissionsActivity(String[] permissions, String content) {
        PermissionsActivity.startActivityForResult(activity, 1, content, permissions);

    }
}
