/*
 * Shows a paged list of Yaoqinghan records loaded from the server, with pull-to-refresh and
 * load-more. Refresh paths reset page to 1; load-more raises it. initData posts the current page,
 * and its success callback either replaces the list (page 1) or appends to it, then takes page and
 * all_page from the response. setValue uses those values to switch the empty view and load-more on
 * or off. Tapping a row, or its head or button, opens a web page for the item's jump url;
 * returning from it reloads the list. Event bus handlers receive the red-packet and share
 * responses, so the activity registers in initView.
 */
package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.adapter.SongzhufuAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SongHongbaoFenxiangWrapper;
import com.xj.wrapper.SongHongbaoWrapper;
import com.xj.wrapper.SongzufuWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SongzhufuActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener{
    private XListView mListView;
    private SongzhufuAdapter adapter;
    //列表的数据
    private List<Yaoqinghan> dataList = new ArrayList<>();
    /**
     * Page to request, counted from 1; after each successful load it takes the page number from
     * the response.
     */
    private int page = 1;
    /**
     * Total pages reported by the server; stays 0 until the first response arrives.
     */
    private int all_page = 0;
    @Override
    public void initView() {
        setTitleText("送祝福有好运");

        // The two onEventMainThread methods below receive SongHongbaoWrapper and
        // SongHongbaoFenxiangWrapper events through this registration.
        EventBus.getDefault().register(this);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Stays off until setValue finds that more pages exist.
        mListView.setPullLoadEnable(false);
        // The adapter is given dataList itself, so clearing or appending to it and then calling
        // notifyDataSetChanged updates the rows.
        adapter = new SongzhufuAdapter(mListView,dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setOnItemClick(new SongzhufuAdapter.CallBackClick() {
            @Override
            public void headclick(Yaoqinghan item) {
                Intent intent = new Intent(context, PublicInfoWebActivity.class);
                intent.putExtra("data0",item.getJumpurl());
                // Request code 123 is matched in onActivityResult to trigger a reload.
                startActivityForResult(intent,123);
            }

            @Override
            public void btclick(Yaoqinghan item) {
                Intent intent = new Intent(context, PublicInfoWebActivity.class);
                intent.putExtra("data0",item.getJumpurl());
                startActivityForResult(intent,123);
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is shifted by one because of the list header
                Intent intent = new Intent(context, PublicInfoWebActivity.class);
                // For example, tapping the first data row gives position 1, which reads dataList
                // index 0.
                intent.putExtra("data0", dataList.get(position-1).getJumpurl());
                startActivityForResult(intent,123);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so coming back from the web page always reloads from
        // page 1.
        if(requestCode == 123){
            refresh();
        }
    }


    /**
     * 点击抢红包
     * @param record
     */
    private void oper(final Yaoqinghan record){
        // The dialog cannot be cancelled; the SongHongbaoWrapper handler dismisses it.
        showProgressDialog(context, "抢红包...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("record_id", record.getRecord_id()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.QIANGHONGBAO), "saveRed",
                parameter, SongHongbaoWrapper.class, false, getClass().getName());
    }
    /**
     * 抢完红包之后份享
     * @param record_id
     */
    private void oper2(String record_id){
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("record_id", record_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.QIANGHONGBAO_FENXIANG), "zujianFenxiang",
                parameter, SongHongbaoFenxiangWrapper.class, false, null);
    }
    /**
     * The dialog is dismissed first, so it closes even when the wrapper reports an error; in that
     * case nothing else is shown.
     */
    public void onEventMainThread(final SongHongbaoWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            // Any status other than 10000 shows only the returned description; 10000 shows a
            // two-button dialog.
            if(wrapper.getStatus() != 10000){
                showDialog.show(wrapper.getDesc());
            }else {
                showDialog.show("温馨提示","分享","知道了",wrapper.getDesc(), new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String data0) {
                        // The share request uses the record id from the response, not from a
                        // tapped list item.
                        oper2(wrapper.getRecord_id());
                    }
                    @Override
                    public void rightOnclick(String data0) {
                    }
                });
            }
        }
    }

    /**
     * An error response only dismisses the dialog; otherwise the status picks which toast is
     * shown.
     */
    public void onEventMainThread(final SongHongbaoFenxiangWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if(wrapper.getStatus() != 10000){
                ToastUtils.CenterToast("分享失败",1,1);
            }else {
                ToastUtils.CenterToast("分享成功",1,2);
            }
        }
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page",page+""));
        // Posts the current page; the callbacks below stop the list's refresh and load-more
        // animations on every path.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.SONGZUFU_QIANGHONGBAO), parameter,SongzufuWrapper.class,new RequestPost.KCallBack<SongzufuWrapper>(){
            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.show(errorMsg);
                // Undoes the increment from onLoadMore so the same page is requested again. For
                // example, a failed load of page 3 sets page to 2, and the next load-more asks for
                // 3 again; page 1 is never lowered.
                if(page > 1) page--;
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onkCache(SongzufuWrapper data) {
            }

            @Override
            public void onkSuccess(SongzufuWrapper data) {
                List<Yaoqinghan> list = data.getList();
                // Page 1 replaces the list; later pages are appended. A null list leaves the rows
                // as they are.
                if(page == 1) dataList.clear();
                if(list != null)dataList.addAll(list);
                // Taking the server's page keeps the counter in step with what was actually
                // loaded, so setValue compares the right values.
                page = data.getPage();
                all_page = data.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }
            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                showTitle_loading(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }
        } , (Activity)context , true, false);
    }

    @Override
    public void setValue() {
        //停止加载更多
        mListView.stopLoadMore();
        //停止刷新
        mListView.stopRefresh();
        // An empty list shows the empty view and turns load-more off, whatever all_page says.
        if(dataList.size()==0){
            SetEmpty_viewVisibility(true, false,"暂无数据","");
            mListView.setPullLoadEnable(false);
        }else {
            SetEmpty_viewVisibility(false, false,"","");
            // For example, page 2 of 5 turns load-more on; page 5 of 5 turns it off.
            if(page<all_page){
                mListView.setPullLoadEnable(true);
            }else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Also shows the full loading layout, which the pull gesture in onRefresh does not do.
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zujianjiating;
    }

    @Override
    public void onRefresh() {
        this.page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; onFailure lowers it again if the load fails.
        ++this.page;
        initData();
    }
}
