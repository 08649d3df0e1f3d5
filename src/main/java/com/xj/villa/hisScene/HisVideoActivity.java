/*
 * Shows another user's scene page as a pull-to-refresh list, with the user's profile, counters and
 * a two-column media grid in its header, plus a task bubble and a question-and-answer flow.
 * initData reads the viewed user's uid and the scene id from the intent and calls getRoomInfo.
 * That request fills the header through setData, the grid through setSceneVideoData and the task
 * view through av. Pull-to-refresh resets page to 1 and repeats that request, while load-more
 * increments page and calls getMediaList. sceneInfoModel, stored from each detail response, is
 * shared state: click handlers and the task, answer and focus requests read the viewed user's uid
 * from it. Locked grid items lead to a gift screen, and a HelpTarenWishEvent from the EventBus
 * unlocks the item remembered in currentPosition.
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
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.plattysoft.leonids.ParticleSystem;
import com.socks.library.KLog;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.main.MainActivity;
import com.xj.model.ActionInfoModel;
import com.xj.model.AnswerResultModel;
import com.xj.model.FocusModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.SceneMediaModel;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.model.photowall.PhotoWallListModel;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.widget.ActionQuestionDialog;
import com.zhy.autolayout.AutoLinearLayout;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Implements the XListView listener to get pull-to-refresh and load-more callbacks, and
 * View.OnClickListener for the fixed buttons and header views. It registers on the EventBus in
 * onCreate and unregisters in onDestroy, so onEventMainThread receives events only between those
 * two calls.
 */
