/*
 * Shows one account's feed of posts and articles as a paged list that loads more when the user
 * pulls up at the end, and lets the user like, reply to, delete comments on and send gifts to
 * entries. Each load builds a request in initData, the EventBus delivers the reply to
 * onEventMainThread, and that handler fills the adapter and then calls setValue to update the
 * empty view and decide whether more pages can be pulled. The page and all_page fields carry
 * paging state between calls. The inherited parameter list is shared by every request this
 * fragment builds, so each request clears it and refills it just before sending.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.ly.base.BaseFragmentLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.adapter.recyclerview.TaxianjihaoinfoAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;
import com.xj.model.XjhInfo;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LajiacReplyWrapper;
import com.xj.wrapper.TaxianjihaoWrapper;
import com.xj.wrapper.WenZhangDetailReplyWrapper;
import com.xj.wrapper.WenZhangZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the list's pull callbacks itself; the paged response and gift events arrive through
 * EventBus subscriber methods named onEventMainThread.
 */
public class TaXianjihaoInfoFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {

    private TaxianjihaoinfoAdatpter adapter;
    private PullToRefreshRecyclerView xRecyclerView;
    /**
     * One-based page to request next; moved by pull-up and failures, and replaced by the server's
     * value on success.
     */
    private int page = 1;
    /**
     * Total page count reported by the server; zero until the first successful response.
     */
    private int all_page = 0;
    /**
     * Backing list handed to the adapter; item clicks and comment replies index it directly by
     * adapter position.
     */
    private List<LajiacInfo> dataList = new ArrayList<>();
    /**
     * Id of the account whose feed is shown, taken from the "data" argument and sent as xjh_id.
     */
    private String uid = "";
    /**
     * Collects ids from gift events with status 1; duplicates are kept and nothing is ever
     * removed.
     */
    private List<String> uidBuffer = new ArrayList<>();

    @Override
    public void initView() {
        // Registration must come before any request is made, or the paged response posted on the
        // bus would find no subscriber; it is undone in onDestroyView.
        EventBus.getDefault().register(this);
        setTitle_layoutVisbility(false);
        initXlistviewLayout(false);
        // Requires that arguments were set with a "data" string; getArguments() returning null
        // would throw here.
        uid = getArguments().getString("data");
        xRecyclerView = (PullToRefreshRecyclerView) findViewById(R.id.list);
        xRecyclerView.getRefreshableView().setHasFixedSize(false);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Only pull-up is enabled, so onPullDownToRefresh fires only if the mode is changed
        // elsewhere; reloading from page one otherwise goes through refresh().
        xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        // The adapter gets the same list object that the click handlers read with
        // dataList.get(position).
        adapter = new TaxianjihaoinfoAdatpter(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        fabuSelectDialog = new FabuSelectDialog(context);
        replyView = new ReplyView(context);

    }


    @Override
    public int getLayoutId() {
        return R.layout.skx2_fragment;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView so the destroyed view no longer receives
        // wrapper events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setValue() {
        // Stops the pull-to-refresh indicator before the mode is changed below.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Pull-up stays on while pages remain: with page 2 and all_page 3 the user can load page
        // 3; once page reaches 3 the list disables pulling.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // Resetting to page one makes the success handler clear the adapter before appending.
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
        // Advanced before the request. A successful response overwrites it with the server's page
        // number; a failed one steps it back.
        page++;
        initData();
    }

    @Override
    public void initData() {
        // The shared parameter list is emptied first so fields left over from a like or reply
        // request are not sent with the page request.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("xjh_id", uid));
        // The class name is passed as the request tag; the reply comes back as a
        // TaxianjihaoWrapper event handled below rather than through a callback.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TTAXIANJIHAOINFO_LIST), "xianjihaoIndex", parameter, TaxianjihaoWrapper.class, false, getClass().getName());
    }

    /**
     * Handles the paged response. Any failure undoes the page++ of a pull-up, for example page 2
     * goes back to 1, so the next pull asks for the same page again; page 1 is never lowered.
     */
    public void onEventMainThread(TaxianjihaoWrapper wrapper) {
        SetLoadingLayoutVisibility(false);
        if (wrapper.isError()) {
            if (page > 1) {
                page--;
            }
            setValue();
        } else {
            // Status 10000 is the only value taken as success; every other status shows the
            // server's desc text in a dialog.
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() != 10000) {
                if (page > 1) {
                    page--;
                }
                xRecyclerView.onRefreshComplete();
                showDialog.show(wrapper.getDesc());
                ShowContentView();
            } else {

                XjhInfo xjh_info = wrapper.getXjh_info();
                if (xjh_info != null) {
                    // The account header info is re-posted on the bus for other subscribers,
                    // before the list itself is updated.
                    EventBus.getDefault().post(xjh_info);
                }
                // A cached response always replaces the whole list and shows the title loading
                // mark, since a fresh response is expected to follow; a fresh page 1 also clears,
                // while later pages append.
                if (wrapper.isCache()) {
                    showTitle_loading(true);
                    adapter.clear();
                } else {
                    showTitle_loading(false);
                    if (page == 1) {
                        adapter.clear();//清空原来所有的
                    }
                }
                List<LajiacInfo> list = wrapper.getList();
                if (list != null) {
                    adapter.addLoadMore(list);
                }
                // The server's page numbers overwrite the local ones, and setValue then compares
                // them to decide whether pull-up stays enabled.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                setValue();
                ShowContentView();
            }
        }
    }

