/*
 * Shows one tab's goods list on the sale-today screen. The "id" argument selects the goods and
 * also the tab position registered with the CustomViewpager. After the view is created, an adapter
 * is attached and page 1 is requested. onRefresh and onLoadMore move the page counter, and getData
 * replaces or appends rows depending on that counter. isFirst is passed as true until the first
 * response arrives, and each response ends by telling the host activity's sale-today fragment to
 * stop refreshing. setActivity must be called before the presenter and adapter are created, since
 * both receive that field.
 */
package com.xj.newMvp.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsBannerEntity;
import com.xj.newMvp.Entity.RecommendTodayEntity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.adapter.SaleTodayFChildAdapter;
import com.xj.newMvp.mvpPresent.RecommendTodayPresent;
import com.xj.newMvp.mvpView.RecommendTodayView;
import com.xj.newMvp.view.CustomViewpager;
import com.xj.newMvp.view.MyListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SaleTodayFChildFragment extends MvpFragment<RecommendTodayPresent> implements RecommendTodayView {
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    private Activity activity;
    private String flag;//标识
    private View view;
    /**
     * Page of the last request. getData reads it to decide between replacing and appending rows.
     */
    private int page = 1;
    private SaleTodayFChildAdapter adapter;
    private MyListView myListView;
    private List<RecommendTodayEntity.Lists> list = new ArrayList<RecommendTodayEntity.Lists>();

    private CustomViewpager viewPager;
    /**
     * Sent to the presenter with each request and cleared when the first response arrives.
     */
    private boolean isFirst = true;

    public CustomViewpager getViewPager() {
        return viewPager;
    }

    public void setViewPager(CustomViewpager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_saletidayfchild, container, false);
        //布局初始化
        myListView = (MyListView) view.findViewById(R.id.mylistview);

        //定位当前Fragment到第几页
        this.flag = getArguments().getString("id");
        // The pager is told about this page only when one was supplied through setViewPager. In
        // that case flag must be numeric, or parseInt throws.
        if (viewPager != null && view != null) {
            if (!StringUtil.isEmpty(flag)) {
                viewPager.setObjectForPosition(view, Integer.parseInt(flag));
            }

        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list starts empty, and the onRefresh call below requests page 1 to fill it.
        adapter = new SaleTodayFChildAdapter(activity, new ArrayList<>());
        myListView.setAdapter(adapter);
        onRefresh();
    }

    public void onRefresh() {
        this.page = 1;
        presenter.getGoodsData(flag, page, isFirst);
    }

    public void onLoadMore() {
        // Advances the counter before the request, so getData treats the reply as a page to
        // append.
        this.page += 1;
        presenter.getGoodsData(flag, page, isFirst);
    }

    /**
     * Sizes a ListView to show all rows at once. It measures every adapter item with unspecified
     * constraints and adds one divider between each pair of rows. For example, three rows of 100
     * px with a 2 px divider give 300 + 2 × 2 = 304.
     */
    public static void setListViewHeight(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight()
                * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 创建presenter
     */
    @Override
    protected RecommendTodayPresent createPresenter() {
        return new RecommendTodayPresent(activity);
    }

    /**
     * Expects a non-null response. Page 1 replaces all rows. A later page appends its items, or
     * shows an end-of-list toast when it has none. A null list shows a data-error toast. Every
     * case then casts the activity to GoodsHomeActivity to stop the parent's refresh, so the host
     * must be that activity.
     */
    @Override
    public void getData(RecommendTodayEntity.Data o) {
        isFirst = false;
        if (o.getList() != null) {
            if (page == 1) {
                adapter.clear();
                adapter.add(o.getList());
                adapter.notifyDataSetChanged();
            } else {
                if (o.getList().size() > 0) {
                    adapter.add(o.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    CommonUtil.toastOnUi(activity, "已经到底啦~");
                }
            }
        } else {
            CommonUtil.toastOnUi(activity, "数据异常~");
        }
        ((GoodsHomeActivity) activity).saleTodayFragment.setStopRef();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getBannerData(GoodsBannerEntity entity) {

    }
}
