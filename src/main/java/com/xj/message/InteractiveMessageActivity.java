package com.xj.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity.MitoDetailActivity;
import com.xj.activity.newactivity.SingDetailActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.divineloveparadise.R;
import com.xj.model.DynamicMessageInfoBean;
import com.xj.model.FocusModel;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.newdemand.ui.villa.MusicDetailActivity;
import com.xj.saikenew.newdemand.ui.villa.PhotoWallDetailActivity;
import com.xj.utils.HttpUtil;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.villa.hisScene.HisVideoActivity;
import com.xj.wrapper.InteractiveMessageWrapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class InteractiveMessageActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private InteractiveMessageAdapter adapter;
    private int page = 1;
    private boolean isLoadMore = false;
    private List<DynamicMessageInfoBean> dataList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive_message;
    }

    @Override
    public void initView() {
        setTitleText("互动消息");
        rightImg.setImageResource(R.mipmap.icon_search_friend);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FindManActivity.class);
                startActivity(intent);
            }
        });
        initXlistviewLayout(true);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setDivider(null);
        mListView.setPullLoadEnable(false);
        adapter = new InteractiveMessageAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        adapter.setOnItemClickListener(new InteractiveMessageAdapter.OnItemClickListener() {

            @Override
            public void onVoiceClick(String loveuid, String mesId, boolean findSelf) {
                Intent intent = new Intent();
                intent.putExtra("data0", loveuid);
                intent.putExtra("data1", mesId);
                if(findSelf == true){
                    intent.setClass(context, MusicDetailActivity.class);
                }else {
                    intent.setClass(context, SingDetailActivity.class);
                }
                startActivity(intent);
            }

            @Override
            public void onPictureClick(DynamicMessageInfoBean data, boolean findSelf) {
                Intent intent = new Intent();
                intent.putExtra("data1", data.getData().get(0).getMid());
                if (findSelf == true) {
                    intent.putExtra("data0", data.getSelfuid());
                    intent.setClass(context, PhotoWallDetailActivity.class);
                } else {
                    intent.putExtra("data0", data.getLoveuid());
                    intent.setClass(context, MitoDetailActivity.class);
                }
                startActivity(intent);
            }

            @Override
            public void onVideoClick(DynamicMessageInfoBean data) {
                Intent intent = new Intent(context, HisVideoActivity.class);
                intent.putExtra("data0", data.getLoveuid());
                intent.putExtra("data1", "9");
                startActivity(intent);
            }

            @Override
            public void onArgeeClick(DynamicMessageInfoBean data,int position) {
                agree(data.getMes_id(),data.getId(),position);
            }

            @Override
            public void onRefuseClick(DynamicMessageInfoBean data,int position) {
                refuse(data.getMes_id(),data.getId(),position);
            }

            @Override
            public void onFocusClick(DynamicMessageInfoBean data, int position) {
                sendFocusRequest(data.getLoveuid(),data.getId(),position);
            }

            @Override
            public void onHeaderClick(String uid) {
                if(AppUserHelp.getAppManager().getUserInfo().getUid().equals(uid)){//自己
                    //跳转到自己的个人中心
                    PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                }else {
                    //跳转到其它人的个人中心
                    Intent intent = new Intent(activity, HisVillaActivity.class);
                    intent.putExtra("data0", uid);
                    startActivity(intent);
                }
            }

            @Override
            public void onReturnVisit(String uid) {
                Intent intent = new Intent(activity, HisVillaActivity.class);
                intent.putExtra("data0",uid);
                startActivity(intent);
            }
        });
    }

    private void agree(String mesId,String id, final int position){
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("mes_id", mesId));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", VersionUtils.getVersionCode(this) + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.AGREE_YAOQING), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

            @Override
            public void onkSuccess(EntityWrapperLy wrapper) {
                ToastUtils.CenterToast("已同意",1,2);
                dismissProgressDialog();
                sendRead(id,position);
            }

            @Override
            public void onkCache(EntityWrapperLy data) {

            }

            @Override
            public void onFailure(int flag, final String str) {
                Logger.errord(true, flag + "");
                dismissProgressDialog();
                if(flag != 30004){
                    showDialog.show(str);
                }else {
                    showDialog.show("温馨提示", "先逛逛", "立即购置", str, new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String s) {
                            context.startActivity(new Intent(context, HousingMallActivity.class));
                        }
                        @Override
                        public void leftOnclick(String s) {
                        }
                    });
                }
            }

            @Override
            public void onException(String e) {
                Logger.errord(true, e);
                dismissProgressDialog();
                ToastUtils.show("操作失败或取消");
            }
        }, (Activity) context, false, false);
    }

    private void sendRead(final String mid,final int position){
        String token = AppUserHelp.getAppManager().getToken();
        String versionId = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("platform","android");
        paramsMap.put("sub_type","1");
        paramsMap.put("user_token",token);
        paramsMap.put("version",versionId);
        paramsMap.put("mid",mid);
        HttpUtil.sendOkHttpPostRequest("http://app.example/index.php?c=message&m=updatemessagereadstatus", paramsMap, new okhttp3.Callback(){

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (position < dataList.size() && mid != null && mid.equals(dataList.get(position).getId())) {
                            dataList.get(position).setRead(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    private void refuse(String mesId,String id, final int position){
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("mes_id", mesId));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.refuse_YAOQING), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

            @Override
            public void onkSuccess(EntityWrapperLy wrapper) {
                ToastUtils.CenterToast("已拒绝",1,2);
                dismissProgressDialog();
                sendRead(id,position);
            }

            @Override
            public void onkCache(EntityWrapperLy data) {

            }

            @Override
            public void onFailure(int flag, String str) {
                Logger.errord(true, flag + "");
                ToastUtils.show(str);
                dismissProgressDialog();
            }

            @Override
            public void onException(String e) {
                Logger.errord(true, e);
                dismissProgressDialog();
                ToastUtils.show("操作失败或取消");
            }
        }, (Activity) context, false, false);
    }

    private void sendFocusRequest(String uid,String mid,final int position) {
        String token = AppUserHelp.getAppManager().getToken();
        String versionId = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("platform","android");
        paramsMap.put("sub_type","1");
        paramsMap.put("user_token",token);
        paramsMap.put("version",versionId);
        paramsMap.put("visitor_uid",uid);
        HttpUtil.sendOkHttpPostRequest("http://app.example/index.php?c=visitor&m=add", paramsMap, new okhttp3.Callback(){

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FocusModel model = new Gson().fromJson(responseData,FocusModel.class);
                        if(model.getGz_status() == 1 || model.getGz_status() == 3){
                            //关注成功
                            ToastUtils.show(model.getDesc());
                            sendRead(mid,position);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    public void initData() {
        String versionId = StringUtil.isEmpty(VersionUtils.getVersionCode(this) + "") ? "" : VersionUtils.getVersionCode(this) + "";
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", versionId));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("menutype", "2"));
        parameter.add(new RequestParameter("pagesize", "10"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPTOP_COURIER), parameter, InteractiveMessageWrapper.class, new RequestPost.KCallBack<InteractiveMessageWrapper>() {
            @Override
            public void onkSuccess(InteractiveMessageWrapper wrapper) {
                List<DynamicMessageInfoBean> dateList = wrapper.getData();
                if (page == 1) {
                    dataList.clear();
                }
                if (dateList != null) {
                    dataList.addAll(dateList);
                }
                if (dateList != null && dateList.size() >= 10) {
                    isLoadMore = true;
                } else {
                    isLoadMore = false;
                }
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(InteractiveMessageWrapper data) {

            }

            @Override
            public void onFailure(int flag, String str) {
                ToastUtils.show(str);
                if (page > 1) {
                    page--;
                }
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onException(String e) {
                Logger.errord(true, e);
                if (page > 1) {
                    page--;
                }
                showTitle_loading(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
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
        initData();
    }

    @Override
    public void refreshByNet() {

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
}
