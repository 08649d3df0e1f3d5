/*
 * Lists paged records from the TIXIAN_RECORD endpoint in an XListView, where pull-to-refresh
 * resets the page counter and load-more advances it. Requests go out through the inherited
 * volleyRequest, and replies come back as EventBus events to the onEventMainThread overloads. For
 * that reason initView registers before any request and onDestroy unregisters. Cancelling a record
 * asks for confirmation, posts its id, and keeps it in cancelData so the success event can drop it
 * from dataList. setValue is the common end step: it stops the list's indicators and derives the
 * empty view and load-more from page and all_page.
 */
package com.xj.activity.tixian;

import android.view.View;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.TixianRecordAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.TixianRecord;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TixianRecordCancleWrapper;
import com.xj.wrapper.TixianRecordWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 *  提现记录
 */
public class TixianRecordActivity extends BaseAppCompatActivityLy  implements XListView.IXListViewListener {

    private XListView mListView;
    /**
     * Shared by reference with the adapter, so changes here become visible after
     * notifyDataSetChanged.
     */
    private   List<TixianRecord> dataList = new ArrayList<>();
    private TixianRecordAdapter adapter;
    private TextView price;

    @Override
    public void initView() {setTitleText("提现记录");ShowContentView();
        EventBus.getDefault().register(this);
        price = (TextView) findViewById(R.id.price);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(10));
        mListView.setXListViewListener(this);
        // Load-more starts off; setValue turns it on only while page is below all_page.
        mListView.setPullLoadEnable(false);
        adapter = new TixianRecordAdapter(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(false);
    }

    /**
     * page is the 1-based page to request; onLoadMore raises it before the call and an error reply
     * lowers it again. all_page comes from the server.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * Holds the record whose cancel request is pending; only one is kept, so a second cancel
     * before the first reply replaces it.
     */
    private TixianRecord cancelData;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixianrecord;
    }

    @Override
    public void event() {
    adapter.setOperListener(new TixianRecordAdapter.OperListener() {
        @Override
        public void onclick(final TixianRecord data) { showDialog.show("确定取消该提现操作？", new ShowDialog.OperOnClickListener() {
            @Override
            public void rightOnclick(String s) {
                // parameter is a shared list, so it is cleared before every request is built.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("id", data.getId()));
                cancelData = data;
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TIXIAN_RECORD_CANCLE), "cancelApply", parameter, TixianRecordCancleWrapper.class, false, "");
            }
            @Override
            public void leftOnclick(String s) {}
        });


        }
    });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page",String.valueOf(page)));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TIXIAN_RECORD), "myTxList", parameter, TixianRecordWrapper.class, false, getClass().getName());
    }

    public void onEventMainThread(TixianRecordCancleWrapper wrapper) {
        if (wrapper.isError()) {
            ToastUtils.CenterToast("取消失败", 1, 1);
        } else if (wrapper.getStatus() == 10000) {
            dataList.remove(cancelData);
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
        }
    }

    public void onEventMainThread(TixianRecordWrapper wrapper) {

        if (wrapper.isError()) {
            // Undoes the load-more step. For example, a failed request for page 3 puts page back
            // to 2, so the next load-more asks for 3 again; page never drops below 1.
            if (page > 1) page--;
            setValue();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            switch (wrapper.getStatus()) {
                default:
                    ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                    break;
                case 10000:
                    // The had_account value is shown with the yuan suffix on every successful
                    // page, not only the first.
                    price.setText(wrapper.getHad_account()+"元");
                    ArrayList<TixianRecord> list = wrapper.getList();
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) dataList.clear();
                    if (list != null) {

                        dataList.addAll(list);
                    }
                    // Takes page and all_page from the reply rather than from the requested value.
                    page = wrapper.getPage();
                    all_page = wrapper.getAll_page();
                    setValue();
                    ShowContentView();
                    break;

            }

        }
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false,"暂无数据","");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false,"","");
            // For example, page 2 of 3 keeps load-more on, while page 3 of 3 turns it off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        page = 1;
        // Unlike onRefresh, this path shows the full loading layout, which setValue hides again.
        SetLoadingLayoutVisibility(true);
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
    public void myOnClick(View view) {
        super.myOnClick(view);
        view.getId();
    }

    @Override
    public void refreshByNet() {

    }





}
