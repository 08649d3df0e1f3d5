/*
 * Shows a three-column grid of items for the category most recently passed to change, with two ad
 * images above it. change and the pull handlers set the page and ask the presenter for data, and
 * event registers this fragment with the presenter; getPage and getChildrenAgentNo expose that
 * state. getfenleiProductResult fills the grid, shows up to two ad images, keeps the last
 * successful wrapper and sets the pull mode from the total. Tapping a grid item opens
 * BabyProductListActvity, and tapping an ad image opens its target through ggOper.
 */
package com.xj.mvp.view.activity;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.adapter.recyclerview.MyBabyFenleiFragmentRightAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.BabyLeibieItem;
import com.xj.model.Banner;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IBabyFenLeiProductView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.MybabyFenleiProductListWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyBabyFenleiFragmentRight extends BaseFragmentMvpLy implements
        PullToRefreshBase.OnRefreshListener2,IBabyFenLeiProductView {

    private MyBabyFenleiFragmentRightAdapter adapter;
    PullToRefreshRecyclerView list;
    ImageView topImg;
    ImageView butmImg;
    private List<BabyLeibieItem> dataList  =new ArrayList<BabyLeibieItem>();
    private int page = 1;
    private int totalSise = 0;
    /**
     * Set by change and returned by getChildrenAgentNo; null until the first change call.
     */
    private String childrenAgentNo;
    private String childrenAgentname;
    /**
     * Last successful result, kept so click opens the ads that match the images on screen.
     */
    private MybabyFenleiProductListWrapper wrapper;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mybabyfenlei_fragmentright;
    }

    @Override
    public int getPageSise() {
        return 50;
    }

    @Override
    public void initView() {
        list.getRefreshableView().setHasFixedSize(true);
        // Three columns; pulling is enabled in both directions until the first result sets the
        // mode.
        list.getRefreshableView().setLayoutManager(new GridLayoutManager(context,3));
        list.setOnRefreshListener(this);
        list.setScrollingWhileRefreshingEnabled(true);
        list.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new MyBabyFenleiFragmentRightAdapter(list,dataList);
        list.getRefreshableView().setAdapter(adapter);
        publicPresenter = new PublicPresenter();
    }

    @Override
    public void event() {
        publicPresenter.addIView(IBabyFenLeiProductView.class,this);
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // Passes an empty first entry, then the category id and mobile name of the tapped
                // cell.
                PublicStartActivityOper.startActivity(context, BabyProductListActvity.class,new String[]{"",dataList.get(position).getId(),dataList.get(position).getMobile_name()});
            }
        });
    }

    void click(View view){
        // nothing to open before the first result has arrived
        if(wrapper==null||wrapper.getList_ad()==null)
            return;
        // The top image opens the first ad and the bottom image the second, each only if the list
        // is long enough; with a one-ad result the bottom tap does nothing.
        switch (view.getId()){
            case R.id.topImg:
                if(wrapper.getList_ad().size()>0)
                ggOper(wrapper.getList_ad().get(0));
                break;
            case R.id.butmImg:
                if(wrapper.getList_ad().size()>1)
                ggOper(wrapper.getList_ad().get(1));
                break;
        }
    }

    // media type 1 opens the ad link as a web page; otherwise a product or a shop detail by special type
    private void ggOper(Banner banner){
        if(banner.getMedia_type()==1){
            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,new String[]{banner.getAd_link()});
        }else if(banner.getSpecial_type()==0){
            PublicStartActivityOper.startActivity(context, BabyProductActivity.class,new String[]{banner.getGoods_ids(),"",banner.getName(),banner.getShare_url(),banner.getTitle(),banner.getPict_url()});
        }else{
            PublicStartActivityOper.startActivity(context, AliShopDetailActivity.class,new String[]{banner.getSponsored_links(),banner.getShare_url(),banner.getTitle(),banner.getPict_url()});
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Left empty: in this class data is loaded only by change and the pull handlers.
     */
    @Override
    public void initData() {

    }

    /**
     * A new category resets to page 1 and shows loading before requesting, so the success path
     * clears the grid instead of appending to the previous category's items.
     */
    public void change(String childrenAgentNo,String childrenAgentname){
        this.childrenAgentNo = childrenAgentNo;
        this.childrenAgentname = childrenAgentname;
        page = 1;
        setListLoading(true);
        publicPresenter.getMybabyfenleiproduct();
    }

    @Override
    public void setValue() {
        list.onRefreshComplete();
        if(dataList.size()==0)
            setEmpty_viewVisibility(true,false,"暂无数据","");
        else
            setEmpty_viewVisibility(false,false,"","");
        // Example: a total of 120 with 50 items loaded keeps BOTH, so pulling up fetches the next
        // page; with all 120 loaded only pull-down remains.
        if(totalSise>dataList.size())
            list.setMode(PullToRefreshBase.Mode.BOTH);
        else
            list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setListLoading(false);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        setListLoading(true);
        publicPresenter.getMybabyfenleiproduct();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the page before the request; the result handler steps it back on failure so the
        // same page is requested again on the next pull.
        page++;
        publicPresenter.getMybabyfenleiproduct();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public String getChildrenAgentNo() {
        return childrenAgentNo;
    }

    @Override
    public void getfenleiProductResult(MybabyFenleiProductListWrapper wrapper) {
        setListLoading(false);
        // An error ends the refresh and steps a pull-up page back. The list, images and the stored
        // wrapper stay as they were.
        if(wrapper.isError()) {
            if(page>1)
                page--;
            setValue();
        }
        else if(wrapper.getStatus()!=10000) {
            // A non-10000 status also steps the page back, shows the server message and ends the
            // refresh.
            if(page>1)
                page--;
            ToastUtils.CenterToast(wrapper.getDesc(),1,1);
            setValue();
        }
        else{
            if(page==1)
                adapter.clear();
            List<BabyLeibieItem> list = wrapper.getList();
            if(list!=null)
                adapter.addLoadMore(list);
            totalSise = wrapper.getTotal();
            // One ad shows the top image and clears the bottom one, two or more show the first
            // two, an empty list clears both, and a null list leaves both images unchanged.
            if(wrapper.getList_ad()!=null) {
                if (wrapper.getList_ad().size() == 1) {
                    imageLoader.displayImage(wrapper.getList_ad().get(0).getAd_img(), topImg, ImageOptions.options);
                    butmImg.setImageBitmap(null);
                }else if(wrapper.getList_ad().size() >= 2) {
                    imageLoader.displayImage(wrapper.getList_ad().get(0).getAd_img(), topImg, ImageOptions.options);
                    imageLoader.displayImage(wrapper.getList_ad().get(1).getAd_img(), butmImg, ImageOptions.options);
                }else{
                    topImg.setImageBitmap(null);
                    butmImg.setImageBitmap(null);
                }
            }
            // Stored only here, after success, so a failed request leaves click using the previous
            // ads.
            this.wrapper = wrapper;
            setValue();
        }
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int code, String msg) {
        // Shows the message in the shared dialog; the code is not used.
        showDialog.show(msg);
    }
}
