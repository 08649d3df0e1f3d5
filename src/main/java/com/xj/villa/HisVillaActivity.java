/*
 * Shows another user's villa page, for the uid passed in the "data0" extra, as a pull-to-refresh
 * list. The list's header holds the profile, villa, scene buttons, gifts, visitors and listener
 * panels. onResume fetches the scene info. The first successful response fills the header through
 * setData and builds sceneTypeList once; later responses only replace the cached sceneInfoModel
 * and the tip data. initData loads the paged visitor and shared-gift data and the listener status,
 * which in turn triggers the listener statistics and, for listeners, the profile labels. Most
 * click handlers return early until sceneInfoModel has arrived, because they read the other user's
 * uid and scene data from it.
 */
package com.xj.villa;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.renridor.BindingAdapter.BaseBindingAdapter;
import com.zalmefen.entity.LabelEntity;
import com.galralix.P05Service;
import com.galralix.entity.MineLabelEntity;
import com.galralix.entity.MyListenerInfoEntity;
import com.galralix.entity.QtzInfoEntity;
import com.galralix.widget.gridViewPager.GridViewPager;
import com.socks.library.KLog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.Tab2Adapter;
import com.xj.adapter.recyclerview.VillaListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.divineloveparadise.databinding.ItemMineLabelBinding;
import com.xj.event.HelpTarenWishEvent;
import com.xj.find.MyDynamicActivity;
import com.xj.mine.assistant.LittleAssistantActivity;
import com.xj.model.FocusModel;
import com.xj.model.HomeVillaVisitorAndFocusModel;
import com.xj.model.HousingMallInfo;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.VillaSceneTypeBean;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.villa.gift.HisGiftRecordActivity;
import com.xj.villa.hisScene.HisVillaScenesActivity;
import com.xj.villa.scene.VillaScenesActivity;
import com.xj.wrapper.HousingMallWrapper;
import com.xj.wrapper.LoginRefreshWrapper;
import com.zhy.autolayout.AutoRelativeLayout;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as its own list listener, where refresh and load more drive the visitor paging. It is
 * also the single click listener for the header and bottom-bar buttons, dispatching on view id in
 * onClick.
 */
