/*
 * Shows a paged, pull-to-refresh list of the wish invitations the user has received, and lets the
 * user help complete one. initData posts the token and current page; the reply arrives on the main
 * thread as a MyReceivedInviterRecordWrapper event. Page 1 replaces the list and later pages
 * append to it. setValue then allows pull-up only while more pages remain. When a
 * HelpTarenWishEvent arrives, the matching record is marked finished, and a dialog picked at
 * random offers either the helper's album or a private chat, using the uid and username stored
 * just before.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.adapter.recyclerview.MyReceivedInviterRecordAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.MyInviterRecord;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyReceivedInviterRecordWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Implementing OnRefreshListener2 sends a pull-down to onPullDownToRefresh and a pull-up to
 * onPullUpToRefresh.
 */
public class MyReceivedInviteRecordActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2{

    /**
     * Assigned by the generated binding during ButterKnife.bind in initView; it is null before
     * that call.
     */
    PullToRefreshRecyclerView xRecyclerView;


    /**
     * Handed to the adapter at construction; setValue and the finish handler read it directly by
     * index.
     */
    private List<MyInviterRecord> dataList = new ArrayList<>();
    private MyReceivedInviterRecordAdatpter adapter;

    /**
     * 1-based page sent with each request: reset to 1 on pull-down, incremented on pull-up.
     */
    private int page = 1;
    /**
     * Total page count from the last successful reply, compared with page in setValue.
     */
    private int all_page = 0;
    /**
     * Copied from the matched record in the finish handler before randomOper, so the dialog
     * callbacks can read them later.
     */
    private String uid,username;

    @Override
    public void initView() {
        setTitleText("我收到的许愿列表");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        //设置布局管理器
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with both directions enabled; setValue narrows this to pull-down once the last
        // page is loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        // 创建适配器
        adapter = new MyReceivedInviterRecordAdatpter(xRecyclerView,dataList);
        // 设置适配器
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);

    }

    @Override
    public void event() {
        // The head click opens the inviter's profile screen. The button opens the help dialog with
        // wish id, category id and invite id, in that order.
        adapter.setCallBack(new MyReceivedInviterRecordAdatpter.CallBack() {
            @Override
            public void headClick(View view, int position, MyInviterRecord object) {
                PublicStartActivityOper.startActivity(context,TarenLiulanActivity.class,new String[]{object.getInvite_uid()});
            }

            @Override
            public void btClick(View view, int position, MyInviterRecord object) {
                //帮TA完成
                PublicStartActivityOper.startActivity(context, HelpTaWishActivityDialog.class,
                        new String[]{object.getWish_id(),object.getCategory_id(),object.getInvite_id()});
            }
        });
    }

    @Override
    public void initData() {
        showTitle_loading(true);
        // The shared parameter list is cleared first so parameters from an earlier request do not
        // pile up.
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("page",page + ""));
        // The token and page are sent. The result comes back as a MyReceivedInviterRecordWrapper event,
        // handled below.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_RECEIVED_INVITER_WISH), "myInviteRecord", parameter, MyReceivedInviterRecordWrapper.class, false, this.getClass()
                .getName());
    }

    /**
     * Only the first record whose wish id equals the event object's string is updated, because of
     * the break. Only that row is redrawn. Any exception, such as a null wish id, is caught and
     * printed, so the screen stays as it was.
     */
    public void onEventMainThread(HelpTarenWishEvent event){
        try {
            for (int i=0;i<dataList.size();i++){
                if (dataList.get(i).getWish_id().equals(event.getObject().toString())){
                    dataList.get(i).setHad_finsh(1);
                    adapter.notifyItemChanged(i);
                    uid=dataList.get(i).getUid();
                    username=dataList.get(i).getUser_name();
                    Logger.errord(uid+","+username);
                    randomOper();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void randomOper() {
        //两种提示  有愿望实现了 获得私聊机会|| 有愿望实现了，可以来看照片哦
        int randomValue = new Random().nextInt(20);
        if (randomValue%2==0){
            showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你可以偷偷的看我私房照片哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String input1) {
                    // Opens the album screen with the stored uid as "data" and 1 as "data1".
                    Intent intent = new Intent();
                    intent.setClass(context, XiangceActivity.class);
                    intent.putExtra("data", uid + "");
                    intent.putExtra("data1", 1);
                    startActivity(intent);
                }
                @Override
                public void leftOnclick(String input1) {
                }
            });
        }else{
            showDialog.show("温馨提示", "残忍拒绝", "马上去", "为感谢您帮我实现了愿望,你获得了一次与我悄悄话畅聊的机会哦~", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String input1) {
                    RongIM.getInstance().startPrivateChat(context, uid + "", username + "");
                }
                @Override
                public void leftOnclick(String input1) {
                }
            });
        }
    }

    /**
     * The loading indicators are hidden whatever the outcome. An error shows the refresh view, and
     * a status other than 10000 also shows the server's description. On success, page 1 clears the
     * adapter before adding rows, and a null list adds nothing.
     */
    public void onEventMainThread(MyReceivedInviterRecordWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        if (wrapper.isError()) {
            showRefreshView();
        }else if (wrapper.getStatus()!= 10000){
            showRefreshView();
            ToastUtils.show(wrapper.getDesc());
        } else{
            if (page == 1)
                adapter.clear();
            if (wrapper.getList()!=null)
                adapter.addLoadMore(wrapper.getList());
            all_page = wrapper.getAll_page();
            setValue();
        }
    }

    @Override
    public void setValue() {
        // Ends the pull animation and shows the empty view when no rows exist. For example, page 2
        // of all_page 3 keeps BOTH, while page 3 of 3 allows pull-down only.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0)
            SetEmpty_viewVisibility(true,false,"暂无数据","");
        else
            SetEmpty_viewVisibility(false,false,"","");
        // 还有更多页时允许上拉加载，否则只允许下拉刷新
        if (page < all_page)
            xRecyclerView.setMode(
                    PullToRefreshBase.Mode.BOTH);
        else
            xRecyclerView.setMode(
                    PullToRefreshBase.Mode.PULL_FROM_START);
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
        // Reloads the current page without resetting it.
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes the reply handler clear the old rows.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is incremented before the request, so the reply is appended rather than
        // replacing the list.
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_reeceived_inviterrecord;
    }
}
