/*
 * Lets the user send a wish to neighbours, chosen from a server-loaded list or by typing a house
 * number. initView reads the wish count and category id from intent extras, binds the views and
 * registers on EventBus. Network responses then come back as wrapper objects to the
 * onEventMainThread overloads. initData loads the list. Either submit button calls send, and a
 * success status there posts XuyuanSuccessEvent and closes the screen. page is reset or advanced
 * by the pull gestures before each reload, and setValue uses it to choose the pull mode.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.newxunijiating20160926.TarenFamillyDetailActivity;
import com.xj.adapter.recyclerview.XuyuanYaoQingListAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.event.XuyuanSuccessEvent;
import com.xj.model.UserDetail;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.XuyuanYaoqingSendV1Wrapper;
import com.xj.wrapper.XuyuanYaoqingV1Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 许愿
 */
public class XuyuanActivityV1 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2{
  PullToRefreshRecyclerView xRecyclerView;
  EditText menpaiedt;
  Button submit1,submit2;
  private List<UserDetail> dataList = new ArrayList<>();
  private XuyuanYaoQingListAdatpter adapter;
  private int page = 1;
  private int all_page = 0;
  /**
   * wish_num comes from extra "data0" and category_id from "data1". The "0" default is kept only
   * when there is no intent.
   */
  private String wish_num,//愿望数量
      category_id = "0";//种子id

  @Override
  public void initView() {
    setTitleText("许愿");
    if (getIntent() != null){
      // getStringExtra returns null when an extra is absent, so a missing "data1" replaces the "0"
      // default. send then restores "0" when TextUtils.isEmpty reports it empty.
      wish_num=getIntent().getStringExtra("data0");
      category_id=getIntent().getStringExtra("data1");
    }
    // Binding must come before the lines below, because xRecyclerView and the buttons stay null
    // until ButterKnife fills them.
    ButterKnife.bind(this);
    // Registering is what lets both onEventMainThread overloads receive the list response and the
    // send response.
    EventBus.getDefault().register(this);
    xRecyclerView.getRefreshableView().setHasFixedSize(true);
    xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
    xRecyclerView.setOnRefreshListener(this);
    xRecyclerView.setScrollingWhileRefreshingEnabled(true);
    // BOTH allows pull-down to reload page 1 and pull-up to ask for the next page. setValue may
    // narrow this after each load.
    xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
    adapter = new XuyuanYaoQingListAdatpter(xRecyclerView, dataList);
    xRecyclerView.getRefreshableView().setAdapter(adapter);
    initXlistviewLayout(true);
  }

