/*
 * Shows a "virtual family" screen: a pull-to-refresh list of recommended users under a header with
 * an image carousel, shortcut buttons and a grid of at most four featured users. The first load
 * and every pull-to-refresh send one combined request whose reply fills the carousel, the list and
 * the grid. Load-more asks for further pages of the list, and the header's change button
 * re-fetches only the grid. The page counter and the accumulated row list are shared by the paging
 * methods: page 1 replaces the rows and higher pages append to them. OkHttp replies arrive off the
 * main thread, so each callback posts its view work through runOnUiThread, and initView must run
 * before initData because initData writes to a header view that initView inflates.
 */
package com.xj.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ly.view.DCGridView;
import com.ly.view.xlistview.XListView;
import com.socks.library.KLog;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.HaveHouseUserActivity;
import com.xj.activity.tab2.JingqueSearchActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab2.ZhizunBaoUserActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.mine.emotionalExpert.BuyCustomizedSolutionsActivity;
import com.xj.model.BannerItemBean;
import com.xj.model.CreateFamilyInfoBean;
import com.xj.model.HomeRecommendInfoBean;
import com.xj.model.HomeRecommendItemBean;
import com.xj.model.TopRightPopupData;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.villa.GoddessGridAdapter;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.HomeRecommendListAdapter;
import com.xj.villa.family.MyFamilyActivity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 创建家庭
 */

public class CreateFamilyFragment extends BaseFragmentMvpLy implements XListView.IXListViewListener, View.OnClickListener {

    private XListView mListView;
    private View headView;
    private Banner bannerView;
    private TextView showListTitle;
    private DCGridView todayGoddessGridLayout;
    private HomeRecommendListAdapter adapter;
    /**
     * One-based page index for the recommend list: onLoadMore raises it, refresh resets it to 1,
     * and setRecommendData treats 1 as "replace" and anything higher as "append".
     */
    private int page = 1;


    private TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Popup menu entries; their order fixes the positions the popup click handler switches on (0
     * then 1).
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();

