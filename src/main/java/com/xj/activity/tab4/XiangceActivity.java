/*
 * Lists one user's albums with pull-to-refresh and paging, and can require a diamond gift before
 * an album is opened. initView reads the target uid and a privilege flag from the intent, offers
 * "new album" only when that uid is the logged-in user's, and binds the XListView and adapter to
 * the shared dataList. initData requests 20 items per page; on success it merges the results,
 * stores the server's page, all_page, isme and needzuan, and setValue then updates the empty view,
 * load-more and lock state. Item taps either show a gift dialog, whose confirm button calls zs
 * before opening the album, or open XiangceDetailActivity directly. A 1011 result from the create
 * screen reloads from page one.
 */
package com.xj.activity.tab4;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.XiangceAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.XiangceInfo;
import com.xj.utils.CommonUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XiangceWrapper;

import java.util.ArrayList;
import java.util.List;

public class XiangceActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {
    private XListView mListView;

    private XiangceAdapter adapter;
    /**
     * Shared with the adapter: page 1 replaces its contents and later pages append to it.
     */
    private List<XiangceInfo> dataList = new ArrayList<XiangceInfo>();

    /**
     * Page sent by the next request. onLoadMore increments it first, onkSuccess overwrites it with
     * the server's value, and onFailure undoes the increment.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * Server flags stored in onkSuccess; isme other than 1 together with a non-zero needzuan is
     * what locks albums in isLock and in the click handler.
     */
    protected int isme = 0;
    protected int needzuan;
    ShowXiangceZsDialog showXiangceZsDialog;
    private UserInfo info;

    private String uid = "";
    /**
     * Intent extra data1; a value of 1 skips both lock checks.
     */
    private int tequan = 0;

    @Override
    public int getLayoutId() {
        return R.layout.xiangce_activity;
    }

