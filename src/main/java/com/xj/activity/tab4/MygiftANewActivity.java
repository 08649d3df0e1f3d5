/*
 * Lists gifts from the newer gift endpoint, 18 per page, with transparent gaps between rows. The
 * page counter is reset by refresh and onRefresh, advanced by onLoadMore, and sent by initData.
 * onkSuccess clears or extends dataList, adopts the server's page and all_page, and setValue
 * redraws the list and toggles load-more. When the list is empty, the empty view's button opens
 * TongchengZhaobanActivity, and tapping a gift opens MyGiftDetailActivity with that gift's preview
 * image.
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
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.GiftNewAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyGift2;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyGiftWrapper2;

import java.util.ArrayList;
import java.util.List;

public class MygiftANewActivity extends BaseActivityLy implements XListView.IXListViewListener {
    private XListView mListView;
    private GiftNewAdapter adapter;
    private List<MyGift2> dataList = new ArrayList<>();
    /**
     * page is the one-based page last requested or loaded; all_page comes from the last successful
     * response and is 0 before it.
     */
    private int page = 1, all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mygift_new;
    }

    @Override
    public void initView() {
        setTitleText("我的礼物");

        mListView = (XListView) findViewById(R.id.xlistview);
        // A transparent divider 5 dp high, converted to pixels, leaves gaps between rows.
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(5.0F));
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new GiftNewAdapter(mListView, dataList);
        mListView.setAdapter(adapter);


        initXlistviewLayout(true);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MyGiftDetailActivity.class);
                // The list's positions run one ahead of dataList, so position 1 opens the gift at
                // index 0; its preview image URL becomes the url extra that MyGiftDetailActivity
                // displays.
                intent.putExtra("url", dataList.get(position - 1).getPre_img());
                intent.putExtra("info", "哈哈哈哈哈哈哈");
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("pagesize", "18"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_GIF_NEW), parameter, MyGiftWrapper2.class, new RequestPost.KCallBack<MyGiftWrapper2>() {
            @Override
            public void onkCache(MyGiftWrapper2 result) {

            }

            @Override
            public void onkSuccess(MyGiftWrapper2 result) {
                List<MyGift2> list = result.getList();
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // The server's page replaces the local counter, so the next onLoadMore continues
                // from the data actually returned.
                page = result.getPage();
                all_page = result.getAll_page();
                setValue();
                ShowContentView();
            }

            @Override
            public void onFailure(int type, String msg) {
                ToastUtils.show(msg);
                // A failed load-more undoes its increment: page 2 fails and drops back to 1, so
                // the next pull-up asks for 2 again.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            // An empty result shows a message inviting the user to be more active and keeps
            // load-more off.
            SetEmpty_viewVisibility(true, false, "还没有人送您礼物哦,快去活跃吧!", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Example: page 1 of 4 enables load-more; page 4 of 4 disables it.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }

        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    /**
     * The empty view's button leads to TongchengZhaobanActivity, after the base class's own
     * handling has run.
     */
    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void refresh() {
        // refresh resets to page 1, so onkSuccess clears the list before adding the new rows.
        page = 1;
        initData();
    }


    //下拉刷新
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
}