    /**
     * Accumulated list rows; the same instance is handed to the adapter, so clearing or appending
     * here is what the list shows after setDataList.
     */
    private List<HomeRecommendItemBean> dataList = new ArrayList<>();
    /**
     * Carousel image addresses; once non-empty it also acts as a guard so the carousel is
     * configured only by the first response that carries items.
     */
    private List<String> dataListImg = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_family;
    }

    @Override
    public void initView() {
        setActivityTitle("虚拟家庭");
        mListView = (XListView) m_view.findViewById(R.id.xlistview);

        // The popup is built before its entries are added, and show() is given the list again on
        // each click; the size check keeps the two entries from being added twice if initView runs
        // again on the same instance.
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_06, "别墅商城"));
            toplist.add(new TopRightPopupData(R.mipmap.icon_zhizunbao, "至尊宝贵族"));
        }
        // Position 0 opens the mall screen and position 1 the other popup target, matching the
        // order the entries were added above.
        setActivityRightIconListener(-1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v, int position, String data) {
                        if (position == 0) {
                            PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                        } else if (position == 1) {
                            PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                        }
                    }
                });

            }
        });

        // The header must exist before it is added to the list and before initData, which sets its
        // title view.
        initHeadView();
        mListView.addHeaderView(headView);
        // Load-more starts off and is only switched on by setRecommendData once a full page
        // arrives.
        mListView.setPullLoadEnable(false);
        mListView.setPullRefreshEnable(true);
        adapter = new HomeRecommendListAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        mListView.setXListViewListener(this);
        adapter.setOnItemClickListener(new HomeRecommendListAdapter.OnItemClickListener() {
            @Override
            public void onHeadClick(HomeRecommendItemBean bean) {
                // Whatever the gender value, a head tap opens the villa screen with the row's uid
                // under the key "data0".
                if (AppUserHelp.getAppManager().getUserInfo().getGender() != 1) {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", bean.getUid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", bean.getUid());
                    startActivity(intent);
                }

            }

            @Override
            public void onFamilyClick(HomeRecommendItemBean bean) {
                Intent intent = new Intent(context, FamilyRequestActivity.class);
                // The family request screen reads the uid under "data", while the villa screens
                // use "data0"; each target expects its own key.
                intent.putExtra("data", bean.getUid());
                startActivity(intent);

            }

            @Override
            public void onChatClick(HomeRecommendItemBean bean) {

                String uid = bean.getUid();
                String name = bean.getUser_name();

                PublicStartActivityOper.startChat(context, 3, false, uid, name);
            }
        });
    }

    @Override
    public void initData() {
        // Gender 1 gets the first heading; any other value, including 0, gets the second.
        if (AppUserHelp.getAppManager().getUserInfo().getGender() == 1) {
            showListTitle.setText("今日女神");
        } else {
            showListTitle.setText("至尊宝贵族");
        }

        // The loading indicator stays up until one of the combined request's callbacks clears it.
        setListLoading(true);
        getCreateFamilyInfo();
    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }


    /**
     * Inflated without a parent so it can later be attached as the list header rather than into a
     * container here.
     */
    private void initHeadView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        headView = inflater.inflate(R.layout.layout_create_family_head, null);
        bannerView = (Banner) headView.findViewById(R.id.banner);
        todayGoddessGridLayout = (DCGridView) headView.findViewById(R.id.todayGoddessLayout);
        showListTitle = (TextView) headView.findViewById(R.id.showListTitle);

        // All seven header buttons share this fragment's onClick, which dispatches on the view id.
        headView.findViewById(R.id.sameTownSearchBtn).setOnClickListener(this);
        headView.findViewById(R.id.accurateSearchBtn).setOnClickListener(this);
        headView.findViewById(R.id.haveHouseBtn).setOnClickListener(this);
        headView.findViewById(R.id.zhizunbaoBtn).setOnClickListener(this);
        headView.findViewById(R.id.familyBtn).setOnClickListener(this);
        headView.findViewById(R.id.changeBtn).setOnClickListener(this);
        headView.findViewById(R.id.wantShowBtn).setOnClickListener(this);
    }

    /**
     * A null or empty list leaves the grid's current adapter untouched, so the previous users stay
     * visible.
     */
    private void setGoddessData(List<HomeRecommendItemBean> list) {
        if (list != null && list.size() > 0) {
            GoddessGridAdapter adapter;
            // Only the first four users are shown: a list of 7 gives subList(0, 4), items 0 to 3,
            // which is a view backed by the original list.
            if (list.size() > 4) {
                adapter = new GoddessGridAdapter(mListView, list
                        .subList(0, 4));
            } else {
                adapter = new GoddessGridAdapter(mListView, list);
            }
            adapter.setOnItemClickListenr(new GoddessGridAdapter.OnItemClickListener() {
                @Override
                public void onButtonClick(HomeRecommendItemBean bean) {
                    // Gender 1 goes to the family request screen with the uid under "data"; any
                    // other value opens the villa screen with "data0".
                    if (AppUserHelp.getInstance().getUserInfo().getGender() == 1) {
                        Intent intent = new Intent(context, FamilyRequestActivity.class);
                        intent.putExtra("data", bean.getUid());
                        startActivity(intent);

                    } else {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0", bean.getUid());
                        startActivity(intent);
                    }

                }

                @Override
                public void onImageClick(HomeRecommendItemBean bean) {
                    // An image tap opens the villa screen with the uid under "data0" for either
                    // gender value.
                    if (AppUserHelp.getAppManager().getUserInfo().getGender() != 1) {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0", bean.getUid());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(activity, HisVillaActivity.class);
                        intent.putExtra("data0", bean.getUid());
                        startActivity(intent);
                    }
                }
            });
            todayGoddessGridLayout.setAdapter(adapter);
        }
    }

    /**
     * Fetches banner items, the first page of recommendations and the featured users in one call;
     * setRecommendData relies on page already being 1 here so the rows are replaced.
     */
    private void getCreateFamilyInfo() {
        String userToken = AppUserHelp.getAppManager().getToken();
        // The version code is sent as its decimal text, e.g. version code 57 becomes "57".
        String codeTmp = "" + VersionUtils.getVersionCode(getContext());
        String versionCode = "";
        if (!StringUtil.isEmpty(codeTmp)) versionCode = "" + VersionUtils.getVersionCode(getContext());
        Map<String, String> params = new HashMap<>();
        params.put("version", versionCode);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        // OkHttp invokes this Callback on a background thread, which is why every view change
        // below is posted to the UI thread.
        HttpUtil.sendOkHttpPostRequest("https://app.family-demo.example/index.php?c=guide&m=myfamilyinfo", params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the existing rows stay; only the spinner is hidden, the
                // list shown and the refresh animation stopped.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here, off the UI thread, because string() performs blocking I/O
                // and a body can be consumed only once.
                final String responseData = response.body().string();
                Logger.errord("获取组建家庭列表信息：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // A non-2xx status yields no bean, so the method only stops the refresh
                        // animation and keeps whatever was shown before.
                        CreateFamilyInfoBean bean = response.isSuccessful() ? new Gson().fromJson(responseData, CreateFamilyInfoBean.class) : null;
                        if (bean == null || bean.getData() == null) {
                            mListView.stopRefresh();
                            return;
                        }
                        // Order here does not matter for correctness: the carousel, list and grid
                        // each update independent views.
                        initBanner(bean.getData().getLunbo());
                        setRecommendData(bean.getData().getTodayrecomment());
                        setGoddessData(bean.getData().getTodayuser());
                    }
                });
            }
        });
    }

    /**
     * Requests the page of recommendations named by the current page counter, which onLoadMore has
     * already raised.
     */
    private void getRecommendList() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String codeTmp = "" + VersionUtils.getVersionCode(getContext());
        String versionCode = "";
        if (!StringUtil.isEmpty(codeTmp)) versionCode = "" + VersionUtils.getVersionCode(getContext());

        KLog.d("当前Uid =" + AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> params = new HashMap<>();
        params.put("version", versionCode);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        params.put("page", "" + page);
        HttpUtil.sendOkHttpPostRequest("https://app.family-demo.example/index.php?c=guide&m=todayrecommentlist", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // Rolls the counter back so the next load-more asks for the same page
                        // again: page 2 becomes 3 on load-more, and a failure returns it to 2.
                        page -= 1;
                        mListView.stopLoadMore();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                Logger.errord("推荐列表：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                        mListView.setVisibility(View.VISIBLE);
                        // With page above 1, setRecommendData appends these rows to the existing
                        // ones instead of replacing them.
                        HomeRecommendInfoBean list = new Gson().fromJson(responseData, HomeRecommendInfoBean.class);
                        setRecommendData(list.getList());
                    }
                });
            }
        });
    }

    /**
     * Re-fetches just the featured users; no page is sent, so each call asks for a fresh set
     * rather than a next page.
     */
    private void getGoddessList() {
        String userToken = AppUserHelp.getAppManager().getToken();
        String codeTmp = "" + VersionUtils.getVersionCode(getContext());
        String versionCode = "";
        if (!StringUtil.isEmpty(codeTmp)) versionCode = "" + VersionUtils.getVersionCode(getContext());

        KLog.d("当前Uid =" + AppUserHelp.getAppManager().getUserInfo().getUid());
        Map<String, String> params = new HashMap<>();
        params.put("version", versionCode);
        params.put("user_token", userToken);
        params.put("platform", "android");
        params.put("sub_type", "1");
        HttpUtil.sendOkHttpPostRequest("https://app.family-demo.example/index.php?c=guide&m=todayuserlist", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setListLoading(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String responseData = response.body().string();
                Logger.errord("女神列表：" + responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeRecommendInfoBean list = new Gson().fromJson(responseData, HomeRecommendInfoBean.class);
                        // setGoddessData builds a new grid adapter, replacing the previous set
                        // only when the reply has users.
                        setGoddessData(list.getList());
                    }
                });
            }
        });
    }


    /**
     * Both pull animations are stopped first so whichever gesture started this request ends,
     * whatever the data.
     */
    private void setRecommendData(List<HomeRecommendItemBean> list) {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // Page 1 means a fresh load or refresh, so earlier rows are dropped before the new ones
        // are added.
        if (page == 1) dataList.clear();
        if (list != null && list.size() > 0) {//如果有数据，则加进去
            dataList.addAll(list);
        }
        // Load-more is enabled only when this batch is exactly 10 rows: page 1 with 10 rows
        // enables it, page 2 with 4 rows gives 14 rows in total and disables it, and page 1 with
        // none leaves an empty list and disables it.
        if (dataList.size() == 0) {//如果列表，没有数据，则禁用上拉加载
            mListView.setPullLoadEnable(false);
        } else {
            if (list != null && list.size() == 10) {//如果当前加载数据，为10行，则开启上拉加载
                mListView.setPullLoadEnable(true);
            } else {//当前没有数据，或数据不是10行，禁用上拉加载
                mListView.setPullLoadEnable(false);
            }
        }
        // Passes the same list instance back so the adapter redraws with the merged rows.
        adapter.setDataList(dataList);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner(List<BannerItemBean> dataList) {
        // The parameter hides the field of the same name; because dataListImg is never emptied
        // elsewhere, later refreshes skip this block and the carousel keeps its first items and
        // click targets.
        if (dataList != null && dataList.size() > 0 && dataListImg.size() <= 0) {
            bannerView.setVisibility(View.VISIBLE);
            dataListImg.clear();
            // Image addresses are collected in the same order as the items, so a carousel position
            // indexes both lists alike.
            for (BannerItemBean bean : dataList) {
                dataListImg.add(bean.getImage());
            }

            bannerView.setBannerStyle(7);//banner圆点
            bannerView.setImageLoader(new GlideImageLoader());
            bannerView.setImages(dataListImg);
            bannerView.setBannerAnimation(Transformer.Accordion);
            bannerView.isAutoPlay(true);
            // Each slide stays 2000 ms, i.e. two seconds, before the carousel advances.
            bannerView.setDelayTime(2000);
            bannerView.setIndicatorGravity(7);//banner圆点位置

            bannerView.setViewPagerIsScroll(true);//轮播图手动滑动开关
            // The listener keeps the item list passed to this call and looks up the tapped item by
            // carousel position.
            bannerView.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Logger.errord("轮播type:" + dataList.get(position).getType());
                    // Types "1", "2" and "3" open fixed screens; any other type, including null,
                    // opens the web screen with the item's link address.
                    if ("1".equals(dataList.get(position).getType())) {//至尊宝贵族
                        PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                    } else if ("2".equals(dataList.get(position).getType())) {//别墅商城
                        PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                    } else if ("3".equals(dataList.get(position).getType())) {//购买个性专属
                        PublicStartActivityOper.startActivity(activity, BuyCustomizedSolutionsActivity.class);
                    } else {//跳转link
                        PublicStartActivityOper.startActivity(context, PublicWebActivity.class, dataList.get(position).getLinkurl());
                    }

                }
            });
            // Started only after images, loader, timing and listener are all set.
            bannerView.start();
        }

    }

    @Override
    public void onClick(View v) {
        // Each header button opens its screen directly, except changeBtn, which reloads the grid
        // in place, and wantShowBtn, whose target depends on gender.
        switch (v.getId()) {
            case R.id.sameTownSearchBtn:
                PublicStartActivityOper.startActivity(context, TongchengZhaobanActivity.class);
                break;
            case R.id.accurateSearchBtn:
                startActivity(new Intent(context, JingqueSearchActivity.class));
                break;
            case R.id.haveHouseBtn:
                PublicStartActivityOper.startActivity(context, HaveHouseUserActivity.class);
                break;
            case R.id.zhizunbaoBtn:
                PublicStartActivityOper.startActivity(context, ZhizunBaoUserActivity.class);
                break;
            case R.id.familyBtn:
                PublicStartActivityOper.startActivity(context, MyFamilyActivity.class);
                break;
            case R.id.changeBtn:
                getGoddessList();
                break;
            case R.id.wantShowBtn:
                // Gender 1 opens the screen also reached by popup position 1; any other value
                // opens the mall screen.
                if (AppUserHelp.getInstance().getUserInfo().getGender() == 1) {
                    PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                } else {
                    PublicStartActivityOper.startActivity(activity, HousingMallActivity.class);
                }
                break;
        }
    }

    @Override
    public void refresh() {
        // Same reset as onRefresh: page goes back to 1 so the combined reply replaces the rows
        // instead of appending.
        page = 1;
        getCreateFamilyInfo();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getCreateFamilyInfo();
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before the request so getRecommendList sends the next page; its
        // failure path lowers it again.
        page += 1;
        getRecommendList();
    }

    /**
     * Adapts the carousel library's loader: each path is one of the address strings from
     * dataListImg, turned back into a string and drawn with the shared image options.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageLoader.displayImage(path.toString(), imageView, ImageOptions.options);

        }
    }

}
