/*
 * Shows a red packet's detail: the sender's name, the content text, the wish_num value and a list
 * of RedBoxUser rows. initView reads mainid from the data0 extra, creates the presenter and sets
 * up a list that cannot be pulled to refresh. initData then asks the presenter for the data, and
 * onResult fills the header and the list. RedBoxDetailActivityMvp_ViewBinding assigns the view
 * fields and routes the back button to click.
 */
package com.xj.mvp.view.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.net.EntityWrapperLy;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.RedBoxUserListAdapter;
import com.xj.mvp.bean.RedBoxUser;
import com.xj.mvp.presenter.RedBoxDetailPresenterImpl;
import com.xj.mvp.view.IRedBoxDetailView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.wrapper.RedBoxDetailWrapper;

import io.rong.callkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 红包详情
 *
 */
public class RedBoxDetailActivityMvp extends BaseAppCompatActivityMvpLy<RedBoxDetailPresenterImpl> implements IRedBoxDetailView {

    ImageView back;

    ImageView head;
    TextView nameTv;
    TextView infoTv;
    TextView numTv;
    PullToRefreshRecyclerView xRecyclerView;
    private String mainid = "";//红包userid

    private RedBoxUserListAdapter adapter;
    private List<RedBoxUser> dataList = new ArrayList<>();
    @Override
    public void event()
    {

    }
    /**
     * 初始化视图
     */
    public void initView()
    {
        // getStringExtra returns null when data0 is missing, so the empty-string default does not
        // survive that case.
        mainid = getIntent().getStringExtra("data0");
        // The presenter is created here, so initData must run after initView.
        presenter = new RedBoxDetailPresenterImpl(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);// 主要作用是，如果你知道RecyclerView的item的改变不会对整个RecyclerView布局造成影响，可以设置这一项，不必每次都要从新计算这个view的大小.
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // With both pull modes disabled, the user cannot start a refresh by gesture.
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);//禁用刷新

        // The adapter is given dataList; onResult changes rows through adapter.clear and
        // addLoadMore rather than by editing dataList.
        adapter = new RedBoxUserListAdapter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);

    }

    @Override
    public void initData() {
        presenter.request(getClass().getName());
    }

    /**
     * 结束刷新状态
     */
    public void setValue()
    {
        xRecyclerView.onRefreshComplete();
        //设置是否能够再下拉
        xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    @Override
    public int getLayoutId() {
        return com.xj.divineloveparadise.R.layout.activity_redboxdetail;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void getinfo(EntityWrapperLy tjwearpper) {

    }

    @Override
    public void showLoading() {
        showinitLoading("抢红包...");

    }

    @Override
    public void dissLoading() {
        dismissProgressDialog();

    }

    @Override
    public void showDilog(String result) {
        showDialog.show(result);
    }

    @Override
    public void showWarning(int statuscode, String result) {

    }

    @Override
    public String getViewClassName() {
        return null;
    }

    @Override
    public String getMain_id() {
        return mainid;
    }

    @Override
    public void onResult(RedBoxDetailWrapper result) {
        // The loading indicator is closed before the result is checked, so it closes on errors
        // too; an error result shows nothing else.
        dismissInitLoading();
        if (!result.isError()) {
            // Any status other than 10000 shows the returned desc in a dialog and leaves the list
            // and header unchanged.
            if (result.getStatus() != 10000) {
                showDialog.show(result.getDesc());
            } else {//加载更多数据进来
                // Clearing first replaces the old rows rather than appending to them; a null list
                // leaves the list empty.
                adapter.clear();
                if (result.getList()!=null){
                    adapter.addLoadMore(result.getList());
                }

                //头部详情
                nameTv.setText(result.getUser_name()+"的红包");
                infoTv.setText(result.getContent());
                // Appending an empty string passes a String to setText, so a number is shown as
                // text rather than treated as a resource id.
                numTv.setText(result.getWish_num()+"");
                setValue();
            }
        }
    }


    /**
     * Bound to the back view by the view binding. The id is compared against io.rong.callkit.R,
     * the same class the binding uses for back.
     */
    void click(View v){
        if (v.getId()==R.id.back){
            doFinish();
        }
    }
}
