/*
 * Shows the user's family list from the MYFAMILY_LIST_new endpoint in one request without paging,
 * and offers profile, removal and detail actions on each row. initView sets up the XListView and
 * an adapter over dataList before event attaches the row callbacks. initData's success callback
 * replaces dataList and calls setValue, which redraws the list or shows the empty view. Load-more
 * is switched off in initView, refresh and setValue and never switched back on here, and
 * onLoadMore is empty.
 */
package com.xj.activity.tab1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ly.base.BaseFragmentLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.MyFamilyAdapter201605;
import com.xj.divineloveparadise.R;
import com.xj.model.FamilyInfoPr201605;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyFamilyWrapper201605;

import java.util.ArrayList;
import java.util.List;

public class MyFamillyFragment201605 extends BaseFragmentLy implements
        XListView.IXListViewListener {
    private XListView mListView;

    private MyFamilyAdapter201605 adapter;
    /**
     * The adapter holds this same list instance, so it is changed only in place: cleared and
     * refilled on each load, and trimmed by removals.
     */
    private List<FamilyInfoPr201605> dataList = new ArrayList<FamilyInfoPr201605>();

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new MyFamilyAdapter201605(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
        adapter.setBtnClickListener(new MyFamilyAdapter201605.BtnClickListener() {
            @Override
            public void headLeftClick(View v, String ID, String sex) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, ID);
            }

            @Override
            public void headRightClick(View v, String ID, String sex) {
                // Unlike headLeftClick's sibling in the paged fragment, a click on the right head
                // here also opens the profile page for that ID.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, ID);
            }

            @Override
            public void clickDelete(View v, final String ID, final FamilyInfoPr201605 info) {
                showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除密友关系吗？", new ShowDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String type) {

                    }

                    @Override
                    public void leftOnclick(String type) {
                        // The removal request runs only from leftOnclick; rightOnclick is empty,
                        // so that choice just closes the prompt.
                        showProgressDialog(context, "请稍后...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("uid", ID));
                        // Type "1" is what this fragment sends to FAMILY_DELETE;
                        // MyFamillyFragment2 sends "2" to the same endpoint.
                        parameter.add(new RequestParameter("type", "1"));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), parameter, EntityWrapperLy.class,
                                new RequestPost.KCallBack<EntityWrapperLy>() {

                                    @Override
                                    public void onkSuccess(EntityWrapperLy t) {
                                        ToastUtils.CenterToast("已解除", 1, 2);
                                        dismissProgressDialog();
                                        // The row is removed locally by List.remove(Object) on the
                                        // adapter's own instance, so no reload is needed after a
                                        // successful removal.
                                        dataList.remove(info);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onkCache(EntityWrapperLy t) {
                                    }

                                    @Override
                                    public void onFailure(int errorNo, String strMsg) {
                                        ToastUtils.show(strMsg);
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onException(String strMsg) {
                                        Logger.errord(true, strMsg);
                                        dismissProgressDialog();
                                        ToastUtils.show("操作失败或取消");
                                    }
                                }, (Activity) context, false, false);
                    }
                });
            }

            @Override
            public void clickYq(View v) {
                startActivity(new Intent(context, TongchengZhaobanActivity.class));
            }

            @Override
            public void jinru(View v, FamilyInfoPr201605 info, int position) {
                //根据 is_may 决定传入的两个用户 ID 的先后顺序
                if (info.getIs_may() == 1) {
                    PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity.class, getUserInfo().getUid(), info.getLive_uid());
                } else {
                    PublicStartActivityOper.startActivity(context, HerAndMeFamillyDetailActivity.class, info.getLive_uid(), getUserInfo().getUid());
                }
            }
        });
    }

    @Override
    public void refresh() {
        // Both refresh paths reload the whole list, since the request carries no page number;
        // refresh also turns load-more off.
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    /**
     * Does nothing, because this list has no paging and load-more is never enabled here.
     */
    @Override
    public void onLoadMore() {
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty result shows the empty view, whose button leads to emptyBtnClick, and no rows
        // are listed.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "没有人主动示好,心里难免失望\n不如化悲愤为力量,寻找自己喜欢的,认识先!", "立即寻找");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MYFAMILY_LIST_new), parameter, MyFamilyWrapper201605.class,
                new RequestPost.KCallBack<MyFamilyWrapper201605>() {

                    @Override
                    public void onkSuccess(MyFamilyWrapper201605 t) {
                        List<FamilyInfoPr201605> list = t.getList();
                        // The list is cleared on every successful response, so each load fully
                        // replaces the rows even if list is null.
                        dataList.clear();
                        if (list != null)
                            dataList.addAll(list);
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkCache(MyFamilyWrapper201605 t) {

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        // Shows the server's message, stops the refresh animation and hides the
                        // loading layout; dataList keeps its earlier rows.
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onException(String strMsg) {
                        // An exception logs the message, hides the loading layout and shows the
                        // refresh view instead of a toast.
                        Logger.errord(true, strMsg);
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.myfamily_fragment201605;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {

    }
}
