/*
 * Shows the user's free-gift list and loads it lazily. The request runs only once the view exists
 * and the page is visible, whichever of onViewCreated and setUserVisibleHint comes last. getData
 * posts the list request over OkHttp, parses the JSON on the UI thread and fills dataList, which
 * setValue then redraws through MyFreeGiftAdapter. A row's grab button calls getInvitationCode,
 * which asks the server to record a share and opens the share screen with the returned code. The
 * invitation-detail button opens InvitationDetailsActivity for that gift, and onDestroyView stops
 * every countdown the adapter started.
 */
package com.xj.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.InvitationCodeModel;
import com.xj.model.MyFreeGiftModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 我的送礼页面
 */

public class MyFreeGiftFragment extends BaseFragmentLy implements XListView.IXListViewListener{
    private XListView mListView;
    private View headView;
    private MyFreeGiftAdapter adapter;
    private List<MyFreeGiftModel.MyFreeGiftInfoBean> dataList = new ArrayList<>();
    private int page = 1;
    private boolean isLoadMore = false;
    /**
     * These two flags together gate getData. setUserVisibleHint can arrive before onViewCreated,
     * so each callback checks the flag the other one sets.
     */
    private boolean isCreated = false;// 页面是否已创建
    private boolean isVisible = false;// 页面是否可见

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        if (isVisible) {// 当前页面可见，则进行页面的初始化工作
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Runs each time the page becomes visible, so switching back to this page reloads the
        // list.
        if (isVisibleToUser && isCreated) {// 当前页面可见且已经初始化完成，初始化页面数据
            getData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_free_gift;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        // Inflated without a parent; addHeaderView is then called before setAdapter, which older
        // ListView versions require.
        headView = LayoutInflater.from(context).inflate(R.layout.head_my_free_gift, null);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);
        adapter = new MyFreeGiftAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void event() {
        // Grab clicks go to getInvitationCode. Detail clicks pass the gift id, which
        // InvitationDetailsActivity reads as its giftId extra.
        adapter.setOnItemClickListener(new MyFreeGiftAdapter.OnItemClickListener() {
            @Override
            public void onGetClick(MyFreeGiftModel.MyFreeGiftInfoBean data, int position) {
                getInvitationCode(data);
            }

            @Override
            public void onInvitationDetailClick(String id) {
                Intent intent = new Intent(activity, InvitationDetailsActivity.class);
                intent.putExtra("giftId", id);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the list for the current user. The page field only decides, in the response handler,
     * whether the rows replace dataList or extend it.
     */
    private void getData() {
        String tokens = AppUserHelp.getAppManager().getToken();
        String version = "";
        if(!StringUtil.isEmpty(VersionUtils.getVersionCode(getContext())+"")){
            version = VersionUtils.getVersionCode(getContext())+"";
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("version", version);
        paramsMap.put("user_token", tokens);
        paramsMap.put("platform", "android");
        paramsMap.put("sub_type", "1");

        //发送请求
        HttpUtil.sendOkHttpPostRequest("https://app.example/index.php?c=gift&m=mygiftlist", paramsMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so view changes are posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SetLoadingLayoutVisibility(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the background thread, and only the resulting string
                // is passed to the UI thread.
                final String responseData = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyFreeGiftModel model = GsonTools.getGson(responseData, MyFreeGiftModel.class);
                        // A response that cannot be parsed gives a null model; the spinners are
                        // stopped and the list stays as it was.
                        if (model == null) {
                            SetLoadingLayoutVisibility(false);
                            mListView.stopLoadMore();
                            mListView.stopRefresh();
                            return;
                        }
                        // Page 1 replaces all rows, and a higher page appends to them.
                        if(page == 1)
                            dataList.clear();
                        if(model.getList() !=null)
                            dataList.addAll(model.getList());
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }
                });
            }
        });
    }

    private void getInvitationCode(MyFreeGiftModel.MyFreeGiftInfoBean giftInfo) {
        String tokens = AppUserHelp.getAppManager().getToken();
        String version = "";
        if(!StringUtil.isEmpty(VersionUtils.getVersionCode(getContext())+"")){
            version = VersionUtils.getVersionCode(getContext())+"";
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("version", version);
        paramsMap.put("user_token", tokens);
        paramsMap.put("platform", "android");
        paramsMap.put("sub_type", "1");
        // The clicked gift's addressid and id tell the server which share record to add.
        paramsMap.put("addressid", giftInfo.getAddressid());
        paramsMap.put("giftid", giftInfo.getId());
        paramsMap.put("isreset", "0");// 是否重置

        //发送请求
        HttpUtil.sendOkHttpPostRequest("https://app.example/index.php?c=gift&m=addSharerecord", paramsMap, new Callback() {
            // A failed request shows a message, and the user stays on this screen.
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
                        // A null model or missing data shows a retry message instead of opening
                        // the share screen.
                        InvitationCodeModel model = GsonTools.getGson(responseData, InvitationCodeModel.class);
                        if (model == null || model.getData() == null) {
                            ToastUtils.show("获取邀请码失败，请稍后重试");
                            return;
                        }
                        // Every extra except the invitation code comes from the clicked row; the
                        // code comes from this response.
                        Intent intent = new Intent(activity, GiftShareInfoActivity.class);
                        intent.putExtra("goodsImg", giftInfo.getUrl());
                        intent.putExtra("goodsName", giftInfo.getTitle());
                        intent.putExtra("shareUrl", giftInfo.getSurl());
                        intent.putExtra("invitationCode", model.getData().getCode());
                        intent.putExtra("invitationNum", giftInfo.getNum());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        Logger.errord("列表数据：" + dataList.size());
        // An empty list shows the placeholder and turns load-more off; otherwise the placeholder
        // is hidden.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        adapter.notifyDataSetChanged();

        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        page++;
        getData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // adapter is null if initView never ran. Cancelling here stops countdown ticks from
        // writing into rows of a view that no longer exists.
        if (adapter != null){
            adapter.cancelAllTimers();// 移除所有倒计时
        }
    }
}
