/*
 * Shows a paged list of the gifts of the user whose id arrives in the "data" extra. initData posts
 * the current page with a page size of 18. On success, page 1 replaces dataList and later pages
 * append to it, the page and all_page from the response overwrite the local values, and setValue
 * updates the empty view and the load-more switch. Pull-to-refresh, refresh and a posted
 * GiftTypeRefresh event restart from page 1, while load-more advances the page. The empty-state
 * button opens the send-gift flow for the same user.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.GiftNewAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.model.MyGift2;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyGiftWrapper2;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TarengiftActivity extends BaseActivityLy implements XListView.IXListViewListener {

    private GiftNewAdapter adapter;
    private XListView mListView;
    private List<MyGift2> dataList = new ArrayList<>();
    private int page = 1;
    private int all_page = 0;
    String uid = "";

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("Ta的礼物");
        uid = getIntent().getStringExtra("data");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(5));
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue finds that more pages remain.
        mListView.setPullLoadEnable(false);
        adapter = new GiftNewAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MyGiftDetailActivity.class);
                // Positions are offset by one from dataList, so list position 1 opens dataList
                // item 0.
                intent.putExtra("url", dataList.get(position - 1).getPre_img());
                intent.putExtra("info", "哈哈哈哈哈哈哈");
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("pagesize", 18 + ""));
        parameter.add(new RequestParameter("uid", uid + ""));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_GIF_NEW), parameter, MyGiftWrapper2.class, new RequestPost.KCallBack<MyGiftWrapper2>() {
            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.show(msg);
                // Rolls back the page that onLoadMore advanced, so the next load-more asks for it
                // again. Example: page 3 fails, page drops to 2, and the next onLoadMore requests
                // 3. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);
                showTitle_loading(false);
            }

            @Override
            public void onkSuccess(MyGiftWrapper2 wrapper) {
                List<MyGift2> list = wrapper.getList();
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // The page number comes from the response, so load-more continues from what the
                // server reports.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();

                setValue();
                ShowContentView();
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
                showTitle_loading(false);
            }

            @Override
            public void onkCache(MyGiftWrapper2 wrapper) {
            }
        }, (Activity) context, true, false);

    }


    @Override
    public void setValue() {

        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "抢当送礼第一人，会更受关注哦~", "马上送礼");

            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Example: page 2 with all_page 5 enables load-more, while page 5 of 5 disables it. An
            // empty list disables it in every case and shows the send-gift prompt.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
        showTitle_loading(false);
    }

    /**
     * Shows the title loading indicator and reloads from page 1 whenever a GiftTypeRefresh is
     * posted while this screen is registered.
     */
    public void onEventMainThread(GiftTypeRefresh lv) {
        showTitle_loading(true);
        refresh();
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        // The empty-state button sends a gift to the user whose list is shown.
        SendGiftHelp.sendGift(context, uid, 5, 0);

    }

    /**
     * refresh and onRefresh both restart at page 1, where a successful response clears dataList
     * before adding the new items.
     */
    @Override
    public void refresh() {
        page = 1;

        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mygift_new;
    }

}
