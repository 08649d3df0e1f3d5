package com.xj.activity.newactivity20160315;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.adapter.TuijianLinjuAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.XunijiatingNoReadRefresh;
import com.xj.event.XunijiatingTuijianljNoReadRefresh;
import com.xj.model.XunijiatingMain;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.wrapper.TuijianLinjuWrapper;
import com.xj.wrapper.XunijiatingClearHdWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐邻居
 */
public class TuijianLinjuActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private List<XunijiatingMain> dataList = new ArrayList<XunijiatingMain>();
    private XListView mListView;
    private TuijianLinjuAdapter adapter;

    private int page = 1;// 当前页
    private int all_page = 1;// 总页数
    private int num = 0;


    @Override
    public void initView() {
        setTitleText("今日推荐");
        EventBus.getDefault().register(this);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(true);
        mListView.setPullRefreshEnable(true);
        adapter = new TuijianLinjuAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void hdOper() {
        int zhu = MyShared.getInt("XUNIJIATING_HD_SHULIANG", 0);
        if (zhu > 0) {
            MyShared.saveData("XUNIJIATING_HD_SHULIANG", zhu - 1);
            EventBus.getDefault().post(new XunijiatingNoReadRefresh(1, MyShared.getInt("XUNIJIATING_HD_SHULIANG", 0)));
        }
    }

    private void dqHd() {
        if (num > 0) {
            num = (num - 1);
            EventBus.getDefault().post(new XunijiatingTuijianljNoReadRefresh(1,num));
        }
    }

    @Override
    public void event() {
        adapter.setOnItemClickListener(new TuijianLinjuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, XunijiatingMain data, int position) {
                if (data.getIs_read() == 1) {
                    clearHd(data.getJump_type(), data.getUid(), data.getGuanlian_id());
                    hdOper();
                    dqHd();
                    data.setIs_read(0);
                }
                Intent intent = new Intent(activity, HisVillaActivity.class);
                intent.putExtra("data0", data.getUid());
                startActivity(intent);
            }

            @Override
            public void onChatClick(XunijiatingMain data) {
                PublicStartActivityOper.startChat(context,4, false, data.getUid(), data.getUser_name());
            }

            @Override
            public void onFamilyClick(XunijiatingMain data) {
                Intent intent = new Intent(context,FamilyRequestActivity.class);
                intent.putExtra("data", data.getUid());
                startActivity(intent);
            }
        });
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
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TUIJIANLINJU), "recommendMeighbors", parameter,
                TuijianLinjuWrapper.class, false, getClass().getName());
    }

    //推荐邻居
    public void onEventMainThread(TuijianLinjuWrapper wrapper) {
        if (wrapper.isError()) {
            mListView.stopLoadMore();
            mListView.stopRefresh();
            if (page > 1) {
                page -= 1;
            }
            ShowContentView();
            showRefreshView();
        } else {
            if (wrapper.getStatus() == 10000) {
                List<XunijiatingMain> list = wrapper.getList();
                num = wrapper.getRed_num();
                all_page = wrapper.getAll_page();
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            } else {
                mListView.stopLoadMore();
                mListView.stopRefresh();
                if (page > 1) {
                    page -= 1;
                }
                ToastUtils.show(wrapper.getDesc());
            }
        }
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
            if (page < all_page) {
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
        mListView.startRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuijianlinju;
    }

    @Override
    public void refreshByNet() {

    }
}
