/*
 * Shows the signed-in user's own villa page: a pull-to-refresh list whose header holds profile
 * stats, the villa grade, scene shortcuts and grids for recommendations, gifts, visitors and
 * followers. initData sends three independent POST requests: scene info, paged visitor/focus info
 * and the coin balance. Their OkHttp callbacks read the body, parse it with Gson and post view
 * updates through runOnUiThread. The scene response is kept in the sceneInfoModel field and
 * flattened into sceneTypeList, which the scene buttons and ActionView entries hand to
 * VillaScenesActivity together with a scenePosition number. Pull-to-refresh and load-more only
 * change page and re-request the visitor/focus data; page 1 rebuilds every grid, while later pages
 * only append follower entries.
 */
package com.xj.villa;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.welnobex.ui.cosplay.CosplayListActivity;
import com.welnobex.ui.cosplay.NeedCosActivity;
import com.socks.library.KLog;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.newactivity.SingAndSayActivity;
import com.xj.activity.newactivity20160315.MyQianbaoActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.find.MyDynamicActivity;
import com.xj.mine.assistant.LittleAssistantActivity;
import com.xj.model.HomeVillaVisitorAndFocusModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.VillaSceneTypeBean;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.newdemand.ui.PhotoWallActivity;
import com.xj.saikenew.newdemand.ui.villa.MusicWallActivity;
import com.xj.saikenew.newdemand.ui.villa.VideoWallActivity;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.utils.CommonUtil;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.gift.MyGiftRecordActivity;
import com.xj.villa.hisScene.HisVillaScenesActivity;
import com.xj.villa.scene.VillaScenesActivity;
import com.xj.villa.visitor.VisitorActivity;
import com.xj.wrapper.RechargeInfoWrapper;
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
 * 我的别墅 UI
 */
public class MyVillaActivity extends BaseAppCompatActivityMvpLy implements XListView.IXListViewListener, View.OnClickListener {
    /**
     * 1-based page for the visitor/focus request. onRefresh resets it to 1 and onLoadMore raises
     * it before requesting. If that request fails while page is above 1, it is stepped back: a
     * failed load-more from 2 to 3 leaves it at 2, so the next pull asks for page 3 again.
     */
    private int page = 1;
    /**
     * Holds headView as its header and a Tab2Adapter over contentList. Its refresh and load-more
     * gestures call back into onRefresh and onLoadMore because initView registers this activity as
     * its listener.
     */
    private XListView mListView;
    /**
     * Header layout inflated in initHeadView. Every header widget field below is looked up inside
     * it, so initHeadView must run before any of those fields is used.
     */
    private View headView;
    private TextView noVillaText;
    private TextView titleTv;
    private TextView topBt;

    //任推用户
    private AutoLinearLayout rtuserLayout;
    /**
     * setData first sets a gender-based mipmap on this view, then gives it to imageLoader with the
     * scene response's right_url.
     */
    private ImageView rtuserImg;

    /**
     * Tapping these opens CosplayListActivity and NeedCosActivity respectively, through lambdas
     * set in initHeadView.
     */
    private TextView tvZqtz, tvSqcwqtz;
    /**
     * Tapping it slides actionView in. setData also loads the response's left_url image into it
     * through imageLoader.
     */
    private ImageView ivLeft;
    /**
     * Receives the scene response's tipinfo list in getMyVillaInfo. Its action callback, set in
     * initHeadView, routes each tapped entry to a screen.
     */
    private ActionView actionView;
    /**
     * Background that setData loads from the response's scenebg with ImageOptions.options_nocache.
     */
    private ImageView bgImg;
    /**
     * setData picks the star image from house_grade. setVillaStarView hides it together with
     * titleTv when the grade is 0.
     */
    private ImageView starImg;
    private ImageView wo2;
    /**
     * setData fills the avatar, cover, gender icon and medal image. Tapping ivVillaIcon opens
     * InfoDetailActivity, the same screen as tv_more_info.
     */
    private ImageView ivVillaBg, ivVillaIcon, ivVillaTopSex, ivVillaTopNoBg;
    private ImageView ivMountain;
    /**
     * Yellow when the current user's diamond count is at least 1, gray otherwise. Tapping it or
     * zzbBt opens ZhiZunbaoGGActivity.
     */
    private ImageView zhizunbaoView;
    /**
     * setData fills all of these from the scene response's base block, except tvVillaCoinNum,
     * which getCoinInfo fills from the usercc value of a separate request.
     */
    private TextView tvVillaCoinNum, tvVillaName, tvVillaNic, tvVillaTopGender, tvVillaTopClevel, tvVillaTopHot, tvVillaTopCare, tvVillaTopDynamic,
            tvVillaTopCharm, tvVillaTopCharmName, tvVillaTopAge;

    //自己的视图
    private RelativeLayout llPerSon;

    //场景数据
    private SceneInfoModel sceneInfoModel;

    /**
     * Flat list of scene, room and floor entries that setSceneTypeData builds from the own-villa
     * response. It is passed as the sceneTypeList extra to VillaScenesActivity. A tap before that
     * response arrives sends whatever the list holds at that moment, which may be nothing.
     */
    private ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();

    //为你推荐
    private DCGridView recommendGridLayout;
    /**
     * setRecommendData makes this visible only when page 1 returns at least one recommendation.
     */
    private RelativeLayout recommendMoreLayout;

    //礼物墙
    private DCGridView giftGridLayout;
    /**
     * Opens MyGiftRecordActivity when tapped. The gift grid itself has no item click listener.
     */
    private RelativeLayout giftMoreLayout;
    /**
     * Empty-state view that setGiftData hides once page 1 returns at least one gift.
     */
    private LinearLayout noGiftLayout;

