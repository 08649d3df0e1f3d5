/*
 * Shows a paged, pull-to-refresh list of messages left for the user whose id arrives in the
 * intent's "data" extra, and lets the viewer post new messages or replies. initView builds the
 * list and adapter around the shared dataList, and event wires up reply and avatar taps. initData
 * posts a page request whose LiuyanWrapper result comes back over the EventBus to
 * onEventMainThread. Pull-down resets page to 1, pull-up increments it, and a failed or rejected
 * load rolls it back. After each load, setValue syncs the empty view, the pull mode and a stored
 * first-message id.
 */
package com.xj.activity.tab3;

import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.recyclerview.LiuyanAdatpter;
import com.xj.dbcache.IsLiuyanGiftOper;
import com.xj.divineloveparadise.R;
import com.xj.model.LiuyanInfo;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyWrapper;
import com.xj.wrapper.LiuyanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LiuyanActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    private PullToRefreshRecyclerView xRecyclerView;
    /**
     * Shared with the adapter, which fills and clears it, while setValue reads its size and first
     * item, so both must keep using this same list instance.
     */
    private List<LiuyanInfo> dataList = new ArrayList<>();
    private LiuyanAdatpter adapter;
    /**
     * 1-based page of the latest request; setValue compares it with all_page to decide whether
     * pull-up stays enabled.
     */
    private int page = 1;
    private int all_page = 0;
    private DisplayImageOptions options_cir;
    private ReplyView replyView;
    /**
     * Target user id, sent as lz_uid both when listing and when posting from the empty view.
     */
    private String uid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan;
    }

    @Override
    public void initView() {
        uid = getIntent().getStringExtra("data");
        setTitleText("收到留言");
        // Registering lets the onEventMainThread overloads receive request results; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // Avatar options round the corners with a 35 dp radius converted to pixels, and RGB_565
        // uses half the bitmap memory of ARGB_8888.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        replyView = new ReplyView(context);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // BOTH enables pull-down refresh and pull-up paging; setValue narrows it once the last
        // page has loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new LiuyanAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        adapter.setCallBack(new LiuyanAdatpter.CallBack() {
            @Override
            public void replyViewOnclick(final LiuyanInfo data, View view) {
                // When the item has a floor value, the reply box is prefilled with a reply prefix
                // plus that floor; otherwise it opens empty.
                String def="";
                if(!TextUtils.isEmpty(data.getFloor())){
                    def="回复"+data.getFloor();
                }
                replyView.show(def,new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String str) {
                        // parameter is one list reused by every request, so it is cleared before
                        // each one is built.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", str));
                        parameter.add(new RequestParameter("lz_uid", data.getLz_uid()));
                        parameter.add(new RequestParameter("m_id", data.getM_id()));
                        // Passes null where initData passes the class name; the response reaches
                        // the LiuyanReplyWrapper overload of onEventMainThread.
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage", parameter, LiuyanReplyWrapper.class, false, null);
                    }
                });
            }

            @Override
            public void headOnclick(final LiuyanInfo datainf, View view) {
                // Anonymous profiles open only for oneself or after a gift has been sent
                if (getUserInfo().getUid().equals(datainf.getReply_uid())||IsLiuyanGiftOper.isSend(getUserInfo().getUid(),datainf.getReply_uid())) {
                    PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{datainf.getReply_uid()});
                } else {
                    showDialog.show("查看匿名用户资料需要礼物传情哦！", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String str) {

                        }

                        @Override
                        public void rightOnclick(String str) {
                            SendGiftHelp.sendGift(context, datainf.getReply_uid(),7,3);
                        }
                    });
                }

            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("lz_uid", "" + uid));
        // The response class LiuyanWrapper decides which onEventMainThread overload handles the
        // result.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_LIST), "getMessageList", parameter, LiuyanWrapper.class, false, this.getClass().getName());
    }

    @Override
    public void refresh() {
        this.page = 1;
        initData();
    }

    public void onEventMainThread(LiuyanReplyWrapper data) {
        if (!data.isError()) {
            if (data.getStatus() == 10000) {
                SetEmpty_viewVisibility(false, false, "", "");
                adapter.addLoadMore(data.getList());
                // Scrolls to the last row so the newly appended reply is visible.
                xRecyclerView.getRefreshableView().scrollToPosition(dataList.size() - 1);
            } else
                ToastUtils.CenterToast(data.getDesc(), 1, 1);
        }
    }

    public void onEventMainThread(LiuyanWrapper data) {
        SetLoadingLayoutVisibility(false);
        ShowContentView();
        if (data.isError()) {
            // Undoes the pull-up increment so the next pull-up retries the same page; the check
            // keeps page from dropping below 1.
            if (page > 1)
                page--;
            setValue();
            return;
        } else {
            Logger.errord("onEventMainThread" + data.getStatus());
            if (data.getStatus() == 10000) {
                // A cached result for a later page returns without touching the list. A cached
                // first page clears and refills it, and the title loading indicator stays on until
                // fresh data arrives.
                if (data.isCache()) {
                    if (page > 1)
                        return;
                    showTitle_loading(true);
                    adapter.clear();
                } else {
                    showTitle_loading(false);
                    // Fresh first-page data replaces the list, while later pages are appended.
                    if (page == 1)
                        adapter.clear();
                }
                List<LiuyanInfo> list = data.getList();
                if (list != null)
                    adapter.addLoadMore(list);
                // For example, with all_page 3, loading page 3 makes setValue switch to
                // pull-from-start only.
                this.all_page = data.getAll_page();
                setValue();
                ShowContentView();
            } else {
                // Any status other than 10000 shows the server's description and rolls the page
                // back, just like a network error.
                ToastUtils.CenterToast(data.getDesc(), 1, 1);
                if (page > 1)
                    page--;
                setValue();
            }
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "抢坐沙发，马上留下你想对TA说的话！", "马上留言");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Page 2 of 3 keeps BOTH. Page 3 of 3, or all_page still 0 because no total has arrived,
        // leaves only pull-down.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        SetLoadingLayoutVisibility(false);
        if (dataList.size() != 0) {
            // After every load that leaves data, stores the first message's m_id under this key;
            // an empty list leaves the stored value unchanged.
            MyShared.saveData("LIUYNA_HONGDIAN", dataList.get(0).getM_id());
        }
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        // From the empty view, a new message is posted with lz_uid set to the listed user and no
        // m_id, unlike a reply from a list item.
        replyView.show("", new ReplyView.ReplyBack() {
            @Override
            public void okClick(String str) {
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("content", str));
                parameter.add(new RequestParameter("lz_uid", uid));
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage", parameter, LiuyanReplyWrapper.class, false, null);
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Same as refresh(): restarts at page 1, and the fresh non-cached result clears the list
        // before refilling it.
        this.page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request; onEventMainThread decrements it again if the load fails
        // or is rejected.
        page++;
        initData();
    }
}
