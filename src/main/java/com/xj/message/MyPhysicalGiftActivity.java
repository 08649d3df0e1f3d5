/*
 * Lists the user's physical gifts in a paged, pull-to-refresh XListView and lets each row either
 * urge shipping or show logistics. initData sends the token, platform, version and current page
 * through the base class's requestPost. On success, each page is merged into dataList, the list
 * given to the adapter, and setValue then updates the empty view, the load-more switch and the
 * adapter. onRefresh resets to page 1 and onLoadMore moves to the next page before reloading,
 * while failures move page back. The adapter's listener sends a row's button to rushDelivery or
 * checkLogistics; each of them posts the gift id and shows the answer in a dialog on the UI
 * thread.
 */
package com.xj.message;

import android.app.Activity;

import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.CheckLogisticsInfoModel;
import com.xj.model.MyPhysicalGiftModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyPhysicalGiftWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的实物礼品
 */

public class MyPhysicalGiftActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    /**
     * page is the 1-based page number sent with each list request; isLoadMore records whether the
     * last page was full, meaning more pages may exist.
     */
    private XListView mListView;
    private MyPhysicalGiftAdapter adapter;
    private int page = 1;
    private boolean isLoadMore = false;
    private List<MyPhysicalGiftModel> dataList = new ArrayList<>();

    @Override
    public void initView() {
        setTitleText("我的实物礼品");
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until a page comes back with at least ten items.
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);
        // The adapter is built on dataList, and later changes to the list are shown through
        // notifyDataSetChanged in setValue.
        adapter = new MyPhysicalGiftAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        // The adapter chooses which callback fires from the gift's status, so this listener only
        // maps each action to its request.
        adapter.setOnItemClickListener(new MyPhysicalGiftAdapter.OnItemClickListener() {
            @Override
            public void onLogisticsClick(MyPhysicalGiftModel data) {
                checkLogistics(data.getId());
            }

            @Override
            public void onGetClick(MyPhysicalGiftModel data) {
                rushDelivery(data.getId());
            }
        });
    }

    /**
     * 催发货
     */
    private void rushDelivery(String fid) {
        String token = AppUserHelp.getAppManager().getToken();
        String version = (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(activity))) ? "" + VersionUtils.getVersionCode(activity) : "";
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("version", version);
        jsonParams.put("user_token", token);
        jsonParams.put("platform", "android");
        jsonParams.put("sub_type", "1");
        jsonParams.put("fid", fid);
        HttpUtil.sendOkHttpPostRequest("https://api.example/index.php?c=gift&m=givemegift", jsonParams, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing the response releases its connection, because the body is never
                // consumed.
                response.close();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showDialog.show("已收到您的催货通知，正在紧急火燎的打包出库，请耐心等待！", false, new ShowDialog.OperOneOnClickListener() {
                            @Override
                            public void onclick(String text) {

                            }
                        });

                    }
                });
            }
        });
    }


    /**
     * 查看物流
     */
    private void checkLogistics(String fid) {
        String token = AppUserHelp.getAppManager().getToken();
        String version = (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(activity))) ? "" + VersionUtils.getVersionCode(activity) : "";
        Map<String, String> jsonParams = new HashMap<String, String>();
        jsonParams.put("version", version);
        jsonParams.put("user_token", token);
        jsonParams.put("platform", "android");
        jsonParams.put("sub_type", "1");
        jsonParams.put("fid", fid);
        HttpUtil.sendOkHttpPostRequest("https://api.example/index.php?c=gift&m=shippinginfo", jsonParams, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null parse result, for example from an empty body, shows a failure
                        // toast instead of the dialog.
                        CheckLogisticsInfoModel model = GsonTools.getGson(responseData, CheckLogisticsInfoModel.class);
                        if (model == null) {
                            ToastUtils.show("获取物流信息失败");
                            return;
                        }
                        showDialog.show("物流公司：" + model.getExpressname() + "\n物流单号：" + model.getExpressno(), false, new ShowDialog.OperOneOnClickListener() {
                            @Override
                            public void onclick(String text) {

                            }
                        });

                    }
                });
            }
        });
    }

    @Override
    public void initData() {
        // The shared parameter list is cleared first so each request carries only the current
        // token, version and page.
        String version = (StringUtil.isEmpty("" + VersionUtils.getVersionCode(this)) ? "" : "" + VersionUtils.getVersionCode(this));
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", version));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_PHYSICAL_GIFT), parameter, MyPhysicalGiftWrapper.class, new RequestPost.KCallBack<MyPhysicalGiftWrapper>() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ToastUtils.show(strMsg);
                // If a load-more from page 2 to page 3 fails, page drops back to 2, so the next
                // load-more asks for page 3 again; page never drops below 1.
                if (page > 1) {
                    page--;
                }
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onkSuccess(MyPhysicalGiftWrapper data) {
                // The returned list may be null, in which case nothing is added and load-more is
                // turned off.
                List<MyPhysicalGiftModel> list = data.getData();
                // Page 1 replaces the list's contents, and every later page appends to it.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                // A full page holds ten items: 10 returned turns load-more on, 7 turns it off.
                if (list != null && list.size() >= 10) {
                    isLoadMore = true;
                } else {
                    isLoadMore = false;
                }
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }


            @Override
            public void onException(String ex) {
                // Same page rollback and indicator stop as onFailure, but the loading layout is
                // not hidden here.
                Logger.errord(true, ex);
                if (page > 1) {
                    page--;
                }
                showTitle_loading(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            // Cached results are ignored, and only fresh responses update the list.
            @Override
            public void onkCache(MyPhysicalGiftWrapper data) {

            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        // Both indicators are stopped whether a refresh or a load-more started the request.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the empty view with the physical-gift icon and keeps load-more off.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, R.mipmap.icon_physical, "您还没有相关的实物礼物哦", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (isLoadMore) {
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
        // Reloads the current page without resetting it to 1.
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    /**
     * Advances the page before loading; a failed request rolls it back.
     */
    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        // Reuses a shared layout, which must contain a view with the xlistview id.
        return R.layout.activity_family_dynamic;
    }
}
