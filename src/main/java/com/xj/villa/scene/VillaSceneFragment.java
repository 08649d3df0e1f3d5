/*
 * Shows one scene page inside a hosting VillaScenesActivity: a list whose only content is a header
 * holding the owner's profile, the house star grade, two user cards and a task bubble.
 * setSceneType stores the scene, room and floor keys. Once the view exists and the page is
 * visible, getData picks one of three requests, and the parsed SceneInfoModel is kept in a field
 * and drawn by setData. An open task leads from getActionInfo to a question dialog, then to
 * submitAnwerInfo and a particle and scale reward. Network callbacks run off the main thread and
 * post all view work through runOnUiThread.
 */
package com.xj.villa.scene;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.view.xlistview.XListView;
import com.plattysoft.leonids.ParticleSystem;
import com.socks.library.KLog;
import com.xj.activity.newactivity.ChangeHousekeeperActivity;
import com.xj.activity.newactivity.HourseDecorateActivity;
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
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.villa.MyVillaActivity;
import com.xj.widget.ActionQuestionDialog;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 描述：城堡场景页面碎片
 */
public class VillaSceneFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    /**
     * Pull-to-refresh and load-more are switched off in initView, so the list mainly carries the
     * scene header added there.
     */
    private XListView mListView;
    private View headView;
    private List<RibaoInfo> contentList = new ArrayList<>();
    /**
     * villaName and starImg are shown for house grades 1 to 7 and noVillaText for grade 0;
     * buyVillaBtn's label follows the same grade in setData.
     */
    private TextView villaName, noVillaText, intimacy, buyVillaBtn;
    /**
     * leftMineImg is visible only when floorId is not "0". ivMountain and mountainImg are both
     * found by the same view id, and only mountainImg gets a click listener.
     */
    private ImageView starImg, bgImg, rightUserImg, leftUserImg, leftMineImg, houseDecorateImg, houseKeeperImg, ivMountain;
    private RelativeLayout llPerSon;
    //裂变动画控件
    private LinearLayout actionFinishLayout;
    /**
     * Scaled and faded as one unit: x and y scale go 1.0 to 2.0 to 1.5, and alpha goes 0.5 to 0.8
     * to 1.0.
     */
    private TableRow valueLayout;
    /**
     * Gender-dependent label image chosen in setData: gender "1" gets the haoqi icon and any other
     * value gets the meili icon.
     */
    private ImageView valueName;
    /**
     * Digit image for the charm value returned after an answer; only values 0 to 9 change it.
     */
    private ImageView valueSize;
    /**
     * Anchor view from which all sixteen particle emitters in setLeonidsAnimation fire.
     */
    private View centerView;


    private ImageView ivVillaBg;
    private ImageView ivVillaIcon;
    private TextView tvVillaName;
    private ImageView ivVillaTopSex;
    private TextView tvVillaTopAge;
    private TextView tvVillaNic;
    private ImageView ivVillaTopNoBg;
    private TextView tvVillaTopClevel;
    private TextView tvVillaTopGender;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopCharm;
    private TextView tvVillaTopCharmName;
    /**
     * Rank text shown only when floorId is "0". setData fills it as 人气 plus hot, followed by the
     * rank in brackets.
     */
    private TextView tvRank;


    private ImageView villaImg, tonzImg, toisland;
    private ImageView zhizunbaoView;
    /**
     * Set only through setSceneType. "0" selects the own-floor layout, with rank and medal shown
     * and close-friend cards hidden; any other value, null included, selects the close-friend
     * layout.
     */
    private String floorId;
    private View actionViewBtn;
    private AutoLinearLayout actionViewLayout;
    private TextView actionName;
    private ImageView actionIcon;
    /**
     * Last parsed response, replaced on every successful load. getActionInfo, submitAnwerInfo and
     * the wall shortcuts (tip types 10 to 12) read uids from it, so they need a response to have
     * arrived first.
     */
    private SceneInfoModel sceneInfoModel;
    /**
     * Built in initData. The task button shows it with the current ActionInfoModel, and it is
     * dismissed once an answer reply arrives.
     */
    private ActionQuestionDialog actionQuestionDialog;
    private AutoLinearLayout closeFriendLayout;
    private ImageView leftHead;
    private ImageView leftRankmedal;
    private TextView leftMedalname;
    private TextView leftUsergrade;
    private TextView leftUserName;
    private ImageView leftUserGender;
    private TextView leftUserAge;
    private TextView leftHot;
    private ImageView leftHotRankIcon;
    private ImageView rightHead;
    private ImageView rightRankmedal;
    private TextView rightMedalname;
    private TextView rightUsergrade;
    private TextView rightUserName;
    private ImageView rightUserGender;
    private TextView rightUserAge;
    private TextView rightHot;
    private ImageView rightHotRankIcon;
    /**
     * Room key: when sceneType is null or "0", a null or "0" roomId leads to the floor request,
     * and any other value leads to the room request, where it is sent as the type parameter.
     */
    private String roomId;
    private TextView tvAnalog;
    private ImageView mountainImg;
    /**
     * Scene key from setSceneType. Null or "0" goes through the room or floor requests, and any
     * other value is sent as key to the scene request. initData also uses it to hide the shortcut
     * image for the current scene.
     */
    private String sceneType;
    /**
     * Tip bubble; setActionData gets mode 1 after the floor request and mode 0 after the room or
     * scene request.
     */
    private ActionView actionView;
    /**
     * When true, a loaded tip whose homefinishtype is -1 opens its question straight away instead
     * of waiting for a tap.
     */
    private boolean isAction;

    /**
     * init views
     */
    @Override
    public void initView() {
        mListView = m_view.findViewById(R.id.xlistview);
        tvAnalog = m_view.findViewById(R.id.tv_analog);
        actionFinishLayout = m_view.findViewById(R.id.action_finish_layout);
        valueLayout = m_view.findViewById(R.id.value_layout);
        valueName = m_view.findViewById(R.id.villa_value_name);
        valueSize = m_view.findViewById(R.id.villa_value);
        centerView = m_view.findViewById(R.id.centerView);
        // The header must be inflated before addHeaderView so XListView can place it above the
        // adapter rows.
        initHeadView();
        mListView.addHeaderView(headView);
        // Both pull gestures are off here, and onRefresh and onLoadMore below are left empty.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
    }

    /**
     * init data
     */
    @Override
    public void initData() {
        Logger.errord("initData\u2026\u2026\u2026\u2026\u2026\u2026" + activity);
        // Created here, not in initView; the click listener from setActionView and the reply
        // handler in submitAnwerInfo both use it.
        actionQuestionDialog = new ActionQuestionDialog(context);
        // Hides the shortcut that leads to the scene already shown. "1" and "4" hide tonzImg,
        // which onClick maps to fragment 1; "2" hides mountainImg (fragment 2); "0" hides villaImg
        // and shows the housekeeper button. This needs setSceneType to have run, and it needs the
        // header views that initHeadView creates.
        if ("0".equals(sceneType)) {
            villaImg.setVisibility(View.GONE);
            houseKeeperImg.setVisibility(View.VISIBLE);
        } else if ("1".equals(sceneType)) {
            tonzImg.setVisibility(View.GONE);
        } else if ("2".equals(sceneType)) {
            mountainImg.setVisibility(View.GONE);
        } else if ("4".equals(sceneType)) {
            tonzImg.setVisibility(View.GONE);
        }
    }

    /**
     * set value
     */
    @Override
    public void setValue() {
    }

    /**
     * The two flags make the first load wait for both conditions, view created and page visible to
     * the user, in whichever order they occur.
     */
    private boolean isVisible = false;
    private boolean isCreated = false;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If setUserVisibleHint(true) arrived before the view existed, the deferred load starts
        // here.
        isCreated = true;
        if (isVisible) {
            getData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Every later switch to visible, once the view exists, reloads the scene, so returning to
        // the page fetches it again.
        isVisible = isVisibleToUser;

        if (isCreated && isVisible) {

            getData();

        }

    }

    private void getData() {
        Log.e("sk", "sceneType:" + sceneType);
        Log.e("sk", "roomId:" + roomId);
        // The add view is shown only when both keys are exactly "0". sendRequest repeats this
        // decision with null also counted as "0", and its result wins because it runs later.
        // Example: sceneType null and roomId null give false here, then true in sendRequest.
        if ("0".equals(sceneType) && "0".equals(roomId)) {
            ((VillaScenesActivity) activity).showRightAddView(true);
        } else {
            ((VillaScenesActivity) activity).showRightAddView(false);
        }

        ((VillaScenesActivity) activity).setTitleText("");
        // null also counts as not "0" here, so a missing floorId shows the close-friend layout.
        if (!"0".equals(floorId)) {
            leftMineImg.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
            headView.findViewById(R.id.iv_medal).setVisibility(View.GONE);
            closeFriendLayout.setVisibility(View.VISIBLE);

        } else {
            leftMineImg.setVisibility(View.GONE);
            tvRank.setVisibility(View.VISIBLE);
            headView.findViewById(R.id.iv_medal).setVisibility(View.VISIBLE);
            closeFriendLayout.setVisibility(View.GONE);

        }
        // Loading is switched on before the request and switched off in both onFailure and
        // onResponse of whichever request runs.
        setListLoading(true);
        sendRequest();
    }

    /**
     * Left empty; reloading happens through getData whenever the page becomes visible.
     */
    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_villa_scene;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Picks one endpoint. Scene and room both null or "0" go to getroomdetail with floorid. Scene
     * null or "0" with another roomId goes to getscenedetail with type. Any other scene goes to
     * getsceneinfo with key.
     */
    private void sendRequest() {

        if (sceneType == null || "0".equals(sceneType)) {
            if (roomId == null || "0".equals(roomId)) {
                ((VillaScenesActivity) activity).showRightAddView(true);
                getFloorInfo();
            } else {
                ((VillaScenesActivity) activity).showRightAddView(false);
                getRoomInfo();
            }
        } else {
            getSceneInfo();
        }

    }

    /**
     * Must be called before the fragment becomes visible. getData, initData and the click handlers
     * read these values, and nothing else in this class sets them.
     */
    public void setSceneType(String sceneType, String roomId, String floorId, boolean isAction) {
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.floorId = floorId;
        this.isAction = isAction;
    }

    private void initHeadView() {
        headView = LayoutInflater.from(context).inflate(R.layout.layout_villa_scene_head, null);
        villaName = headView.findViewById(R.id.villa_name);
        starImg = headView.findViewById(R.id.starImg);
        noVillaText = headView.findViewById(R.id.noVilla_text);
        buyVillaBtn = headView.findViewById(R.id.buy_villa);
        bgImg = headView.findViewById(R.id.bgImg);
        rightUserImg = headView.findViewById(R.id.right_userImg);

        ivMountain = headView.findViewById(R.id.iv_mountain);
        actionView = headView.findViewById(R.id.av_dialog);
        leftUserImg = headView.findViewById(R.id.left_userImg);
        leftMineImg = headView.findViewById(R.id.left_mineImg);
        llPerSon = headView.findViewById(R.id.ll_person);
        zhizunbaoView = headView.findViewById(R.id.zhizunbao_img);

        ivVillaBg = (ImageView) headView.findViewById(R.id.iv_villa_bg);
        ivVillaIcon = (ImageView) headView.findViewById(R.id.iv_villa_icon);
        tvVillaName = (TextView) headView.findViewById(R.id.tv_villa_name);
        ivVillaTopSex = (ImageView) headView.findViewById(R.id.iv_villa_top_sex);
        tvVillaTopAge = (TextView) headView.findViewById(R.id.tv_villa_top_age);
        tvVillaNic = (TextView) headView.findViewById(R.id.tv_villa_nic);
        ivVillaTopNoBg = (ImageView) headView.findViewById(R.id.iv_villa_top_no_bg);
        tvVillaTopClevel = (TextView) headView.findViewById(R.id.tv_villa_top_clevel);
        tvVillaTopGender = (TextView) headView.findViewById(R.id.tv_villa_top_gender);
        tvVillaTopHot = (TextView) headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = (TextView) headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = (TextView) headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = (TextView) headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = (TextView) headView.findViewById(R.id.tv_villa_top_charm_name);
        tvRank = (TextView) headView.findViewById(R.id.tv_rank);

        villaImg = headView.findViewById(R.id.iv_villa);
        tonzImg = headView.findViewById(R.id.iv_tonz);
        mountainImg = headView.findViewById(R.id.iv_mountain);
        toisland = headView.findViewById(R.id.iv_toisland);
        houseDecorateImg = headView.findViewById(R.id.iv_houseDecorate);
        houseKeeperImg = headView.findViewById(R.id.iv_houseKeeper);
        actionViewBtn = headView.findViewById(R.id.actionViewBtn);
        actionViewLayout = headView.findViewById(R.id.actionView_layout);
        actionName = headView.findViewById(R.id.tv_actionName);
        actionIcon = headView.findViewById(R.id.iv_actionIcon);
        closeFriendLayout = headView.findViewById(R.id.close_friendLayout);
        leftHead = headView.findViewById(R.id.left_head);
        leftRankmedal = headView.findViewById(R.id.iv_rankmedal);
        leftMedalname = headView.findViewById(R.id.tv_medalname);
        leftUsergrade = headView.findViewById(R.id.tv_usergrade);
        leftUserName = headView.findViewById(R.id.left_userName);
        leftUserGender = headView.findViewById(R.id.left_userGender);
        leftUserAge = headView.findViewById(R.id.left_userAge);
        leftHot = headView.findViewById(R.id.tv_lefthot);
        leftHotRankIcon = headView.findViewById(R.id.left_hotRank);
        intimacy = headView.findViewById(R.id.tv_intimacy);
        rightHead = headView.findViewById(R.id.right_head);
        rightRankmedal = headView.findViewById(R.id.right_rankMedal);
        rightMedalname = headView.findViewById(R.id.right_medalName);
        rightUsergrade = headView.findViewById(R.id.right_userGrade);
        rightUserName = headView.findViewById(R.id.right_userName);
        rightUserGender = headView.findViewById(R.id.right_userGender);
        rightUserAge = headView.findViewById(R.id.right_userAge);
        rightHot = headView.findViewById(R.id.tv_righthot);
        rightHotRankIcon = headView.findViewById(R.id.right_hotRank);
        // Each shortcut registered here is routed through onClick by view id; actionViewBtn gets
        // its own listener later, in setActionView.
        houseDecorateImg.setOnClickListener(this);
        houseKeeperImg.setOnClickListener(this);
        buyVillaBtn.setOnClickListener(this);
        villaImg.setOnClickListener(this);
        tonzImg.setOnClickListener(this);
        mountainImg.setOnClickListener(this);
        toisland.setOnClickListener(this);
        ivVillaIcon.setOnClickListener(this);
        leftUserImg.setOnClickListener(this);
        rightUserImg.setOnClickListener(this);
        zhizunbaoView.setOnClickListener(this);
        // Tip taps: a homefinishtype other than -1 makes the tip a shortcut to the page mapped to
        // that type, while -1 fetches the question for the tip's hometype.
        actionView.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean bean) {
                if (bean.getHomefinishtype() != -1) {
                    // Values outside 1 to 12 match no case and do nothing.
                    switch (bean.getHomefinishtype()) {
                        case 1:
                            Intent intent1 = new Intent(context, LiveActivity.class);
                            startActivity(intent1);
                            break;
                        case 2:
                            Intent intent2 = new Intent(context, SingAndSayActivity.class);
                            startActivity(intent2);
                            break;
                        case 3:
                            Intent intent3 = new Intent(context, MitoActivity.class);
                            startActivity(intent3);
                            break;
                        case 4:
                            PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class);
                            break;
                        case 5:
                            //交友
                            PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                            break;
                        case 6:
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                            break;
                        case 7:
                            ((VillaScenesActivity) activity).setCurrentFragment(10);
                            break;
                        case 8:
                            ((VillaScenesActivity) activity).setCurrentFragment(10);

                            break;
                        case 9:
                            // Opens the shared web page activity with a fixed address and title.
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "http://game.example?", "仙参大作战");
                            break;
                        case 10:
                            Intent intent4 = new Intent(context, PhotoWallActivity.class);
                            // The wall pages get the house owner's uid from the last response, not
                            // the user uid that the question requests send.
                            intent4.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent4);
                            break;
                        case 11:
                            Intent intent5 = new Intent(context, VideoWallActivity.class);
                            intent5.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent5);
                            break;
                        case 12:
                            Intent intent6 = new Intent(context, MusicWallActivity.class);
                            intent6.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent6);
                            break;
                    }
                } else {
                    //执行任务
                    getActionInfo(bean.getHometype() + "");
                }
            }
        });
    }

    /**
     * 获取场景信息
     */
    private void getSceneInfo() {
        // Token and version are read on each call, so a changed login is picked up by the next
        // request.
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        // version stays empty only when the version code text is empty; otherwise the code is sent
        // as text.
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "")) {
            version = VersionUtils.getVersionCode(context) + "";
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", version);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        // key carries the scene type here; the room and floor requests send type and floorid
        // instead.
        map.put("key", sceneType);
        // OkHttp calls back on a worker thread, so every view change below is posted with
        // runOnUiThread.
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getsceneinfo"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request only ends the loading state; the header keeps whatever it
                // showed before.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread and can be read only once, so the
                // final string is what the UI runnable parses.
                final String responseData = response.body().string();
                KLog.d(sceneType + "场景信息："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // Parsed with Gson on the main thread. The result becomes the shared
                        // sceneInfoModel before setData or any task request reads it.
                        final SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        VillaSceneFragment.this.sceneInfoModel = sceneInfoModel;
                        setData(sceneInfoModel);
                        // Without tipinfo the bubble is left as it was and no question is
                        // requested.
                        if (sceneInfoModel.getData().getTipinfo() != null) {
                            actionView.setActionData(sceneInfoModel.getData().getTipinfo(), 0);
                            // Example: homefinishtype -1 with isAction true fetches the question
                            // for that hometype at once, while homefinishtype 3 leaves the bubble
                            // as a shortcut.
                            if (sceneInfoModel.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                                getActionInfo(sceneInfoModel.getData().getTipinfo().getHometype() + "");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Same flow as getSceneInfo, sent to getscenedetail with roomId as type; the bubble also gets
     * mode 0.
     */
    private void getRoomInfo() {
        Map<String, String> map = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "")) {
            version = VersionUtils.getVersionCode(context) + "";
        }
        map.put("version", version);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("type", roomId);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "房间信息："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        VillaSceneFragment.this.sceneInfoModel = sceneInfoModel;
                        setData(sceneInfoModel);
                        if (sceneInfoModel.getData().getTipinfo() != null) {
                            actionView.setActionData(sceneInfoModel.getData().getTipinfo(), 0);
                            if (sceneInfoModel.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                                getActionInfo(sceneInfoModel.getData().getTipinfo().getHometype() + "");

                            }
                        }
                    }

                });

            }
        });
    }

    /**
     * Same flow, sent to getroomdetail with floorid. It differs only by handing the model to the
     * host through setPopIndfo and giving the bubble mode 1.
     */
    private void getFloorInfo() {
        Map<String, String> map = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "")) {
            version = VersionUtils.getVersionCode(context) + "";
        }
        map.put("version", version);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("floorid", floorId);
        // the token is left out of the logged parameters
        Map<String, String> logMap = new HashMap<String, String>(map);
        logMap.remove("user_token");
        Logger.errord("请求参数：" + logMap.toString());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getroomdetail"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(floorId + "密友房间信息："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        VillaSceneFragment.this.sceneInfoModel = sceneInfoModel;
                        ((VillaScenesActivity) activity).setPopIndfo(sceneInfoModel);
                        setData(sceneInfoModel);
                        if (sceneInfoModel.getData().getTipinfo() != null) {
                            actionView.setActionData(sceneInfoModel.getData().getTipinfo(), 1);
                            if (sceneInfoModel.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                                getActionInfo(sceneInfoModel.getData().getTipinfo().getHometype() + "");

                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取任务信息
     *
     * @param hometype 场景类型
     */
    private void getActionInfo(String hometype) {
        // Sends hometype with the owner uid from sceneInfoModel to gethomequestion, and the reply
        // becomes an ActionInfoModel for setActionView. Failures are dropped, so the bubble stays
        // without a question.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "")) {
            version = VersionUtils.getVersionCode(context) + "";
        }
        map.put("version", version);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("hometype", hometype);
        // Needs a stored scene response, because the uid is read from sceneInfoModel.
        map.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "任务信息："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        final ActionInfoModel model = new Gson().fromJson(responseData, ActionInfoModel.class);
                        setActionView(model);
                    }

                });

            }
        });
    }

    /**
     * 提交问题回答信息
     *
     * @param answer 答案
     * @param id     问题id
     */
    private void submitAnwerInfo(String answer, String id) {
        // Sends the chosen answer and question id with the same owner uid. A reply swaps the task
        // UI for the reward animation; a failure leaves the dialog open.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "")) {
            version = VersionUtils.getVersionCode(context) + "";
        }
        map.put("version", version);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("answer", answer);
        map.put("id", id);
        map.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "回答问题："+responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AnswerResultModel model = new Gson().fromJson(responseData, AnswerResultModel.class);
                        // The analog text is replaced only when the reply carries a non-empty one.
                        if (!TextUtils.isEmpty(model.analog)) {
                            tvAnalog.setText(model.analog);
                        }
                        actionQuestionDialog.dismiss();
                        actionViewBtn.setVisibility(View.GONE);
                        // Cancelling the endless bob animation reaches its onAnimationEnd from
                        // startAnimation, which clears it and hides the layout. getAnimation is
                        // null when no animation was ever set.
                        if (actionViewLayout.getAnimation() != null) {
                            actionViewLayout.getAnimation().cancel();
                        }

                        // Runs after any parsed reply, with or without a charm value.
                        setLeonidsAnimation(model);
                    }
                });
            }
        });

    }

    /**
     * Redraws the whole header from one response. Each lookup needs data, base and houseinfo to be
     * present, while roomer and lover are optional.
     */
    private void setData(SceneInfoModel sceneInfoModel) { //1:男，2：女

        // The signed-in user's diamond count, not the scene owner's, picks the icon: 1 or more
        // gives yellow, and anything lower gives gray.
        if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1) {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_yellow);
        } else {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_gray);
        }

        ((VillaScenesActivity) activity).setTitleText(sceneInfoModel.getData().getTitle());
        // Glide is bound to the application context, so these loads are not tied to this
        // fragment's lifecycle.
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(context))
                .crossFade(1000)
                .into(ivVillaIcon);
        // Falls back to the local banner image when the cover fails to load.
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);

        // Prefixing "" makes the value a String, so setText receives text rather than a number.
        tvVillaName.setText("" + sceneInfoModel.getData().getBase().getUsermemberid());
        tvVillaNic.setText(sceneInfoModel.getData().getBase().getUserusername());

        // Medal image and medal name come from clevel together with the gender as text.
        GetUserMedalUtil.UserMedalDta medal = new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getBase().getClevel(), String.valueOf(sceneInfoModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(medal.getRes());
        tvVillaTopGender.setText(medal.getMedalName());
        tvVillaTopClevel.setText("" + sceneInfoModel.getData().getBase().getClevel());
        tvVillaTopHot.setText("" + sceneInfoModel.getData().getBase().getCare());
        tvVillaTopCare.setText("" + sceneInfoModel.getData().getBase().getMycare());
        tvVillaTopDynamic.setText("" + sceneInfoModel.getData().getBase().getDynamic());
        tvVillaTopCharm.setText("" + sceneInfoModel.getData().getBase().getCharm());//魅力值
        // Gender "1" is male; any other value, null included, gets the female icons.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }
        tvVillaTopAge.setText("" + sceneInfoModel.getData().getBase().getUserage());


        villaName.setText(sceneInfoModel.getData().getBase().getHouseinfo().getHouse_name());

        // The right image gets a gender placeholder here, and imageLoader below then replaces it
        // with right_url.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {//用户性别
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }

        imageLoader.displayImage(sceneInfoModel.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rightUserImg, ImageOptions.options_head);

        llPerSon.setVisibility(View.VISIBLE);
        // Example: hot 520 and rank 12 give 人气520(排名12).
        tvRank.setText("人气" + sceneInfoModel.getData().getBase().getHot() + "(排名" + sceneInfoModel.getData().getBase().getRank() + ")");
        imageLoader.displayImage(sceneInfoModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
        // Grade 0 shows the no-villa text and a 开通 button. Grades 1 to 7 show the matching star
        // image and a 升级 button. Any other grade leaves the previous views and text in place.
        switch (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade()) {
            case 0:
                setVillaStarView(false);
                starImg.setImageResource(R.drawable.star_0);
                buyVillaBtn.setText("开通");
                break;
            case 1:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_1);
                buyVillaBtn.setText("升级");
                break;
            case 2:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_2);
                buyVillaBtn.setText("升级");
                break;
            case 3:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_3);
                buyVillaBtn.setText("升级");
                break;
            case 4:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_4);
                buyVillaBtn.setText("升级");
                break;
            case 5:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_5);
                buyVillaBtn.setText("升级");
                break;
            case 6:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_6);
                buyVillaBtn.setText("升级");
                break;
            case 7:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_7);
                buyVillaBtn.setText("升级");
                break;
        }
        // The left card shows the roomer and is skipped entirely when the response has none.
        if (sceneInfoModel.getData().getRoomer() != null) {
            Glide.with(MyApplication.getContext())
                    .load(sceneInfoModel.getData().getRoomer().getImage_url())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .crossFade(1000)
                    .into(leftHead);
            GetUserMedalUtil.UserMedalDta medal1 = new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getRoomer().getClevel(), String.valueOf(sceneInfoModel.getData().getRoomer().getGender()));
            leftRankmedal.setImageResource(medal1.getRes());
            leftMedalname.setText(medal1.getMedalName());
            leftUsergrade.setText("" + sceneInfoModel.getData().getRoomer().getClevel());
            leftUserName.setText(sceneInfoModel.getData().getRoomer().getUsername());
            if (sceneInfoModel.getData().getRoomer().getGender().equals("1")) {
                leftUserGender.setImageResource(R.drawable.icon_man);
            } else {
                leftUserGender.setImageResource(R.drawable.icon_woman);
            }
            leftUserAge.setText(sceneInfoModel.getData().getRoomer().getAge());
            String hot = "";
            // Ranks above 100 read as not listed. Example: rank 101 gives 人气80(未上榜), and rank 100
            // gives 人气80(排名100).
            if (sceneInfoModel.getData().getRoomer().getRank() > 100) {
                hot = "人气" + sceneInfoModel.getData().getRoomer().getHot() + "(未上榜)";
            } else {
                hot = "人气" + sceneInfoModel.getData().getRoomer().getHot() + "(排名" + sceneInfoModel.getData().getRoomer().getRank() + ")";
            }
            leftHot.setText(hot);
            // The hot-rank icon is picked by GetMedalUtil from the hot value alone.
            leftHotRankIcon.setImageResource(GetMedalUtil.getMedal(sceneInfoModel.getData().getRoomer().getHot()));
        }
        // The right card shows the lover, with the rank part placed before the hot part, for
        // example (排名3)人气50 or (未上榜)人气50.
        if (sceneInfoModel.getData().getLover() != null) {
            Glide.with(MyApplication.getContext())
                    .load(sceneInfoModel.getData().getLover().getImage_url())
                    .bitmapTransform(new GlideCircleTransform(context))
                    .crossFade(1000)
                    .into(rightHead);
            GetUserMedalUtil.UserMedalDta medal1 = new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getLover().getClevel(), String.valueOf(sceneInfoModel.getData().getLover().getGender()));
            rightRankmedal.setImageResource(medal1.getRes());
            rightMedalname.setText(medal1.getMedalName());
            rightUsergrade.setText("" + sceneInfoModel.getData().getLover().getClevel());
            rightUserName.setText(sceneInfoModel.getData().getLover().getUsername());
            if ("1".equals(sceneInfoModel.getData().getLover().getGender())) {
                rightUserGender.setImageResource(R.drawable.icon_man);
            } else {
                rightUserGender.setImageResource(R.drawable.icon_woman);
            }
            rightUserAge.setText(sceneInfoModel.getData().getLover().getAge());
            String hot = "";
            if (sceneInfoModel.getData().getLover().getRank() > 100) {
                hot = "(未上榜)人气" + sceneInfoModel.getData().getLover().getHot();
            } else {
                hot = "(排名" + sceneInfoModel.getData().getLover().getRank() + ")人气" + sceneInfoModel.getData().getLover().getHot();
            }

            rightHot.setText(hot);
            rightHotRankIcon.setImageResource(GetMedalUtil.getMedal(sceneInfoModel.getData().getLover().getHot()));
        }
        // A lover without a uid hides the host's add view. When lover itself is absent, the call
        // throws and the catch prints the stack trace, so the add view keeps what getData and
        // sendRequest set.
        try {
            if(sceneInfoModel.getData().getLover().getUid() == null){
                ((VillaScenesActivity) activity).showRightAddView(false);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Shows the loves value as the intimacy line.
        intimacy.setText("亲密度：" + sceneInfoModel.getData().getLoves());
    }

    /**
     * true for an owned house (grade 1 to 7), false for grade 0.
     */
    private void setVillaStarView(boolean villaStar) {
        if (villaStar) {
            noVillaText.setVisibility(View.GONE);
            villaName.setVisibility(View.VISIBLE);
            starImg.setVisibility(View.VISIBLE);
        } else {
            noVillaText.setVisibility(View.VISIBLE);
            villaName.setVisibility(View.GONE);
            starImg.setVisibility(View.GONE);
        }
    }

    /**
     * A task exists only when hname is non-empty; otherwise nothing here changes and a button from
     * an earlier task stays as it was.
     */
    private void setActionView(final ActionInfoModel model) {
        if (model.getHomedetail().getHname() != null && !model.getHomedetail().getHname().equals("")) {
            imageLoader.displayImage(model.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);
            actionName.setText(model.getHomedetail().getHname());
            actionViewLayout.setVisibility(View.VISIBLE);
            actionViewBtn.setVisibility(View.VISIBLE);
            // Starts the bob on the layout and slides in the tip bubble at the same time.
            startAnimation(actionViewLayout);
            actionView.translationViewShow();
            // Each call replaces the button's listener with one bound to this model, so the dialog
            // shows the latest question.
            actionViewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actionQuestionDialog.show(model, new ActionQuestionDialog.OnAnswerClickListener() {
                        @Override
                        public void onAnswerClick(String answer, String id) {
                            // The dialog stays open until submitAnwerInfo gets a reply.
                            submitAnwerInfo(answer, id);
                        }
                    });
                }
            });
        }
    }

    private void startAnimation(View view) {
        // Absolute pixel offsets: x stays at 50 while y moves from 150 to 250, so the layout moves
        // only down and back.
        TranslateAnimation animation = new TranslateAnimation(50.0f, 50.0f, 150.0f, 250.0f);
        animation.setDuration(1000);
        // Repeat count -1 is endless. With REVERSE, each 1000 ms leg alternates down and up, so
        // the motion never stops on its own.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.REVERSE);

        animation.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        // The animation is attached to the view passed in, but the end listener acts on
        // actionViewLayout, which is the only view passed here.
        view.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reached when the endless animation is cancelled; it clears the animation and
                // hides the layout.
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shows the reward overlay and picks the charm digit. It then scales the value row after a
     * 1000 ms delay and fires sixteen particle bursts from centerView at once. The end of the
     * scale set hides the overlay and passes the next tip from the reply to the bubble.
     */
    private void setLeonidsAnimation(final AnswerResultModel model) {
        actionFinishLayout.setVisibility(View.VISIBLE);
        if (model != null) {
            // -1 and values outside 0 to 9 keep the digit image from the previous reward.
            if (model.getCharm() != -1) {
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
        }
        // Keyframes: the scale grows to 2.0 and settles at 1.5 while alpha rises from 0.5 to fully
        // opaque, and all three run together.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1.0f, 2.0f, 1.5f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1.0f, 2.0f, 1.5f);
        ObjectAnimator animatorZ = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f, 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorZ);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs about 2500 ms after start. The next tip goes to the bubble with mode 1 when
                // floorId is not "0" and mode 0 otherwise.
                actionFinishLayout.setVisibility(View.GONE);
                if (!"0".equals(floorId)) {
                    actionView.setActionData(model.getNtipinfo(), 1);
                } else {
                    actionView.setActionData(model.getNtipinfo(), 0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.setDuration(1500);
        // The value row starts growing 1000 ms after the particles, which begin immediately.
        animatorSet.setStartDelay(1000);
        animatorSet.start();

        // Each emitter allows up to 1000 live particles, each living 3000 ms, moving at speed 0.05
        // to 0.2 in any direction from 0 to 360 degrees, spinning at 60 and accelerating slightly
        // toward 360 degrees. The sixteen emitters differ only in image and burst size.
        ParticleSystem emitter = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        // oneShot emits its whole count at once from centerView. Across all sixteen emitters the
        // counts are 8+30+15+30+15+20+30+10+10+30+15+20+10+10+4+3 = 260 particles.
        emitter.oneShot(centerView, 8);

        ParticleSystem emitter2 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter2.oneShot(centerView, 30);

        ParticleSystem emitter3 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter3.oneShot(centerView, 15);

        ParticleSystem emitter4 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter4.oneShot(centerView, 30);

        ParticleSystem emitter5 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter5.oneShot(centerView, 15);

        ParticleSystem emitter6 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter6.oneShot(centerView, 20);

        ParticleSystem emitter7 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter7.oneShot(centerView, 30);

        ParticleSystem emitter8 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter8.oneShot(centerView, 10);

        ParticleSystem emitter9 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter9.oneShot(centerView, 10);

        ParticleSystem emitter10 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter10.oneShot(centerView, 30);

        ParticleSystem emitter11 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter11.oneShot(centerView, 15);

        ParticleSystem emitter12 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter12.oneShot(centerView, 20);

        ParticleSystem emitter13 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter13.oneShot(centerView, 10);

        ParticleSystem emitter14 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter14.oneShot(centerView, 10);

        ParticleSystem emitter15 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        emitter15.oneShot(centerView, 4);

        ParticleSystem emitter16 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3 * 1000L)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360);
        // Last and smallest burst. The particles outlive the scale set, ending about 3000 ms after
        // start while the set ends near 2500 ms.
        emitter16.oneShot(centerView, 3);

    }

    @Override
    public void onClick(View v) {
        // Routes every header shortcut registered in initHeadView by view id; ids not listed fall
        // to default and do nothing.
        switch (v.getId()) {
            case R.id.buy_villa: //开通城堡
                Intent intent1 = new Intent(context, HousingMallActivity.class);
                // The mall page is opened with help_type "4".
                intent1.putExtra("help_type", "4");
                startActivity(intent1);
                break;
            case R.id.iv_houseDecorate:
                Intent intent2 = new Intent();
                intent2.setClass(context, HourseDecorateActivity.class);
                // The decorate page is opened with data0 "0".
                intent2.putExtra("data0", "0");
                startActivity(intent2);
                break;
            case R.id.iv_houseKeeper:
                Intent intent3 = new Intent();
                intent3.setClass(context, ChangeHousekeeperActivity.class);
                startActivity(intent3);
                break;
            case R.id.iv_villa:
                startActivity(new Intent(context, MyVillaActivity.class));
                break;
            // These three images switch the host to fragments 1, 2 and 3 instead of starting
            // activities; initData hides the one for the current scene.
            case R.id.iv_tonz:
                ((VillaScenesActivity) activity).setCurrentFragment(1);
                break;
            case R.id.iv_mountain:
                ((VillaScenesActivity) activity).setCurrentFragment(2);
                break;
            case R.id.iv_toisland:
                ((VillaScenesActivity) activity).setCurrentFragment(3);
                break;
            case R.id.iv_villa_icon:
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
            case R.id.left_userImg:
                // The left image slides in the tip only on the own-floor layout (floorId "0"), and
                // the right image only on the close-friend layout.
                if ("0".equals(floorId)) {
                    actionView.translationViewShow();
                }
                break;
            case R.id.right_userImg:
                if (!"0".equals(floorId)) {
                    actionView.translationViewShow();
                }
                break;
            case R.id.zhizunbao_img:
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
            default:
                break;
        }
    }
}