    @Override
    public void initView() {
        info = getUserInfo();
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("data");
            tequan = getIntent().getIntExtra("data1", 0);
        }
        setTitleText("相册");
        // Only a viewer looking at their own uid gets the create button; XiangceADDActivity is
        // started for a result so its 1011 can trigger a reload.
        if (uid.equals(info.getUid())) {
            setRightLayoutVisibility(true);
            rightTv.setText("新建相册");
            rightTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(context, XiangceADDActivity.class), 1);
                }
            });
        } else {
            setRightLayoutVisibility(false);
        }


        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue finds pages beyond the current one.
        mListView.setPullLoadEnable(false);
        adapter = new XiangceAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
        showXiangceZsDialog = new ShowXiangceZsDialog(this);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        // Fixed page size of 20; all_page from the server is assumed to count pages of this size.
        parameter.add(new RequestParameter("pagesize", 20 + ""));
        parameter.add(new RequestParameter("uid", uid));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.XIANGCE_LIST), parameter, XiangceWrapper.class,
                new RequestPost.KCallBack<XiangceWrapper>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        // Undoes the increment made by onLoadMore so the same page is requested
                        // next time; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onkSuccess(XiangceWrapper t) {
                        showTitle_loading(false);
                        List<XiangceInfo> list = t.getList();
                        // Page 1 means a fresh load, so old items are dropped before the new ones
                        // are added.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (list != null) {
                            dataList.addAll(list);
                        }
                        // The server's counters replace the local ones; for example page 2 of
                        // all_page 3 leaves load-more on in setValue.
                        page = t.getPage();
                        all_page = t.getAll_page();
                        isme = t.getIsme();
                        needzuan = t.getNeedzuan();

                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onkCache(XiangceWrapper t) {

                    }

                    @Override
                    public void onException(String ex) {
                        showTitle_loading(false);
                        Logger.errord(true, ex);
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        // Shows the retry view, since there is no data to show after an exception.
                        showRefreshView();
                    }
                }, (Activity) context,
                true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // With nothing loaded, the empty message replaces the list and load-more is switched off
        // regardless of the page counters.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // More pages exist only while page is below all_page; page 3 of 3 turns load-more off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        // Lock state is recomputed after every load because isme and needzuan may change with each
        // response.
        isLock();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // 列表带下拉刷新头部，位置需减一
                int pos = position - 1;
                // dataList.get may throw if pos falls outside the list, for example on a tap on
                // the header row, which gives -1.
                final String Album_id = dataList.get(pos).getAlbum_id();
                final String title = dataList.get(pos).getTitle();
                // The gift dialog appears only when all of these hold: the list is not marked
                // isme, needzuan is non-zero, getUserdiamond is below 1, the viewer is not the one
                // hard-coded uid, tequan is not 1, and CommonUtil.getXC returns "0".
                if (isme != 1 && needzuan != 0 && getUserInfo().getUserdiamond() < 1 && !getUserInfo().getUid().equals("1004961532") && tequan != 1 && CommonUtil.getXC(context).equals("0")) {
                    showXiangceZsDialog.show("温馨提醒", "先逛逛再说", "立即送出", "非至尊宝大赢家用户查看相册需先传情哦~请选择你要赠与ta的钻石颗数", new ShowXiangceZsDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String value, int type) {

                        }

                        @Override
                        public void rightOnclick(String value, int num) {
                            // The chosen count goes to zs, which opens the album only after the
                            // server accepts the gift.
                            zs(Album_id, title, num);
                        }
                    });
                } else if (!CommonUtil.getXC(context).equals("0")) {
                    // Any getXC value other than "0" shows a free-view confirmation instead of a
                    // gift request; confirming opens the album.
                    showXiangceZsDialog.show("温馨提醒", "不去查看", "立即查看", "因为你是尊贵的相册特权拥有者，可以免费查看相册啦", new ShowXiangceZsDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String value, int type) {

                        }

                        @Override
                        public void rightOnclick(String value, int num) {
                            Intent intent = new Intent(XiangceActivity.this.context, XiangceDetailActivity.class);
                            intent.putExtra("data", Album_id);
                            intent.putExtra("title", title);
                            intent.putExtra("uid", uid);
                            startActivityForResult(intent, 1);
                        }
                    });
                } else {
                    // All other cases open the album directly, passing the album id, title and
                    // owner uid.
                    Intent intent = new Intent(context, XiangceDetailActivity.class);
                    intent.putExtra("data", Album_id);
                    intent.putExtra("title", title);
                    intent.putExtra("uid", uid);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Uses the same conditions as the click gate except the hard-coded uid and getXC checks, so
     * the adapter can show albums as locked even when a tap would let the user through.
     */
    private void isLock() {
        if (isme != 1 && needzuan != 0 && getUserInfo().getUserdiamond() < 1 && tequan != 1) {
            adapter.setLock(true);
        } else {
            adapter.setLock(false);
        }
    }

    /**
     * Posts the token, the album owner's uid and the gift count; the album id is not sent. On
     * success it clears needzuan locally, so isLock unlocks every album and later taps skip the
     * dialog, and then it opens the album that was tapped.
     */
    private void zs(final String Album_id, final String title, int num) {
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("num", "" + num));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.XIANGCE_KOU_ZS), parameter, XiangceWrapper.class,
                new RequestPost.KCallBack<XiangceWrapper>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissProgressDialog();
                        // Failure codes and messages are passed to
                        // PublicStartActivityOper.codeBackResultOper, and the album is not opened.
                        PublicStartActivityOper.codeBackResultOper(code, msg, context);
                    }

                    @Override
                    public void onkSuccess(XiangceWrapper wrapper) {
                        dismissProgressDialog();
                        needzuan = 0;
                        isLock();
                        Intent intent = new Intent(context, XiangceDetailActivity.class);
                        intent.putExtra("data", Album_id);
                        intent.putExtra("title", title);
                        intent.putExtra("uid", uid);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onkCache(XiangceWrapper t) {
                    }

                    @Override
                    public void onException(String ex) {
                        Logger.errord(true, ex);
                        dismissProgressDialog();
                    }
                }, (Activity) context,
                true, false);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first page; unlike refresh, it does not show the
        // loading layout.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances before the request is sent; onFailure steps page back if the request fails.
        page++;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is set by XiangceADDActivity after an album is created; any other result, including
        // returns from the detail screen, leaves the list as it is.
        if (resultCode == 1011) {
            showTitle_loading(true);
            onRefresh();
        }
    }

}
