/*
 * Shows a paged feed of DongtaiV3 entries in a pull-to-refresh list and handles taps on entries,
 * comments, avatars and the zan list. Page loads, zan toggles and replies are posted through
 * volleyRequest. Their results come back as EventBus events to the onEventMainThread overloads, so
 * the registration in initView and the unregistration in onDestroy bracket every response. Zan and
 * reply requests carry the list position as their tag string, and the handlers parse it back to
 * find the entry to update. The shared parameter list is cleared before each request is built, and
 * page and all_page decide whether pulling up loads more.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.recyclerview.DongtaiAdatpter_recyv_v3;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.find.MyDynamicActivity;
import com.xj.login.LoginActivity;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.model.DongtaiV3;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.widget.ReleaseDynamicDialogView;
import com.xj.wrapper.DongtaiReplyWrapper;
import com.xj.wrapper.DongtaiV3Wrapper;
import com.xj.wrapper.DongtaiZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
@Deprecated
public class DongTaitaiActivityv3 extends BaseAppCompatActivityLy implements
        PullToRefreshBase.OnRefreshListener2 {

    /**
     * Bound to R.id.list by ButterKnife.bind in initView, so it is null before that call and
     * nothing may touch it earlier.
     */
    PullToRefreshRecyclerView xRecyclerView;
    /**
     * Backing list shared with the adapter: the adapter's clear and addLoadMore change it, and the
     * handlers read entries from it by position.
     */
    private List<DongtaiV3> dataList = new ArrayList<DongtaiV3>();
    private DongtaiAdatpter_recyv_v3 adapter;
    /**
     * Next page to request. A value of 1 means a fresh load, which clears the list when the
     * response arrives; it is then overwritten by the page number the server returns.
     */
    private int page = 1;
    /**
     * Total page count from the last list response; setValue compares page with it to allow or
     * stop pull-up loading.
     */
    private int all_page = 0;
    private ReleaseDynamicDialogView releaseDynamicDialogView;
    private DongtaiReplyMorePopup dongtaiReplyMorePopup;
    private ReplyView replyView;// 评论view

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registration lets the onEventMainThread handlers receive request results; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        setTitleText("动态");
        releaseDynamicDialogView = new ReleaseDynamicDialogView(context);
        rightTv.setText("发布");
        setRightLayoutVisibility(true);
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        rightTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                releaseDynamicDialogView.show();
            }
        });

        replyView = new ReplyView(context);
        adapter = new DongtaiAdatpter_recyv_v3(xRecyclerView, dataList);
        // A fixed size lets the RecyclerView skip re-measuring itself when item contents change.
        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(
                new LinearLayoutManager(context));
        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with both directions enabled; setValue narrows this to pull-down only once the
        // last page has been reached.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
        // Of the four release options only the picture choice acts, opening LajiacFabuActivity;
        // the word, video and music callbacks are empty.
        releaseDynamicDialogView
                .setOnSelectClickListener(new ReleaseDynamicDialogView.OnSelectClickListener() {

                    @Override
                    public void onReleaseWord() {

                    }

                    @Override
                    public void onReleaseVideo() {

                    }

                    @Override
                    public void onReleaseMusic() {

                    }

                    @Override
                    public void onReleasePicture() {
                        startActivity(new Intent(context,
                                LajiacFabuActivity.class));
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dongtaiv3;
    }

    @Override
    public void event() {
        // Taps on a whole entry open a screen chosen by its ctype, while the adapter's CallBack
        // below handles taps on parts inside an entry.
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // ctype selects the detail screen; values not listed, such as 3, fall to default
                // and the tap does nothing.
                final DongtaiV3 v = dataList.get(position);
                switch (v.getCtype()) {
                    case 1:// 帖子

                        Intent intent = new Intent(context,
                                DongtaiDetailActivity.class);
                        intent.putExtra("data", v.getId());
                        intent.putExtra("uid", v.getUid());
                        intent.putExtra("position", position);
                        // Started for a result with request code 1, passing the entry id, author
                        // uid and list position.
                        startActivityForResult(intent, 1);
                        break;
                    case 2:// 文章

                        intent = new Intent(context,
                                WenzhangDetailActivity.class);
                        intent.putExtra("title", "文章详情页");
                        intent.putExtra("id", v.getAbout_id());
                        // The page URL is built from the article's about_id and the current user
                        // token.
                        intent.putExtra("url",
                                "http://app.service.example/index.php?c=xianjihao&m=article"
                                        + "&aid=" + v.getAbout_id()
                                        + "&user_token=" + getToken());
                        startActivity(intent);
                        break;

                    case 4:// 相册

                        intent = new Intent(context,
                                SaikexiuXiangceActivity.class);
                        intent.putExtra("data", v.getAbout_id());
                        startActivity(intent);
                        break;
                    case 5:// 网页

                        // Web entries open their own jumpurl rather than an id.
                        PublicStartActivityOper.startActivity(context,
                                PublicInfoWebActivity.class, v.getJumpurl());
                        break;
                    case 6:// 家务事

                        intent = new Intent(context, JiawushiActivity.class);
                        intent.putExtra("data", v.getAbout_id());
                        startActivity(intent);
                        break;

                    default:
                        break;
                }

            }
        });
        adapter.setCallBack(new DongtaiAdatpter_recyv_v3.CallBack() {

            @Override
            public void commentViewOnclick(final DongtaiV3 data,
                    final DongtaiCommentInfov3 comment, View view,
                    final int position) {
                // A comment written by the current user offers deletion; any other comment opens
                // the reply box addressed to its author.
                if (comment.getUid().equals(getUserInfo().getUid())) {
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {

                        @Override
                        public void rightOnclick(String str) {
                            try {
                                // The comment is removed and the count lowered locally before the
                                // delete request is sent, so the entry redraws at once; the
                                // request callbacks leave the list as it is.
                                data.getComment().remove(comment);
                                data.setComments(data.getComments() - 1);
                                // indexOf finds the entry to redraw from the data object itself
                                // rather than from the callback position.
                                adapter.notifyItemChanged(dataList
                                        .indexOf(data));
                            } catch (Exception e) {

                                e.printStackTrace();
                            }

                            // parameter is a shared list, so it is cleared before this request's
                            // fields are added.
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token",
                                    getToken()));
                            parameter.add(new RequestParameter("main_id", comment
                                    .getMain_id()));
                            parameter.add(new RequestParameter("id", comment
                                    .getId()));
                            requestPost.urlPost(
                                    UrlUtils.getUrl(UrlUtils.DONGTAI_DELETE),
                                    "delComment", parameter,
                                    EntityWrapperLy.class,
                                    new RequestPost.KCallBack<EntityWrapperLy>() {

                                        @Override
                                        public void onkSuccess(
                                                EntityWrapperLy wrapperly) {

                                        }

                                        @Override
                                        public void onkCache(
                                                EntityWrapperLy wrapperly) {

                                        }

                                        @Override
                                        public void onFailure(int errorNo,
                                                String strMsg) {

                                        }

                                        @Override
                                        public void onException(String message) {
                                            Logger.errord(true, message);
                                        }
                                    }, (Activity) context, true, false);
                        }

                        @Override
                        public void leftOnclick(String str) {

                        }
                    });

                } else {
                    String hint = "回复 " + comment.getUser_name();
                    replyView.show(hint, new ReplyView.ReplyBack() {

                        @Override
                        public void okClick(String str) {
                            // A reply to a comment sends the comment's main_id as id and the
                            // comment's own id as comment_id.
                            reply(str, comment.getMain_id(), comment.getId(),
                                    position);
                        }
                    });
                }
            }

            @Override
            public void replyViewOnclick(final DongtaiV3 data, View view,
                    final int position) {
                // The popup receives the entry's had_zan so it can label its zan action, and hands
                // the position back to each callback.
                dongtaiReplyMorePopup.showPop(
                        view,
                        data.getHad_zan(),
                        position,
                        new com.xj.custom_view.DongtaiReplyMorePopup.CallBack() {

                            @Override
                            public void zanClick(TextView view, int position) {
                                // The label is switched to the opposite of the current state
                                // before the request; had_zan itself flips only when the
                                // DongtaiZanWrapper success event arrives.
                                if (data.getHad_zan() == 1) {
                                    view.setText("赞");
                                } else {
                                    view.setText("取消");
                                }
                                zan(data.getId(), position);
                            }

                            @Override
                            public void plClick(View view, final int position) {
                                replyView.show("评论:", new ReplyView.ReplyBack() {

                                    @Override
                                    public void okClick(String str) {
                                        // A comment on the entry itself sends the entry id with
                                        // comment_id "0", unlike a reply to a comment, which sends
                                        // that comment's id.
                                        reply(str, data.getId(), "0", position);
                                    }

                                });
                            }

                            @Override
                            public void shareClik(View view, int position) {

                            }
                        });

            }

            @Override
            public void zanViewOnclick(DongtaiV3 data, View view, int position) {

            }

            @Override
            public void sendGiftOnclick(DongtaiV3 data, View view, int position) {

            }

            @Override
            public void headOnclick(DongtaiV3 data, View view, int position) {
                // Avatar taps go through lookTarenInfo, which chooses between the profile, the
                // help-with-wish dialog and login.
                lookTarenInfo(data.getIshidden(), data.getUid(),
                        data.getMain_id());
            }

            @Override
            public void tophead(View view) {
                PublicStartActivityOper.startActivity(context,
                        MyDynamicActivity.class,
                        new String[] { getUserInfo().getUid() });
            }

            @Override
            public void zanItemClick(DongtaiV3 data, int dongtaiPosition,
                                     int zanItemPosition) {

                // Tapping someone else in the zan list goes through the visibility check; tapping
                // yourself opens InfoDetailActivity.
                if (!data.getZanList().get(zanItemPosition).getUid()
                        .equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                    lookTarenInfo(data.getIshidden(), data.getZanList().get(zanItemPosition).getUid(), data.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
                }

            }

            @Override
            public void headItemOnclick(DongtaiCommentInfov3 data, View view,
                    int position) {

                // The visibility flag comes from the feed entry at position, not from the comment.
                lookTarenInfo(dataList.get(position).getIshidden(),
                        data.getUid(), data.getMain_id());
            }
        });
    }

    /**
     * Calls lookTarenInfo for that user with ishidden 1, then marks the first feed entry with the
     * same main_id as visible and redraws it. The loop stops at that first match, so later entries
     * with the same main_id keep their flag.
     */
    public void onEventMainThread(HelpTarenWishEvent e) {
        lookTarenInfo(1, e.getUid(), e.getMain_id());
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getMain_id().equals(e.getMain_id())) {
                dataList.get(i).setIshidden(0);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void lookTarenInfo(int ishidden, final String taUid,
            final String main_id) {
        // Logged-out users are sent to login whatever the flag.
        if (AppUserHelp.getInstance().isLogin()) {
            // 0可以看，否则要帮助完成愿望才可以看
            if (ishidden == 0) {
                PublicStartActivityOper.startActivity(context,
                        TaxuniFamilyActvity_v3.class, taUid);
            } else {
                // For a hidden user the dialog asks for help with a wish; confirming opens
                // HelpTawishActivityV2 with the user id, 0, 1 and main_id.
                new ShowDialog(context)
                        .show("帮我实现一个愿望，你就会能揭开我的神秘面纱，知道我的真实身份啦！",
                                new ShowDialog.OperOneOnClickListener() {

                                    @Override
                                    public void onclick(String str) {
                                        PublicStartActivityOper.startActivity(
                                                context,
                                                HelpTawishActivityV2.class,
                                                taUid, 0, 1, main_id);
                                    }
                                });
            }
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    /**
     * Posts the zan toggle, sending the position as the tag string so the DongtaiZanWrapper
     * handler can find the entry.
     */
    private void zan(String main_id, int position) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("main_id", main_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_ZAN), "getMessContent",
                parameter, DongtaiZanWrapper.class, false, null, position + "");
    }

    public void onEventMainThread(DongtaiZanWrapper wrapper) {
        dismissProgressDialog();
        // Stays -1 if the tag is not a number, and the range check below then skips the update.
        // For example, a tag of "3" with five entries updates entry 3, while "7" updates nothing.
        int position = -1;
        try {
            position = Integer.parseInt(wrapper.getTagString());
        } catch (NumberFormatException e) {

            e.printStackTrace();
        }
        // A transport error is ignored silently; a status other than 10000 shows the server's
        // desc.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                if (position >= 0 && position < dataList.size()) {
                    DongtaiV3 data = dataList.get(position);
                    // had_zan flips between 1 and 0, and the zan list is replaced by the one
                    // returned, so what is shown follows the server.
                    if (data.getHad_zan() == 1) {
                        data.setHad_zan(0);
                    } else {
                        data.setHad_zan(1);
                    }
                    data.setZanList(wrapper.getZanList());
                    adapter.notifyItemChanged(position);
                }

            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    /**
     * id is the entry id or the comment's main_id, and comment_id is "0" or the replied comment's
     * id; position travels as the tag to the DongtaiReplyWrapper handler.
     */
    private void reply(String content, String id, String comment_id,
            final int position) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("id", id));
        parameter.add(new RequestParameter("comment_id", comment_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_REPLY),
                "getMessContent", parameter, DongtaiReplyWrapper.class, false,
                null, position + "");
    }

    public void onEventMainThread(DongtaiReplyWrapper wrapper) {
        dismissProgressDialog();
        int position = -1;
        try {
            position = Integer.parseInt(wrapper.getTagString());
        } catch (NumberFormatException e) {

            e.printStackTrace();
        }
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                if (position >= 0 && position < dataList.size()) {

                    // Both the comment count and the comment list are taken from the response
                    // rather than appending the new reply locally.
                    dataList.get(position).setComments(
                            wrapper.getData().getComments());
                    dataList.get(position).setComment(
                            wrapper.getData().getComment());

                    adapter.notifyItemChanged(position);
                }

            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    /**
     * Handles every page response; the loading indicators are hidden first so they clear on
     * success and on error alike.
     */
    public void onEventMainThread(DongtaiV3Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        dismissProgressDialog();
        showTitle_loading(false);

        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // On a first-page load the old entries are dropped before the new ones are added;
                // later pages append.
                if (page == 1) {
                    adapter.clear();
                }
                all_page = wrapper.getAll_page();
                // The page is taken from the response, so paging continues from whatever page the
                // server reports rather than the one requested.
                page = wrapper.getPage();
                // A null list leaves the entries unchanged but still updates paging and the empty
                // view through setValue.
                if (wrapper.getList() != null) {
                    adapter.addLoadMore(wrapper.getList());
                }

                setValue();
            } else {
                // Both kinds of failure show the retry view; a status error also shows the
                // server's desc.
                showRefreshView();
                ToastUtils.show(wrapper.getDesc());
            }
        } else {
            showRefreshView();
        }

    }

    @Override
    public void setValue() {
        // Ends the pull animation for both refresh directions.
        xRecyclerView.onRefreshComplete();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true, false, "暂无数据", "");
        } else {
            SetEmpty_viewVisibility(false, false, "", "");
        }
        // Example: page 2 with all_page 3 keeps pull-up enabled, while page 3 of 3, or an all_page
        // of 0, leaves only pull-down.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // refresh, refreshByNet and pull-down all restart from page 1, so the next list response
        // clears the adapter.
        page = 1;
        initData();
    }

    @Override
    public void refreshByNet() {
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
        // page is raised before the request is sent, and the response then sets it to the page the
        // server returns.
        page += 1;
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unregistering, responses that arrive once the activity is destroyed no longer
        // reach these handlers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        Logger.errord(getClass().getName());
        parameter.clear();
        // Sends the user token and current page; the class name is the request tag, and the result
        // arrives as a DongtaiV3Wrapper event.
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_LIST_V3),
                "getMessContent", parameter, DongtaiV3Wrapper.class, false,
                getClass().getName());

    }
}
