/*
 * Shows the second page-loaded ranking list with the same flow as DyjPhbFragment1: a
 * pull-to-refresh list, a follow button per row, and page tracking across pull-down and pull-up.
 * initView must run before event, since event uses the presenter it creates. onDyjResult fills the
 * adapter and calls setValue, which sets the empty view and whether pull-up is allowed. getctype
 * returns 2, which marks this ranking type for the request.
 */
package com.xj.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.ly.utils.TextUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.DyjPhbAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.DyjPhbItem;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDyjPhbView;
import com.xj.mvp.view.IGuanzhuView;
import com.xj.mvp.view.activity.base.BaseFragmentMvpLy;
import com.xj.newMvp.Entity.GetHotEntity;
import com.xj.wrapper.WoguanzhuGzWrapper;

import java.util.ArrayList;
import java.util.List;

public class DyjPhbFragment2 extends BaseFragmentMvpLy implements PullToRefreshBase.OnRefreshListener2, IDyjPhbView, IGuanzhuView {
    /**
     * Filled by the view binding, so it is only usable from initView onward.
     */
    @BindView(R.id.list) PullToRefreshRecyclerView xRecyclerView;

    private DyjPhbAdapter adapter;//适配器
    /**
     * This list instance belongs to the adapter, and setValue and onguanzhuResult read it for
     * emptiness and row lookup.
     */
    private List<GetHotEntity.Lists> dataList = new ArrayList<>();//填充RecyclerView的数据
    /**
     * page is the next page to request, read through getPage, and all_page is the total from the
     * last successful load.
     */
    private int page = 1;
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dyjphb;
    }

    @Override
    public void initView() {
        //设置是RecyclerView否要固定的大小
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        //获取RecyclerView并设置默认布局管理者，本例为LinearLayoutManager （线性布局）
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        //设置XRecyclerView刷新时的监听
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with both directions enabled until setValue learns the page total.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new DyjPhbAdapter(xRecyclerView, dataList);
        //为XRecyclerView 设置适配器
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        // Created here because event relies on it right after.
        publicPresenter = new PublicPresenter();
    }

    @Override public void event() {
        publicPresenter.addIView(IDyjPhbView.class, this);
        adapter.setBtnClickListener(new DyjPhbAdapter.BtnClickListener() {
            @Override public void guanzhu(View view, GetHotEntity.Lists item, int position) {
                // Sends the row's uid to the presenter, and the result arrives in onguanzhuResult.
                publicPresenter.guanzhuoper(item.getUid());
            }
        });

    }

    @Override public void initData() {
        setListLoading(true);
        // The presenter gets page and type from getPage and getctype rather than from arguments.
        publicPresenter.getdyjphb();
    }

    @Override public void setValue() {
        xRecyclerView.onRefreshComplete();
        // Runs after the adapter has been updated, so an empty first load shows the empty view.
        if (dataList.size() == 0) {
            setEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            setEmpty_viewVisibility(false, false, "", "");
        }
        // For example, with all_page 4, page 3 keeps pull-up available, while page 4 or higher
        // leaves only pull-down.
        if (page < all_page) {//还有更多
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {//没有更多
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        setListLoading(false);
    }

    @Override public void refresh() {
        page = 1;
        initData();
    }

    @Override public void refreshByNet() {

    }

    @Override public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request so the presenter sees the new page, and it drops back if the
        // load fails.
        page++;
        initData();
    }

    /**
     * Page 1 clears the adapter so a refresh replaces the list, and later pages append to it.
     * setValue, which ends the refresh and loading state, runs only on status 10000. Any other
     * result shows a message, ends that state and steps a raised page back.
     */
    @Override public void onDyjResult(GetHotEntity entity) {
        if(!entity.isError()){
            if(entity.getStatus()==10000){
                if(page==1){
                    adapter.clear();
                }
                if(entity.getData().getList()!=null){
                    adapter.addLoadMore(entity.getData().getList());
                }
                all_page = entity.getData().getAll_page();
                setValue();
            }else{
                showDialog.show(entity.getDesc());
                onLoadFailed();
            }
        }else{
            showDialog.show("加载失败");
            onLoadFailed();
        }
    }

    /**
     * Keeps page at least 1, so a failed load of page 3 leaves page 2 and the next pull-up retries
     * page 3.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
        }
        xRecyclerView.onRefreshComplete();
        setListLoading(false);
    }

    @Override public int getPage() {
        return page;
    }

    @Override public int getctype() {
        // Distinguishes this list's ranking type from DyjPhbFragment1, which returns 1.
        return 2;
    }

    @Override public String getViewClassName() {
        return getClass().getName();
    }

    @Override public void showWarning(int code, String message) {
        showDialog.show(message);
    }

    @Override public void onguanzhuResult(WoguanzhuGzWrapper wrapper) {
        // Uses the first tag object as a uid string, marks only the first matching row as
        // followed, and redraws just that row.
        if(wrapper.getTagObjects()!=null&&wrapper.getTagObjects().length!=0){
            String othUid = (String) wrapper.getTagObjects()[0];
            if(!TextUtils.isEmpty(othUid)){
                for(int i=0;i<dataList.size();i++){
                    if(othUid.equals(dataList.get(i).getUid())){
                        dataList.get(i).setIsguanzhu(1);
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }
}
