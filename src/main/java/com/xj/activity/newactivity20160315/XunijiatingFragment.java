package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.SaikeToutiaoActivity;
import com.xj.activity.newxunijiating.LishangwanglaiActivity;
import com.xj.activity.newxunijiating.QqhActivity;
import com.xj.activity.newxunijiating.SongzhufuActivity;
import com.xj.activity.newxunijiating.XingfuguoActivity;
import com.xj.activity.newxunijiating.YaoqinghanActivity;
import com.xj.activity.newxunijiating.YuanwangshuActivity;
import com.xj.activity.newxunijiating20160926.MyFamillyActivitynew;
import com.xj.activity.skx.SaikexiuDetailActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab2.MonvListActvity;
import com.xj.activity.tab2.ZhizunBaoUserActivity;
import com.xj.activity.tab3.LiuyanActivity;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.tixian.GiftXysTicActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.adapter.recyclerview.XunijiatingFragmentAdatpter_recyv;
import com.xj.chat.RongIMManager;
import com.xj.divineloveparadise.R;
import com.xj.event.RongYunMessageNoReadRefresh;
import com.xj.event.UmengPushMainActivityRefresh;
import com.xj.event.XunijiatingNoReadRefresh;
import com.xj.event.XunijiatingTuijianljNoReadRefresh;
import com.xj.model.XunijiatingMain;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XunijiatingClearHdWrapper;
import com.xj.wrapper.XunijiatingMainWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 虚拟家庭
 */
public class XunijiatingFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {

    private List<XunijiatingMain> dataList = new ArrayList<XunijiatingMain>();
    private PullToRefreshRecyclerView xRecyclerView;
    private XunijiatingFragmentAdatpter_recyv adapter;

    private int page = 1;// 当前页
    private int all_page = 0;// 总页数
    private int chatPosition = -1;

