/*
 * Shows a paged, pull-to-refresh list of messages for the uid and floor_id given in the fragment
 * arguments, and lets the logged-in user post a message with an optional image, reply to a message
 * or a comment, delete their own comments and open user profiles. initView builds the views and
 * the adapter over dataList, event installs the adapter's click callbacks, and initData loads one
 * page, after which setValue sets the empty view and whether pull-up loading is allowed. Every
 * request rebuilds the inherited parameter list after clearing it, so one request's parameters
 * must all be added before another request starts filling it. Item clicks and the detail-screen
 * delete event both index dataList by adapter position.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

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
import com.xj.event.ZhenxinhuaDetailDeteleEvent;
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

public class ZhenxinhuadamaoxianFragment extends BaseFragmentLy implements PullToRefreshBase.OnRefreshListener2 {
    /**
     * Pull-to-refresh wrapper whose inner RecyclerView hosts the adapter; setValue switches its
     * mode between both directions and pull-from-start only.
     */
    PullToRefreshRecyclerView xRecyclerView;
    /**
     * Backing list handed to the adapter; click handlers and onEventMainThread read it by
     * position, and indexOf on it finds the row to refresh after a comment changes.
     */
    private List<Liuyan20161229> dataList = new ArrayList<>();
    private ZhenxinhuadamaoxianAdatpter_recyv adapter;
    /**
     * One-based page that initData requests next: pull-down sets it to 1, pull-up adds 1, a failed
     * load rolls it back, and a successful load replaces it with the page the server reports.
     */
    private int page = 1;
    /**
     * Total page count from the last successful load, compared with page in setValue to decide
     * whether pull-up stays enabled.
     */
    private int all_page = 0;
    /**
     * Text-only composer used for replies to a message or to a comment.
     */
    private ReplyView replyView;
    /**
     * Composer built with image support, used only for new top-level messages through liuyan.
     */
    private ReplyView replyViewimg;
    private UserInfo userInfo;
    /**
     * Target uid and floor_id come from the arguments "data0" and "data1" and are sent with list
     * loads and new messages; they stay "" only when there are no arguments at all.
     */
    private String uid = "";
    private String floor_id = "";
    /**
     * Holds the uploaded image URL just before it is serialized for img_arr; it is cleared on each
     * upload, so it never holds more than one entry.
     */
    private List<String> imgpr = new ArrayList<>();
    /**
     * Sent as mtype with every request this fragment makes.
     */
    private int mtype = 2;
    FabuSelectDialog fabuSelectDialog;
    /**
     * Background image, reloaded from the response's back_url on every successful page load.
     */
    ImageView bgimg;
    /**
     * Converts the picked image to base64 before upload in upImg.
     */
    PhotoDialog photoDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhenxinhuadamaoxian;
    }

    @Override
    public void initView() {
        ShowContentView();
        ButterKnife.bind(this, contentView);
        // Registration is what lets onEventMainThread receive delete events from the detail
        // screen.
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
        // The title bar's right text opens the composer for a new message.
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                liuyan();
            }
        });
        // Cached once here; its uid is compared with send_uid to choose delete versus reply on a
        // comment, and own profile versus another user's on an avatar click.
        userInfo = getUserInfo();
        adapter = new ZhenxinhuadamaoxianAdatpter_recyv(xRecyclerView, dataList);
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with both pull directions; setValue narrows this to pull-from-start once the last
        // page is loaded.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
        fabuSelectDialog = new FabuSelectDialog(context);
    }

    /**
     * Only the two-argument okClick acts: with no image path the text is sent at once, otherwise
     * the image is uploaded first and the message is sent with its URL.
     */
    private void liuyan() {
        replyViewimg.show("真心话", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String msg) {

            }

            @Override
            public void okClick(String msg, String imgpath) {
                if (TextUtils.isEmpty(imgpath)) {
                    sendliuyan(msg, "");
                } else {
                    upImg(msg, imgpath);
                }
            }
        });
    }

    /**
     * 发送留言，img 为图片地址的 JSON 数组
     *
     * @param msg
     * @param img
     */
    private void sendliuyan(String msg, String img) {
        // Posts a new top-level message; img is "" when there is no image. On success the returned
        // item is inserted at position 0, so it appears first without reloading the list.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("mtype", mtype + ""));
        parameter.add(new RequestParameter("img_arr", img));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
            @Override
            public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 data) {
                ToastUtils.CenterToast("留言成功", 1, 2);
                adapter.add(data.getData(), 0);
            }

            @Override
            public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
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
     * Shows a progress dialog, converts the image to base64 with 480 and 480 as size arguments,
     * uploads it, and only after the upload succeeds calls sendliuyan with a one-element JSON
     * string array holding the returned URL. If the upload fails, the dialog is dismissed and no
     * message is sent.
     */
    private void upImg(final String msg, final String imgpath) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(imgpath, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String base64, String bitmap_path) {
                super.callBack(base64, bitmap_path);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", base64));
                parameter.add(new RequestParameter("mtype", mtype + ""));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onkSuccess(final UpLoadWrapper data) {
                        dismissProgressDialog();
                        imgpr.clear();
                        imgpr.add(data.getImage_url());
                        sendliuyan(msg, new Gson().toJson(imgpr));
                    }

                    @Override
                    public void onkCache(UpLoadWrapper data) {

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        ToastUtils.show(error_msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                }, ZhenxinhuadamaoxianFragment.this.activity, true, false);
            }
        }, activity);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    protected void titleClick() {
        super.titleClick();
    }

    @Override
    public void event() {
        // Opens the detail screen for the tapped message, passing its main_id, its sender's uid
        // and its position as a string.
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PublicStartActivityOper.startActivity(context, ZhenxinhuadamaoxianDetailActivity.class, dataList.get(position).getMain_id(), dataList.get(position).getSend_uid(), position + "");
            }
        });

        adapter.setCallBack(new ZhenxinhuadamaoxianAdatpter_recyv.CallBack() {
            @Override
            public void replyViewOnclick(final Liuyan20161229 data, View view) {
                // Replies to a message: the composer shows no name and the request carries the
                // message's main_id. On success the returned comment goes to the head of that
                // message's comment list and only that row is refreshed. Any exception, such as a
                // null comment list, is printed and the UI is left unchanged.
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String msg) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", msg));
                        parameter.add(new RequestParameter("main_id", data.getMain_id()));
                        parameter.add(new RequestParameter("mtype", mtype + ""));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
                            @Override
                            public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 data1) {
                                try {
                                    data.getComment().add(0, data1.getOne());
                                    adapter.notifyItemChanged(dataList.indexOf(data));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 data1) {

                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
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
            public void commentViewOnclick(final Liuyan20161229 item, final LiuyanItem20161229 data, View view) {
                // A tap on one's own comment offers deletion; a tap on anyone else's comment opens
                // a reply addressed to its author.
                if (data.getSend_uid().equals(userInfo.getUid())) {
                    //当是相同userid的时候
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String result) {

                        }

                        @Override
                        public void rightOnclick(String result) {
                            try {
                                // The comment is removed from the row before the delete request is
                                // sent, and none of the delete callbacks change the list
                                // afterwards.
                                item.getComment().remove(data);
                                adapter.notifyItemChanged(dataList.indexOf(item));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("main_id", data.getMain_id()));
                            parameter.add(new RequestParameter("mtype", mtype + ""));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                @Override
                                public void onkSuccess(EntityWrapperLy data) {

                                }

                                @Override
                                public void onkCache(EntityWrapperLy data) {

                                }

                                @Override
                                public void onFailure(int statusCode, String error_msg) {

                                }

                                @Override
                                public void onException(String msg) {
                                    Logger.errord(true, msg);

                                }
                            }, (Activity) context, true, false);
                        }
                    });

                } else {
                    // Reply to another user's comment: the composer shows that user's name, and
                    // replay_uid carries their uid along with the comment's main_id. A successful
                    // reply is inserted at the head of the parent message's comments, as for a
                    // direct reply.
                    String name = data.getUser_name();
                    replyView.show(name, new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(String msg) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", msg));
                            parameter.add(new RequestParameter("main_id", data.getMain_id()));
                            parameter.add(new RequestParameter("replay_uid", data.getSend_uid()));
                            parameter.add(new RequestParameter("mtype", mtype + ""));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {
                                @Override
                                public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 data1) {
                                    try {
                                        item.getComment().add(0, data1.getOne());
                                        adapter.notifyItemChanged(dataList.indexOf(item));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 data1) {

                                }

                                @Override
                                public void onFailure(int statusCode, String error_msg) {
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
            public void headOnclick(final Liuyan20161229 data, View view) {
                // An avatar tap opens the read-only profile view for other users, or the user's
                // own info screen with request code 1 for the current user.
                if (!data.getSend_uid().equals(userInfo.getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, data.getSend_uid());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }

            @Override
            public void headItemOnclick(LiuyanItem20161229 data, View view) {
                // The same split for avatars inside a comment, keyed on the comment sender's uid.
                if (!data.getSend_uid().equals(userInfo.getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, data.getSend_uid());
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
        // Without a login the host is finished and the login screen is opened instead of loading.
        if (isLogin()) {
            parameter.clear();
            showTitle_loading(true);
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", page + ""));
            parameter.add(new RequestParameter("uid", uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("mtype", mtype + ""));
            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_LIST_20161229), "index", parameter, ZhenxinhuadamaoxianListWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianListWrapper20161229>() {

                @Override
                public void onkSuccess(ZhenxinhuadamaoxianListWrapper20161229 data) {
                    List<Liuyan20161229> datalist = data.getList();
                    showTitle_loading(false);
                    SetLoadingLayoutVisibility(false);
                    imageLoader.displayImage(data.getBack_url(), bgimg, options);
                    // Page 1 clears the adapter first, so a pull-down replaces the list while
                    // later pages append to it.
                    if (page == 1) {
                        adapter.clear();
                    }
                    if (datalist != null) {
                        adapter.addLoadMore(datalist);
                    }
                    // The server's page and all_page overwrite the local values. For example, a
                    // response with page 2 and all_page 2 makes setValue switch the list to
                    // pull-from-start, which disables further pull-up.
                    page = data.getPage();
                    all_page = data.getAll_page();
                    setValue();
                    ShowContentView();
                }

                @Override
                public void onkCache(ZhenxinhuadamaoxianListWrapper20161229 data) {
                    // Cached data is used only for the first page. The adapter is cleared even
                    // when the cached list is null, but the content view and setValue are applied
                    // only when the cached list is non-null.
                    if (page == 1) {
                        List<Liuyan20161229> datalist = data.getList();
                        adapter.clear();
                        if (datalist != null) {
                            adapter.addLoadMore(datalist);
                            setValue();
                            ShowContentView();
                            SetLoadingLayoutVisibility(false);
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    showTitle_loading(false);
                    ToastUtils.show(error_msg);
                    SetLoadingLayoutVisibility(false);
                    xRecyclerView.onRefreshComplete();
                    // Rolls back the increment from onPullUpToRefresh. For example, if a pull-up
                    // from page 2 to 3 fails, page returns to 2, so the next pull-up asks for page
                    // 3 again; page 1 is never decremented.
                    if (page > 1) {
                        page--;
                    }
                }

                // On an exception, the content and the retry view are shown, and a page number
                // incremented by pull-up is rolled back.
                @Override
                public void onException(String msg) {
                    showTitle_loading(false);
                    Logger.errord(true, msg);
                    SetLoadingLayoutVisibility(false);
                    xRecyclerView.onRefreshComplete();
                    if (page > 1) {
                        page--;
                    }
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
        // Ends the refresh animation first, then shows the empty view only when dataList has no
        // entries.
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
        // Puts the list into its refreshing state programmatically.
        xRecyclerView.setRefreshing();
    }

    /**
     * Only status 1 is handled, and a position of -1 or one outside dataList is ignored. When
     * isComment is not 1, the whole message at that position is removed. Otherwise the first
     * comment of that message whose main_id matches the event's is removed and its row refreshed;
     * the loop stops there, so only one matching comment is ever removed.
     */
    public void onEventMainThread(ZhenxinhuaDetailDeteleEvent event) {
        if (event.getStatus() == 1) {
            int position = event.getPosition();
            if (position == -1) {

            } else {
                if (position >= 0 && position < dataList.size()) {
                    if (event.getIsComment() != 1) {
                        adapter.remove(position);
                    } else {
                        List<LiuyanItem20161229> comment = dataList.get(position).getComment();
                        if (comment != null) {
                            for (int i = 0; i < comment.size(); i++) {
                                if (comment.get(i).getMain_id().equals(event.getMain_id())) {
                                    comment.remove(i);
                                    adapter.notifyItemChanged(position);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down always reloads from the first page.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is advanced before loading, and a failed load rolls it back.
        page++;
        initData();
    }
}
