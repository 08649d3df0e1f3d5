/*
 * Shows a paged list of housing-mall items under a banner header. initData runs a two-step chain:
 * getUserVip fetches the user's VIP data, and its success handler builds the adapter from that
 * data and house_grade, then posts the list request for the current page. The list response is
 * merged into dataList, setValue updates the empty view and pull-to-load state, and initBanner
 * fills the header. The page field is shared by refresh, load-more and the callbacks. A broadcast
 * with action "tohourse" finishes the activity, and tapping an item opens HouseDetailsActivity
 * with the extras this screen received.
 */
package com.xj.activity.tab1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.valnevan.entity.BaseResponse;
import com.welnobex.api.VipService;
import com.welnobex.entity.VipBean;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.adapter.HousingMallAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.BannerItemBean;
import com.xj.model.HousingMallInfo;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.villa.HouseDetailsActivity;
import com.xj.wrapper.HousingMallWrapper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HousingMallActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private List<HousingMallInfo> dataList = new ArrayList<HousingMallInfo>();
    private HousingMallAdapter adapter;
    private int page = 1;
    private int all_page = 0;
    /**
     * Defaults that the intent extras in initView replace whenever the activity has an intent.
     */
    private String main_id = "0", lover_id = "";

    private RibaoDialog ribaoDialog;
    private Receiver receiver;
    private String help_type;
    private int house_grade;

    private View headView;
    private List<String> dataListImg = new ArrayList<>();
    private Banner bannerView;

    @Override
    public int getLayoutId() {
        return R.layout.housing_mall;
    }

    @Override
    public void initView() {
        setTitleText("角色扮演商城");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            main_id = getIntent().getStringExtra("main_id");
            lover_id =getIntent().getStringExtra("lover_id");
            help_type = getIntent().getStringExtra("help_type");
            // -1 stands for "no grade given" when the extra is absent; the value is handed
            // unchanged to every adapter built in getUserVip.
            house_grade = getIntent().getIntExtra("house_grade", -1);
        }
        // The header is added to the list here, before any adapter exists; the adapter is attached
        // only later, in the VIP success callback.
        headView = LayoutInflater.from(context).inflate(R.layout.layout_housing_mall_head, null);
        bannerView = (Banner) headView.findViewById(R.id.banner);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue sees that the server reports more pages than the
        // current one.
        mListView.setPullLoadEnable(false);

        initXlistviewLayout(false);

        ribaoDialog = new RibaoDialog(context);
        // Registered for the activity's whole lifetime and unregistered in onDestroy, so a
        // "tohourse" broadcast closes this screen even while it is in the background.
        IntentFilter filter = new IntentFilter("tohourse");
        receiver = new Receiver();
        registerReceiver(receiver, filter);

    }

    /**
     * Runs after every successful list response, but the dataListImg check makes it act only once,
     * on the first non-empty advlist; later refreshes and pages keep the first banner. The click
     * handler captures that first list, so a tap at position i reads item i of it, matching image
     * i in dataListImg.
     */
    private void initBanner(final List<BannerItemBean> dataList) {
        if (dataList == null || dataList.size() <= 0 || dataListImg.size() > 0) {
            return;
        }

        bannerView.setVisibility(View.VISIBLE);
        dataListImg.clear();
        for (BannerItemBean model : dataList) {
            dataListImg.add(model.getImage());
        }

        bannerView.setBannerStyle(7);
        bannerView.setImageLoader(new GlideImageLoader());
        bannerView.setImages(dataListImg);
        bannerView.setBannerAnimation(Transformer.Accordion);
        bannerView.isAutoPlay(true);
        // Each auto-play slide stays for 2000 ms.
        bannerView.setDelayTime(2000);
        bannerView.setIndicatorGravity(7);
        bannerView.setViewPagerIsScroll(true);
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // Type "1" opens the ZhiZunbaoGG screen with no arguments; any other type opens
                // the item's link URL in PublicWebActivity.
                if ("1".equals(dataList.get(i).getType())) {
                    PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class, new String[]{});
                } else {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, dataList.get(i).getLinkurl());
                }

            }
        });
        bannerView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
    }

    /**
     * Wired to the R.id.ljdt view by HousingMallActivity_ViewBinding rather than by a listener set
     * here.
     */
    void click(View view) {
        if (view.getId() == R.id.ljdt) {
            ribaoDialog.show();
        }
    }

    /**
     * Reacts to any broadcast that matches the "tohourse" filter by closing the activity, without
     * reading the intent.
     */
    public class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    @Override
    public void initData() {
        getUserVip();

    }

    VipBean vipBean;

    /**
     * Every reload runs this first, so refresh and load-more also fetch the VIP data again. Each
     * success builds a new adapter over the same dataList, so earlier pages stay in the list when
     * a new one arrives.
     */
    private void getUserVip() {
        MyRequestUtils
                .getCommonRequestServices(VipService.class)
                .getUserVip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new MySubscriber<BaseResponse<VipBean>>(HousingMallActivity.this) {
                            @Override
                            public void taskSuccess(BaseResponse<VipBean> vipBeanBaseResponse) {
                                vipBean = vipBeanBaseResponse.getData();
                                adapter = new HousingMallAdapter(mListView, dataList, house_grade, vipBean);

                                adapter.setBackOnclickListener(new HousingMallAdapter.CallBackOnclickListener() {
                                    @Override
                                    public void click(int position, HousingMallInfo model) {
                                        Intent intent2 = new Intent(HousingMallActivity.this, HouseDetailsActivity.class);
                                        intent2.putExtra("houseInfo", model);
                                        // When no help_type extra was given, "4" is passed to the
                                        // details screen.
                                        intent2.putExtra("help_type", TextUtils.isEmpty(help_type) ? "4" : help_type);
                                        intent2.putExtra("lover_id", lover_id);
                                        intent2.putExtra("main_id", main_id);
                                        startActivity(intent2);
                                    }

                                    @Override
                                    public void duihuan(View v, int position, HousingMallInfo model) {

                                    }
                                });
                                mListView.setAdapter(adapter);


                                // parameter is a shared list from the base class, so it is cleared
                                // first to keep earlier request fields out of this one.
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("page", page + ""));
                                parameter.add(new RequestParameter("main_id", main_id + ""));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.HOUSING_MALL_LIST_NEW), parameter, HousingMallWrapper.class, new RequestPost.KCallBack<HousingMallWrapper>() {
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtils.show(msg);
                                        SetLoadingLayoutVisibility(false);
                                        mListView.stopLoadMore();
                                        mListView.stopRefresh();
                                        // Undoes the increment from onLoadMore so that the next
                                        // load-more asks for the same page again; if page 3 fails
                                        // it drops back to 2, and page 1 is never lowered.
                                        if (page > 1) {
                                            page--;
                                        }
                                    }

                                    @Override
                                    public void onkSuccess(HousingMallWrapper t) {
                                        SetLoadingLayoutVisibility(false);

                                        List<HousingMallInfo> plist = t.getList();
                                        // Page 1 replaces the list and any later page is appended
                                        // to it.
                                        if (page == 1) {
                                            dataList.clear();
                                        }
                                        if (plist != null)
                                            dataList.addAll(plist);
                                        // The server's page and page count override the local
                                        // counter, and setValue compares the two.
                                        page = t.getPage();
                                        all_page = t.getAll_page();
                                        setValue();
                                        ShowContentView();

                                        initBanner(t.getAdvlist());

                                    }

                                    @Override
                                    public void onException(String msg) {
                                        Logger.errord(true, msg);
                                        SetLoadingLayoutVisibility(false);
                                        ShowContentView();
                                        showRefreshView();
                                    }

                                    @Override
                                    public void onkCache(HousingMallWrapper t) {

                                    }
                                }, activity, true, false);

                            }
                        });
    }

    @Override
    public void event() {

    }

    /**
     * Called only from the list success callback, after the adapter exists. For example, page 2
     * with all_page 3 enables load-more, while page 3 of 3 or an empty list disables it.
     */
    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();

        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");

            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Resetting to page 1 makes the success callback clear dataList instead of appending to
        // it.
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request is sent; onFailure lowers it again if the request fails.
        page++;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When a screen started from here returns result code 123, the list is reloaded from page
        // 1 behind the loading layout.
        if (resultCode == 123) {
            SetLoadingLayoutVisibility(true);
            refresh();
        }
    }

    /**
     * The banner calls this for each entry in dataListImg; the path is turned into a string and
     * loaded with the shared image loader and ImageOptions.options.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageLoader.displayImage(path.toString(), imageView, ImageOptions.options);
        }
    }
}