    @Override
    public void initView() {
        setBackVisibility(false);
        setTitleText("虚拟家庭");
        EventBus.getDefault().register(this);
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        adapter = new XunijiatingFragmentAdatpter_recyv(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    public void onEventMainThread(RongYunMessageNoReadRefresh wrapper) {
        int to_uid_sums = 0;
        if (isLogin()) {
            to_uid_sums = MyShared.getInt("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), 0);
        }
        if (chatPosition != -1) {
            if (chatPosition > 0 && chatPosition < dataList.size()) {
                XunijiatingMain xunijiatingMain = dataList.get(chatPosition);
                if (xunijiatingMain.getJump_type() == 9){
                    xunijiatingMain.setAdd_num(to_uid_sums);
                    xunijiatingMain.setContent("您有" + to_uid_sums + "条未读悄悄话");
                    adapter.notifyItemChanged(chatPosition);
                }
            }
        }
    }

    public void onEventMainThread(UmengPushMainActivityRefresh wrapper) {
        if (wrapper.getStatus() == 1) {
            showLoding();
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLogin()) {
            int to_uid_sums = MyShared.getInt("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), 0);
            if (chatPosition != -1) {
                if (chatPosition > 0 && chatPosition < dataList.size()) {
                    XunijiatingMain xunijiatingMain = dataList.get(chatPosition);
                    if (xunijiatingMain.getJump_type() == 9){
                        xunijiatingMain.setAdd_num(to_uid_sums);
                        xunijiatingMain.setContent("您有" + to_uid_sums + "条未读悄悄话");
                        adapter.notifyItemChanged(chatPosition);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        super.event();
        adapter.setOnItemClick(new XunijiatingFragmentAdatpter_recyv.OnItemClick() {
            @Override
            public void itemClick(View view, XunijiatingMain data, int position) {
                if (data.getJump_type() != 9){
                    clearHd(data.getJump_type(), data.getUid(), data.getGuanlian_id());
                    hdOper();
                    data.setAdd_num(0);
                }
                switch (data.getJump_type()) {
                    case 1:
                        //动态详情
                        Intent intent = new Intent(context, DongtaiDetailActivity.class);
                        intent.putExtra("data", data.getGuanlian_id());
                        intent.putExtra("uid", data.getGuanlian_uid());
                        intent.putExtra("position",position);
                        startActivity(intent);
                        break;
                    case 2:
                        //秀详情
                        intent = new Intent(context, SaikexiuDetailActivity.class);
                        intent.putExtra("data", data.getGuanlian_id());
                        startActivity(intent);
                        break;
                    case 4:
                        //关注邻居的动态列表
                        intent = new Intent(context, GuanzhuLinjuDtActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(context, TuijianLinjuActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        //活动详情
                        intent = new Intent(context, HuodongActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        //别人的相册
                        intent = new Intent(context, XiangceActivity.class);
                        intent.putExtra("data", data.getGuanlian_uid());
                        startActivity(intent);
                        break;
                    case 7:
                        //礼物提现申请页面
                        intent = new Intent(context, GiftXysTicActivity.class);
                        startActivity(intent);
                        break;
                    case 8:
                        //他人添加的心愿
                        intent = new Intent(context, TarenwishActivity.class);
                        intent.putExtra("data", data.getGuanlian_uid());
                        startActivity(intent);
                        break;
                    case 9:
                        // 1: 已连接, 2: 断开, 3: 连接中, 4: 网络不可用, 5: 被其他设备踢下线
                        if (RongIMManager.getConnectStatus() == 1) {
                            PublicStartActivityOper.startActivity(context, QqhActivity.class);
                            break;
                        }
                        switch (RongIMManager.getConnectStatus()){
                            case 2:
                                ToastUtils.CenterToast("连接断开,请检查网络并重新登录", 1, 1);
                                break;
                            case 3:
                                ToastUtils.CenterToast("连接中,请稍后...", 1, 1);
                                break;
                            case 4:
                                ToastUtils.CenterToast("网络不可用", 1, 1);
                                break;
                            case 5:
                                showDialog.show("登录提示", "抢登", "确定",
                                        "用户账户在其他设备登录,本机已被踢掉线,是否确定是本人操作？",
                                        new ShowDialog.OperOnClickListener() {
                                            @Override
                                            public void leftOnclick(String info) {
                                                RongIMManager.checkChatLogin();
                                            }

                                            @Override
                                            public void rightOnclick(String info) {
                                            }
                                        });
                                break;
                        }
                        break;
                    case 10:
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, data.getGuanlian_uid());
                        break;
                    case 11:
                        intent = new Intent(context, NewFamilyActivity.class);
                        startActivity(intent);
                        break;
                    case 12:
                        intent = new Intent(context, LiuyanActivity.class);
                        startActivity(intent);
                        break;
                    case 14:
                        intent = new Intent(context, HousingMallActivity.class);
                        startActivity(intent);
                        break;
                    case 15:
                        intent = new Intent(context, ZhiZunbaoGGActivity.class);
                        startActivity(intent);
                        break;
                    case 20:
                        PublicStartActivityOper.startActivity(context, MyFamillyActivitynew.class);
                        break;
                    case 21:
                        PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "https://m.home.example/index.php?c=housework&user_token=" + getToken() + "&cm=android");
                        break;
                    case 22:
                        PublicStartActivityOper.startActivity(context, QqhActivity.class);
                        break;
                    case 23:
                        PublicStartActivityOper.startActivity(context, SaikeToutiaoActivity.class);
                        break;
                    case 24:
                        PublicStartActivityOper.startActivity(context, LishangwanglaiActivity.class);
                        break;
                    case 25:
                        PublicStartActivityOper.startActivity(context, MonvListActvity.class);
                        break;
                    case 26:
                        PublicStartActivityOper.startActivity(context, ZhizunBaoUserActivity.class);
                        break;
                    case 27:
                        PublicStartActivityOper.startActivity(context, XingfuguoActivity.class);
                        break;
                    case 28:
                        PublicStartActivityOper.startActivity(context, YaoqinghanActivity.class);
                        break;
                    case 29:
                        PublicStartActivityOper.startActivity(context, SongzhufuActivity.class);
                        break;
                    case 30:
                        PublicStartActivityOper.startActivity(context, YuanwangshuActivity.class);
                        break;
                }
            }

            @Override
            public void headclick(XunijiatingMain data) {

            }
        });
    }

    private void hdOper() {
        int zhu = MyShared.getInt("XUNIJIATING_HD_SHULIANG", 0);
        if (zhu > 0) {
            MyShared.saveData("XUNIJIATING_HD_SHULIANG", zhu - 1);
            EventBus.getDefault().post(new XunijiatingNoReadRefresh(1, MyShared.getInt("XUNIJIATING_HD_SHULIANG", 0)));
        }
    }

    private void hdAdd(XunijiatingMainWrapper wrapper) {
        MyShared.saveData("XUNIJIATING_HD_SHULIANG", wrapper.getRed_num());
        EventBus.getDefault().post(new XunijiatingNoReadRefresh(1, MyShared.getInt("XUNIJIATING_HD_SHULIANG", 0)));
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * 通知服务器该条目已读
     */
    public void clearHd(int jump_type, String uid, String guanlian_id) {
        try {
            if (isLogin()) {
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("jump_type", jump_type + ""));
                parameter.add(new RequestParameter("uid", uid + ""));
                parameter.add(new RequestParameter("guanlian_id", guanlian_id + ""));
                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUNIJIATING_CLEAR_HD), "savedetailRecord",
                        parameter, XunijiatingClearHdWrapper.class, false, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        if (isLogin()) {
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("code", PhoneUtils.getVersionCode() + ""));
            parameter.add(new RequestParameter("page", page + ""));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUNIJIATING_MAIN_NEW), "shownewIndex", parameter,
                    XunijiatingMainWrapper.class, false, getClass().getName());
        }else {
            ShowContentView();
            showRefreshView();
        }
    }

    public void onEventMainThread(XunijiatingMainWrapper wrapper) {
        if (wrapper.isError()) {
            ShowContentView();
            showRefreshView();
        } else {
            if (wrapper.getStatus() == 10000) {
                hdAdd(wrapper);
                List<XunijiatingMain> list = wrapper.getList();
                int to_uid_sums = MyShared.getInt("NOT_READ_MEG_NUM_" + AppUserHelp.getInstance().getUserInfo().getUid(), 0);
                for (int i = 0; list != null && i < list.size(); i++) {
                    XunijiatingMain xunijiatingMain = list.get(i);
                    if (xunijiatingMain.getJump_type() == 9) {
                        chatPosition = i;
                        xunijiatingMain.setAdd_num(to_uid_sums);
                        xunijiatingMain.setContent("您有" + to_uid_sums + "条未读悄悄话");
                        break;
                    }
                }

                adapter.clear();
                if (list != null) {
                    adapter.addLoadMore(list);
                }
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    public void onEventMainThread(XunijiatingTuijianljNoReadRefresh event) {
        for (int i = 0; i < dataList.size(); i++) {
            XunijiatingMain xunijiatingMain = dataList.get(i);
            if (xunijiatingMain.getJump_type() == 3) {
                if (event.getTotal() == 0) {
                    xunijiatingMain.setAdd_num(0);
                } else {
                    xunijiatingMain.setAdd_num(event.getTotal());
                }
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void setValue() {
        super.setValue();
        xRecyclerView.onRefreshComplete();
        int size = dataList.size();
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void refreshByNet() {
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page += 1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunijiating;
    }
}
