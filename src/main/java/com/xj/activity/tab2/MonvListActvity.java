/*
 * Lists users from the MONV_LIST endpoint page by page in a pull-to-refresh list, and lets each
 * row open a profile, a family request or a chat. The callbacks share page, all_page and dataList.
 * refresh and onRefresh reset page to 1 and onLoadMore raises it. onkSuccess appends the results,
 * takes page and all_page from the reply, and calls setValue to update the list and its load-more
 * state. A chat opens at once only for relation types 1 and 2; for other users the current user
 * needs havehouse_new of 1 and a recorded gift, or a dialog points to gift sending or
 * HousingMallActivity.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.adapter.MovListAdapter;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.model.TuijianUserInfo;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TuijianWrapper;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class MonvListActvity extends BaseAppCompatActivityLy implements XListView.IXListViewListener{

    private XListView mListView;
    /**
     * Passed to the adapter at construction, then cleared and filled in place in onkSuccess.
     * setValue calls notifyDataSetChanged after each change.
     */
    private List<TuijianUserInfo> dataList = new ArrayList<TuijianUserInfo>();
    private MovListAdapter adapter;

    /**
     * Page number sent with the next request. A reply to page 1 clears dataList before adding
     * rows.
     */
    private int page = 1;
    /**
     * Total page count from the last successful reply. Load-more is offered only while page is
     * below it.
     */
    private int all_page = 0;

    @Override
    public void initView() {
        setTitleText("魔女魔音");
        setRightLayoutVisibility(true);
        rightImg.setImageResource(R.drawable.icon_help);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "活动");
                intent.putExtra("url", "http://app.example/index.php?m=oneNotice&id=14&uid=10000000&code=YOUR_NOTICE_CODE");
                startActivity(intent);
            }
        });
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.setXListViewListener(this);
        // Load-more starts off and is turned on only by setValue, once a reply shows more pages
        // remain.
        mListView.setPullLoadEnable(false);
        mListView.setDividerHeight(PhoneUtils.dipToPixels(10));
        adapter = new MovListAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    @Override
    public void event() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one because the list's header row takes position 0.
                // For example, tapping the first user gives position 1 and reads dataList.get(0).
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, dataList.get(position-1).getUid());
            }
        });
        adapter.setBackInterface(new MovListAdapter.callBackInterface() {
            @Override
            public void family(TuijianUserInfo info) {
                Intent intent = new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data", info.getUid());
                // Started for a result with request code 1, passing the row's uid as "data".
                startActivityForResult(intent, 1);
            }

            @Override
            public void chat(final TuijianUserInfo info) {
                try{
                    // Runs before any branch, so the user's uid, name and image are cached even
                    // when the chat is then refused.
                    UserCacheTableOper.save(info.getUid(),info.getUser_name(),info.getImage_url());
                    // Relation type 1 or 2 opens the chat with no house or gift check.
                    if(info.getRelation_type()== 1 ||
                            info.getRelation_type()== 2){
                        RongIM.getInstance().startPrivateChat(context, info.getUid(), info.getUser_name());
                    }
                    else{
                        // Otherwise, a current user with havehouse_new of 1 can chat only once
                        // RelasionCacheOper records a gift to this user. Without one, the dialog's
                        // right button starts gift sending to this user.
                        if(getUserInfo().getHavehouse_new() == 1){//送过礼物之后，就可以聊天
                            if(RelasionCacheOper.isSend(getUserInfo().getUid(), info.getUid())){
                                RongIM.getInstance().startPrivateChat(context, info.getUid(), info.getUser_name());
                            }
                            else{
                                showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String data) {
                                        SendGiftHelp.sendGift(context, info.getUid(), info.getUser_name(),
                                                2, 1);
                                    }

                                    @Override
                                    public void leftOnclick(String data) {

                                    }
                                });
                            }
                        }
                        else{
                            // A current user whose havehouse_new is not 1 gets a dialog whose
                            // right button opens HousingMallActivity.
                            showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String data) {
                                    startActivity(new Intent(context, HousingMallActivity.class));
                                }

                                @Override
                                public void leftOnclick(String data) {

                                }
                            });
                        }
                    }
                }catch (Exception e){
                    // Any exception in the chat steps is only printed, so the tap then shows
                    // nothing.
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes onkSuccess clear dataList before adding the new first page.
        page = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Page is raised before the request. A successful reply then overwrites page with the
        // server's value, and a failed one lowers it again.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void setValue() {
        // Both list animations are stopped because the request may have come from either a refresh
        // or a load-more.
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0){
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        }else {
            SetEmpty_viewVisibility(false, false, "", "");
            // For example, page 2 with all_page 3 turns load-more on, while page 3 with all_page 3
            // turns it off.
            if (page < all_page){
                mListView.setPullLoadEnable(true);
            }else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        // page is sent as a decimal string, for example "2".
        parameter.add(new RequestParameter("page", "" + page));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MONV_LIST), parameter,
                TuijianWrapper.class, new RequestPost.KCallBack<TuijianWrapper>() {
                    // Cached replies are ignored, so the list fills only from network replies.
                    @Override
                    public void onkCache(TuijianWrapper tuijianWrapper) {

                    }

                    @Override
                    public void onkSuccess(TuijianWrapper tuijianWrapper) {
                        List<TuijianUserInfo> list = tuijianWrapper.getList();
                        // page still holds the requested number here, so only a reply to page 1
                        // clears the old rows; later pages are appended.
                        if (page == 1)
                            dataList.clear();
                        if (list != null){
                            dataList.addAll(list);
                        }
                        // The server's page and all_page replace the local values, and setValue
                        // uses them to decide whether load-more stays on.
                        page = tuijianWrapper.getPage();
                        all_page = tuijianWrapper.getAll_page();
                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Undoes the raise made in onLoadMore. On page 1 nothing is lowered, so a
                        // failed refresh leaves page at 1.
                        if (page > 1)
                            page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        // Code 30003 opens a dialog instead of a toast. Both of its buttons finish
                        // this activity, and the right one opens HousingMallActivity first.
                        if(code != 30003)
                            ToastUtils.show(msg);
                        else{
                            showDialog.show("该功能只限有房用户使用,是否去开通？", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String data) {
                                    startActivity(new Intent(context, HousingMallActivity.class));
                                    doFinish();
                                }

                                @Override
                                public void leftOnclick(String data){
                                    doFinish();
                                }
                            });
                        }
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        if (page > 1)
                            page--;
                        mListView.stopLoadMore();
                        mListView.stopRefresh();
                        // Unlike onFailure, an exception shows no message; it also calls
                        // ShowContentView and showRefreshView after stopping the list animations.
                        SetLoadingLayoutVisibility(false);
                        ShowContentView();
                        showRefreshView();
                    }
                }, (Activity) context,true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monvlist;
    }
}
