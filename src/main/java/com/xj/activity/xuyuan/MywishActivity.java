/*
 * Shows the signed-in user's own wishes in a paged pull-to-refresh list and lets them cancel one
 * with a long press. initData posts the token, the page and a fixed page size, and the reply comes
 * back through EventBus to onEventMainThread, which merges it into dataList and calls setValue to
 * settle the list state. page and all_page are shared by every path: onRefresh resets page to 1,
 * onLoadMore raises it before the request, and a failed reply lowers it again. initView registers
 * with EventBus, so replies can only arrive after it has run, and onDestroy unregisters.
 */
package com.xj.activity.xuyuan;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.MyWishAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWish;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MywishDeleteWrapper;
import com.xj.wrapper.MywishWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MywishActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private MyWishAdapter adapter;
    /**
     * The same list object is handed to MyWishAdapter, so clearing or adding here changes what the
     * adapter shows once notifyDataSetChanged runs.
     */
    private List<MyWish> dataList = new ArrayList<>();
    private int page = 1;//当前页码
    private int all_page = 0;//总页码

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("我的许愿池");

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(5.0F));
        mListView.setXListViewListener(this);
        // Load-more stays off until a reply shows that more pages remain (see setValue).
        mListView.setPullLoadEnable(false);
        adapter = new MyWishAdapter(mListView, dataList);
        mListView.setAdapter(adapter);


        initXlistviewLayout(true);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywish;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                Logger.errord(position+"");
                // Maps the list position to a dataList index by subtracting one, so position 3
                // reads the wish at index 2. It is final so the dialog callback can still read it
                // after this method returns.
                final int p = position-1;
                showDialog.show("是否要取消该许愿？", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        // The id comes from dataList at confirm time, so the row must not have
                        // moved since the long press.
                        parameter.add(new RequestParameter("id", dataList.get(p).getId()+""));
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_LIST_DELETE), "delWish", parameter, MywishDeleteWrapper.class, false, getClass().getName());

                        // The row is removed at once, right after the delete is posted, and no
                        // reply to "delWish" is read here.
                        dataList.remove(p);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });




                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // Every page asks for 18 items.
        parameter.add(new RequestParameter("pagesize", "18"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_LIST), "myWishList", parameter, MywishWrapper.class, false, getClass().getName());

    }

    /**
     * EventBus calls this on the main thread for each MywishWrapper posted. On a failed request or
     * a status other than 10000, a page above 1 is lowered so the same page is asked for again.
     * For example, a failed load of page 3 sets page to 2, and the next load-more asks for 3
     * again.
     */
    public void onEventMainThread(MywishWrapper wrapper) {

        if (wrapper.isError()) {
            if (page > 1) {
                page--;
            }
            setValue();
            showRefreshView();
        } else {
            ShowContentView();
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                if (page > 1) {
                    page--;
                }
                setValue();
            } else {
                // A cached reply replaces the whole list. A network reply replaces it only for
                // page 1 and is appended for later pages.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    dataList.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        dataList.clear();
                    }
                }

                ArrayList<MyWish> list = wrapper.getList();
                if (list != null) {
                    dataList.addAll(list);
                }
                // The page counters are taken from the reply, so the server's numbers override the
                // local guess made in onLoadMore.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();

                setValue();
                ShowContentView();

            }

        }
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();

        // An empty list shows the empty view and turns load-more off.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "您还没有许愿!", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more is on only while pages remain: page 2 of 3 turns it on, and page 3 of 3
            // turns it off.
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
        // page is raised before the request. onEventMainThread lowers it again if the request
        // fails.
        page++;
        initData();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.cyx:
                // Both buttons start activities with request code 12.
                startActivityForResult(new Intent(context, CaiyixiuSearchResultActivity.class), 12);
                break;
            case R.id.wyxy:
                startActivityForResult(new Intent(context, XuyuanActivity.class), 12);
                break;
        }
    }


}
