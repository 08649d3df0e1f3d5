/*
 * Fetches entries page by page from the GET_YAOQING endpoint, shows them in a pull-to-refresh
 * list, and lets the user refuse or agree to each one. initData posts the current page number. On
 * success it merges the result into dataList, stores the server's page counts and the
 * NEW_REQUEST_NUM total, and then setValue redraws the list, the empty view and the load-more
 * state. onRefresh and refresh reset page to 1, onLoadMore advances it, and the failure paths step
 * it back. Refuse and agree post to their own endpoints; on success they drop the entry locally
 * and lower the saved counter instead of reloading.
 */
package com.xj.activity.tab1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseFragmentLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab2.FamilyRuzhuAgreeActivity_lc;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.adapter.YaoqingAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoQinginfo;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RedDotManager;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.YaoqingWrapper;

import java.util.ArrayList;
import java.util.List;

public class NewFamilyFragment1 extends BaseFragmentLy implements XListView.IXListViewListener {

    private XListView mListView;
    private YaoqingAdapter adapter;
    /**
     * page is the 1-based page last requested or loaded; all_page is the server's page total and
     * stays 0 until the first successful load. setValue compares the two to decide whether
     * load-more is offered.
     */
    private int page = 1, all_page = 0;
    /**
     * Backing list handed to the adapter; every change to it here is followed by
     * notifyDataSetChanged, either directly or through setValue.
     */
    private List<YaoQinginfo> dataList = new ArrayList<YaoQinginfo>();

