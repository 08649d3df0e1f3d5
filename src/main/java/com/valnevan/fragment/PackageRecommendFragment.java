/*
 * Shows a recommendation screen with an auto-playing banner, a paged grid that opens course or
 * package lists, and six package lists, each filled by its own server request. getData and
 * onRefresh start the same seven asynchronous requests. These run on an io thread and deliver on
 * the main thread in no fixed order. Each success builds a fresh adapter for one list, so order
 * does not matter. Any package response closes the refresh indicator. Banner auto-play follows
 * onResume and onPause, and the "more" links open PackageListActivity with a type number.
 */
package com.valnevan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.appmanager.AppUserHelp;
import com.galralix.entity.BannerEntity;
import com.valnevan.P10Service;
import com.valnevan.activity.PackageDetailsActivity;
import com.valnevan.activity.PackageListActivity;
import com.valnevan.adapter.GrowUpPackageAdapter;
import com.valnevan.base.BaseFragment;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.GrowUpPackageEntity;
import com.valnevan.entity.PackageRecommendEntity;
import com.valnevan.widget.GridViewPager;
import com.welnobex.ui.course.CourseHomeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.xbanner.XBanner;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.utils.glide.GlideUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment itself serves as banner page loader, banner click listener and refresh listener, so
 * the callbacks below are reached through those interfaces, not called directly.
 */
