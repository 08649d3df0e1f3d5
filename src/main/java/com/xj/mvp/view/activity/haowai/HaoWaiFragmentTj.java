/*
 * Shows a pull-to-refresh list of Haowai items for tab id 0, loaded page by page through
 * PublicPresenter. initView creates the adapter and presenter and must run before event, which
 * registers this view with the presenter and wires the row callbacks. Refresh paths reset page to
 * 1 and pull-up increments it; each then calls initData. onHaowaiTjResult merges a successful
 * response and calls setValue, which updates the empty view and paging mode. dataList is handed to
 * the adapter and is not changed directly here; it is read to reflect what the adapter holds.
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

import butterknife.BindView;
import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 好外界面，碎片，标签id：0
 */
public class HaoWaiFragmentTj extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2, IHaowaiTjListView {

    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;

    private List<Haowai> dataList=new ArrayList<Haowai>();//数据源
    private HaowaiTjAdatpter_recyv adapter;//好外适配器
    private ReplyView replyView;
    /**
     * Page number sent with each request; starts at 1, and a failed load of a later page is rolled
     * back.
     */
    private int page=1;
    /**
     * Total item count reported by the server; compared with dataList size to decide whether
     * pull-up stays enabled.
     */
    private int total=0;

    @Override
    public int getLayoutId() {
        return  R.layout.fragment_haowaitj;
    }



    @Override
    public void initView() {
        replyView = new ReplyView(context);
        adapter = new HaowaiTjAdatpter_recyv(xRecyclerView,dataList);
        //设置固定大小
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        //设置布局管理器
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // BOTH allows pull-up before the first response; setValue narrows it once total is known.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        publicPresenter=new PublicPresenter();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void event() {
        publicPresenter.addIView(IHaowaiTjListView.class,this);

        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                PublicStartActivityOper.startActivity(context, HaowaiDetailActivity.class,dataList.get(position).getNews_jump_url(),dataList.get(position).getNews_id());
            }
        });
        adapter.setCallBack(new HaowaiTjAdatpter_recyv.CallBack() {
            @Override
            public void clickPb(View v, int position) {
                // The news id is read before adapter.remove so it belongs to the clicked row; the
                // row is dropped locally without waiting for the request.
                publicPresenter.haowaipingbi(dataList.get(position).getNews_id(), AppUserHelp.getAppManager().getUserInfo().getUid());
                adapter.remove(position);
            }
        });
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if(dataList.size()==0){
            setEmpty_viewVisibility(true,false,"暂无数据","");
        }else{
            setEmpty_viewVisibility(false,false,"","");
        }

        // With 20 rows a page and total 30, page 1 leaves 20 items so both directions stay on;
        // page 2 brings 30, switching to pull-down only.
        if(dataList.size()<total){
            xRecyclerView.setMode( PullToRefreshBase.Mode.BOTH );//允许上啦下拉
            adapter.setHaveMore(true);
        }else{
            xRecyclerView.setMode( PullToRefreshBase.Mode.PULL_FROM_START );//允许下拉
            adapter.setHaveMore(false);
            adapter.notifyItemChanged(dataList.size()-1);//通知最后一条更新，显示无更多数据
        }
        setListLoading(false);
    }

    @Override
    public void refresh() {
        page=1;
        initData();
    }

    @Override
    public void refreshByNet() {
        page=1;
        initData();
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page=1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        initData();
    }

    @Override
    public void initData() {
        // Only the first page shows the list loading state; later pages load without it.
        if(page==1)
            setListLoading(true);
        publicPresenter.getHaowai();
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int warningType, String voiceText) {
        showDialog.show(voiceText);
    }

    @Override
    public int getPlatId() {    //标签id
        return 0;
    }

    @Override
    public int getPage() {  //当前页码
        return page;
    }

    @Override
    public int getRows() {  //每页条数
        return 20;
    }

    @Override
    public void onHaowaiTjResult(HaowaiTjWrapper result) {
        setListLoading(false);
        dismissProgressDialog();
        if(!result.isError()){
            if(result.getStatus()==10000){	//服务器请求成功返回
                if(page==1) adapter.clear();
                total=result.getTotal();
                if(result.getRows()!=null) adapter.addLoadMore(result.getRows());
                setValue();
                // Success ends here; a request error and a non-success status both fall through to
                // stop the refresh animation and roll back the page.
                return;
            }else{
                showDialog.show(result.getDesc());
            }
        }
        xRecyclerView.onRefreshComplete();
        // Undoes the increment from onPullUpToRefresh: a failed page 2 sets page back to 1, so the
        // next pull-up requests page 2 again.
        if(page>1) page--;
    }


}
