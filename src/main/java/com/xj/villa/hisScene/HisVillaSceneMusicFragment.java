/*
 * Shows another user's scene page as a pull-to-refresh list whose header holds the owner's
 * profile, counters and a two-column grid of media items, plus a question task with reward
 * effects. Loading waits for two things: onViewCreated and setUserVisibleHint each set a flag, and
 * getData runs only when the view exists and the page is visible. getData resets page to 1 and
 * calls getRoomInfo, whose parsed response is kept in sceneInfoModel; the click handlers,
 * getActionInfo and submitAnwerInfo all read the owner uid from it. setSceneType should be called
 * before the page loads, because roomId and uid go into the requests. Pull-up loading calls
 * getMediaList for later pages, which append to dataList. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy, and a gift event unlocks the grid item stored in
 * currentPosition.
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
import com.xj.activity.newactivity.SingDetailActivity;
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
import com.xj.model.LikeModel;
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
 * 他的主页个人场景详情的一个子页面(Ta人别墅界面)
 */

public class HisVillaSceneMusicFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    /**
     * Lists only header content from this class, since every view that getRoomInfo and
     * getMediaList fill lives in headView.
     */
    private XListView mListView;//滚动界面
    private LinearLayout actionFinishLayout;
    private TextView tvAnalog;//获得多少摸摸币
    private TableRow valueLayout;
    private ImageView valueName, valueSize;
    private View centerView;
    private ImageView rightUserImg;//展示任务的人物头像
    private ActionView av;//女王任务红娘动画
    private ImageView leftUserImg;//展示任务的邻居头像
    private RelativeLayout llPerSon;//展示问答任务
    private View actionViewBtn;
    private AutoLinearLayout actionViewLayout;//展示问答任务
    private TextView actionName;
    private ImageView actionIcon;

    private TextView tvVillaTopHot;//热度
    private TextView tvVillaTopCare;//关注
    private TextView tvVillaTopDynamic;//动态
    private TextView tvVillaTopCharm;//魅力
    private TextView tvVillaTopCharmName;//幸福指数
    private LinearLayout focusLayout, chatLayout, giftLayout;//瓜子关注,聊天,礼物
    private TextView gzTv;//关注
    /**
     * Passed to Tab2Adapter as the list body under the header. The header rows come from
     * initHeadView.
     */
    private List<RibaoInfo> contentList = new ArrayList<>();
    private View headView;
    private ImageView head;
    private TextView nameTv, infoTv1, infoTv2, tv_sign;
    private DCGridView musicGridLayout;
    private LinearLayout mediaEmptyLayout;
    private ImageView ivRankMedal;
    private TextView tvGrade;
    private TextView tvMedalName;

    private ImageView rImg, sexImg, typeImg;
    private TextView ageTv, grTv;

    /**
     * One half of the lazy-load gate. setUserVisibleHint keeps it current and onViewCreated reads
     * it, so a page that became visible before its view existed still loads once the view is
     * ready.
     */
    private boolean isVisible = false;
    /**
     * Other half of the lazy-load gate. Once true it stays true, so every later switch to visible
     * reloads page 1 through getData.
     */
    private boolean isCreated = false;
    private SceneInfoModel sceneInfoModel;//整页模型
    /**
     * Page number sent by getRoomInfo and getMediaList. 1 means a fresh load that clears dataList
     * in setSceneMusicData. onLoadMore raises it, and a failed getMediaList lowers it again.
     */
    private int page = 1;//页号
    private ActionQuestionDialog actionQuestionDialog;
    private HisSceneMusicAdapter sceneMusicAdapter;
    /**
     * Index in dataList of the item whose gift flow was last started from the locked-item dialog,
     * or -1 when there is none. It is cleared after the event unlocks that item and when page 1
     * replaces the list.
     */
    private int currentPosition = -1;
    /**
     * The same list instance is handed to HisSceneMusicAdapter at construction and again through
     * setDataList after each load.
     */
    private List<SceneMediaModel> dataList = new ArrayList<>();
    private String roomId;
    private String sceneType, floorId;
    /**
     * Sent as "uid" by getRoomInfo and getMediaList. The focus, gift, chat and task calls use the
     * owner uid from sceneInfoModel instead.
     */
    private String uid;//此处为 使用人uid
    /**
     * When true, a task that the response marks with homefinishtype -1 is fetched and shown right
     * after getRoomInfo succeeds, with no tap needed.
     */
    private boolean isAction;

    @Override
    public void event() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_his_villa_media_scene;
    }

    @Override
    public void initView() {
        // Views are taken from m_view, which the base class is expected to have inflated from
        // getLayoutId before this runs.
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

        // Must run after rightUserImg and av are bound above, because initHeadView attaches
        // listeners to both. It must also run before addHeaderView, which needs headView.
        initHeadView();
        mListView.addHeaderView(headView);
        // Load-more starts off. setSceneMusicData turns it on only when a page returns exactly 10
        // items.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
        focusLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        giftLayout.setOnClickListener(this);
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
    public void initData() {
        // Created once here. setActionView shows it and submitAnwerInfo dismisses it after an
        // answer is sent.
        actionQuestionDialog = new ActionQuestionDialog(context);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where the page was already visible before its view existed.
        isCreated = true;
        if (isVisible) getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration onEventMainThread would never receive HelpTarenWishEvent. It
        // is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Only loads when the view exists. A visible hint that arrives earlier is kept in
        // isVisible for onViewCreated.
        if (isCreated && isVisibleToUser) getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        ((HisVillaScenesActivity) activity).setTitleText("");
        // Resetting to 1 makes setSceneMusicData clear the old grid instead of appending to it.
        page = 1;
        setListLoading(true);
        getRoomInfo();
    }

    /**
     * Only stores the values and starts no request, so new arguments take effect at the next
     * getData or onRefresh. roomId is sent as "type" by getRoomInfo.
     */
    public void setSceneType(String sceneType, String roomId, String floorId, String uid,boolean isAction) {
        this.sceneType = sceneType;
        this.roomId = roomId;
        this.floorId = floorId;
        this.uid = uid;
        this.isAction =isAction;
    }

    private void initHeadView() {
        // Inflated without a parent because XListView.addHeaderView attaches it as a list header.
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
        headView.findViewById(R.id.iv_topRank).setVisibility(View.GONE);


        musicGridLayout = (DCGridView) headView.findViewById(R.id.media_gridLayout);
        mediaEmptyLayout = (LinearLayout) headView.findViewById(R.id.empty_layout);
        sceneMusicAdapter = new HisSceneMusicAdapter(context, dataList);
        // Two columns, so grid positions 0 and 1 form the first row.
        musicGridLayout.setNumColumns(2);
        musicGridLayout.setAdapter(sceneMusicAdapter);
        sceneMusicAdapter.setOnItemClickListenr(new HisSceneMusicAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final SceneMediaModel sceneMediaModel, final int position) {
                // Positions 0, 1 and 2 always open the detail screen. Any later position opens it
                // only when cansee is 1. For example, position 3 with cansee 0 falls to the gift
                // dialog below.
                if (sceneMediaModel.getCansee() == 1 || position <= 2) {//说吧已解锁或者前三首免费直接跳转详情
                    Intent intent = new Intent();
                    intent.putExtra("data0", sceneMediaModel.getUid());
                    intent.putExtra("data1", sceneMediaModel.getId());
                    intent.putExtra("data2", position);
                    intent.setClass(context, SingDetailActivity.class);
                    startActivity(intent);
                } else {//未解锁
                    // The left button only closes the dialog. The right one starts the gift screen
                    // for this item's uid and id.
                    showDialog.show("温馨提示", "残忍拒绝", "立即送出", "查看该音乐需要先传情哦~请选择你要赠送的礼物！", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String type) {
                            showDialog.dismiss();
                        }

                        @Override
                        public void rightOnclick(String type) {
                            // Stored before launching so that onEventMainThread knows which item
                            // to unlock when the gift event arrives.
                            currentPosition = position;
                            Intent intent = new Intent(context, HelpTawishActivityV2.class);
                            intent.putExtra("data0", sceneMediaModel.getUid());
                            intent.putExtra("data4", sceneMediaModel.getId());
                            startActivityForResult(intent, 1);
                        }
                    });

                }
            }

            @Override
            public void onLikeClick(ImageView imageView, TextView likeNum, String id) {
                // The row's views are passed on so that the like response can update them
                // directly, without touching dataList.
                sendLikeRequest(imageView, likeNum, id);
            }
        });

        head.setOnClickListener(this);
        rightUserImg.setOnClickListener(this);
        typeImg.setOnClickListener(this);
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean text) {
                // The tip's numeric hometype goes to the server as a string to fetch the question
                // for that task.
                getActionInfo(text.getHometype() + "");
            }
        });

    }

    /**
     * 获取房间开始信息
     */
    private void getRoomInfo() {
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        // The version code is turned into a string, and an empty result is sent as an empty value.
        map.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        map.put("user_token", token);
        map.put("platform", "android");
        // type carries roomId and page carries the current page, which is 1 for a fresh load or
        // refresh.
        map.put("sub_type", "1");
        map.put("type", roomId);
        map.put("page", page + "");
        map.put("uid", uid);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getscenedetail"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // UI changes are posted through runOnUiThread, since the OkHttp callback is not on
                // the main thread. Both indicators are stopped because this request serves the
                // first load and pull-to-refresh alike.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        ToastUtils.show("网络异常，请稍后重试！");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read on the callback thread before posting, so the UI runnable only
                // parses a string.
                final String responseData = response.body().string();
                KLog.d(roomId + "媒体信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // Stored before setData so that the click handlers and the task requests
                        // can use the owner uid from this point on.
                        final SceneInfoModel model = new Gson().fromJson(responseData, SceneInfoModel.class);
                        sceneInfoModel = model;
                        //头布局数据
                        setData(model);
                        //说吧数据
                        setSceneMusicData(model.getData().getMedialist());

                        av.setActionData(model.getData().getTipinfo(), 3);
                        // Auto-opens the task only when the server marks it with homefinishtype -1
                        // and the caller asked for it through isAction. Otherwise the task waits
                        // for a tap.
                        if (model.getData().getTipinfo().getHomefinishtype() == -1 && isAction) {
                            getActionInfo(model.getData().getTipinfo().getHometype() + "");
                        }

                        // Both indicators are stopped because onRefresh also ends up here.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });
    }

    /**
     * 获取任务内容
     *
     * @param hometype
     */
    private void getActionInfo(String hometype) {
        // Reads the owner uid from sceneInfoModel, which getRoomInfo sets. A failed request
        // changes nothing on screen.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        map.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("hometype", hometype);
        map.put("uid", sceneInfoModel.getData().getBase().getUseruid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=gethomequestion"), map, new Callback() {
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
                        // setActionView shows the task only when the returned name is non-empty.
                        final ActionInfoModel model = new Gson().fromJson(responseData, ActionInfoModel.class);
                        setActionView(model);
                    }
                });
            }
        });
    }

    /**
     * 提交回答
     *
     * @param answer
     * @param id
     */
    private void submitAnwerInfo(String answer, String id) {
        // Called from the question dialog with the chosen answer and the question id. The owner
        // uid is read from sceneInfoModel.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        map.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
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
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "回答问题：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final AnswerResultModel model = new Gson().fromJson(responseData, AnswerResultModel.class);
                        // The reward text is replaced only when the server sends one, so an empty
                        // value keeps the previous text.
                        if (!TextUtils.isEmpty(model.analog)) {
                            tvAnalog.setText(model.analog);
                        }

                        // Dismissing the dialog and hiding the button stops the same task from
                        // being answered again from this screen.
                        actionQuestionDialog.dismiss();
                        //关闭问答任务生命周期
                        actionViewBtn.setVisibility(View.GONE);
                        // The bobbing animation repeats without end, so it stops only when
                        // cancelled here. Its end listener in startAnimation then clears it and
                        // hides actionViewLayout.
                        if (actionViewLayout.getAnimation() != null) {
                            actionViewLayout.getAnimation().cancel();
                        }

                        // Runs the reward display and particles. When those finish, the follow-up
                        // dialogs open.
                        setLeonidsAnimation(model);
                    }
                });
            }
        });
    }

    /**
     * 说吧数据
     */
    private void setSceneMusicData(List<SceneMediaModel> list) {
        // The first page replaces the list. currentPosition is cleared because its index pointed
        // into the old list.
        if (page == 1) {
            dataList.clear();
            currentPosition = -1;
        }
        // A null or empty batch adds nothing, so the later pages already loaded stay in place.
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        // An empty total shows the empty layout and stops paging. For example, page 1 returning
        // null hides the grid.
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
            musicGridLayout.setVisibility(View.GONE);
            mediaEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mediaEmptyLayout.setVisibility(View.GONE);
            musicGridLayout.setVisibility(View.VISIBLE);
            // Looks at the size of the last batch, not the total. 10 items allows another pull-up,
            // while 7 means the last page was reached.
            if (list != null && list.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        sceneMusicAdapter.setDataList(dataList);
    }

    /**
     * 头布局数据
     *
     * @param model
     */
    private void setData(SceneInfoModel model) {
        ((HisVillaScenesActivity) activity).setTitleText(model.getData().getTitle());
        //设置指数
        tv_sign.setText(model.getData().getBase().getCharmrank()+"");
        // Uses the application context, so the avatar load is not tied to this fragment. The round
        // transform and a 1000 ms crossfade are applied.
        Glide.with(MyApplication.getContext())
                .load(model.getData().getBase().getUserurl())
                .bitmapTransform(new GlideRoundTransform(context))
                .crossFade(1000)
                .into(head);
        GetUserMedalUtil medalUtil = new GetUserMedalUtil();
        // The medal image and name come from the owner's clevel together with the gender, passed
        // as a string.
        GetUserMedalUtil.UserMedalDta userMedalDta = medalUtil.getMedal(model.getData().getBase().getClevel(), String.valueOf(model.getData().getBase().getUsergender()));
        ivRankMedal.setImageResource(userMedalDta.getRes());
        tvGrade.setText(model.getData().getBase().getClevel() + "");
        tvMedalName.setText(userMedalDta.getMedalName());
        nameTv.setText(model.getData().getBase().getUserusername());
        infoTv1.setText("门牌号：" + model.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + model.getData().getBase().getUserprovince() + " - " + model.getData().getBase().getUsercity());

        tvVillaTopHot.setText(model.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(model.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(model.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(model.getData().getBase().getCharm() + "");
        // The owner's gender "1" picks the male placeholder images. Any other value, including
        // null, picks the female ones.
        if ("1".equals(model.getData().getBase().getUsergender())) {
            rImg.setImageResource(R.mipmap.dyj_nan);
            sexImg.setImageResource(R.drawable.icon_man);
            tvVillaTopCharmName.setText("幸福指数");
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            rImg.setImageResource(R.mipmap.dyj_nv);
            sexImg.setImageResource(R.drawable.icon_woman);
        }

        //任务值图标按登录用户性别显示
        if ("1".equals(model.getData().getLogin().getUsergender())) {
            valueName.setImageResource(R.mipmap.icon_action_haoqi);
        } else {
            valueName.setImageResource(R.mipmap.icon_action_meili);
        }

        ageTv.setText(" " + model.getData().getBase().getUserage() + " ");
        grTv.setText("LV 99");

        // A gender placeholder is set first. displayImage below then loads right_url into the same
        // view.
        if ("1".equals(model.getData().getBase().getUsergender())) {
            rightUserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rightUserImg.setImageResource(R.mipmap.dyj_nv);
        }
        //设置红娘信息
        imageLoader.displayImage(model.getData().getRight_url(), rImg, ImageOptions.options_head);
        //设置左右人物图像
        imageLoader.displayImage(model.getData().getLeft_url(), leftUserImg, ImageOptions.options_head);
        imageLoader.displayImage(model.getData().getRight_url(), rightUserImg, ImageOptions.options_head);

        // The person area is shown only after the first successful load has filled it.
        llPerSon.setVisibility(View.VISIBLE);
    }

    /**
     * 设置展示任务
     *
     * @param model
     */
    private void setActionView(final ActionInfoModel model) {
        // A null or empty name leaves the task views untouched, so nothing new appears and no
        // click listener is set.
        if (model.getHomedetail().getHname() != null && !model.getHomedetail().getHname().equals("")) {
            //图像加载
            imageLoader.displayImage(model.getHomedetail().getHurl(), actionIcon, ImageOptions.options_head);
            actionName.setText(model.getHomedetail().getHname());

            actionViewLayout.setVisibility(View.VISIBLE);
            actionViewBtn.setVisibility(View.VISIBLE);
            // Starts the looping bob that stays until submitAnwerInfo cancels it.
            startAnimation(actionViewLayout);

            av.translationViewShow();
            // The listener is replaced on each call, so the dialog always shows the latest fetched
            // question.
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
     * 动画
     *
     * @param view
     */
    private void startAnimation(View view) {
        // The offsets are absolute pixel deltas: x stays at 50 while y moves from 150 to 250, a
        // 100 px vertical swing.
        TranslateAnimation translateAnimation = new TranslateAnimation(50, 50, 150, 250);
        translateAnimation.setDuration(1000);
        // A count of -1 means infinite. In REVERSE mode, 1000 ms down plus 1000 ms up makes a 2000
        // ms cycle.
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        translateAnimation.setInterpolator(activity, android.R.anim.accelerate_interpolator);
        view.setAnimation(translateAnimation);
        translateAnimation.start();
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs once the animation ends, as after the cancel in submitAnwerInfo. It removes
                // the view from the screen.
                actionViewLayout.clearAnimation();
                actionViewLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 特效
     */
    private void setLeonidsAnimation(final AnswerResultModel model) {
        // A charm of 0 to 9 shows the matching digit image; for example, 4 shows icon_value_4. A
        // value of -1, or any value outside 0 to 9 such as 12, keeps the image already shown.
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
            }
        }

        // Over 1500 ms after a 1000 ms delay, the row grows from 1x to 2x and settles at 1.5x,
        // while its alpha rises from 0.5 to 1. Every run starts again from 1x.
        ObjectAnimator scaleXObject = ObjectAnimator.ofFloat(valueLayout, "scaleX", 1f, 2f, 1.5f);
        ObjectAnimator scaleYObject = ObjectAnimator.ofFloat(valueLayout, "scaleY", 1f, 2f, 1.5f);
        ObjectAnimator alphaObject = ObjectAnimator.ofFloat(valueLayout, "alpha", 0.5f, 0.8f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXObject, scaleYObject, alphaObject);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the reward layout and feeds the new tip data from the answer result before
                // the dialog chain starts.
                actionFinishLayout.setVisibility(View.GONE);
                av.setActionData(model.getNtipinfo(), 3);

                //再次弹出提示窗
                showDialog.show(model.getTipinfo(), false, new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String type) {
                        // Both branches give the same text. A charm of 3, for example, reads
                        // "幸福指数：+3".
                        String value = "1".equals(sceneInfoModel.getData().getLogin().getUsergender()) ? "幸福指数：+" + model.getCharm() : "幸福指数：+" + model.getCharm();
                        showDialog.show(false, "你和该邻居玩的都很开心！", "回家", "继续访问Ta家", value, new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String type) {
                                // "回家" leads to MainActivity, while the right button has no action
                                // of its own here.
                                startActivity(new Intent(context, MainActivity.class));
                            }

                            @Override
                            public void rightOnclick(String type) {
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
        animatorSet.setDuration(1500);
        animatorSet.setStartDelay(1000);
        animatorSet.start();

        // Each system gets 1000 as its particle cap, its own drawable and a 3000 ms lifetime.
        // oneShot bursts the given count from centerView at 0.05 to 0.2 speed in any direction,
        // with 60 rotation and a slight constant acceleration. The sixteen bursts total 260
        // particles and start at once, during the 1000 ms delay before the value animation.
        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani1, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 8);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani2, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani3, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani4, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani5, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani6, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 20);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani7, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani8, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani9, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani10, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 30);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani11, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 15);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani12, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 20);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani13, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani14, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 10);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani15, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 4);

        new ParticleSystem(activity, 1000, R.mipmap.icon_action_ani16, 3000)
                .setSpeedModuleAndAngleRange(0.05f, 0.2f, 0, 360)
                .setRotationSpeed(60)
                .setAcceleration(0.00005f, 360).oneShot(centerView, 3);

    }

    /**
     * 点赞请求
     */
    private void sendLikeRequest(final ImageView imageView, final TextView likeNum, String id) {
        // Sends the media id with the viewer token. A failed request leaves the heart and count
        // unchanged.
        String token = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "";
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", token);
        map.put("version", version);
        map.put("id", id);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=addmedialike"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("说吧唱吧点赞返回：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LikeModel likeModel = new Gson().fromJson(responseData, LikeModel.class);
                        // A like_num of 0 shows the empty heart and any other count shows the
                        // filled one. For example, 5 gives a filled heart and "5".
                        if (likeModel.getLike_num() == 0) {
                            imageView.setBackgroundResource(R.drawable.big_heart_nor);
                        } else {
                            imageView.setBackgroundResource(R.drawable.big_heart_pre);
                        }
                        likeNum.setText(likeModel.getLike_num() + "");
                    }
                });
            }
        });

    }


    @Override
    public void onClick(View v) {
        // Each branch that reads sceneInfoModel returns silently until getRoomInfo has stored it.
        // The focus branch checks inside sendFocusRequest instead and shows a toast.
        switch (v.getId()) {
            case R.id.head://个人详情
                if (sceneInfoModel == null) return;
                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class, new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.layout_focus://瓜子关注操作
                sendFocusRequest();
                break;
            case R.id.layout_gift://礼物赠送
                if (sceneInfoModel == null) return;
                // Opens the gift screen for the owner without setting currentPosition, so this
                // path selects no grid item to unlock.
                Intent intent = new Intent(context, HelpTawishActivityV2.class);
                intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent);
                break;
            case R.id.layout_whisper://发起悄悄话
                if (sceneInfoModel == null) return;
                String uid = sceneInfoModel.getData().getBase().getUseruid();
                String userName = sceneInfoModel.getData().getBase().getUserusername();
                KLog.e("发起悄悄话uid:" + uid + ",userName:" + userName);
                // The chat is started with the owner's uid and name, both taken from the loaded
                // model.
                PublicStartActivityOper.startChat(context, 3, false, uid, userName);
                break;
            case R.id.right_userImg://红娘信息
                av.translationViewShow();
                break;
            case R.id.typeImg://红娘别墅
                if (sceneInfoModel == null) return;
                if (sceneInfoModel == null) return;
                Intent homeIntent = new Intent(context, FamilyRequestActivity.class);
                homeIntent.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(homeIntent);
                break;
        }
    }

    /**
     * 瓜子关注
     */
    private void sendFocusRequest() {
        // Without the loaded model there is no owner uid to send, so the user is asked to wait.
        if (sceneInfoModel == null) {
            ToastUtils.show("数据加载中，请稍后！");
            return;
        }
        String token = AppUserHelp.getAppManager().getToken();
        String version = StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "";
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", token);
        map.put("version", version);
        // The owner uid is sent as visitor_uid to the add endpoint.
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
                        FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                        // Only status 1 or 3 changes the label and shows the server's message. Any
                        // other status leaves the screen as it was.
                        if (focusModel.getGz_status() == 1 || focusModel.getGz_status() == 3) {
                            gzTv.setText("已关注");
                            ToastUtils.show(focusModel.getDesc());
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
        // Used only for page 2 and later through onLoadMore. It sends type "2" rather than roomId,
        // and the same page and uid as getRoomInfo.
        Map<String, String> map = new HashMap<>();
        String token = AppUserHelp.getAppManager().getToken();
        map.put("version", StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        map.put("user_token", token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("type", "2");
        map.put("page", page + "");
        map.put("uid", uid);
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getmedialist"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Rolls back the page that onLoadMore raised, so the next pull-up asks for
                        // the same page again. For example, page 3 failing returns page to 2, and
                        // the next try requests 3 again.
                        if (page > 1) page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d(roomId + "唱吧说吧列表：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // The response is parsed as PhotoWallListModel and its data is passed on.
                        // page is above 1 here, so setSceneMusicData appends.
                        PhotoWallListModel model = new Gson().fromJson(responseData, PhotoWallListModel.class);
                        setSceneMusicData(model.getData());
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });
    }

    //传情成功后解锁当前说吧
    public void onEventMainThread(HelpTarenWishEvent event) {
        // Only an item chosen through the gift dialog is unlocked. currentPosition is reset
        // afterwards, so a later event marks nothing until another item is chosen.
        if (currentPosition != -1) {
            dataList.get(currentPosition).setCansee(1);
            currentPosition = -1;
            // Redraws the grid so the unlocked item shows as open. A later tap on it then goes
            // straight to the detail screen.
            sceneMusicAdapter.notifyDataSetChanged();
        }
    }

    //页面刷新
    @Override
    public void onRefresh() {
        // A full reload of header, grid and task tip through getRoomInfo. Unlike getData, it
        // neither clears the title nor shows the list loading state.
        page = 1;
        getRoomInfo();
    }

    //页面加载刷新
    @Override
    public void onLoadMore() {
        // Raised before the request. getMediaList lowers it again if the request fails.
        page++;
        getMediaList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
