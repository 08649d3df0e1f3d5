/*
 * Shows the gifts another user has received, one page at a time, for the uid passed in the intent.
 * initView builds the pull-to-refresh list and registers with EventBus, initData posts the current
 * page with type 2, and the HisReceivedGiftFragmentWrapper reply arrives in onEventMainThread,
 * which fills the adapter and calls setValue to set the empty view and pull modes. page and
 * all_page are the shared paging state: pull-down resets page to 1 and pull-up increments it.
 */
package com.xj.villa.gift;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.VisitorInfoModel;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HisReceivedGiftFragmentWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Ta收到的礼物 记录
 */
public class HisGiftRecordActivity extends BaseAppCompatActivityLy implements
        PullToRefreshBase.OnRefreshListener2 {

    private List<VisitorInfoModel> dataList = new ArrayList<>();
    private PullToRefreshRecyclerView xRecyclerView;
    private GiftRecordAdatpter adapter;

    /**
     * Page to request next; 1 means the reply replaces the list instead of appending to it.
     */
    private int page = 1;
    /**
     * Page count from the last successful reply; 0 until one arrives.
     */
    private int all_page = 0;
    // 送礼物
    private LinearLayout sendGiftBtn;
    // ta
    private String uid;

    @Override
    public void initView() {
        // 检查有没有传递过来对象
        uid = getIntent().getStringExtra("uid");
        // Without a uid there is nothing to request, so the screen closes before the list or the
        // EventBus registration is set up.
        if (TextUtils.isEmpty(uid)) {
            finish();
            return;
        }
        setTitleText("Ta收到的礼物");

        EventBus.getDefault().register(this);
        xRecyclerView = ((PullToRefreshRecyclerView) findViewById(R.id.list));
        sendGiftBtn = (LinearLayout) findViewById(R.id.layout_gift);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        // Type 2 makes each row's grid use ReceivedGiftRecordAdapter, matching the type 2 request
        // in initData.
        adapter = new GiftRecordAdatpter(xRecyclerView, dataList, 2);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

        initXlistviewLayout(true);

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_his_gift_record;
    }

    @Override
    public void event() {
        sendGiftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(context, HelpTawishActivityV2.class);
                // The viewed user's uid goes under the key data0.
                intent.putExtra("data0", uid);
                startActivity(intent);

            }
        });

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("type", "2"));  //type 1发出去的礼物，2收到的礼物
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GIFT_LIST), "saikeYaoqing",
                parameter, HisReceivedGiftFragmentWrapper.class, false, getClass().getName());
    }

    /**
     * EventBus picks this handler by parameter type and runs it on the main thread. Refresh and
     * loading indicators are closed first so every branch ends with them hidden. An error or any
     * status other than 10000 shows the retry view and leaves the rows as they were; on success
     * all_page is stored before setValue, which compares it with page.
     */
    public void onEventMainThread(HisReceivedGiftFragmentWrapper event) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        xRecyclerView.onRefreshComplete();
        if (event.isError()) {
            showRefreshView();
        } else {
            if (event.getStatus() != 10000) {
                showRefreshView();
                ToastUtils.show(event.getDesc());
                return;
            } else {
                all_page = event.getAll_page();
                if (page == 1) {
                    // Page 1 replaces the old rows so a refresh does not duplicate them.
                    adapter.clear();
                }
                if (event.getData() != null) {
                    adapter.addLoadMore(event.getData());
                }
                // Runs even when data is null, so an empty first page still shows the empty view.
                setValue();

            }
        }
    }

    /**
     * Status 1 reloads the first page so that a newly sent gift can show up.
     */
    public void onEventMainThread(HelpTarenWishEvent event) {
        if (event.getStatus() == 1) {
            page = 1;
            initData();
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // dataList is the list passed to the adapter's constructor; when it is empty the no-data
        // message is shown.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }

        // Pull-up loading stays on only while page is below the reply's all_page. On the last page,
        // only pull-down refresh remains.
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
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Example: from page 1 with all_page 3, two pulls request pages 2 and 3; after page 3
        // setValue leaves only pull-down, so no pull asks for page 4.
        page++;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

}
