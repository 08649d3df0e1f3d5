/*
 * Runs the neighbour tab: a header of navigation buttons above a paged XListView of RibaoInfo rows
 * fetched from the FAMILLY_RIBAO endpoint. initData posts the current page. Its callback merges
 * the rows into dataList, takes page and all_page from the response and calls setValue. setValue
 * stops the list's spinners, enables pull-to-load only while more pages remain and refreshes the
 * adapter. onRefresh and onLoadMore move page and call initData again, and the failure paths undo
 * a load-more step. Header buttons open search and list screens; taps on rows only offer a login
 * dialog.
 */
package com.xj.activity.newactivity20160315;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newxunijiating.LinjuShhNameSearchActivity;
import com.xj.activity.newxunijiating.MyguanzhuActivity;
import com.xj.activity.newxunijiating.SaikeJiarenActivity;
import com.xj.activity.newxunijiating.SaikeShenghuohaoActivity;
import com.xj.activity.tab2.LinjuSearchActivity;
import com.xj.adapter.Tab2Adapter;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.RibaoInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RibaoWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 邻居 tab2
 */
public class TabFragment2Liulan extends BaseFragmentLy implements
        XListView.IXListViewListener ,View.OnClickListener{

    /**
     * Shared with the adapter, which renders it; callbacks change it in place and then notify.
     */
    private List<RibaoInfo> dataList = new ArrayList<>();
    private XListView mListView;
    private Tab2Adapter adapter;
    private View headView;

    @Override
    public int getLayoutId() {
        return R.layout.tab_fragment2;
    }

    @Override
    public void initView() {
        setBackVisibility(false);
        setTitleText("邻居");
        ShowContentView();
        headView = LayoutInflater.from(context).inflate(R.layout.tab2_headview,null);
        ButterKnife.bind(this,headView);
        mListView = (XListView) findViewById(R.id.xlistview);

        mListView.addHeaderView(headView);

        // With this listener set, pulling down calls onRefresh and pulling up calls onLoadMore.
        mListView.setXListViewListener(this);// 列表监听
        // Load-more stays off until setValue learns another page exists.
        mListView.setPullLoadEnable(false);
        adapter = new Tab2Adapter(mListView, dataList);
        mListView.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    /**
     * page starts at 1 and holds the page last requested or reported by the server. all_page is
     * the server's page count; it stays 0 until a response arrives, which keeps load-more
     * disabled.
     */
    private int page = 1;
    private int all_page = 0;

    @Override
    public void initData() {
        // 设置请求的必要参数 parameter
        showTitle_loading(true);
        // parameter is a field reused across requests, so it is cleared first to keep earlier page
        // values from piling up.
        parameter.clear();
        parameter.add(new RequestParameter("ctype", "4"));// 请求类型
        parameter.add(new RequestParameter("page", "" + page));// 页数

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_RIBAO), parameter,// 请求参数
                RibaoWrapper.class,// 包类型
                new RequestPost.KCallBack<RibaoWrapper>() {// 回调
                    @Override
                    public void onkCache(RibaoWrapper data) {
                        // 缓存
                    }

                    @Override
                    public void onkSuccess(RibaoWrapper data) {
                        // 成功
                      List<RibaoInfo> list   = data.getList();
                      // Checked against the requested page before the response overwrites it: page
                      // 1 replaces the list, while any later page appends.
                      if(page == 1)//刷新 清空
                      {
                          dataList.clear();
                      }
                        // A null list adds nothing, but on page 1 the old rows have already been
                        // cleared.
                        if(list != null)
                        {
                            dataList.addAll(list);
                        }

                        // The server's numbers replace the local counter, so the next onLoadMore
                        // counts on from what the server reported.
                        page = data.getPage();
                        all_page = data.getAll_page();

                        showTitle_loading(false);
                        setValue();// ui赋值
                        ShowContentView();

                        SetLoadingLayoutVisibility(false);

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // 失败
                        ToastUtils.show(strMsg);
                        // Rolls back the increment made by onLoadMore. A failed request for page 3
                        // leaves page at 2, so the next pull asks for page 3 again; page 1 is
                        // never lowered.
                        if (page > 1) page--;
                        showTitle_loading(false);
                        SetLoadingLayoutVisibility(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }

                    @Override
                    public void onException(String strMsg) {
                        // Same rollback as onFailure, but the message is only logged, not shown.
                        Logger.errord(true, strMsg);
                        if (page > 1) page--;
                        showTitle_loading(false);
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();

       // Example: page 2 of all_page 3 enables load-more, while page 3 of 3, or an empty list,
       // disables it.
       if(dataList.size() == 0)
       {
           mListView.setPullLoadEnable(false);
       }else
       {

           if(page < all_page)
           {
               mListView.setPullLoadEnable(true);
           }else
           {
               mListView.setPullLoadEnable(false);
           }

       }

        adapter.notifyDataSetChanged();

        SetLoadingLayoutVisibility(false);
    }


    @Override
    public void event() {
        super.event();

        // Both a tap on a row's head and a tap on the whole row only offer the login dialog; the
        // tapped RibaoInfo and position are not used.
        adapter.setOnItemClick(new Tab2Adapter.CallBackClick() {
            @Override
            public void headclick(RibaoInfo data) {
                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String content) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void leftOnclick(String content) {

                    }
                });

            }
        });

    }

    @Override
    public void onClick(View v) {
         // One Intent is built up front and only its target class is set per case, so ids without
         // a case start nothing.
         Intent  intent = new Intent();

        switch (v.getId()){
            case R.id.search_view:

                intent.setClass(context, LinjuShhNameSearchActivity.class);
                startActivity(intent);
                break;
            //点击跳转到生活号
            case R.id.listbt_sksh:
                intent.setClass(context, SaikeShenghuohaoActivity.class);
                startActivity(intent);
                break;
            //点击跳转到家人
            case R.id.listbt_skjr:
                intent.setClass(context, SaikeJiarenActivity.class);
                startActivity(intent);
                break;
            //点击跳转到我关注的
            case R.id.listbt_wgzdlj:
                intent.setClass(context, MyguanzhuActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_2://邻居搜索
                intent.setClass(context, LinjuSearchActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the success callback clear the list before adding the new rows.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {

        // Advanced before the request so initData sends the next page; the failure callbacks step
        // it back.
        page++;
        initData();
    }
}
