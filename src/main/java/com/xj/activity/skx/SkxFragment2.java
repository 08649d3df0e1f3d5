/*
 * Shows the hot shows (is_hot=1) in a horizontal list and lets the user like a show, comment on
 * it, open its detail, open the poster's album or send the poster a gift. initView builds the list
 * and registers for EventBus events, and initData posts the list request. The SKXFrg2Wrapper
 * handler fills the adapter, stores the page counters and calls setValue, which ends any refresh
 * and switches the empty view. Like changes arrive as SkxZanRefresh events and update one row in
 * place. Every request reuses the shared parameter list and clears it first.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.animation.effect.PackageAnimator;
import com.ly.xpullreflesh.animation.effect.in.AlphaIn;
import com.ly.xpullreflesh.animation.effect.out.AlphaOut;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab3.ReplyView;
import com.xj.adapter.recyclerview.Skx2Adatpter;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.divineloveparadise.R;
import com.xj.event.SkxZanRefresh;
import com.xj.model.SaikeXiu;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SKXFrg2Wrapper;
import com.xj.wrapper.SkxListReplyWrapper;
import com.xj.wrapper.SkxListZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门赛客秀
 *
 */
public class SkxFragment2 extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {
    private PullToRefreshRecyclerView xRecyclerView;
    private ReplyView replyView;
    private Skx2Adatpter adapter;
    /**
     * Current 1-based page. Pull-down resets it to 1, pull-up increments it, and each successful
     * list response overwrites it with the server's page.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response. It stays 0 until a response arrives.
     */
    private int all_page = 0;
    /**
     * Rows handed to the adapter. setValue checks its size and the click handlers index into it by
     * row position.
     */
    private List<SaikeXiu> dataList = new ArrayList<SaikeXiu>();

   @Override
    public void initView() {
        // Registered here and unregistered in onDestroyView, so the onEventMainThread handlers
        // receive events only while the view exists.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        // Built once and reused for every comment click.
        replyView = new ReplyView(context);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        xRecyclerView.getRefreshableView().setLayoutManager(mLayoutManager);
        //动画效果
        xRecyclerView.getRefreshableView().setItemAnimator(new PackageAnimator(
                new AlphaIn(), new AlphaOut()));
        //添加滑动下拉刷新当功能
        xRecyclerView.setOnRefreshListener(this);
        //当刷新的时候是否可以滚动
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The adapter is built over dataList itself, the same list that setValue and the click
        // handlers read.
        adapter = new  Skx2Adatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setValue() {
        // Stops any running pull animation. This runs after both error and successful responses,
        // so a failed load does not leave the spinner showing.
        xRecyclerView.onRefreshComplete();
        // With no rows, the empty placeholder is shown in place of the list.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }

        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        // Hides the loading layout once the first result, good or bad, has been handled.
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.skx1_fragment;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        // Clears the list that reply() and zan() also fill, so no parameters carry over from an
        // earlier request.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // A page size of 1000 lets one page hold up to 1000 hot shows.
        parameter.add(new RequestParameter("pagesize", "1000"));
        parameter.add(new RequestParameter("is_hot", "1"));
        // SKXFrg2Wrapper is the response type here, the same type the list handler below takes.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_LIST), "showlist",
                parameter, SKXFrg2Wrapper.class, false, getClass().getName());
    }

    /**
     * Applies a like change to one row. The event's position is used only if it is in range and
     * the row there still has the same show_id. For example, position 4 with 3 rows is ignored,
     * and so is a row whose show_id no longer matches.
     */
    public void onEventMainThread(SkxZanRefresh skxZanRefresh) {
        int position = skxZanRefresh.getPosition();
        if (position != -1
                && position < dataList.size()
                && dataList.get(position).getShow_id().equals(skxZanRefresh.getId())) {
            // Status 1 marks the row liked ("1") and any other status marks it unliked ("0"). The
            // count is replaced with getZans, and only that row is redrawn.
            if (skxZanRefresh.getStatus() == 1) {
                dataList.get(position).setIsloves("1");

            } else {
                dataList.get(position).setIsloves("0");
            }
            dataList.get(position).setLoves(skxZanRefresh.getZans());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Handles a list response. An error only ends the refresh through setValue and leaves the rows
     * as they are. A status other than 10000 only shows the server's desc as a toast.
     */
    public void onEventMainThread(SKXFrg2Wrapper wrapper) {
        if (wrapper.isError()) {
            setValue();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());

            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {

                // A cached response always replaces the rows and turns the title loading indicator
                // on.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    adapter.clear();
                } else {
                    showTitle_loading(false);
                    // A fresh response for page 1 replaces the rows. Higher pages are appended to
                    // what is already shown.
                    if (page == 1) {
                        adapter.clear();
                    }
                }
                List<SaikeXiu> list = wrapper.getList();
                if (list != null) {
                    adapter.addLoadMore(list);
                }
                // The page counters come from the response, so the next pull continues from the
                // page the server actually returned.
                this.page = wrapper.getPage();
                this.all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void event() {
        super.event();
        // A row tap opens the show detail and passes the row's show_id and its position.
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Logger.errord("onItemClick:" + position);
                Intent intent = new Intent(context, SaikexiuDetailActivity.class);
                intent.putExtra("data", dataList.get(position).getShow_id());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        adapter.setOperClickListener(new Skx2Adatpter.OperClickListener() {
            @Override
            public void zanclick(View v, SaikeXiu data) {
                zan(data.getShow_id());
            }

            @Override
            public void plclick(View v, final SaikeXiu data) {
                // Opens the shared ReplyView with empty text. Confirmed text goes to reply()
                // together with the row's show.
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String str) {
                        reply(str, data);
                    }
                });
            }

            @Override
            public void headOnclick(View v, final SaikeXiu data) {
                // The album opens at once when a gift to this poster is recorded as sent, or when
                // the show is the viewer's own. Otherwise a dialog offers to send a gift first,
                // and declining does nothing.
                if (IsSkxGiftOper.isSend(getUserInfo().getUid(), data.getUid()) || getUserInfo().getUid().equals(data.getUid())) {
                    Intent intent = new Intent(context, SaikexiuXiangceActivity.class);
                    intent.putExtra("data", data.getUid());
                    startActivity(intent);
                } else {
                    showDialog.show("首次查看对方的赛客秀需要给TA送礼,是否去送礼？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String str) {
                            SendGiftHelp.sendGift(context, data.getUid(), 6, 2);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });
                }
            }

            @Override
            public void slclick(View v, SaikeXiu data) {
                // The gift button sends a gift straight away, without any dialog.
                SendGiftHelp.sendGift(context, data.getUid(), 5, 0);
            }
        });
    }

    /**
     * Posts a comment with the show_id, the text and comment_id "0". This class has no handler for
     * the SkxListReplyWrapper response, so the list is not reloaded.
     */
    private void reply(String text, SaikeXiu data) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("show_id", data.getShow_id()));
        parameter.add(new RequestParameter("content", text));
        parameter.add(new RequestParameter("comment_id", "0"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_REPLY), "saveComment",
                parameter, SkxListReplyWrapper.class, false, null);
    }

    /**
     * Posts only the show_id, not a liked or unliked state. This method never changes the row;
     * rows change only through the SkxZanRefresh handler.
     */
    private void zan(String showId) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("show_id", showId));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_ZAN), "saveLove",
                parameter, SkxListZanWrapper.class, false, null);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Going back to page 1 makes the list handler replace the rows instead of appending.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Moves on to the next page. Because page is then above 1, the handler appends the result.
        page++;
        initData();
    }
}
