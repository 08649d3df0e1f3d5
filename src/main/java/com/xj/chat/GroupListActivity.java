/*
 * Shows the chat group list with pull-to-refresh and lets the user act on a group according to its
 * join state. `initData` posts the list request with the user token. The reply arrives on the main
 * thread as a `ChatGroupWrapper` event: the adapter is cleared when `page` is 1, the new items are
 * appended, and `setValue` updates the empty view and pull mode. Tapping a row either offers a
 * join request (`jiaru`), reports a pending request, or opens the group chat. The join reply
 * arrives as a `ChatGroupJoinWrapper` event.
 */
package com.xj.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.adapter.recyclerview.GroupListAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.ChatGroup;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ChatGroupJoinWrapper;
import com.xj.wrapper.ChatGroupWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * The same list instance is handed to the adapter in `initView`, and item clicks and
     * `setValue` read it.
     */
    private List<ChatGroup> dataList = new ArrayList<ChatGroup>();

    private GroupListAdapter adapter;

    PullToRefreshRecyclerView xRecyclerView;

    /**
     * `page` decides whether a reply replaces or extends the list; it is reset by refresh and
     * raised by pull-up.
     */
    private int page = 1;

    private int all_page = 0;

    @Override
    public void initData() {
        // `parameter` is shared with `jiaru`, so each request clears it and rebuilds it with only
        // its own fields.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.CHAT_GROUP_LIST), "getMessContent", parameter, ChatGroupWrapper.class, false, this.getClass().getName());
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        // Stops the pull spinner before the views are updated.
        xRecyclerView.onRefreshComplete();
        // An empty list shows the "no data" placeholder; otherwise the placeholder is hidden.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Pull-up loading is enabled only while `page` is below `all_page`; otherwise only
        // pull-down refresh is allowed.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);

    }

    @Override
    public void refresh() {
        page = 1;
        initData();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Pull-up advances the page before requesting, so its reply is appended rather than
        // replacing the list.
        page++;
        initData();
    }

    @Override
    public void initView() {
        setTitleText("群组");
        // Binding must precede every use of `xRecyclerView`, which stays null until then.
        ButterKnife.bind(this);
        // Registration lets the two `onEventMainThread` handlers below receive request replies.
        EventBus.getDefault().register(this);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new GroupListAdapter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position) {

                // Join state 0 means not joined, 1 means the request is pending, and 2 means a
                // member; other values do nothing.
                switch (dataList.get(position).getIsadd()) {
                    case 0:
                        showDialog.show("温馨提示", "取消", "申请加入", "您还未加入该群组,是否申请加入?", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String id) {

                            }

                            @Override
                            public void rightOnclick(String id) {
                                // The room id is read when the dialog's confirm button is pressed,
                                // using the tapped position.
                                jiaru(dataList.get(position).getRoom_id());
                            }
                        });
                        break;
                    case 1:
                        showDialog.show("您已经提交申请,请耐心等待审核");
                        break;
                    case 2:
                        // Members go straight into the group chat, using the room id and name from
                        // the tapped row.
                        RongIM.getInstance().startGroupChat(activity, dataList.get(position).getRoom_id(), dataList.get(position).getRoom_name());
                        break;
                    default:
                        break;

                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grouplist;
    }

    /**
     * 申请入群
     *
     * @param id 群组id
     */
    public void jiaru(String id) {
        // The progress dialog stays up until the `ChatGroupJoinWrapper` reply is handled.
        showProgressDialog(context, "请稍候...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("room_id", id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.CHAT_GROUP_JOIN), "getMessContent", parameter, ChatGroupJoinWrapper.class, false, this.getClass().getName());
    }


    public void onEventMainThread(ChatGroupJoinWrapper wrapper) {
        dismissProgressDialog();
        // Success and failure both show the server's description; an error wrapper only dismisses
        // the progress dialog.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                showDialog.show(wrapper.getDesc());
            } else {
                showDialog.show(wrapper.getDesc());
            }
        }
    }

    //群组列表加载回调
    public void onEventMainThread(ChatGroupWrapper wrapper) {

        ShowContentView();
        SetLoadingLayoutVisibility(false);

        dismissProgressDialog();
        showTitle_loading(false);
        if (!wrapper.isError()) {
            // A non-success status shows the retry view and a toast with the server's description,
            // leaving the current list as it is.
            if (wrapper.getStatus() != 10000) {
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            } else {
                //刷新更新
                if (page == 1) {
                    // A first-page reply replaces the list; for example, after a pull-down
                    // refresh, `page` is 1, so old rows are dropped before the new ones are
                    // appended.
                    adapter.clear();
                }
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }

                setValue();
            }
        } else {
            // A failed request shows the retry view without touching the list.
            showRefreshView();
        }
    }
}
