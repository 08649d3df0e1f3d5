/*
 * Shows a paged list of Haowai items in a pull-to-refresh RecyclerView whose contents come from
 * PublicPresenter results. initView creates the adapter and presenter that event later wires
 * listeners onto, so initView must come first. Pull-down and refresh calls set page to 1 and
 * pull-up raises it, then initData requests a load. onHaowaiTjResult first handles failure by
 * rolling page back, then replaces or extends the rows on success. setValue compares the row count
 * with total to choose the empty view and pull mode.
 */
package com.xj.mvp.view.activity.haowai;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab3.ReplyView;
import com.xj.adapter.recyclerview.HaowaiTjAdatpter_recyv;
import com.xj.divineloveparadise.R;
import com.xj.model.Haowai;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IHaowaiTjListView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.HaowaiTjWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HaoWaiFragment6 extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2,  IHaowaiTjListView {

    PullToRefreshRecyclerView xRecyclerView;
    private ReplyView replyView;
    /**
     * Rows handed to the adapter; click callbacks and setValue read positions and size from this
     * list after the adapter changes it.
     */
    private List<Haowai> dataList = new ArrayList<Haowai>();
    private HaowaiTjAdatpter_recyv adapter;
    /**
     * Page being requested, starting at 1; raised before load-more and lowered again when that
     * load fails.
     */
    private int page = 1;
    /**
     * Total row count from the latest successful result, compared with the list size to decide
     * whether more pages remain.
     */
    private int total = 0;//总数

    @Override
    public int getPlatId() {
        // Returns 6, where the matching fragments in this package return 4 and 5.
        return 6;
    }

    @Override
    public void initView() {
        replyView = new ReplyView(context);
        adapter = new HaowaiTjAdatpter_recyv(xRecyclerView,dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        //       加载布局管理器
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions stay enabled until a result shows whether further pages exist.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        // The presenter is created here, so event must run after initView to register with it.
        publicPresenter = new PublicPresenter();
    }


    @Override
    public void onDestroyView() {
        // Detaches this fragment from the default EventBus before the base class tears the view
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void event() {

        //方法的订阅
        publicPresenter.addIView(IHaowaiTjListView.class,this);
        //条目的点击事件
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
//                跳往原文
                PublicStartActivityOper.startActivity(context,HaowaiDetailActivity.class,new String[]{dataList.get(position).getNews_jump_url(),dataList.get(position).getNews_id()});

            }
        });
        //adapter的回调
        adapter.setCallBack(new HaowaiTjAdatpter_recyv.CallBack() {
            @Override
            public void clickPb(View view, int position) {
                // Sends the item's id and the current user's uid to the presenter, then removes
                // the row locally at once; the id is read before remove so the position still
                // matches.
                publicPresenter.haowaipingbi(dataList.get(position).getNews_id(), AppUserHelp.getAppManager().getUserInfo().getUid());
                adapter.remove(position);

            }
        });
    }

    @Override
    public void setValue() {
        // Stops the refresh indicator before the list state is updated.
        xRecyclerView.onRefreshComplete();
        /**下拉刷新+自动加载更多**/
        if (dataList.size() == 0) {
            setEmpty_viewVisibility(true,false,"暂无数据","");
        }else {
            setEmpty_viewVisibility(false,false,"","");
        }
        // Example: total 45 with 40 rows keeps pull-up on; at 45 rows only pull-down remains and
        // the adapter is told there is no more.
        if(dataList.size()<total){
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
            adapter.setHaveMore(true);
        }else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            adapter.setHaveMore(false);
            // Redraws the last row after the have-more flag changes.
            adapter.notifyItemChanged(dataList.size()-1);
        }
        setListLoading(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_haowaitj;
    }

    @Override
    public void refresh() {
        // Resets to the first page so the result replaces the list rather than extending it.
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {
        page = 1;
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Advances the page before loading; onHaowaiTjResult undoes this if the request fails.
        page++;
        initData();
    }

    @Override
    public void initData() {
        // Only a first-page load shows the list loading state; load-more requests leave it off.
        if (page == 1){
            setListLoading(true);
        }

        // No arguments are passed; the page and page size are exposed through getPage and getRows.
        publicPresenter.getHaowai();

    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }


    @Override
    public void showWarning(int errCode, String errDesc) {

        showDialog.show(errDesc);

    }


    @Override
    public int getPage() {
        return page;
    }

    @Override
    public int getRows() {
        // Number of rows asked for in each page.
        return 20;
    }

    @Override
    public void onHaowaiTjResult(HaowaiTjWrapper haowaiTjWrapper) {
        setListLoading(false);
        dismissProgressDialog();
        // An error flag or any status other than 10000 first stops the refresh indicator and rolls
        // back a load-more page: a failed page 3 leaves page at 2, so the next pull-up retries
        // page 3.
        if (haowaiTjWrapper.isError() || haowaiTjWrapper.getStatus() != 10000){
            xRecyclerView.onRefreshComplete();
            if (page > 1){
                page--;
            }
        }
        if (!haowaiTjWrapper.isError()){
            // The dialog appears only for a non-error result with another status; an error result
            // shows nothing here.
            if (haowaiTjWrapper.getStatus() != 10000){
                showDialog.show(haowaiTjWrapper.getDesc());
            }else {
                if (page == 1){
                    // A first-page result replaces the old rows instead of appending to them.
                    adapter.clear();//数据清空
                }
                total = haowaiTjWrapper.getTotal();
                // A null rows list still updates total and runs setValue, so the empty view can
                // appear.
                if (haowaiTjWrapper.getRows() != null){
                    adapter.addLoadMore(haowaiTjWrapper.getRows());
                }
                setValue();
            }
        }
    }
}
