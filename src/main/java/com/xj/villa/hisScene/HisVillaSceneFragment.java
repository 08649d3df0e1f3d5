/*
 * Shows another user's home scene, loaded from the server into a header view that sits on top of
 * an XListView. The host calls setSceneType first, and loading waits until the fragment is both
 * created and visible. getData then picks one of three POST endpoints, and each successful reply
 * is parsed into a SceneInfoModel, kept in sceneInfoModel and drawn by setData. When the model's
 * tip holds an unfinished home task, getActionInfo fetches its question and setActionView shows a
 * bobbing banner. Answering posts through submitAnwerInfo, and setLeonidsAnimation then plays
 * particle and scale effects followed by two dialogs. Most click handlers read sceneInfoModel, so
 * they do nothing until a reply has arrived.
 */
package com.xj.villa.hisScene;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.plattysoft.leonids.ParticleSystem;
import com.socks.library.KLog;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.ActionInfoModel;
import com.xj.model.AnswerResultModel;
import com.xj.model.FocusModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.villa.HisVillaActivity;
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

public class HisVillaSceneFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    /**
     * Header widgets, looked up in initHeadView from the inflated header layout rather than from
     * m_view; they stay null until initHeadView has run.
     */
    private TextView tv_sign, tvVillaTopHot, tvVillaTopCare, tvVillaTopDynamic, tvVillaTopCharm, tvVillaTopCharmName, tvGrade, tvMedalName;
    private TextView villaName, noVillaText, buyVillaBtn;
    private ImageView starImg, bgImg;

    private ImageView rightUserImg, leftUserImg, head, tonzImg, mountainImg, toisland, ivRankMedal;
    private ActionView av;
    private RelativeLayout llPerSon;
    private ImageView rImg, sexImg, leftRankmedal;
    private TextView nameTv, infoTv1, infoTv2, ageTv, grTv, leftMedalname, leftUsergrade;
    private ImageView typeImg, villaImg;
    /**
     * Request keys stored by setSceneType. sceneType and roomId decide which endpoint sendRequest
     * calls. uid is sent as the uid of every scene request and as lover_id when the buy button is
     * tapped.
     */
    private String sceneType, roomId, floorId, uid;

    private LinearLayout chatLayout, giftLayout, focusLayout;
    private AutoLinearLayout actionViewLayout;
    private View actionViewBtn, centerView;
    private View headView;
    private ImageView leftHead, leftUserGender, actionIcon;
    private TextView makeFriendBtn, leftUserName, leftUserAge, hotText, hotRankText, tvAnalog;
    private ImageView hotIcon, valueName, valueSize;


    private TextView actionName;
    private LinearLayout actionFinishLayout;
    private TextView gzTv;
    private TableRow valueLayout;

    /**
     * isCreated and isVisible gate loading together: whichever of onViewCreated and
     * setUserVisibleHint happens second triggers getData, so a page that is never shown sends no
     * request. Each later return to visibility loads the data again.
     */
    private boolean isCreated = false;
    private boolean isVisible = false;
    private XListView mListView;
    private List<RibaoInfo> contentList = new ArrayList<>();

    /**
     * Last model parsed from a scene, room or floor reply, and null until the first reply arrives.
     * onClick and sendFocusRequest check it for that reason, and getActionInfo and submitAnwerInfo
     * read the owner's uid from it.
     */
    private SceneInfoModel sceneInfoModel;
    /**
     * Built once in initData and reused for every task question shown by setActionView.
     */
    private ActionQuestionDialog actionQuestionDialog;

    /**
     * When true, a tip whose homefinishtype is -1 opens the task banner as soon as scene data
     * arrives; when false, the user has to tap the action view to fetch the task.
     */
    private boolean isAction;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_villa_scene;
    }

    /**
     * Binds the widgets that live directly in m_view, then builds the header and attaches it to
     * the list before the adapter, so the list body is the header itself.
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
        focusLayout = (LinearLayout) m_view.findViewById(R.id.layout_focus);
        chatLayout = (LinearLayout) m_view.findViewById(R.id.layout_whisper);
        giftLayout = (LinearLayout) m_view.findViewById(R.id.layout_gift);
        gzTv = (TextView) m_view.findViewById(R.id.gzTv);
        // initHeadView must run before addHeaderView, because headView is null until it is
        // inflated there.
        initHeadView();
        mListView.addHeaderView(headView);
        // Both pull gestures are off, so the XListView refresh and load-more callbacks further
        // down have no work to do and stay empty.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
        // All three bottom buttons share this fragment's onClick, which tells them apart by view
        // id.
        focusLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // Hides the shortcut image for the scene this page already shows. sceneType "0" hides the
        // villa image, "1" and "4" hide the tonz image, and "2" hides the mountain image; any
        // other value, null included, hides none. This matches onClick, where tonz selects
        // fragment 1 and mountain fragment 2. It needs setSceneType and initHeadView to have run
        // first.
        Logger.errord("initData………………" + activity);
        actionQuestionDialog = new ActionQuestionDialog(context);
        if ("0".equals(sceneType)) {
            villaImg.setVisibility(View.GONE);
        } else if ("1".equals(sceneType)) {
            tonzImg.setVisibility(View.GONE);
        } else if ("2".equals(sceneType)) {
            mountainImg.setVisibility(View.GONE);
        } else if ("4".equals(sceneType)) {
            tonzImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Marks the view as ready, and loads right away only if the visibility hint has already
        // arrived; otherwise setUserVisibleHint loads later.
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        if (isVisible) {
            getData();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint can arrive before the view exists. In that case only isVisible is
        // recorded, and onViewCreated starts the load later.
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isCreated && isVisible) {
            getData();
        }
    }

    private void getData() {

        // The host's right add view shows only for scene "0" with a roomId other than "0". A null
        // roomId also passes, because equals is called on the literal. The casts require the host
        // to be HisVillaScenesActivity.
        if ("0".equals(sceneType) && !"0".equals(roomId)) {
            ((HisVillaScenesActivity) activity).showRightAddView(true);
        } else {
            ((HisVillaScenesActivity) activity).showRightAddView(false);
        }
        ((HisVillaScenesActivity) activity).setTitleText("");
        // Turns the loading indicator on. Every request callback below turns it off again, on
        // success and on failure.
        setListLoading(true);
        sendRequest();
    }

    private void sendRequest() {
        // Routing example: sceneType "2" calls getSceneInfo whatever roomId holds. sceneType "0"
        // or null with roomId "7" calls getRoomInfo. sceneType "0" with roomId "0" or null falls
        // through to getFloorInfo.
        if (sceneType != null && !"0".equals(sceneType)) {
            getSceneInfo();
        } else if (roomId != null && !"0".equals(roomId)) {
            getRoomInfo();
        } else {
            getFloorInfo();
        }

    }

    /**
     * Only stores the keys and sends nothing. It must be called before the fragment loads, and
     * values changed afterwards take effect on the next getData.
     */
    public void setSceneType(String sceneType, String roomId, String floorId, String uid, boolean isAction) {
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.floorId = floorId;
        this.uid = uid;
        this.isAction = isAction;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    private void initHeadView() {
        // Inflating with a null parent drops the root's own layout params; the list supplies its
        // own when the view becomes a header.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_his_villa_scene_head, null);
        villaName = (TextView) headView.findViewById(R.id.villa_name);
        starImg = (ImageView) headView.findViewById(R.id.starImg);
        noVillaText = (TextView) headView.findViewById(R.id.noVilla_text);
        buyVillaBtn = (TextView) headView.findViewById(R.id.buy_villa);
        bgImg = (ImageView) headView.findViewById(R.id.bgImg);
        rightUserImg = (ImageView) headView.findViewById(R.id.right_userImg);
        av = (ActionView) headView.findViewById(R.id.av_dialog);
        leftUserImg = (ImageView) headView.findViewById(R.id.left_userImg);
        llPerSon = (RelativeLayout) headView.findViewById(R.id.ll_person);
        tv_sign = (TextView) headView.findViewById(R.id.tv_sign);
        tvVillaTopHot = (TextView) headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = (TextView) headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = (TextView) headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = (TextView) headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = (TextView) headView.findViewById(R.id.tv_villa_top_charm_name);
        head = (ImageView) headView.findViewById(R.id.head);
        ivRankMedal = (ImageView) headView.findViewById(R.id.iv_rankmedal);
        tvGrade = (TextView) headView.findViewById(R.id.tv_usergrade);
        tvMedalName = (TextView) headView.findViewById(R.id.tv_medalname);
        nameTv = (TextView) headView.findViewById(R.id.nameTv);
        infoTv1 = (TextView) headView.findViewById(R.id.infoTv1);
        infoTv2 = (TextView) headView.findViewById(R.id.infoTv2);
        rImg = (ImageView) headView.findViewById(R.id.rImg);
        sexImg = (ImageView) headView.findViewById(R.id.sexImg);
        ageTv = (TextView) headView.findViewById(R.id.ageTv);
        grTv = (TextView) headView.findViewById(R.id.grTv);
        typeImg = (ImageView) headView.findViewById(R.id.typeImg);
        villaImg = (ImageView) headView.findViewById(R.id.iv_villa);
        tonzImg = (ImageView) headView.findViewById(R.id.iv_tonz);
        mountainImg = (ImageView) headView.findViewById(R.id.iv_mountain);
        toisland = (ImageView) headView.findViewById(R.id.iv_toisland);
        actionViewBtn = headView.findViewById(R.id.actionViewBtn);
        actionViewLayout = (AutoLinearLayout) headView.findViewById(R.id.actionView_layout);
        actionName = (TextView) headView.findViewById(R.id.tv_actionName);
        actionIcon = (ImageView) headView.findViewById(R.id.iv_actionIcon);
        // The top-rank badge in the shared header layout is hidden on this page.
        headView.findViewById(R.id.iv_topRank).setVisibility(View.GONE);

        leftHead = (ImageView) headView.findViewById(R.id.left_head);
        leftRankmedal = (ImageView) headView.findViewById(R.id.rankmedal);
        leftMedalname = (TextView) headView.findViewById(R.id.medalname);
        leftUsergrade = (TextView) headView.findViewById(R.id.usergrade);
        leftUserName = (TextView) headView.findViewById(R.id.left_userName);
        leftUserGender = (ImageView) headView.findViewById(R.id.left_userGender);
        leftUserAge = (TextView) headView.findViewById(R.id.left_userAge);
        makeFriendBtn = (TextView) headView.findViewById(R.id.tv_makeFriend);
        hotText = (TextView) headView.findViewById(R.id.tv_hot);
        hotRankText = (TextView) headView.findViewById(R.id.tv_hotRank);
        hotIcon = (ImageView) headView.findViewById(R.id.hotRankIcon);




        // These header views all route to onClick, which tells them apart by view id.
        buyVillaBtn.setOnClickListener(this);
        villaImg.setOnClickListener(this);
        tonzImg.setOnClickListener(this);
        mountainImg.setOnClickListener(this);
        toisland.setOnClickListener(this);
        head.setOnClickListener(this);
        rightUserImg.setOnClickListener(this);
        typeImg.setOnClickListener(this);
        makeFriendBtn.setOnClickListener(this);

        // Tapping the action view fetches the question for that tip's hometype, turned into a
        // String by concatenation, through getActionInfo.
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean tipInfoBean) {
                getActionInfo(tipInfoBean.getHometype() + "");
            }
        });

    }

    @Override
    public void event() {

    }

    /**
     * 获取场景信息
     */
    private void getSceneInfo() {
        // Posts key=sceneType and the stored uid to getsceneinfo. OkHttp calls back on a worker
        // thread, so the body is read there and only parsing and UI work is posted to the main
        // thread. A failure just ends loading and shows the list without any message.
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = VersionUtils.getVersionCode(context) + "";
        if (!StringUtil.isEmpty(versionCode)) {
            versionCode = VersionUtils.getVersionCode(context) + "";
        } else {
            versionCode = "";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("version", versionCode);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("key", sceneType);
        params.put("uid", uid);
        String address = com.xj.utils.UrlUtils.getUrl("?c=scene&m=getsceneinfo");
        HttpUtil.sendOkHttpPostRequest(address, params, new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                // string() consumes the body, so it is read once here and captured as a final
                // local for the UI runnable.
                final String responseData = response.body().string();
                KLog.d(sceneType + "场景信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        SceneInfoModel model = gson.fromJson(responseData, SceneInfoModel.class);
                        // sceneInfoModel is assigned before setData is called, because setData
                        // reads the gender from this field, not from its parameter.
                        sceneInfoModel = model;
                        setData(model);
                        av.setActionData(model.getData().getTipinfo(), 1);
                        // An unfinished tip (homefinishtype -1) together with isAction goes
                        // straight to getActionInfo, which reads the owner uid from
                        // sceneInfoModel, already assigned above.
                        if (model.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                            getActionInfo(model.getData().getTipinfo().getHometype() + "");
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取房间
     */
    private void getRoomInfo() {
        // Same flow as getSceneInfo, but against getscenedetail, with roomId sent as type.
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = VersionUtils.getVersionCode(context) + "";
        if (!StringUtil.isEmpty(versionCode)) {
            versionCode = VersionUtils.getVersionCode(context) + "";
        } else {
            versionCode = "";
        }
        params.put("version", versionCode);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", roomId);
        params.put("uid", uid);
        String address = com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail");
        HttpUtil.sendOkHttpPostRequest(address, params, new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "房间信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        // The reply shares SceneInfoModel with the scene and floor requests, so
                        // setData and the action view handle all three alike.
                        SceneInfoModel model = gson.fromJson(responseData, SceneInfoModel.class);
                        sceneInfoModel = model;
                        setData(model);
                        av.setActionData(model.getData().getTipinfo(), 1);
                        if (model.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                            getActionInfo(model.getData().getTipinfo().getHometype() + "");
                        }

                    }
                });
            }
        });
    }

    /**
     * 获取密友房间信息
     */
    private void getFloorInfo() {
        // Same flow against getroomdetail, sending floorId as floorid.
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = VersionUtils.getVersionCode(context) + "";
        if (!StringUtil.isEmpty(versionCode)) {
            versionCode = VersionUtils.getVersionCode(context) + "";
        } else {
            versionCode = "";
        }
        params.put("version", versionCode);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("floorid", floorId);
        params.put("uid", uid);
        // 日志中不输出用户令牌
        Map<String, String> logParams = new HashMap<String, String>(params);
        logParams.remove("user_token");
        Logger.errord("请求参数：" + logParams);
        String address = com.xj.utils.UrlUtils.getUrl("?c=scene&m=getroomdetail");
        HttpUtil.sendOkHttpPostRequest(address, params, new Callback() {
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(floorId + "密友房间信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        SceneInfoModel model = gson.fromJson(responseData, SceneInfoModel.class);
                        sceneInfoModel = model;
                        setData(model);
                        // In this loader, a reply without tipinfo is accepted: the action view
                        // update and the automatic task are both skipped.
                        if (model.getData().getTipinfo() != null) {
                            av.setActionData(model.getData().getTipinfo(), 1);
                            if (model.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                                getActionInfo(model.getData().getTipinfo().getHometype() + "");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 获取任务详情
     */
    private void getActionInfo(final String id) {
        // Asks gethomequestion for task id on behalf of the loaded owner's uid, so it must run
        // only after sceneInfoModel is set. Failures are dropped silently. The parsed
        // ActionInfoModel goes to setActionView, which decides whether a banner appears.
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = VersionUtils.getVersionCode(context) + "";
        if (!StringUtil.isEmpty(versionCode)) {
            versionCode = VersionUtils.getVersionCode(context) + "";
        } else {
            versionCode = "";
        }
        params.put("version", versionCode);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("hometype", id);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        String address = com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion");
        HttpUtil.sendOkHttpPostRequest(address, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "任务信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and setActionView both touch views, so they run inside the
                        // main-thread runnable.
                        ActionInfoModel model = new Gson().fromJson(responseData, ActionInfoModel.class);
                        setActionView(model);
                    }
                });
            }
        });
    }


    /**
     * 提交回答信息
     */
    private void submitAnwerInfo(String answer, String id) {
        // Posts the chosen answer and the task id to finishhome for the owner uid. On failure
        // nothing happens, so the question dialog stays open.
        Map<String, String> params = new HashMap<String, String>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = VersionUtils.getVersionCode(context) + "";
        if (!StringUtil.isEmpty(versionCode)) {
            versionCode = VersionUtils.getVersionCode(context) + "";
        } else {
            versionCode = "";
        }
        params.put("version", versionCode);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("answer", answer);
        params.put("id", id);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        String address = com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome");
        HttpUtil.sendOkHttpPostRequest(address, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "回答问题：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerResultModel model = new Gson().fromJson(responseData, AnswerResultModel.class);
                        // Looks the analog text up in m_view again; it is the same id that
                        // initView bound.
                        tvAnalog = (TextView) m_view.findViewById(R.id.tv_analog);
                        // The analog text changes only when the server sends a non-empty value;
                        // otherwise the old text stays.
                        if (!TextUtils.isEmpty(model.analog)) {
                            tvAnalog.setText(model.analog);
                        }
                        actionQuestionDialog.dismiss();
                        // The button is hidden so the finished task cannot be answered again from
                        // this banner.
                        actionViewBtn.setVisibility(View.GONE);

                        // Cancelling the endless bob fires the end listener set in startAnimation,
                        // which clears and hides actionViewLayout. getAnimation is null if the
                        // banner was never animated.
                        if ((actionViewLayout.getAnimation()) != null) {
                            actionViewLayout.getAnimation().cancel();
                        }
                        setLeonidsAnimation(model);
                    }
                });
            }
        });
    }


    /**
     * 设置中间各种名字之类的UI
     *
     * @param model
     */
    private void setData(final SceneInfoModel model) {
        ((HisVillaScenesActivity)activity).setTitleText(model.getData().getTitle());
        // Fills both the centre profile and the left panel from data.base. The medal is worked out
        // once from clevel and gender and reused for both panels.
        tv_sign.setText(model.getData().getBase().getCharmrank() + "");
        //头像
        Glide.with(MyApplication.getContext()).load(model.getData().getBase().getUserurl())
                .bitmapTransform(new GlideRoundTransform(context)).crossFade(1000).into(head);
        // Gender is passed as a String by concatenation, so a null gender arrives as the text
        // "null".
        GetUserMedalUtil.UserMedalDta medal = new GetUserMedalUtil().getMedal(model.getData().getBase().getClevel(),
                model.getData().getBase().getUsergender() + "");
        ivRankMedal.setImageResource(medal.getRes());
        tvGrade.setText(model.getData().getBase().getClevel() + "");
        tvMedalName.setText(medal.getMedalName());
        //用户名
        nameTv.setText(model.getData().getBase().getUserusername());
        //简介
        infoTv1.setText("门牌号：" + model.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + model.getData().getBase().getUserprovince() + " - " + model.getData().getBase().getUsercity());

        tvVillaTopHot.setText(model.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(model.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(model.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(model.getData().getBase().getCharm() + "");

        //按性别设置头像、性别图标和指数名称
        if ("1".equals(model.getData().getBase().getUsergender())) {
            // Only the string "1" counts as male; any other value, null included, takes the female
            // assets.
            rImg.setImageResource(R.mipmap.dyj_nan);
            sexImg.setImageResource(R.drawable.icon_man);
            tvVillaTopCharmName.setText("幸福指数");
        } else {
            rImg.setImageResource(R.mipmap.dyj_nv);
            sexImg.setImageResource(R.drawable.icon_woman);
            tvVillaTopCharmName.setText("幸福指数");
        }
        //按性别设置数值名称图标
        Object gender = sceneInfoModel.getData().getLogin()==null? sceneInfoModel.getData().getLover().getGender() : sceneInfoModel.getData().getLogin().getUsergender();
        if ("1".equals(gender)) {
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }
        //年龄
        ageTv.setText(" " + model.getData().getBase().getUserage() + " ");
        //等级
        grTv.setText("LV 99");
        //别墅名
        villaName.setText(model.getData().getBase().getHouseinfo().getHouse_name());

        //双方头像
        if ("1".equals(model.getData().getBase().getUsergender())) { //男
            // A local placeholder drawable is set first. displayImage then loads right_url into
            // the same view, and the placeholder shows until that load replaces it. rImg gets the
            // same treatment.
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }
        //右边人的头像
        imageLoader.displayImage(model.getData().getRight_url(),
                rImg, ImageOptions.options_head);
        //左边人的头像
        imageLoader.displayImage(model.getData().getLeft_url(),
                leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(model.getData().getRight_url(),
                rightUserImg, ImageOptions.options_head);
        //人物可见
        llPerSon.setVisibility(View.VISIBLE);
        //背景
        imageLoader.displayImage(model.getData().getScenebg(),
                bgImg, ImageOptions.options_nocache);

        //按别墅等级设置星级和按钮
        switch (model.getData().getBase().getHouseinfo().getHouse_grade()) {
            case 0:
                setVillaStarView(false);
                starImg.setImageResource(R.drawable.star_0);
                buyVillaBtn.setText("帮ta开通");
                break;
            case 1:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_1);
                buyVillaBtn.setText("帮ta升级");
                break;
            case 2:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_2);
                buyVillaBtn.setText("帮ta升级");
                break;
            case 3:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_3);
                buyVillaBtn.setText("帮ta升级");
                break;
            case 4:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_4);
                buyVillaBtn.setText("帮ta升级");
                break;
            case 5:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_5);
                buyVillaBtn.setText("帮ta升级");
                break;
            case 6:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_6);
                buyVillaBtn.setText("帮ta升级");
                break;
            case 7:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_7);
                buyVillaBtn.setText("帮ta升级");
                break;
            default:
                break;
        }
        // The left panel repeats the avatar with a circle transform, while the centre head above
        // uses a rounded one.
        Glide.with(MyApplication.getContext()).load(model.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(context)).crossFade(1000)
                .into(leftHead);
        leftRankmedal.setImageResource(medal.getRes());
        leftMedalname.setText(medal.getMedalName());
        leftUsergrade.setText(model.getData().getBase().getClevel()+"");
        leftUserName.setText(model.getData().getBase().getUserusername());
        if("1".equals(model.getData().getBase().getUsergender())){
            leftUserGender.setImageResource(R.drawable.icon_man);
        }else{
            leftUserGender.setImageResource(R.drawable.icon_woman);
        }
        leftUserAge.setText(model.getData().getBase().getUserage()+"");
        // Example: rank 101 gives "(未上榜)"; rank 100 gives "(排名100)" and rank 3 gives "(排名3)". So
        // only ranks up to 100 are shown as numbers.
        String rank = model.getData().getBase().getRank() > 100 ? "(未上榜)" : "(排名" + model.getData().getBase().getRank()+")";
        hotText.setText("人气"+model.getData().getBase().getHot());
        hotRankText.setText(rank);
        // GetMedalUtil maps the hot value to an icon resource id, shown next to the popularity
        // text.
        hotIcon.setImageResource(GetMedalUtil.getMedal(model.getData().getBase().getHot()));
    }

    /**
     * true shows the villa name and stars and hides the no-villa text; false does the reverse, so
     * exactly one of the two is visible.
     */
    private void setVillaStarView(boolean isH) {
        if (isH) {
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
     * 设置任务信息
     *
     * @param model
     */
    private void setActionView(final ActionInfoModel model) {
        // A banner appears only when hname is non-null and non-empty. Otherwise the method returns
        // before wiring the button, so a button from an earlier task keeps its old listener.
        if (model.getHomedetail().getHname() != null && !model.getHomedetail().getHname().equals("")) {
            imageLoader.displayImage(model.getHomedetail().getHurl(),
                    actionIcon, ImageOptions.options_head);
            actionName.setText(model.getHomedetail().getHname());
            actionViewLayout.setVisibility(View.VISIBLE);
            actionViewBtn.setVisibility(View.VISIBLE);

            // The bob animation and av.translationViewShow start together, so the banner and the
            // action view appear at the same moment.
            startAnimation(actionViewLayout);
            av.translationViewShow();
        } else {
            return;
        }


        // Each call replaces the listener, so the dialog always shows the latest model. The answer
        // callback passes qid as the answer and id as the task id to submitAnwerInfo.
        actionViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionQuestionDialog.show(model, new ActionQuestionDialog.OnAnswerClickListener() {
                    @Override
                    public void onAnswerClick(String qid, String id) {
                        submitAnwerInfo(qid, id);

                    }
                });
            }
        });
    }

    private void startAnimation(final View v) {


        // Arguments are fromX, toX, fromY, toY as absolute pixel offsets. x stays at 50, and y
        // moves from 150 to 250, a 100 px bob over 1000 ms.
        TranslateAnimation animation = new TranslateAnimation(50
                , 50, 150, 250);
        animation.setDuration(1000);
        // -1 is Animation.INFINITE, and with REVERSE each pass swings back, so one full
        // up-and-down cycle takes 2000 ms.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        // setAnimation attaches the animation and start lets it begin on the next draw. The
        // listener set just after still receives callbacks, since frames are drawn later on this
        // thread.
        v.setAnimation(animation);
        animation.start();
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Because repetition never ends, this runs only when the animation is cancelled,
                // as submitAnwerInfo does. It acts on actionViewLayout, the one view this method
                // is called with.
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }


        });

    }


    private void setLeonidsAnimation(final AnswerResultModel model) {
        // The finish overlay is shown first, then the digit image for the charm gain is picked.
        actionFinishLayout.setVisibility(View.VISIBLE);
        // Charm 0 to 9 picks the matching digit image, for example charm 3 gives icon_value_3. -1,
        // a null model or any other value keeps the image already there.
        if(model != null && model.getCharm()!=-1){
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
        // Both axes scale from 1 to 2 and settle at 1.5, while alpha rises from 0.5 to 1. The
        // three animators play together.
        ObjectAnimator x = ObjectAnimator.ofFloat(valueLayout, "scaleX", new float[]{1f, 2f, 1.5f});
        ObjectAnimator y = ObjectAnimator.ofFloat(valueLayout, "scaleY", new float[]{1f, 2f, 1.5f});
        ObjectAnimator z = ObjectAnimator.ofFloat(valueLayout, "alpha", new float[]{0.5f, 0.8f, 1f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(x, y, z);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the pop ends, the overlay is hidden, the action view switches to the next
                // tip (ntipinfo), and the reward tip dialog opens.
                actionFinishLayout.setVisibility(View.GONE);
                av.setActionData(model.getNtipinfo(), 1);
                showDialog.show(model.getTipinfo(), false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String content) {
                        String mesg = "";
                        // The second dialog's text uses the same gender rule as setData, and both
                        // branches give the same happiness line.
                        Object gender = sceneInfoModel.getData().getLogin() == null ? sceneInfoModel.getData().getLover().getGender() : sceneInfoModel.getData().getLogin().getUsergender();
                        if ("1".equals(gender)) {
                            mesg = "幸福指数：+" + model.getCharm();
                        } else {
                            mesg = "幸福指数：+" + model.getCharm();
                        }
                        String s = mesg;
                        // Second dialog: the left "go home" button starts MainActivity, and the
                        // right "keep visiting" button does nothing in this code.
                        showDialog.show(false, "你和该邻居玩的都很开心！", "回家", "继续访问Ta家", s, new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String content) {
                                startActivity(new Intent(context, MainActivity.class));
                            }

                            @Override
                            public void rightOnclick(String content) {

                            }
                        });
                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The 1500 ms pop waits 1000 ms before starting, so it ends about 2.5 s after this call,
        // while the particle bursts below start at once.
        animatorSet.setDuration(1500);
        animatorSet.setStartDelay(1000);
        animatorSet.start();
        // Arguments are the activity, at most 1000 particles, the drawable, and a 3000 ms
        // lifetime. Particles leave at speeds from 0.05 to 0.2 in any direction from 0 to 360
        // degrees, spin at 60 degrees per second and drift with a small acceleration. oneShot
        // emits the given count from centerView a single time.
        ParticleSystem ps = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000);
        ps.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 8);

        // The other fifteen systems use the same settings with their own drawables; only the burst
        // count differs. Across all sixteen, the counts add up to 260 particles.
        ParticleSystem ps2 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000);
        ps2.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem ps3 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000);
        ps3.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        ParticleSystem ps4 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000);
        ps4.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        ParticleSystem ps5 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000);
        ps5.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        ParticleSystem ps6 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000);
        ps6.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        ParticleSystem ps7 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000);
        ps7.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem ps8 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000);
        ps8.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);

        ParticleSystem ps9 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000);
        ps9.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        ParticleSystem ps10 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000);
        ps10.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        ParticleSystem ps11 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000);
        ps11.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        ParticleSystem ps12 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000);
        ps12.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        ParticleSystem ps13 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000);
        ps13.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        ParticleSystem ps14 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000);
        ps14.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        ParticleSystem ps15 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000);
        ps15.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 4);

        ParticleSystem ps16 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000);
        ps16.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 3);


    }
    @Override
    public void setValue() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onClick(View view) {
        // Handles the bottom bar, the header images and the buttons. Every branch that opens
        // another user's page first checks that sceneInfoModel has loaded.
        switch (view.getId()) {
            case R.id.layout_gift:
                if (sceneInfoModel == null) {
                    return;
                }
                Intent helpIntent = new Intent(context, HelpTawishActivityV2.class);
                // The loaded owner's uid is passed under the extra key data0.
                helpIntent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(helpIntent);
                break;
            case R.id.tv_makeFriend:
            case R.id.typeImg:
                if (sceneInfoModel == null) {
                    return;
                }
                Intent familyIntent = new Intent(context, FamilyRequestActivity.class);
                familyIntent.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(familyIntent);
                break;
            case R.id.layout_whisper:
                if (sceneInfoModel == null) {
                    return;
                }
                // This local uid hides the uid field, so the chat opens with the loaded owner's id
                // rather than the key passed to setSceneType.
                String uid = sceneInfoModel.getData().getBase().getUseruid();
                String userName = sceneInfoModel.getData().getBase().getUserusername();
                KLog.e("发起悄悄话uid:" + uid + ",userName:" + userName);
                PublicStartActivityOper.startChat(context, 3, false, uid, userName);
                break;
            case R.id.buy_villa:
                Intent intent = new Intent(context, HousingMallActivity.class);
                // This uses the uid field, not the loaded model. The label decides the type:
                // "帮ta升级" sends help_type 2 with the current grade, and any other label sends 1.
                // In this code only setData writes the upgrade label, so the model is loaded
                // whenever the grade is read.
                intent.putExtra("lover_id", this.uid);
                if (buyVillaBtn.getText().toString().equals("帮ta升级")) {
                    intent.putExtra("help_type", "2");
                    intent.putExtra("house_grade", sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade());
                } else {
                    intent.putExtra("help_type", "1");
                }

                startActivity(intent);
                break;
            // The tonz, mountain and island images switch the host to fragments 1, 2 and 3.
            case R.id.iv_tonz:
                ((HisVillaScenesActivity) activity).setCurrentFragment(1);
                break;
            case R.id.iv_mountain:
                ((HisVillaScenesActivity) activity).setCurrentFragment(2);
                break;
            case R.id.iv_toisland:
                ((HisVillaScenesActivity) activity).setCurrentFragment(3);
                break;
            case R.id.iv_villa:
                if (sceneInfoModel == null) {
                    return;
                }
                Intent villaInfo = new Intent(context, HisVillaActivity.class);
                villaInfo.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(villaInfo);
                break;
            case R.id.right_userImg:
                // Tapping the right avatar brings the action view back with the same call
                // setActionView uses.
                av.translationViewShow();
                break;
            case R.id.head:
                if (sceneInfoModel == null) {
                    return;
                }
                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class,
                        new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.layout_focus:
                sendFocusRequest();
                break;
        }

    }

    /**
     * 关注
     */
    private void sendFocusRequest() {
        // Posts the owner uid as visitor_uid to visitor add. Before any scene reply arrives it
        // only shows a wait toast.
        if(sceneInfoModel == null){
            ToastUtils.show("数据加载中，请稍后！");
            return;
        }
        String token = AppUserHelp.getAppManager().getToken();
        String versionCode = VersionUtils.getVersionCode(context) + "";
        if (!StringUtil.isEmpty(versionCode)) {
            versionCode = VersionUtils.getVersionCode(context) + "";
        } else {
            versionCode = "";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", token);
        params.put("version", versionCode);
        params.put("visitor_uid", sceneInfoModel.getData().getBase().getUseruid());
        String address = com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add");
        HttpUtil.sendOkHttpPostRequest(address, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta人别墅关注返回：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FocusModel model = new Gson().fromJson(responseData, FocusModel.class);
                        // Status 1 or 3 switches the label to followed and shows the server's
                        // desc. Other statuses, and network failures, leave the label unchanged.
                        if (model.getGz_status() == 1 || model.getGz_status() == 3) {
                            gzTv.setText("已关注");
                            ToastUtils.show(model.getDesc());
                        }
                    }
                });
            }
        });
    }
}
