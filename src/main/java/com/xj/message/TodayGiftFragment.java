/*
 * Shows a list of today's gifts and, after the user picks a delivery address for one, requests an
 * invitation code and opens a share screen with it. The gift list loads lazily. onViewCreated and
 * setUserVisibleHint each record a flag, and getData runs only once the view exists and the
 * fragment is visible. Network callbacks arrive off the main thread, so each one posts to the UI
 * thread before it touches dataList or the list view. Tapping a gift stores it in selectGiftInfo
 * and starts the address screen for a result. onActivityResult then passes the chosen address and
 * the stored gift to getInvitationCode.
 */
package com.xj.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.ly.utils.GsonTools;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.divineloveparadise.R;
import com.xj.model.InvitationCodeModel;
import com.xj.model.TodayGiftModel;
import com.xj.newMvp.AddressActivity;
import com.xj.newMvp.Entity.AddressManagerEntity;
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

public class TodayGiftFragment extends BaseFragmentLy implements XListView.IXListViewListener {

    /**
     *地址管理返回码
     */
    private static final int ADDRESS_REQUEST_CODE = 1;
    private View headView;
    private XListView mListView;
    private TodayGiftAdapter adapter;
    /**
     * The adapter receives this same list instance, so it is changed in place with clear and
     * addAll and never replaced, followed by a redraw through setValue.
     */
    private List<TodayGiftModel.ToadyGiftInfoBean> dataList = new ArrayList<TodayGiftModel.ToadyGiftInfoBean>();
    /**
     * When this is 1, the next response replaces the list; higher values make it append. onRefresh
     * resets it and onLoadMore increments it.
     */
    private int page = 1;
    /**
     * Set to true when the last response held at least 10 gifts.
     */
    private boolean isLoadMore = false;
    /**当前选中*/
    private TodayGiftModel.ToadyGiftInfoBean selectGiftInfo;

    /**
     * Set in onViewCreated and used with isVisible so that the first fetch waits for both the view
     * and visibility.
     */
    private boolean isCreated = false;// 界面是否已创建完成
    private boolean isVisible = false;// 是否可见状态

