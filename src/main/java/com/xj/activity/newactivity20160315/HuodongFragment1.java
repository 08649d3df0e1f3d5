/*
 * Fragment that lists HuodongInfo items from HUODONG_LIST (ctype 1) one page at a time in an
 * XListView. initData only sends the request; the reply arrives as a HudongFragment1Wrapper in
 * onEventMainThread, so EventBus registration in initView and unregistration in onDestroyView must
 * stay paired. A successful reply replaces or extends the list, sets page and all_page from the
 * server and calls setValue. setValue redraws the list, turns load-more on or off and stores the
 * first item's id in MyShared. Tapping a row opens its link in PublicInfoWebActivity.
 */
package com.xj.activity.newactivity20160315;

import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.RequestParameter;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.HuodongFragment1Adapter;
import com.xj.divineloveparadise.R;
import com.xj.model.HuodongInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HudongFragment1Wrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class HuodongFragment1 extends BaseFragmentLy implements XListView.IXListViewListener {
    private XListView mListView;
    /**
     * page is 1-based and raised by onLoadMore; all_page stays 0 until the first successful reply.
     */
    private int page = 1;
    private int all_page = 0;
    private HuodongFragment1Adapter adapter;
    private List<HuodongInfo> dataList = new ArrayList<>();

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Hides the base class's title bar inside this fragment.
        setTitle_layoutVisbility(false);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new HuodongFragment1Adapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("ctype", "1"));
        // The reply comes back through EventBus to onEventMainThread, not to a callback here.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HUODONG_LIST),"notice", parameter, HudongFragment1Wrapper.class, false, this.getClass().getName());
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
                // The offset of one skips the XListView header at position 0; for example, a tap
                // at position 1 reads dataList.get(0).
                HuodongInfo info = dataList.get(i-1);
                // The link URL and a title string are passed to the web page in that order.
                PublicStartActivityOper.startActivity(getActivity(), PublicInfoWebActivity.class, new String[]{info.getLink_url(),  "活动"});
            }
        });
    }

    public void onEventMainThread(HudongFragment1Wrapper wrapper) {
        if (wrapper.isError()) {
            mListView.stopRefresh();
            mListView.stopLoadMore();
            SetLoadingLayoutVisibility(false);
            ToastUtils.show("加载失败");
            // Undoes a load-more increment; for example, a failed request for page 2 sets page
            // back to 1, and page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        } else {
            // Only status 10000 updates the list. Other statuses show desc, and error replies stop
            // the spinners and show a message.
            if (wrapper.getStatus() == 10000) {
                List<HuodongInfo> infoList = wrapper.getList();

                // A page-1 reply replaces the list; any later page is appended.
                if (page == 1) {
                    dataList.clear();
                }
                if (infoList != null) {
                    dataList.addAll(infoList);
                }
                // The server's page and all_page replace the local ones, and setValue compares
                // them next.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();

                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            } else {
                mListView.stopRefresh();
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
                ToastUtils.show(wrapper.getDesc());
                if (page > 1) {
                    page--;
                }
            }
        }
    }

    @Override
    public void setValue() {
        // The base class's setValue runs first, before the list views are updated.
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, page 1 with all_page 3 turns load-more on, and page 3 with all_page 3
            // turns it off.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);

        // Stores the id of the item at position 0 under "HUODONG_HONGDIAN" only when the list has
        // items, so an empty reply keeps the id stored before.
        if(dataList.size() != 0){
            //保存活动红点
            MyShared.saveData("HUODONG_HONGDIAN",dataList.get(0).getId());
        }
    }

    @Override
    public void refresh() {
        // Going back to page 1 and turning load-more off until the reply arrives makes the reply
        // replace the list.
        page = 1;
        mListView.setPullLoadEnable(false);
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
        // No flag marks this as load-more; the error branches in onEventMainThread step page back
        // whenever it is above 1.
        ++page;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.huodong_fragment1;
    }

    @Override
    public void onClick(View view) {
    }
}
