/*
 * Lists the user's bank cards and lets the user pick one to hand back, unbind one with a long
 * press, or add a new one. initData posts the card-list request, and
 * onEventMainThread(MyCarWrapper) fills dataList. A long press asks for confirmation, delete posts
 * the card's id, and the delete reply triggers onRefresh to reload. Picking a row posts a
 * TixianBankRefresh event with the card and finishes the screen. The activity is registered on
 * EventBus from initView until onDestroy so both reply handlers receive events.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.adapter.MyCarAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.TixianBankRefresh;
import com.xj.model.MyCar;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyCarDeleteWrapper;
import com.xj.wrapper.MyCarWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyCardActivity extends BaseAppCompatActivityLy implements
        XListView.IXListViewListener {

    private XListView mListView;
    private List<MyCar> dataList = new ArrayList<MyCar>();
    private MyCarAdapter adapter;
    private int page = 1;
    private int all_page = 0;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("我的银行卡");
        setRightLayoutVisibility(true);
        // The title bar's right text opens the binding screen with request code 12, which
        // onActivityResult uses to reload the list.
        rightTv.setText("添加");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, BindingCarActivity.class);
                startActivityForResult(intent, 12);
            }
        });
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setDivider(getResources().getDrawable(R.color.transparent));
        mListView.setDividerHeight(PhoneUtils.dipToPixels(5f));
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new MyCarAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 12 whatever the result code, so returning without binding a
        // card also sends a request.
        if (requestCode == 12) {
            onRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // List positions run one above dataList indices, so tapping the first card gives
                // position 1 and index 0.
                EventBus
                        .getDefault()
                        .post(new TixianBankRefresh(1, dataList.get(position - 1)));
                doFinish();

            }
        });
        mListView
                .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {


                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent,
                                                   View view, final int position, long id) {
                        // The index is fixed before the dialog opens so the confirm callback
                        // deletes the pressed row. Returning true consumes the long press so no
                        // item click follows.
                        final int ps = position - 1;
                        showDialog.show("是否要解除绑定？",
                                new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String dialogText) {
                                        delete(ps);
                                    }

                                    @Override
                                    public void leftOnclick(String dialogText) {
                                    }
                                });
                        return true;
                    }
                });

    }


    /**
     * Takes a dataList index, not a list position, and reads the card id from that row; the reply
     * comes back as MyCarDeleteWrapper.
     */
    private void delete(int position) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("id", dataList.get(position)
                .getId() + ""));
        volleyRequest
                .urlPost(
                        UrlUtils.getUrl(UrlUtils.DELETE_CARD),
                        "delBank",
                        parameter, MyCarDeleteWrapper.class, false,
                        getClass().getName());

    }

    /**
     * Reloads from page 1 on any delete reply, whether or not the server reported success.
     */
    public void onEventMainThread(MyCarDeleteWrapper result) {
        onRefresh();
    }

    @Override
    public void initData() {
        // Sends only the token with no page parameter, so page and all_page come solely from the
        // reply.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest
                .urlPost(
                        UrlUtils.getUrl(UrlUtils.MYCAR_LIST),
                        "mybanks",
                        parameter, MyCarWrapper.class, false,
                        getClass().getName());
    }

    /**
     * Failures leave page unchanged here. A cached reply replaces the list, and a network reply
     * clears it only when page is 1.
     */
    public void onEventMainThread(MyCarWrapper result) {
        if (result.isError()) {
            setValue();
        } else {
            if (result.getStatus() != 10000) {
                ToastUtils.CenterToast(result.getDesc(), 1, 1);
                setValue();
            } else {
                if (result.isCache()) {
                    showTitle_loading(true);
                    dataList.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        dataList.clear();
                    }
                }
                ArrayList<MyCar> list = result.getList();
                if (list != null) {
                    dataList.addAll(list);
                }
                page = result.getPage();
                all_page = result.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }

    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            // This empty view shows its button, which emptyBtnClick turns into opening the binding
            // screen.
            SetEmpty_viewVisibility(true, true, "您还没有绑定银行卡", "去绑定");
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
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        // Opens the binding screen without a request code and closes this screen, so
        // onActivityResult does not reload anything on this path.
        Intent intent2 = new Intent(context, BindingCarActivity.class);
        startActivity(intent2);
        doFinish();

    }

    @Override
    public void refresh() {
        page = 1;
        // Also shows the full loading layout, which setValue hides when the reply arrives.
        SetLoadingLayoutVisibility(true);
        initData();

    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        page = page + 1;
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycar;
    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        view.getId();
    }

    @Override
    public void refreshByNet() {
    }

}
