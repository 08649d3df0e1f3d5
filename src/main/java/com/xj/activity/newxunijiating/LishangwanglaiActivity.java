/*
 * Shows a paged list of Yaoqinghan records in a pull-to-refresh XListView, fetched by POST with
 * the user token and a page number. The page field drives every request: onRefresh and refresh
 * reset it to 1, onLoadMore advances it, and initData sends it. On success the list is replaced
 * when the page is 1 and appended to otherwise, and page and all_page are taken from the response.
 * setValue then uses those two values to decide whether load-more stays on. Tapping a row opens
 * that person's info page, and the adapter's button starts a gift to the linked user.
 */
package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.adapter.LishangwanglaiAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LishangwanglaiWrapper;

import java.util.ArrayList;
import java.util.List;

public class LishangwanglaiActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    private List<Yaoqinghan> dataList = new ArrayList<>();
    private XListView mListView;
    private LishangwanglaiAdapter adapter;
    /**
     * Page to request next; it starts at 1 and is overwritten by the server's page on every
     * success.
     */
    private int page = 1;
    /**
     * Total pages reported by the last response; it stays 0 until the first success, which keeps
     * load-more off.
     */
    private int all_page = 0;

    @Override
    public int getLayoutId() {
        return R.layout.lishangwanglai_layout;
    }

    @Override
    public void initView() {
        setTitleText("礼尚往来");
        setRightLayoutVisibility(true);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue sees that more pages exist than the current one.
        mListView.setPullLoadEnable(false);
        adapter = new LishangwanglaiAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions run one ahead of dataList, so row 1 maps to index 0.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position - 1).getUid()});
            }
        });

        adapter.setBtnClickListener(new LishangwanglaiAdapter.BtnClickListener() {
            @Override
            public void click(View view, Yaoqinghan bean) {
                SendGiftHelp.sendGift(context, bean.getGuanlian_uid(), 5, 0);
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LISHANGWANGLAI),
                parameter, LishangwanglaiWrapper.class, new RequestPost.KCallBack<LishangwanglaiWrapper>() {
                    @Override
                    public void onkCache(LishangwanglaiWrapper response) {

                    }

                    @Override
                    public void onkSuccess(LishangwanglaiWrapper response) {
                        List<Yaoqinghan> lishangWangLaiList = response.getList();
                        // Only a first-page result replaces the list and later pages append, so a
                        // refresh must set page to 1 before calling initData.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (lishangWangLaiList != null) {
                            dataList.addAll(lishangWangLaiList);
                        }
                        page = response.getPage();
                        all_page = response.getAll_page();

                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onFailure(int error, String msg) {
                        ToastUtils.show(msg);
                        // Undo the increment made by onLoadMore so the next load-more asks for the
                        // same page again; for example, page 3 drops back to 2. Page 1 is never
                        // lowered.
                        if (page > 1) {
                            page = page - 1;
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onException(String text) {
                        Logger.errord(true, text);
                        if (page > 1) {
                            page = page - 1;
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }
                }, (Activity) context, true, false);
    }

    /**
     * 根据数据判断是否显示提示view
     */
    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more is offered only while pages remain: page 2 of 3 enables it, and page 3 of
            // 3 disables it.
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
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
        page = 1;
        // Unlike onRefresh, this path also shows the loading layout before it reloads page 1.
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
        // initData sends the incremented page, and the failure callbacks roll it back.
        page = page + 1;
        initData();
    }
}
