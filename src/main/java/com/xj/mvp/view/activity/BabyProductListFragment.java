/*
 * Shows a paged two-column product grid and acts as the IGetBabyProductListView for a
 * PublicPresenter. It supplies query parameters through its getters (page, sort type, price sort,
 * goods ids, category, name, fixed page size 50) and receives results in getProductResult. A
 * pull-down sets page to 1 and a pull-up increments it before requesting again. A successful page
 * 1 clears the adapter, a later page appends, and the total is recorded. setValue then allows
 * pull-up only while the total exceeds the items held. The optional "flag" argument chooses which
 * presenter request initData makes.
 */
package com.xj.mvp.view.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.Logger;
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

public class BabyProductListFragment extends BaseFragmentMvpLy  implements PullToRefreshBase.OnRefreshListener2,IGetBabyProductListView{


    /**
     * Handed to the adapter. setValue reads its size both for the empty view and to decide whether
     * more pages remain.
     */
    private List<BabyProductItem> dataList=new ArrayList<BabyProductItem>();
    private int page=1;
    /**
     * Holds the total reported by the last successful response.
     */
    private int totalSise=0;
    private BabyProductAdapter adapter;
    PullToRefreshRecyclerView list;

    private String goods_ids="";
    /**
     * A flag of "1" or "2" selects an alternative presenter request, and any other value uses the
     * default request.
     */
    private String flag="";

    /**
     * Nothing in this class changes this value, so getPrice_sort always reports 0 here.
     */
    private int price_sort=0;
    private int sort_type=0;

    private String cat_id="";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        goods_ids=getArguments().getString("data");
        sort_type=getArguments().getInt("data1");
        cat_id=getArguments().getString("data2");
        // BabyProductListActvity puts no "flag" key, so getString returns null for tabs it creates
        // and initData falls through to the default request.
        flag=getArguments().getString("flag");
    }

    @Override
    public void initView() {
        list.getRefreshableView().setHasFixedSize(true);
        list.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        list.setOnRefreshListener(this);
        list.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions start enabled, and setValue narrows this after each load.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        adapter=new BabyProductAdapter(list,dataList);
        list.getRefreshableView().setAdapter(adapter);

        // The presenter is created here and registered in event, so initView must run before event
        // and before initData.
        publicPresenter=new PublicPresenter();
    }

    @Override
    public void event() {
        publicPresenter.addIView(IGetBabyProductListView.class, this);
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives five strings in this fixed order (sponsored link,
                // share url, content, picture url, title).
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
        // The loading indicator is shown only for a first-page load and is not shown for
        // load-more.
        if(page==1)setListLoading(true);

        // Calling equals on the constant keeps a null flag safe.
        if("1".equals(flag))publicPresenter.getbabyproductList1();
        else if("2".equals(flag))publicPresenter.getBananersList();
        else publicPresenter.getbabyproductList();
    }

    @Override
    public void setValue() {
        // Called on every outcome except a non-10000 status, and it finishes any pull animation in
        // progress.
        list.onRefreshComplete();
        if(dataList.size()==0){
            setEmpty_viewVisibility(true,false,"暂无数据","");
        }else{
            setEmpty_viewVisibility(false,false,"","");
        }
        // For example, a total of 120 with 50 shown keeps BOTH, while 120 shown leaves only
        // pull-down.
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
        // Setting page to 1 makes getProductResult clear the adapter before adding the new page.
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
        // This assumes the host is a BabyProductListActvity, and any other host throws
        // ClassCastException.
        return ((BabyProductListActvity)activity).name;
    }

    @Override
    public int getPageSise() {
        return 50;
    }

    @Override
    public void getProductResult(BabyProductListWrapper wrapper) {
        setListLoading(false);
        // Only status 10000 touches the list. Any other status ends the pull and shows desc in a toast.
        if(wrapper.isError()){
            // A failed page 3 drops back to 2, so the next pull-up asks for 3 again. Page 1 never
            // goes below 1.
            if(page>1)page--;
            // On a request error the existing data is kept, and setValue only refreshes the empty
            // view and pull mode.
            setValue();
        }else if(wrapper.getStatus()!=10000){
            if(page>1)page--;
            // This branch skips setValue, so the empty view and pull mode stay as they were.
            list.onRefreshComplete();
            ToastUtils.CenterToast(wrapper.getDesc(), 1,1);
        }else {
            if(page==1)adapter.clear();
            List<BabyProductItem> list_goods=wrapper.getList_goods();
            // A null goods list on success leaves the items as they are, apart from the clear done
            // on page 1.
            if(list_goods!=null)adapter.addLoadMore(list_goods);
            // totalSise is updated only on success.
            totalSise=wrapper.getTotal();
            Logger.LOG("TAG_LOG",totalSise+"____________________");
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
