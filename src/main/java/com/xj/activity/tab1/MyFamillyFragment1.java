/*
 * Shows a paged list of the user's families, with load-more and a delete action. initData posts a
 * request for the current page; the success callback either replaces or extends dataList and then
 * calls setValue, which sets the empty view and pull-to-load state. The page field is shared:
 * onLoadMore raises it, failures lower it again, and a successful response replaces it with the
 * server's value. Deleting asks for confirmation, posts the delete request, and removes the item
 * from the list only if the server reports success.
 */
package com.xj.activity.tab1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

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
import com.xj.adapter.MyFamilyAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.FamilyInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyFamilyWrapper;

import java.util.ArrayList;
import java.util.List;

public class MyFamillyFragment1 extends BaseFragmentLy implements XListView.IXListViewListener {
    private int page = 1;
    private int all_page = 0;

    private XListView mListView;
    private List<FamilyInfo> dataList = new ArrayList<FamilyInfo>();
    private MyFamilyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.myfamily_fragment;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        // The adapter is built once over dataList, so later changes to the list only need
        // notifyDataSetChanged; event depends on this adapter and must run after initView.
        adapter = new MyFamilyAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
        adapter.setBtnClickListener(new MyFamilyAdapter.BtnClickListener() {

            @Override
            public void clickDelete(View view, final String uid, final FamilyInfo fi) {
                // The left button carries the confirm label, so leftOnclick is the path that
                // deletes and the right button just dismisses the dialog.
                showDialog.show("解除关系提醒", "确定", "取消", "确定要和Ta解除密友关系吗？", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String text) {

                        showProgressDialog(context, "请稍后...", true);
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("uid", uid));
                        // The server receives the family member's uid and type "1"; the list
                        // request uses neither field.
                        parameter.add(new RequestParameter("type", "1"));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.show(msg);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onkSuccess(EntityWrapperLy t) {

                                ToastUtils.CenterToast("已解除", Toast.LENGTH_LONG, 2);

                                dismissProgressDialog();
                                // Removes the row by object reference and touches neither page nor
                                // all_page, so the list is not fetched again.
                                dataList.remove(fi);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onException(String msg) {
                                Logger.errord(true, msg);
                                dismissProgressDialog();
                                ToastUtils.show("操作失败或取消");
                            }

                            @Override
                            public void onkCache(EntityWrapperLy t) {

                            }
                        }, (Activity) context, false, false);
                    }

                    @Override
                    public void rightOnclick(String text) {

                    }
                });

            }

            @Override
            public void clickYq(View view) {
                startActivity(new Intent(context, TongchengZhaobanActivity.class));
            }

            @Override
            public void headRightClick(View view, String uid, String nikeName) {
                // Tapping the right head opens the member's profile page, keyed by uid.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{uid});
            }

            @Override
            public void headLeftClick(View view, String uid, String nikeName) {

            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MYFAMILY_LIST), parameter, MyFamilyWrapper.class, new RequestPost.KCallBack<MyFamilyWrapper>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show(msg);
                // Rolls back the increment from onLoadMore; page 1 is never lowered, so a failed
                // refresh still asks for page 1.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(MyFamilyWrapper t) {
                List<FamilyInfo> plist = t.getList();
                // Page 1 replaces the list and any later page is appended, so a refresh after a
                // deletion starts from a clean list.
                if (page == 1) {
                    dataList.clear();
                }
                if (plist != null)
                    dataList.addAll(plist);
                // The server's page and total page count become the state that setValue compares.
                page = t.getPage();
                all_page = t.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                // Exceptions roll back the page in the same way as failures, then show the retry
                // view.
                if (page > 1) {
                    page--;
                }
                mListView.stopLoadMore();
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onkCache(MyFamilyWrapper t) {

            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        // An empty list shows the prompt with a search button and disables load-more. Otherwise
        // load-more is enabled only while page is below all_page: page 1 of 2 enables it, page 2
        // of 2 does not.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "没有人主动示好,心里难免失望\n不如化悲愤为力量,寻找自己喜欢的,认识先!", "立即寻找");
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

    /**
     * The empty view's button opens the same screen as the adapter's invite button.
     */
    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void refresh() {
        page = 1;
        // Load-more is turned off while the page-1 request is pending, so an append cannot start
        // before the list is replaced; setValue turns it back on if there are more pages.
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
        // Raised before the request; onFailure and onException lower it again if the request
        // fails.
        page++;
        initData();
    }

    @Override
    public void onClick(View v) {

    }

}