  @Override
  public void event() {
    adapter.setCallBack(new XuyuanYaoQingListAdatpter.CallBack() {
      @Override
      public void headClick(View v, int p,UserDetail userDetail) {
        // Opens the tapped user's family detail, passing that user's uid first and the current
        // user's uid second.
        PublicStartActivityOper.startActivity(context, TarenFamillyDetailActivity.class,
            new String[]{userDetail.getUid(), getUserInfo().getUid()});
      }
    });
    adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        // Passes the tapped position to the adapter's setCk, then redraws only that row.
        adapter.setCk(position);
        adapter.notifyItemChanged(position);
      }
    });
  }

  @OnClick({R.id.submit1,R.id.submit2})
  void click(View v){
    switch (v.getId()){
      case R.id.submit1:
        // A typed house number is sent unchanged as the ids argument.
        String s1=menpaiedt.getText().toString().trim();
        if(TextUtils.isEmpty(s1)){
          showDialog.show("请输入邻居的门牌号");
        }else{
          send(s1);
        }
        break;
      case R.id.submit2:
        if(adapter.getCks().size()==0){
          showDialog.show("请选择邻居帮你实现");
        }else{
          // The keys of getCks are used as indexes into dataList, so they must match the list
          // positions.
          Set<Map.Entry<Integer, Integer>> ckmap = adapter.getCks().entrySet();
          StringBuffer sb=new StringBuffer();
          // Joins the member ids of the selected rows with commas. For example, rows 0 and 2 with
          // member ids 5 and 9 give "5,9,". The order follows the map's iteration order.
          for (Map.Entry<Integer, Integer> data : ckmap) {
            sb.append(dataList.get(data.getKey()).getMember_id()).append(",");
          }
          if(sb.length()>0) {
            // Drops the trailing comma, so "5,9," becomes "5,9".
            sb.deleteCharAt(sb.length() - 1);
          }

          String s2=sb.toString();
          if(TextUtils.isEmpty(s2)){
            showDialog.show("请输入邻居的门牌号");
          }else{
            send(s2);
          }
        }

        break;
    }

  }

  @Override
  public void initData() {
    showTitle_loading(true);
    parameter.clear();
    parameter.add(new RequestParameter("user_token", getToken()));
    volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_YAOQINGLIST),
        "saikeYaoqing", parameter, XuyuanYaoqingV1Wrapper.class, false,
        getClass().getName());
  }

  /**
   * All loading indicators are cleared first, whatever the outcome. A transport error, or any
   * status other than 10000, shows the refresh view instead of data.
   */
  public void onEventMainThread(XuyuanYaoqingV1Wrapper w) {
    ShowContentView();
    SetLoadingLayoutVisibility(false);
    dismissProgressDialog();
    showTitle_loading(false);
    if(w.isError()){
      showRefreshView();
    }else if(w.getStatus()!=10000){
      showRefreshView();
      ToastUtils.show(w.getDesc());
    }else{
      if(page==1){
        // Clearing only on page 1 makes a pull-down replace the list, while later pages append to
        // it.
        adapter.clear();
      }

      if(w.getList()!=null){
        adapter.addLoadMore(w.getList());
      }
      // setValue runs only on success. On failure the pull indicator is not completed here.
      setValue();
    }
  }

  public void send(String ids) {
    // The dialog's false argument goes with a wait that ends when the send response arrives.
    showProgressDialog(context, "请稍候...", false);
    // parameter is shared with initData, so it is cleared before reuse to avoid sending leftover
    // list-request fields.
    parameter.clear();
    if(TextUtils.isEmpty(category_id)){
      category_id="0";
    }
    parameter.add(new RequestParameter("user_token", getToken()));
    parameter.add(new RequestParameter("member_ids", ids));
    parameter.add(new RequestParameter("category_id", category_id+""));
    parameter.add(new RequestParameter("wish_num", wish_num));
    volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUYUAN_SEND),
        "fabuWish", parameter, XuyuanYaoqingSendV1Wrapper.class, false,
        getClass().getName());
  }

  /**
   * On a transport error only the progress dialog is closed, with no message.
   */
  public void onEventMainThread(XuyuanYaoqingSendV1Wrapper w) {
    dismissProgressDialog();
    if(!w.isError()){
      switch (w.getStatus()){
        case 10000:
          ToastUtils.CenterToast("许愿成功", 1, 2);
          // The success event is posted before doFinish, so subscribers learn of the wish while
          // this screen closes.
          EventBus.getDefault().post(new XuyuanSuccessEvent(1,"许愿成功"));
          doFinish();
          break;
        default:
          ToastUtils.show(w.getDesc());
          break;
      }
    }
  }

  @Override
  public void setValue() {
    xRecyclerView.onRefreshComplete();
    if(dataList.size()==0){
      SetEmpty_viewVisibility(true,false,"暂无数据","");
    }else{
      SetEmpty_viewVisibility(false,false,"","");
    }
    // For example, page 1 with all_page 3 keeps BOTH. Page 3 of 3 switches to PULL_FROM_START, so
    // pulling up no longer asks for another page.
    if(page<all_page){
      xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
    }else{
      xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    }
    SetLoadingLayoutVisibility(false);
  }

  @Override
  public void refresh() {
    xRecyclerView.setRefreshing();
  }

  @Override
  public void refreshByNet() {

  }

  @Override
  public void onPullDownToRefresh(PullToRefreshBase refreshView) {
    // A pull-down resets to page 1 before loading, which makes the response handler clear the
    // adapter.
    page = 1;
    initData();
  }

  @Override
  public void onPullUpToRefresh(PullToRefreshBase refreshView) {
    // page is advanced before the request, so the response handler sees the new page number and
    // appends.
    page++;
    initData();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_xuyuan_v1;
  }
}
