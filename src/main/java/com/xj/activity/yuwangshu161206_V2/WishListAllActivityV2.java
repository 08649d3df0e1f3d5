/*
 * Builds the wish-tree home screen: a paged XListView whose header holds an image carousel with
 * its indicator and three shortcut rows. initData posts the token and current page, and the reply
 * arrives through EventBus as a WishListAllWrapperV2. On success, onEventMainThread replaces or
 * extends dataList, stores all_page, and rebuilds the carousel images from the advert list.
 * setValue then enables load-more only while pages remain. Pull-down and refresh reset page to 1,
 * load-more increments it, and onDestroy stops the carousel's timer.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.yuanwangshu161108_v1.HelpTaWishActivityDialog;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.activity.yuanwangshu161108_v1.WishRankingListActivity;
import com.xj.adapter.WishListAllAdapterV2;
import com.xj.divineloveparadise.R;
import com.xj.model.GuangGao;
import com.xj.model.MyInviterRecord;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.widget.CircleFlowIndicator;
import com.xj.widget.ViewFlow;
import com.xj.wrapper.WishListAllWrapperV2;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有的愿望树
 */
public class WishListAllActivityV2 extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private WishListAllAdapterV2 adapter;
    /**
     * Hosts the header view and the wish rows, and reports pull-down and load-more through this
     * activity's listener methods.
     */
    private XListView mListView;
    /**
     * Given to the adapter and changed in place by onEventMainThread.
     */
    private List<MyInviterRecord> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * Total page count from the last successful reply, used by setValue to gate load-more.
     */
    private int all_page = 0;

    @BindView(R.id.viewflowindic)
    CircleFlowIndicator viewflowindic;
    @BindView(R.id.viewflow)
    ViewFlow viewflow;
    @BindView(R.id.sy_1)
    LinearLayout sy1;
    @BindView(R.id.sy_2)
    LinearLayout sy2;
    @BindView(R.id.sy_3)
    LinearLayout sy3;
    private List<GuangGao> guanggaos;
    /**
     * Image URLs taken from the advert list in the same order, passed to the carousel.
     */
    private List<String> dataListImg = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yuanwangshu;
    }

    @Override
    public void initView() {
        setTitleText("愿望树");
        EventBus.getDefault().register(this);

        // The header is inflated without a parent, and the @BindView fields and @OnClick rows are
        // bound from it.
        View headView = LayoutInflater.from(this).inflate(R.layout.wishlistallv2_headview, null);
        ButterKnife.bind(this, headView);

        viewflowindic = (CircleFlowIndicator) findViewById(R.id.viewflowindic);
        viewflow = (ViewFlow) findViewById(R.id.viewflow);


        mListView = (XListView) findViewById(R.id.xlistview);
        // Adding the header makes the carousel and shortcut rows scroll as the list's first row.
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        //禁用加载更多功能
        mListView.setPullLoadEnable(false);

        adapter = new WishListAllAdapterV2(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    @Override
    public void event() {
        // A carousel tap only logs its position.
        viewflow.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
                Logger.errord("viewflow_OnItemClickListener" + position);
            }
        });

        adapter.setCallBack(new WishListAllAdapterV2.CallBack() {


            @Override
            public void headClick(View v, int position, MyInviterRecord model) {
                // Opens the visited-user screen for the wish owner's id.
                PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, model.getWish_uid());
            }

            @Override
            public void btClick(View v, int position, MyInviterRecord model) {
                // Opens the help dialog with the tapped wish's id and category id.
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class, model.getWish_id(), model.getCategory_id());

            }
        });

    }


    /**
     * The three shortcut rows in the header open My Wishes, buying a wish tree, and the ranking
     * list.
     */
    @OnClick({R.id.sy_1, R.id.sy_2, R.id.sy_3})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.sy_1:
                //我的愿望
                PublicStartActivityOper.startActivity(context, MyWishSelectActivityV2.class);
                break;
            case R.id.sy_2:
                //去购买愿望树
                PublicStartActivityOper.startActivity(context, BuyWishTreeActivity.class);
                break;
            case R.id.sy_3:
                //去排行榜
                PublicStartActivityOper.startActivity(context, WishRankingListActivity.class);
                break;
        }
    }


    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The page number is sent as text, so the server returns that slice of the list.
        parameter.add(new RequestParameter("page", page + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_LIST), "myInviteRecord", parameter, WishListAllWrapperV2.class, false, getClass().getName());
    }


    public void onEventMainThread(WishListAllWrapperV2 event) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        // Both pull states are stopped before the branch, so the list recovers on errors as well.
        mListView.stopRefresh();
        mListView.stopLoadMore();
        if (event.isError()) {
            showRefreshView();
        } else {
            // Only status 10000 takes the data path; any other status shows the refresh view and
            // toasts the description.
            if (event.getStatus() == 10000) {
                // A page-1 reply replaces the list; later pages are appended.
                if (page == 1) {
                    dataList.clear();
                }
                if (event.getList() != null) {
                    dataList.addAll(event.getList());
                }
                // Read on every successful reply, so the load-more decision follows the latest
                // total.
                all_page = event.getAll_page();
                // When adverts are present, the image list is rebuilt from scratch so a reload
                // does not duplicate carousel images.
                if (event.getAdvert() != null) {
                    guanggaos = (event.getAdvert());
                    dataListImg.clear();
                    for (int i = 0; i < guanggaos.size(); i++) {
                        dataListImg.add(guanggaos.get(i).getImage_url());
                    }
                    // The indicator is passed along so it stays in step with the carousel.
                    viewflow.setData(context, dataListImg, viewflowindic);
                }
                setValue();
            } else {
                showRefreshView();
                ToastUtils.show(event.getDesc());
            }
        }
    }


    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list also turns load-more off, whatever all_page says.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(false, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            //设置显示数据为ListView
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, with all_page 3, load-more stays on at pages 1 and 2 and turns off
            // after the second load-more brings page to 3.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the carousel's automatic scrolling when the screen is destroyed.
        viewflow.stopAutoFlowTimer();
    }


    @Override
    public void refresh() {
        // Unlike onRefresh, this also shows the loading layout before requesting page 1.
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void onRefresh() {
        // Pull-down always restarts at page 1, so the reply replaces the list.
        page = 1;
        initData();
    }


    @Override
    public void onLoadMore() {
        // page is advanced before the request; setValue turns load-more off once page reaches
        // all_page.
        page++;
        initData();
    }

}
