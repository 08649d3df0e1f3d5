/*
 * Shows a paged, pull-to-refresh list of message entries for the user whose uid arrives in the
 * "data0" extra, falling back to the signed-in user's own board when that extra is empty. From the
 * list the viewer can post a new entry with an optional image, reply to an entry or a comment,
 * delete their own comments, and open profiles or a detail screen. initView builds the views and
 * the adapter over dataList, event wires the adapter callbacks, and initData loads one page for
 * each call. The fields page and all_page drive paging, and every request rebuilds the inherited
 * shared parameter list after clearing it. Deletions made on the detail screen arrive through
 * EventBus and are applied to this list.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.base.PublicInterfaceInstance;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.adapter.recyclerview.LiuyanAdatpter_recyv20161227;
import com.xj.divineloveparadise.R;
import com.xj.event.LiuyanDetailDeteleEvent;
import com.xj.login.LoginActivity;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanListWrapper20161229;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both pull directions: pulling down reloads from page 1 and pulling up fetches the
 * next page.
 */
public class LiuyanActivity20161227 extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Built in initView over dataList; the click handlers index dataList by adapter position, so
     * the two must stay in step.
     */
    private LiuyanAdatpter_recyv20161227 adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan20161227;
    }

    /**
     * Entries currently shown; an index here is the row position used by notifyItemChanged and by
     * the detail screen's delete event.
     */
    private List<Liuyan20161229> dataList = new ArrayList<>();
    /**
     * One-based page to request next, changed by the pull callbacks before initData runs, replaced
     * by the server's page on success and stepped back on failure.
     */
    private int page = 1;
    /**
     * Total pages from the last successful load; while it is 0, setValue sees 1 < 0 as false and
     * turns pull-up off.
     */
    private int all_page = 0;
    PullToRefreshRecyclerView xRecyclerView;
    private ReplyView replyView;
    /**
     * Owner of the board being shown, sent as "uid" both when listing entries and when posting a
     * new one.
     */
    private String uid = "";
    FabuSelectDialog fabuSelectDialog;
    /**
     * Image-capable dialog used only for new top-level entries; replyView handles text-only
     * replies.
     */
    private ReplyView replyViewimg;
    /**
     * Holds the uploaded image URL so it can be sent as a JSON array in img_arr.
     */
    private List<String> imgpr = new ArrayList<>();
    PhotoDialog photoDialog = null;
    /**
     * Cached signed-in user; comparing senders' uids with it chooses between delete and reply, and
     * between own info and another user's profile.
     */
    private UserInfo userInfo;

    @Override
    public void initView() {
        ShowContentView();
        // Must run before xRecyclerView is touched below, since the binding is what assigns that
        // field.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, onEventMainThread receives
        // delete events from the detail screen.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("data0");
            // Another user's uid gives one title; an empty uid or the viewer's own uid gives the
            // other.
            if (!TextUtils.isEmpty(uid) && !uid.equals(getUserInfo().getUid())) {
                setTitleText("TA的留言");
            } else {
                setTitleText("我的留言");
            }
        }


        photoDialog = new PhotoDialog(activity);
        rightTv.setText("留言");
        setRightLayoutVisibility(true);
        replyView = new ReplyView(context);
        replyViewimg = new ReplyView(context, true, activity);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liuyan();
            }
        });
        userInfo = getUserInfo();
        adapter = new LiuyanAdatpter_recyv20161227(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both directions start enabled; setValue narrows this once all_page is known.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
        fabuSelectDialog = new FabuSelectDialog(context);
    }


    /**
     * Only the two-argument okClick acts: with no image path the entry is posted at once with an
     * empty img_arr, otherwise the image is uploaded first.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String msg) {

            }

            @Override
            public void okClick(String msg, String path) {
                if (TextUtils.isEmpty(path)) {
                    sendliuyan(msg, "");
                } else {
                    upImg(msg, path);
                }
            }
        });
    }

    /**
     * Posts a new entry to uid's board; on success the returned entry is inserted at row 0 and
     * setValue hides the empty view. On failure a toast is shown and the list stays unchanged.
     */
    private void sendliuyan(final String msg, String imgpath) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("img_arr", imgpath));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter,
                LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                    @Override
                    public void onkCache(LiuyanReplyWrapper20161229 dataWrapper) {

                    }

                    @Override
                    public void onkSuccess(LiuyanReplyWrapper20161229 dataWrapper) {
                        ToastUtils.CenterToast("留言成功", 1, 2);
                        // Row 0 puts the newest entry on top without reloading the page.
                        adapter.add(dataWrapper.getData(), 0);
                        setValue();
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.CenterToast("评论失败", 1, 1);
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        ToastUtils.CenterToast("评论失败", 1, 1);
                    }
                }, (Activity) context, true, false);
    }

    /**
     * Works in two steps: photoDialog converts the picked file, with 480 and 480 passed as size
     * arguments, then the result is posted as image_url to the upload endpoint. Only a successful
     * upload leads to sendliuyan. Any failure dismisses the progress dialog and shows a message,
     * and nothing is posted.
     */
    private void upImg(final String msg, String path) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String path, String name) {
                super.callBack(path, name);

                // The callback's path shadows the method's parameter; it is the converted value
                // from photoDialog, not the picked file.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", path));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class,
                        new RequestPost.KCallBack<UpLoadWrapper>() {
                            @Override
                            public void onkCache(UpLoadWrapper dataWrapper) {

                            }

                            @Override
                            public void onkSuccess(UpLoadWrapper dataWrapper) {
                                dismissProgressDialog();
                                // Cleared first so that only this upload's URL goes out; a single
                                // upload gives img_arr as a one-element JSON array string.
                                imgpr.clear();
                                imgpr.add(dataWrapper.getImage_url());
                                sendliuyan(msg, new Gson().toJson(imgpr));
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                ToastUtils.show(strMsg);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onException(String msg) {
                                Logger.errord(true, msg);
                                dismissProgressDialog();
                                ToastUtils.show("上传失败");
                            }
                        }, activity, true, false);
            }
        }, activity);

    }

    /**
     * Puts a comment back after a failed delete. An index of -1 (comment not found, or null list)
     * or one past the current size falls back to appending. Example: an item taken from index 2 of
     * five leaves four, and since 2 <= 4 it goes back at 2. Exceptions, such as a null comment
     * list, are printed and swallowed.
     */
    private void restoreComment(Liuyan20161229 liuyan, LiuyanItem20161229 item, int index) {
        try {
            if (index >= 0 && index <= liuyan.getComment().size()) {
                liuyan.getComment().add(index, item);
            } else {
                liuyan.getComment().add(item);
            }
            // The row is looked up again by identity because positions may have shifted while the
            // request was running.
            adapter.notifyItemChanged(dataList.indexOf(liuyan));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void titleClick() {
        super.titleClick();

    }

    @Override
    public void event() {
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // The position travels as a string so the detail screen can return it in
                // LiuyanDetailDeteleEvent, where onEventMainThread uses it to find the row.
                PublicStartActivityOper.startActivity(context, LiuyanDetailActivity20161229.class, new String[]{dataList.get(postion).getMain_id(), dataList.get(postion).getSend_uid(), postion + ""});
            }
        });
        adapter.setCallBack(new LiuyanAdatpter_recyv20161227.CallBack() {
            @Override
            public void replyViewOnclick(final Liuyan20161229 liuyan20161229, View view) {
                // Replies to the entry itself: only the entry's main_id is sent, with no
                // replay_uid.
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(final String msg) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", msg));
                        parameter.add(new RequestParameter("main_id", liuyan20161229.getMain_id()));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter,
                                LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                                    @Override
                                    public void onkCache(LiuyanReplyWrapper20161229 dataWrapper) {

                                    }

                                    @Override
                                    public void onkSuccess(LiuyanReplyWrapper20161229 dataWrapper) {
                                        try {
                                            // The new comment goes to the front of the entry's
                                            // comments, and only that row is redrawn.
                                            liuyan20161229.getComment().add(0, dataWrapper.getOne());
                                            adapter.notifyItemChanged(dataList.indexOf(liuyan20161229));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onFailure(int errorNo, String strMsg) {
                                        ToastUtils.CenterToast("评论失败", 1, 1);
                                    }

                                    @Override
                                    public void onException(String msg) {
                                        Logger.errord(true, msg);
                                        ToastUtils.CenterToast("评论失败", 1, 1);
                                    }
                                }, (Activity) context, true, false);
                    }
                });

            }

            @Override
            public void commentViewOnclick(final Liuyan20161229 liuyan20161229, final LiuyanItem20161229 liuyanItem20161229, View view) {
                // A comment sent by the viewer offers deletion; any other comment opens a reply to
                // its author.
                if (liuyanItem20161229.getSend_uid().equals(userInfo.getUid())) {
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String s) {

                        }

                        @Override
                        public void rightOnclick(String s) {
                            // Captured before removal so that a failed request can restore the
                            // comment at the same spot.
                            final int commentIndex = liuyan20161229.getComment() != null ? liuyan20161229.getComment().indexOf(liuyanItem20161229) : -1;
                            try {
                                // The comment is removed from the list before the request is sent.
                                // A failed delete puts the comment back in its place.
                                liuyan20161229.getComment().remove(liuyanItem20161229);
                                adapter.notifyItemChanged(dataList.indexOf(liuyan20161229));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("main_id", liuyanItem20161229.getMain_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter,
                                    EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                        @Override
                                        public void onkCache(EntityWrapperLy dataWrapper) {

                                        }

                                        // Nothing to do here because the comment was already
                                        // removed before the request.
                                        @Override
                                        public void onkSuccess(EntityWrapperLy dataWrapper) {

                                        }

                                        @Override
                                        public void onFailure(int errorNo, String strMsg) {
                                            restoreComment(liuyan20161229, liuyanItem20161229, commentIndex);
                                            ToastUtils.CenterToast("删除失败", 1, 1);
                                        }

                                        @Override
                                        public void onException(String msg) {
                                            Logger.errord(true, msg);
                                            restoreComment(liuyan20161229, liuyanItem20161229, commentIndex);
                                            ToastUtils.CenterToast("删除失败", 1, 1);
                                        }
                                    }, (Activity) context, true, false);
                        }
                    });
                } else {
                    String name = liuyanItem20161229.getUser_name();
                    // The commenter's user name is passed to the dialog in place of the empty
                    // string used for entry replies.
                    replyView.show(name, new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(final String msg) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", msg));
                            parameter.add(new RequestParameter("main_id", liuyanItem20161229.getMain_id()));
                            // Addresses the reply to the comment's author, while main_id carries
                            // the comment's own main_id.
                            parameter.add(new RequestParameter("replay_uid", liuyanItem20161229.getSend_uid()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter,
                                    LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                                        @Override
                                        public void onkCache(LiuyanReplyWrapper20161229 dataWrapper) {

                                        }

                                        @Override
                                        public void onkSuccess(LiuyanReplyWrapper20161229 dataWrapper) {
                                            try {
                                                liuyan20161229.getComment().add(0, dataWrapper.getOne());
                                                adapter.notifyItemChanged(dataList.indexOf(liuyan20161229));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onFailure(int errorNo, String strMsg) {
                                            ToastUtils.CenterToast("评论失败", 1, 1);
                                        }

                                        @Override
                                        public void onException(String msg) {
                                            Logger.errord(true, msg);
                                            ToastUtils.CenterToast("评论失败", 1, 1);
                                        }
                                    }, (Activity) context, true, false);
                        }
                    });
                }

            }

            @Override
            public void headOnclick(Liuyan20161229 liuyan20161229, View view) {
                // Other users open the profile screen with their uid; the viewer's own avatar
                // opens their info screen for a result with request code 1.
                if (!liuyan20161229.getSend_uid().equals(userInfo.getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{liuyan20161229.getSend_uid()});
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }

            }

            // Same rule as headOnclick, applied to a comment's sender.
            @Override
            public void headItemOnclick(LiuyanItem20161229 liuyanItem20161229, View view) {
                if (!liuyanItem20161229.getSend_uid().equals(userInfo.getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{liuyanItem20161229.getSend_uid()});
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Without a login the screen closes and the login screen opens. Otherwise the current page is
     * requested; the callbacks clear the list only when page is 1, so later pages are appended.
     */
    @Override
    public void initData() {
        if (!isLogin()) {
            doFinish();
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            parameter.clear();
            showTitle_loading(true);
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", page + ""));
            parameter.add(new RequestParameter("uid", uid));
            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_LIST_20161229), "index", parameter,
                    LiuyanListWrapper20161229.class, new RequestPost.KCallBack<LiuyanListWrapper20161229>() {
                        @Override
                        public void onkCache(LiuyanListWrapper20161229 dataWrapper) {
                            // Cached data is applied only to the first page, so a cached copy
                            // never gets appended after later pages.
                            if (page == 1) {
                                List<Liuyan20161229> list = dataWrapper.getList();
                                // The clear happens before the null check, so a cached null list
                                // leaves the adapter empty.
                                adapter.clear();
                                if (list != null) {
                                    adapter.addLoadMore(list);
                                    setValue();
                                    ShowContentView();
                                    SetLoadingLayoutVisibility(false);
                                }
                            }

                        }

                        @Override
                        public void onkSuccess(LiuyanListWrapper20161229 dataWrapper) {
                            List<Liuyan20161229> list = dataWrapper.getList();
                            showTitle_loading(false);
                            SetLoadingLayoutVisibility(false);
                            if (page == 1) {
                                adapter.clear();
                            }
                            if (list != null) {
                                adapter.addLoadMore(list);
                            }
                            // The server's values replace the local ones. Example: page 2 of 3
                            // keeps both pull directions, while page 3 of 3 leaves only pull-down.
                            page = dataWrapper.getPage();
                            all_page = dataWrapper.getAll_page();
                            setValue();
                            ShowContentView();
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            showTitle_loading(false);
                            ToastUtils.show(strMsg);
                            SetLoadingLayoutVisibility(false);
                            xRecyclerView.onRefreshComplete();
                            // Undoes the increment from onPullUpToRefresh so the next pull-up asks
                            // for the same page again; page 1 is never reduced to 0. Example: a
                            // failed pull-up to 3 goes back to 2.
                            if (page > 1) {
                                page--;
                            }
                        }

                        @Override
                        public void onException(String msg) {
                            showTitle_loading(false);
                            Logger.errord(true, msg);
                            xRecyclerView.onRefreshComplete();
                            if (page > 1) {
                                page--;
                            }
                            SetLoadingLayoutVisibility(false);
                            ShowContentView();
                            // Unlike onFailure, an exception also brings up the refresh view.
                            showRefreshView();
                        }
                    }, (Activity) context, true, false);

        }
    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Called after each load or post: it ends the refresh animation, shows the empty view when
     * dataList has no entries, and allows pull-up only while page < all_page.
     */
    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        xRecyclerView.setRefreshing();
    }

    /**
     * Acts only on status 1 with a position inside dataList. With isComment 1, the first comment
     * whose main_id matches is removed and that row is redrawn; otherwise the whole entry at that
     * position is removed.
     */
    public void onEventMainThread(LiuyanDetailDeteleEvent event) {
        if (event.getStatus() == 1) {
            int position = event.getPosition();
            // The position was recorded when the detail screen opened, so the bounds check guards
            // against a list that has shrunk since then.
            if (position != -1 && position >= 0 && position < dataList.size()) {
                if (event.getIsComment() == 1) {
                    List<LiuyanItem20161229> items = dataList.get(position).getComment();
                    if (items != null) {
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).getMain_id().equals(event.getMain_id())) {
                                items.remove(i);
                                adapter.notifyItemChanged(position);
                                break;
                            }
                        }
                    }

                } else {
                    adapter.remove(position);
                }
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes initData's callbacks clear the adapter before adding rows.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Incremented before the request; both failure paths in initData step it back.
        page++;
        initData();
    }
}