public class HisVillaActivity extends BaseAppCompatActivityMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    private XListView mListView;
    private View headView;
    private TextView tvVillaTopHot, tvVillaTopCare, tvVillaTopDynamic, tvVillaTopCharmName;
    private TextView tvVillaTopCharm;
    private TextView tvGrade, tvMedalName;
    private ImageView ivRankMedal;
    private ImageView head;
    private TextView nameTv, infoTv1, infoTv2, ageTv, grTv;
    private ImageView rImg, sexImg;
    private TextView gzTv;
    private RecyclerView villaListRecyclerView;
    private AutoRelativeLayout personLayout;
    private ImageView left_userImg;
    private ImageView right_userImg;
    private TextView tv_sign;
    private TextView villaName, noVillaText, villaBuyBtn;
    private ImageView villaStarImg, villaBgImg;
    private ConstraintLayout cl_listener_info;
    private LinearLayout ll_user;
    private RecyclerView rv;
    private BaseBindingAdapter mAdapter;
    private TextView tv_qbj;
    private TextView tv_bzrs;
    private LinearLayout ll_listener;
    private LinearLayout ll_pj;
    private FlexboxLayout fl_bq;
    private TextView tv_grjj;
    private TextView tv_grxx;
    private TextView tv_yssc;
    private GridViewPager mGridViewPager;

    /**
     * Filled by getQtzInfo, which clears and refills it from the statistics response and marks
     * entries as checked. The binding adapter set on rv is built over this same list.
     */
    public List<MineLabelEntity> one = new ArrayList<>();  //服务大厅选择列表数据

    private DCGridView giftGridLayout, visitorGridLayout;  //礼物，游客共同礼物
    private LinearLayout noGiftLayout, noVisitorLayout;
    private RelativeLayout giftMoreLayout;
    /**
     * Receives the tip list on every scene response and reports taps through onActionClick, which
     * turns the tip's home type into a scene position.
     */
    private ActionView actionDialog; //tip help
    /**
     * The other user's uid from the "data0" extra. initView finishes the activity when it is null
     * or empty, so the requests below always run with a non-empty uid.
     */
    private String uid;
    private VillaListAdapter villaListAdapter;
    /**
     * Visitor page number, starting at 1. refresh, onRefresh and the wish event reset it,
     * onLoadMore increments it, and a failed request steps it back by one.
     */
    private int page = 1;
    /**
     * Backs the Tab2Adapter installed on the list in initView.
     */
    private List<RibaoInfo> contentList = new ArrayList<>(); //帖子
    private VillaVisiTorGridAdapter villaVisiTorGridAdapter;   //访客adapter

    /**
     * Flat list with one entry per scene, per room and per floor, built once by setSceneTypeData.
     * Scene screens receive it together with a scenePosition index into it.
     */
    private ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();  //用于存储场景类型，便于传递数据
    /**
     * Visitors accumulated across pages. setVisitorData clears it on page 1 and appends on later
     * pages.
     */
    private List<HomeVillaVisitorAndFocusModel.VisitorBean> dataList = new ArrayList<>();  //访客数据
    /**
     * Latest scene info for the other user. It stays null until the first getsceneinfo response
     * arrives, and most click handlers ignore taps while it is null.
     */
    private SceneInfoModel sceneInfoModel;

    /**
     * Index, within the floors list, of the floor whose lover_id is the signed-in user's uid. It
     * stays 0 when no floor matches. The kfBt branch adds 11 to it to get the scene position.
     */
    private int floorPosition = 0;  //楼层列表中我的楼层下标
    /**
     * Set from the login-user response when its status is 10000. It decides whether the user panel
     * or the listener panels are shown.
     */
    private boolean isListener = false;

    @Override
    public void initView() {
        // Placeholder title. setData replaces it with the title from the first scene response.
        setActivityTitle("ta的别墅");
        // Registers for HelpTarenWishEvent, which is handled in onEventMainThread.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("data0");
        }
        // Without a uid no request can say whose villa to load, so the page closes at once and
        // none of the views are set up.
        if (uid == null || "".equals(uid)) {
            finish();
            return;
        }
        mListView = (XListView) findViewById(R.id.xlistview);
        gzTv = (TextView)findViewById(R.id.gzTv);
        // Must run after mListView is assigned, because the visitor grid adapter is built with
        // mListView inside initHeadView.
        initHeadView();
        mListView.addHeaderView(headView);
        // Load more starts off. It is enabled only when a visitor page comes back full;
        // pull-to-refresh is available from the start.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
    }

    /**
     * 初始化头部view
     */
    private void initHeadView() {
        // Inflated without a parent so it can be handed to the list as a header. Every header
        // widget below is found inside it rather than in the activity layout.
        headView = LayoutInflater.from(context).inflate(R.layout.activity_his_villa_head, null);
        villaName = headView.findViewById(R.id.tv_villa_name);
        villaStarImg = headView.findViewById(R.id.starImg);
        noVillaText = headView.findViewById(R.id.noVilla_text);
        villaBuyBtn = headView.findViewById(R.id.buy_villa);
        villaBgImg = headView.findViewById(R.id.villa_bgImg);
        villaListRecyclerView = headView.findViewById(R.id.villa_list_recyclerView);
        // Horizontal strip of villas the user can buy for the other person. It stays empty until
        // iv_topRank triggers getVillaListInfo.
        villaListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        villaListAdapter = new VillaListAdapter(this);
        villaListRecyclerView.setAdapter(villaListAdapter);
        villaListAdapter.setOnItemClickListener(new VillaListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HousingMallInfo item) {
                // Opens house details to buy the tapped house for the other user with help type 3.
                // lover_id is added only once sceneInfoModel has loaded, and main_id only when
                // that model also carries house info. A tap before the first response therefore
                // sends just the house and the help type.
                Intent intent = new Intent(HisVillaActivity.this, HouseDetailsActivity.class);
                intent.putExtra("houseInfo", item);
                intent.putExtra("help_type", "3");  //购买类型为3  ,帮他买
                if (sceneInfoModel != null) {
                    intent.putExtra("lover_id", sceneInfoModel.getData().getBase().getUseruid());  //他人uid
                    if (sceneInfoModel.getData().getBase().getHouseinfo() != null)
                        intent.putExtra("main_id", sceneInfoModel.getData().getBase().getHouseinfo().getMain_id());  //该户型的main id 用于订单生成
                }
                startActivity(intent);
            }
        });

        personLayout = headView.findViewById(R.id.person_layout);
        left_userImg = headView.findViewById(R.id.left_userImg);
        right_userImg = headView.findViewById(R.id.right_userImg);
        actionDialog = headView.findViewById(R.id.av_dialog);
        giftGridLayout = headView.findViewById(R.id.gift_gridLayout);
        giftMoreLayout = headView.findViewById(R.id.gift_moreLayout);
        noGiftLayout = headView.findViewById(R.id.gift_nullLayout);
        visitorGridLayout = headView.findViewById(R.id.visitor_gridLayout);
        noVisitorLayout = headView.findViewById(R.id.visitor_nullLayout);
        // Uses mListView, which initView assigned before calling this method.
        villaVisiTorGridAdapter = new VillaVisiTorGridAdapter(mListView, dataList);
        visitorGridLayout.setAdapter(villaVisiTorGridAdapter);

        tv_sign = headView.findViewById(R.id.tv_sign);
        tvVillaTopHot = headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = headView.findViewById(R.id.tv_villa_top_charm_name);

        head = headView.findViewById(R.id.head);
        ivRankMedal = headView.findViewById(R.id.iv_rankmedal);
        tvGrade = headView.findViewById(R.id.tv_usergrade);
        tvMedalName = headView.findViewById(R.id.tv_medalname);
        nameTv = headView.findViewById(R.id.nameTv);
        infoTv1 = headView.findViewById(R.id.infoTv1);
        infoTv2 = headView.findViewById(R.id.infoTv2);
        rImg = headView.findViewById(R.id.rImg);
        sexImg = headView.findViewById(R.id.sexImg);
        ageTv = headView.findViewById(R.id.ageTv);
        grTv = headView.findViewById(R.id.grTv);

        cl_listener_info = headView.findViewById(R.id.cl_listener_info);
        tv_qbj = headView.findViewById(R.id.tv_qbj);
        tv_bzrs = headView.findViewById(R.id.tv_bzrs);
        ll_listener = headView.findViewById(R.id.ll_listener);
        ll_pj = headView.findViewById(R.id.ll_pj);
        fl_bq = headView.findViewById(R.id.fl_bq);
        tv_grjj = headView.findViewById(R.id.tv_grjj);
        tv_grxx = headView.findViewById(R.id.tv_grxx);
        tv_yssc = headView.findViewById(R.id.tv_yssc);
        ll_user = headView.findViewById(R.id.ll_user);
        rv = headView.findViewById(R.id.rv);
        mGridViewPager = headView.findViewById(R.id.mGridViewPager);

        // All these scene and header buttons share this activity's onClick, which tells them apart
        // by view id.
        headView.findViewById(R.id.dtBt).setOnClickListener(this);
        headView.findViewById(R.id.kfBt).setOnClickListener(this);
        headView.findViewById(R.id.cwfBt).setOnClickListener(this);
        headView.findViewById(R.id.ysBt).setOnClickListener(this);
        headView.findViewById(R.id.ltsBt).setOnClickListener(this);
        headView.findViewById(R.id.ylsBt).setOnClickListener(this);
        headView.findViewById(R.id.cfBt).setOnClickListener(this);
        headView.findViewById(R.id.zwBt).setOnClickListener(this);
        headView.findViewById(R.id.ytBt).setOnClickListener(this);
        headView.findViewById(R.id.shoppingBt).setOnClickListener(this);
        headView.findViewById(R.id.iv_mountain).setOnClickListener(this);
        headView.findViewById(R.id.iv_tonz).setOnClickListener(this);
        headView.findViewById(R.id.iv_toisland).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_care).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_fs).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_gz).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_dt).setOnClickListener(this);
        headView.findViewById(R.id.head).setOnClickListener(this);
        headView.findViewById(R.id.typeImg).setOnClickListener(this);

        headView.findViewById(R.id.iv_topRank).setOnClickListener(this);//打开房子列表
        villaBuyBtn.setOnClickListener(this);
        // These three bottom-bar buttons are looked up on the activity itself, not in the header,
        // since the header is not attached to the list yet at this point.
        findViewById(R.id.layout_focus).setOnClickListener(this);
        findViewById(R.id.layout_whisper).setOnClickListener(this);
        findViewById(R.id.layout_gift).setOnClickListener(this);

        villaVisiTorGridAdapter.setOnItemClickListenr(new VillaVisiTorGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeVillaVisitorAndFocusModel.VisitorBean visitorBean) {
                // A visitor entry that is the signed-in user opens that user's own villa and
                // closes this page. Any other visitor opens a new instance of this page for their
                // uid, leaving this one on the back stack.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(visitorBean.getVisitoruid())) {
                    Intent intent = new Intent(HisVillaActivity.this, MyVillaActivity.class);   //跳到我的别墅
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", visitorBean.getVisitoruid());
                    startActivity(intent);
                }
            }
        });

        right_userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the right-hand image asks the tip panel to show itself.
                actionDialog.translationViewShow();
            }
        });

        actionDialog.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean tipInfoModel) {
                // Maps the tip's home type to a scene position and opens the scene viewer in
                // action mode. The mapping is 1→5, 2→4, 3→6, 4→8, 5→7, 6→9, 7→10, 8→11, 9→1, 10→3
                // and 11→2; any other home type does nothing. The positions match the ones the
                // scene buttons use in onClick, e.g. home type 2 and dtBt both give 4.
                switch (tipInfoModel.getHometype()) {
                    case 1:
                        Intent intent = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent.putExtra("sceneTypeList", sceneTypeList);
                        intent.putExtra("scenePosition", 5);
                        intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        // isAction is sent only from this tip path; the scene buttons in onClick
                        // leave it out.
                        intent.putExtra("isAction", true);
                        startActivity(intent);
                        break;
                    case 2:
                        Intent intent1 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent1.putExtra("sceneTypeList", sceneTypeList);
                        intent1.putExtra("scenePosition", 4);
                        intent1.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent1.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent1.putExtra("isAction", true);
                        startActivity(intent1);
                        break;
                    case 3:
                        Intent intent2 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent2.putExtra("sceneTypeList", sceneTypeList);
                        intent2.putExtra("scenePosition", 6);
                        intent2.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent2.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent2.putExtra("isAction", true);
                        startActivity(intent2);
                        break;
                    case 4:
                        Intent intent3 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent3.putExtra("sceneTypeList", sceneTypeList);
                        intent3.putExtra("scenePosition", 8);
                        intent3.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent3.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent3.putExtra("isAction", true);
                        startActivity(intent3);
                        break;
                    case 5:
                        Intent intent4 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent4.putExtra("sceneTypeList", sceneTypeList);
                        intent4.putExtra("scenePosition", 7);
                        intent4.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent4.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent4.putExtra("isAction", true);
                        startActivity(intent4);
                        break;
                    case 6:
                        Intent intent5 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent5.putExtra("sceneTypeList", sceneTypeList);
                        intent5.putExtra("scenePosition", 9);
                        intent5.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent5.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent5.putExtra("isAction", true);
                        startActivity(intent5);
                        break;
                    case 7:
                        Intent intent6 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent6.putExtra("sceneTypeList", sceneTypeList);
                        intent6.putExtra("scenePosition", 10);
                        intent6.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent6.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent6.putExtra("isAction", true);
                        startActivity(intent6);
                        break;
                    case 8:
                        Intent intent7 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent7.putExtra("sceneTypeList", sceneTypeList);
                        intent7.putExtra("scenePosition", 11);
                        intent7.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent7.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        intent7.putExtra("isAction", true);
                        startActivity(intent7);
                        break;
                    case 9:
                        Intent intent8 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent8.putExtra("sceneTypeList", sceneTypeList);
                        intent8.putExtra("scenePosition", 1);
                        intent8.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent8.putExtra("sceneInfo", sceneInfoModel); //场景数据
                        intent8.putExtra("isAction", true);
                        startActivity(intent8);
                        break;
                    case 10:
                        Intent intent9 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent9.putExtra("sceneTypeList", sceneTypeList);
                        intent9.putExtra("scenePosition", 3);
                        intent9.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent9.putExtra("sceneInfo", sceneInfoModel); //场景数据
                        intent9.putExtra("isAction", true);
                        startActivity(intent9);
                        break;
                    case 11:
                        Intent intent10 = new Intent(context, HisVillaScenesActivity.class);  //普通场景
                        intent10.putExtra("sceneTypeList", sceneTypeList);
                        intent10.putExtra("scenePosition", 2);
                        intent10.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent10.putExtra("sceneInfo", sceneInfoModel); //场景数据
                        intent10.putExtra("isAction", true);
                        startActivity(intent10);
                        break;
                }
            }
        });

        giftMoreLayout.setOnClickListener(new View.OnClickListener() {   //查看更多礼物
            @Override
            public void onClick(View view) {
                // Passes the uid from the intent, not the one inside sceneInfoModel, so it works
                // before the scene info has loaded.
                Intent intent = new Intent(context, HisGiftRecordActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the page, so the cached scene info and the tip data are
        // refreshed each time. The header itself is filled only from the first response.
        getVillaInfo();  //获取房子基本信息数据
    }

    /**
     * 获取别墅基本信息
     */
    private void getVillaInfo() {
        // Posts the token, app version, platform and the other user's uid with key "5" to
        // getsceneinfo. Both callbacks move their view work onto the UI thread with runOnUiThread.
        String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(this) + "";
        if (StringUtil.isEmpty(version)) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前uid = " + uid);
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("key","5");   //获取所有类型场景信息
        map.put("uid",uid);  //当前用户的uid
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getsceneinfo"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the loading state is cleared and the list is shown anyway,
                        // with whatever the header already held.
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback's thread and captured as a final string for the
                // UI runnable.
                final String responseData = response.body().string();
                KLog.d("ta的房间数据 获取别墅场景信息：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        // Only the first response fills the header and builds sceneTypeList.
                        // setSceneTypeData appends without clearing, so running it on every resume
                        // would repeat each entry.
                        if (HisVillaActivity.this.sceneInfoModel == null) {
                            setData(sceneInfoModel);  //设置页面数据
                            setSceneTypeData(sceneInfoModel);  //设置场景数据
                        }
                        // Every response still replaces the cached model, so click handlers use
                        // the newest data even though the header text stays from the first load.
                        HisVillaActivity.this.sceneInfoModel = sceneInfoModel;
                        // The tip list is refreshed on every response, not only the first.
                        actionDialog.setActionData(sceneInfoModel.getData().getTipinfo(), 1);  //ta的房间 设置tip help
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    //设置场景数据
    private void setSceneTypeData(SceneInfoModel sceneInfoModel) {
        // Builds sceneTypeList in three runs. First comes one entry per scene key, then one per
        // room by decorate type, skipping types "6" and "7", then one per floor by floor id. For
        // example, 3 scenes, 4 rooms of which one has type 6, and 2 floors give 3 + 3 + 2 = 8
        // entries, with the floors at indexes 6 and 7.
        if (sceneInfoModel.getData().getBase().getScenelist() != null && sceneInfoModel.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean scenelistBean:sceneInfoModel.getData().getBase().getScenelist()){
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                // Each entry sets exactly one of scene type, room id and floor id, and leaves the
                // other two as "0".
                villaSceneTypeBean.setSceneType(""+scenelistBean.getKey());
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId("0");
                sceneTypeList.add(villaSceneTypeBean);
            }
        }

        if (sceneInfoModel.getData().getRoomlist() != null && sceneInfoModel.getData().getRoomlist().size() > 0) {  //房间
            for (SceneInfoModel.DataBean.RoomlistBean roomlistBean : sceneInfoModel.getData().getRoomlist()) {
                if ("6".equals(roomlistBean.getDecorate_type()) || "7".equals(roomlistBean.getDecorate_type())) //亲密房 （菜单在密友房） 包厢房 （菜单在服务大厅）不需要
                    continue;
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType("0");
                villaSceneTypeBean.setRoomId(roomlistBean.getDecorate_type());
                villaSceneTypeBean.setFloorId("0");
                sceneTypeList.add(villaSceneTypeBean);
            }
        }

        if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {  //楼层
            for (SceneInfoModel.DataBean.FloorInfoBean floorInfoBean : sceneInfoModel.getData().getFloors()) {
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType("0");
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId(floorInfoBean.getFloor_id());
                sceneTypeList.add(villaSceneTypeBean);
                // Remembers which floor belongs to the signed-in user. If several floors match,
                // the last one in loop order sets the index. If none matches, floorPosition keeps
                // its earlier value, which is 0 on the first build.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(floorInfoBean.getLover_id())){
                    floorPosition = sceneInfoModel.getData().getFloors().indexOf(floorInfoBean);
                }
            }
        }
    }

    /**
     * Requests one page of the other user's visitors and shared gifts from getmyindexinfo. Both
     * lists are applied from the same response. The list's refresh and load-more indicators are
     * stopped whether the request succeeds or fails.
     */
    private void getVicitorInfo() {
        String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(this) + "";
        if (StringUtil.isEmpty(version)) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前Uid =" + uid);
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("uid", uid);
        map.put("page", page + "");
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getmyindexinfo"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Undoes the increment made by onLoadMore so the failed page is asked for
                        // again next time. For example, a failure on page 3 sets page back to 2,
                        // and the next load more asks for 3 again. Page 1 is never lowered.
                        if (page > 1)
                            page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("访客列表信息：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeVillaVisitorAndFocusModel homeVillaVisitorModel = new Gson().fromJson(responseData, HomeVillaVisitorAndFocusModel.class);
                        // Gifts are applied before visitors. setGiftData acts only on page 1,
                        // while setVisitorData also appends later pages.
                        setGiftData(homeVillaVisitorModel);  //设置我的礼物数据
                        setVisitorData(homeVillaVisitorModel);  //设置数据
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });
    }

    /**
     * Fetches the house shop list, with an empty main_id, for the horizontal villa strip. A failed
     * request is ignored and leaves the adapter's list null, so the next iv_topRank tap asks
     * again.
     */
    private void getVillaListInfo() {
        String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(this) + "";
        if (StringUtil.isEmpty(version)) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("main_id", "");
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=housing&m=houseshop"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("别墅列表信息：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HousingMallWrapper housingMallWrapper = new Gson().fromJson(responseData, HousingMallWrapper.class);
                        // The strip is made visible when the list arrives, even if it was toggled
                        // hidden in the meantime.
                        villaListAdapter.setListData(housingMallWrapper.getList());
                        villaListRecyclerView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    //设置页面数据
    private void setData(SceneInfoModel sceneInfoModel) {

        // Fills the profile and villa parts of the header from the first scene response. It reads
        // getBase() and getHouseinfo() directly, so the response must carry both. The charm rank
        // goes into tv_sign.
        tv_sign.setText(sceneInfoModel.getData().getBase().getCharmrank() + "");
        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getBase().getUserurl()).bitmapTransform(new GlideRoundTransform(this)).crossFade(1000).into(head);
        // The medal is looked up twice from the same level and gender, once for the icon and once
        // for its name.
        ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getBase().getClevel(), String.valueOf(sceneInfoModel.getData().getBase().getUsergender())).getRes());
        tvGrade.setText(sceneInfoModel.getData().getBase().getClevel() + "");
        tvMedalName.setText(new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getBase().getClevel(), String.valueOf(sceneInfoModel.getData().getBase().getUsergender())).getMedalName());
        nameTv.setText(sceneInfoModel.getData().getBase().getUserusername());
        infoTv1.setText("门牌号：" + sceneInfoModel.getData().getBase().getUsermemberid());
        infoTv2.setText("家乡：" + sceneInfoModel.getData().getBase().getUserprovince() + " - " + sceneInfoModel.getData().getBase().getUsercity());
        // An empty gender is read as "2". Only 1 selects the boy icons, so 2 or any other number
        // selects the girl ones. A non-numeric gender would make Integer.valueOf throw.
        int sex = Integer.valueOf(TextUtils.isEmpty(sceneInfoModel.getData().getBase().getUsergender()) ? "2" : sceneInfoModel.getData().getBase().getUsergender());
        if (sex == 1) {
            sexImg.setImageResource(R.mipmap.trlly_icon_boy);
            rImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            sexImg.setImageResource(R.mipmap.trlly_icon_gril);
            rImg.setImageResource(R.mipmap.dyj_nv);
        }
        ageTv.setText(" " + sceneInfoModel.getData().getBase().getUserage() + " ");
        grTv.setText("LV 99");
        // rImg first gets the gender icon set above. Glide then loads right_url into the same
        // view, which replaces that icon once the image arrives.
        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getRight_url()).into(rImg);
        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getRight_url()).into(right_userImg);
        Glide.with(MyApplication.getContext()).load(sceneInfoModel.getData().getLeft_url()).into(left_userImg);
        personLayout.setVisibility(View.VISIBLE);
        setActivityTitle(sceneInfoModel.getData().getTitle());  //设置标题

        tvVillaTopHot.setText(sceneInfoModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(sceneInfoModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(sceneInfoModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(sceneInfoModel.getData().getBase().getCharm() + "");
        if (!android.text.TextUtils.isEmpty(sceneInfoModel.getData().getBase().getUsergender())) {
            if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
                tvVillaTopCharmName.setText("幸福指数");
            } else {
                tvVillaTopCharmName.setText("幸福指数");
            }
        }

        villaName.setText(sceneInfoModel.getData().getBase().getHouseinfo().getHouse_name());
        imageLoader.displayImage(sceneInfoModel.getData().getScenebg(), villaBgImg, ImageOptions.options_nocache);  //别墅背景

        // Grade 0 means no house: the star row is swapped for the no-villa text and the button
        // offers to open one. Grades 1 to 7 show the matching star image and offer an upgrade.
        // Other values leave the star view and the button text as they were. The button text
        // chosen here later decides the help type in onClick.
        switch (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade()) {   //房子星级，0 表示没有房子
            case 0:
                setVillaStarView(false);
                villaStarImg.setImageResource(R.drawable.star_0);
                villaBuyBtn.setText("帮ta开通");
                break;
            case 1:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_1);
                villaBuyBtn.setText("帮ta升级");
                break;
            case 2:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_2);
                villaBuyBtn.setText("帮ta升级");
                break;
            case 3:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_3);
                villaBuyBtn.setText("帮ta升级");
                break;
            case 4:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_4);
                villaBuyBtn.setText("帮ta升级");
                break;
            case 5:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_5);
                villaBuyBtn.setText("帮ta升级");
                break;
            case 6:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_6);
                villaBuyBtn.setText("帮ta升级");
                break;
            case 7:
                setVillaStarView(true);
                villaStarImg.setImageResource(R.drawable.star_7);
                villaBuyBtn.setText("帮ta升级");
                break;
        }
        // Only the followed state is written. Any other care value leaves gzTv with its layout
        // text.
        if (sceneInfoModel.getData().getCare() == 1){
            gzTv.setText("已关注");
        }
    }

    //设置别墅星级的显示
    private void setVillaStarView(boolean isGone) {
        // true shows the villa name and stars and hides the no-villa text; false does the reverse.
        // setData passes false only for grade 0.
        if (isGone) { //隐藏 没有房子
            noVillaText.setVisibility(View.GONE);
            villaName.setVisibility(View.VISIBLE);
            villaStarImg.setVisibility(View.VISIBLE);
        } else {
            noVillaText.setVisibility(View.VISIBLE);
            villaName.setVisibility(View.GONE);
            villaStarImg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置我的访客数据
     *
     * @param homeVillaVisitorModel
     */
    private void setVisitorData(HomeVillaVisitorAndFocusModel homeVillaVisitorModel) {
        // Page 1 replaces the accumulated visitors; later pages append to them.
        if (page == 1)
            dataList.clear();
        List<HomeVillaVisitorAndFocusModel.VisitorBean> list = homeVillaVisitorModel.getData().getVisitor();
        if (list != null && list.size() > 0)
            dataList.addAll(list);
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
        } else {
            noVisitorLayout.setVisibility(View.GONE);
            visitorGridLayout.setVisibility(View.VISIBLE);
            // Load more is offered only when this page returned exactly 10 visitors. So 10 enables
            // it, while 7 or an empty page disables it. If the total is still empty, neither the
            // grid nor the empty layout changes visibility.
            if (list != null && list.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        villaVisiTorGridAdapter.setDataList(dataList);
    }

    /**
     * 设置共同礼物数据
     *
     * @param homeVillaVisitorModel
     */
    private void setGiftData(HomeVillaVisitorAndFocusModel homeVillaVisitorModel) {
        // Gifts come from page 1 only; later visitor pages leave the gift grid as it is. At most
        // the first 5 gifts are shown, so 8 gifts show items 0 to 4. An empty or missing list
        // leaves both gift views unchanged.
        VillaGiftAdapter villaGiftAdapter;
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.GiftBean> list = homeVillaVisitorModel.getData().getGift();
            if (list != null && list.size() > 0) {
                noGiftLayout.setVisibility(View.GONE);
                giftGridLayout.setVisibility(View.VISIBLE);
                if (list.size() > 5) {
                    villaGiftAdapter = new VillaGiftAdapter(mListView, list.subList(0, 5));
                } else {
                    villaGiftAdapter = new VillaGiftAdapter(mListView, list);
                }
                giftGridLayout.setAdapter(villaGiftAdapter);
            }
        }
    }

    //发送关注请求
    private void sendFocusRequest(){
        // Posts to visitor add with the other user's uid from sceneInfoModel, and needs that model
        // to be loaded. A status of 1 or 3 counts as followed: the cached care flag is set, the
        // label changes and the server's desc is shown. Any other status, and any network failure,
        // change nothing.
        if (sceneInfoModel == null){
            ToastUtils.show("数据加载中，请稍后！");
            return;
        }
        String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(this) + "";
        if (StringUtil.isEmpty(version)) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(this) + "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("user_token", user_token);
        map.put("version", version);
        map.put("visitor_uid",sceneInfoModel.getData().getBase().getUseruid());  //对方的uid
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=visitor&m=add"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta人别墅关注返回：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FocusModel focusModel = new Gson().fromJson(responseData, FocusModel.class);
                        if (focusModel.getGz_status() == 1 || focusModel.getGz_status() == 3){
                            sceneInfoModel.getData().setCare(1);
                            gzTv.setText("已关注");
                            ToastUtils.show(focusModel.getDesc());
                        }

                    }
                });
            }
        });
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        // Shows the loading state and starts the visitor/gift request and the listener request.
        // The scene info is fetched separately in onResume, and it is that response which clears
        // the loading state.
        setListLoading(true);
        getVicitorInfo();  //获取访客列表  共同礼物
        getIsListenter();//是否开启倾听
    }

    @Override
    public void refresh() {
        // Resets to page 1 and turns load more off before reloading, so only a full first page
        // turns it back on.
        page=1;
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_his_villa;
    }

    @Override
    public void refreshByNet() {

    }

    //场景点击
    @Override
    public void onClick(View v) {
        // Each scene button opens the other user's scene viewer at a fixed index into
        // sceneTypeList. Every branch that reads sceneInfoModel returns early while it is null, so
        // taps before the first response are ignored.
        Intent intent ;
        switch (v.getId()) {
            case R.id.dtBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 4);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.cfBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 6);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;

            case R.id.zwBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 5);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.ysBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 8);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.ltsBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 9);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.ylsBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 10);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.ytBt:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 7);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.iv_mountain:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 2);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.iv_toisland:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 3);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.iv_tonz:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HisVillaScenesActivity.class);
                intent.putExtra("sceneTypeList", sceneTypeList);
                intent.putExtra("scenePosition", 1);
                intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                startActivity(intent);
                break;
            case R.id.tv_villa_top_dt:
                if (sceneInfoModel == null){
                    return;
                }
                PublicStartActivityOper.startActivity(context, MyDynamicActivity.class, new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.tv_villa_top_gz:  //ta的关注
                if (sceneInfoModel == null){
                    return;
                }
                // While gzTv shows the followed text, this tap returns without opening the follow
                // list.
                if ("已关注".equals(gzTv.getText().toString()))
                    return;
                PublicStartActivityOper.startActivity(context, MyFollowActivity.class, new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.tv_villa_top_fs:
                if (sceneInfoModel == null){
                    return;
                }
                PublicStartActivityOper.startActivity(context, GuanzhuwoActivity.class, new String[]{sceneInfoModel.getData().getBase().getUseruid()});
                break;
            case R.id.iv_topRank:  //打开别墅列表
                // Toggles the villa strip. The shop list is requested only while the adapter has
                // no list, so the first tap shows the strip empty until the response fills it.
                if (villaListRecyclerView.isShown()) {
                    villaListRecyclerView.setVisibility(View.GONE);
                } else {
                    villaListRecyclerView.setVisibility(View.VISIBLE);
                }
                if (villaListAdapter.getListData() == null)
                    getVillaListInfo();
                break;
            case R.id.shoppingBt:
                startActivity(new Intent(context, LittleAssistantActivity.class));
                break;
            case R.id.typeImg:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent);
                break;
            case R.id.kfBt:
                if (sceneInfoModel == null){
                    return;
                }
                // A family member goes to the floor tied to them, at position 11 plus
                // floorPosition; floor index 2, for example, opens position 13. If the other user
                // has no floors, intoHisVilla reloads the scene info and opens the regular scene
                // viewer instead. Anyone else gets an explanatory dialog.
                if (sceneInfoModel.getData().getIsfamily() == 1){  //我和ta是家人
                    if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {  //有密友房
                        intent = new Intent(context, HisVillaScenesActivity.class);
                        intent.putExtra("sceneTypeList", sceneTypeList);
                        intent.putExtra("scenePosition", 11+floorPosition);
                        intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());//ta的场景
                        intent.putExtra("sceneInfo", sceneInfoModel);//场景数据
                        startActivity(intent);
                    } else {  //密友房没数据
                        intoHisVilla();
                    }
                } else { //我和ta不是家人
                    showDialog.show("温馨提示", "如何成为乐居家人", "立即邀请", "密室为乐居虚拟家庭家人专属房间，你还不是ta的家人，不能进入ta的密室哦", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String str) {
                            // The left button opens the usage guide in the in-app web page.
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://api.example/txt/index.htm","使用指南"});
                        }

                        @Override
                        public void rightOnclick(String str) {
                            // Only a user for whom CommonUtil reports "1" may send the family
                            // request. Anyone else is shown a second dialog that leads to the
                            // housing mall.
                            if (CommonUtil.getHourse(context).equals("1")){  //有别墅
                                Intent intent = new Intent(context, FamilyRequestActivity.class);
                                intent.putExtra("data", sceneInfoModel.getData().getBase().getUseruid());
                                startActivity(intent);
                            } else { //没有别墅
                                showDialog.show("温馨提示", "错过Ta","立即购置", "sorry，我只愿意和有别墅的用户组建家庭，你目前没有别墅，赶紧先去购置吧", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String str) {

                                    }

                                    @Override
                                    public void rightOnclick(String str) {
                                        PublicStartActivityOper.startActivity(activity, HousingMallActivity.class, new String[0]);
                                    }
                                });
                            }
                        }
                    });
                }
            break;
            // The help type comes from the button text that setData wrote. The upgrade label sends
            // type 2 plus the current house grade; any other text sends type 1. The upgrade label
            // appears only after setData has run, and sceneInfoModel is assigned right after that
            // call.
            case R.id.buy_villa: //帮ta购买别墅
                intent = new Intent(context, HousingMallActivity.class);
                intent.putExtra("lover_id",uid);
                if (villaBuyBtn.getText().toString().equals("帮ta升级")) {
                    intent.putExtra("help_type","2");  //购买类型为2  ,帮他升
                    intent.putExtra("house_grade",sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade());
                } else {
                    intent.putExtra("help_type","1");  //购买类型为1  ,帮他买
                }
                startActivity(intent);
                break;
            case R.id.head:
                if (sceneInfoModel==null){
                    return;
                }
                // isDiamond is true for any user with at least one diamond and otherwise equals
                // isFamily; 0 diamonds and no family gives false, for example. The result for
                // request 100 is handled in onActivityResult.
                boolean isGone = sceneInfoModel.getData().getCare() == 1 ? true : false;
                boolean isFamily = sceneInfoModel.getData().getIsfamily() == 1?true:false;
                boolean isDiamond = AppUserHelp.getAppManager().getUserInfo().getUserdiamond() < 1 ? isFamily : true;
                intent = new Intent(context, TarenInfoMoreActivityV4.class);
                intent.putExtra("data0", sceneInfoModel.getData().getBase().getUseruid());
                intent.putExtra("data1", isGone);
                intent.putExtra("data2", isDiamond);
                startActivityForResult(intent, 100);
                break;
            case R.id.layout_focus:
                sendFocusRequest();   //给对方发送关注请求
                break;
            case R.id.layout_gift:
                if (sceneInfoModel == null){
                    return;
                }
                intent = new Intent(context, HelpTawishActivityV2.class);
                intent.putExtra("data0",sceneInfoModel.getData().getBase().getUseruid());
                startActivity(intent);
                break;
            case R.id.layout_whisper:  //发起悄悄话
                // Every level of the model is checked before the chat is opened with the other
                // user's uid and name.
                if (sceneInfoModel!=null&&sceneInfoModel.getData()!=null&&sceneInfoModel.getData().getBase()!=null){
                    String toUid=sceneInfoModel.getData().getBase().getUseruid();
                    String toName=sceneInfoModel.getData().getBase().getUserusername();
                    KLog.e("发起悄悄话uid:"+toUid+",userName:"+toName);
                    PublicStartActivityOper.startChat(context,3,false,toUid,toName);
                }
                break;
        }
    }

    //跳转到服务端获取密友房数据的接口
    private void intoHisVilla() {  //密友房
        // Re-requests getsceneinfo with key "5" for the data's userid and hands the parsed result
        // to setHisSceneTypeData, which opens the scene viewer. Failures are ignored, so the tap
        // then does nothing.
        String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(context) + "";
        if (StringUtil.isEmpty(version)) {
            version = "";
        } else {
            version = VersionUtils.getVersionCode(context) + "";
        }
        Map<String, String> map = new HashMap<>();
        map.put("version", version);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("key","5");
        // Uses the userid inside the cached model rather than the uid field from the intent.
        map.put("uid", sceneInfoModel.getData().getUserid());
        HttpUtil.sendOkHttpPostRequest(com.xj.utils.UrlUtils.getUrl("?c=scene&m=getsceneinfo"), map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta的房间数据 进入他人密友室：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        setHisSceneTypeData(sceneInfoModel);  //设置场景数据
                    }
                });
            }
        });
    }

    //设置场景数据
    private void setHisSceneTypeData(SceneInfoModel sceneInfoModel) {
        // Builds a fresh local scene list the same way setSceneTypeData does, leaving the field
        // list and floorPosition untouched. It then opens VillaScenesActivity at 11 plus the index
        // of the floor whose lover_id is the signed-in user, or at 11 when none matches. Only the
        // list and the position are passed; no uid and no scene data.
        ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
        if (sceneInfoModel.getData().getBase().getScenelist() != null && sceneInfoModel.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean scenelistBean:sceneInfoModel.getData().getBase().getScenelist()){
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType(""+scenelistBean.getKey());
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId("0");
                sceneTypeList.add(villaSceneTypeBean);
            }
        }

        if (sceneInfoModel.getData().getRoomlist() != null && sceneInfoModel.getData().getRoomlist().size() > 0) {  //房间
            for (SceneInfoModel.DataBean.RoomlistBean roomlistBean : sceneInfoModel.getData().getRoomlist()) {
                if ("6".equals(roomlistBean.getDecorate_type()) || "7".equals(roomlistBean.getDecorate_type())) //亲密房 （菜单在密友房） 包厢房 （菜单在服务大厅）不需要
                    continue;
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType("0");
                villaSceneTypeBean.setRoomId(roomlistBean.getDecorate_type());
                villaSceneTypeBean.setFloorId("0");
                sceneTypeList.add(villaSceneTypeBean);
            }
        }

        int position = 0;
        if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {  //楼层
            for (SceneInfoModel.DataBean.FloorInfoBean floorInfoBean : sceneInfoModel.getData().getFloors()) {
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType("0");
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId(floorInfoBean.getFloor_id());
                sceneTypeList.add(villaSceneTypeBean);
                if(floorInfoBean.getLover_id().equals(AppUserHelp.getAppManager().getUserInfo().getUid())){  //密友房下标
                    position = sceneInfoModel.getData().getFloors().indexOf(floorInfoBean);
                }
            }
        }
        Intent intent = new Intent(context, VillaScenesActivity.class);  //跳到ta的别墅，进入密友房
        intent.putExtra("sceneTypeList", sceneTypeList);
        intent.putExtra("scenePosition", 11 + position);  //加上位置
        startActivity(intent);
    }

    /**
     * Status 1 reloads visitors and gifts from page 1, so the shared gifts reflect the completed
     * wish. Any other status is ignored.
     */
    public void onEventMainThread(HelpTarenWishEvent helpTarenWishEvent) {  //帮助ta完成了心愿
        if (helpTarenWishEvent.getStatus() == 1) {
            page = 1;
            getVicitorInfo();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only visitors and gifts from page 1. Scene info and listener
        // data stay as they were loaded.
        page = 1;
        getVicitorInfo();
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting; the failure path in getVicitorInfo steps it back.
        page++;
        getVicitorInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the profile opened from the head tap. RESULT_OK marks the cached model as
        // followed, which the next head tap passes on as data1. gzTv's text is not changed here.
        if (requestCode==100&&resultCode==RESULT_OK){
            sceneInfoModel.getData().setCare(1);
        }
    }

    //是否认证倾听师
    private void getIsListenter() {
        // Asks the login-user endpoint about uid on an io thread and delivers the result on the
        // main thread. Statistics are requested whatever the status. Listeners also get their
        // profile details, with the listener panels shown in place of the user panel. Errors are
        // ignored and leave the panels as laid out.
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .getLoginUser(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginRefreshWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginRefreshWrapper wrapper) {
                        if (wrapper.getStatus() == 10000){
                            // Any status other than 10000 keeps the previous isListener value,
                            // which is false on first load.
                            isListener = wrapper.getUser().listener==1?true:false; //是否开通倾听师资格
                        }
                        getQtzInfo();
                        if(isListener){//是倾听师
                            getListenerInfo();  //获取倾听师资料
                            ll_user.setVisibility(View.GONE);
                            ll_pj.setVisibility(View.VISIBLE);
                            ll_listener.setVisibility(View.VISIBLE);
                            cl_listener_info.setVisibility(View.VISIBLE);


                        }else{
                            ll_user.setVisibility(View.VISIBLE);
                            ll_pj.setVisibility(View.GONE);
                            ll_listener.setVisibility(View.GONE);
                            cl_listener_info.setVisibility(View.GONE);
                        }
                    }
                });
    }


    //获取倾听师资料
    private void getListenerInfo() {
        // Loads the listener profile for uid. It writes a one-line summary into tv_grjj, labels
        // into fl_bq and the self-introduction into tv_grxx.
        MyRequestUtils.getRequestServices(P05Service.class)
                .getListener(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyListenerInfoEntity>(this) {

                    @Override
                    public void taskSuccess(MyListenerInfoEntity bean) {
                        String gender = "";    //性别
                        // Only "2" is shown as 女; any other value is shown as 男.
                        if (bean.listener.gender.equals("2"))
                            gender = "女";
                        else
                            gender = "男";
                        // Age is the current calendar year minus birthyear. Someone born 30 years
                        // before this year shows 30, whether or not their birthday has passed.
                        int age = Calendar.getInstance().get(Calendar.YEAR) - bean.listener.birthyear;  //年龄

                        // Joins vocation, family status and education with "|", then appends
                        // gender and age after a space, e.g. "a|b|c|女 30".
                        tv_grjj.setText(bean.listener.vocation + "|" + bean.listener.family_status + "|" + bean.listener.educational_leve
                                + "|" + gender + " " + age);
                        List<LabelEntity> labels = new ArrayList<>();  //标签数据
                        // Conversation topics and appeals are both "|"-separated. Empty pieces are
                        // skipped and only the part before the first "/" is kept, so "x/y||z"
                        // yields the labels "x" and "z". Conversation labels come before appeal
                        // labels.
                        if (!TextUtils.isEmpty(bean.listener.conversation)) {
                            String[] label = bean.listener.conversation.split("\\|");
                            for (int i = 0; i < label.length; i++) {
                                if (!android.text.TextUtils.isEmpty(label[i])) {
                                    String name1 = label[i];
                                    if (label[i].contains("/")) {
                                        name1 = label[i].split("/")[0];
                                    }
                                    LabelEntity labelEntity = new LabelEntity();
                                    labelEntity.label = name1;
                                    labels.add(labelEntity);
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(bean.listener.appeals)){
                            String[] label = bean.listener.appeals.split("\\|");
                            for (int i = 0; i < label.length; i++) {
                                if (!android.text.TextUtils.isEmpty(label[i])){
                                    String name1 = label[i];
                                    if (label[i].contains("/")) {
                                        name1 = label[i].split("/")[0];
                                    }
                                    LabelEntity labelEntity = new LabelEntity();
                                    labelEntity.label = name1;
                                    labels.add(labelEntity);
                                }
                            }
                        }
                        checkLabel(fl_bq, labels);
                        tv_grxx.setText(bean.listener.present);
                    }
                });
    }
    /**
     * 选择标签
     */
    private void checkLabel(FlexboxLayout fl, List<LabelEntity> labels) {
        // Clears the flexbox first so repeated calls do not stack old labels. Each label becomes
        // one inflated item view.
        fl.removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            addChildToFlexboxLayout(fl, labels.get(i));
        }
    }
    /**
     * Inflated without a parent, so the flexbox gives the item default layout params when it is
     * added. The entity is stored as the view's tag.
     */
    private void addChildToFlexboxLayout(FlexboxLayout flexboxLayout, LabelEntity item) {
        View child = LayoutInflater.from(activity).inflate(R.layout.item_home_label, null);
        TextView tv_label = child.findViewById(R.id.tv_label);
        tv_label.setText(item.label);
        child.setTag(item);
        flexboxLayout.addView(child);
    }

    //获取倾听数据
    private void getQtzInfo() {
        // Loads listener statistics for uid. It fills the rating, the helped-people count and the
        // companion hours, then rebuilds the label list in rv and the grid pager.
        MyRequestUtils.getRequestServices(P05Service.class)
                .getQtzInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QtzInfoEntity>(this) {

                    @Override
                    public void taskSuccess(QtzInfoEntity bean) {
                        tv_qbj.setText(bean.start.start);
                        tv_bzrs.setText(bean.start.peoplecount);//帮助人数

                        DecimalFormat df = new DecimalFormat("######0.00");
                        // Duration is divided by 60 twice, i.e. by 3600, and shown with two
                        // decimals, so 7200 shows 2.00.
                        tv_yssc.setText(df.format(bean.start.duration / 60 / 60) + "");//陪伴时长
                        //绑定标签
                        one.clear();
                        one.addAll(bean.one);

                        // Entries whose id appears in the "|"-separated relationship string are
                        // marked checked; "3|5" checks the entries with ids 3 and 5. An empty
                        // string checks none.
                        if (!android.text.TextUtils.isEmpty(bean.selection.relationship)) {
                            String[] rr = bean.selection.relationship.split("\\|");
                            for (int i = 0; i < one.size(); i++) {
                                for (int j = 0; j < rr.length; j++) {
                                    if (rr[j].equals(one.get(i).id))
                                        one.get(i).check = true;
                                }
                            }
                        }
                        // A new adapter over one is created on every response and set on rv.
                        mAdapter = new BaseBindingAdapter<MineLabelEntity, ItemMineLabelBinding>(HisVillaActivity.this, one, R.layout.item_mine_label) {

                        };
                        rv.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        // The second list is shown by the grid pager in pages of 10 items.
                        mGridViewPager.setPageSize(10).init(bean.two);
                    }
                });
    }
}
