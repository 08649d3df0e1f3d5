/*
 * Shows wish seeds in a three-column pull-to-refresh grid and lets the user plant one. initData
 * posts the list request, and the ZhongzhiWrapper response fills the adapter. Tapping a seed opens
 * a confirmation dialog. Confirming calls zhongzhi with that seed's category id, and the
 * ZhongzhiZzWrapper response is reported to the user. Both responses reach this activity through
 * its EventBus registration. Paging follows the same page counter and setValue mode switch as the
 * wish screen.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.ZhongzhiAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.Seeds;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ZhongzhiWrapper;
import com.xj.wrapper.ZhongzhiZzWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 种植
 */
public class ZhongzhiActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    PullToRefreshRecyclerView xRecyclerView;
    private List<Seeds> dataList = new ArrayList<>();
    private ZhongzhiAdatpter adapter;
    private int page = 1;
    private int all_page = 0;

    @Override
    public void initView() {
        setTitleText("种植愿望种子,收获愿望");
        ButterKnife.bind(this);
        // Registration lets the two onEventMainThread overloads receive their responses. Each
        // wrapper type selects its own handler.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ZhongzhiAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // position is final so the dialog callback can use it. The dialog names the seed's
                // category, and only the right-hand "确定" button plants it.
                showDialog.show("温馨提示", "残忍拒绝", "确定", "确认要播种“" + dataList.get(position).getCategory_name() + "”愿望种子", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String string) {

                        // dataList is read again at confirm time, using the position captured when
                        // the row was tapped.
                        zhongzhi(dataList.get(position).getCategory_id());
                    }

                    @Override
                    public void leftOnclick(String string) {

                    }
                });

            }
        });
    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // Both requests here pass the same name argument, so their responses are told apart only
        // by wrapper class.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SEEDS_ZHONGZHI),
                "myInviteRecord", parameter, ZhongzhiWrapper.class,
                false, getClass().getName());
    }

    public void zhongzhi(String s) {
        showProgressDialog(context, "请稍候...", false);
        // parameter is shared with initData, so it is cleared to drop the list request's fields.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("category_id", s));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WISH_BOZHONG),
                "myInviteRecord", parameter, ZhongzhiZzWrapper.class,
                false, getClass().getName());
    }

    public void onEventMainThread(ZhongzhiZzWrapper zhongzhiZzWrapper) {
        dismissProgressDialog();
        // On a transport error the refresh view is shown. A success does not reload the grid.
        if (zhongzhiZzWrapper.isError()) {
            showRefreshView();
        } else {
            switch (zhongzhiZzWrapper.getStatus()) {
                case 10000:
                    ToastUtils.CenterToast("种植成功", 1, 2);
                    break;
                // Status 10002 shows the server's text in a dialog. Any other status that is not
                // 10000 shows it as a toast.
                case 10002:
                    showDialog.show(zhongzhiZzWrapper.getDesc());
                    break;
                default:
                    ToastUtils.show(zhongzhiZzWrapper.getDesc());
                    break;
            }
        }
    }

    public void onEventMainThread(ZhongzhiWrapper w) {
        // The loading indicators are cleared whatever the outcome, before the response is checked.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (w.isError()) {
            showRefreshView();
        } else if (w.getStatus() != 10000) {
            showRefreshView();
            ToastUtils.show(w.getDesc());
        } else {
            if (page == 1) {
                // Clearing only on page 1 makes a pull-down replace the grid, while later pages
                // append to it.
                adapter.clear();
            }

            if (w.getList() != null) {
                adapter.addLoadMore(w.getList());
            }
            setValue();
        }
    }


    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // For example, page 2 with all_page 4 keeps BOTH. Page 4 of 4 switches to PULL_FROM_START,
        // so pulling up no longer asks for another page.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down resets to page 1, which makes the response handler clear the grid.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // page is advanced before the request, so the handler appends the response.
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongzhi;
    }
}
