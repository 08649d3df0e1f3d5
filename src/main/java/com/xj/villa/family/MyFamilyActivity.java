/*
 * Shows the signed-in user's family members in a paged pull-to-refresh list, and lets the user
 * open a member's villa, end the relationship or enter a home. initData posts the page request
 * tagged myFamily. The answer comes back as a MyFamilyListBean event handled in onEventMainThread,
 * which merges it into dataList and calls setValue to update the list and the empty view. The
 * adapter shares dataList with the activity, so each change to it is followed by
 * notifyDataSetChanged. Entering a home fetches scene info over OkHttp, builds a scene list and
 * starts one of two scene activities.
 */
package com.xj.villa.family;

import android.app.Activity;
import android.content.Intent;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.GsonTools;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.socks.library.KLog;
import com.xj.divineloveparadise.R;
import com.xj.model.MyFamilyItemBean;
import com.xj.model.MyFamilyListBean;
import com.xj.model.SceneInfoModel;
import com.xj.model.VillaSceneTypeBean;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.hisScene.HisVillaScenesActivity;
import com.xj.villa.scene.VillaScenesActivity;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 家人页
 * */
public class MyFamilyActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener{
    /**
     * One-based page number sent with each list request. onRefresh resets it to 1, onLoadMore
     * advances it, and a rejected page steps it back.
     */
    private int page = 1;
    private XListView mListView;
    /**
     * True when the last successful page returned at least one item; setValue uses it to decide
     * whether pull-to-load stays enabled.
     */
    private boolean isLoadMore = false;
    /**
     * This is the same list instance the adapter displays, so it is cleared and refilled in place
     * and never reassigned.
     */
    private List<MyFamilyItemBean> dataList = new ArrayList<>();
    private MyFamilyListAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_family;
    }


    @Override
    public void initView() {
        setTitleText("星屋家人");
        // Registers for the MyFamilyListBean events that deliver list results to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        mListView = (XListView) this.findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until a page comes back non-empty.
        mListView.setPullLoadEnable(false);
        initXlistviewLayout(true);//设置样式
        adapter = new MyFamilyListAdapter(mListView,dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {
        // All three row actions from the adapter are routed through this one listener.
        adapter.setOnItemClickListener(new MyFamilyListAdapter.OnItemClickListener() {
            @Override
            public void onHeadClick(MyFamilyItemBean bean) {
                Intent it_his = new Intent(activity, HisVillaActivity.class);
                // The member's uid is passed as data0 to HisVillaActivity.
                it_his.putExtra("data0", bean.getUid());
                MyFamilyActivity.this.startActivity(it_his);
            }

            @Override
            public void onDissolutionClick(final MyFamilyItemBean info) {
                // leftOnclick is the confirm action that sends the delete request; rightOnclick
                // does nothing.
                showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除家人关系吗？", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String str) {
                        showProgressDialog(MyFamilyActivity.this.context, "请稍后...", true);
                        // parameter is a shared field, so it is cleared before this request is
                        // built.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("uid", info.getUid()));
                        // type is 2 when the member is marked as house owner ("1") and 1
                        // otherwise; for example, houseowner "0" or null sends 1.
                        parameter.add(new RequestParameter("type", "1".equals(info.getHouseowner()) ? "2" : "1"));

                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), parameter,
                                EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                    @Override
                                    public void onkCache(EntityWrapperLy entity) {

                                    }

                                    @Override
                                    public void onkSuccess(EntityWrapperLy entity) {
                                        ToastUtils.CenterToast("已解除",1,0);
                                        dismissProgressDialog();
                                        //删除当前项数据
                                        dataList.remove(info);
                                        // The item is removed locally instead of reloading, so
                                        // page and the rest of the loaded rows stay as they are.
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(int status, String desc) {
                                        ToastUtils.show(desc);
                                        // Every outcome (success, failure and exception) dismisses
                                        // the progress dialog opened before the request.
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onException(String ex) {
                                        Logger.errord(true,ex);
                                        dismissProgressDialog();
                                        ToastUtils.show("操作失败或取消");
                                    }
                                }, (Activity) MyFamilyActivity.this.context, false, false);
                    }

                    @Override
                    public void rightOnclick(String str) {

                    }
                });
            }

            @Override
            public void onIntoHomeClick(MyFamilyItemBean bean) {
                //进入TA的小屋
                if ("1".equals(bean.getHouseowner())) {
                    // Members marked as house owner open their villa through intoHisVilla. For
                    // other members the user's own home is loaded, and the member's uid only picks
                    // the starting floor.
                    intoHisVilla(bean.getUid());
                }else{
                    //进入自己的家
                    intoMyVilla(bean.getUid());
                }
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        // No result is returned here; the response arrives later as a MyFamilyListBean event in
        // onEventMainThread.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_FAMILY_LIST), "myFamily", parameter, MyFamilyListBean.class, false, this.getClass().getName());
    }

    public void onEventMainThread(MyFamilyListBean info) {
        // There are three outcomes. A request error shows the retry view. A status other than
        // 10000 rolls the page back and stops the list animations. Status 10000 merges the page
        // into the list.
        if (info.isError()) {//请求错误
            ShowContentView();
            showRefreshView();
        } else if (info.getStatus() != 10000) {
            // Undoes the increment from onLoadMore. For example, a rejected page 3 leaves page at
            // 2, so the next pull asks for 3 again. Page 1 is never decremented.
            if (page > 1) {
                --page;
            }
            mListView.stopLoadMore();
            mListView.stopRefresh();
            ToastUtils.show(info.getDesc());
        } else {
            // This local list shadows the field; this.dataList is the list the adapter shows.
            List<MyFamilyItemBean> dataList = null;
            dataList = info.getList(); // 更新数据
            // Page 1 replaces the content and later pages append to it. A null list adds nothing.
            if (page == 1) {
                this.dataList.clear();
            }
            if (dataList != null) {
                this.dataList.addAll(dataList);
            }
            // An empty or null page makes setValue turn pull-to-load off; for example, after a
            // page with 10 items it stays on.
            isLoadMore = dataList != null && dataList.size() > 0;
            setValue();
            ShowContentView();
            SetLoadingLayoutVisibility(false);
        }
    }

    @Override
    public void setValue() {
        // Both list animations are stopped first, whatever the data turns out to be.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            // With no items, the empty view replaces the list and load-more is disabled even if
            // isLoadMore is true.
            SetEmpty_viewVisibility(true, true, R.drawable._r2_c2,"您在星屋虚拟家庭还没有家人，不如去看看哪些优质用户可邀请成为家人的吧", "去看看");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            if (isLoadMore) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        // Notifies after the empty-view decision so the list redraws from the updated dataList.
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    protected void emptyBtnClick() {
        finish();
    }

    /**
     * 进入TA的小屋
     * */
    private void intoHisVilla(String uid){
        // Builds the scene-info form for a member's villa. Unlike intoMyVilla, it adds the
        // member's uid to the form.
        String user_token = AppUserHelp.getAppManager().getToken();
        String version = "";
        if (!StringUtil.isEmpty("" + VersionUtils.getVersionCode(context))) {
            version = "" + VersionUtils.getVersionCode(context);
        }
        Map<String,String> map = new HashMap<>();
        map.put("version",version);
        map.put("user_token",user_token);
        map.put("platform","android");
        map.put("sub_type","1");
        map.put("key","5");
        map.put("uid",uid);
        String url = UrlUtils.getUrl("?c=scene&m=getsceneinfo");
        // OkHttp delivers callbacks off the UI thread, so the body is read here while parsing and
        // navigation are posted to the UI thread.
        HttpUtil.sendOkHttpPostRequest(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("ta的房间数据：" +responseData);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //解析数据
                        SceneInfoModel sceneInfo = GsonTools.getGson(responseData, SceneInfoModel.class);
                        // A response that fails to parse, has a status other than 10000 or has no
                        // data is dropped without feedback.
                        if (sceneInfo == null || sceneInfo.getStatus() != 10000 || sceneInfo.getData() == null) {
                            return;
                        }
                        //准备场景列表
                        setHisSceneTypeData(sceneInfo);
                    }
                });

            }
        });

    }

    /**
     * 设置场景类型列表数据
     *
     * @param data 场景信息
     */
    private void setHisSceneTypeData(SceneInfoModel data) {
        // Entries are appended in a fixed order: scenes, then rooms, then floors. Each entry sets
        // one of sceneType, roomId or floorId and leaves the other two at "0". For example, 3
        // scenes, 2 kept rooms and 2 floors give 7 entries, with the floors at positions 5 and 6.
        List<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
        if (data.getData().getBase().getScenelist() != null && data.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean projectBean : data.getData().getBase().getScenelist()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType(projectBean.getKey() + "");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId("0");
                sceneTypeList.add(sceneTypeBean);
            }
        }
        if (data.getData().getRoomlist() != null && data.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean projectBean : data.getData().getRoomlist()) {
                // Rooms whose decorate type is "6" or "7" are left out of the list.
                if (!"6".equals(projectBean.getDecorate_type()) && !"7".equals(projectBean.getDecorate_type())) {
                    VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                    sceneTypeBean.setSceneType("0");
                    sceneTypeBean.setRoomId(projectBean.getDecorate_type());
                    sceneTypeBean.setFloorId("0");
                    sceneTypeList.add(sceneTypeBean);
                }
            }
        }
        // index stays 0 when no floor matches, and when several floors match the last one wins.
        int index = 0;
        if (data.getData().getFloors() != null && data.getData().getFloors().size() > 0) {
            for (SceneInfoModel.DataBean.FloorInfoBean projectBean : data.getData().getFloors()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType("0");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId(projectBean.getFloor_id());
                sceneTypeList.add(sceneTypeBean);

                // Looks for the floor whose lover_id equals the signed-in user's uid.
                if (projectBean.getLover_id().equals(AppUserHelp.getAppManager().getUserInfo().getUid())) {
                    index = data.getData().getFloors().indexOf(projectBean);
                }
            }
        }

        final Intent intent = new Intent(context, HisVillaScenesActivity.class);
        intent.putExtra("sceneTypeList", (Serializable) sceneTypeList);
        // The start position is the matching floor's index plus 11; for example, a match at floor
        // index 2 gives 13.
        int scenePosition = index + 11;
        intent.putExtra("scenePosition", scenePosition);
        // Only this path also passes the owner uid and the whole SceneInfoModel to the scene
        // activity.
        intent.putExtra("sceneUid", data.getData().getBase().getUseruid());
        intent.putExtra("sceneInfo",data);
        startActivity(intent);
    }

    /**
     * 进入自己的家
     * */
    private void intoMyVilla(final String uid){
        // Sends the same request as intoHisVilla but with no uid field. The uid argument is kept
        // only for matching floors in setSceneTypeData.
        String user_token = AppUserHelp.getAppManager().getToken();
        int versionCode = VersionUtils.getVersionCode(MyFamilyActivity.this);
        String version = "";
        if (!StringUtil.isEmpty("" + versionCode)) {
            version = "" + VersionUtils.getVersionCode(MyFamilyActivity.this);
        }
        KLog.d("当前version =" + version);
        Map<String,String> map = new HashMap<>();
        map.put("version",version);
        map.put("user_token",user_token);
        map.put("platform","android");
        map.put("sub_type","1");
        map.put("key","5");

        String url = UrlUtils.getUrl("?c=scene&m=getsceneinfo");
        HttpUtil.sendOkHttpPostRequest(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String responseData = response.body().string();
                KLog.d("别墅场景信息：" +responseData);
                // Parsing and starting the next activity are moved onto the UI thread, as in
                // intoHisVilla.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //解析数据
                        SceneInfoModel sceneInfo = GsonTools.getGson(responseData, SceneInfoModel.class);
                        // A missing, rejected or empty response ends here silently.
                        if (sceneInfo == null || sceneInfo.getStatus() != 10000 || sceneInfo.getData() == null) {
                            return;
                        }
                        //准备场景列表
                        setSceneTypeData(sceneInfo,uid);
                    }
                });
            }
        });
    }

    /**
     * 设置场景类型列表数据
     *
     * @param data 场景信息
     */
    private void setSceneTypeData(SceneInfoModel data, String uid) {
        // Builds the list the same way as setHisSceneTypeData, with two differences. The floor is
        // matched against the given member uid rather than the signed-in user. VillaScenesActivity
        // receives only the list and the start position.
        List<VillaSceneTypeBean> sceneTypeList = new ArrayList<>();
        if (data.getData().getBase().getScenelist() != null && data.getData().getBase().getScenelist().size() > 0) {
            for (SceneInfoModel.DataBean.ScenelistBean projectBean : data.getData().getBase().getScenelist()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType(projectBean.getKey() + "");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId("0");
                sceneTypeList.add(sceneTypeBean);
            }
        }
        if (data.getData().getRoomlist() != null && data.getData().getRoomlist().size() > 0) {
            for (SceneInfoModel.DataBean.RoomlistBean projectBean : data.getData().getRoomlist()) {
                if (!"6".equals(projectBean.getDecorate_type()) && !"7".equals(projectBean.getDecorate_type())) {
                    VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                    sceneTypeBean.setSceneType("0");
                    sceneTypeBean.setRoomId(projectBean.getDecorate_type());
                    sceneTypeBean.setFloorId("0");
                    sceneTypeList.add(sceneTypeBean);
                }
            }
        }
        int index = 0;
        if (data.getData().getFloors() != null && data.getData().getFloors().size() > 0) {
            for (SceneInfoModel.DataBean.FloorInfoBean projectBean : data.getData().getFloors()) {
                VillaSceneTypeBean sceneTypeBean = new VillaSceneTypeBean();
                sceneTypeBean.setSceneType("0");
                sceneTypeBean.setRoomId("0");
                sceneTypeBean.setFloorId(projectBean.getFloor_id());
                sceneTypeList.add(sceneTypeBean);

                if (projectBean.getLover_id().equals(uid)) {
                    index = data.getData().getFloors().indexOf(projectBean);
                }
            }
        }

        final Intent intent = new Intent(context, VillaScenesActivity.class);
        intent.putExtra("sceneTypeList", (Serializable) sceneTypeList);
        // Same offset as the other path: a matching floor at index 0 starts at position 11.
        int scenePosition = index + 11;
        intent.putExtra("scenePosition", scenePosition);
        startActivity(intent);
    }

    @Override
    public void refresh() {
        // Reloads the current page without resetting it to 1.
        initData();
    }

    @Override
    public void onRefresh() {
        // Goes back to the first page, whose answer clears dataList before adding items.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting; onEventMainThread steps back if the server rejects the page.
        ++page;
        initData();
    }
}
