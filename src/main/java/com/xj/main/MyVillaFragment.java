/*
 * Builds and runs a fragment that shows the signed-in user's villa page: a large header view with
 * profile figures, scene shortcuts, gift, visitor and listener rows, and a label-picking panel,
 * placed above an XListView. initView builds the header first, then initQTZ attaches the label
 * panel into it, and only then is the header given to the list. When the user is logged in,
 * initData starts several independent requests; OkHttp callbacks hop to the UI thread with
 * runOnUiThread, while the RxJava calls are observed on the Android main thread. The last scene
 * response is kept in sceneInfoModel and turned into sceneTypeList, which every scene shortcut
 * sends along to the scene screens. A house-ownership flag saved through CommonUtil during that
 * load decides whether several shortcuts open a scene or show a prompt to buy a villa.
 */
package com.xj.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.renridor.BindingAdapter.BaseBindingAdapter;
import com.renridor.BindingAdapter.BaseBindingVH;
import com.renridor.constant.SharedPreferencesUtil;
import com.renridor.newpage.XfzsActivity;
import com.zalmefen.newpage.SqqtzActivity;
import com.galralix.P05Service;
import com.galralix.activity.PingjiaLisActivity;
import com.galralix.activity.QianbaoActivity;
import com.galralix.activity.QtzscActivity;
import com.galralix.activity.QtzszActivity;
import com.galralix.dialog.JiedanDialog;
import com.galralix.dialog.TimePickerDialog;
import com.galralix.entity.ListenerEntity;
import com.galralix.entity.ListenerListEntity;
import com.galralix.entity.MineLabelEntity;
import com.galralix.entity.MyListenerInfoEntity;
import com.galralix.entity.QtzInfoEntity;
import com.galralix.widget.gridViewPager.GridItemClickListener;
import com.socks.library.KLog;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.newactivity.SingAndSayActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.tab4.SetActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.divineloveparadise.databinding.IncludeMineQtzBinding;
import com.xj.divineloveparadise.databinding.ItemHomeVisitorBinding;
import com.xj.divineloveparadise.databinding.ItemMineLabelBinding;
import com.xj.find.DynamicActivity;
import com.xj.find.MyDynamicActivity;
import com.xj.mine.assistant.LittleAssistantActivity;
import com.xj.model.HomeVillaVisitorAndFocusModel;
import com.xj.model.RibaoInfo;
import com.xj.model.SceneInfoModel;
import com.xj.model.VillaSceneTypeBean;
import com.xj.mvp.view.activity.DongtaiActivityV4;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.MyFollowActivity;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.newMvp.view.ActionView;
import com.xj.saikenew.MyApplication;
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
import com.xj.villa.FocusListAdapter;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.villa.VillaGiftAdapter;
import com.xj.villa.VillaRecommendGridAdapter;
import com.xj.villa.VillaVisiTorGridAdapter;
import com.xj.villa.gift.MyGiftRecordActivity;
import com.xj.villa.hisScene.HisVillaScenesActivity;
import com.xj.villa.scene.VillaScenesActivity;
import com.xj.villa.visitor.VisitorActivity;
import com.xj.wrapper.LoginRefreshWrapper;
import com.xj.wrapper.RechargeInfoWrapper;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.pelvenix.entity.BaseEntity;
import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.recycle.RVUtils;
import org.pelvenix.skutils.utils.ToastUtils;
import org.pelvenix.skutils.utils.glide.GlideUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the XListView listener for pull-to-refresh and load-more, and as one shared click
 * handler for most header views; each of those views registers this instance and is told apart by
 * view id in onClick.
 */
public class MyVillaFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, OnClickListener {
    /**
     * Page number for the visitor and focus request; starts at 1, onRefresh sets it back to 1 and
     * onLoadMore adds one. The gift, visitor and recommend setters rebuild their grids only while
     * it is 1, and the focus list is cleared only then.
     */
    private int page = 1;
    private View headView;
    /**
     * Flat list of scene, room and floor entries built by setSceneTypeData from the last scene
     * response; it is put into every intent that opens VillaScenesActivity, together with a
     * scenePosition number.
     */
    private ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
    /**
     * Backing list of focus entries shared with focusListAdapter; setFocusData clears it on page 1
     * and appends each response's focus items to it.
     */
    private List<HomeVillaVisitorAndFocusModel.FocusBean> dataList = new ArrayList<>();
    /**
     * Backing list given to the Tab2Adapter that initView installs as the list's main adapter,
     * below the header.
     */
    private List<RibaoInfo> contentList = new ArrayList<>();
    /**
     * listview
     */
    private XListView mListView;
    private TextView titleTv;
    private TextView topBt;
    /**
     * 别墅星级
     */
    private ImageView starImg;
    /**
     * 没别墅提示
     */
    private TextView noVillaText;
    private ImageView bgImg;
    private ImageView rtuserImg;
    private ImageView wo2;
    private TextView tvVillaCoinNum;
    private ImageView ivVillaIcon;
    private ImageView zhizunbaoView;
    /**
     * Last parsed scene response from getMyVillaInfo; it stays null until the first response
     * parses, so the paths that read it (kfBt, the dynamic button and action cases 10 to 12) check
     * it first.
     */
    private SceneInfoModel sceneInfoModel;
    private ActionView av;
    private RelativeLayout llPerSon;
    private ImageView ivLeft;
    private ImageView ivVillaBg;
    private TextView tvVillaName;
    private ImageView ivVillaTopSex;
    private TextView tvVillaTopAge;
    private TextView tvVillaNic;
    private ImageView ivVillaTopNoBg;
    private TextView tvVillaTopGender;
    private TextView tvVillaTopClevel;
    private TextView tvVillaTopHot;
    private TextView tvVillaTopCare;
    private TextView tvVillaTopDynamic;
    private TextView tvVillaTopCharm;
    private TextView tvVillaTopCharmName;
    private DCGridView recommendGridLayout;
    private RelativeLayout recommendMoreLayout;
    private DCGridView giftGridLayout;
    private RelativeLayout giftMoreLayout;
    private LinearLayout noGiftLayout;
    private DCGridView visitorGridLayout;
    private RelativeLayout vistorMoreLayout;
    private LinearLayout noVisitorLayout;
    private FocusListAdapter focusListAdapter;
    private TextView tvJwsRed;
    private LinearLayout llUserName;
    /**
     * Static field, so it holds the status label from the header most recently built by
     * initHeadView, shared across all instances of the fragment; setJdzt writes to it.
     */
    public static TextView tv_jd_status;
    private TextView tv_user_name;
    private TextView tv_qbj;
    private TextView tv_bzrs;
    private TextView tv_yssc;
    private LinearLayout ll_wyqz;
    private LinearLayout ll_pj;
    private TextView tv_zqtz;
    private TextView tv_sqcwqtz;
    private TextView tv_pj_num;

