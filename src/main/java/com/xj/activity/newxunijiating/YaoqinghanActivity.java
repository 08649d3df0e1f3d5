/*
 * Lists Yaoqinghan entries from the YAOQINGHAN_NEW endpoint in an XListView that carries an
 * inflated header with action buttons and an indicator view. Paging follows the same cycle as the
 * other list screens: initData posts the token and page, success replaces or appends rows and
 * stores page and all_page, and setValue decides whether pull-to-load is allowed. initView
 * registers with EventBus and asks RedDotManager about new family requests;
 * MyFamillyNewRequestEventHd events then show or hide hd_hd. The header buttons are bound through
 * ButterKnife to click. Row taps open a villa screen, and the adapter's ok callback opens
 * RuzhuRequestActivity.
 */
package com.xj.activity.newxunijiating;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.adapter.YaoqinghanAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.MyFamillyNewRequestEventHd;
import com.xj.model.Yaoqinghan;
import com.xj.newMvp.FindManActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RedDotManager;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.villa.MyVillaActivity;
import com.xj.wrapper.YaoqinghanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class YaoqinghanActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener {

    private XListView mListView;
    private YaoqinghanAdapter adapter;
    private List<Yaoqinghan> dataList = new ArrayList<>();
    private int page = 1;
    private int all_page = 0;
    private View headView;
    /**
     * Indicator inside the header, switched only by onEventMainThread.
     */
    private View hd_hd;

    @Override
    public void initView() {

        // Registration lets MyFamillyNewRequestEventHd events reach onEventMainThread on the main
        // thread.
        EventBus.getDefault().register(this);

        setTitleText("组建家庭");
        setRightLayoutVisibility(true);

        mListView = (XListView) findViewById(R.id.xlistview);
        headView = LayoutInflater.from(context).inflate(R.layout.layout_yaoqinghan_headview, null);
        hd_hd = headView.findViewById(R.id.hd_hd);
        // Binds the header's buttons, not the activity layout, so the generated
        // YaoqinghanActivity_ViewBinding looks up its ids inside headView.
        ButterKnife.bind(this, headView);
        // Added before setAdapter, because older ListView versions reject addHeaderView once an
        // adapter is set.
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new YaoqinghanAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);

        RedDotManager.getRedDotManager().myFamillyNewRequest(getToken());
    }

    /**
     * Invoked by the generated binding for every bound header button; ids without a case here
     * start nothing.
     */
    public void click(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.listbt_ljss:
                intent.setClass(context, FindManActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_fsyqh:
                intent.setClass(context, YaoqinghanFsActivity.class);
                startActivity(intent);
                break;
            case R.id.listbt_sddyqh:
                startActivity(new Intent(context, NewFamilyActivity.class));
                break;
        }
    }


    public void onEventMainThread(MyFamillyNewRequestEventHd event){
        // Status 1 shows the indicator; any other value hides it.
        if(event.getStatus()==1) {
            hd_hd.setVisibility(View.VISIBLE);
        }else {
            hd_hd.setVisibility(View.GONE);
        }
    }




    @Override
    public void event() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is XListView's header and 1 is headView, so the data index is
                // position minus 2; position 2 opens dataList[0], and taps on either header are
                // ignored.
                if (position >= 2) {//因为有两个头部
                    int n = position - 1;
                    n = n - 1;
                    // Compares the row's uid with the logged-in user's uid: the user's own entry
                    // opens MyVillaActivity, any other opens HisVillaActivity with the uid under
                    // "data0".
                    if (AppUserHelp.getAppManager().getUserInfo().getUid().equals(dataList.get(n).getUid())) {
                        PublicStartActivityOper.startActivity(activity, MyVillaActivity.class);
                    } else {
                        Intent intent1 = new Intent(activity, HisVillaActivity.class);
                        intent1.putExtra("data0", dataList.get(n).getUid());
                        startActivity(intent1);
                    }
                }
            }
        });

        adapter.setInterfaceInstance(new PublicInterfaceInstance() {
            @Override
            public void ok(View view, String o) {
                // The string the adapter passes back is forwarded unchanged as the "data" extra.
                super.ok(view, o);
                Intent intent1 = new Intent(context, RuzhuRequestActivity.class);
                intent1.putExtra("data", o);
                startActivity(intent1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 123 reloads the list from page 1 with the loading layout
        // shown.
        if (requestCode == 123) {
            refresh();
        }
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.YAOQINGHAN_NEW), parameter, YaoqinghanWrapper.class, new RequestPost.KCallBack<YaoqinghanWrapper>() {
            @Override
            public void onkSuccess(YaoqinghanWrapper obj) {

                List<Yaoqinghan> list = obj.getList();
                // Page 1 replaces the rows, later pages append, and a null list leaves the rows as
                // they are.
                if (page == 1) {
                    dataList.clear();
                }
                if (list != null) {
                    dataList.addAll(list);
                }
                page = obj.getPage();
                all_page = obj.getAll_page();
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(YaoqinghanWrapper obj) {

            }

            @Override
            public void onFailure(int status,String msg) {
                ToastUtils.show(msg);
                // Rolls back the onLoadMore increment so a retry asks for the same page again.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);

            }

            @Override
            public void onException(String ex) {
                Logger.errord(true, ex);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

        },(Activity)context,true,false);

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
            // Pull-to-load is offered only while the server reports more pages than the one just
            // loaded.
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
        page = 1;
        SetLoadingLayoutVisibility(true);
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh path; unlike refresh it leaves the loading layout hidden.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page++;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yaoqinghan_layout;
    }
}
