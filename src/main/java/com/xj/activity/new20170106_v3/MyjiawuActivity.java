/*
 * Shows a paged list of messages whose type comes from the launching intent, in a pull-to-refresh
 * RecyclerView, and opens a detail screen picked by each item's message type when it is tapped.
 * initView reads the type, binds the views and registers for EventBus events. initData posts the
 * token, type and page number, and the reply comes back as a MyJiawushiWrapper to
 * onEventMainThread. That handler replaces or appends items and then calls setValue, which ends
 * the refresh, toggles the empty view and sets which pull directions are allowed. Pull-down and
 * refresh reset page to 1 before requesting; pull-up increments it first.
 */
package com.xj.activity.new20170106_v3;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.yuwangshu161206_V2.LiuyanDetailActivity20161229;
import com.xj.adapter.recyclerview.MyJiawushiAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.model.Tab2MsgItem;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyJiawushiWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyjiawuActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_myjiawu;
    }
    private List<Tab2MsgItem> dataList=new ArrayList<>();
    private MyJiawushiAdatpter adapter;
    @BindView(R.id.list) PullToRefreshRecyclerView xRecyclerView;

    /**
     * page is 1-based and is the page asked for next; all_page stays 0 until the first successful
     * reply sets it.
     */
    private int page=1;
    private int all_page=0;
    @Override
    public void refreshByNet() {}
    private String mes_type;
    @Override
    public void initView() {
        setTitleText("家务事");
        // A missing "data0" extra leaves mes_type null, which initData sends as the text "null"
        // through string concatenation.
        mes_type=getIntent().getStringExtra("data0");
        ButterKnife.bind(this);
        // Registration is what lets onEventMainThread receive the wrapper posted for the request
        // made in initData.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);// 在刷新的同时允许滑动
        // Starts with both directions enabled; setValue narrows this to pull-down only once the
        // last page is reached.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);//都能刷新
        adapter = new MyJiawushiAdatpter( xRecyclerView,dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int postion) {
                // 按消息类型跳转到对应页面
                switch (dataList.get(postion).getMes_type()) {
                    // Type 1 passes the item's mes_about and its position as a string; type 2
                    // passes mes_about as "data"; type 7 passes the floors list, the current
                    // user's uid and the constant 6; type 8 passes the item's uid. Any other type
                    // does nothing on tap.
                    case 1:
                        PublicStartActivityOper.startActivity(context, LiuyanDetailActivity20161229.class,dataList.get(postion).getMes_about(),postion+"");
                        break;
                    case 2://家务事
                        Intent i2 = new Intent(context, JiawushiActivity.class);
                        i2.putExtra("data",dataList.get(postion).getMes_about());
                        startActivity(i2);
                        break;
                    case 7:
                        Intent i3 = new Intent(context, FamilyDetaiActvityV3.class);
                        i3.putStringArrayListExtra("data0",dataList.get(postion).getFloors());
                        i3.putExtra("data1", getUserInfo().getUid());
                        i3.putExtra("data2", 6);
                        startActivity(i3);
                        break;
                    case 8:
                        PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class,dataList.get(postion).getUid());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("mes_type", ""+mes_type));
        parameter.add(new RequestParameter("page", ""+page));
        // The class name is the request tag, so requests can be cancelled by class, as
        // NewFangkeActivityDialog.finish does for its own.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MSG_ALL_LIST),"getMessContent", this.parameter,MyJiawushiWrapper.class,false,getClass().getName());
    }
    public void onEventMainThread(MyJiawushiWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);
        // A transport error and a status other than 10000 both show the refresh view; only the
        // status case shows the server's desc as a toast.
        if(wrapper.isError()){
            showRefreshView();
        }else{
            if(wrapper.getStatus()!= 10000){
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }else{
                // Clearing on page 1 makes pull-down and refresh replace the list instead of
                // appending a second copy of the first page.
                if (page == 1) {
                    adapter.clear();
                }
                all_page=wrapper.getAll_page();
                // A null list adds nothing, but setValue still runs so the refresh spinner stops.
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }
                setValue();
            }
        }
    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // dataList is the list handed to the adapter, so its size decides whether the empty-state
        // message is shown.
        if (dataList.size()==0) {
            SetEmpty_viewVisibility(true,false,"你还没有收到任何家务事的相关信息哦，赶紧多去家务事板块活跃活跃吧","");
        }else{
            SetEmpty_viewVisibility(false,false,"","");
        }

        // With all_page 3, page 2 keeps BOTH and page 3 switches to PULL_FROM_START, so no request
        // for page 4 can be made; if all_page is 0, only pull-down remains.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        page=1;
        initData();
    }
    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page=1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        page++;
        initData();
    }
}
