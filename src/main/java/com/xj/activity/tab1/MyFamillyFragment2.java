/*
 * Shows a paged, pull-to-refresh list of the user's family members from the MYFAMILY_JRD_LIST
 * endpoint, and lets the user open a member's profile or remove the relationship. initView builds
 * the XListView and an adapter over dataList, and event then attaches the adapter's row callbacks,
 * so initView must run first. initData posts the current page; its success callback merges the
 * rows into dataList and calls setValue, which redraws the list and chooses between the empty view
 * and load-more. The page and all_page fields carry the paging state between onRefresh, onLoadMore
 * and the request callbacks.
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
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.MyFamilyAdapter2;
import com.xj.divineloveparadise.R;
import com.xj.model.FamilyInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyFamilyWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyFamillyFragment2 extends BaseFragmentLy implements
        XListView.IXListViewListener {
    private XListView mListView;
    /**
     * Page that is being requested, or the page the server last reported. It starts at 1 and is
     * reset to 1 by refresh and onRefresh.
     */
    private int page = 1;
    /**
     * Total page count reported by the server. It stays 0 until the first successful response, so
     * setValue cannot turn on load-more before then.
     */
    private int all_page = 0;

    private MyFamilyAdapter2 adapter;
    /**
     * The adapter is built over this exact list instance, so it is only changed in place (clear,
     * addAll, remove). Assigning a new list here would leave the adapter showing stale rows.
     */
    private List<FamilyInfo> dataList = new ArrayList<FamilyInfo>();

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue learns from a response that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new MyFamilyAdapter2(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
        adapter.setBtnClickListener(new MyFamilyAdapter2.BtnClickListener() {
            @Override
            public void headLeftClick(View v, String ID, String sex) {
                // Opens the member's profile page by ID; the sex argument is not used.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, ID);
            }

            @Override
            public void headRightClick(View v, final String ID, final String sex) {

            }

            @Override
            public void clickDelete(View v, final String ID, final FamilyInfo info) {
                // Only leftOnclick sends the removal request; rightOnclick does nothing, so that
                // choice just closes the prompt.
                showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除密友关系吗？", new ShowDialog.OperOnClickListener() {

                    @Override
                    public void rightOnclick(String type) {

                    }

                    @Override
                    public void leftOnclick(String type) {
                        showProgressDialog(context, "请稍后...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("uid", ID));
                        // This fragment sends type "2" to FAMILY_DELETE, whereas
                        // MyFamillyFragment201605 sends "1" to the same endpoint.
                        parameter.add(new RequestParameter("type", "2"));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), parameter, EntityWrapperLy.class,
                                new RequestPost.KCallBack<EntityWrapperLy>() {

                                    @Override
                                    public void onkSuccess(EntityWrapperLy t) {
                                        ToastUtils.CenterToast("已解除", 1, 2);
                                        dismissProgressDialog();
                                        // The row is removed locally by List.remove(Object) on the
                                        // row's own FamilyInfo instance, without refetching, so
                                        // page and all_page keep their earlier values.
                                        dataList.remove(info);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onkCache(EntityWrapperLy t) {
                                    }

                                    @Override
                                    public void onFailure(int errorNo, String strMsg) {
                                        // Shows the server's message and closes the progress
                                        // dialog, leaving the list unchanged.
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
        });
    }

    @Override
    public void refresh() {
        // A full reload: it starts again from page 1 and turns load-more off until the response
        // shows whether more pages exist.
        page = 1;
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1 but leaves the load-more flag as it was, and
        // setValue sets it again afterwards.
        page = 1;
        initData();
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the empty view, whose button goes through emptyBtnClick, and
        // disables paging.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "没有人主动示好,心里难免失望\n不如化悲愤为力量,寻找自己喜欢的,认识先!", "立即寻找");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, a response for page 2 with all_page 3 gives 2 < 3 and enables
            // load-more, while page 3 of 3 disables it.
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
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request. A successful response then replaces it with the
        // server's page, and a failed one lowers it again.
        page++;
        initData();
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MYFAMILY_JRD_LIST), parameter, MyFamilyWrapper.class,
                new RequestPost.KCallBack<MyFamilyWrapper>() {

                    @Override
                    public void onkSuccess(MyFamilyWrapper t) {
                        List<FamilyInfo> list = t.getList();
                        // At this point page still holds the requested page, so page 1 replaces
                        // the rows and any later page appends to them.
                        if (page == 1) {
                            dataList.clear();
                        }
                        if (list != null)
                            dataList.addAll(list);
                        // The page number the server returns replaces the local one, so the next
                        // onLoadMore continues from it.
                        page = t.getPage();
                        all_page = t.getAll_page();
                        setValue();
                        ShowContentView();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkCache(MyFamilyWrapper t) {

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        // Undoes the increment from onLoadMore, but never drops below 1, and stops
                        // both list animations.
                        if (page > 1)
                            page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onException(String strMsg) {
                        Logger.errord(true, strMsg);
                        if (page > 1)
                            page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        SetLoadingLayoutVisibility(false);
                        // Unlike onFailure, an exception also switches to the content view and
                        // shows the refresh view, giving the user a way to retry.
                        ShowContentView();
                        showRefreshView();
                    }
                }, (Activity) context, true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.myfamily_fragment;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {

    }
}
