/*
 * Builds a discovery screen: a list whose inflated header holds entry tiles, a rotating banner
 * carousel and red-dot badges. On view creation the header is attached to a list that cannot be
 * pulled or refreshed, and banner data is fetched; its success callback builds the carousel pages.
 * Each resume posts an activity-list request and reapplies a stored dynamic-badge flag. The
 * handler for the reply class named in that request compares the newest item's id with a stored
 * id, toggles a badge, writes a 0/1 flag to shared storage and posts Tab3HongdianRefresh. Header
 * taps are dispatched by view id in myOnClick.
 */
package com.xj.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.page.OnPageClickListeners;
import cn.lightsky.infiniteindicator.page.Page;

import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.renridor.constant.SharedPreferencesUtil;
import com.zalmefen.newpage.SqqtzActivity;
import com.garvotor.CourseMainActivity;
import com.xj.activity.new_dongtai.SaikeToutiaoActivity;
import com.xj.activity.newactivity.MitoActivity;
import com.xj.activity.newactivity.SingAndSayActivity;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating.XingfuguoActivity;
import com.xj.activity.skx.SaikexiuActivity;
import com.xj.activity.tab3.FamillyDtActivity;
import com.xj.activity.tab3.LiuyanActivity;
import com.xj.activity.tab3.LiveActivity;
import com.xj.activity.tab3.WebMonvActivity;
import com.xj.activity.tab4.LZuanshiActivity;
import com.xj.activity.tixian.GiftXysTicActivity;
import com.xj.activity.yuwangshu161206_V2.MyWishSelectActivityV2;
import com.xj.activity.yuwangshu161206_V2.ZhaoshanghezuoActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.event.Tab3HongdianRefresh;
import com.xj.find.DynamicActivity;
import com.xj.login.LoginActivity;
import com.xj.message.WeTogetherActivity;
import com.xj.mine.emotionalExpert.BuyCustomizedSolutionsActivity;
import com.xj.model.HuodongInfo;
import com.xj.model.LajiacInfo;
import com.xj.model.RibaoInfo;
import com.xj.model.SaikeXiu;
import com.xj.mvp.view.activity.XuanGuanActivity;
import com.xj.mvp.view.activity.haowai.HaoWaiActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.Entity.NewBananerEntity;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.UILoader;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HudongFragment1Wrapper;
import com.xj.wrapper.HudongFragmentRefreshWrapper;
import com.xj.wrapper.LajiacWrapper;
import com.xj.wrapper.LiuyanWrapper;
import com.xj.wrapper.SKXFrg1ReFreshWrapper;
import com.xj.wrapper.SKXFrg1Wrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for carousel page clicks, so each banner Page is built with this fragment
 * as its click target.
 */
public class FindFragment extends BaseFragmentLy implements OnPageClickListeners {

    /**
     * Rounded thumbnail options built in initView; the handlers that call displayImage use them,
     * so they must run after initView.
     */
    private DisplayImageOptions options_cir;

    private XListView mListView;
    /**
     * The adapter is built over dataList, so adapter and fragment share that same list instance.
     */
    private Tab2Adapter adapter;
    private List<RibaoInfo> dataList = new ArrayList<RibaoInfo>();


    /**
     * Header inflated in initView; every badge, thumbnail and carousel view is found on it, not on
     * the fragment root layout.
     */
    private View headView;
    private ImageView head,liuyan_head, skx_head;
    private TextView hd_hd;
    private View listbt_test;

    /**
     * Stays null until initViewIndicator runs in the banner success callback, and is set back to
     * null in onDestroy, so onPause and onDestroy check for null first.
     */
    private InfiniteIndicator mAnimCircleIndicator;

    /**
     * Badge for the dynamic entries; its visibility comes from the stored faxian string in
     * initView, from the stored "jws" int in onResume, and is cleared by the two dynamic clicks.
     */
    private TextView tvRedNum;