public class PackageRecommendFragment extends BaseFragment implements XBanner.OnItemClickListener,XBanner.XBannerAdapter, OnRefreshLoadMoreListener {
    /**
     * Filled by PackageRecommendFragment_ViewBinding; these fields are null before binding and
     * again after its unbind.
     */
    @BindView(R.id.banner_advert)
    XBanner bannerAdvert;
    @BindView(R.id.mGridViewPager)
    GridViewPager mGridViewPager;
    @BindView(R.id.rv_grow_up_package)
    RecyclerView rvGrowUpPackage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_hot_package)
    RecyclerView rvHotPackage;
    @BindView(R.id.rv_hot1_package)
    RecyclerView rvHot1Package;
    @BindView(R.id.rv_hot2_package)
    RecyclerView rvHot2Package;
    @BindView(R.id.rv_hot3_package)
    RecyclerView rvHot3Package;
    @BindView(R.id.rv_hot4_package)
    RecyclerView rvHot4Package;

    @Override
    protected int getContainerId() {
        return R.layout.fragment_package_recommend;
    }
    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState) {
        // The grid's items come from PackageRecommendEntity rather than from a request, so it can
        // be set up as soon as the view exists.
        setmGridViewPager();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {
        getBanner();
        getSearchPackage(2);
        getSearchPackage(1);
        getSearchPackage(3);
        getSearchPackage(5);
        getSearchPackage(101);
        getSearchHotPackage();
    }
    private void setmGridViewPager(){
        // Mapping: 0 opens CourseHomeActivity, 1 through 7 open PackageListActivity with the same
        // number, 9 opens it with 0, and any other position, such as 8, does nothing.
        mGridViewPager.setPageSize(8).setGridItemClickListener((page, position, label) -> {
            if (position == 0){
                CourseHomeActivity.startActivity(getActivity());
            }else if (position == 1){
                PackageListActivity.startActivity(getActivity(),1 );
            }else if (position == 2){
                PackageListActivity.startActivity(getActivity(), 2);
            }else if (position == 3){
                PackageListActivity.startActivity(getActivity(), 3);
            }else if (position == 4){
                PackageListActivity.startActivity(getActivity(), 4);
            }else if (position == 5){
                PackageListActivity.startActivity(getActivity(), 5);
            }else if (position == 6){
                PackageListActivity.startActivity(getActivity(), 6);
            }else if (position == 7){
                PackageListActivity.startActivity(getActivity(), 7);
            }else if (position == 9){
                PackageListActivity.startActivity(getActivity(), 0);
            }
        }).init(new PackageRecommendEntity().init());
    }
    //获取Banner
    private void getBanner(){
        // Requests banner data with the argument 12; unlike the package requests, its success does
        // not close the refresh indicator.
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .getBanner(12)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BannerEntity>(getActivity()) {
                    @Override
                    public void taskSuccess(BannerEntity response) {
                        bannerAdvert.setBannerData(R.layout.banner_advert_item, response.data);
                        // loadImage registers this fragment as the page loader, so loadBanner
                        // draws each page from the items in response.data.
                        bannerAdvert.loadImage(PackageRecommendFragment.this);
                        bannerAdvert.setOnItemClickListener(PackageRecommendFragment.this);
                    }
                });
    }
    //热门辅导服务
    private void getSearchPackage(final int position){
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .getSearchPackage(AppUserHelp.getAppManager().getUserInfo().getUid(),position + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<GrowUpPackageEntity>>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<List<GrowUpPackageEntity>> basicBean) {
                        List<GrowUpPackageEntity> data = new ArrayList<>();
                        if (position == 101){
                            // Only type 101 is capped. With 5 items the sublist holds indexes 0 to
                            // 2, with 2 items Math.min keeps both, and with none it stays empty.
                            // The sublist is a view of the response list, not a copy.
                            data = basicBean.getData().subList(0, Math.min(3, basicBean.getData().size()));
                        }else {
                            data = basicBean.getData();
                        }
                        // A new adapter is created on every response, so a refresh replaces the
                        // previous adapter instead of updating it.
                        GrowUpPackageAdapter adapter = new GrowUpPackageAdapter(getActivity(), data, R.layout.adapter_hot_package);
                        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                // Here position is the tapped item's index, shadowing the request
                                // type. It indexes the full response list, which matches the
                                // capped sublist for type 101 because that sublist starts at index
                                // 0.
                                PackageDetailsActivity.startActivity(getActivity(), basicBean.getData().get(position).getId());
                            }
                            @Override
                            public void onItemLongClick(View view, Object data, int position) {

                            }
                        });
                        // Routes by type: 2 to rvHotPackage, 1 to rvHot1Package, 3 to
                        // rvHot2Package, 5 to rvHot3Package and 101 to rvHot4Package; any other
                        // type builds an adapter that is never shown.
                        if (position == 2){
                            rvHotPackage.setAdapter(adapter);
                        }else if (position == 1){
                            rvHot1Package.setAdapter(adapter);
                        }else if (position == 3){
                            rvHot2Package.setAdapter(adapter);
                        }else if (position == 5){
                            rvHot3Package.setAdapter(adapter);
                        }else if (position == 101){
                            rvHot4Package.setAdapter(adapter);
                        }
                        // Every package response ends the refresh and load-more states, so the
                        // first one to succeed closes the indicator while others may still be
                        // pending.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
    //热门套餐
    private void getSearchHotPackage(){
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .getFourmeal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<GrowUpPackageEntity>>>(getActivity()) {
                    @Override
                    public void taskSuccess(BaseResponse<List<GrowUpPackageEntity>> basicBean) {
                        GrowUpPackageAdapter adapter = new GrowUpPackageAdapter(getActivity(), basicBean.getData(), R.layout.adapter_package_recommend);
                        adapter.setOnItemClickLitener(new ComRecyclerViewAdapter.OnItemClickLitener() {
                            @Override
                            public void onItemClick(View view, Object data, int position) {
                                PackageDetailsActivity.startActivity(getActivity(), basicBean.getData().get(position).getId());
                            }
                            @Override
                            public void onItemLongClick(View view, Object data, int position) {

                            }
                        });
                        rvGrowUpPackage.setAdapter(adapter);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Auto-play runs only while the fragment is resumed; onPause stops it again.
        bannerAdvert.startAutoPlay();
    }
    @Override
    public void onPause() {
        super.onPause();
        bannerAdvert.stopAutoPlay();
    }
    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onItemClick(XBanner banner, Object model, View view, int position) {

    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Casts each model to BannerEntity.Banner, which holds because setBannerData received the
        // banner list from getBanner; the image URL comes from getXBannerUrl.
        ImageView imageView = view.findViewById(R.id.iv_advert);
        GlideUtils.setImage(((BannerEntity.Banner) model).getXBannerUrl(), imageView);
    }
    /**
     * Reloads everything getData loads, including type 101.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Repeats getData's calls in the same order; a request added there must also be added
        // here, or a refresh will not reload it.
        getBanner();
        getSearchPackage(2);
        getSearchPackage(1);
        getSearchPackage(3);
        getSearchPackage(5);
        getSearchPackage(101);
        getSearchHotPackage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * The binding class attaches debounced listeners to these five ids, and each of them calls
     * this method.
     */
    @OnClick({R.id.tv_retrieve_more, R.id.tv_retrieve1_more, R.id.tv_retrieve2_more, R.id.tv_retrieve3_more, R.id.tv_retrieve4_more})
    public void onViewClicked(View view) {
        // tv_retrieve_more opens type 2, tv_retrieve1_more type 1, tv_retrieve2_more type 3,
        // tv_retrieve3_more type 5 and tv_retrieve4_more type 1; other ids fall through without
        // action.
        switch (view.getId()) {
            case R.id.tv_retrieve_more:
                PackageListActivity.startActivity(getActivity(), 2);
                break;
            case R.id.tv_retrieve1_more:
                PackageListActivity.startActivity(getActivity(), 1);
                break;
            case R.id.tv_retrieve2_more:
                PackageListActivity.startActivity(getActivity(), 3);
                break;
            case R.id.tv_retrieve3_more:
                PackageListActivity.startActivity(getActivity(), 5);
                break;
            case R.id.tv_retrieve4_more:
                PackageListActivity.startActivity(getActivity(), 1);
                break;
        }
    }
}