    //访客墙
    private DCGridView visitorGridLayout;
    /**
     * Opens VisitorActivity when tapped.
     */
    private RelativeLayout vistorMoreLayout;
    /**
     * Empty-state view that setVisitorData hides once page 1 returns at least one visitor.
     */
    private LinearLayout noVisitorLayout;

    //关注我的列表
    private DCGridView focusGridLayout;
    /**
     * Follower entries gathered across pages. setFocusData clears it when page is 1, appends each
     * successful page's entries and then passes it to focusListAdapter.
     */
    private List<HomeVillaVisitorAndFocusModel.FocusBean> dataList = new ArrayList<>();
    /**
     * Created over dataList in initHeadView. Its item clicks open either this screen or
     * HisVillaActivity, depending on whether the tapped uid is the signed-in user's.
     */
    private FocusListAdapter focusListAdapter;

    //首页动态
    private List<RibaoInfo> contentList = new ArrayList<>();

    /**
     * Sets up the list. Load-more starts disabled until setFocusData sees a full page of 10
     * follower entries. Refresh is enabled from the start so a pull calls onRefresh.
     */
    @Override
    public void initView() {
        setActivityTitle("我的别墅");
        Log.e("sk", "finish");
        mListView = (XListView) findViewById(R.id.xlistview);
        // initHeadView needs mListView to be assigned already, because the focus adapter is built
        // with it, so this call must stay after the findViewById above.
        initHeadView();
        // The header is attached before setAdapter, so the list has its header in place when the
        // adapter is first bound.
        mListView.addHeaderView(headView);
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        // Registers this activity so the list's gestures reach onRefresh and onLoadMore.
        mListView.setXListViewListener(this);
    }

