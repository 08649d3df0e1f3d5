/*
 * Shows the gifts available for a recipient in a three-column grid, page by page from the server,
 * along with the user's coin and diamond balances. initView reads the intent extras "type",
 * "data", "name" and "after". initData posts the token, type and current page. The success
 * callback replaces or appends items, takes page and all_page from the response, and calls
 * setValue to switch the empty view and pull modes. The shared page counter is reset to 1 on
 * pull-down, increased on pull-up and stepped back on failure. Tapping a gift opens the detail
 * screen, and returning from top-up reloads from page 1.
 */
package com.xj.sendgift;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.adapter.recyclerview.SendGifNewAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyGiftSend;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyGiftSendWrapper;

import java.util.ArrayList;
import java.util.List;

public class SendGifActivityNew extends BaseActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshRecyclerView xRecyclerView;
    private TextView coinText;
    private TextView diamondText;
    private SendGifNewAdatpter adapter;
    /**
     * page is the last page requested or confirmed by the server; all_page is the server's total,
     * and page < all_page enables loading more.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * After this list is handed to the adapter, the activity reads it for empty checks and to look
     * up the tapped gift.
     */
    private List<MyGiftSend> dataList = new ArrayList<>();
    private String uid;
    private String name = "";
    /**
     * Falls back to TYPE_2 when the intent has no "type" extra; it is sent to the server and
     * passed on to the detail screen.
     */
    private int type = SendGiftHelp.TYPE_2;
    private int after_type = SendGiftHelp.AFTER_TYPE_NORMAL;

    @Override
    public void initView() {
        setTitleText("赠送礼物");
        type=getIntent().getIntExtra("type", SendGiftHelp.TYPE_2);
        uid = getIntent().getStringExtra("data");
        name = getIntent().getStringExtra("name");
        after_type = getIntent().getIntExtra("after", SendGiftHelp.AFTER_TYPE_NORMAL);
        coinText = (TextView) findViewById(R.id.cbi);
        diamondText = (TextView) findViewById(R.id.zs);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        ((RecyclerView) xRecyclerView.getRefreshableView()).setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 3));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);//滑动了的情况下是否加载
        // Pulling stays disabled until the first response, when setValue picks the mode.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        adapter = new SendGifNewAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    Intent sendIntent = new Intent(context, SendgiftDetailActivity.class);
                    // position indexes dataList. An out-of-range index throws, is caught below,
                    // and the tap then does nothing.
                    sendIntent.putExtra("id", dataList.get(position).getId());
                    sendIntent.putExtra("data", uid);
                    sendIntent.putExtra("after", after_type);
                    sendIntent.putExtra("name", name);
                    sendIntent.putExtra("type", type);
                    // Request code 2 is not handled in onActivityResult, so coming back from the
                    // detail screen does not reload.
                    startActivityForResult(sendIntent, 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initData() {
        // parameter is shared between calls, so it is cleared first to avoid sending an old page
        // or token twice.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("type", type + ""));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GET_GIFT_LIST_2), parameter, MyGiftSendWrapper.class, new RequestPost.KCallBack<MyGiftSendWrapper>() {

            @Override
            public void onkCache(MyGiftSendWrapper cache) {

            }

            @Override
            public void onkSuccess(MyGiftSendWrapper data) {
                List<MyGiftSend> list = data.getList();
                coinText.setText(data.getUsercc() + "C币");
                diamondText.setText(data.getUserzuan() + "钻");
                if (list != null) {
                    // Page 1 replaces the items, and any later page is appended. A null list
                    // leaves the items as they are, but page and all_page are still updated.
                    if (page == 1) {
                        adapter.clear();
                        adapter.addAll(list, 0);
                    } else {
                        adapter.addLoadMore(list);
                    }
                }
                // The server's page replaces the local counter. For example, if page 3 is
                // requested and the server reports page 3 of 5, load-more stays enabled.
                page = data.getPage();
                all_page = data.getAll_page();
                setValue();
                ShowContentView();
            }


            @Override
            public void onFailure(int code, String error) {
                ToastUtils.show(error);
                // Undoes the increment from onPullUpToRefresh so the next pull-up asks for the
                // same page again. For example, a failed page 3 sets page to 2, and the next
                // pull-up requests 3.
                if (page > 1)
                    page--;
                // The retry view appears here only when nothing is loaded, while onException
                // always shows it.
                if (dataList.size() == 0) {
                    ShowContentView();
                    showRefreshView();
                }
                xRecyclerView.onRefreshComplete();
            }

            @Override
            public void onException(String error) {
                Boolean aBoolean = true;
                Logger.errord(aBoolean,error);
                if (page > 1)
                    page--;
                ShowContentView();
                showRefreshView();
                xRecyclerView.onRefreshComplete();
            }

        }, (Activity) context, true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sendgift_activity_new;
    }

    @Override
    public void setValue() {

        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // For example, page 2 of 5 allows both pull directions, and page 5 of 5 allows only
        // pull-to-refresh from the top.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.submit:         //充值
                // Request code 1 is matched in onActivityResult to reload the balances after a
                // top-up.
                startActivityForResult(new Intent(context, TopUpActivity.class), 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page = page + 1;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, so balances refresh even if the top-up was cancelled.
        if (requestCode == 1) {
            showLoding();
            page = 1;
            initData();
        }
    }
}
