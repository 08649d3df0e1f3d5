/*
 * Drives a shop home screen: a list whose single header holds a banner carousel, a countdown, four
 * plate tiles, shortcut buttons, and a tab strip over a pager of child product fragments.
 * onViewCreated inflates the header, finds its views, asks the presenter for data and wires the
 * click handlers in initView. The view callbacks getTitleData and getBannerData then fill the
 * header, build the tabs and start the carousel and countdown. The field index follows the
 * selected page so that pull-to-refresh and load-more reach the matching child. The carousel is
 * paused and resumed with the fragment, and both the carousel and the timer are torn down in
 * onDestroy.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import cn.lightsky.infiniteindicator.page.OnPageClickListeners;
import cn.lightsky.infiniteindicator.page.Page;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ixlario.base.utils.Log;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.mvp.view.activity.MyBabyActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.CircleTopicActivity;
import com.xj.newMvp.Entity.CategryEntity;
import com.xj.newMvp.Entity.GoodsBannerEntity;
import com.xj.newMvp.FightGroupsActivity;
import com.xj.newMvp.GetCommissionActivity;
import com.xj.newMvp.MyFansActivity;
import com.xj.newMvp.NewExclusiveActivity;
import com.xj.newMvp.NewStoreActivity;
import com.xj.newMvp.SearchFirstActivity;
import com.xj.newMvp.TenPiecesDayActivity;
import com.xj.newMvp.dialog.LoginDialog;
import com.xj.newMvp.mvpPresent.SaleTodayPresent;
import com.xj.newMvp.utils.CustomCountDownTimer;
import com.xj.newMvp.utils.SetFirstReq;
import com.xj.newMvp.utils.UILoader;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.SaleTodayView;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleTodayFragment extends MvpFragment<SaleTodayPresent> implements SaleTodayView, OnPageClickListeners {
    ListView listView;
    private Activity activity;
    /**
     * Banner entries in the same order as pageViews, so a carousel position indexes straight into
     * this list on click.
     */
    private List<GoodsBannerEntity.Lists> adsList;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private LinearLayout llNewFirst, llEveyDayTen, llNewMan, llNewStore, llToBeautiful, llToTaoBao, llTeMai, llTM, llFreeStore;
    LinearLayout llMyFans;
    private ImageView ivImg1, ivImg2, ivImg3, ivImg4, ivBigImg;
    private TextView tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTime;
    TextView tvFansNum, tvSetMain;
    LinearLayout llSearch;
    private RelativeLayout rlBananer;
    CustomViewpager myViewPages;
    /**
     * Static, so it is shared by every instance; it is set in initHeard and stays null until the
     * first title data arrives.
     */
    public static String  toOpenStore;
    MaterialRefreshLayout refreshLayout;
    private View heardView;
    private InfiniteIndicator mAnimCircleIndicator;
    /**
     * One SaleTodayFChildFragment per category tab, and titleList holds their names at matching
     * positions; initTab clears and refills both.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private List<String> titleList = new ArrayList<>();
    private ArrayList<Page> pageViews;
    TabLayout tbSaleToday;
    /**
     * Position of the selected pager page, updated in onPageSelected and read by the refresh
     * listener.
     */
    private int index = 0;
    private String specialId,shareTitle,shareContetn,shareImg,saleUrl,share,special,urlImg;

    ImageView ivBack;
    LinearLayout llSale;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_saletoday;
    }


    private long mCountDownInterval;
    /**
     * The single-argument onTick writes the formatted remaining time into the header's tvTime, so
     * the header must be inflated before startTime runs.
     */
    private CustomCountDownTimer mDownTimer = new CustomCountDownTimer() {

        @Override
        public void onTick(long arg0) {
            tvTime.setText(mDownTimer.formatTime1(arg0));
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onTick(long arg0, TextView tvTime1) {

        }

    };

    @Override
    public void getTitleData(CategryEntity data) {
        // Tabs and header fill only when the category list is non-empty; the share fields stay
        // null otherwise, and the free-store button keeps showing its wait toast.
        if (data.getData() != null && data.getData().getList().size() > 0) {
            // Each call rebuilds the tabs and child fragments in the lists kept in fields.
            initTab(data.getData().getList());
            initHeard(data);
            share = data.getData().getShop().getShare();
            shareContetn = data.getData().getShop().getShare_content();
            shareTitle = data.getData().getShop().getShare_title();
            shareImg = data.getData().getShop().getShare_img();
            saleUrl = data.getData().getTbk().getUrl();
        }
    }

    @Override
    public void getBannerData(GoodsBannerEntity data) {
        // Builds one carousel page for each banner entry, labelled with its index and loaded from
        // the entry's original image URL.
        pageViews = new ArrayList<>();
        adsList = data.getData().getList();
        for (int i = 0; i < data.getData().getList().size(); i++) {
            pageViews.add(new Page("图片 " + i, data.getData().getList().get(i).getOriginal_img(), this));
        }
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.start();
        }
        // The fans count arrives with the banner payload, not with the title data.
        tvFansNum.setText(data.getData().getFans());
        initViewIndicator();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter always reports one row, so the ListView has content under the header even
        // though every real item lives inside the header.
        EnptyAdpater adapter = new EnptyAdpater();
        listView.setAdapter(adapter);
        heardView = LayoutInflater.from(getActivity()).inflate(R.layout.heard_babyhome, null);
        llNewFirst = heardView.findViewById(R.id.ll_newfirsts);
        llEveyDayTen = heardView.findViewById(R.id.ll_teneveryday);
        llNewMan = heardView.findViewById(R.id.ll_newman);
        llNewStore = heardView.findViewById(R.id.ll_newstores);
        llToBeautiful = heardView.findViewById(R.id.ll_tobeautiful);
        llToTaoBao = heardView.findViewById(R.id.ll_totaobao);
        llTeMai = heardView.findViewById(R.id.ll_fg);

        llFreeStore = heardView.findViewById(R.id.ll_freestore);
        ivBigImg = heardView.findViewById(R.id.iv_bgimg);
        tvTitle1 = heardView.findViewById(R.id.tv_title1);
        tvTitle2 = heardView.findViewById(R.id.tv_title2);
        tvTitle3 = heardView.findViewById(R.id.tv_title3);
        tvTitle4 = heardView.findViewById(R.id.tv_title4);
        llTM = heardView.findViewById(R.id.ll_temai);
        ivImg1 = heardView.findViewById(R.id.iv_img1);
        ivImg2 = heardView.findViewById(R.id.iv_img2);
        ivImg3 = heardView.findViewById(R.id.iv_img3);
        ivImg4 = heardView.findViewById(R.id.iv_img4);
        tvTime = heardView.findViewById(R.id.tv_time);
        llSale = heardView.findViewById(R.id.ll_sale);


        rlBananer = heardView.findViewById(R.id.goods_info_banner);
        // The banner height is half the screen width, e.g. 1080 px wide gives a 1080 x 540 banner.
        int windthWidth = PhoneUtils.getWindowsWidth(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                windthWidth / 2);
        rlBananer.setLayoutParams(layoutParams);

        listView.addHeaderView(heardView);
        // The requests go out only after every header view has been found, because the view
        // callbacks of this class write straight into those views.
        presenter.getBannerDatas();
        presenter.getBannerData();
        initView();
    }

    /**
     * Expects at least four plate entries (indexes 0 to 3) and a numeric surplus_time in seconds;
     * fewer plates throw IndexOutOfBoundsException and a non-numeric time throws
     * NumberFormatException.
     */
    private void initHeard(CategryEntity data) {

        special = data.getData().getSpecial();
        specialId = data.getData().getSpecial_id();

        toOpenStore = data.getData().getShop_url();

        urlImg = data.getData().getTbk().getImg();
        imageLoader.displayImage(urlImg, ivBigImg, ImageOptions.petOptions);
        // Stores the is_boos flag through CommonUtil for use elsewhere.
        CommonUtil.saveIsBoos(activity, data.getData().getIs_boos());
        tvTitle1.setText(data.getData().getPlate().get(0).getPlate_name());
        tvTitle2.setText(data.getData().getPlate().get(1).getPlate_name());
        tvTitle3.setText(data.getData().getPlate().get(2).getPlate_name());
        tvTitle4.setText(data.getData().getPlate().get(3).getPlate_name());
        imageLoader.displayImage(data.getData().getPlate().get(0).getPlate_img(), ivImg1, ImageOptions.petOptions);
        imageLoader.displayImage(data.getData().getPlate().get(1).getPlate_img(), ivImg2, ImageOptions.petOptions);
        imageLoader.displayImage(data.getData().getPlate().get(2).getPlate_img(), ivImg3, ImageOptions.petOptions);
        imageLoader.displayImage(data.getData().getPlate().get(3).getPlate_img(), ivImg4, ImageOptions.petOptions);
        // Seconds are converted to milliseconds, e.g. "1800" becomes 1,800,000.
        startTime(Long.parseLong(data.getData().getTbk().getSurplus_time()) * 1000);
    }


    private void initView() {
        // The label is chosen by whether the stored first-page value equals "3".
        if ("3".equals(CommonUtil.getFirst(activity))) {
            tvSetMain.setText("已为首页");
        } else {
            tvSetMain.setText("设置首页");
        }
        tvSetMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the value: it sends "1" when the current value is "3" and "3" otherwise.
                // The success callback reads the value again to relabel the button.
                new SetFirstReq().setFirst(activity, "3".equals(CommonUtil.getFirst(activity)) ? "1" : "3", new SetFirstReq.OnSuc() {
                    @Override
                    public void l() {
                        if ("3".equals(CommonUtil.getFirst(activity))) {
                            tvSetMain.setText("已为首页");
                        } else {
                            tvSetMain.setText("设置首页");
                        }
                    }
                });
            }
        });

        llMyFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tourists get the login dialog. Other users with is_boos "1" open the fans
                // screen, and everyone else opens toOpenStore in the web activity.
                if (CommonUtil.isTourist()) {
                    new LoginDialog.Builder(activity).setGoodsHome("0").create().show();
                } else {
                    String is_boos = CommonUtil.getBoos(activity);
                    if("1".equals(is_boos)) {
                        Intent intent = new Intent(getActivity(), MyFansActivity.class);
                        startActivity(intent);
                    }else {
                        PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{toOpenStore, ""});
                    }
                }
            }
        });

        llSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saleUrl is null until getTitleData has run.
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{saleUrl, ""});
            }
        });


        llSearch.getBackground().setAlpha(100);  //0~255透明度值
        /**特卖专场*/
        llNewFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // specialId comes from initHeard, so before the title data arrives the target
                // activity receives null.
                PublicStartActivityOper.startActivity(activity, FightGroupsActivity.class, new String[]{specialId});
            }
        });
        /**每日十件*/
        llEveyDayTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, TenPiecesDayActivity.class);
                startActivity(intent);
            }
        });
        /**新人专享*/
        llNewMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewExclusiveActivity.class);
                startActivity(intent);
            }
        });
        /**新店专享*/
        llNewStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, NewStoreActivity.class);
                startActivity(intent);
            }
        });
        llToBeautiful.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, BeautifulCommunityActivity.class, new String[]{"1"});
            }
        });
        llToTaoBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, MyBabyActivity.class, new String[]{});
            }
        });
        llTeMai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, FightGroupsActivity.class, new String[]{specialId});
            }
        });
        llTM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, CircleTopicActivity.class, new String[]{specialId});
            }
        });

        llFreeStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String is_boos = CommonUtil.getBoos(activity);
                    // For is_boos "1", the share fields filled in getTitleData are required: an
                    // empty share shows a wait toast, and otherwise all four share values go to
                    // GetCommissionActivity as extras.
                    if("1".equals(is_boos)){
                        if(StringUtil.isEmpty(share)){
                            CommonUtil.toastOnUi(activity,"请稍后...");
                        }else {
                            Intent intent = new Intent(getActivity(), GetCommissionActivity.class);
                            intent.putExtra("share", share);
                            intent.putExtra("shareimg", shareImg);
                            intent.putExtra("sharetitle", shareTitle);
                            intent.putExtra("sharecontent", shareContetn);
                            startActivity(intent);
                        }
                    }else {
                        PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{toOpenStore, ""});
                    }
            }
        });

        // Refresh and load-more are passed to the child fragment at the selected tab. Before
        // initTab has run, fragments is empty and the animation is simply ended.
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (index >= fragments.size()) {
                    setStopRef();
                    return;
                }
                ((SaleTodayFChildFragment) fragments.get(index)).onRefresh();
                // Recomputes the pager height for the current page after delegating, and the
                // load-more branch below does the same.
                myViewPages.resetHeight(index);
            }

            @Override
            public void onfinish() {

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                if (index >= fragments.size()) {
                    setStopRef();
                    return;
                }
                ((SaleTodayFChildFragment) fragments.get(index)).onLoadMore();
                myViewPages.resetHeight(index);
            }
        });
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicStartActivityOper.startActivity(activity, SearchFirstActivity.class, new String[]{"1"});
            }
        });
    }

    public void onRefresh(){
        // Triggers the refresh animation, which in turn calls the onRefresh handler of the
        // listener registered in initView.
        refreshLayout.autoRefresh();
    }

    private void initViewIndicator() {
        // Looks up the indicator on each banner delivery and adds the new pages to it before
        // starting it.
        mAnimCircleIndicator = heardView.findViewById(R.id.infinite_anim_circle);
        mAnimCircleIndicator.setImageLoader(new UILoader(activity, R.drawable._r2_c2));
        mAnimCircleIndicator.addPages(pageViews);
        mAnimCircleIndicator.setPosition(InfiniteIndicator.IndicatorPosition.Center);
        mAnimCircleIndicator.setDirection(1);
        mAnimCircleIndicator.start();
    }


    /**
     * Ends both the refresh and the load-more animations, whichever of them is running.
     */
    public void setStopRef() {
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    /**
     * The tick interval depends on the time left: under one hour it ticks every 10 ms, otherwise
     * every second. For example 1,800,000 ms uses 10 ms, while 7,200,000 ms uses 1000 ms.
     */
    public void startTime(long time) {
        if (time < 3600000) {
            // 小于1小时
            mCountDownInterval = 10L;
        } else {
            mCountDownInterval = 1000L;
        }
        mDownTimer.start(time, mCountDownInterval);
    }

    private void initTab(List<CategryEntity.Lists> data) {
        myViewPages = heardView.findViewById(R.id.viewpager_saletoday);
        tbSaleToday = heardView.findViewById(R.id.tl_saletoday);
        // Going back first opens MainActivity when the stored first-page value is "3", then
        // finishes the host activity in either case.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("3".equals(CommonUtil.getFirst(activity))){
                    startActivity(new Intent(activity,MainActivity.class));
                }
                activity.finish();
            }
        });
        fragments.clear();
        titleList.clear();
        // For each category, the child gets the host activity, an "id" argument from the category,
        // and the pager, so that it can ask for height resets.
        for (int i = 0; i < data.size(); i++) {
            tbSaleToday.addTab(tbSaleToday.newTab().setText(data.get(i).getName()));
            Log.e("1",data.get(i).getName());
            titleList.add(data.get(i).getName());
            SaleTodayFChildFragment fragment = new SaleTodayFChildFragment();
            fragment.setActivity(getActivity());
            Bundle bundle = new Bundle();
            bundle.putString("id", data.get(i).getId());
            fragment.setArguments(bundle);
            fragment.setViewPager(myViewPages);
            fragments.add(fragment);
        }
        myViewPages.setScrollble(true);
        myViewPages.setViewTouchMode(false);
        // The offscreen limit equals the tab count, so every child stays alive; for example, 5
        // tabs give a limit of 5.
        myViewPages.setOffscreenPageLimit(fragments.size());
        myViewPages.setAdapter(new SimpleFragmentPagerAdapter(getChildFragmentManager(), fragments));
        myViewPages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index in step with the pager so that refresh and load-more go to the
                // visible child.
                index = position;
                myViewPages.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle, so the labels come
        // from titleList. The tab text is black when unselected and main_color when selected.
        tbSaleToday.setupWithViewPager(myViewPages);
        tbSaleToday.setTabTextColors(Color.BLACK, getResources().getColor(R.color.main_color));
    }

    @Override
    public void onCarouselPageClick(int position, Page page) {
        // The position maps to adsList because pageViews was built from that list in the same
        // order.
        PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, new String[]{adsList.get(position).getUrl(), ""});
    }

    /**
     * Copies the fragment list when it is built, so a later clear of the fields list does not
     * change this adapter. Titles, by contrast, are read live from the outer titleList.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

        public SimpleFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            mFragments.addAll(fragments);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return SaleTodayFragment.this.titleList.get(position);
        }
    }


    @Override
    protected SaleTodayPresent createPresenter() {
        // Captures the host activity here, and every click handler and callback in this class uses
        // that activity field.
        this.activity = getActivity();
        return new SaleTodayPresent((FragmentActivity) activity);
    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the carousel's views and handler and drops the reference, so later onPause or
        // onResume calls skip it.
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.removeAllViewsInLayout();
            mAnimCircleIndicator.destroyHand();
            mAnimCircleIndicator = null;
        }
        if (null != mDownTimer) {
            mDownTimer.stop();
        }
        // Stops the countdown and clears the timer so that no further ticks reach tvTime.
        mDownTimer = null;
    }

    /**
     * The carousel is stopped here and started again in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAnimCircleIndicator != null) {
            mAnimCircleIndicator.start();
        }
    }

    class EnptyAdpater extends BaseAdapter{

        @Override
        public int getCount() {
            return 1;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh empty row on each call and never reuses convertView, which is
            // harmless because there is only ever one row.
            View rootView = LayoutInflater.from(activity).inflate(R.layout.item_empty,null);
            return rootView;
        }
    }
}