    /**
     * Inflates the header, binds its widgets to fields and wires the clicks. Button ids go to
     * onClick. The focus grid, ivLeft, actionView, the two cosplay text views and the gift and
     * visitor "more" rows get their own listeners.
     */
    private void initHeadView() {
        // With a null parent the inflater does not apply the root element's layout attributes; the
        // header is added to the list afterwards in initView.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_my_villa_head, null);
        noVillaText = (TextView) headView.findViewById(R.id.noVilla_text);
        titleTv = (TextView) headView.findViewById(R.id.titleTv);
        starImg = (ImageView) headView.findViewById(R.id.starImg);
        topBt = (TextView) headView.findViewById(R.id.topBt);
        bgImg = (ImageView) headView.findViewById(R.id.bgImg);
        wo2 = (ImageView) headView.findViewById(R.id.wo2);
        rtuserImg = (ImageView) headView.findViewById(R.id.rtuserImg);
        rtuserLayout = (AutoLinearLayout) headView.findViewById(R.id.rtuser_layout);
        tvZqtz = headView.findViewById(R.id.tv_zqtz);
        tvSqcwqtz = headView.findViewById(R.id.tv_sqcwqtz);
        ivMountain = headView.findViewById(R.id.iv_mountain);
        actionView = (ActionView) headView.findViewById(R.id.av_dialog);
        ivLeft = headView.findViewById(R.id.iv_leftman);
        llPerSon = headView.findViewById(R.id.ll_person);

        //头部数据获取
        //设置至尊宝元宝
        zhizunbaoView = (ImageView) headView.findViewById(R.id.zhizunbao_img);
        // The coin count stays as laid out until getCoinInfo's response sets it.
        tvVillaCoinNum = (TextView) headView.findViewById(R.id.tv_coin_num);
        ivVillaBg = headView.findViewById(R.id.iv_villa_bg);
        ivVillaIcon = headView.findViewById(R.id.iv_villa_icon);
        tvVillaName = headView.findViewById(R.id.tv_villa_name);
        ivVillaTopSex = headView.findViewById(R.id.iv_villa_top_sex);
        tvVillaTopAge = headView.findViewById(R.id.tv_villa_top_age);
        tvVillaNic = headView.findViewById(R.id.tv_villa_nic);
        ivVillaTopNoBg = headView.findViewById(R.id.iv_villa_top_no_bg);
        tvVillaTopClevel = headView.findViewById(R.id.tv_villa_top_clevel);
        tvVillaTopGender = headView.findViewById(R.id.tv_villa_top_gender);
        tvVillaTopHot = headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = headView.findViewById(R.id.tv_villa_top_charm_name);

        recommendGridLayout = (DCGridView) headView.findViewById(R.id.recommend_gridLayout);
        recommendMoreLayout = (RelativeLayout) headView.findViewById(R.id.recommend_moreLayout);
        giftGridLayout = (DCGridView) headView.findViewById(R.id.gift_gridLayout);
        giftMoreLayout = (RelativeLayout) headView.findViewById(R.id.gift_moreLayout);
        noGiftLayout = (LinearLayout) headView.findViewById(R.id.gift_nullLayout);
        visitorGridLayout = (DCGridView) headView.findViewById(R.id.visitor_gridLayout);
        vistorMoreLayout = (RelativeLayout) headView.findViewById(R.id.visitor_moreLayout);
        noVisitorLayout = (LinearLayout) headView.findViewById(R.id.visitor_nullLayout);

        focusGridLayout = (DCGridView) headView.findViewById(R.id.focus_gridLayout);
        // The adapter starts over the shared dataList; setFocusData later refills that same list
        // and calls setDataList on it.
        focusListAdapter = new FocusListAdapter(mListView, dataList);
        focusGridLayout.setAdapter(focusListAdapter);

        // These ids and the header ids below all dispatch to onClick, which switches on the view
        // id.
        headView.findViewById(R.id.dtBt).setOnClickListener(this);
        headView.findViewById(R.id.kfBt).setOnClickListener(this);
        headView.findViewById(R.id.cwfBt).setOnClickListener(this);
        headView.findViewById(R.id.ysBt).setOnClickListener(this);
        headView.findViewById(R.id.ltsBt).setOnClickListener(this);
        headView.findViewById(R.id.ylsBt).setOnClickListener(this);
        headView.findViewById(R.id.cfBt).setOnClickListener(this);
        headView.findViewById(R.id.zzbBt).setOnClickListener(this);
        headView.findViewById(R.id.zwBt).setOnClickListener(this);
        headView.findViewById(R.id.meituBt).setOnClickListener(this);
        headView.findViewById(R.id.shoppingBt).setOnClickListener(this);
        headView.findViewById(R.id.topBt).setOnClickListener(this);
        headView.findViewById(R.id.iv_mountain).setOnClickListener(this);
        headView.findViewById(R.id.iv_tonz).setOnClickListener(this);
        headView.findViewById(R.id.iv_toisland).setOnClickListener(this);

        //头部点击事件
        headView.findViewById(R.id.tv_villa_top_care).setOnClickListener(this); //点击关注
        headView.findViewById(R.id.tv_villa_top_fs).setOnClickListener(this);//粉丝
        headView.findViewById(R.id.tv_villa_top_gz).setOnClickListener(this);//关注
        headView.findViewById(R.id.tv_villa_top_dt).setOnClickListener(this);//动态
        headView.findViewById(R.id.tv_villa_top_coin).setOnClickListener(this);//跳钱包
        headView.findViewById(R.id.tv_more_info).setOnClickListener(this);//跳用户信息界面
        ivVillaIcon.setOnClickListener(this);//跳用户信息界面
        zhizunbaoView.setOnClickListener(this);//跳至尊宝界面

        // Each lambda passes this activity as the launching context for its cosplay screen.
        tvZqtz.setOnClickListener(view ->CosplayListActivity.startActivity(this));
        tvSqcwqtz.setOnClickListener(view ->  NeedCosActivity.startActivity(this));

        //聚焦列表item的点击方法
        focusListAdapter.setOnItemClickListenr(new FocusListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeVillaVisitorAndFocusModel.FocusBean bean) {
                // Compares the signed-in user's uid with the tapped entry. A match opens a new
                // MyVillaActivity on top of this one; any other uid opens HisVillaActivity with
                // that uid under the data0 extra.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(bean.getUid())) {
                    PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0",bean.getUid());
                    startActivity(intent);
                }
            }
        });

        // Tapping the left figure only animates actionView into view; its entries come from
        // setActionData in getMyVillaInfo.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionView.translationViewShow();
            }
        });
        // Each tip entry carries homefinishtype and hometype. A homefinishtype other than -1 takes
        // precedence and picks one of twelve destinations. Otherwise hometype picks a
        // VillaScenesActivity position, with sceneIsAction set to true.
        actionView.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean actionBean) {
                // Every action depends on CommonUtil.getHourse returning "1". Any other value
                // shows a ShowDialog prompt whose right button opens HousingMallActivity; the left
                // button does nothing here.
                if ("1".equals(CommonUtil.getHourse(context))) {
                    if (actionBean.getHomefinishtype()!= -1){
                        // Values 1 to 12 are handled. Any other value except -1 falls through the
                        // switch and opens nothing.
                        switch (actionBean.getHomefinishtype()){
                            case 1:
                                startActivity(new Intent(context,LiveActivity.class));
                                break;
                            case 2:
                                startActivity(new Intent(context,SingAndSayActivity.class));
                                break;
                            case 3:
                                startActivity(new Intent(context,MitoActivity.class));
                                break;
                            case 4:
                                PublicStartActivityOper.startActivity(context, DongtaiActivityV4.class);
                                break;
                            case 5:
                                PublicStartActivityOper.startActivity(context, FindManActivity.class);
                                break;
                            case 6:
                                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                                break;
                            // Cases 7 and 8 both open VillaScenesActivity at position 11. Unlike
                            // the hometype branch, they put no sceneIsAction extra.
                            case 7:
                                Intent fanzi = new Intent(context, VillaScenesActivity.class);
                                fanzi.putExtra("sceneTypeList", sceneTypeList);
                                fanzi.putExtra("scenePosition", 11);
                                startActivity(fanzi);
                                break;
                            case 8:
                                Intent fanzi1 = new Intent(context, VillaScenesActivity.class);
                                fanzi1.putExtra("sceneTypeList", sceneTypeList);
                                fanzi1.putExtra("scenePosition", 11);
                                startActivity(fanzi1);
                                break;
                            // Opens PublicInfoWebActivity through PublicStartActivityOper with a
                            // fixed address and page title.
                            case 9:
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
                                        "http://shen.villa.example?","仙参大作战");
                                break;
                            case 10:
                                // Cases 10 to 12 read the house owner's uid from sceneInfoModel,
                                // so they depend on getMyVillaInfo having stored a response first.
                                Intent guanzhu = new Intent(context, PhotoWallActivity.class);
                                guanzhu.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                                startActivity(guanzhu);
                                break;
                            case 11:
                                Intent yilan = new Intent(context, VideoWallActivity.class);
                                yilan.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                                startActivity(yilan);
                                break;
                            case 12:
                                Intent musicwall = new Intent(context, MusicWallActivity.class);
                                musicwall.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                                startActivity(musicwall);
                                break;
                        }
                    }else {
                        // Maps hometype to a scene position, for example 1 → 5, 2 → 4, 9 → 1 and
                        // 11 → 2. Values outside 1 to 11 open nothing. Positions 4, 5, 6, 8, 7, 1,
                        // 3 and 2 are the same numbers that dtBt, zwBt, cfBt, ysBt, meituBt,
                        // iv_tonz, iv_toisland and iv_mountain use in onClick.
                        switch (actionBean.getHometype()) {
                            case 1:
                                Intent ting = new Intent(context, VillaScenesActivity.class);
                                ting.putExtra("sceneTypeList", sceneTypeList);
                                ting.putExtra("scenePosition", 5);
                                ting.putExtra("sceneIsAction", true);
                                startActivity(ting);
                                break;
                            case 2:
                                Intent dating = new Intent(context, VillaScenesActivity.class);
                                dating.putExtra("sceneTypeList", sceneTypeList);
                                dating.putExtra("scenePosition", 4);
                                dating.putExtra("sceneIsAction", true);
                                startActivity(dating);
                                break;
                            case 3:
                                Intent wanggang = new Intent(context, VillaScenesActivity.class);
                                wanggang.putExtra("sceneTypeList", sceneTypeList);
                                wanggang.putExtra("scenePosition", 6);
                                wanggang.putExtra("sceneIsAction", true);
                                startActivity(wanggang);
                                break;
                            case 4:
                                Intent menghuan = new Intent(context, VillaScenesActivity.class);
                                menghuan.putExtra("sceneTypeList", sceneTypeList);
                                menghuan.putExtra("scenePosition", 8);
                                menghuan.putExtra("sceneIsAction", true);
                                startActivity(menghuan);
                                break;
                            case 5:
                                Intent sanwo = new Intent(context, VillaScenesActivity.class);
                                sanwo.putExtra("sceneTypeList", sceneTypeList);
                                sanwo.putExtra("scenePosition", 7);
                                sanwo.putExtra("sceneIsAction", true);
                                startActivity(sanwo);
                                break;
                            case 6:
                                Intent yushi = new Intent(context, VillaScenesActivity.class);
                                yushi.putExtra("sceneTypeList", sceneTypeList);
                                yushi.putExtra("scenePosition", 9);
                                yushi.putExtra("sceneIsAction", true);
                                startActivity(yushi);
                                break;
                            case 7:
                                Intent chuanqian = new Intent(context, VillaScenesActivity.class);
                                chuanqian.putExtra("sceneTypeList", sceneTypeList);
                                chuanqian.putExtra("scenePosition", 10);
                                chuanqian.putExtra("sceneIsAction", true);
                                startActivity(chuanqian);
                                break;
                            case 8:
                                Intent fanzi = new Intent(context, VillaScenesActivity.class);
                                fanzi.putExtra("sceneTypeList", sceneTypeList);
                                fanzi.putExtra("scenePosition", 11);
                                fanzi.putExtra("sceneIsAction", true);
                                startActivity(fanzi);
                                break;
                            case 9:
                                Intent dayuan = new Intent(context, VillaScenesActivity.class);
                                dayuan.putExtra("sceneTypeList", sceneTypeList);
                                dayuan.putExtra("scenePosition", 1);
                                dayuan.putExtra("sceneIsAction", true);
                                startActivity(dayuan);
                                break;
                            case 10:
                                Intent dongtianFu = new Intent(context, VillaScenesActivity.class);
                                dongtianFu.putExtra("sceneTypeList", sceneTypeList);
                                dongtianFu.putExtra("scenePosition", 3);
                                dongtianFu.putExtra("sceneIsAction", true);
                                startActivity(dongtianFu);
                                break;
                            case 11:
                                Intent huaHai = new Intent(context, VillaScenesActivity.class);
                                huaHai.putExtra("sceneTypeList", sceneTypeList);
                                huaHai.putExtra("scenePosition", 2);
                                huaHai.putExtra("sceneIsAction", true);
                                startActivity(huaHai);
                                break;
                        }
                    }
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，家务事只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
            }
        });
        // Listeners for the two "more" rows are set here, after the widgets are found above, so
        // both fields are non-null when they are wired.
        giftMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(context, MyGiftRecordActivity.class);
            }
        });
        vistorMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(context, VisitorActivity.class);
            }
        });
    }

    /**
     * 获取我的别墅场景数据
     */
    private void getMyVillaInfo() {
        // Posts the own-villa scene request with sub_type 1, key 5, the session token and the
        // version code, and no uid. On success the response drives the header, sceneTypeList and
        // actionView. On either outcome the loading state set in initData is cleared and the list
        // is shown.
        String userToken = AppUserHelp.getAppManager().getToken();
        String edition;
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            edition = "";
        } else {
            edition = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前version =" + edition);
        Map<String, String> params = new HashMap<>();
        params.put("version", edition);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("key", "5");
        // View work is posted through runOnUiThread because Android views may only be changed on
        // the main thread.
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl("?c=scene&m=getsceneinfo"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Failure only ends loading and reveals the list; the header keeps its inflated
                // defaults and sceneInfoModel stays as it was.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read into a String here, before posting, because an OkHttp response
                // body can be consumed only once.
                final String responseData = response.body().string();
                KLog.d("别墅场景信息：" + responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // Gson maps the JSON into SceneInfoModel. This local shadows the field of
                        // the same name until the next line copies it over.
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        // Stored before setData so onClick and the action callback can read it.
                        // kfBt and tv_villa_top_dt skip their work while it is still null.
                        MyVillaActivity.this.sceneInfoModel = sceneInfoModel;
                        setData(sceneInfoModel);

                        //切换类别数据
                        setSceneTypeData(sceneInfoModel);
                        actionView.setActionData(sceneInfoModel.getData().getTipinfo(), 0);
                    }
                });
            }
        });
    }

    /**
     * 设置切换类别数据
     *
     * @param sceneInfoModel
     */
    private void setSceneTypeData(SceneInfoModel sceneInfoModel) {
        //场景列表
        if (sceneInfoModel.getData().getBase().getScenelist() != null && sceneInfoModel.getData().getBase().getScenelist().size() > 0) {
            // Entries are ordered scenes, then rooms, then floors. Each entry sets one of
            // sceneType, roomId or floorId and "0" in the other two, and all are appended after
            // anything already in the field list. Example: 2 scenes, rooms with decorate types 1,
            // 6 and 3, and 1 floor give 5 entries: 2 scene, 2 room (type 6 is dropped) and 1
            // floor.
            for (SceneInfoModel.DataBean.ScenelistBean bean : sceneInfoModel.getData().getBase().getScenelist()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType(bean.getKey() + "");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId("0");
                sceneTypeList.add(sceneTypeBean);
            }
        }

        if (sceneInfoModel.getData().getRoomlist() != null && sceneInfoModel.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean roomlistBean : sceneInfoModel.getData().getRoomlist()) {
                //跳过装修类型6和7
                if (!"6".equals(roomlistBean.getDecorate_type()) && !"7".equals(roomlistBean.getDecorate_type())) {
                    // Rooms with decorate_type "6" or "7" are left out. Every other room carries
                    // its decorate_type as roomId.
                    VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                    sceneTypeBean.setSceneType("0");
                    sceneTypeBean.setRoomId(roomlistBean.getDecorate_type());
                    sceneTypeBean.setFloorId("0");
                    sceneTypeList.add(sceneTypeBean);
                }
            }
        }

        // Floors carry their floor_id as floorId. A null or empty floor list adds nothing.
        if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
            for (SceneInfoModel.DataBean.FloorInfoBean floorInfoBean : sceneInfoModel.getData().getFloors()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType("0");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId(floorInfoBean.getFloor_id());
                sceneTypeList.add(sceneTypeBean);
            }
        }
    }

    /**
     * Dispatches header taps by view id. dtBt, cfBt, zwBt, ysBt, iv_tonz, iv_toisland and
     * iv_mountain require CommonUtil.getHourse to return "1". Otherwise they show a ShowDialog
     * prompt whose right button opens HousingMallActivity and whose left button does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dtBt: //进入大厅
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent ting = new Intent(context, VillaScenesActivity.class);
                    ting.putExtra("sceneTypeList", sceneTypeList);
                    ting.putExtra("scenePosition", 4);
                    startActivity(ting);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，大厅只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            case R.id.kfBt: //进入密室
                // Returns while the scene response has not been stored yet, so a tap during
                // loading is ignored.
                if (sceneInfoModel == null) {
                    break;
                }
                // havefamily 1 with at least one floor opens VillaScenesActivity at position 11.
                // havefamily 1 with no floors calls intoHisVilla, which fetches the scene data for
                // the stored response's userid.
                if (sceneInfoModel.getData().getHavefamily() == 1) {
                    if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
                        //有楼层
                        Intent guanzhu = new Intent(context, VillaScenesActivity.class);
                        guanzhu.putExtra("sceneTypeList", sceneTypeList);
                        guanzhu.putExtra("scenePosition", 11);
                        startActivity(guanzhu);
                    } else {
                        //没有楼层
                        intoHisVilla();
                    }
                } else {
                    // Without havefamily 1, the left button opens a fixed guide page in
                    // PublicInfoWebActivity. The right button opens HousingMallActivity when
                    // house_grade is 0 and FindManActivity for any other grade.
                    showDialog.show("温馨提示","如何组建","立即组建",
                            "sorry，你目前还没有组建悦居虚拟家庭，还不能进入密室哦。",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity,
                                            PublicInfoWebActivity.class,"http://app.villa.example/txt/index.htm","使用指南");
                                }

                                @Override
                                public void rightOnclick(String value) {
                                    if (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade() == 0) {
                                        PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                    } else {
                                        PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                                    }
                                }
                            });
                }
                break;
            case R.id.iv_villa_icon: //点击个人头像跳转
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
            case R.id.cfBt: //进入厨房
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent chufang = new Intent(context, VillaScenesActivity.class);
                    chufang.putExtra("sceneTypeList", sceneTypeList);
                    chufang.putExtra("scenePosition", 6);
                    startActivity(chufang);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，厨房只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            // The header button and the header image share this branch.
            case R.id.zzbBt://至尊宝图标
            case R.id.zhizunbao_img://至尊宝图标
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
            case R.id.zwBt: //进入主卧
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent chufang = new Intent(context, VillaScenesActivity.class);
                    chufang.putExtra("sceneTypeList", sceneTypeList);
                    chufang.putExtra("scenePosition", 5);
                    startActivity(chufang);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，主卧只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            case R.id.ysBt://进入浴室
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent zhuwo = new Intent(context, VillaScenesActivity.class);
                    zhuwo.putExtra("sceneTypeList", sceneTypeList);
                    zhuwo.putExtra("scenePosition", 8);
                    startActivity(zhuwo);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，浴室只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            // Both wall screens open without a uid extra here, while action cases 11 and 12 pass
            // the owner's uid.
            case R.id.ltsBt://进入音乐墙
                startActivity(new Intent(context, MusicWallActivity.class));
                break;
            case R.id.ylsBt://进入视频墙
                startActivity(new Intent(context, VideoWallActivity.class));
                break;
            // meituBt opens position 7 without the CommonUtil.getHourse check that the other scene
            // buttons make.
            case R.id.meituBt: //进入美图
                Intent meltu = new Intent(context, VillaScenesActivity.class);
                meltu.putExtra("sceneTypeList", sceneTypeList);
                meltu.putExtra("scenePosition", 7);
                startActivity(meltu);
                break;
            case R.id.iv_tonz:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent zhuwo = new Intent(context, VillaScenesActivity.class);
                    zhuwo.putExtra("sceneTypeList", sceneTypeList);
                    zhuwo.putExtra("scenePosition", 1);
                    startActivity(zhuwo);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，农庄只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            case R.id.iv_toisland:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent zhuwo = new Intent(context, VillaScenesActivity.class);
                    zhuwo.putExtra("sceneTypeList", sceneTypeList);
                    zhuwo.putExtra("scenePosition", 3);
                    startActivity(zhuwo);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，海岛只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            case R.id.iv_mountain:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent zhuwo = new Intent(context, VillaScenesActivity.class);
                    zhuwo.putExtra("sceneTypeList", sceneTypeList);
                    zhuwo.putExtra("scenePosition", 2);
                    startActivity(zhuwo);
                } else {
                    showDialog.show("温馨提示","先逛逛再说","立即开通",
                            "sorry，招摇山只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？",new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String value) {

                                }

                                @Override
                                public void rightOnclick(String value) {
                                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                                }
                            });
                }
                break;
            // Opens HousingMallActivity with help_type "4". setData sets this button's label to
            // one of two texts depending on house_grade.
            case R.id.topBt: //进入房产中介
                Intent fang = new Intent(context, HousingMallActivity.class);
                fang.putExtra("help_type", "4");
                startActivity(fang);
                break;
            case R.id.shoppingBt: //进入家务助理
                startActivity(new Intent(context, LittleAssistantActivity.class));
                break;
            case R.id.tv_villa_top_fs://粉丝
                PublicStartActivityOper.startActivity(context, GuanzhuwoActivity.class);
                break;
            case R.id.tv_villa_top_gz://关注
                PublicStartActivityOper.startActivity(context, MyFollowActivity.class);
                break;
            // Waits for the scene response because the dynamic screen needs the useruid from its
            // base block.
            case R.id.tv_villa_top_dt://动态
                if (sceneInfoModel == null) {
                    break;
                }
                PublicStartActivityOper.startActivity(context, MyDynamicActivity.class, sceneInfoModel.getData().getBase().getUseruid());
                break;
            case R.id.tv_villa_top_coin://跳转元宝
                startActivity(new Intent(context, MyQianbaoActivity.class));
                break;
            case R.id.tv_more_info: //跳转个人信息
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
        }
    }

    /**
     * 获取他人别墅场景数据并进入他人场景界面
     */
    private void intoHisVilla() {
        // Requests the same getsceneinfo endpoint as getMyVillaInfo but adds a uid taken from the
        // stored response's userid, then opens that villa's scene screen from the result. It is
        // only called from the kfBt branch, after the null check there.
        String userToken = AppUserHelp.getAppManager().getToken();
        String edition;
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "")) {
            edition = "";
        } else {
            edition = VersionUtils.getVersionCode(context) + "";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("version", edition);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("key", "5");
        params.put("uid", sceneInfoModel.getData().getUserid());
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl("?c=scene&m=getsceneinfo"), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the user only sees a toast; no screen opens.
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta的房间数据：" + responseData);
                // Parsing and the screen switch happen on the UI thread. The parsed model is a
                // local and does not replace the sceneInfoModel field.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        //切换类别数据
                        setHisSceneTypeData(sceneInfoModel);

                    }
                });
            }
        });
    }

    /**
     * 查看他人房间设置数据
     *
     * @param sceneInfoModel
     */
    private void setHisSceneTypeData(SceneInfoModel sceneInfoModel) {
        // Builds a fresh local list with the same scene, room and floor order and the same
        // decorate_type filter as setSceneTypeData. The local shadows the field, so the own
        // villa's sceneTypeList is left unchanged.
        ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
        //场景列表
        if (sceneInfoModel.getData().getBase().getScenelist() != null && sceneInfoModel.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean bean : sceneInfoModel.getData().getBase().getScenelist()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType(bean.getKey() + "");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId("0");
                sceneTypeList.add(sceneTypeBean);
            }
        }

        if (sceneInfoModel.getData().getRoomlist() != null && sceneInfoModel.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean roomlistBean : sceneInfoModel.getData().getRoomlist()) {
                //跳过装修类型6和7
                if (!"6".equals(roomlistBean.getDecorate_type()) && !"7".equals(roomlistBean.getDecorate_type())) {
                    VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                    sceneTypeBean.setSceneType("0");
                    sceneTypeBean.setRoomId(roomlistBean.getDecorate_type());
                    sceneTypeBean.setFloorId("0");
                    sceneTypeList.add(sceneTypeBean);
                }
            }
        }

        if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
            for (SceneInfoModel.DataBean.FloorInfoBean floorInfoBean : sceneInfoModel.getData().getFloors()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType("0");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId(floorInfoBean.getFloor_id());
                sceneTypeList.add(sceneTypeBean);
            }
        }

        // Opens HisVillaScenesActivity at position 11 with the list, the response's useruid and
        // the whole model.
        Intent guanzhu = new Intent(context, HisVillaScenesActivity.class);
        guanzhu.putExtra("sceneTypeList", sceneTypeList);
        guanzhu.putExtra("scenePosition", 11);
        guanzhu.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());
        // putExtra only accepts a Serializable or Parcelable object here, so SceneInfoModel must
        // be one of them. The ArrayList goes through the Serializable overload, which requires
        // VillaSceneTypeBean to serialize as well.
        guanzhu.putExtra("sceneInfo", sceneInfoModel);
        startActivity(guanzhu);
    }

    /**
     * 设置头部数据
     *
     * @param sceneInfoModel
     */
    private void setData(final SceneInfoModel sceneInfoModel) {
        // Fills the header from one scene response in this order: diamond image, avatar and cover,
        // member id and name, medal, counters, gender icons, side images, background and finally
        // the grade block.
        if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1) {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_yellow);
        } else {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_gray);
        }
        // The avatar goes through GlideCircleTransform with a 1000 ms cross-fade. The cover falls
        // back to grzl_banner if its load fails.
        Glide.with(this).load(sceneInfoModel.getData().getBase().getUserurl()).bitmapTransform(new GlideCircleTransform(this)).crossFade(1000).into(ivVillaIcon);
        Glide.with(this).load(sceneInfoModel.getData().getBase().getCoverurl()).error(R.drawable.grzl_banner).into(ivVillaBg);
        // Numbers are turned into text by concatenating with "", so a charm of 12 becomes "12".
        // Passing a bare int to setText would be read as a string resource id instead.
        tvVillaName.setText(sceneInfoModel.getData().getBase().getUsermemberid()+"");
        tvVillaNic.setText(sceneInfoModel.getData().getBase().getUserusername());
        GetUserMedalUtil getUserMedalUtil = new GetUserMedalUtil();
        // GetUserMedalUtil picks the medal image and name from clevel and from the gender
        // converted to a String.
        GetUserMedalUtil.UserMedalDta userMedalDta = getUserMedalUtil.getMedal(sceneInfoModel.getData().getBase().getClevel(),
                sceneInfoModel.getData().getBase().getUsergender()+"");
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());
        tvVillaTopClevel.setText(sceneInfoModel.getData().getBase().getClevel()+"");
        tvVillaTopHot.setText(sceneInfoModel.getData().getBase().getCare()+"");
        tvVillaTopCare.setText(sceneInfoModel.getData().getBase().getMycare()+"");
        tvVillaTopDynamic.setText(sceneInfoModel.getData().getBase().getDynamic()+"");
        tvVillaTopCharm.setText(sceneInfoModel.getData().getBase().getCharm()+"");
        // Gender "1" selects icon_man and any other value icon_woman. Both branches set the same
        // charm label.
        if("1".equals(sceneInfoModel.getData().getBase().getUsergender())){
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        }else{
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(sceneInfoModel.getData().getBase().getUserage()+"");
        //设置别墅名称
        titleTv.setText(sceneInfoModel.getData().getBase().getHouseinfo().getHouse_name());

        // Gender "1" selects dyj_nan and any other value dyj_nv. rtuserImg shows this image until
        // the right_url load below replaces it.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            rtuserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rtuserImg.setImageResource(R.mipmap.dyj_nv);
        }

        imageLoader.displayImage(sceneInfoModel.getData().getLeft_url(), ivLeft, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rtuserImg, ImageOptions.options_head);

        // The personal block is made visible only after a scene response has filled it.
        llPerSon.setVisibility(View.VISIBLE);

        imageLoader.displayImage(sceneInfoModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);

        // Grade 0 hides the title and star, shows noVillaText and sets the open label. Grades 1 to
        // 7 show star_1 to star_7 with the upgrade label. Any other grade leaves these views as
        // they were.
        switch (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade()) {
            case 0:
                //未开通
                setVillaStarView(false);
                starImg.setImageResource(R.drawable.star_0);
                topBt.setText("开通");
                break;
            case 1:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_1);
                topBt.setText("升级");
                break;
            case 2:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_2);
                topBt.setText("升级");
                break;
            case 3:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_3);
                topBt.setText("升级");
                break;
            case 4:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_4);
                topBt.setText("升级");
                break;
            case 5:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_5);
                topBt.setText("升级");
                break;
            case 6:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_6);
                topBt.setText("升级");
                break;
            case 7:
                setVillaStarView(true);
                starImg.setImageResource(R.drawable.star_7);
                topBt.setText("升级");
                break;
        }
    }

    /**
     * 获取兑换中心数据
     */
    private void getCoinInfo() {
        // Requests wallet data from UrlUtils.DUIHUAN_INFO with the token and version code, then
        // shows the usercc value in tvVillaCoinNum. A failure leaves the earlier text in place.
        String userToken = AppUserHelp.getAppManager().getToken();
        String edition;
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(activity) + "")) {
            edition = "";
        } else {
            edition = VersionUtils.getVersionCode(activity) + "";
        }
        KLog.d("当前Uid =" + AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> params = new HashMap<>();
        params.put("version", edition);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl(UrlUtils.DUIHUAN_INFO), params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("钱包信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Parsed on the UI thread, just before the text is set. For example, a
                        // usercc of 30 is shown as "30" through the "" concatenation.
                        RechargeInfoWrapper entity = new Gson().fromJson(responseData, RechargeInfoWrapper.class);
                        tvVillaCoinNum.setText(entity.getUsercc() + "");
                    }
                });
            }
        });
    }

    /**
     * 设置房主头部星星view可见性
     *
     * @param flag
     */
    private void setVillaStarView(boolean flag) {
        // true shows titleTv and starImg and hides noVillaText; false does the reverse. The two
        // states therefore never show at the same time.
        if (flag) {
            noVillaText.setVisibility(View.GONE);
            titleTv.setVisibility(View.VISIBLE);
            starImg.setVisibility(View.VISIBLE);
        } else {
            noVillaText.setVisibility(View.VISIBLE);
            titleTv.setVisibility(View.GONE);
            starImg.setVisibility(View.GONE);
        }

    }

    /**
     * 获取访客和关注数据
     */
    private void getVicitorAndFocusInfo() {
        // Posts the signed-in uid and the current page to getmyindexinfo. The success callback
        // fills all four grids and ends both XListView indicators. The failure callback also ends
        // them and undoes a load-more page step.
        String userToken = AppUserHelp.getAppManager().getToken();
        String edition;
        if (StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "")) {
            edition = "";
        } else {
            edition = VersionUtils.getVersionCode(this) + "";
        }
        KLog.d("当前Uid =" + AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> params = new HashMap<>();
        params.put("version", edition);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("uid", AppUserHelp.getAppManager().getUserInfo().getUid());
        // page is read when the request is built, so onRefresh and onLoadMore set it before
        // calling here.
        params.put("page", page + "");
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl("?c=scene&m=getmyindexinfo"), params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("访客和聚焦列表信息：" + responseData);

                MyVillaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsed on the UI thread. The same entity then feeds every grid setter
                        // below.
                        HomeVillaVisitorAndFocusModel entity = new Gson().fromJson(responseData, HomeVillaVisitorAndFocusModel.class);
                        // The recommendation, gift and visitor grids only react to page 1; the
                        // focus grid also appends on later pages.
                        setRecommendData(entity);
                        setGiftData(entity);
                        setVisitorData(entity);
                        setFocusData(entity);
                        // Both stop calls run whether a refresh or a load-more started the
                        // request.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 stays at 1. A failed load of page 3 resets page to 2.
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
     * 设置聚焦关注列表数据
     */
    private void setFocusData(HomeVillaVisitorAndFocusModel entity) {
        // Page 1 starts the list over; later pages append. Load-more stays enabled only when this
        // page returned exactly 10 entries: 10 new entries enable it, 7 disable it, and an empty
        // total disables it.
        if (page == 1) {
            dataList.clear();
        }
        List<HomeVillaVisitorAndFocusModel.FocusBean> focusListBean = entity.getData().getFocus();
        if (focusListBean != null && focusListBean.size() > 0) {
            dataList.addAll(focusListBean);
        }
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
        } else {
            if (focusListBean != null && focusListBean.size() == 10) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        focusListAdapter.setDataList(dataList);
    }

    /**
     * 设置访客数据
     *
     * @param entity
     */
    private void setVisitorData(HomeVillaVisitorAndFocusModel entity) {
        // Only page 1 rebuilds the visitor grid. An empty or missing list leaves the grid and the
        // empty-state layout as they were.
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.VisitorBean> visitorBeanList = entity.getData().getVisitor();
            if (visitorBeanList != null && visitorBeanList.size() > 0) {
                noVisitorLayout.setVisibility(View.GONE);
                visitorGridLayout.setVisibility(View.VISIBLE);
                VillaVisiTorGridAdapter adapter;
                // At most 5 visitors are shown. With 8 entries the grid gets subList(0, 5), a view
                // backed by the response's list; with 3 entries the list is used as it is.
                if (visitorBeanList.size() > 5) {
                    adapter = new VillaVisiTorGridAdapter(mListView, visitorBeanList.subList(0, 5));
                } else {
                    adapter = new VillaVisiTorGridAdapter(mListView, visitorBeanList);
                }
                // Each visitor opens HisVillaActivity with its visitoruid under the data0 extra.
                adapter.setOnItemClickListenr(new VillaVisiTorGridAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(HomeVillaVisitorAndFocusModel.VisitorBean bean) {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0",bean.getVisitoruid());
                        startActivity(intent);
                    }
                });
                visitorGridLayout.setAdapter(adapter);
            }
        }

    }

    /**
     * 设置为你推荐的数据
     */
    private void setRecommendData(HomeVillaVisitorAndFocusModel entity) {
        // Only page 1 rebuilds this grid, with the same 5-entry limit as visitors. The "more" row
        // is shown together with the grid.
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.RecommendBean> recommendBeanList = entity.getData().getRecommend();
            if (recommendBeanList != null && recommendBeanList.size() > 0) {
                recommendMoreLayout.setVisibility(View.VISIBLE);
                recommendGridLayout.setVisibility(View.VISIBLE);
                VillaRecommendGridAdapter adapter;
                if (recommendBeanList.size() > 5) {
                    adapter = new VillaRecommendGridAdapter(mListView, recommendBeanList.subList(0, 5));
                } else {
                    adapter = new VillaRecommendGridAdapter(mListView, recommendBeanList);
                }
                // Each recommended entry opens HisVillaActivity with its uid under the data0
                // extra.
                adapter.setOnItemClickListenr(new VillaRecommendGridAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(HomeVillaVisitorAndFocusModel.RecommendBean bean) {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0",bean.getUid());
                        startActivity(intent);
                    }
                });
                recommendGridLayout.setAdapter(adapter);
            }
        }
    }

    /**
     * 设置礼物数据
     */
    private void setGiftData(HomeVillaVisitorAndFocusModel entity) {

        // Only page 1 rebuilds the gift grid, capped at 5 entries. An empty list leaves the
        // empty-state layout as it was.
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.GiftBean> giftBeanList = entity.getData().getGift();
            if (giftBeanList != null && giftBeanList.size() > 0) {
                noGiftLayout.setVisibility(View.GONE);
                giftGridLayout.setVisibility(View.VISIBLE);
                VillaGiftAdapter adapter;
                if (giftBeanList.size() > 5) {
                    adapter = new VillaGiftAdapter(mListView, giftBeanList.subList(0, 5));
                } else {
                    adapter = new VillaGiftAdapter(mListView, giftBeanList);
                }
                giftGridLayout.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes setFocusData clear dataList and lets the page-1-only grids rebuild
        // from the new response.
        page = 1;
        getVicitorAndFocusInfo();
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the failure callback steps it back if that page cannot
        // be loaded.
        page++;
        getVicitorAndFocusInfo();
    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        // Loading is shown before the three requests, which run independently. Only
        // getMyVillaInfo's callbacks clear it, on success or failure.
        setListLoading(true);
        getMyVillaInfo();
        getVicitorAndFocusInfo();
        getCoinInfo();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain R.id.xlistview, which initView looks up and uses as the host for
        // the header.
        return R.layout.activity_my_villa;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
