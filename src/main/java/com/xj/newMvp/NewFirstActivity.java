/*
 * Shows a paged list of goods, grouped and always expanded, using a presenter that is always
 * called with the code "4". onCreate requests page 1, and the presenter returns each result
 * through getGoodsData. On page 1 that method stores the share info, replaces the list and
 * rebuilds the adapter and refresh listeners through initView. Later pages are appended and their
 * groups expanded. Pull-to-refresh resets the page to 1 and load-more increments it.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.NewStoreEntity;
import com.xj.newMvp.adapter.NewStreAdapter;
import com.xj.newMvp.mvpPresent.NewStorePresent;
import com.xj.newMvp.mvpView.NewStoreView;
import com.xj.newMvp.utils.MyShareDialog;
import com.xj.newMvp.utils.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品首发页面
 */
public class NewFirstActivity extends MvpActivity<NewStorePresent> implements NewStoreView {
    /**
     * Drives getGoodsData's choice between replacing the list (1) and appending to it (any other
     * value).
     */
    private int page = 1;
    @BindView(R.id.exlv_newstore)
    ExpandableListView exlvNewStore;
    private NewStreAdapter adapter;
    /**
     * On page 1 this field is rebound to the response's own list, which is why initView builds a
     * new adapter each time.
     */
    private List<NewStoreEntity.goodsInfo> list = new ArrayList<>();
    private NewStoreEntity.Share share;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    /**
     * True only until the first response arrives; it is sent with every request.
     */
    private boolean isFirst = true;
    /**
     * Inflated here but attached only when a page comes back short.
     */
    private View foot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newfirst);
        exlvNewStore.setGroupIndicator(null);
        TitleBar titleBar = new TitleBar(2, NewFirstActivity.this);
        titleBar.setTitle("新品首发");
        titleBar.setRightShareClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share info is only available after the first page has loaded
                if (share == null) {
                    return;
                }
                new MyShareDialog().showDialog(m_Instance, R.drawable.ico2, share.getShare_img(),
                        share.getShare(), share.getShare_title(), share.getShare_content(),
                        share.getShare_content(), "-2", "", "", "", "", "", "", "", "");
            }
        });

        // The result arrives in getGoodsData, which builds the adapter on this first page.
        presenter.getGoodsData("4", page, isFirst);
        //添加到底部的文件
        foot = LayoutInflater.from(m_Instance).inflate(R.layout.view_refreshfoot, null);
    }

    @Override
    protected NewStorePresent createPresenter() {
        return new NewStorePresent(m_Instance);
    }

    /**
     * Runs on every page-1 response, so the adapter and refresh listener are replaced on each
     * refresh.
     */
    private void initView() {
        adapter = new NewStreAdapter(m_Instance, list, "4");
        exlvNewStore.setAdapter(adapter);
        openGroup();
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                presenter.getGoodsData("4", page, isFirst);
            }

            @Override
            public void onfinish() {
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                page++;
                presenter.getGoodsData("4", page, isFirst);
            }
        });
    }

    private void onCompelet() {

    }

    //默认开启组
    private void openGroup() {
        // Returning true consumes group clicks, so an expanded group can never be collapsed.
        exlvNewStore.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            //这里一定要返回true，否则无效
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // Expands every group now in the list; it is called again after each appended page so the
        // new groups open too.
        for (int i = 0; i < list.size(); i++) {
            exlvNewStore.expandGroup(i);
        }
    }

    @Override
    public void getGoodsData(NewStoreEntity newStoreEntity) {
        if (isFirst) {
            isFirst = false;
        }
        if (null != newStoreEntity.getData()) {

            if (page == 1) {
                // A refresh after the last page removes the earlier footer before one may be added
                // again below.
                if (exlvNewStore.getFooterViewsCount() != 0) {
                    exlvNewStore.removeFooterView(foot);
                }
                this.share = newStoreEntity.getData().getShare_info();
                list.clear();
                list = newStoreEntity.getData().getGoods_info();
                initView();
            } else {
                list.addAll(newStoreEntity.getData().getGoods_info());
                adapter.notifyDataSetChanged();
                openGroup();
            }


            // For example, a page of 7 items ends paging: load-more is turned off and the footer
            // is added, while a page of 10 keeps load-more on.
            if (newStoreEntity.getData().getGoods_info().size() < 10) {
                refreshLayout.setLoadMore(false);
                exlvNewStore.addFooterView(foot);
            } else {
                refreshLayout.setLoadMore(true);
            }
        } else {
            refreshLayout.setLoadMore(false);
        }
        // Both calls are made so that whichever spinner started this request stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }


}
