/*
 * Shows a paged, pull-to-refresh list from the server and lets the user send a gift, start a
 * family request or open a profile from each row. initData posts a request for the current page,
 * and the reply arrives on the EventBus at onEventMainThread. That handler merges rows into
 * dataList and stores page and all_page, then setValue refreshes the list and toggles load-more.
 * Pull, refresh and load-more only change page before calling initData. The activity stays
 * registered on the bus from initView until onDestroy.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.adapter.LinjuQAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Cayixiu;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.CaiyixiuSqWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LinjunQActivity extends BaseAppCompatActivityLy implements
        XListView.IXListViewListener {

    private XListView mListView;
    private List<Cayixiu> dataList = new ArrayList<Cayixiu>();
    private LinjuQAdapter adapter;
    /**
     * One-based page to request; replaced by the server's page after each success and stepped back
     * by one when a later page fails.
     */
    private int page = 1;
    /**
     * Total pages from the last successful reply; load-more stays enabled only while page is below
     * it.
     */
    private int all_page = 0;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("Ta的邻居");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(5f));
        mListView.setXListViewListener(this);
        // Load-more starts disabled, and setValue enables it once a reply reports more pages.
        mListView.setPullLoadEnable(false);
        adapter = new LinjuQAdapter(mListView, dataList);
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
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });
        adapter.setOperOnclickListener(new LinjuQAdapter.OperOnclickListener() {
            @Override
            public void slClick(Cayixiu data, View view) {
                SendGiftHelp.sendGift(context, data.getUid(), 5, 0);
            }

            @Override
            public void zjjtClick(Cayixiu data, View view) {
                Intent intent2 = new Intent(context, FamilyRequestActivity.class);
                intent2.putExtra("data", data.getUid());
                startActivityForResult(intent2, 2);
            }

            @Override
            public void headClick(Cayixiu data, View view) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{data.getUid()});
            }
        });

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // Requests 18 rows per page, sending the current page as text.
        parameter.add(new RequestParameter("pagesize", "18"));
        volleyRequest
                .urlPost(
                        UrlUtils.getUrl(UrlUtils.CYX_LIST),
                        "searchCaiyi",
                        parameter, CaiyixiuSqWrapper.class, false,
                        getClass().getName());
    }

    /**
     * Both failure branches roll page back, so a failed load-more can be retried for the same
     * page; for example, page 3 failing leaves page at 2, while page 1 never drops below 1.
     */
    public void onEventMainThread(CaiyixiuSqWrapper result) {
        if (result.isError()) {
            if (page > 1) {
                page = page - 1;
            }
            setValue();
        } else {
            Logger.errord("onEventMainThread" + result.getStatus());
            if (result.getStatus() != 10000) {
                ToastUtils.CenterToast(result.getDesc(), 1, 1);
                if (page > 1) {
                    page = page - 1;
                }
                setValue();
            } else {
                // A cached reply always replaces the list, whatever page is. A network reply
                // clears it only for page 1, so later pages append.
                if (result.isCache()) {
                    showTitle_loading(true);
                    dataList.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        dataList.clear();
                    }
                }
                ArrayList<Cayixiu> list = result.getList();
                if (list != null) {
                    dataList.addAll(list);
                }
                // Takes page and all_page from the server for setValue to compare: page 2 of 3
                // keeps load-more on, and page 3 of 3 turns it off.
                page = result.getPage();
                all_page = result.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }

    /**
     * Stops any running pull or load-more animation, then shows the empty view without a button
     * when no rows exist, or the rows otherwise.
     */
    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据!", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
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
    protected void emptyBtnClick() {
        super.emptyBtnClick();

    }

    @Override
    public void refresh() {
        // Restarting at page 1 makes the next network reply clear dataList before adding rows.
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
        // Advances page before the request; the reply handler steps it back if the request fails.
        page = page + 1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_linjuquan;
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