    @Override
    public void initView() {
        // Sets the title and right-hand settings icon through the base fragment before any header
        // is built; the settings icon opens SetActivity and the assistant icon opens
        // LittleAssistantActivity.
        setActivityTitle("我的别墅");
        mListView = m_view.findViewById(R.id.xlistview);
        setActivityRightIconListener(R.mipmap.icon_setting, new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SetActivity.class);
                startActivity(intent);
            }
        });
        setLittleAssistantListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, LittleAssistantActivity.class);
                startActivity(intent);
            }
        });
        // Order matters here: initHeadView creates headView and the views that initQTZ writes
        // into, initQTZ then adds its panel into headView, and doubleClickTitle needs mListView,
        // which was found just above.
        initHeadView();
        initQTZ();
        doubleClickTitle();
        // The header is added before setAdapter, which older ListView versions require for headers
        // to appear.
        mListView.addHeaderView(headView);
        // Load-more starts off; only pull-to-refresh is enabled, and setFocusData keeps load-more
        // off after each response.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        mListView.setAdapter(new Tab2Adapter(mListView, contentList));
        mListView.setXListViewListener(this);
    }

    private void initHeadView() {
        // Inflated with a null parent because the view is handed to the list as a header rather
        // than attached to a container here.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_my_villa_head, null);
        titleTv = (TextView) headView.findViewById(R.id.titleTv);
        starImg = (ImageView) headView.findViewById(R.id.starImg);
        noVillaText = (TextView) headView.findViewById(R.id.noVilla_text);
        topBt = (TextView) headView.findViewById(R.id.topBt);
        bgImg = (ImageView) headView.findViewById(R.id.bgImg);
        wo2 = (ImageView) headView.findViewById(R.id.wo2);
        rtuserImg = (ImageView) headView.findViewById(R.id.rtuserImg);
        av = headView.findViewById(R.id.av_dialog);
        ivLeft = headView.findViewById(R.id.iv_leftman);
        llPerSon = headView.findViewById(R.id.ll_person);
        zhizunbaoView = headView.findViewById(R.id.zhizunbao_img);
        tvVillaCoinNum = headView.findViewById(R.id.tv_coin_num);
        ivVillaBg = headView.findViewById(R.id.iv_villa_bg);
        ivVillaIcon = headView.findViewById(R.id.iv_villa_icon);
        tvVillaName = headView.findViewById(R.id.tv_villa_name);
        ivVillaTopSex = headView.findViewById(R.id.iv_villa_top_sex);
        tvVillaTopAge = headView.findViewById(R.id.tv_villa_top_age);
        tvVillaNic = headView.findViewById(R.id.tv_villa_nic);
        ivVillaTopNoBg = headView.findViewById(R.id.iv_villa_top_no_bg);
        tvVillaTopClevel = headView.findViewById(R.id.tv_villa_top_clevel);
        tvVillaTopGender = headView.findViewById(R.id.tv_villa_top_gender);
        tvJwsRed = headView.findViewById(R.id.tv_jws_red);
        tvVillaTopHot = headView.findViewById(R.id.tv_villa_top_hot);
        tvVillaTopCare = headView.findViewById(R.id.tv_villa_top_care);
        tvVillaTopDynamic = headView.findViewById(R.id.tv_villa_top_dynamic);
        tvVillaTopCharm = headView.findViewById(R.id.tv_villa_top_charm);
        tvVillaTopCharmName = headView.findViewById(R.id.tv_villa_top_charm_name);
        recommendGridLayout = headView.findViewById(R.id.recommend_gridLayout);
        recommendMoreLayout = headView.findViewById(R.id.recommend_moreLayout);
        giftGridLayout = headView.findViewById(R.id.gift_gridLayout);
        giftMoreLayout = headView.findViewById(R.id.gift_moreLayout);
        noGiftLayout = headView.findViewById(R.id.gift_nullLayout);
        visitorGridLayout = headView.findViewById(R.id.visitor_gridLayout);
        vistorMoreLayout = headView.findViewById(R.id.visitor_moreLayout);
        noVisitorLayout = headView.findViewById(R.id.visitor_nullLayout);
        // Created with the list and dataList; it is wired for item clicks below, while
        // setFocusData only changes the backing list.
        focusListAdapter = new FocusListAdapter(mListView, dataList);
        llUserName = headView.findViewById(R.id.ll_username);
        tv_jd_status = headView.findViewById(R.id.tv_jd_status);
        tv_user_name = headView.findViewById(R.id.tv_user_name);
        tv_qbj = headView.findViewById(R.id.tv_qbj);
        tv_bzrs = headView.findViewById(R.id.tv_bzrs);
        tv_yssc = headView.findViewById(R.id.tv_yssc);
        ll_wyqz = headView.findViewById(R.id.ll_wyqz);
        ll_pj = headView.findViewById(R.id.ll_pj);
        tv_pj_num = headView.findViewById(R.id.tv_pj_num);
        tv_zqtz = headView.findViewById(R.id.tv_zqtz);
        tv_sqcwqtz = headView.findViewById(R.id.tv_sqcwqtz);
        // Every view registered with this fragment as listener below is dispatched by id in
        // onClick; views with their own anonymous listener are handled further down in this
        // method.
        headView.findViewById(R.id.ll_wyqz).setOnClickListener(this);
        headView.findViewById(R.id.ll_pj).setOnClickListener(this);
        headView.findViewById(R.id.tv_zqtz).setOnClickListener(this);
        headView.findViewById(R.id.tv_sqcwqtz).setOnClickListener(this);
        headView.findViewById(R.id.iv_qtzsc).setOnClickListener(this);
        headView.findViewById(R.id.iv_jdzt).setOnClickListener(this);
        headView.findViewById(R.id.iv_xxsj).setOnClickListener(this);
        headView.findViewById(R.id.iv_qtzsz).setOnClickListener(this);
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
        headView.findViewById(R.id.topBt).setOnClickListener(this);
        headView.findViewById(R.id.shoppingBt).setOnClickListener(this);
        headView.findViewById(R.id.iv_mountain).setOnClickListener(this);
        headView.findViewById(R.id.iv_tonz).setOnClickListener(this);
        headView.findViewById(R.id.iv_toisland).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_care).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_fs).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_gz).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_dt).setOnClickListener(this);
        headView.findViewById(R.id.tv_villa_top_coin).setOnClickListener(this);
        headView.findViewById(R.id.tv_more_info).setOnClickListener(this);
        headView.findViewById(R.id.ll_xfzs).setOnClickListener(this);
        ivVillaIcon.setOnClickListener(this);
        zhizunbaoView.setOnClickListener(this);
        focusListAdapter.setOnItemClickListenr(new FocusListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeVillaVisitorAndFocusModel.FocusBean focusBean) {
                // Compares the signed-in user's uid with the tapped entry: the user's own entry
                // opens MyVillaActivity, any other uid opens HisVillaActivity with that uid under
                // the extra key data0.
                if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(focusBean.getUid())) {
                    PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", focusBean.getUid());
                    startActivity(intent);
                }
            }
        });
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left figure opens the action panel; the panel's item clicks come back
                // through the listener set just below.
                av.translationViewShow();
            }
        });
        av.setOnActivonClickListener(new ActionView.OnActivonClickListener() {
            @Override
            public void onActionClick(SceneInfoModel.DataBean.TipInfoBean tipInfoBean) {
                //是否已经开通别墅
                if (!"1".equals(CommonUtil.getHourse(context))) {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，家务事只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                    return;
                }
                // homefinishtype -1 marks a tip without a finish target, so control falls to the
                // hometype switch. For example homefinishtype 4 opens DongtaiActivityV4, and
                // homefinishtype 7 or 8 both open the scene screen at position 11 without the
                // sceneIsAction extra.
                if (tipInfoBean.getHomefinishtype() != -1) {
                    switch (tipInfoBean.getHomefinishtype()) {
                        case 1:
                            Intent intent = new Intent(context, LiveActivity.class);
                            startActivity(intent);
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
                            PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                            break;
                        case 6:
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                            break;
                        case 7:
                            Intent intent4 = new Intent(context, VillaScenesActivity.class);
                            intent4.putExtra("sceneTypeList", sceneTypeList);
                            intent4.putExtra("scenePosition", 11);
                            startActivity(intent4);
                            break;
                        case 8:
                            Intent intent5 = new Intent(context, VillaScenesActivity.class);
                            intent5.putExtra("sceneTypeList", sceneTypeList);
                            intent5.putExtra("scenePosition", 11);
                            startActivity(intent5);
                            break;
                        case 9:
                            // Opens PublicInfoWebActivity with a fixed address and a fixed page
                            // title.
                            PublicStartActivityOper.startActivity(getContext(), PublicInfoWebActivity.class, "http://shen.villa.example?", "仙参大作战");
                            break;
                        case 10:
                            // Cases 10, 11 and 12 need the house owner's uid from the last scene
                            // response, so they do nothing while no response has been parsed yet.
                            if (sceneInfoModel == null) {
                                break;
                            }
                            Intent intent6 = new Intent(context, PhotoWallActivity.class);
                            intent6.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent6);
                            break;
                        case 11:
                            if (sceneInfoModel == null) {
                                break;
                            }
                            Intent intent7 = new Intent(context, VideoWallActivity.class);
                            intent7.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent7);
                            break;
                        case 12:
                            if (sceneInfoModel == null) {
                                break;
                            }
                            Intent intent8 = new Intent(context, MusicWallActivity.class);
                            intent8.putExtra("uid", sceneInfoModel.getData().getBase().getHouseinfo().getUid());
                            startActivity(intent8);
                            break;
                    }
                } else {
                    // Each hometype opens VillaScenesActivity with sceneIsAction true and a fixed
                    // scenePosition: 1→5, 2→4, 3→6, 4→8, 5→7, 6→9, 7→10, 8→11, 9→1, 10→3, 11→2.
                    // For example hometype 9 opens position 1.
                    switch (tipInfoBean.getHometype()) {
                        case 1:
                            //主卧
                            Intent intent = new Intent(context, VillaScenesActivity.class);
                            intent.putExtra("sceneTypeList", sceneTypeList);
                            intent.putExtra("scenePosition", 5);
                            intent.putExtra("sceneIsAction", true);
                            startActivity(intent);
                            break;
                        case 2:
                            Intent intent2 = new Intent(context, VillaScenesActivity.class);
                            intent2.putExtra("sceneTypeList", sceneTypeList);
                            intent2.putExtra("scenePosition", 4);
                            intent2.putExtra("sceneIsAction", true);
                            startActivity(intent2);
                            break;
                        case 3:
                            //厨房
                            Intent intent3 = new Intent(context, VillaScenesActivity.class);
                            intent3.putExtra("sceneTypeList", sceneTypeList);
                            intent3.putExtra("scenePosition", 6);
                            intent3.putExtra("sceneIsAction", true);
                            startActivity(intent3);
                            break;
                        case 4:
                            Intent intent4 = new Intent(context, VillaScenesActivity.class);
                            intent4.putExtra("sceneTypeList", sceneTypeList);
                            intent4.putExtra("scenePosition", 8);
                            intent4.putExtra("sceneIsAction", true);
                            startActivity(intent4);
                            break;
                        case 5:
                            //美图桌
                            Intent intent5 = new Intent(context, VillaScenesActivity.class);
                            intent5.putExtra("sceneTypeList", sceneTypeList);
                            intent5.putExtra("scenePosition", 7);
                            intent5.putExtra("sceneIsAction", true);
                            startActivity(intent5);
                            break;
                        case 6:
                            Intent intent6 = new Intent(context, VillaScenesActivity.class);
                            intent6.putExtra("sceneTypeList", sceneTypeList);
                            intent6.putExtra("scenePosition", 9);
                            intent6.putExtra("sceneIsAction", true);
                            startActivity(intent6);
                            break;
                        case 7:
                            Intent intent7 = new Intent(context, VillaScenesActivity.class);
                            intent7.putExtra("sceneTypeList", sceneTypeList);
                            intent7.putExtra("scenePosition", 10);
                            intent7.putExtra("sceneIsAction", true);
                            startActivity(intent7);
                            break;
                        case 8:
                            Intent intent8 = new Intent(context, VillaScenesActivity.class);
                            intent8.putExtra("sceneTypeList", sceneTypeList);
                            intent8.putExtra("scenePosition", 11);
                            intent8.putExtra("sceneIsAction", true);
                            startActivity(intent8);
                            break;
                        case 9:
                            Intent intent9 = new Intent(context, VillaScenesActivity.class);
                            intent9.putExtra("sceneTypeList", sceneTypeList);
                            intent9.putExtra("scenePosition", 1);
                            intent9.putExtra("sceneIsAction", true);
                            startActivity(intent9);
                            break;
                        case 10:
                            Intent intent10 = new Intent(context, VillaScenesActivity.class);
                            intent10.putExtra("sceneTypeList", sceneTypeList);
                            intent10.putExtra("scenePosition", 3);
                            intent10.putExtra("sceneIsAction", true);
                            startActivity(intent10);
                            break;
                        case 11:
                            Intent intent11 = new Intent(context, VillaScenesActivity.class);
                            intent11.putExtra("sceneTypeList", sceneTypeList);
                            intent11.putExtra("scenePosition", 2);
                            intent11.putExtra("sceneIsAction", true);
                            startActivity(intent11);
                            break;
                    }
                }

            }
        });
        recommendMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the MainActivity singleton to switch status to 0 instead of starting a new
                // screen.
                MainActivity.getInstance().statusChange(0);
            }
        });
        giftMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gift and visitor "more" rows open their full list screens; the grids themselves
                // show at most five entries each.
                PublicStartActivityOper.startActivity(context, MyGiftRecordActivity.class);
            }
        });
        vistorMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(context, VisitorActivity.class);
            }
        });
    }

    /**
     * Time in milliseconds of the touch that started the current two-second window used by
     * doubleClickTitle.
     */
    private long firstTime = 0;

    // 两秒内再次点击标题时列表滚回顶部
    private void doubleClickTitle() {
        // Attached to the base fragment's mTitleTv and called for every touch event. Example: a
        // touch at 10000 ms stores 10000; one at 11500 ms is 1500 ms later, not over 2000, so the
        // list scrolls to the top and firstTime stays 10000; one at 12500 ms is 2500 ms later, so
        // it only starts a new window.
        mTitleTv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    firstTime = secondTime;// 更新firstTime
                } else {
                    mListView.smoothScrollToPosition(0);
                }
                // Returning false leaves the event unconsumed, so the title view still gets its
                // normal touch handling.
                return false;
            }
        });
    }


    /**
     * Posts the scene request for the user's own villa; the response sets sceneInfoModel and
     * sceneTypeList, fills the header, feeds the action panel and saves the two flags that gate
     * other screens.
     */
    private void getMyVillaInfo() {
        final String user_token = AppUserHelp.getAppManager().getToken();
        // version2 ends up as the version code text unless StringUtil.isEmpty treats it as empty,
        // in which case an empty string is sent.
        String version = VersionUtils.getVersionCode(getContext()) + "";
        String version2 = "";
        if (StringUtil.isEmpty(version)) {
            version2 = "";
        } else {
            version2 = VersionUtils.getVersionCode(getContext()) + "";
        }
        Map map = new HashMap();
        map.put("version", version2);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("key", "5");
        String url = "https://app.villa.example/index.php?c=scene&m=" + "getsceneinfo";
        HttpUtil.sendOkHttpPostRequest(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs callbacks on a background thread, so the loading state and list
                // visibility are changed on the UI thread; a failure only ends loading and shows
                // the list.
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
                // The body is read on the callback thread before switching, so no network read
                // happens on the UI thread; string() can be read only once per response.
                final String responseData = response.body().string();
                KLog.d("别墅场景信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Loading is cleared before parsing, so the list becomes visible even when
                        // parsing or setData throws inside the try below.
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        try {
                            SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                            // Stored before setData runs, so the field holds the new model even if
                            // a later step in this block throws.
                            MyVillaFragment.this.sceneInfoModel = sceneInfoModel;
                            setData(sceneInfoModel);
                            setSceneTypeData(sceneInfoModel);
                            av.setActionData(sceneInfoModel.getData().getTipinfo(),0);
                            // Saves "1" when house_grade is at least 1 and "0" otherwise;
                            // CommonUtil.getHourse reads this back to gate the action panel and
                            // the scene buttons in onClick. This check reads
                            // getData().getHouseinfo(), while setData reads the grade from
                            // getData().getBase().getHouseinfo().
                            if (sceneInfoModel.getData().getHouseinfo().getHouse_grade() >= 1) {
                                CommonUtil.saveHourse(activity, "1");
                            } else {
                                CommonUtil.saveHourse(activity, "0");
                            }
                            // Saves whether the response reports an empty house: "1" only when
                            // haveemptyhouse equals 1, "0" for any other value.
                            if (sceneInfoModel.getData().getHaveemptyhouse() == 1) {
                                CommonUtil.saveHaveEmptyRoom(activity, "1");
                            } else {
                                CommonUtil.saveHaveEmptyRoom(activity, "0");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });

    }

    /**
     * Each response first fills the gift grid, then the visitor grid, then the focus list, all on
     * the UI thread. A failure only stops the refresh indicator.
     */
    private void getVicitorAndFocusInfo() {
        final String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(getContext()) + "";
        String version2 = "";
        if (StringUtil.isEmpty(version)) {
            version2 = "";
        } else {
            version2 = VersionUtils.getVersionCode(getContext()) + "";
        }
        Map map = new HashMap();
        map.put("version", version2);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        // Sends the signed-in user's uid and the current page; onLoadMore raises page before
        // calling this, and onRefresh resets it to 1.
        map.put("uid", AppUserHelp.getAppManager().getUserInfo().getUid());
        map.put("page", page + "");
        String url = "https://app.villa.example/index.php?c=scene&m=" + "getmyindexinfo";
        HttpUtil.sendOkHttpPostRequest(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed request stops both the refresh and the load-more indicators so
                        // the list does not stay in a loading state.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("访客和聚焦列表信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing here sits outside any try block, unlike getMyVillaInfo, so the
                        // setters below assume the JSON parses and that getData() is present.
                        HomeVillaVisitorAndFocusModel missAndFollowEntity = new Gson().fromJson(responseData, HomeVillaVisitorAndFocusModel.class);
                        // Starts the listener-row request from this callback, so that row is
                        // fetched again every time a visitor and focus response arrives, including
                        // load-more pages.
                        getListenerList();
                        setGiftData(missAndFollowEntity);
                        setVisitorData(missAndFollowEntity);
                        setFocusData(missAndFollowEntity);
                        // The pull-refresh indicator is stopped here, when the visitor/focus
                        // response arrives, and also when the request fails.
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }
        });

    }

    /**
     * Fetches the wallet figures and shows usercc in the coin counter; it runs from initData,
     * onResume and onRefresh, and a failed request leaves the old number shown.
     */
    private void getCoinInfo() {
        final String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(getContext()) + "";
        String version2 = "";
        if (StringUtil.isEmpty(version)) {
            version2 = "";
        } else {
            version2 = VersionUtils.getVersionCode(getContext()) + "";
        }
        Map map = new HashMap();
        map.put("version", version2);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl(UrlUtils.DUIHUAN_INFO), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("钱包信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RechargeInfoWrapper rechargeInfoWrapper = new Gson().fromJson(responseData, RechargeInfoWrapper.class);
                        tvVillaCoinNum.setText(rechargeInfoWrapper.getUsercc() + "");
                    }
                });
            }
        });

    }

    /**
     * On page 1 the list is cleared first so a refresh replaces earlier entries; later pages
     * append. Null or empty focus data adds nothing.
     */
    private void setFocusData(HomeVillaVisitorAndFocusModel visitorEntity) {
        if (page == 1) {
            dataList.clear();
        }
        List<HomeVillaVisitorAndFocusModel.FocusBean> focusBeans = visitorEntity.getData().getFocus();
        if (focusBeans != null && focusBeans.size() > 0) {
            dataList.addAll(focusBeans);
        }
        // All three branches pass false, so after any response load-more stays off, whether the
        // list is empty, the page brought exactly 10 items, or any other count.
        if (0 == dataList.size()) {
            mListView.setPullLoadEnable(false);
        } else if (focusBeans.size() == 10) {
            mListView.setPullLoadEnable(false);
        } else {
            mListView.setPullLoadEnable(false);
        }
    }

    /**
     * Only page 1 rebuilds the visitor grid. When the response has no visitors, the grid and the
     * empty-state layout keep whatever visibility they had before.
     */
    private void setVisitorData(HomeVillaVisitorAndFocusModel visitorEntity) {
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.VisitorBean> visitorBeans = visitorEntity.getData().getVisitor();
            if (visitorBeans != null && visitorBeans.size() > 0) {
                noVisitorLayout.setVisibility(View.GONE);
                visitorGridLayout.setVisibility(View.VISIBLE);
                VillaVisiTorGridAdapter adapter = null;
                // Caps the grid at five entries: eight visitors give subList(0, 5), a view of the
                // first five, while three visitors are passed whole.
                if (visitorBeans.size() > 5) {
                    adapter = new VillaVisiTorGridAdapter(mListView, visitorBeans.subList(0, 5));
                } else {
                    adapter = new VillaVisiTorGridAdapter(mListView, visitorBeans);
                }
                adapter.setOnItemClickListenr(new VillaVisiTorGridAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(HomeVillaVisitorAndFocusModel.VisitorBean visitorBean) {
                        // A visitor tap opens HisVillaActivity for the visitor's uid, under the
                        // same data0 key used by the focus and recommend lists.
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0", visitorBean.getVisitoruid());
                        startActivity(intent);
                    }
                });
                visitorGridLayout.setAdapter(adapter);
            }
        }
    }

    /**
     * Loads the listener list with argument 1 and shows it in the header RecyclerView; the request
     * runs on the io scheduler and taskSuccess is delivered on the main thread.
     */
    private void getListenerList() {
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .getListenerList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<ListenerListEntity>(activity) {
                    @Override
                    public void taskSuccess(ListenerListEntity data) {

                        List list = data.data;
                        // The RecyclerView is looked up in headView and gets a new layout manager
                        // and adapter on every successful response, replacing the previous ones.
                        RecyclerView rv = headView.findViewById(R.id.rv);
                        rv.setLayoutManager(RVUtils.getStaggeredGridLayoutHorizontalManager(1));
                        rv.setAdapter(new BaseBindingAdapter<ListenerListEntity, ItemHomeVisitorBinding>(getActivity(), list, R.layout.item_home_visitor) {
                            @Override
                            public void onBindViewHolder(BaseBindingVH<ItemHomeVisitorBinding> holder, int position) {
                                super.onBindViewHolder(holder, position);
                                ItemHomeVisitorBinding be = holder.getBinding();

                                // The adapter's list is untyped, so each item is cast to
                                // ListenerEntity here; tapping an item's image area opens a chat
                                // with that entry's uid and user name.
                                ListenerEntity bean = (ListenerEntity) list.get(position);
                                GlideUtils.setImage(bean.headerimage, be.img);
                                be.nickName.setText(bean.user_name);
                                be.imgLayout.setOnClickListener(v -> PublicStartActivityOper.openChat(activity, bean.uid, bean.user_name));
                            }
                        });
                    }
                });
    }

    /**
     * Same page-1 rule and five-entry cap as the visitor grid; when recommend data is present it
     * also shows the "more" row, and a tap opens HisVillaActivity for the recommended uid.
     */
    private void setRecommendData(HomeVillaVisitorAndFocusModel visitorEntity) {
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.RecommendBean> recommendBeans = visitorEntity.getData().getRecommend();
            if (recommendBeans != null && recommendBeans.size() > 0) {
                recommendMoreLayout.setVisibility(View.VISIBLE);
                recommendGridLayout.setVisibility(View.VISIBLE);
                VillaRecommendGridAdapter adapter;
                if (recommendBeans.size() > 5) {
                    adapter = new VillaRecommendGridAdapter(mListView, recommendBeans.subList(0, 5));
                } else {
                    adapter = new VillaRecommendGridAdapter(mListView, recommendBeans);
                }
                adapter.setOnItemClickListenr(new VillaRecommendGridAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(HomeVillaVisitorAndFocusModel.RecommendBean recommendBean) {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0", recommendBean.getUid());
                        startActivity(intent);
                    }
                });
                recommendGridLayout.setAdapter(adapter);
            }
        }
    }

    /**
     * Rebuilds the gift grid only on page 1, showing at most the first five gifts and hiding the
     * empty-state layout; gift items get no click handler here.
     */
    private void setGiftData(HomeVillaVisitorAndFocusModel visitorEntity) {
        if (page == 1) {
            List<HomeVillaVisitorAndFocusModel.GiftBean> giftBeans = visitorEntity.getData().getGift();
            if (giftBeans != null && giftBeans.size() > 0) {
                noGiftLayout.setVisibility(View.GONE);
                giftGridLayout.setVisibility(View.VISIBLE);
                VillaGiftAdapter adapter;
                if (giftBeans.size() > 5) {
                    adapter = new VillaGiftAdapter(mListView, giftBeans.subList(0, 5));
                } else {
                    adapter = new VillaGiftAdapter(mListView, giftBeans);
                }
                giftGridLayout.setAdapter(adapter);
            }
        }
    }

    private void setData(SceneInfoModel sceneInfoModel) {
        // The prestige icon depends on the locally stored user's diamond count, not on the scene
        // response: yellow at 1 or more, gray otherwise.
        if (AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1) {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_yellow);
        } else {
            zhizunbaoView.setImageResource(R.mipmap.icon_zhizunbao_gray);
        }
        // Loads the avatar as a circle with a 1000 ms cross-fade, using the application context
        // rather than the fragment.
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getBase().getUserurl())
                .bitmapTransform(new GlideCircleTransform(getContext()))
                .crossFade(1000)
                .into(ivVillaIcon);
        // The cover image falls back to the grzl_banner drawable when it fails to load.
        Glide.with(MyApplication.getContext())
                .load(sceneInfoModel.getData().getBase().getCoverurl())
                .error(R.drawable.grzl_banner)
                .into(ivVillaBg);
        tvVillaName.setText(sceneInfoModel.getData().getBase().getUsermemberid() + "");
        tvVillaNic.setText(sceneInfoModel.getData().getBase().getUserusername());

        // The medal image and name come from GetUserMedalUtil, given the user's clevel and the
        // gender converted to a String.
        GetUserMedalUtil.UserMedalDta userMedalDta =
                new GetUserMedalUtil().getMedal(sceneInfoModel.getData().getBase().getClevel(), String.valueOf(sceneInfoModel.getData().getBase().getUsergender()));
        ivVillaTopNoBg.setImageResource(userMedalDta.getRes());
        tvVillaTopGender.setText(userMedalDta.getMedalName());
        tvVillaTopClevel.setText(sceneInfoModel.getData().getBase().getClevel() + "");
        tvVillaTopHot.setText(sceneInfoModel.getData().getBase().getCare() + "");
        tvVillaTopCare.setText(sceneInfoModel.getData().getBase().getMycare() + "");
        tvVillaTopDynamic.setText(sceneInfoModel.getData().getBase().getDynamic() + "");
        tvVillaTopCharm.setText(sceneInfoModel.getData().getBase().getCharm() + "");
        // Gender "1" selects the male icon and any other value the female icon; both branches set
        // the same label text.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_man);
        } else {
            tvVillaTopCharmName.setText("幸福指数");
            ivVillaTopSex.setImageResource(R.drawable.icon_woman);
        }
        tvVillaTopAge.setText(sceneInfoModel.getData().getBase().getUserage() + "");

        titleTv.setText(sceneInfoModel.getData().getBase().getHouseinfo().getHouse_name());

        // The right figure first gets a gender placeholder, then displayImage below loads the
        // right-hand image from the response into the same view.
        if ("1".equals(sceneInfoModel.getData().getBase().getUsergender())) {
            rtuserImg.setImageResource(R.mipmap.dyj_nan);
        } else {
            rtuserImg.setImageResource(R.mipmap.dyj_nv);
        }
        imageLoader.displayImage(sceneInfoModel.getData().getLeft_url(), ivLeft, ImageOptions.options_head);
        imageLoader.displayImage(sceneInfoModel.getData().getRight_url(), rtuserImg, ImageOptions.options_head);
        llPerSon.setVisibility(View.VISIBLE);
        imageLoader.displayImage(sceneInfoModel.getData().getScenebg(), bgImg, ImageOptions.options_nocache);
        // Grade 0 shows the no-villa text and labels topBt as open; grades 1 to 7 show the
        // matching star image and label it as upgrade. Any other grade leaves the star, title and
        // button as they were.
        switch (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade()) {
            case 0:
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
     * Shows the no-house prompt with false as its first argument; the left button does nothing and
     * the right button opens the housing mall.
     */
    private void showNoHouseDialog() {
        showDialog.show(false, "星云虚拟家庭欢迎您！", "先逛逛再说", "开通别墅", getString(R.string.no_house_dialog_text), new ShowDialog.OperOnClickListener() {
            @Override
            public void leftOnclick(String entity) {
            }

            @Override
            public void rightOnclick(String order) {
                PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
            }
        });
    }

    /**
     * true shows the title and star and hides the no-villa text; false does the reverse.
     */
    private void setVillaStarView(boolean data) {
        if (data) {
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
     * Entries are built in a fixed order: every scene key, then rooms other than decorate_type "6"
     * and "7", then every floor id. Fields that do not apply are set to "0". The field list is
     * cleared first, then the new entries are added to it.
     */
    private void setSceneTypeData(SceneInfoModel sceneInfoModel) {
        // Cleared first, so a second response replaces the entries rather than appending to them.
        // Example: 2 scenes, rooms with decorate_type "2", "6", "7", "3" and 1 floor give 5
        // entries in this order: scene, scene, room 2, room 3, floor.
        sceneTypeList.clear();
        if (sceneInfoModel.getData().getBase().getScenelist() != null && sceneInfoModel.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean scenelistBean : sceneInfoModel.getData().getBase().getScenelist()) {
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType(scenelistBean.getKey() + "");
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId("0");
                sceneTypeList.add(villaSceneTypeBean);
            }
        }
        if (sceneInfoModel.getData().getRoomlist() != null && sceneInfoModel.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean roomlistBean : sceneInfoModel.getData().getRoomlist()) {
                // Rooms with decorate_type "6" or "7" get no entry; all other rooms do, including
                // ones whose type is null.
                if (!"6".equals(roomlistBean.getDecorate_type()) && !"7".equals(roomlistBean.getDecorate_type())) {
                    VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                    villaSceneTypeBean.setSceneType("0");
                    villaSceneTypeBean.setRoomId(roomlistBean.getDecorate_type());
                    villaSceneTypeBean.setFloorId("0");
                    sceneTypeList.add(villaSceneTypeBean);
                }
            }
        }
        if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
            for (SceneInfoModel.DataBean.FloorInfoBean floorInfoBean : sceneInfoModel.getData().getFloors()) {
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType("0");
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId(floorInfoBean.getFloor_id());
                sceneTypeList.add(villaSceneTypeBean);
            }
        }
    }

    /**
     * Sends the same scene request as getMyVillaInfo but uses the response only to refresh the
     * action panel; sceneInfoModel, the header and the saved flags are left untouched. onResume
     * calls it so the tips are current each time the fragment returns.
     */
    private void getMyVillaInfoForAction() {
        final String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(getContext()) + "";
        String version2 = "";
        if (StringUtil.isEmpty(version)) {
            version2 = "";
        } else {
            version2 = VersionUtils.getVersionCode(getContext()) + "";
        }
        Map map = new HashMap();
        map.put("version", version2);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("key", "5");
        String url = "https://app.villa.example/index.php?c=scene&m=" + "getsceneinfo";
        HttpUtil.sendOkHttpPostRequest(url, map, new okhttp3.Callback() {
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
                KLog.d("别墅场景信息-刷新任务：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        try {
                            SceneInfoModel sceneInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                            // Unlike getMyVillaInfo, the panel is updated only when the response
                            // carries data; any parse error is caught and printed.
                            if (sceneInfoModel.getData() != null) {
                                av.setActionData(sceneInfoModel.getData().getTipinfo(),0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        });
    }

    @Override
    public void event() {
    }

    @Override
    public void onClick(View v) {
        // One handler for every header view that registered this fragment; each branch is chosen
        // by view id, and ids not listed do nothing.
        switch (v.getId()) {
            case R.id.zhizunbao_img:
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
            case R.id.ysBt:
                // Bathroom, master bedroom, kitchen, hall, mountain, farm and island buttons open
                // their scene only when the saved house flag is "1"; otherwise a prompt offers to
                // open the housing mall.
                if ("1".equals(CommonUtil.getHourse(context))) {
                    //浴室
                    Intent intent8 = new Intent(context, VillaScenesActivity.class);
                    intent8.putExtra("sceneTypeList", sceneTypeList);
                    intent8.putExtra("scenePosition", 8);
                    startActivity(intent8);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，浴室只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            case R.id.zwBt:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    //主卧
                    Intent intent5 = new Intent(context, VillaScenesActivity.class);
                    intent5.putExtra("sceneTypeList", sceneTypeList);
                    intent5.putExtra("scenePosition", 5);
                    startActivity(intent5);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，主卧只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            // zzbBt opens the same prestige screen as zhizunbao_img.
            case R.id.zzbBt:
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
            case R.id.cfBt:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    //厨房
                    Intent intent6 = new Intent(context, VillaScenesActivity.class);
                    intent6.putExtra("sceneTypeList", sceneTypeList);
                    intent6.putExtra("scenePosition", 6);
                    startActivity(intent6);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，厨房只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            // ylsBt, ltsBt and meituBt open their scene positions (10, 9 and 7) without checking
            // the saved house flag.
            case R.id.ylsBt:
                Intent intent11 = new Intent(context, VillaScenesActivity.class);
                intent11.putExtra("sceneTypeList", sceneTypeList);
                intent11.putExtra("scenePosition", 10);
                startActivity(intent11);
                break;
            case R.id.ltsBt:
                Intent intent12 = new Intent(context, VillaScenesActivity.class);
                intent12.putExtra("sceneTypeList", sceneTypeList);
                intent12.putExtra("scenePosition", 9);
                startActivity(intent12);
                break;
            case R.id.meituBt:
                Intent intent13 = new Intent(context, VillaScenesActivity.class);
                intent13.putExtra("sceneTypeList", sceneTypeList);
                intent13.putExtra("scenePosition", 7);
                startActivity(intent13);
                break;
            case R.id.dtBt:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    //大厅
                    Intent intent4 = new Intent(context, VillaScenesActivity.class);
                    intent4.putExtra("sceneTypeList", sceneTypeList);
                    intent4.putExtra("scenePosition", 4);
                    startActivity(intent4);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，大厅只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            case R.id.topBt:
                Intent intent = new Intent(context, HousingMallActivity.class);
                // The villa top button opens the housing mall with help_type "4", whatever the
                // current grade label says.
                intent.putExtra("help_type", "4");
                startActivity(intent);
                break;
            case R.id.kfBt:
                // Nothing happens until the first scene response is stored. With havefamily 1 and
                // at least one floor the scene screen opens at position 11; with havefamily 1 and
                // no floors intoHisVilla loads another villa's scenes first.
                if (sceneInfoModel == null) {
                    return;
                }
                if (sceneInfoModel.getData().getHavefamily() == 1) {
                    if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
                        Intent intent9 = new Intent(context, VillaScenesActivity.class);
                        intent9.putExtra("sceneTypeList", sceneTypeList);
                        intent9.putExtra("scenePosition", 11);
                        startActivity(intent9);
                    } else {
                        intoHisVilla();
                    }
                } else {
                    showDialog.show("温馨提示", "如何组建", "立即组建", "sorry，你目前还没有组建星云虚拟家庭，还不能进入密室哦。", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {
                            // The left button of the no-family prompt opens a usage guide web page
                            // instead of closing the dialog.
                            PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class,
                                    "http://app.villa.example/txt/index.htm", "使用指南");
                        }

                        @Override
                        public void rightOnclick(String order) {
                            // Grade from the stored response decides the right button: any grade
                            // other than 0 goes to FindManActivity, grade 0 to the housing mall.
                            if (sceneInfoModel.getData().getBase().getHouseinfo().getHouse_grade() != 0) {
                                PublicStartActivityOper.startActivity(activity, FindManActivity.class);
                            } else {
                                PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                            }
                        }
                    });
                }
                break;
            case R.id.shoppingBt:
                Intent intent2 = new Intent(context, LittleAssistantActivity.class);
                startActivity(intent2);
                break;
            case R.id.iv_mountain:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent intent10 = new Intent(context, VillaScenesActivity.class);
                    intent10.putExtra("sceneTypeList", sceneTypeList);
                    intent10.putExtra("scenePosition", 2);
                    startActivity(intent10);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，招摇山只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            case R.id.iv_tonz:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent intent10 = new Intent(context, VillaScenesActivity.class);
                    intent10.putExtra("sceneTypeList", sceneTypeList);
                    intent10.putExtra("scenePosition", 1);
                    startActivity(intent10);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，农庄只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            case R.id.iv_toisland:
                if ("1".equals(CommonUtil.getHourse(context))) {
                    Intent intent10 = new Intent(context, VillaScenesActivity.class);
                    intent10.putExtra("sceneTypeList", sceneTypeList);
                    intent10.putExtra("scenePosition", 3);
                    startActivity(intent10);
                } else {
                    showDialog.show("温馨提示", "先逛逛再说", "立即开通", "sorry，海岛只针对有别墅的用户开放哦，你当前还没有别墅，是否立即开通？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String entity) {

                        }

                        @Override
                        public void rightOnclick(String order) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        }
                    });
                }
                break;
            case R.id.iv_villa_icon:
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
            case R.id.tv_more_info:
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
            case R.id.tv_villa_top_fs://粉丝
                PublicStartActivityOper.startActivity(context, GuanzhuwoActivity.class);
                break;
            case R.id.tv_villa_top_gz://关注
                PublicStartActivityOper.startActivity(context, MyFollowActivity.class);
                break;
            case R.id.tv_villa_top_dt://动态
                // The dynamic list opens only when the scene response is known, but the "jws" flag
                // is reset to 0 and the red dot hidden either way.
                if (sceneInfoModel != null) {
                    PublicStartActivityOper.startActivity(context, MyDynamicActivity.class, sceneInfoModel.getData().getBase().getUseruid());
                }
                SharedPreferencesUtil.saveInt("jws", 0);
                setJwsRed(0);
                break;
            case R.id.tv_villa_top_coin:
                startActivity(new Intent(context, QianbaoActivity.class));
                break;
            case R.id.iv_qtzsc:
                startActivity(new Intent(context, QtzscActivity.class));
                break;
            case R.id.iv_qtzsz:
                startActivity(new Intent(context, QtzszActivity.class));
                break;
            case R.id.iv_xxsj:
                // Both dialogs are shown through the activity's framework FragmentManager under
                // the same tag "manage".
                TimePickerDialog timePickerDialog = new TimePickerDialog();
                timePickerDialog.show(activity.getFragmentManager(), "manage");
                break;
            case R.id.iv_jdzt:
                JiedanDialog jiedanDialog = new JiedanDialog();
                jiedanDialog.show(activity.getFragmentManager(), "manage");
                break;
            case R.id.ll_xfzs:
                startActivity(new Intent(context, XfzsActivity.class));
                break;
            case R.id.tv_zqtz:
                MainActivity.getInstance().statusChange(0);
                break;
            case R.id.ll_wyqz:
                PublicStartActivityOper.startActivity(context, DynamicActivity.class);
                break;
            case R.id.ll_pj:
                Intent intent3 = new Intent(activity, PingjiaLisActivity.class);
                intent3.putExtra("item_id", AppUserHelp.getAppManager().getUserInfo().getUid());
                startActivity(intent3);
                break;
            // tv_sqcwqtz is one of the views that getIsListenter shows only to users whose
            // listener flag is not 1.
            case R.id.tv_sqcwqtz:
                startActivity(new Intent(context, SqqtzActivity.class));
                break;
        }
    }

    /**
     * Reached only from the kfBt branch after its null check, so sceneInfoModel is set here; it
     * requests the scene info for getData().getUserid() and sends the parsed result to
     * setHisSceneTypeData. A failed request does nothing.
     */
    private void intoHisVilla() {
        final String user_token = AppUserHelp.getAppManager().getToken();
        String version = VersionUtils.getVersionCode(context) + "";
        String version2 = "";
        if (StringUtil.isEmpty(version)) {
            version2 = "";
        } else {
            version2 = VersionUtils.getVersionCode(context) + "";
        }
        Map map = new HashMap();
        map.put("version", version2);
        map.put("user_token", user_token);
        map.put("platform", "android");
        map.put("sub_type", "1");
        map.put("key", "5");
        map.put("uid", sceneInfoModel.getData().getUserid());
        String url = "https://app.villa.example/index.php?c=scene&m=" + "getsceneinfo";
        HttpUtil.sendOkHttpPostRequest(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta的房间数据：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SceneInfoModel scenInfoModel = new Gson().fromJson(responseData, SceneInfoModel.class);
                        setHisSceneTypeData(scenInfoModel);
                    }
                });
            }
        });
    }

    /**
     * Builds a fresh local list with the same three passes and filters as setSceneTypeData, so the
     * fragment's own sceneTypeList is left unchanged.
     */
    private void setHisSceneTypeData(SceneInfoModel sceneInfoModel) {
        ArrayList<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
        if (sceneInfoModel.getData().getBase().getScenelist() != null && sceneInfoModel.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean scenelistBean : sceneInfoModel.getData().getBase().getScenelist()) {
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType(scenelistBean.getKey() + "");
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId("0");
                sceneTypeList.add(villaSceneTypeBean);
            }
        }
        if (sceneInfoModel.getData().getRoomlist() != null && sceneInfoModel.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean roomlistBean : sceneInfoModel.getData().getRoomlist()) {
                if (!"6".equals(roomlistBean.getDecorate_type()) && !"7".equals(roomlistBean.getDecorate_type())) {
                    VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                    villaSceneTypeBean.setSceneType("0");
                    villaSceneTypeBean.setRoomId(roomlistBean.getDecorate_type());
                    villaSceneTypeBean.setFloorId("0");
                    sceneTypeList.add(villaSceneTypeBean);
                }
            }
        }
        if (sceneInfoModel.getData().getFloors() != null && sceneInfoModel.getData().getFloors().size() > 0) {
            for (SceneInfoModel.DataBean.FloorInfoBean floorInfoBean : sceneInfoModel.getData().getFloors()) {
                VillaSceneTypeBean villaSceneTypeBean = new VillaSceneTypeBean();
                villaSceneTypeBean.setSceneType("0");
                villaSceneTypeBean.setRoomId("0");
                villaSceneTypeBean.setFloorId(floorInfoBean.getFloor_id());
                sceneTypeList.add(villaSceneTypeBean);
            }
        }
        // Opens the other villa's scenes at position 11 and passes the owner's uid and the whole
        // parsed model; the model must be Serializable or Parcelable for this putExtra call to
        // compile.
        Intent intent = new Intent(context, HisVillaScenesActivity.class);
        intent.putExtra("sceneTypeList", sceneTypeList);
        intent.putExtra("scenePosition", 11);
        intent.putExtra("sceneUid", sceneInfoModel.getData().getBase().getUseruid());
        intent.putExtra("sceneInfo", sceneInfoModel);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_villa;
    }

    @Override
    public void initData() {
        // Runs only for a logged-in user. The loading state set here is cleared by
        // getMyVillaInfo's callbacks; the other four requests run alongside it and finish in any
        // order.
        if (AppUserHelp.getAppManager().isLogin()) {
            setListLoading(true);
            getCoinInfo();
            getMyVillaInfo();
            getIsListenter();
            getQtzInfo();
            getVicitorAndFocusInfo();
        }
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
    public void onResume() {
        // On every resume the action tips and coin count are fetched again and the red dot is
        // redrawn from the saved "jws" value.
        super.onResume();
        getMyVillaInfoForAction();
        getCoinInfo();
        setJwsRed(SharedPreferencesUtil.getInt("jws", 0));
    }

    @Override
    public void onRefresh() {
        // page must be reset before getVicitorAndFocusInfo so the page-1 setters clear the focus
        // list and rebuild the grids; the refresh indicator is stopped in that request's
        // callbacks.
        page = 1;
        getMyVillaInfo();
        getCoinInfo();
        getVicitorAndFocusInfo();
        getIsListenter();
        getQtzInfo();
        setJwsRed(SharedPreferencesUtil.getInt("jws", 0));
    }

    @Override
    public void onLoadMore() {
        // Raises the page before the request, so setFocusData appends while the gift and visitor
        // grids are skipped; setFocusData leaves load-more off after each response.
        page++;
        getVicitorAndFocusInfo();
    }

    /**
     * Only status 1 shows the red dot; 0 and any other value hide it.
     */
    public void setJwsRed(int status) {
        if (status == 1) {
            tvJwsRed.setVisibility(View.VISIBLE);
        } else {
            tvJwsRed.setVisibility(View.GONE);
        }
    }

    /**
     * Binding for the label panel that initQTZ inflates and adds into the header.
     */
    private IncludeMineQtzBinding mBinding;
    private BaseBindingAdapter<MineLabelEntity, ItemMineLabelBinding> mAdapter;
    /**
     * Labels shown in the panel; getQtzInfo refills it, and each entry's check flag records
     * whether the user has picked it.
     */
    public List<MineLabelEntity> one = new ArrayList<>();

    /**
     * Must run after initHeadView, because it writes tv_user_name and adds its panel into
     * headView's ll_main; initView calls the two in that order.
     */
    public void initQTZ() {
        mBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.include_mine_qtz, null));

        mAdapter = new BaseBindingAdapter<MineLabelEntity, ItemMineLabelBinding>(getActivity(), one, R.layout.item_mine_label) {
            @Override
            public void onBindViewHolder(BaseBindingVH<ItemMineLabelBinding> holder, int position) {
                super.onBindViewHolder(holder, position);
                ItemMineLabelBinding be = holder.getBinding();
                MineLabelEntity bean = one.get(position);
                // A tap flips only this label's check flag, then redraws the whole adapter so the
                // new state shows.
                be.llItem.setOnClickListener(v -> {
                    bean.check = !bean.check;
                    notifyDataSetChanged();
                });
            }
        };
        mBinding.rv.setAdapter(mAdapter);
        mBinding.tvLabelReset.setOnClickListener(v -> {
            // Unchecking the select-all box runs its own listener if it was checked, which clears
            // every flag as well; the loop below then clears them in either case.
            mBinding.cbLabelAll.setChecked(false);
            for (int i = 0; i < one.size(); i++) {
                one.get(i).check = false;
            }
            mAdapter.notifyDataSetChanged();
        });
        mBinding.tvLabelSure.setOnClickListener(v -> {
            // Each picked id is put in front of the string built so far, so the order is reversed.
            // Example: picked ids "3" then "7" give "3|", then "7|3|", and "7|3" after the trim
            // below; with nothing picked an empty string is sent.
            String str = "";
            for (int i = 0; i < one.size(); i++) {
                if (one.get(i).check) {
                    str = one.get(i).id + "|" + str;
                }
            }
            // 去掉末尾多余的分隔符
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }
            addRelationship(str);
        });
        // Select-all sets every label's check flag to the box's new state and redraws the list.
        mBinding.cbLabelAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            for (int i = 0; i < one.size(); i++) {
                one.get(i).check = isChecked;
            }
            mAdapter.notifyDataSetChanged();
        });

        tv_user_name.setText(AppUserHelp.getInstance().getUserInfo().getUser_name());

        // The panel is added into headView's ll_main at runtime, so it scrolls with the rest of
        // the list header.
        LinearLayout ll_main = headView.findViewById(R.id.ll_main);
        ll_main.addView(mBinding.getRoot());
    }

    /**
     * Sets the shared status label from SharedPreferencesUtil: true shows the taking-orders text,
     * false the resting text.
     */
    public void setJdzt() {
        if (SharedPreferencesUtil.是否接单中()) {
            tv_jd_status.setText("接单中");
        } else {
            tv_jd_status.setText("休息中");
        }
    }

    /**
     * Fills the panel's numbers, labels, grid pager and banner from one response for the signed-in
     * uid; results are delivered on the main thread.
     */
    private void getQtzInfo() {
        MyRequestUtils.getRequestServices(P05Service.class)
                .getQtzInfo(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<QtzInfoEntity>(getActivity()) {
                    @Override
                    public void taskSuccess(QtzInfoEntity data) {
                        tv_qbj.setText(data.start.start);
                        tv_bzrs.setText(data.start.peoplecount);

                        DecimalFormat df = new DecimalFormat("######0.00");
                        // Divides duration by 60 twice and formats it with at least one integer
                        // digit and exactly two decimals; for example a result of 1.5 shows as
                        // "1.50".
                        tv_yssc.setText("" + df.format(data.start.duration / 60 / 60));

                        // The label list is replaced rather than appended, so repeated calls from
                        // onRefresh do not duplicate labels.
                        one.clear();
                        one.addAll(data.one);
                        String[] indexs = null;
                        if (!TextUtils.isEmpty(data.selection.relationship)) {
                            // Splits the saved relationship on "|"; the bar is escaped because
                            // split takes a regular expression. Example: "7|3" marks the labels
                            // with id "7" and "3" as checked, and labels not named keep the check
                            // value they arrived with.
                            indexs = data.selection.relationship.split("\\|");
                            for (int i = 0; i < one.size(); i++) {
                                for (int j = 0; j < indexs.length; j++) {
                                    if (indexs[j].equals(one.get(i).id)) {
                                        one.get(i).check = true;
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();


                        // The grid pager shows the second label group ten items per page; a tap
                        // flips the check flag of the item at the given position in the pager's
                        // own data.
                        mBinding.mGridViewPager.setPageSize(10).setGridItemClickListener(new GridItemClickListener() {
                            @Override
                            public void click(int page, int position, String s) {
                                mBinding.mGridViewPager.getmData().get(position).check = !mBinding.mGridViewPager.getmData().get(position).check;
                            }
                        }).init(data.two);

                        // Collects the image of each banner entry in response order and hands the
                        // list of addresses to the banner.
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < data.lunbo.size(); i++) {
                            list.add(data.lunbo.get(i).image);
                        }
                        mBinding.myBanner.setImgUrl(list);
                    }
                });
    }

    /**
     * Submits the picked label string for the signed-in uid, passing null for the two remaining
     * arguments; on success a toast confirms the submission.
     */
    private void addRelationship(String str) {
        MyRequestUtils.getRequestServices(P05Service.class)
                .addMyLabel(AppUserHelp.getAppManager().getUserInfo().getUid(), str, null,
                        null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseEntity>(getActivity()) {

                    @Override
                    public void taskSuccess(BaseEntity data) {
                        ToastUtils.showToast(getActivity(), "提交成功");
                    }
                });

    }

    /**
     * Refreshes the stored user and switches the header between the listener layout and the
     * ordinary layout. It uses a plain Subscriber, so errors and completion are ignored, and any
     * status other than 10000 changes nothing.
     */
    private void getIsListenter() {
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .getLoginUser(AppUserHelp.getAppManager().getUserInfo().getUid())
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
                    public void onNext(LoginRefreshWrapper user) {
                        if (user.getStatus() == 10000) {
                            // The refreshed user is saved before the listener flag is read, so
                            // later reads through AppUserHelp see the same data this branch acts
                            // on.
                            AppUserHelp.getAppManager().saveUserInfo(user.getUser());
                            UserCacheTableOper.save(user.getUser().getUid(), user.getUser().getUser_name(), user.getUser().getImage_url());
                            SharedPreferencesUtil.saveInt("is_listenter", user.getUser().listener);
                            // A listener flag of 1 shows the listener panel and the evaluation
                            // entry and hides the apply-to-be-a-listener entries, then loads the
                            // listener's own status; any other value does the reverse.
                            if (user.getUser().listener == 1) {
                                llUserName.setVisibility(View.GONE);
                                headView.findViewById(R.id.qtz_layout).setVisibility(View.VISIBLE);
                                tv_sqcwqtz.setVisibility(View.GONE);
                                tv_zqtz.setVisibility(View.GONE);
                                ll_wyqz.setVisibility(View.GONE);
                                ll_pj.setVisibility(View.VISIBLE);
                                getListenerInfo();
                            } else {
                                llUserName.setVisibility(View.VISIBLE);
                                headView.findViewById(R.id.qtz_layout).setVisibility(View.GONE);
                                tv_sqcwqtz.setVisibility(View.VISIBLE);
                                tv_zqtz.setVisibility(View.VISIBLE);
                                ll_wyqz.setVisibility(View.VISIBLE);
                                ll_pj.setVisibility(View.GONE);
                            }

                        }
                    }
                });
    }

    /**
     * Fetches the signed-in user's listener details, saves details.status under "listenterStatus",
     * then refreshes the status label through setJdzt.
     */
    private void getListenerInfo() {
        MyRequestUtils.getRequestServices(P05Service.class)
                .getListener(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<MyListenerInfoEntity>(getActivity()) {
                    @Override
                    public void taskSuccess(MyListenerInfoEntity data) {
                        SharedPreferencesUtil.saveInt("listenterStatus", data.details.status);
                        setJdzt();
                    }
                });
    }
}