    @Override
    public void event() {
        super.event();
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the backing list by the clicked position; xl_type 2 entries open the
                // article page and all others open the post detail for a result.
                LajiacInfo info = dataList.get(position);
                if (info.getXl_type() == 2) {
                    Intent intent = new Intent(context, WenzhangDetailActivity.class);
                    intent.putExtra("title", "文章详情页");
                    intent.putExtra("id", info.getAid());
                    // The article URL carries the current token and the article's aid as query
                    // values.
                    intent.putExtra("url", "https://app.example/index.php?c=xianjihao&m=article&user_token=" + getToken() + "&aid=" + info.getAid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, DongtaiDetailActivity.class);
                    intent.putExtra("data", info.getXl_id());
                    intent.putExtra("uid", info.getUid());

                    intent.putExtra("position", position);
                    // Request code 1 is used for both this screen and the profile screen opened
                    // from headItemOnclick.
                    startActivityForResult(intent, 1);
                }


            }
        });
        adapter.setCallBack(new TaxianjihaoinfoAdatpter.CallBack() {
            @Override
            public void zanViewOnclick(final LajiacInfo data, View v) {
                //点赞
                if (data.getXl_type() == 2) {
                    // Article likes go through volleyRequest with no tag; the other types go
                    // through requestPost and only report errors.
                    wenzhangZan(data.getAid());
                } else {
                    parameter.clear();
                    parameter.add(new RequestParameter("user_token", getToken()));
                    parameter.add(new RequestParameter("uid", data.getUid()));
                    parameter.add(new RequestParameter("lj_id", data.getXl_id()));
                    requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_ZAN), "praise", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                        @Override
                        public void onkCache(EntityWrapperLy data) {

                        }

                        @Override
                        public void onkSuccess(EntityWrapperLy data) {

                        }

                        @Override
                        public void onException(String errorCode) {
                            Logger.errord(true, errorCode);
                            // Only an exception shows the failure toast; onFailure and onkSuccess
                            // do nothing, so the shown like state is not changed here.
                            ToastUtils.CenterToast("赞失败", 1, 1);
                        }

                        @Override
                        public void onFailure(int errorCode, String message) {

                        }
                    }, (Activity) context, true, false);
                }
            }

            @Override
            public void replyViewOnclick(final LajiacInfo data, final View v) {
                //回复
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(final String content) {
                        if (data.getXl_type() == 2) {
                            // For articles the count is raised at once, without waiting for the
                            // reply; this needs the clicked view v to be a TextView or the cast
                            // throws.
                            reply(content, data.getAid(), data.getUid());
                            TextView comments_count = (TextView) v;
                            data.setComments(data.getComments() + 1);
                            comments_count.setText(data.getComments() + "");
                        } else {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", content));
                            parameter.add(new RequestParameter("lj_id", data.getXl_id()));
                            parameter.add(new RequestParameter("own_uid", data.getUid()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_REPLY), "publiccomment", parameter, LajiacReplyWrapper.class, new RequestPost.KCallBack<LajiacReplyWrapper>() {
                                @Override
                                public void onkCache(LajiacReplyWrapper wrapper) {
                                }

                                @Override
                                public void onkSuccess(LajiacReplyWrapper wrapper) {
                                    // For posts the count rises only after success, and the row is
                                    // found again by indexOf, so the refresh works only while data
                                    // is still held in dataList.
                                    data.setComments(data.getComments() + 1);
                                    adapter.notifyItemChanged(dataList.indexOf(data));
                                }

                                @Override
                                public void onException(String errorCode) {
                                    Logger.errord(true, errorCode);
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }
                            }, (Activity) context, true, false);
                        }
                    }
                });


            }

            @Override
            public void commentViewOnclick(final LajiacInfo data1, final CommentInfo data, final View v) {
                //1删除 2回复
                if (data.getUid().equals(getUserInfo().getUid())) {
                    //删除该条评论
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String s) {
                            // The comment is removed locally before the delete request is sent,
                            // and it is put back at the same place if the request fails.
                            int removedAt = -1;
                            try {
                                // The position is taken before removal so the same slot can be
                                // restored; if the comment is not in the list it stays -1 and no
                                // restore happens.
                                removedAt = data1.getComment().indexOf(data);
                                data1.getComment().remove(data);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Copied into a final local so the anonymous callback below can read
                            // it.
                            final int index = removedAt;
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("lj_id", data1.getXl_id()));
                            parameter.add(new RequestParameter("comment_id", data.getComment_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_CM_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                @Override
                                public void onkCache(EntityWrapperLy data) {

                                }

                                @Override
                                public void onkSuccess(EntityWrapperLy data) {

                                }

                                @Override
                                public void onException(String errorCode) {
                                    Logger.errord(true, errorCode);
                                    if (index >= 0) {
                                        // Re-inserts the comment at its old index when the request
                                        // throws, so the list looks as it did before the delete.
                                        data1.getComment().add(index, data);
                                        adapter.notifyDataSetChanged();
                                    }
                                    ToastUtils.CenterToast("删除失败", 1, 1);
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                    if (index >= 0) {
                                        // The same restore as above runs when the server reports
                                        // failure rather than throwing.
                                        data1.getComment().add(index, data);
                                        adapter.notifyDataSetChanged();
                                    }
                                    ToastUtils.CenterToast("删除失败", 1, 1);
                                }
                            }, (Activity) context, true, false);


                        }

                        @Override
                        public void leftOnclick(String s) {

                        }
                    });
                } else {
                    //回复
                    replyView.show("", new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(final String content) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", content));
                            parameter.add(new RequestParameter("lj_id", data1.getXl_id()));
                            parameter.add(new RequestParameter("own_uid", data1.getUid()));
                            // Adding comment_id makes this a reply to that comment rather than a
                            // new top-level comment on the post.
                            parameter.add(new RequestParameter("comment_id", data.getComment_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_REPLY), "publiccomment", parameter, LajiacReplyWrapper.class, new RequestPost.KCallBack<LajiacReplyWrapper>() {
                                @Override
                                public void onkCache(LajiacReplyWrapper data) {

                                }

                                @Override
                                public void onkSuccess(LajiacReplyWrapper data) {
                                    try {
                                        // Replaces the whole post with the server's updated copy:
                                        // if data1 sits at index 3, the new item is inserted at 3,
                                        // data1 shifts to 4, and remove(data1) drops it. If data1
                                        // is gone, indexOf gives -1, add throws, and the catch
                                        // leaves the list unchanged.
                                        dataList.add(dataList.indexOf(data1), data.getData());
                                        dataList.remove(data1);
                                        adapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onException(String errorCode) {
                                    Logger.errord(true, errorCode);
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }

                                @Override
                                public void onFailure(int errorCode, String message) {
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }
                            }, (Activity) context, true, false);
                        }
                    });
                }
            }

            @Override
            public void sendGiftOnclick(LajiacInfo info, View v) {
                // Hands the post author's uid to the gift helper; the two numeric arguments are
                // passed as given.
                SendGiftHelp.sendGift(context, info.getUid(), 6, 0);
            }

            @Override
            public void headItemOnclick(CommentInfo data, View v) {
                // Only a tap on the current user's own comment avatar opens the profile screen;
                // taps on others do nothing.
                if (data.getUid().equals(getUserInfo().getUid())) {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });


    }


    /**
     * Article like request; it goes through volleyRequest with a null tag and is not handled by
     * any callback here.
     */
    private void wenzhangZan(String aid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("aid", aid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_ZAN), "saveArticleLove", parameter, WenZhangZanWrapper.class, false, null);
    }


    /**
     * Article reply request, sent the same way; the caller has already raised the shown comment
     * count.
     */
    private void reply(String content, String aid, String uid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("aid", aid));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("uid", uid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_REPLY), "saveComment", parameter, WenZhangDetailReplyWrapper.class, false, null);
    }

    /**
     * Created in initView and reused for every reply box opened from posts and comments.
     */
    private ReplyView replyView;

    FabuSelectDialog fabuSelectDialog;


    /**
     * Gift events with status 1 carry an id in their object, whose string form is buffered; other
     * statuses are only logged.
     */
    public void onEventMainThread(GiftTypeRefresh obj) {

        // Calls toString on the event object before checking status, so a null object throws here.
        Logger.errord(obj.getObject().toString());
        if (obj.getStatus() == 1) {

            // This local shadows the uid field, so the feed id used for loading is not changed by
            // gift events.
            String uid = obj.getObject().toString();

            uidBuffer.add(uid);
        }
    }


}