public class HisVideoActivity extends BaseAppCompatActivityMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    private View actionViewBtn;
    private LinearLayout actionFinishLayout;
    private TextView tvAnalog;
    private TableRow valueLayout;
    private ImageView valueName;
    private ImageView valueSize;
    private View centerView;
    private ImageView rightUserImg;
    private ActionView av;
    private ImageView leftUserImg;
    private RelativeLayout llPerSon;
    private AutoLinearLayout actionViewLayout;
    private TextView actionName;
    private ImageView actionIcon;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopCharm;
    private TextView tvVillaTopCharmName;
    private ImageView ivRankMedal;
    private TextView tvGrade;
    private TextView tvMedalName;
    private XListView mListView;
    private View headView;
    private ImageView head;
    private TextView nameTv;

    private TextView tv_sign;
    private TextView infoTv1;
    private TextView infoTv2;
    private ImageView rImg;

    private ImageView sexImg;
    private TextView ageTv;
    private TextView grTv;


    /**
     * Scene id read from the "data1" extra and sent as the "type" parameter of the scene detail
     * request.
     */
    private String roomId;
    /**
     * Stays null until the first detail response is parsed, so click handlers and sendFocusRequest
     * check it before reading the viewed user's uid.
     */
    private SceneInfoModel sceneInfoModel;
    private ImageView typeImg;


    private List<RibaoInfo> contentList = new ArrayList<>();

    private LinearLayout focusLayout;
    private LinearLayout chatLayout;
    private LinearLayout giftLayout;
    /**
     * Starts false. getRoomInfo fetches task info on its own only while this is true and the scene
     * reports homefinishtype -1.
     */
    private boolean isAction = false;
    private TextView gzTv;

    private ActionQuestionDialog actionQuestionDialog;
    /**
     * Viewed user's id, read from the "data0" extra and sent as "uid" in both the detail request
     * and the media list request.
     */
    private String uid;


    private HisSceneVideoAdapter sceneVideoAdapter;
    private LinearLayout mediaEmptyLayout;
    private DCGridView videoGridLayout;
    /**
     * One-based page number shared by both list requests. Page 1 makes setSceneVideoData replace
     * the grid contents, and any higher page makes it append.
     */
    private int page = 1;
    /**
     * Index in dataList of the item whose unlock gift is pending, or -1 when none is. It is set
     * when the gift dialog is confirmed and cleared by onEventMainThread or by a page-1 reload.
     */
    private int currentPosition = -1;
    /**
     * Media items collected across pages. The same list instance is handed to sceneVideoAdapter,
     * so edits made here show after the adapter is notified.
     */
    private List<SceneMediaModel> dataList = new ArrayList<>();

    /**
     * Binds the activity-level views before initHeadView runs, because initHeadView attaches
     * listeners to rightUserImg and av, which are found here.
     */
    @Override
    public void initView() {
        mListView = (XListView) findViewById(R.id.xlistview);
        actionFinishLayout = (LinearLayout) findViewById(R.id.action_finish_layout);
        tvAnalog = (TextView) findViewById(R.id.tv_analog);
        valueLayout = (TableRow) findViewById(R.id.value_layout);
        valueName = (ImageView) findViewById(R.id.villa_value_name);
        valueSize = (ImageView) findViewById(R.id.villa_value);

        centerView = findViewById(R.id.centerView);
        rightUserImg = (ImageView) findViewById(R.id.right_userImg);
        av = (ActionView) findViewById(R.id.av_dialog);
        leftUserImg = (ImageView) findViewById(R.id.left_userImg);
        llPerSon = (RelativeLayout) findViewById(R.id.ll_person);

        actionViewBtn = findViewById(R.id.actionViewBtn);
        actionViewLayout = (AutoLinearLayout) findViewById(R.id.actionView_layout);
        actionName = (TextView) findViewById(R.id.tv_actionName);
        actionIcon = (ImageView) findViewById(R.id.iv_actionIcon);

        focusLayout = (LinearLayout) findViewById(R.id.layout_focus);
        chatLayout = (LinearLayout) findViewById(R.id.layout_whisper);
        giftLayout = (LinearLayout) findViewById(R.id.layout_gift);
        gzTv = (TextView) findViewById(R.id.gzTv);

        initHeadView();
        mListView.addHeaderView(headView);
        // Load-more starts disabled. setSceneVideoData enables it only after a response returns a
        // full batch of 10 items.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);


        focusLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
    }


    @Override
    public void event() {

    }

    /**
     * The question dialog is created before any request can lead to setActionView needing it. The
     * two intent extras are read before getData, because getRoomInfo sends them.
     */
    @Override
    public void initData() {

        actionQuestionDialog = new ActionQuestionDialog(context);
        // Placeholder title, which setData replaces with the scene title from the detail response.
        setActivityTitle("直播间");
        uid = getIntent().getStringExtra("data0");
        roomId = getIntent().getStringExtra("data1");
        getData();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onEventMainThread receive HelpTarenWishEvent after the gift screen.
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_his_video;
    }

    /**
     * Turns the list loading state on. Both callbacks of getRoomInfo turn it off again.
     */
    private void getData() {
        setListLoading(true);
        getRoomInfo();
    }

    /**
     * Inflates the list header, binds its profile and counter views, and sets up the two-column
     * media grid along with its item click handling. It also hooks the head, type icon, right
     * avatar and task bubble to their handlers.
     */
    private void initHeadView() {
        headView = LayoutInflater.from(context).inflate(R.layout.layout_his_villa_media_scene_head, null);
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
        // The top-rank view in the shared header layout is hidden on this page.
        View iv = headView.findViewById(R.id.iv_topRank);
        iv.setVisibility(View.GONE);
        //视频
        mediaEmptyLayout = (LinearLayout) headView.findViewById(R.id.empty_layout);
        videoGridLayout = (DCGridView) headView.findViewById(R.id.media_gridLayout);
        sceneVideoAdapter = new HisSceneVideoAdapter(context, dataList);
        videoGridLayout.setAdapter(sceneVideoAdapter);
        videoGridLayout.setNumColumns(2);
        // Only items at position 3 or later whose cansee is 0 show the gift prompt. For example, a
        // locked item at position 2 gets no dialog from this listener, while a locked item at
        // position 3 does. Items that are already visible do nothing here.
        sceneVideoAdapter.setOnItemClickListenr(new HisSceneVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SceneMediaModel itemBean, final int position) {

                if (itemBean.getCansee() == 0 && position > 2) {
                    showDialog.show("温馨提示", "残忍拒绝", "立即送出", "查看该视频需要先传情哦~请选择你要赠送的礼物！", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String text) {
                            showDialog.dismiss();
                        }


                        @Override
                        public void rightOnclick(String text) {
                            // Remembers which grid item to unlock. The unlock itself happens in
                            // onEventMainThread when the gift screen posts its event, not in this
                            // callback.
                            currentPosition = position;
                            Intent intent = new Intent(context, HelpTawishActivityV2.class);
                            intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                            // Passes the media item's id as "data4" alongside the owner's uid, so
                            // the gift screen knows which item the gift is for.
                            intent.putExtra("data4", itemBean.getId());
                            startActivityForResult(intent, 1);
                        }
                    });
                }
            }
        });


        head.setOnClickListener(this);
        rightUserImg.setOnClickListener(this);
        typeImg.setOnClickListener(this);
        // A tap on the task bubble fetches the question for that tip's hometype. The fetch reads
        // sceneInfoModel, so it depends on a detail response having arrived.
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean bean) {
                getActionInfo("" + bean.getHometype());
            }
        });
    }


    /**
     * 获取场景详情
     */
    private void getRoomInfo() {
        // Builds the scene detail request. "type" carries the scene id, and "page" carries the
        // current page, so a refresh sends page 1.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionName = VersionUtils.getVersionCode(context) + "";
        versionName = StringUtil.isEmpty(versionName) ? "" : VersionUtils.getVersionCode(context) + "";
        map.put("version", versionName);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        //场景id
        map.put("type", roomId);
        map.put("page", page + "");
        map.put("uid", uid);

        // OkHttp calls these callbacks off the main thread, so every view update inside them is
        // posted through runOnUiThread.
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure, clears the loading state, stops both the refresh and the load-more
                // indicators, and shows a network-error toast. The page counter is left unchanged.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the network thread, and only the resulting string is passed
                // into the UI runnable.
                final String responseData = response.body().string();

                KLog.d(roomId + "媒体信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // The parsed model is stored in the field before anything else uses it, so
                        // later clicks and task requests see the latest scene.
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        HisVideoActivity.this.sceneInfoModel = sceneInfoModel;
                        setData(sceneInfoModel);
                        // The media list arrives inside the detail response. With page at 1,
                        // setSceneVideoData replaces the grid rather than appending.
                        setSceneVideoData(sceneInfoModel.getData().getMedialist());
                        //任务
                        av.setActionData(sceneInfoModel.getData().getTipinfo(), 3);
                        // homefinishtype -1 together with isAction true is the one case in which
                        // the task question is fetched without a tap on the bubble.
                        if (sceneInfoModel.getData().getTipinfo().getHomefinishtype() == -1) {
                            if (isAction) {
                                getActionInfo("" + sceneInfoModel.getData().getTipinfo().getHometype());
                            }
                        }

                        // Both indicators are stopped, because this request serves the first load
                        // and pull-to-refresh alike.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();

                    }
                });
            }
        });

    }


    /**
     * 获取任务信息，并设置
     */
    private void getActionInfo(String homeType) {

        // Asks for the task question of the given hometype, sending the viewed user's uid from
        // sceneInfoModel.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionName = VersionUtils.getVersionCode(context) + "";
        versionName = StringUtil.isEmpty(versionName) ? "" : VersionUtils.getVersionCode(context) + "";
        map.put("version", versionName);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("hometype", homeType);
        map.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), map, new Callback() {
            // A failed task fetch is ignored, which leaves the task views as they were.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();

                KLog.d(roomId + "任务信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // setActionView shows the task only when the returned home detail has a
                        // non-empty name.
                        ActionInfoModel mModel = new Gson().fromJson(responseData, ActionInfoModel.class);

                        setActionView(mModel);
                    }
                });
            }
        });
    }

    /**
     * 提交问题答案
     */
    private void submitAnwerInfo(String answer, String id) {
        // Sends the answer and question id picked in the question dialog, together with the viewed
        // user's uid.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionName = VersionUtils.getVersionCode(context) + "";
        versionName = StringUtil.isEmpty(versionName) ? "" : VersionUtils.getVersionCode(context) + "";
        map.put("version", versionName);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("answer", answer);
        map.put("id", id);
        map.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only a toast on failure. The dialog stays open, so the user can answer again.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();

                KLog.d(roomId + "回答问题：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerResultModel answerResultModel = new Gson().fromJson(responseData, AnswerResultModel.class);
                        //回答完成后
                        if (!TextUtils.isEmpty(answerResultModel.analog)){
                            tvAnalog.setText(answerResultModel.analog);

                        }
                        actionQuestionDialog.dismiss();
                        actionViewBtn.setVisibility(View.GONE);
                        // Cancelling the looping translation fires its onAnimationEnd in
                        // startAnimation, which clears the animation and hides actionViewLayout.
                        if (actionViewLayout.getAnimation() != null) {
                            actionViewLayout.getAnimation().cancel();
                        }
                        setLeonidsAnimation(answerResultModel);
                    }
                });
            }
        });
    }

    /**
     * Merges one batch of media into the grid. Page 1 clears dataList first, then a non-empty
     * batch is appended. An empty total shows the empty layout and turns off load-more. Otherwise
     * load-more stays on only when this batch held exactly 10 items. For example, page 1 with 10
     * items enables it, and page 2 with 4 items brings the total to 14 and disables it. An empty
     * page 2 keeps the existing 10 items visible with load-more off.
     */
    private void setSceneVideoData(List<SceneMediaModel> list) {


        if (page == 1) {
            dataList.clear();
            // Positions from the old list mean nothing after clearing, so a pending unlock index
            // is dropped as well.
            currentPosition = -1;
        }

        if (list
                != null && list.size() > 0) {

            dataList.addAll(list);
        }
        if (dataList.size() == 0) {
            mediaEmptyLayout.setVisibility(View.VISIBLE);
            videoGridLayout.setVisibility(View.GONE);
            mListView.setPullLoadEnable(false);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            videoGridLayout.setVisibility(View.VISIBLE);

            if (list != null && list.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);

            }

        }
        // The adapter receives the same list it was built with.
        sceneVideoAdapter.setDataList(dataList);
    }


    /**
     * Fills the header from the detail response. The base section supplies the viewed user's name,
     * door number, hometown, level, medal and counters. The login section's gender decides only
     * the valueName icon.
     */
    private void setData(SceneInfoModel sceneInfoModel) {
        setActivityTitle(sceneInfoModel.getData().getTitle());

        tv_sign.setText(sceneInfoModel.getData().getBase().getCharmrank() + "");

        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideRoundTransform(context)).crossFade(1000).into(head);
        //头像左下角勋章
        GetUserMedalUtil.UserMedalDta medal = new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getBase()
                .getClevel(), String.valueOf(sceneInfoModel.getData().getBase().getUsergender()));
        ivRankMedal.setImageResource(medal.getRes());

        tvGrade.setText("" + sceneInfoModel.getData().getBase().getClevel());
        tvMedalName.setText(medal.getMedalName());

        nameTv.setText(sceneInfoModel.getData().getBase().getUserusername());
        infoTv1.setText("门牌号：" + sceneInfoModel.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + sceneInfoModel.getData().getBase().getUserprovince() + " - " + sceneInfoModel.getData().getBase().getUsercity());


        tvVillaTopHot.setText(sceneInfoModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(sceneInfoModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(sceneInfoModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(sceneInfoModel.getData().getBase().getCharm() + "");

        // Gender "1" picks the first set of images. Any other value, including null, falls to the
        // else branch.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            rImg.setImageResource(R.mipmap.dyj_nan);
            sexImg.setImageResource(R.drawable.icon_man);

        } else {
            tvVillaTopCharmName.setText("幸福指数");
            rImg.setImageResource(R.mipmap.dyj_nv);
            sexImg.setImageResource(R.drawable.icon_woman);
        }
        if ("1".equals(sceneInfoModel.getData().getLogin().getUsergender())) {
            valueName.setImageResource(R.mipmap.icon_action_haoqi);

        } else {
            valueName.setImageResource(R.mipmap.icon_action_meili);

        }
        ageTv.setText(" " + sceneInfoModel.getData().getBase().getUserage() + " ");
        // The grade label is fixed text rather than a value from the response.
        grTv.setText("LV 99");
        //设置双方头像
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            rightUserImg.setImageResource(R.mipmap.dyj_nan);

        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }
        // displayImage then loads the remote avatars into rImg and rightUserImg over the resources
        // set above, and loads the left avatar into leftUserImg.
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rImg, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rightUserImg, ImageOptions.options_head);
        llPerSon.setVisibility(View.VISIBLE);


    }

    /**
     * 设置任务
     */
    private void setActionView(final ActionInfoModel model) {

        if (model.getHomedetail().getHname() != null && !model.getHomedetail().getHname().equals("")) {
            imageLoader.displayImage(model.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);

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
                        public void onAnswerClick(String answer, String id) {
                            submitAnwerInfo(answer, id);
                        }
                    });


                }
            });
        }
    }

    /**
     * 任务光圈移动
     */
    private void startAnimation(final View layout) {
        TranslateAnimation trans = new TranslateAnimation(50.0f, 50.0f, 150.0f, 250.0f);
        trans.setDuration(1000L);
        trans.setRepeatCount(-1);
        trans.setRepeatMode(2);
        trans.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        layout.setAnimation(trans);
        trans.start();
        // The listener is attached after start(), and onAnimationEnd fires when submitAnwerInfo
        // cancels the animation.
        trans.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });

    }

    /**
     * Plays the reward sequence after an answer. A charm value from 0 to 9 picks the matching
     * digit image, while -1, a null model or any other value keeps the previous image. The value
     * row then scales and fades in, followed by two dialogs.
     */
    private void setLeonidsAnimation(final AnswerResultModel model) {
        actionFinishLayout.setVisibility(View.VISIBLE);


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

                default:
                    break;
            }
        }
        // Scale goes 1 to 2 and settles at 1.5 on both axes while alpha rises from 0.5 to 1. The
        // set runs for 1500 ms after a 1000 ms delay, so it ends about 2.5 seconds after the call.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(valueLayout, "scaleX",
                1, 2, 1.5f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(valueLayout, "scaleY",
                1, 2, 1.5f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(valueLayout, "alpha",
                0.5f, 0.8f, 1);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // When the scale ends, the finish layout hides, the bubble takes the next tip
                // info, and the tip dialog opens. Confirming that dialog opens a second dialog
                // showing the charm gain.
                actionFinishLayout.setVisibility(View.GONE);
                av.setActionData(model.getNtipinfo(), 3);
                showDialog.show(model.getTipinfo(), false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String text) {
                        String condition = "1".equals(sceneInfoModel.getData().getLogin().getUsergender()) ? "幸福指数：+" + model.getCharm() : "幸福指数：+" + model.getCharm();
                        showDialog.show(false, "你和该邻居玩的都很开心！", "回家", "继续访问Ta家", condition, new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String text) {
                                // The left button goes to MainActivity, and the right button has
                                // no action in this code.
                                startActivity(new Intent(context, MainActivity.class));
                            }

                            @Override
                            public void rightOnclick(String text) {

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
        set.setDuration(1500);
        set.setStartDelay(1000);
        set.start();

        // Sixteen one-shot particle bursts from centerView start right away, before the delayed
        // scale. Each allows up to 1000 particles living 3000 ms, with speed 0.05 to 0.2 in any
        // direction, rotation 60 and a slight acceleration. The burst sizes add up to 260
        // particles.
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 8);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 4);
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000).
                setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 3);

    }

    /**
     * Dispatches clicks by view id. The handlers that need the viewed user's uid return quietly
     * while sceneInfoModel is null. The right avatar only shows the bubble, and the focus button
     * does its own null check.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.typeImg:
                if (sceneInfoModel == null) {
                    return;
                }
                if (sceneInfoModel == null) {
                    return;
                }

                // Opens the family request screen for the viewed user, with the uid passed as
                // "data".
                intent = new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());

                startActivity(intent);
                break;
            case R.id.layout_whisper: //发起悄悄话
                if (sceneInfoModel == null) {
                    return;
                }
                String otherUserid = sceneInfoModel.getData().getBase().getUseruid();
                String otherUserName = sceneInfoModel.getData().getBase().getUserusername();
                KLog.e("发起悄悄话uid:" + otherUserid + ",userName:" + otherUserName);
                // Starts a chat with the viewed user, passing the uid and display name read from
                // the scene base.
                PublicStartActivityOper.startChat(context, 3, false, otherUserid, otherUserName);
                break;
            case R.id.layout_focus:// 关注
                sendFocusRequest();
                break;
            case R.id.layout_gift: //赠送礼物

                if (sceneInfoModel == null) {
                    return;
                }
                // The gift button opens the same gift screen as a locked grid item but sends no
                // item id, and it does not set currentPosition. A later event therefore unlocks
                // nothing.
                intent = new Intent(context, HelpTawishActivityV2.class);
                intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent);


                break;
            case R.id.right_userImg:
                //显示气泡
                av.translationViewShow();

                break;
            case R.id.head:
                if (sceneInfoModel == null) {
                    return;
                }

                // The avatar opens the detailed profile screen with the viewed user's uid as its
                // single argument.
                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class, new String[]{sceneInfoModel.getData().getBase().getUseruid()});

                break;
            default:
                break;
        }
    }


    /**
     * 发起关注请求
     */
    private void sendFocusRequest() {
        if (sceneInfoModel == null) {

            ToastUtils.show("数据加载中，请稍后！");
            return;
        }
        String token = AppUserHelp.getAppManager().getToken();
        String versionName = VersionUtils.getVersionCode(context) + "";
        versionName = StringUtil.isEmpty(versionName) ? "" : VersionUtils.getVersionCode(context) + "";
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", token);
        map.put("version", versionName);
        map.put("visitor_uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta人别墅关注返回：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FocusModel rModel = new Gson().fromJson(responseData, FocusModel.class);
                        if (rModel.getGz_status() == 1 || rModel.getGz_status() == 3) {
                            gzTv.setText("已关注");
                            ToastUtils.show(rModel.getDesc());
                        }


                    }
                });

            }
        });
    }


    /**
     * 获取媒体列表
     */
    private void getMediaList() {
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String versionName = VersionUtils.getVersionCode(context) + "";
        versionName = StringUtil.isEmpty(versionName) ? "" : VersionUtils.getVersionCode(context) + "";
        map.put("version", versionName);
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        //文件类型
        map.put("type", "3");
        map.put("page", page + "");
        map.put("uid", uid);

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getmedialist"), map,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Undoes the increment from onLoadMore, so the next load-more asks
                                // for the same page again.
                                page--;
                                mListView.stopLoadMore();
                                mListView.stopRefresh();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response)
                            throws IOException {
                        final String responseData = response.body().string();
                        KLog.d(roomId + "直播间列表：" + responseData);
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setListLoading(false);
                                mListView.setVisibility(View.VISIBLE);
                                // This response is parsed as a PhotoWallListModel, and its data
                                // list goes through the same merge as the media list from the
                                // detail response.
                                PhotoWallListModel model = new Gson().fromJson(responseData, PhotoWallListModel.class);

                                setSceneVideoData(model.getData());

                                mListView.stopLoadMore();
                                mListView.stopRefresh();

                            }
                        });
                    }
                });
    }

    /**
     * Called by the EventBus on the main thread. Any HelpTarenWishEvent that arrives while an
     * unlock is pending marks that item visible, clears the pending index and redraws the grid.
     */
    public void onEventMainThread(HelpTarenWishEvent event) {

        if (currentPosition != -1) {
            dataList.get(currentPosition).setCansee(1);
            currentPosition = -1;
            sceneVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A refresh reloads the whole scene: profile, task state and the first media page.
     */
    @Override
    public void onRefresh() {
        page = 1;
        getRoomInfo();
    }

    /**
     * Page is incremented before the request, and getMediaList's failure path decrements it again.
     */
    @Override
    public void onLoadMore() {
        page++;
        getMediaList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, matching the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
