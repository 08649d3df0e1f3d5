/*
 * Shows a single-column list of categories fetched through PublicPresenter and reports the chosen
 * category to the hosting Activity, which must implement BabyFenleiCheckChange. initView builds
 * the list and the presenter, event registers this fragment with the presenter and wires item
 * taps, and initData requests the categories. getFenleiResult fills the adapter and, after a
 * first-page load, selects the first category so the host has a selection without a tap. Paging
 * stays disabled, with a page size of 100.
 */
package com.xj.mvp.view.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.MyBabyFenleiFragmentLeftAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.BabyLeibieItem;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IBabyFenLeiView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.wrapper.MybabyFenleiLeibieListWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyBabyFenleiFragmentLeft extends BaseFragmentMvpLy implements
        PullToRefreshBase.OnRefreshListener2,IBabyFenLeiView {

    private MyBabyFenleiFragmentLeftAdapter adapter;
    PullToRefreshRecyclerView list;
    /**
     * Handed to the adapter in initView; taps and the first-item selection read entries from it by
     * position, and setValue uses its size to choose the empty view.
     */
    private List<BabyLeibieItem> dataList  =new ArrayList<BabyLeibieItem>();
    private int page = 1;
    private int totalSise = 0;
    private BabyFenleiCheckChange checkChange;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mybabyfenlei_fragmentleft;
    }

    @Override
    public int getPageSise() {
        return 100;
    }

    @Override
    public void initView() {
        list.getRefreshableView().setHasFixedSize(true);
        list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        list.setOnRefreshListener(this);
        list.setScrollingWhileRefreshingEnabled(true);
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new MyBabyFenleiFragmentLeftAdapter(list,dataList);
        list.getRefreshableView().setAdapter(adapter);
        publicPresenter = new PublicPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast runs at attach time, so a host that does not implement
            // BabyFenleiCheckChange fails here with ClassCastException rather than on the first
            // selection.
            checkChange = (BabyFenleiCheckChange) context;
        } catch (Exception e) {
            throw new ClassCastException(context.toString() + "must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void event() {
        publicPresenter.addIView(IBabyFenLeiView.class,this);
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                 // Marks the row checked in the adapter before telling the host, so the highlight
                 // and the host's selection refer to the same position.
                 adapter.setCk(position);
                checkChange.check(dataList.get(position).getId(),dataList.get(position).getMobile_name());
            }
        });
    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        publicPresenter.getMybabyfenleileibie();
    }


    @Override
    public void setValue() {
        list.onRefreshComplete();
        if(dataList.size()==0)
            setEmpty_viewVisibility(true,false,"暂无数据","");
        else
            setEmpty_viewVisibility(false,false,"","");
        // the category list is loaded in one page, so paging stays off either way
        if(totalSise>dataList.size())
            list.setMode(PullToRefreshBase.Mode.DISABLED);
        else
            list.setMode(PullToRefreshBase.Mode.DISABLED);
        setListLoading(false);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // With the mode set to DISABLED in initView and setValue, the pull handlers run only if
        // the mode is changed; both reload through initData.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        initData();
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void getFenleiResult(MybabyFenleiLeibieListWrapper wrapper) {
        setListLoading(false);
        // An error only ends the refresh and updates the empty view; a status other than 10000
        // only shows the server message, leaving the list and page as they are.
        if(wrapper.isError()){
            setValue();
        }else if(wrapper.getStatus()!=10000)
            ToastUtils.CenterToast(wrapper.getDesc(),1,1);
        else{
            // Page 1 replaces the list and later pages append. Example: a page-1 result with three
            // items clears the adapter, adds them, and then sends the host the first item's id and
            // mobile name.
            if(page==1)
                adapter.clear();
            List<BabyLeibieItem> list = wrapper.getList();
            if(list!=null)
                adapter.addLoadMore(list);
            totalSise = wrapper.getTotal();
            setValue();
            if(page==1&&dataList.size()>0)
                checkChange.check(dataList.get(0).getId(),dataList.get(0).getMobile_name());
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

    @Override
    public String getChildrenAgentNo() {
        return "";
    }
}
