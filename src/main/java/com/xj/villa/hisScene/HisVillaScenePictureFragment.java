/*
 * Shows another user's villa picture scene: a header with that user's profile and counters, a
 * three-column grid of their pictures, and a room task made of a question, an answer and a reward
 * animation. Loading starts only once the view exists and the fragment is visible. getRoomInfo
 * then fetches the scene, keeps it in sceneInfoModel and fills the header, the grid and the action
 * view. Later task requests, answers, focus requests and most clicks read the owner's uid from
 * that stored model, so they rely on this first load having finished. Pull-to-refresh reloads page
 * 1 through getRoomInfo, load-more fetches further grid pages through getMediaList, and both feed
 * setSceneMusicData. A locked picture leads to a gift screen, and a later EventBus event unlocks
 * the picture remembered in currentPosition.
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
import com.xj.activity.newactivity.MitoDetailActivity;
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
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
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
 * Casts its host to HisVillaScenesActivity in getData and setData, so it must be hosted by that
 * activity. setSceneType has to be called before the fragment first becomes visible, because the
 * requests read roomId, uid and isAction. The class is also the XListView refresh/load-more
 * listener and the click listener for the avatar, the right image, the type image and the three
 * bottom buttons.
 */
public class HisVillaScenePictureFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    private XListView mListView;
    private View headView;
    private ImageView head, rImg, sexImg;
    private TextView nameTv, infoTv1, infoTv2, grTv, ageTv;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopCharm,tv_sign;
    private TextView tvVillaTopCharmName;
    /**
     * When true, a scene whose task is still unfinished (homefinishtype -1) has its task requested
     * and shown automatically right after the scene loads.
     */
    private boolean isAction;
    private ImageView ivRankMedal;
    private TextView tvGrade;
    private TextView tvMedalName;
    private AutoLinearLayout actionViewLayout;
    private String sceneType;
    /**
     * Sent as the "type" parameter of the scene-detail request and put in front of every log line.
     */
    private String roomId;
    private String floorId;
    private ImageView valueName, valueSize;
    private ImageView rightUserImg;
    private TextView tvAnalog;
    private TableRow valueLayout;

    /**
     * Set only by a successful getRoomInfo response. It stays null until then, which is why
     * several click paths check it before use.
     */
    private SceneInfoModel sceneInfoModel;
    private LinearLayout actionFinishLayout;
    private ActionView av;
    private LinearLayout focusLayout;
    private LinearLayout giftLayout;
    private TextView gzTv;

    private ImageView leftUserImg;
    private LinearLayout chatLayout;
    /**
     * Passed to Tab2Adapter, and nothing in this class adds to it. The list's own rows therefore
     * stay empty, and all visible content lives in the header view.
     */
    private List<RibaoInfo> contentList = new ArrayList<RibaoInfo>();
    private RelativeLayout llPerSon;

    private ActionQuestionDialog actionQuestionDialog;
    private View centerView,actionViewBtn;
    /**
     * isVisible and isCreated together delay the first load until both the view exists and the
     * user can see the fragment, whichever of the two happens last.
     */
    private boolean isVisible = false;
    private boolean isCreated = false;
    private TextView actionName;
    private ImageView actionIcon;
    private DCGridView videoGridLayout;
    private  LinearLayout mediaEmptyLayout;
    private String uid;
    /**
     * Grid items gathered across pages. It is the same list handed to scenePictureAdapter, is
     * cleared when page 1 arrives, and is indexed by currentPosition.
     */
    private List<SceneMediaModel> dataList = new ArrayList<>();
    private HisScenePictureAdapter scenePictureAdapter;
    /**
     * Page of media to request next. Refresh and getData reset it to 1, load-more increments it,
     * and a failed load-more rolls it back.
     */
    private int page=1;
    private ImageView typeImg;

    /**
     * Grid position of the locked picture the user chose to pay for, or -1 when none is pending.
     * Only onEventMainThread consumes it.
     */
    private int currentPosition=-1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_villa_media_scene;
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
    public void initView() {

        // rightUserImg and av are looked up here before initHeadView runs, because initHeadView
        // attaches listeners to both. Moving the initHeadView call above these lookups would hit
        // null views.
        mListView = (XListView) m_view.findViewById(R.id.xlistview);
        actionFinishLayout = (LinearLayout) m_view.findViewById(R.id.action_finish_layout);
        tvAnalog = (TextView) m_view.findViewById(R.id.tv_analog);
        valueLayout = (TableRow) m_view.findViewById(R.id.value_layout);
        valueName = (ImageView) m_view.findViewById(R.id.villa_value_name);
        valueSize = (ImageView) m_view.findViewById(R.id.villa_value);
        centerView = m_view.findViewById(R.id.centerView);
        rightUserImg = (ImageView) m_view.findViewById(R.id.right_userImg);
        av = (ActionView) m_view.findViewById(R.id.av_dialog);
        leftUserImg = (ImageView) m_view.findViewById(R.id.left_userImg);
        llPerSon = (RelativeLayout) m_view.findViewById(R.id.ll_person);

        actionViewBtn = m_view.findViewById(R.id.actionViewBtn);
        actionViewLayout = (AutoLinearLayout) m_view.findViewById(R.id.actionView_layout);
        actionName = (TextView) m_view.findViewById(R.id.tv_actionName);
        actionIcon = (ImageView) m_view.findViewById(R.id.iv_actionIcon);

        focusLayout = (LinearLayout) m_view.findViewById(R.id.layout_focus);
        chatLayout = (LinearLayout) m_view.findViewById(R.id.layout_whisper);
        giftLayout = (LinearLayout) m_view.findViewById(R.id.layout_gift);
        gzTv = (TextView) m_view.findViewById(R.id.gzTv);


        initHeadView();
        // The header is added before setAdapter, which older ListView versions require for header
        // views to appear.
        mListView.addHeaderView(headView);
        // Load-more stays off until setSceneMusicData sees a full page of 10 items.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
        focusLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // One dialog instance is reused for every task question this fragment shows.
        actionQuestionDialog = new ActionQuestionDialog(context);
    }

    @Override
    public void event() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and unregistered in onDestroy. This lets
        // the unlock event arrive while the gift activity is still in front.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the fragment was already marked visible before its view existed.
        isCreated = true;
        if (isVisible) {
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Runs on every transition to visible after creation, so each time the user returns to
        // this page the scene reloads from page 1.
        if (isCreated && isVisibleToUser) {
            getData();
        }
    }

    /**
     * Clears the host title until setData replaces it with the scene title from the response, then
     * shows the loading state and requests page 1.
     */
    private void getData() {
        ((HisVillaScenesActivity) activity).setTitleText("");
        setListLoading(true);
        page = 1;
        getRoomInfo();

    }

    /**
     * Only stores values. Nothing is loaded here; getData picks up roomId, uid and isAction later.
     */
    public void setSceneType(String sceneType, String roomId, String floorId, String uid, boolean isAction) {
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.floorId = floorId;
        this.uid = uid;
        this.isAction = isAction;
    }

    private void initHeadView() {
        // Inflated without a parent because XListView adds it as a header itself.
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
        typeImg= (ImageView) headView.findViewById(R.id.typeImg);
        // The rank icon in the shared header layout is always hidden on this screen.
        headView.findViewById(R.id.iv_topRank).setVisibility(View.GONE);
        mediaEmptyLayout=(LinearLayout) headView.findViewById(R.id.empty_layout);
        videoGridLayout=(DCGridView) headView.findViewById(R.id.media_gridLayout);
        scenePictureAdapter=new HisScenePictureAdapter(context,dataList);
        videoGridLayout.setAdapter(scenePictureAdapter);
        // Three columns make positions 0, 1 and 2 the first row, which the click rule below treats
        // as always viewable.
        videoGridLayout.setNumColumns(3);
        scenePictureAdapter.setOnItemClickListenr(new HisScenePictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<SceneMediaModel> mList, int position) {
                // A picture opens if the server marks it viewable (cansee 1) or if it is one of
                // the first three. For example, position 1 with cansee 0 opens, while position 4
                // with cansee 0 shows the gift prompt instead.
                if (mList.get(position).getCansee() == 1 || position <= 2) {
                    Intent intent = new Intent();
                    intent.putExtra("data0", mList.get(position).getUid());
                    intent.putExtra("data1", mList.get(position).getId());
                    // The detail screen receives the owner uid, the picture id and the tapped grid
                    // position as data0, data1 and data2.
                    intent.putExtra("data2", position);
                    intent.setClass(context, MitoDetailActivity.class);
                    startActivity(intent);
                } else {
                    showDialog.show("温馨提示", "残忍拒绝", "立即送出",
                            "查看该照片需要先传情哦~请选择你要赠送的礼物！", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String s) {
                                    showDialog.dismiss();
                                }

                                @Override
                                public void rightOnclick(String s) {
                                    // Remembers which picture to unlock once the gift event
                                    // arrives. It is set only when the user confirms, not when the
                                    // prompt is shown.
                                    currentPosition =position;
                                    Intent intent = new Intent(context, HelpTawishActivityV2.class);
                                    intent.putExtra("data0",mList.get(position).getUid());
                                    intent.putExtra("data4",mList.get(position).getId());
                                    // This class does not override onActivityResult. The picture
                                    // is unlocked in onEventMainThread when HelpTarenWishEvent is
                                    // posted, not through the result of request code 1.
                                    startActivityForResult(intent,1);
                                }
                            });
                }

            }
        });

        head.setOnClickListener(this);
        rightUserImg.setOnClickListener(this);
        typeImg.setOnClickListener(this);

        // Tapping a task entry in the action view fetches that task's question using its hometype.
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean tipinfoBean) {
                getActionInfo(tipinfoBean.getHometype() + "");
            }
        });

    }

    /**
     * 请求房间首页
     */
    private void getRoomInfo() {
        // Requests the scene detail for roomId and uid. The response drives the header, the first
        // grid page and the task state.
        Map<String, String> params = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String v = "" + VersionUtils.getVersionCode(context);
        v = StringUtil.isEmpty("" + v) ? "" : "" + v;
        params.put("version", v);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", roomId);
        // Both callers reset page to 1 first, so this request always carries page 1.
        params.put("page", page+"");
        params.put("uid",uid);
        // OkHttp runs these callbacks on a background thread. Each one reads the body there and
        // moves all view work onto the UI thread through runOnUiThread.
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On network failure, the loading state and both pull indicators are
                        // stopped, and whatever was shown before stays on screen.
                        setListLoading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        ToastUtils.show("网络异常，请稍后重试！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread, because a response body can be
                // consumed only once and reading it involves I/O.
                final String responseData = response.body().string();
                KLog.d(roomId + "媒体信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        // The local variable shadows the field, so the field is assigned
                        // explicitly to keep the model for later requests and clicks.
                        HisVillaScenePictureFragment.this.sceneInfoModel = sceneInfoModel;
                        //设置个人信息
                        setData(sceneInfoModel);
                        // Since page is 1 here, this replaces the grid contents instead of
                        // appending to them.
                        setSceneMusicData(sceneInfoModel.getData().getMedialist());
                        av.setActionData(sceneInfoModel.getData().getTipinfo(), 3);
                        // With isAction set and the task still unfinished (-1), the question is
                        // fetched at once, without waiting for a tap on the action view.
                        if (sceneInfoModel.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                            getActionInfo(sceneInfoModel.getData().getTipinfo().getHometype() + "");
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });
    }

    /**
     * 房间任务
     *
     * @param hometype
     */
    private void getActionInfo(String hometype) {
        // Reads the owner uid from the stored scene, so this may only run after getRoomInfo has
        // succeeded. A network failure is ignored and no task view appears.
        Map<String, String> params = new HashMap<>();

        String token = AppUserHelp.getAppManager().getToken();
        String v = "" + VersionUtils.getVersionCode(context);
        v = StringUtil.isEmpty("" + v) ? "" : "" + v;
        params.put("version", v);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("hometype", hometype);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), params, new Callback() {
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
                        ActionInfoModel actionInfoModel =
                                new Gson().fromJson(responseData, ActionInfoModel.class);

                        // setActionView decides whether anything is shown, based on the task name
                        // in the response.
                        setActionView(actionInfoModel);
                    }
                });
            }
        });


    }

    /**
     * 提交任务答案
     */
    private void submitAnwerInfo(String answer, String id) {
        // answer and id come from ActionQuestionDialog via the listener set in setActionView. The
        // owner uid again comes from the stored scene.
        Map<String, String> params = new HashMap<>();

        String token = AppUserHelp.getAppManager().getToken();
        String v = "" + VersionUtils.getVersionCode(context);
        v = StringUtil.isEmpty("" + v) ? "" : "" + v;
        params.put("version", v);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("answer", answer);
        params.put("id", id);
        params.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=finishhome"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "回答问题：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AnswerResultModel answerResultModel=new Gson().fromJson(responseData, AnswerResultModel.class);
                        // The analog text is only overwritten when the server sends one, so an
                        // empty value leaves the earlier text in place.
                        if(!TextUtils.isEmpty(answerResultModel.analog)){
                            tvAnalog.setText(answerResultModel.analog);
                        }
                        actionQuestionDialog.dismiss();
                        actionViewBtn.setVisibility(View.GONE);
                        // Cancelling the endlessly repeating bob animation fires its
                        // onAnimationEnd, which clears it and hides actionViewLayout. Without this
                        // cancel the task badge would keep moving forever.
                        if (actionViewLayout.getAnimation() != null) {
                            actionViewLayout.getAnimation().cancel();
                        }
                        // Starts the reward sequence: value badge, particles, then the result
                        // dialogs.
                        setLeonidsAnimation(answerResultModel);

                    }
                });
            }
        });

    }

    /**
     * Fills the header and the side images from the scene's base (owner) data, and the value icon
     * from the login (viewer) data. It also replaces the title that getData cleared.
     */
    private void setData(SceneInfoModel sceneInfoModel) {
        ((HisVillaScenesActivity) activity).setTitleText(sceneInfoModel.getData().getTitle());
        tv_sign.setText(""+sceneInfoModel.getData().getBase().getCharmrank());
        //头像
        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getBase().getUserurl()).bitmapTransform(new GlideRoundTransform(context)).crossFade(1000).into(head);
        //段位信息

        GetUserMedalUtil getUserMedalUtil = new GetUserMedalUtil();
        // Medal icon and medal name are chosen from the owner's clevel together with their gender
        // string.
        GetUserMedalUtil.UserMedalDta userMedalDta = getUserMedalUtil.getMedal(sceneInfoModel.getData().getBase().getClevel(), sceneInfoModel.getData().getBase().getUsergender() + "");
        ivRankMedal.setImageResource(userMedalDta.getRes());
        tvGrade.setText(sceneInfoModel.getData().getBase().getClevel() + "");
        tvMedalName.setText(userMedalDta.getMedalName());
        //基本信息
        nameTv.setText(sceneInfoModel.getData().getBase().getUserusername());
        infoTv1.setText("门牌号："+sceneInfoModel.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + sceneInfoModel.getData().getBase().getUserprovince() + " - " +
                sceneInfoModel.getData().getBase().getUsercity());
        //魅力榜
        tvVillaTopHot.setText(sceneInfoModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(sceneInfoModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(sceneInfoModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(sceneInfoModel.getData().getBase().getCharm() + "");
        // Gender "1" selects the male artwork and any other value selects the female artwork. The
        // caption is the same in both branches.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            rImg.setImageResource(R.mipmap.dyj_nan);
            sexImg.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            rImg.setImageResource(R.mipmap.dyj_nv);
            sexImg.setImageResource(R.drawable.icon_woman);
        }

        // Uses the login user's gender, that is, the viewer's, not the owner's, to choose the
        // value-type icon shown in the reward badge.
        if ("1".equals(sceneInfoModel.getData().getLogin().getUsergender())) {
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }

        ageTv.setText(" " + sceneInfoModel.getData().getBase().getUserage() + " ");
        grTv.setText("LV " + "99");

        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }

        // After the gender placeholders set above, these load the real left and right images by
        // URL. rImg and rightUserImg both receive right_url.
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rImg, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rightUserImg, ImageOptions.options_head);
        // The person area is shown only once data has been applied, so it never appears empty.
        llPerSon.setVisibility(View.VISIBLE);
    }

    private void setActionView(final ActionInfoModel actionInfoModel) {
        // A task with no name is treated as no task: nothing becomes visible and no listener is
        // attached.
        if (actionInfoModel.getHomedetail().getHname() == null || actionInfoModel.getHomedetail().getHname().equals("")) {
            return;
        }

        imageLoader.displayImage(actionInfoModel.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);
        actionName.setText(actionInfoModel.getHomedetail().getHname());
        actionViewLayout.setVisibility(View.VISIBLE);
        actionViewBtn.setVisibility(View.VISIBLE);
        // Starts the endless bob on the badge and brings the action view into view through
        // translationViewShow.
        startAnimation(actionViewLayout);
        av.translationViewShow();
        //点击任务弹框
        actionViewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionQuestionDialog.show(actionInfoModel, new ActionQuestionDialog.OnAnswerClickListener() {
                    @Override
                    public void onAnswerClick(String answer, String id) {
                        submitAnwerInfo(answer, id);
                    }
                });
            }
        });

    }

    /**
     * 动画
     *
     * @param view 执行动画的View
     */
    private void startAnimation(final View view) {

        // Absolute pixel offsets: x stays at 50 while y moves from 150 to 250, so the view bobs
        // vertically by 100 pixels once per second.
        TranslateAnimation translateAnimation = new TranslateAnimation(50, 50, 150, 250);
        translateAnimation.setDuration(1000);
        // INFINITE together with REVERSE makes it go down and up forever. Only the cancel in
        // submitAnwerInfo ever reaches onAnimationEnd.
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        view.setAnimation(translateAnimation);
        translateAnimation.start();
        // The listener is attached after start(), which still works because callbacks fire on
        // later frames.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clearing the animation and then hiding the layout removes the badge entirely
                // once the task is answered.
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 启动彩花动画
     */
    private void setLeonidsAnimation(final AnswerResultModel answerResultModel) {

        // Shows the reward overlay that holds the value badge. It is hidden again when the scale
        // animation ends.
        actionFinishLayout.setVisibility(View.VISIBLE);
        // charm values 0 to 9 each pick a matching digit image, for example 3 picks icon_value_3.
        // A null result, -1 or any other value leaves the previous image.
        if (answerResultModel != null && answerResultModel.getCharm() != -1) {
            switch (answerResultModel.getCharm()) {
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

        // Each property runs through three keyframes: scale goes 1 → 2 → 1.5 and alpha goes 0.5 →
        // 0.8 → 1, so the badge pops and settles at one and a half times its size.
        ObjectAnimator veToXB = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1, 2, 1.5f);
        ObjectAnimator veToYB = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1, 2, 1.5f);
        ObjectAnimator veAlB = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f, 0.8f, 1);
        AnimatorSet setB = new AnimatorSet();
        setB.playTogether(veToXB, veToYB, veAlB);
        setB.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                actionFinishLayout.setVisibility(View.GONE);
                // Once the badge animation finishes, the overlay hides and the action view
                // switches to the next task info (ntipinfo) returned with the answer.
                av.setActionData(answerResultModel.getNtipinfo(), 3);

                // The server tip is shown first. Its button opens a second dialog showing the
                // charm gained, for example "+3" when charm is 3.
                showDialog.show(answerResultModel.getTipinfo(), false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String s) {
                        String rightText = "";
                        if ("1".equals(sceneInfoModel.getData().getLogin().getUsergender())) {
                            rightText = "幸福指数：+" + answerResultModel.getCharm();
                        } else {
                            rightText = "幸福指数：+" + answerResultModel.getCharm();
                        }
                        showDialog.show(false, "你和该邻居玩的都很开心！", "回家", "继续访问Ta家", rightText,
                                new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String s) {
                                        // The left button leaves for MainActivity. The right
                                        // button has no action of its own here.
                                        startActivity(new Intent(context, MainActivity.class));
                                    }

                                    @Override
                                    public void rightOnclick(String s) {

                                    }
                                });
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The 1000 ms delay lets the particles burst first. The 1500 ms run means the dialogs
        // appear about 2.5 seconds after the answer response.
        setB.setDuration(1500);
        setB.setStartDelay(1000);
        setB.start();

        //设置360度无重力旋转彩花动画
        ParticleSystem animation8 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000);
        // Sixteen Leonids emitters, one per image, each allow up to 1000 particles living 3000 ms.
        // They spread over all 360 degrees at 0.05 to 0.2 speed, spin 60 degrees per second and
        // drift slightly. oneShot fires them once from centerView, adding up to 260 particles.
        animation8.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 8);

        ParticleSystem animation1 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000);
        animation1.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        ParticleSystem animation10 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000);
        animation10.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);

        ParticleSystem animation25 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000);
        animation25.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        ParticleSystem animation2 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000);
        animation2.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);

        ParticleSystem animation11 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000);
        animation11.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);


        ParticleSystem animation30 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000);
        animation30.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        ParticleSystem animation3 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000);
        animation3.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);

        ParticleSystem animation12 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000);
        animation12.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);


        ParticleSystem animation31 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000);
        animation31.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 30);

        ParticleSystem animation13 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000);
        animation13.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 15);

        ParticleSystem animation4 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000);
        animation4.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 20);

        ParticleSystem animation14 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000);
        animation14.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);

        ParticleSystem animation32 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000);
        animation32.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 10);

        ParticleSystem animation23 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000);
        animation23.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 4);

        ParticleSystem animation10000 = new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000);
        animation10000.setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360)
                .oneShot(centerView, 3);
    }


    @Override
    public void onClick(View v) {
        // Dispatch by view id. The avatar, whisper, gift and type targets all use the owner uid
        // from the loaded scene.
        switch (v.getId()) {
            // Opens the owner's profile page using the owner uid from the loaded scene, so it
            // depends on getRoomInfo having returned.
            case R.id.head//头像点击
                    :
                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class,
                        new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.right_userImg:
                // Re-shows the action view, for example after the user has dismissed it.
                av.translationViewShow();
                break;

            case R.id.layout_focus://点击关注
                sendFocusRequest();
                break;
            case R.id.layout_whisper://悄悄话
                if (sceneInfoModel == null) {
                    return;
                }
                String uid = sceneInfoModel.getData().getBase().getUseruid();
                String userName = sceneInfoModel.getData().getBase().getUserusername();
                KLog.e("发起悄悄话uid:" + uid + ",userName:" + userName);
                // Opens a private chat with the owner, passing mode 3 and the owner's name for
                // display.
                PublicStartActivityOper.startChat(context, 3, false, uid, userName);
                break;
            case R.id.layout_gift://送礼物
                if (sceneInfoModel == null) {
                    return;
                }
                // Unlike the locked-picture prompt, this path neither sets currentPosition nor
                // passes a picture id, so it unlocks nothing unless a picture was already pending.
                Intent intent = new Intent(context, HelpTawishActivityV2.class);
                intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent);
                break;
            case R.id.typeImg:
            if(sceneInfoModel==null){
                return;
            }
            if (sceneInfoModel == null) {
                return;
            }
                // Opens FamilyRequestActivity for the owner, passing the owner uid under the extra
                // key "data".
                Intent villaIntent = new Intent(context, FamilyRequestActivity.class);
                villaIntent.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(villaIntent);
                break;
        }
    }

    private void sendFocusRequest() {
        // Until the scene is loaded there is no uid to follow, so the user only gets a wait
        // message.
        if (sceneInfoModel == null) {
            ToastUtils.show("数据加载中，请稍后！");
            return;
        }
        String userToken = AppUserHelp.getAppManager().getToken();
        String v = "" + VersionUtils.getVersionCode(context);

        String versionValue = !StringUtil.isEmpty("" + v) ? "" + v : "";
        Map<String, String> params = new HashMap<>();

        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("user_token", userToken);
        params.put("version", versionValue);
        // The owner's uid is sent as visitor_uid to the visitor-add endpoint.
        params.put("visitor_uid", sceneInfoModel.getData().getBase().getUseruid());

        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"), params, new Callback() {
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
                        FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                        // Only statuses 1 and 3 change the label and show the server message.
                        // Every other status, and a network failure, leaves the button unchanged.
                        if (focusModel.getGz_status() == 1 || focusModel.getGz_status() == 3) {
                            gzTv.setText("已关注");
                            ToastUtils.show(focusModel.getDesc());
                        }
                    }
                });
            }
        });

    }

    private void setSceneMusicData(List<SceneMediaModel> dataList) {
        // Page 1 replaces the grid and drops any pending unlock position, since positions from the
        // old list no longer apply.
        if(page==1){
            this.dataList.clear();
            currentPosition = -1;
        }

        if (dataList != null && dataList.size() > 0) {
            this.dataList.addAll(dataList);
        }
        if (this.dataList.size() == 0) {
            mediaEmptyLayout.setVisibility(View.VISIBLE);
            videoGridLayout.setVisibility(View.GONE);
            mListView.setPullLoadEnable(false);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            videoGridLayout.setVisibility(View.VISIBLE);
            // Decided from the batch just received, not the total: 10 new items enable load-more,
            // while 7 items, or an empty later page, disable it. For example, pages of 10, 10 and
            // 4 allow two load-mores.
            if (dataList != null && dataList.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        // Hands the accumulated list to the adapter, which redraws the grid.
        scenePictureAdapter.setDataList(this.dataList);
    }


    /**
     * Fetches one further page of grid media for uid. Unlike getRoomInfo, it always sends type "1"
     * instead of roomId.
     */
    private void getMediaList() {
        Map<String, String> params = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        String v = "" + VersionUtils.getVersionCode(context);
        v = StringUtil.isEmpty("" + v) ? "" : "" + v;
        params.put("version", v);
        params.put("user_token", token);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("type", "1");
        params.put("page", page+"");
        params.put("uid",uid);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getmedialist"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the increment from onLoadMore, so the next attempt asks for the
                        // same page again. For example, a failed page 3 sets page back to 2, and
                        // the retry requests page 3.
                        page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "美图秀一秀列表：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result goes through setSceneMusicData, which appends because page is
                        // above 1 here.
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        PhotoWallListModel listModel =new Gson().fromJson(responseData, PhotoWallListModel.class);
                        setSceneMusicData(listModel.getData());
                        mListView.stopLoadMore();
                        mListView.stopRefresh();

                    }
                });
            }
        });

    }

    /**
     * Called on the main thread after a gift is sent. It marks the remembered picture viewable
     * (cansee 1) and redraws the grid, so a second tap on it opens the detail screen.
     */
    public void onEventMainThread(HelpTarenWishEvent helpTarenWishEvent){
        if(currentPosition!=-1){
            dataList.get(currentPosition).setCansee(1);
            scenePictureAdapter.notifyDataSetChanged();
        }
        // Always cleared, so an event only unlocks the picture chosen right before it, and at most
        // once.
        currentPosition = -1;
    }


    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads the whole scene, including the header, the task and the first
        // page of pictures.
        page=1;
        getRoomInfo();
    }

    @Override
    public void onLoadMore() {
        // Advances first, so getMediaList requests the next page. Its failure handler rolls the
        // value back.
        page++;
        getMediaList();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


}
