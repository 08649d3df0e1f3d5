/*
 * Shows a paged, pull-to-refresh list of messages left for the user given by the uid and floor_id
 * arguments, and lets the viewer post messages, reply to them and delete their own comments.
 * initData fetches the page held in the shared page counter. Pulling down resets that counter to 1
 * and pulling up advances it. After each load, setValue compares page with all_page to decide
 * whether pulling up stays enabled. Every request first clears and refills the inherited parameter
 * list, so requests are built one at a time. Reply and delete actions change a message's comment
 * list in place and re-bind only that row, and EventBus delete events from the detail screen
 * remove rows or comments the same way.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ly.base.BaseFragmentLy;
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
import com.xj.adapter.recyclerview.ZhenxinhuadamaoxianAdatpter_recyv;
import com.xj.divineloveparadise.R;
import com.xj.event.ShoudaodeheliDetailDeteleEvent;
import com.xj.login.LoginActivity;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.ZhenxinhuadamaoxianListWrapper20161229;
import com.xj.wrapper.ZhenxinhuadamaoxianReplyWrapper20161229;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShoudaodezhufuFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {

    /**
     * Both views are assigned by the ButterKnife bind call in initView, so they are null before it
     * runs.
     */
    @BindView(R.id.list)
    PullToRefreshRecyclerView xRecyclerView;
    @BindView(R.id.bgimg)
    ImageView bgimg;

    /**
     * The adapter is built over dataList in initView. The click and event handlers read dataList
     * with the adapter's positions.
     */
    private ZhenxinhuadamaoxianAdatpter_recyv adapter;

    private List<Liuyan20161229> dataList = new ArrayList<Liuyan20161229>();
    /**
     * Page number that the next list request asks for, starting at 1. A pull-down sets it to 1 and
     * a pull-up adds one before initData runs. A failed request takes one back if it is above 1. A
     * successful response replaces it with the page number the server returns.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response. It stays 0 until then, so a setValue
     * that runs from a cached first page, where 1 is not below 0, turns off pulling up.
     */
    private int all_page = 0;

    /**
     * Filled from the "data0" and "data1" arguments. Both are sent with the list request and with
     * new top-level messages, and stay empty strings when the fragment has no arguments.
     */
    private String uid = "";
    private String floor_id = "";

    /**
     * The plain input is used for replies. The second input is built with the image flag and is
     * used for new top-level messages, whose callback also supplies an image path.
     */
    private ReplyView replyView;
    private ReplyView replyViewimg;


    /**
     * Holds only the one uploaded image URL. It is cleared before each add, so Gson turns it into
     * a one-element JSON array for img_arr.
     */
    private List<String> imgpr = new ArrayList<String>();

    /**
     * This type code is sent with every request the fragment makes.
     */
    private int mtype = 3;

    PhotoDialog photoDialog = null;
    private UserInfo userInfo;


    @Override
    public void initView() {
        ShowContentView();
        // Binding must come before any use of xRecyclerView or bgimg further down in this method.
        ButterKnife.bind(this, contentView);
        // Registering here is what routes ShoudaodeheliDetailDeteleEvent posts to
        // onEventMainThread.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");
        }

        photoDialog = new PhotoDialog(activity);

        setRightLayoutVisibility(true);
        setTitle_layoutVisbility(false);
        replyView = new ReplyView(context);
        replyViewimg = new ReplyView(context, true, activity);
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                liuyan();
            }
        });

        // Read once here. The event handlers compare each sender's uid with it to choose between
        // deleting and replying, and between the viewer's own profile and someone else's.
        userInfo = getUserInfo();


        adapter = new ZhenxinhuadamaoxianAdatpter_recyv(xRecyclerView, dataList);

        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Both pull directions start enabled, and setValue narrows the mode once the page count is
        // known.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);

        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);


        fabuSelectDialog = new FabuSelectDialog(context);
    }


    FabuSelectDialog fabuSelectDialog;

    /**
     * An empty image path sends the text at once with an empty img_arr. Otherwise the image is
     * uploaded first and the message is sent from the upload callback. The one-argument okClick
     * does nothing.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String result) {

            }

            @Override
            public void okClick(String result, String imgPath) {
                if (TextUtils.isEmpty(imgPath)) {
                    sendliuyan(result, "");
                } else {
                    upImg(result, imgPath);
                }
            }
        });
    }

    /**
     * 留言
     */
    private void sendliuyan(String content, String imgArr) {
        // The same parameter list is shared by every request, so it is cleared before the fields
        // for this message are added.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("mtype", "" + mtype));
        parameter.add(new RequestParameter("img_arr", imgArr));
        parameter.add(new RequestParameter("floor_id", floor_id));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
            @Override
            public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 data) {
            }

            @Override
            public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 data) {
                ToastUtils.CenterToast("留言成功", 1, 2);
                // The new message the server returns goes in at position 0, so it shows at the top
                // without reloading the list.
                adapter.add(data.getData(), 0);
            }

            @Override
            public void onFailure(int failureCode, String message) {
                ToastUtils.CenterToast("评论失败", 1, 1);
            }

            @Override
            public void onException(String exception) {
                Logger.errord(true, exception);
                ToastUtils.CenterToast("评论失败", 1, 1);
            }
        }, (Activity) context, true, false);

    }


    /**
     * The image is first processed through photoDialog at 480 by 480. Its callback gets back a
     * URL, which is posted to the upload endpoint. The image_url the server returns is then passed
     * to sendliuyan as a JSON array, for example ["<url>"].
     */
    private void upImg(final String msg, String imgPath) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(imgPath, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String url, String imagePaths) {
                super.callBack(url, imagePaths);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", url));
                parameter.add(new RequestParameter("mtype", "" + mtype));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onkCache(UpLoadWrapper data) {

                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper data) {
                        // The progress dialog is closed on success, failure and exception, so none
                        // of the three outcomes leaves it open.
                        dismissProgressDialog();
                        imgpr.clear();
                        imgpr.add(data.getImage_url());
                        sendliuyan(msg, new Gson().toJson(imgpr));
                    }

                    @Override
                    public void onFailure(int failureCode, String message) {
                        ToastUtils.show(message);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String exception) {
                        Logger.errord(true, exception);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                }, activity, true, false);
            }
        }, activity);

    }

    @Override
    protected void titleClick() {
        super.titleClick();

    }


    @Override
    public void event() {

        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View vv, int position) {
                // The detail screen receives the message's main_id, its sender uid and its list
                // position as a string.
                PublicStartActivityOper.startActivity(context, ShoudaodeZhufuDetailActivity.class, dataList.get(position).getMain_id()
                        , dataList.get(position).getSend_uid(), position + "");
            }
        });

        adapter.setCallBack(new ZhenxinhuadamaoxianAdatpter_recyv.CallBack() {
            @Override
            public void replyViewOnclick(final Liuyan20161229 data, View vv) {
                // A reply to a top-level message sends only that message's main_id, with no
                // replay_uid, and the input opens with an empty name.
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(final String result) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", result));
                        parameter.add(new RequestParameter("main_id", data.getMain_id()));
                        parameter.add(new RequestParameter("mtype", "" + mtype));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
                            @Override
                            public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
                            }

                            @Override
                            public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
                                try {
                                    // The reply goes to the head of this message's comment list,
                                    // and only the row that holds that object is re-bound. If
                                    // getComment() is null the add throws, the catch swallows it
                                    // and the row stays as it was.
                                    data.getComment().add(0, wrapper.getOne());
                                    adapter.notifyItemChanged(dataList.indexOf(data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int failureCode, String message) {
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }

                            @Override
                            public void onException(String exception) {
                                Logger.errord(true, exception);
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }
                        }, (Activity) context, true, false);

                    }
                });
            }

            @Override
            public void commentViewOnclick(final Liuyan20161229 data, final LiuyanItem20161229 liuyanItem, View vv) {

                // A comment the viewer sent gets a delete prompt, and anyone else's comment opens
                // a reply addressed to its sender.
                if (liuyanItem.getSend_uid().equals(userInfo.getUid()))
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String str) {

                        }

                        @Override
                        public void rightOnclick(String str) {
                            // The index is taken before the removal so a failed request can put
                            // the comment back in the same place. For example, deleting b from [a,
                            // b, c] records 1 and leaves [a, c], and a failure puts b back at
                            // index 1. When the list is null the index is -1, which restoreComment
                            // treats as nothing to restore.
                            final int commentIndex = data.getComment() == null ? -1 : data.getComment().indexOf(liuyanItem);
                            try {
                                // The comment leaves the local list before the request is sent.
                                // A failed request puts it back at its old index.
                                data.getComment().remove(liuyanItem);
                                adapter.notifyItemChanged(dataList.indexOf(data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            // The delete request names the comment by its own main_id, not by the
                            // parent message's.
                            parameter.add(new RequestParameter("main_id", liuyanItem.getMain_id()));
                            parameter.add(new RequestParameter("mtype", "" + mtype));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                @Override
                                public void onkCache(EntityWrapperLy wrapper) {
                                }

                                // Nothing happens on success because the comment has already left
                                // the local list.
                                @Override
                                public void onkSuccess(EntityWrapperLy wrapper) {
                                }

                                @Override
                                public void onFailure(int failureCode, String message) {
                                    restoreComment(data, liuyanItem, commentIndex);
                                    ToastUtils.CenterToast("删除失败", 1, 1);
                                }

                                @Override
                                public void onException(String exception) {
                                    Logger.errord(true, exception);
                                    restoreComment(data, liuyanItem, commentIndex);
                                    ToastUtils.CenterToast("删除失败", 1, 1);
                                }
                            }, (Activity) context, true, false);
                        }
                    });
                else {
                    final String replyName = liuyanItem.getUser_name();
                    replyView.show(replyName, new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(final String result) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", result));
                            parameter.add(new RequestParameter("main_id", liuyanItem.getMain_id()));
                            // replay_uid marks this reply as aimed at the commenter, and main_id
                            // is the comment's own id rather than the parent message's.
                            parameter.add(new RequestParameter("replay_uid", liuyanItem.getSend_uid()));
                            parameter.add(new RequestParameter("mtype", "" + mtype));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
                                @Override
                                public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
                                }

                                @Override
                                public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 wrapper) {
                                    try {
                                        data.getComment().add(0, wrapper.getOne());
                                        adapter.notifyItemChanged(dataList.indexOf(data));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(int failureCode, String message) {
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }

                                @Override
                                public void onException(String exception) {
                                    Logger.errord(true, exception);
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }
                            }, (Activity) context, true, false);
                        }
                    });
                }
            }

            @Override
            public void headOnclick(Liuyan20161229 liuyan20161229, View vv) {
                // The viewer's own avatar opens InfoDetailActivity with request code 1, and anyone
                // else's opens TarenLiulanActivity with that sender's uid.
                if (!liuyan20161229.getSend_uid().equals(userInfo.getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, liuyan20161229.getSend_uid());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void headItemOnclick(LiuyanItem20161229 liuyanItem20161229, View vv) {
                if (!liuyanItem20161229.getSend_uid().equals(userInfo.getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, liuyanItem20161229.getSend_uid());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    public void initData() {
        // A viewer who is not logged in makes no request: the host is finished and the login
        // screen is opened instead.
        if (isLogin()) {
            parameter.clear();
            showTitle_loading(true);
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", "" + page));
            parameter.add(new RequestParameter("uid", uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("mtype", "" + mtype));

            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_LIST_20161229), "index", parameter, ZhenxinhuadamaoxianListWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianListWrapper20161229>() {
                @Override
                public void onkCache(ZhenxinhuadamaoxianListWrapper20161229 data) {
                    // Cached data is used only for the first page. It clears the adapter and fills
                    // it without touching page or all_page. A null cached list leaves the adapter
                    // empty, and in that case setValue and the view-state calls do not run.
                    if (page == 1) {
                        List<Liuyan20161229> list = data.getList();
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
                public void onkSuccess(ZhenxinhuadamaoxianListWrapper20161229 data) {

                    List<Liuyan20161229> list = data.getList();

                    showTitle_loading(false);
                    SetLoadingLayoutVisibility(false);
                    // The background image is loaded again from back_url on every successful page.
                    imageLoader.displayImage(data.getBack_url(), bgimg, options);
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        adapter.clear();
                    }
                    if (list != null) {
                        adapter.addLoadMore(list);
                    }
                    // The server's page and total, not the local counter, drive the next step. For
                    // example, page 2 of 5 keeps BOTH in setValue, and page 5 of 5 switches to
                    // PULL_FROM_START.
                    page = data.getPage();
                    all_page = data.getAll_page();
                    setValue();
                    ShowContentView();
                }

                @Override
                public void onFailure(int failureCode, String message) {
                    showTitle_loading(false);
                    xRecyclerView.onRefreshComplete();
                    // Rolling back means the next pull-up asks for the same page again. For
                    // example, if page 3 fails the counter returns to 2, and the next pull-up asks
                    // for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtils.show(message);
                    SetLoadingLayoutVisibility(false);
                }

                @Override
                public void onException(String exception) {
                    // Unlike onFailure, this path shows no toast. It shows the content and the
                    // refresh view instead.
                    showTitle_loading(false);
                    xRecyclerView.onRefreshComplete();
                    if (page > 1) {
                        page--;
                    }
                    Logger.errord(true, exception);
                    SetLoadingLayoutVisibility(false);
                    ShowContentView();
                    showRefreshView();
                }
            }, (Activity) context, true, false);
        } else {
            doFinish();
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    @Override
    public void setValue() {
        // Ends the refresh animation, shows the empty view when dataList has no items, and turns
        // on pulling up only while pages remain.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0)
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        else {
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
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhenxinhuadamaoxian;
    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void refresh() {
        // Puts the list into its refreshing state from code rather than from a user's pull.
        xRecyclerView.setRefreshing();
    }

    /**
     * Puts a comment back after a failed delete. It does nothing when the comment list is null or
     * no index was recorded. Math.min caps the index at the list size, so if the list has shrunk
     * in the meantime the comment is appended. For example, index 4 in a list of 2 inserts at 2.
     * The row is re-bound only if the message is still in dataList.
     */
    private void restoreComment(Liuyan20161229 data, LiuyanItem20161229 liuyanItem, int index) {
        List<LiuyanItem20161229> comments = data.getComment();
        if (comments == null || index < 0) {
            return;
        }
        comments.add(Math.min(index, comments.size()), liuyanItem);
        int position = dataList.indexOf(data);
        if (position != -1) {
            adapter.notifyItemChanged(position);
        }
    }

    public void onEventMainThread(ShoudaodeheliDetailDeteleEvent event) {
        // Only events with status 1 change anything, and their position must fall inside dataList.
        if (event.getStatus() == 1) {
            int position = event.getPosition();
            if (position != -1 && position >= 0 && position < dataList.size()) {
                // A whole-message delete removes the row. A comment delete removes the first
                // comment in that row whose main_id matches the event, then re-binds the row. If
                // nothing matches, nothing changes.
                if (event.getIsComment() != 1) {
                    adapter.remove(position);
                } else {
                    List<LiuyanItem20161229> commont = dataList.get(position).getComment();
                    if (commont != null) {
                        int p = -1;
                        for (int i = 0; i < commont.size(); i++) {
                            if (commont.get(i).getMain_id().equals(event.getMain_id())) {
                                p = i;
                                break;
                            }
                        }
                        if (p != -1) {
                            commont.remove(p);
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // A pull-down always starts over from the first page.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The counter advances before the request. onFailure and onException undo this if the load
        // fails.
        page++;
        initData();
    }
}