    @Override
    public int getLayoutId() {
        return R.layout.newfamily_fragment;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue learns from the server that more pages exist.
        mListView.setPullLoadEnable(false);
        adapter = new YaoqingAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        super.event();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is read as one past the data index: position 1 opens
                // dataList.get(0), passing that entry's mes_uid as the only string argument.
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{dataList.get(position - 1).getMes_uid()});
            }
        });
        adapter.setBtnClickListener(new YaoqingAdapter.BtnClickListener() {
            @Override
            public void refuseClick(View view, String mesId, final YaoQinginfo data) {
                showProgressDialog(context, "请稍后...", true);
                // parameter is the inherited request list used by every post in this class, so it
                // is cleared and rebuilt before each one.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("mes_id", mesId));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.refuse_YAOQING), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onFailure(int errorID, String msg) {
                        Logger.errord(true, errorID + "");
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(EntityWrapperLy entityWrapperLy) {
                        ToastUtils.CenterToast("已拒绝", 1, 2);
                        dismissProgressDialog();
                        // Lowers the saved counter by one without reloading: a stored 3 becomes 2,
                        // and when nothing is stored the default 1 yields 0. The next initData
                        // success overwrites it with the server's all_num.
                        MyShared.saveData("NEW_REQUEST_NUM", MyShared.getInt("NEW_REQUEST_NUM", 1) - 1);
                        // Removes the exact entry this click was bound to (List.remove(Object)
                        // matches by equals) rather than an index.
                        dataList.remove(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onkCache(EntityWrapperLy entityWrapperLy) {

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        dismissProgressDialog();
                        ToastUtils.show("操作失败或取消");
                    }
                }, (Activity) context, false, false);
            }

            @Override
            public void agreeClick(View view, String mesId, final YaoQinginfo data) {
                // Entries whose getApply() is 1 are not agreed here. They open
                // FamilyRuzhuAgreeActivity_lc with request code 1, and a result code of 1233 from
                // that screen triggers a reload in onActivityResult.
                if (data.getApply() != 1) {
                    showProgressDialog(context, "请稍后...", true);
                    parameter.clear();
                    parameter.add(new RequestParameter("user_token", getToken()));
                    parameter.add(new RequestParameter("mes_id", mesId));
                    parameter.add(new RequestParameter("platform", "android"));
                    parameter.add(new RequestParameter("sub_type", "1"));
                    // The app's version code is sent as a decimal string alongside the fixed
                    // platform and sub_type values.
                    parameter.add(new RequestParameter("version", VersionUtils.getVersionCode(activity) + ""));
                    requestPost.urlPost(UrlUtils.getUrl(UrlUtils.AGREE_YAOQING), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                        @Override
                        public void onFailure(int errorID, String msg) {
                            Logger.errord(true, errorID + "");
                            dismissProgressDialog();
                            // Error 30004 is singled out: instead of a plain message it shows a
                            // two-button dialog whose right button opens HousingMallActivity and
                            // whose left button has no action here.
                            if (errorID != 30004)
                                showDialog.show(msg);
                            else
                                showDialog.show("温馨提示", "先逛逛", "立即购置", msg, new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String value) {//家园商城
                                        context.startActivity(new Intent(context, HousingMallActivity.class));
                                    }

                                    @Override
                                    public void leftOnclick(String value) {
                                    }
                                });
                        }

                        @Override
                        public void onkSuccess(EntityWrapperLy entityWrapperLy) {
                            ToastUtils.CenterToast("已同意", 1, 2);
                            dismissProgressDialog();
                            MyShared.saveData("NEW_REQUEST_NUM", MyShared.getInt("NEW_REQUEST_NUM", 1) - 1);
                            dataList.remove(data);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onkCache(EntityWrapperLy entityWrapperLy) {

                        }

                        @Override
                        public void onException(String msg) {
                            Logger.errord(true, msg);
                            dismissProgressDialog();
                            ToastUtils.show("操作失败或取消");
                        }
                    }, (Activity) context, false, false);
                } else {
                    Intent intent = new Intent(context, FamilyRuzhuAgreeActivity_lc.class);
                    intent.putExtra("data", data.getRelation_id());
                    intent.putExtra("fid", data.getMes_id());
                    // The fragment's own startActivityForResult is used so the result is delivered
                    // to this fragment's onActivityResult.
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // page has already been set by onRefresh, refresh or onLoadMore before this call and is
        // sent as text.
        parameter.add(new RequestParameter("page", page + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GET_YAOQING), parameter, YaoqingWrapper.class, new RequestPost.KCallBack<YaoqingWrapper>() {
            @Override
            public void onFailure(int errorID, String msg) {
                ToastUtils.show(msg);
                // Undoes the increment from onLoadMore so a retry asks for the same page: a failed
                // load of page 3 leaves page at 2, and page 1 is never lowered.
                if (page > 1)
                    page--;
                mListView.stopLoadMore();
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(YaoqingWrapper entityWrapperLy) {
                List<YaoQinginfo> data = entityWrapperLy.getData();
                // The server's total replaces whatever count refuse or agree had lowered locally.
                MyShared.saveData("NEW_REQUEST_NUM", entityWrapperLy.getAll_num());
                // Only the first page replaces the list; later pages append, so a refresh does not
                // keep stale rows.
                if (page == 1)
                    dataList.clear();
                if (data != null)
                    dataList.addAll(data);
                // The page reported by the server replaces the local counter, so the next
                // onLoadMore continues from it.
                page = entityWrapperLy.getPage();
                all_page = entityWrapperLy.getAll_page();
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(YaoqingWrapper entityWrapperLy) {

            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                if (page > 1)
                    page--;
                mListView.stopLoadMore();
                mListView.stopRefresh();
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                // Unlike onFailure, an exception also shows the refresh view after hiding the
                // loader.
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

    @Override
    public void setValue() {
        super.setValue();
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, true, "没有人主动示好，心里难免失望\n不如化悲愤为力量，寻找自己喜欢的认识先!", "立即寻找");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
            // Load-more is offered only while pages remain: page 2 of 5 enables it, while page 5
            // of 5 disables it.
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
        // The first entry's mes_id goes to RedDotManager; this is skipped for an empty list, where
        // get(0) would throw.
        if (dataList != null && dataList.size() != 0) {
            RedDotManager.getRedDotManager().setMyFamillyNewRequestUid(dataList.get(0).getMes_id());
        }
    }

    @Override
    protected void emptyBtnClick() {
        super.emptyBtnClick();
        startActivity(new Intent(context, TongchengZhaobanActivity.class));
    }

    @Override
    public void refresh() {
        page = 1;
        // Differs from onRefresh only in turning load-more off before the reload, so no load-more
        // can start while page is being reset.
        mListView.setPullLoadEnable(false);
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances before fetching; initData's failure paths step page back, and a success
        // overwrites it with the server's value.
        page++;
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode; 1233 shows the loading layout and
        // reloads from page 1.
        if (resultCode == 1233) {
            SetLoadingLayoutVisibility(true);
            onRefresh();
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {

    }
}
