/*
 * Shows paged messages fetched from the system-message endpoint with mes_type "2". initData sends
 * the token and the current page through volleyRequest, and onEventMainThread receives
 * HuDongMsgWrapper events, the same type that request names. The fragment registers with EventBus
 * in initView and unregisters in onDestroyView. Each successful page replaces dataList when page
 * is 1 and is appended otherwise; page and all_page are then taken from the response, and setValue
 * enables load-more only while page < all_page and stores the newest message id. Item clicks open
 * either a wish-help screen for a result or a profile web page, and returning from the wish-help
 * screen reloads from page 1.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.xuyuan.HelpTaXuyuanActivity;
import com.xj.adapter.MsgAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.MsgInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HuDongMsgWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:系统消息
 */
public class MsgFragment1 extends BaseFragmentLy implements XListView.IXListViewListener {

    private XListView mListView;
    /**
     * Starts at 1. onLoadMore raises it before requesting, and onRequestFailed lowers it again
     * when that request fails.
     */
    private int page = 1;
    /**
     * Stays 0 until the first successful response, so load-more cannot be enabled before then.
     */
    private int all_page = 0;
    private List<MsgInfo> dataList = new ArrayList<MsgInfo>();
    private MsgAdapter adapter;


    /**
     * Responses flagged as errors leave the list untouched. A status other than 10000 shows its
     * desc and leaves the list untouched.
     */
    public void onEventMainThread(HuDongMsgWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
                onRequestFailed();
            } else {
                List<MsgInfo> list = wrapper.getData();
                // Page 1 means a refresh, so the old rows are dropped; for any later page the new
                // rows are appended to the existing ones.
                if (page == 1) dataList.clear();
                // A successful response with a null list keeps the current rows as they are.
                if (list != null) dataList.addAll(list);
                // The page numbers reported by the server replace the local values, so the next
                // load-more asks for the page after the one the server returned.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }
        } else {
            onRequestFailed();
        }

    }

    private void onRequestFailed() {
        // This undoes the increment from onLoadMore; for example, if the request for page 3 fails,
        // page goes back to 2 and the next load-more asks for page 3 again. Page 1 is never
        // lowered.
        if (page > 1) page--;
        mListView.stopLoadMore();
        mListView.stopRefresh();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_fragment;
    }


    @Override
    public void initView() {
        // Registration happens when the view is built and is undone in onDestroyView, so events
        // are received only while the view exists.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new MsgAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        super.event();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 列表带有下拉刷新头部，位置需减一
                int position = i - 1;
                // Both branches make the same choice: a positive mes_sy_presentid with a non-null
                // presentArr opens the wish-help screen, and anything else opens the profile page
                // for mes_uid.
                if (dataList.get(position).getMes_uid().equals("") || dataList.get(position).getMes_uid().equals("0")) {
                    if (dataList.get(position).getMes_sy_presentid() > 0 && dataList.get(position).getMes_presentArr() != null) {
                        Intent intent = new Intent(context, HelpTaXuyuanActivity.class);
                        intent.putExtra("data", dataList.get(position).getMes_presentArr());
                        // Request code 2 is the only one onActivityResult reacts to.
                        startActivityForResult(intent, 2);
                    } else {
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position).getMes_uid()});
                    }

                } else {
                    if (dataList.get(position).getMes_sy_presentid() > 0 && dataList.get(position).getMes_presentArr() != null) {
                        Intent intent = new Intent(context, HelpTaXuyuanActivity.class);
                        intent.putExtra("data", dataList.get(position).getMes_presentArr());
                        startActivityForResult(intent, 2);
                    } else {
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position).getMes_uid()});
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // The page number is sent as a string, so the request always asks for the page currently
        // held in the field.
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("mes_type", "2"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SYSTEM_MSG), "content", parameter, HuDongMsgWrapper.class, false, getClass().getName());
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);

        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, page 2 of an all_page of 3 enables load-more, while page 3 of 3
            // disables it.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);


        //存储最新一条消息id
        if(dataList.size() != 0){
            // The first row's mes_id is saved under "HUDONG_MSG_HONGDIAN"; when the list is empty
            // nothing is written, so the previously stored id is kept.
            MyShared.saveData("HUDONG_MSG_HONGDIAN",dataList.get(0).getMes_id());
        }

    }

    @Override
    public void refresh() {
        // Load-more is disabled until the response arrives and setValue decides again from page
        // and all_page.
        page = 1;
        mListView.setPullLoadEnable(false);
        initData();
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh resets to page 1 without disabling load-more or showing the loading
        // layout.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; if the request fails, onRequestFailed lowers it
        // again.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            //返回后刷新数据
            SetLoadingLayoutVisibility(true);
            // refresh resets page to 1, so the whole list is reloaded and replaced.
            refresh();
        }
    }
}
