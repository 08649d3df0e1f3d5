/*
 * Shows the price-sorted product tab as a paged two-column grid and acts as the
 * IGetBabyProductListView for its own PublicPresenter. It always makes the default product
 * request, and the price order is exposed through getPrice_sort. setPrice_sort, which the host
 * activity calls when the price tab is reselected, stores the new order and reloads from page 1.
 * Paging, result handling and pull modes work as in BabyProductListFragment. A pull-up advances
 * the page, a successful page 1 replaces the items, and pull-up stays enabled while the reported
 * total exceeds the items held.
 */
package com.xj.mvp.view.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.BabyProductAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.BabyProductItem;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetBabyProductListView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.BabyProductListWrapper;

import java.util.ArrayList;
import java.util.List;

public class BabyProductListFragmentPriceSort extends BaseFragmentMvpLy  implements PullToRefreshBase.OnRefreshListener2,IGetBabyProductListView{

    /**
     * Shared with the adapter, and setValue checks its size for the empty view and the more-pages
     * test.
     */
    private List<BabyProductItem> dataList=new ArrayList<BabyProductItem>();
    private int page=1;
    private int totalSise=0;
    private BabyProductAdapter adapter;
    PullToRefreshRecyclerView list;

    private String goods_ids="";

    /**
     * Starts at 0 and changes only through setPrice_sort. The activity flips it between 0 and 1
     * and picks the icon from it.
     */
    private int price_sort=0;
    private int sort_type=0;

    private String cat_id="";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        goods_ids=getArguments().getString("data");
        sort_type=getArguments().getInt("data1");
        // Unlike the other list fragment, this one reads no "flag", and its request never varies.
        cat_id=getArguments().getString("data2");
    }

    @Override
    public void initView() {
        list.getRefreshableView().setHasFixedSize(true);
        list.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        list.setOnRefreshListener(this);
        list.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions start enabled until the first result narrows them.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        adapter=new BabyProductAdapter(list,dataList);
        list.getRefreshableView().setAdapter(adapter);

        // The presenter must exist before setPrice_sort or initData runs, because both call it
        // directly.
        publicPresenter=new PublicPresenter();
    }

    public void setPrice_sort(int price_type){
        // Resetting page to 1 makes the result handler clear the old ordering instead of appending
        // to it.
        this.price_sort=price_type;
        page=1;
        // The reload starts immediately and does not wait for a pull gesture.
        initData();
    }

    @Override
    public void event() {
        publicPresenter.addIView(IGetBabyProductListView.class, this);
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail activity receives five strings, always in this order.
                PublicStartActivityOper.startActivity(context, AliShopDetailActivity.class,
                        new String[]{
                                dataList.get(position).getSponsored_links(),
                                dataList.get(position).getShare_url(),
                                dataList.get(position).getShare_content(),
                                dataList.get(position).getPict_url(),
                                dataList.get(position).getShare_title()
                        });
            }
        });
    }

    @Override
    public void initData() {
        // The full-list loading indicator appears only for the first page, including reloads
        // caused by a sort change.
        if(page==1)setListLoading(true);
        // Every request goes through the same presenter call, and the sort order travels only
        // through getPrice_sort.
        publicPresenter.getbabyproductList();
    }

    @Override
    public void setValue() {
        list.onRefreshComplete();
        if(dataList.size()==0){
            setEmpty_viewVisibility(true,false,"暂无数据","");
        }else{
            setEmpty_viewVisibility(false,false,"","");
        }
        // For example, a total of 80 with 50 loaded keeps pull-up, and at 80 loaded only pull-down
        // remains.
        if(totalSise>dataList.size())list.setMode(PullToRefreshBase.Mode.BOTH);
        else list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        setListLoading(false);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down restarts paging and keeps the current price order.
        page=1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page advances before the request and is rolled back by the result handler on failure.
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_babyproductlist;
    }

    //IGetBabyProductListView>>
    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getPrice_sort() {
        return price_sort;
    }

    @Override
    public int getSort_type() {
        return sort_type;
    }

    @Override
    public String getGoods_ids() {
        return goods_ids;
    }

    @Override
    public String getCat_id() {
        return cat_id;
    }

    @Override
    public String getName() {
        // This cast requires BabyProductListActvity as host, and any other host throws
        // ClassCastException.
        return ((BabyProductListActvity)activity).name;
    }

    @Override
    public int getPageSise() {
        // Fixed at 50, the same page size as the other list fragment.
        return 50;
    }

    @Override
    public void getProductResult(BabyProductListWrapper wrapper) {
        setListLoading(false);
        // Only status 10000 touches the list. Any other status ends the pull and shows desc in a toast.
        if(wrapper.isError()){
            // Undoing the increment lets a failed pull-up request the same page again. Page 1 is
            // left as it is.
            if(page>1)page--;
            setValue();
        }else if(wrapper.getStatus()!=10000){
            if(page>1)page--;
            // A non-success status skips setValue, so the pull mode and empty view stay as before.
            list.onRefreshComplete();
            ToastUtils.CenterToast(wrapper.getDesc(), 1,1);
        }else {
            if(page==1)adapter.clear();
            List<BabyProductItem> list_goods=wrapper.getList_goods();
            // A null goods list leaves the adapter's items unchanged.
            if(list_goods!=null)adapter.addLoadMore(list_goods);
            totalSise=wrapper.getTotal();
            setValue();
        }
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int iconType, String msg) {
        showDialog.show(msg);
    }

}