    /**懒加载代码begin*/
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreated = true;
        // If the visibility hint arrived before the view existed, the deferred load runs here
        // instead.
        if (isVisible) {
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // 可见的，并且已经创建完成了
        if (isCreated && isVisible){
            getData();
        }
    }
    /**懒加载代码end*/

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        headView = LayoutInflater.from(context).inflate(R.layout.head_today_gift, null);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Pull-up loading starts disabled, so only pull-down refresh is active.
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);
        // The adapter shares dataList with this fragment, so any change to the list shows after
        // notifyDataSetChanged.
        adapter = new TodayGiftAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        // This relies on the adapter created in initView, so it has to run after initView.
        adapter.setOnItemClickListener(new TodayGiftAdapter.OnItemClickListener() {
            @Override
            public void onGetClick(TodayGiftModel.ToadyGiftInfoBean itemData, int position) {
                // The tapped gift is kept across the address-screen round trip so that
                // onActivityResult knows which gift the address is for.
                selectGiftInfo = itemData;
                Intent intent = new Intent(context, AddressActivity.class);
                startActivityForResult(intent, ADDRESS_REQUEST_CODE);
            }
        });
    }

    /**
     * 获取今日礼物列表
     */
    private void getData() {
        final String user_token = AppUserHelp.getAppManager().getToken();
        String versionStr = VersionUtils.getVersionCode(getContext())+"";
        if (!StringUtil.isEmpty(versionStr)) {
            versionStr = VersionUtils.getVersionCode(getContext())+"";
        }else {
            versionStr = "";
        }
        // Form fields posted for the gift list. The platform and sub_type values are fixed.
        Map<String,String> requestParams = new HashMap<>();
        requestParams.put("version",versionStr);
        requestParams.put("user_token",user_token);
        requestParams.put("platform","android");
        requestParams.put("sub_type","1");
        HttpUtil.sendOkHttpPostRequest("https://app.service.example/index.php?c=gift&m=giftlist", requestParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure, the loading layout and both pull indicators are stopped on the UI
                // thread, and the current list is left unchanged.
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
                // The body is read on the background thread because reading it is I/O and can be
                // done only once. Only the resulting string is passed to the UI thread.
                final String responseData = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TodayGiftModel todayGiftModel = GsonTools.getGson(responseData, TodayGiftModel.class);
                        // A response that doesn't parse into a model ends the loading state
                        // without touching the current rows.
                        if (todayGiftModel == null) {
                            SetLoadingLayoutVisibility(false);
                            mListView.stopLoadMore();
                            mListView.stopRefresh();
                            return;
                        }
                        // Page 1 replaces the list, for example after a pull-to-refresh. Later
                        // pages append to it.
                        if (page == 1){
                            dataList.clear();
                        }
                        if (todayGiftModel.getList()!=null){
                            dataList.addAll(todayGiftModel.getList());
                        }
                        // A page of 10 or more items means more may follow. For example, 10 items
                        // sets true, while 9 items or a missing list sets false.
                        if (todayGiftModel.getList()!=null && todayGiftModel.getList().size() >= 10) {
                            isLoadMore = true;
                        } else {
                            isLoadMore = false;
                        }
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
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
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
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
        // A refresh starts again from the first page, so the response replaces the list instead of
        // appending.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before fetching so that the response is appended after the current
        // rows.
        page++;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_gift;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only after initView has run, so the check keeps teardown from failing
        // when the view was never built.
        if (adapter!=null){
            //取消所有定时器
            adapter.cancelAllTimers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address screen started in event() is handled. A
        // cancelled pick does nothing.
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            if (data!=null){
                String addressInfo = data.getStringExtra("addressInfo");
                if (!TextUtils.isEmpty(addressInfo)){
                    Gson gson = new Gson();
                    // The address screen returns the chosen address as JSON in the addressInfo
                    // extra, and only its address_id is used here.
                    final AddressManagerEntity.Data  selectAddressInfo= gson.fromJson(addressInfo, AddressManagerEntity.Data.class);
                    // Without a remembered gift there is nothing to request a code for, so the
                    // result is ignored.
                    if (selectGiftInfo!=null){
                        getInvitationCode(selectAddressInfo.getAddress_id(),selectGiftInfo);
                    }
                }
            }
        }
    }

    /**
     *
     * 获取邀请码
     */
    private void getInvitationCode(String addressId, final TodayGiftModel.ToadyGiftInfoBean selectGiftInfo) {
        final String user_token = AppUserHelp.getAppManager().getToken();
        String versionStr = VersionUtils.getVersionCode(getContext())+"";
        if (!StringUtil.isEmpty(versionStr)) {
            versionStr = VersionUtils.getVersionCode(getContext())+"";
        }else {
            versionStr = "";
        }
        Map<String,String> requestParams = new HashMap<>();
        requestParams.put("version",versionStr);
        requestParams.put("user_token",user_token);
        requestParams.put("platform","android");
        requestParams.put("sub_type","1");
        requestParams.put("addressid",addressId);
        requestParams.put("giftid",selectGiftInfo.getId());
        requestParams.put("isreset","0");
        HttpUtil.sendOkHttpPostRequest("https://app.service.example/index.php?c=gift&m=addSharerecord", requestParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show("获取邀请码失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InvitationCodeModel invitationCodeModel = GsonTools.getGson(responseData, InvitationCodeModel.class);
                        // A reply that fails to parse and a reply without data are both treated as
                        // failure.
                        if (invitationCodeModel == null || invitationCodeModel.getData() == null) {
                            ToastUtils.show("获取邀请码失败");
                            return;
                        }
                        Intent intent = new Intent(activity,GiftShareInfoActivity.class);
                        intent.putExtra("goodsImg",selectGiftInfo.getUrl());
                        intent.putExtra("goodsName",selectGiftInfo.getTitle());
                        intent.putExtra("shareUrl",selectGiftInfo.getSurl());
                        intent.putExtra("invitationCode",invitationCodeModel.getData().getCode());
                        intent.putExtra("invitationNum",selectGiftInfo.getNum());
                        startActivity(intent);
                    }
                });

            }
        });
    }
}