    /**
     * Rebuilt on each banner success with one Page per ad, in the same order as adsList, so a
     * carousel index maps straight to an ad.
     */
    private ArrayList<Page> pageViews;
    /**
     * Holds the ads from the last banner response; onCarouselPageClick reads each link URL from it
     * by index.
     */
    private List<NewBananerEntity.BananerList> adsList;


    @Override
    public int getLayoutId() {
        return R.layout.tab_fragment3;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroyView, so each view creation registers once and
        // the onEventMainThread handlers get events only while the view exists.
        EventBus.getDefault().register(this);

        setBackVisibility(false);
        setTitleText("发现");
        ShowContentView();

        // Inflated with no parent; the view is attached to the list further down as its header.
        headView = LayoutInflater.from(context).inflate(R.layout.tab3_headview, null);
        head = (ImageView) headView.findViewById(R.id.head);
        skx_head = (ImageView) headView.findViewById(R.id.skx_head);
        hd_hd = (TextView) headView.findViewById(R.id.hd_hd);
        liuyan_head = (ImageView) headView.findViewById(R.id.liuyan_head);
        listbt_test = headView.findViewById(R.id.listbt_1111);


        mListView = (XListView) findViewById(R.id.xlistview);
        // The header is added before setAdapter, which older Android ListView versions require.
        mListView.addHeaderView(headView);

        // Binds annotated members of this fragment against the header view rather than the
        // fragment root.
        ButterKnife.bind(this, headView);
        // Both pull gestures are off, so the list only scrolls its header and rows and never asks
        // for more pages.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(false);
        adapter = new Tab2Adapter(mListView, dataList);
        mListView.setAdapter(adapter);

        // Shows nopic on failure or an empty URL and ic_default while loading, caches on disk, and
        // decodes to RGB_565 (2 bytes per pixel instead of 4 for ARGB_8888). Corners are rounded
        // with a 17dp radius converted to pixels.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).
                showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).
                displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(17.0F))).
                bitmapConfig(Bitmap.Config.RGB_565).build();

        // Hides the header view with id listbt_1111 as soon as it is looked up.
        listbt_test.setVisibility(View.GONE);
        tvRedNum = (TextView) headView.findViewById(R.id.tv_rednum);
        // Only the stored string "0" shows the badge; any other value hides it, and calling equals
        // on the literal keeps a null value from throwing. The dynamic clicks store "1", so the
        // badge stays hidden on later views.
        if ("0".equals(CommonUtil.getFaXian(activity))) {
            tvRedNum.setVisibility(View.VISIBLE);
        } else {
            tvRedNum.setVisibility(View.GONE);
        }

        // The banner loads asynchronously; the carousel is set up in its callback and not here.
        getBananer();

    }


    /**
     * Must run after pageViews is filled, since it hands that list to the indicator. UILoader
     * shows the given drawable as placeholder, the dots are centered, and start() begins automatic
     * paging in direction 1.
     */
    private void initViewIndicator() {
        mAnimCircleIndicator = (InfiniteIndicator) headView.findViewById(R.id.infinite_anim_circle);
        mAnimCircleIndicator.setImageLoader(new UILoader(activity, R.drawable._r2_c2));
        mAnimCircleIndicator.addPages(pageViews);
        mAnimCircleIndicator.setPosition(InfiniteIndicator.IndicatorPosition.Center);

        mAnimCircleIndicator.setDirection(1);
        mAnimCircleIndicator.start();
    }


    @Override
    public void initData() {
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void event() {
        super.event();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Every resume re-queries the activity list so its badge tracks new items. It also reapplies
     * the stored "jws" int, which defaults to 0 and so hides the badge when nothing is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        hd();
        setFindRed(SharedPreferencesUtil.getInt("jws", 0));
    }


    /**
     * parameter is a shared member reused by each request builder, so it is cleared before new
     * values go in. The request asks for page 1 with is_hot "0", and SKXFrg1ReFreshWrapper is
     * named as the reply class.
     */
    private void skx() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        parameter.add(new RequestParameter("is_hot", "0"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_LIST), "showlist", parameter, SKXFrg1ReFreshWrapper.class, getClass().getName());
    }

    /**
     * Same shared-parameter pattern as skx, asking for page 1 with ctype "1"; the reply class
     * HudongFragmentRefreshWrapper has its own handler below.
     */
    private void hd() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        parameter.add(new RequestParameter("ctype", "1"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HUODONG_LIST), "notice", parameter, HudongFragmentRefreshWrapper.class, false, getClass().getName());
    }

    /**
     * A LiuyanWrapper event hides the message thumbnail; hdNum_ljc(false) then clears the
     * TAB3_HONGDIAN_TOUTIAO flag and posts a badge refresh.
     */
    public void onEventMainThread(LiuyanWrapper wrapper) {
        liuyan_head.setVisibility(View.GONE);
        hdNum_ljc(false);
    }

    /**
     * An SKXFrg1Wrapper event hides the show thumbnail and clears the TAB3_HONGDIAN_SAIKEXIU flag.
     */
    public void onEventMainThread(SKXFrg1Wrapper wrapper) {
        skx_head.setVisibility(View.GONE);
        hdNum_skx(false);
    }

    /**
     * A HudongFragment1Wrapper event clears the activity flag without touching hd_hd's visibility.
     */
    public void onEventMainThread(HudongFragment1Wrapper wrapper) {
        hdNum_hd(false);
    }


    /**
     * Acts only when there is no error, status is 10000 and the list has items; otherwise views
     * and flags stay as they were. The first item's show id is compared with the stored
     * SKX_HONGDIAN id (default ""). For example, a first run with nothing stored and an id of "57"
     * shows the thumbnail, sets the flag to 1 and loads that item's image; a match hides it and
     * sets the flag to 0.
     */
    public void onEventMainThread(SKXFrg1ReFreshWrapper wrapper) {
        if (wrapper.isError()) {

        } else {
            if (wrapper.getStatus() == 10000) {
                List<SaikeXiu> list = wrapper.getList();
                if (list == null || list.size() == 0) {
                } else {
                    if (!list.get(0).getShow_id().equals(MyShared.getString("SKX_HONGDIAN", ""))) {
                        skx_head.setVisibility(View.VISIBLE);
                        hdNum_skx(true);
                        imageLoader.displayImage(list.get(0).getImage_url(), skx_head, options_cir);
                    } else {
                        skx_head.setVisibility(View.GONE);
                        hdNum_skx(false);

                    }
                }
            }
        }
    }


    /**
     * Same rule as the show handler, keyed on the first activity's id and the stored
     * HUODONG_HONGDIAN value. It toggles the hd_hd text badge and loads no image.
     */
    public void onEventMainThread(HudongFragmentRefreshWrapper wrapper) {
        if (wrapper.isError()) {
        } else {
            if (wrapper.getStatus() == 10000) {
                List<HuodongInfo> list = wrapper.getList();
                if (list == null || list.size() == 0) {
                } else {
                    if (!list.get(0).getId().equals(MyShared.getString("HUODONG_HONGDIAN", ""))) {
                        hd_hd.setVisibility(View.VISIBLE);
                        hdNum_hd(true);
                    } else {
                        hd_hd.setVisibility(View.GONE);
                        hdNum_hd(false);
                    }
                }
            }
        }
    }


    /**
     * Returns before touching the shared parameters when no user is logged in, since the request
     * needs the user's uid. The reply comes back through the KCallBack below, not through
     * EventBus.
     */
    private void lajiac() {
        if (!isLogin()) {
            return;
        }
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        String uid = getUserInfo().getUid();
        parameter.add(new RequestParameter("uid", uid));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.TOUTIAO_LIST), "index", parameter, LajiacWrapper.class, new RequestPost.KCallBack<LajiacWrapper>() {


            @Override
            public void onFailure(int errorNo, String strMsg) {
                ToastUtils.show(strMsg);
                FindFragment.this.SetLoadingLayoutVisibility(false);

            }

            @Override
            public void onkSuccess(LajiacWrapper wrapper) {
                List<LajiacInfo> list = wrapper.getList();
                if (list == null || list.size() == 0) {
                } else {
                    // A newest-item id that differs from the stored LAJIAC_HONGDIAN id marks news,
                    // so the thumbnail is shown with that item's image and the toutiao flag is set
                    // to 1.
                    if (!list.get(0).getXl_id().equals(MyShared.getString("LAJIAC_HONGDIAN", ""))) {
                        head.setVisibility(View.VISIBLE);
                        hdNum_ljc(true);
                        imageLoader.displayImage(list.get(0).getImage_url(), head, options_cir);
                    } else {
                        head.setVisibility(View.GONE);
                        hdNum_ljc(false);
                        MyShared.saveData("TAB3_HONGDIAN_TOUTIAO", 0);
                    }
                }
            }

            @Override
            public void onkCache(LajiacWrapper wrapper) {
            }

            // On an exception the loading layer is hidden and the content view shown, so the
            // screen does not stay stuck on the loader.
            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                FindFragment.this.SetLoadingLayoutVisibility(false);
                FindFragment.this.ShowContentView();

            }
        }, (Activity) context, true, false);

    }


    /**
     * Writes 1 for new items and 0 otherwise under its own key, then always posts
     * Tab3HongdianRefresh(1, 0) so subscribers recompute the tab badge from the stored flags.
     * hdNum_hd and hdNum_ljc follow the same pattern with their own keys.
     */
    private void hdNum_skx(boolean isNewDynamic) {
        if (isNewDynamic) {
            MyShared.saveData("TAB3_HONGDIAN_SAIKEXIU", 1);
        } else {
            MyShared.saveData("TAB3_HONGDIAN_SAIKEXIU", 0);
        }
        EventBus.getDefault().post(new Tab3HongdianRefresh(1, 0));
    }

    private void hdNum_hd(boolean isNewDynamic) {
        if (isNewDynamic) {
            MyShared.saveData("TAB3_HONGDIAN_HUODONG", 1);
        } else {
            MyShared.saveData("TAB3_HONGDIAN_HUODONG", 0);
        }
        EventBus.getDefault().post(new Tab3HongdianRefresh(1, 0));
    }

    private void hdNum_ljc(boolean isNewDynamic) {
        if (isNewDynamic) {
            MyShared.saveData("TAB3_HONGDIAN_TOUTIAO", 1);
        } else {
            MyShared.saveData("TAB3_HONGDIAN_TOUTIAO", 0);
        }
        EventBus.getDefault().post(new Tab3HongdianRefresh(1, 0));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Dispatches header taps by view id. The shared intent is used only by the cases that call
     * setClass, and ids with no case do nothing. Some web entries add the user token to the URL so
     * the page can identify the user.
     */
    @Override
    public void myOnClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.we_together_layout:
                startActivity(new Intent(context, WeTogetherActivity.class));
                break;
            case R.id.listbt_1:
                intent.setClass(context, FamillyDtActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_sksh:
                PublicStartActivityOper.startActivity(context, SaikeToutiaoActivity.class);
                break;
            case R.id.listbt_skhh:
                PublicStartActivityOper.startActivity(context, HaoWaiActivity.class);
                break;
            case R.id.listbt_tobbstree:
                // Takes the token from AppUserHelp's app manager rather than from getToken, unlike
                // the other web entries.
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, UrlUtils.HOST + "/index.php/store/shop?user_token=" + AppUserHelp.getAppManager().getToken(), "");
                break;
            case R.id.skx:
                intent.setClass(context, SaikexiuActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_test:
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, "1000000057");
                break;
            case R.id.listbt_music:
                startActivity(new Intent(context, SingAndSayActivity.class));
                break;
            case R.id.listbt_picture:
                startActivity(new Intent(context, MitoActivity.class));
                break;
            case R.id.xlcp_layout:
                //心理测评
                PublicStartActivityOper.startActivity(context, PublicWebActivity.class, UrlUtils.HOST + "/index.php?c=evaluation&m=index", "心理测评");
                break;
            case R.id.liuyan_layout:
                //留言
                if (isLogin()) {
                    intent.setClass(context, LiuyanActivity.class);
                    intent.putExtra("data", getUserInfo().getUid());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;
            case R.id.listbt_hdgg:
                //活动公告
                startActivity(new Intent(context, HuodongActivity.class));
                break;
            case R.id.listbt_gifttck:
                // When logged out, a dialog is shown: its right button opens login and its left
                // button only closes it.
                if (isLogin()) {
                    startActivity(new Intent(context, GiftXysTicActivity.class));
                } else {
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String content) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String content) {

                        }
                    });
                }
                break;
            case R.id.listbt_xfzzz:
                //幸运大转盘
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, UrlUtils.HOST + "/index.php?c=luckywheel&user_token=" + getToken() + "&cm=android", "幸福追追追");
                break;
            case R.id.kc_layout:
                PublicStartActivityOper.startActivity(context, CourseMainActivity.class, "");
                break;
            case R.id.tv_sqqsz:
                // Users already stored as listeners get a toast instead of opening the application
                // screen again.
                if (SharedPreferencesUtil.isListenter()) {
                    Toast.makeText(activity, "您已经是倾听者了", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(context, SqqtzActivity.class));
                }
                break;
            case R.id.listbt_mvbl:
                PublicStartActivityOper.startActivity(getActivity(), BeautifulCommunityActivity.class, "1");
                break;
            case R.id.lajiac:
                intent.setClass(context, SaikeToutiaoActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_wdbb:
                PublicStartActivityOper.startActivity(context, GoodsHomeActivity.class);
                break;
            case R.id.listbt_gw: //购物
                Intent shopIntent = new Intent(context, WebDetailActivity.class);
                shopIntent.putExtra("title", "购物");
                shopIntent.putExtra("url", "http://www.shopsite.example");
                startActivity(shopIntent);
                break;
            case R.id.listbt_mvsh:
                Intent monvIntent = new Intent(context, WebMonvActivity.class);
                monvIntent.putExtra("title", "魔女十号");
                monvIntent.putExtra("url", UrlUtils.HOST + "/index.php?c=monv&user_token=" + getToken());
                startActivity(monvIntent);
                break;
            case R.id.listbt_yx:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "http://h5.game.lovesite.example/", "游戏");
                break;
            case R.id.listbt_video:
                startActivity(new Intent(context, LiveActivity.class));
                break;
            case R.id.listbt_xyjxyd:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "http://m.jd.lovesite.example", "先有鸡先有蛋");
                break;
            case R.id.listbt_jjfz:
                Intent jjfzIntent = new Intent(context, WebDetailActivity.class);
                jjfzIntent.putExtra("title", "久紧法子");
                jjfzIntent.putExtra("url", "http://m.methodsite.example");
                startActivity(jjfzIntent);
                break;
            case R.id.listbt_ywsl:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,UrlUtils.HOST + "/index.php?c=wap_index&user_token=" + getToken() + "&cm=android", "愿望森林");
                break;
            case R.id.listbt_yws:
                Intent ywsIntent = new Intent(context, WebDetailActivity.class);
                ywsIntent.putExtra("title", "愿望树");
                ywsIntent.putExtra("url", "http://app.lovesite.example/index.php?m=oneNotice&id=44&uid=1001492685&code=CODE_PLACEHOLDER");
                startActivity(ywsIntent);
                break;
            case R.id.listbt_xfg:
                PublicStartActivityOper.startActivity(context, XingfuguoActivity.class);
                break;
            case R.id.listbt_xy:
                PublicStartActivityOper.startActivity(context, MyWishSelectActivityV2.class);
                break;
            case R.id.listbt_emotionalLayout:
                //情感专家
                startActivity(new Intent(activity, BuyCustomizedSolutionsActivity.class));
                break;
            case R.id.listbt_zshzz:
                PublicStartActivityOper.startActivity(context, ZhaoshanghezuoActivity.class);
                break;
            case R.id.listbt_city_friend:
                //同城网友
                PublicStartActivityOper.startActivity(getActivity(), FindManActivity.class);
                break;
            // Clears every dynamic badge source before navigating: "jws" is reset to 0, the badge
            // becomes invisible, and faxian is saved as "1" so initView hides it on the next view
            // creation. The neighbour-dynamic case does exactly the same.
            case R.id.listbt_dt:
                //动态
                SharedPreferencesUtil.saveInt("jws",0);
                setFindRed(0);
                CommonUtil.saveFaXian(activity,"1");
                tvRedNum.setVisibility(View.GONE);
                PublicStartActivityOper.startActivity(context, DynamicActivity.class);
                break;
            case R.id.listbt_neighbour_dynamic:
                //邻居动态
                SharedPreferencesUtil.saveInt("jws",0);
                setFindRed(0);
                CommonUtil.saveFaXian(activity,"1");
                tvRedNum.setVisibility(View.GONE);
                PublicStartActivityOper.startActivity(context, DynamicActivity.class);
                break;
            case R.id.listbt_mrqd:
                intent.setClass(context, LZuanshiActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_1111:
                PublicStartActivityOper.startActivity(context, XuanGuanActivity.class);
                break;
        }
    }

    /**
     * Stops carousel auto-paging while the fragment is not visible; the null check covers a banner
     * that never loaded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.stop();
        }
    }

    /**
     * Releases the carousel's child views and handler, then drops the reference so later null
     * checks skip it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.removeAllViewsInLayout();
            mAnimCircleIndicator.destroyHand();
            mAnimCircleIndicator = null;
        }
    }

    /**
     * The index maps into adsList because pages were built in list order in getBananer; the ad's
     * link opens in the public web screen with an empty title.
     */
    @Override
    public void onCarouselPageClick(int index, Page page) {
        PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, adsList.get(index).getLinkurl(), "");
    }

    /**
     * Only a value of 1 shows the badge; any other value makes it INVISIBLE, which keeps its
     * layout space, unlike the GONE used by the click handlers.
     */
    public void setFindRed(int falg) {
        if (falg == 1) {
            tvRedNum.setVisibility(View.VISIBLE);
        } else {
            tvRedNum.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The TypeToken gives Gson the full NewBananerEntity type for parsing. On success every ad
     * becomes a Page labeled with a fixed prefix plus its index, using the ad's image URL and this
     * fragment as click listener. Then initViewIndicator looks up the carousel, adds the pages and
     * starts it.
     */
    private void getBananer() {
        String url = UrlUtils.getNewUrl(UrlUtils.GETNEWBANANER);
        Type type = new TypeToken<NewBananerEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(getActivity(), url);
        new DoNetWork<>(getActivity(),url,type,commonRequest,"",new DoNetWork.EntityAccessListener<NewBananerEntity>() {
            @Override
            public void onSuccess(NewBananerEntity entity) {
                pageViews = new ArrayList<>();
                adsList = entity.getList();
                for (int i = 0, len = entity.getList().size(); i < len; i++) {
                    pageViews.add(new Page("图片 " + i, entity.getList().get(i).getImgurl(), (OnPageClickListeners)FindFragment.this));
                }
                if (mAnimCircleIndicator != null) {
                    mAnimCircleIndicator.start();
                }
                initViewIndicator();
            }

        },true,false);
    }


}
