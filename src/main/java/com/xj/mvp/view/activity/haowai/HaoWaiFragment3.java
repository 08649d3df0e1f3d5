/*
 * News list tab with platform id 3, built the same way as HaoWaiFragment1. initView makes the
 * adapter and presenter that event then uses, so event relies on initView having run first. Pull
 * gestures change page and call initData, and onHaowaiTjResult either updates the list and total
 * or calls onLoadFailed.
 */
package com.xj.mvp.view.activity.haowai;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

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

public class HaoWaiFragment3 extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2, IHaowaiTjListView {

    @Override
    public void initView() {
        replyView = new ReplyView(context);
        // The fragment reads items from the same dataList it gives the adapter.
        adapter = new HaowaiTjAdatpter_recyv(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);// 允许滚动
        // Load-more starts enabled and is turned off in setValue when the list reaches total.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//允许上下拉动刷新
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        publicPresenter = new PublicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_haowaitj;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private ReplyView replyView;
    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;
    private HaowaiTjAdatpter_recyv adapter;
    private List<Haowai> dataList = new ArrayList<>();

    @Override
    public void event() {
        publicPresenter.addIView(IHaowaiTjListView.class, this);
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                PublicStartActivityOper.startActivity(context, HaowaiDetailActivity.class, dataList.get(position).getNews_jump_url(), dataList.get(position).getNews_id());
            }
        });
        adapter.setCallBack(new HaowaiTjAdatpter_recyv.CallBack() {
            @Override
            public void clickPb(View view, int pos) {
                // Reports the news id for the current user and removes the row without waiting for
                // the presenter.
                publicPresenter.haowaipingbi(dataList.get(pos).getNews_id(), AppUserHelp.getAppManager().getUserInfo().getUid());
                adapter.remove(pos);
            }
        });
    }

    @Override
    public int getPlatId() {
        return 3;
    }

    @Override
    public int getRows() {
        return 20;
    }

    /**
     * page counts requested pages from 1; total is the server's item count from the last good
     * reply.
     */
    private int page = 1;
    private int total =0;

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();  //拉动完成
        if (dataList.size() == 0)
            setEmpty_viewVisibility(true, false, "暂无数据", "");
        else
            setEmpty_viewVisibility(false, false, "", "");

        // Example: total 25 with 20 items loaded keeps pull-up on. Once 25 are loaded, only
        // pull-down is left and row 24 is refreshed.
        if (dataList.size() < total) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//允许上下拉动刷新
            adapter.setHaveMore(true);
        } else {

            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);//允许下拉拉动刷新
            adapter.setHaveMore(false);
            adapter.notifyItemChanged(dataList.size() - 1);
        }

        setListLoading(false);

    }


    @Override
    public void refresh() {
        // Page 1 tells onHaowaiTjResult to clear the adapter before adding rows.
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
        //刷新
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        //加载更多
        page++;
        // Raised before asking; onLoadFailed lowers it again on failure, so the next pull retries
        // the same page.
        initData();
    }

    @Override
    public void initData() {
        // Only a first-page request shows the list loading state.
        if (page == 1)
            setListLoading(true);
        publicPresenter.getHaowai();
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int code, String warningMessage) {
        showDialog.show(warningMessage);
    }

    @Override
    public int getPage() {
        return page;
    }


    @Override
    public void onHaowaiTjResult(HaowaiTjWrapper result) {
        setListLoading(false);
        dismissProgressDialog();
        if (!result.isError()) {
            if(result.getStatus() == 10000)
            {
                // On a good reply, page 1 clears the rows and later pages append. Null rows skip
                // the append but setValue still runs.
                if (page == 1) {
                    adapter.clear();
                }
                total = result.getTotal();
                if (result.getRows() != null) {
                    adapter.addLoadMore(result.getRows());
                }
                setValue();        //提示有无数据
            }else {
                // The desc text is shown for a non-10000 status before the page rollback.
                showDialog.show(result.getDesc());
                onLoadFailed();
            }
        } else {
            onLoadFailed();
        }
    }

    /**
     * Ends the pull state and steps page back by one unless it is already 1; for example, a failed
     * page 2 becomes 1 again.
     */
    private void onLoadFailed() {
        xRecyclerView.onRefreshComplete();
        if (page > 1)
            page--;
    }
}
