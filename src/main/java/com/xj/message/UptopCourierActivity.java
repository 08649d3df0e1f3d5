/*
 * Lists ranking notices page by page, with pull-to-refresh and pull-up loading, and lets the user
 * act on notices that show agree and refuse buttons. Refusing marks the notice read on the server
 * right away through setRead. Agreeing records the notice id and row position and opens the
 * wish-helping screen. The notice is then marked read only when a HelpTarenWishEvent with status 1
 * arrives through EventBus. Both requests use the inherited parameter list, clearing and refilling
 * it before each post.
 */
package com.xj.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.xlistview.XListView;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.model.DynamicMessageInfoBean;
import com.xj.newMvp.FindManActivity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UptopCourierWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 上榜速递
 */
public class UptopCourierActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener{

    private XListView mListView;
    private UptopCourierAdapter adapter;
    private int page = 1;
    private boolean isLoadMore = false;
    private List<DynamicMessageInfoBean> dataList = new ArrayList<DynamicMessageInfoBean>();
    /**
     * Row of the notice whose agree button was tapped last. It stays -1 until a tap, and while it
     * is -1 onEventMainThread does nothing.
     */
    private int sendGiftPosition = -1;
    /**
     * Id of that notice, sent to setRead and used to confirm the row still holds it.
     */
    private String sendGiftId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_uptop_courier;
    }

    @Override
    public void initView() {
        setTitleText("上榜速递");
        // Registration lets onEventMainThread receive the help screen's result.
        EventBus.getDefault().register(this);
        rightImg.setImageResource(R.mipmap.icon_search_friend);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity,FindManActivity.class);
                startActivity(intent);
            }
        });
        initXlistviewLayout(true);
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more starts off. setValue turns it on only after a full page.
        mListView.setPullLoadEnable(false);
        adapter = new UptopCourierAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
    }

    @Override
    public void event() {
        adapter.setOnItemClickListener(new UptopCourierAdapter.OnItemClickListener() {
            @Override
            public void onArgeeClick(DynamicMessageInfoBean itemData, int position) {
                // The notice is not marked read yet. setRead runs only after the help screen
                // reports success through HelpTarenWishEvent.
                sendGiftId = itemData.getId();
                sendGiftPosition = position;
                Intent intent = new Intent(context, HelpTawishActivityV2.class);
                intent.putExtra("data0", itemData.getLoveuid());
                startActivity(intent);
            }

            @Override
            public void onRefuseClick(DynamicMessageInfoBean itemData, int position) {
                setRead(itemData.getId(),position);
            }
        });
    }

    /**
     * Marks notice mid as read on the server behind a progress dialog, then sets the row's read
     * flag so that the adapter shows the read-state labels in place of the buttons.
     */
    private void setRead(final String mid, final int position) {
        showProgressDialog(context, "请稍后...", true);
        // The parameter list is shared with initData, so it is cleared first to keep the other
        // request's fields out.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("mid", mid));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.READ_UPTOP_COURIER), parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onkSuccess(EntityWrapperLy entity) {
                dismissProgressDialog();
                // The list may have been refreshed or paged since the tap, so the row is updated
                // only if position is in range and still holds the same id. For example, if a
                // refresh left 3 rows, a stored position of 5 is skipped.
                if (position < dataList.size() && mid.equals(dataList.get(position).getId())) {
                    dataList.get(position).setRead(1);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onkCache(EntityWrapperLy entity) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Logger.errord(true, errorCode + "");
                ToastUtils.show(errorMsg);
                dismissProgressDialog();
            }

            @Override
            public void onException(String emsg) {
                Logger.errord(true, emsg);
                dismissProgressDialog();
                ToastUtils.show("操作失败或取消");
            }
        }, (Activity) context, false, false);
    }

    @Override
    public void initData() {
        String versionStr = VersionUtils.getVersionCode(this)+"";
        if (!StringUtil.isEmpty(versionStr)) {
            versionStr = VersionUtils.getVersionCode(this)+"";
        }else {
            versionStr = "";
        }
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("platform", "android"));
        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("version", versionStr));
        // The page is sent with a page size of 10, which is the count setValue compares against to
        // decide whether more pages exist.
        parameter.add(new RequestParameter("page", page+""));
        parameter.add(new RequestParameter("menutype", "3"));
        parameter.add(new RequestParameter("pagesize", "10"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPTOP_COURIER),parameter, UptopCourierWrapper.class, new RequestPost.KCallBack<UptopCourierWrapper>() {
            @Override
            public void onkSuccess(UptopCourierWrapper entity) {
                List<DynamicMessageInfoBean> courierList= entity.getData();
                // Page 1 replaces the list and later pages append to it.
                if (page == 1){
                    dataList.clear();
                }
                if (courierList!=null){
                    dataList.addAll(courierList);
                }
                // A full page of 10 or more items allows pull-up loading. A shorter page or a
                // missing list ends it.
                if (courierList!=null && courierList.size() >= 10) {
                    isLoadMore = true;
                } else {
                    isLoadMore = false;
                }
                setValue();
                ShowContentView();
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkCache(UptopCourierWrapper entity) {

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // A failed load-more moves page back, so the next pull-up asks for the same page
                // again. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                ToastUtils.show(errorMsg);
                showTitle_loading(false);
                SetLoadingLayoutVisibility(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }

            @Override
            public void onException(String emsg) {
                // Same rollback as onFailure, so an exception during load-more doesn't skip a
                // page.
                if (page > 1) {
                    page--;
                }
                Logger.errord(true, emsg);
                showTitle_loading(false);
                mListView.stopLoadMore();
                mListView.stopRefresh();
            }
        }, (Activity) context, true, false);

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
            // Pull-up loading is offered only after a full page. An empty list turns it off
            // whatever isLoadMore holds.
            if (isLoadMore) {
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
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Resetting to page 1 makes the response replace the list.
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request so that the response appends. If the request fails, the
        // failure callbacks undo the increment.
        page++;
        initData();
    }

    /**
     * EventBus calls this on the main thread. A status of 1 marks the agreed notice read. Without
     * a remembered id and position, nothing happens.
     */
    public void onEventMainThread(HelpTarenWishEvent event) {
        if (event.getStatus() == 1 && !TextUtils.isEmpty(sendGiftId) && sendGiftPosition!=-1){
            setRead(sendGiftId,sendGiftPosition);
        }
    }
}
