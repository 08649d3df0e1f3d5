/*
 * Lists invitation records in a paged pull-to-refresh RecyclerView. initData posts the token and
 * current page, and the MyInviterRecordWrapper reply arrives on the main thread through EventBus.
 * Pulling down resets page to 1 and pulling up advances it. A successful page-1 reply clears the
 * adapter before adding items, and a failed load-more rolls page back. setValue then shows the
 * empty view and allows pull-up only while more pages remain.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.MyInviterRecordAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyInviterRecordWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyInviterRecordActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    PullToRefreshRecyclerView xRecyclerView;

    private MyInviterRecordAdatpter adapter;

    /**
     * Passed to the adapter; setValue checks its size to choose the empty view.
     */
    private List<MyInviterRecord> dataList = new ArrayList<>();
    /**
     * 1-based page to request; all_page holds the total from the last successful reply.
     */
    private int page = 1;
    private int all_page = 0;


    @Override
    public void initView() {
        setTitleText("邀请人实现记录");
        // Must run before xRecyclerView is used below.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);


        //上拉，下拉
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(MyInviterRecordActivity.this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new MyInviterRecordAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        initXlistviewLayout(true);

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        adapter.setCallBack(new MyInviterRecordAdatpter.CallBack() {
            @Override
            public void btClick(View v, int pos, final MyInviterRecord data) {
                // Confirming opens XuyuanActivityV1 with "1" and the record's category id.
                showDialog.show("确定再次邀请" + data.getUser_name() + "帮忙实现“" + data.getCategory_name() + "”的愿望",
                        new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String content) {

                            }

                            @Override
                            public void rightOnclick(String content) {
                                PublicStartActivityOper.startActivity(context, XuyuanActivityV1.class, new String[]{"1", data.getCategory_id()});
                            }
                        });
            }

            @Override
            public void headClick(View v, int pos, MyInviterRecord data) {
                // Opens TarenLiulanActivity for the inviting user's id.
                PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class,
                        new String[]{data.getInvite_uid()});
            }
        });
    }

    @Override
    public void initData() {
        showTitle_loading(true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", String.valueOf(page)));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_INVITER_RECORD_V1), "myInviteRecord", parameter, MyInviterRecordWrapper.class, false, getClass().getName());
    }

    /**
     * Clears the loading indicators first, whatever the outcome. On 10000 the page-1 list is
     * replaced, a non-null list is appended, and all_page is updated before setValue.
     */
    public void onEventMainThread(final MyInviterRecordWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (!wrapper.isError()) {
            switch (wrapper.getStatus()) {
                case 10000:

                    if (page == 1) {
                        adapter.clear();
                    }
                    if (wrapper.getList() != null) {
                        adapter.addLoadMore(wrapper.getList());
                    }
                    all_page = wrapper.getAll_page();
                    setValue();
                    break;
                default:
                    xRecyclerView.onRefreshComplete();
                    // A failed load-more steps page back; for example, a failure on page 3 returns
                    // it to 2, so the next pull-up retries page 3.
                    if (page > 1) {
                        page -= 1;
                    }
                    showRefreshView();
                    ToastUtils.show(wrapper.getDesc());
                    break;
            }
        } else {
            xRecyclerView.onRefreshComplete();
            if (page > 1) {
                page -= 1;
            }
            showRefreshView();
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
        // For example, on page 2 of 3 pull-up stays enabled; on page 3 only pull-down remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }

        SetLoadingLayoutVisibility(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myinviterrecord;
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Page 1 makes the success path clear the adapter before adding items.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page += 1;
        initData();
    }
}
