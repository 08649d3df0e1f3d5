/*
 * Shows a paged, pull-to-refresh list of LajiacInfo items and routes taps on an item or its parts
 * to detail screens, web pages, likes, replies and comment deletion. initData posts the current
 * page to the TOUTIAO_LIST endpoint, and its callbacks fill the adapter and then call setValue,
 * which sets the empty view, the pull modes and a saved id. The two pull listeners reset page to 1
 * or raise it by one before calling initData, and the error paths step it back. Every request
 * reuses the inherited parameter list and clears it first, so each request builds its own
 * parameters from scratch. Detail screens report changes back through onActivityResult, which
 * patches the row at the position they return.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshBase;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newxunijiating.SongzhufuActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.recyclerview.SaiketoutiaoAdatpter_recyv;
import com.xj.dh.channel.ChannelActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LajiacReplyWrapper;
import com.xj.wrapper.LajiacWrapper;
import com.xj.wrapper.WenZhangDetailReplyWrapper;
import com.xj.wrapper.WenZhangZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles both pull directions through OnRefreshListener2: pulling down reloads page 1 and pulling
 * up appends the next page.
 */
public class SaikeToutiaoActivity extends BaseAppCompatActivityLy implements PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.xRecyclerView)
    PullToRefreshRecyclerView xRecyclerView;
    /**
     * Backing list handed to the adapter; click callbacks index into it with adapter positions, so
     * its order must match the rows on screen.
     */
    private List<LajiacInfo> dataList = new ArrayList<>();
    private SaiketoutiaoAdatpter_recyv adapter;
    /**
     * 1-based page to request next; changed before initData runs, then replaced by the server's
     * page on success.
     */
    private int page = 1;
    /**
     * Total page count from the last successful response; it stays 0 until then, so a cache-only
     * load leaves page 1 < 0 false and pull-up disabled.
     */
    private int all_page = 0;
    private ReplyView replyView;
    @Bind(R.id.right_img1)
    ImageView rightImg1;
    @Bind(R.id.right_img2)
    ImageView rightImg2;
    FabuSelectDialog fabuSelectDialog;//发布内容选择弹窗(拉圾场or文章)
    /**
     * When non-empty, the list is limited to this user (isme 1 plus uid); otherwise isme 0 is
     * sent.
     */
    private String uid = "";
    private UserInfo userInfo;
    /**
     * Collects the object strings of GiftTypeRefresh events with status 1; duplicates are kept.
     */
    private List<String> uidBuffer = new ArrayList<>();

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        // A missing "data0" extra leaves uid null, which initData treats the same as empty through
        // TextUtils.isEmpty.
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("data0");
        }
        ShowContentView();
        // ButterKnife fills the @Bind fields here, so xRecyclerView and the two images are null
        // before this call and every step below that touches them must come after it.
        ButterKnife.bind(this);
        setTitle_layoutVisbility(false);
        // Registration is paired with the unregister in onDestroy; without it onEventMainThread
        // never receives GiftTypeRefresh events.
        EventBus.getDefault().register(this);
        replyView = new ReplyView(context);
        userInfo = getUserInfo();
        // The adapter gets dataList itself, so item positions reported later can be looked up in
        // dataList.
        adapter = new SaiketoutiaoAdatpter_recyv(xRecyclerView, dataList);

        xRecyclerView.getRefreshableView().setHasFixedSize(true);
        xRecyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));

        xRecyclerView.setOnRefreshListener(this);
        xRecyclerView.setScrollingWhileRefreshingEnabled(true);
        // Starts with both directions enabled; setValue narrows this to pull-down only once the
        // last page is reached.
        xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        xRecyclerView.getRefreshableView().setAdapter(adapter);
        initXlistviewLayout(true);
        // Created last, so the publish click in click() relies on initView having run first.
        fabuSelectDialog=new FabuSelectDialog(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void titleClick() {
        super.titleClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_saiketoutiao;
    }

    @OnClick({R.id.right_img1, R.id.right_img2})
    void click(View view) {
        // right_img1 opens the channel screen; right_img2 lets the user choose between the two
        // publish screens.
        switch (view.getId()) {
            case R.id.right_img1:
                startActivity(new Intent(context, ChannelActivity.class));
                break;
            case R.id.right_img2://发布
            // The dialog's left callback opens LajiacFabuActivity and the right one opens
            // WenZhangFabuActivity.
            fabuSelectDialog.show(new FabuSelectDialog.CallBack() {
                @Override
                public void left(View v) {
                    startActivity(new Intent(context, LajiacFabuActivity.class));
                }

                @Override
                public void right(View v) {
                    startActivity(new Intent(context, WenZhangFabuActivity.class));
                }
            });
                break;
        }
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        // Only the search view is handled here; other ids go to the parent's handling alone.
        if (v.getId() == R.id.search_view) {
            startActivity(new Intent(context, SaikeToutiaoSearchActivity.class));
        }
    }

    // type 0 opens the family page directly, otherwise asks the user to help a wish first
    private void lookTarenInfo(int type, String taUid, String main_id) {
        // Logged-out users are sent to login whatever the type.
        if (AppUserHelp.getInstance().isLogin()) {
            if (type == 0) {
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, new String[]{taUid});
            } else {
                new ShowDialog(context).show("帮我实现一个愿望，你就会能揭开我的神秘面纱，知道我的真实身份啦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String str) {
                        PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, taUid, 0, 1, main_id);
                    }
                });
            }
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class, new String[]{});
        }
    }

    @Override
    public void event() {
        // Item taps branch first on getIsRedMoney (2 web page, 1 dialog) and only otherwise on
        // getXl_type.
        adapter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position comes from the adapter, so this assumes dataList still matches what is
                // shown.
                LajiacInfo item = dataList.get(position);
                // Example: an item with getIsRedMoney() 2 opens its jump url; with 1 it shows the
                // dialog, whose button opens SongzhufuActivity.
                if (item.getIsRedMoney() == 2) {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, new String[]{item.getJumpurl()});
                } else if (item.getIsRedMoney() == 1) {
                    showDialog.show("看什么看,还不快去碰运气？", new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String str) {
                            PublicStartActivityOper.startActivity(context, SongzhufuActivity.class, new String[]{});
                        }
                    });
                } else {
                    // xl_type 2 items open the article page, keyed by getAid; all other items open
                    // DongtaiDetailActivity, keyed by getLj_id.
                    if (item.getXl_type() == 2) {
                        Intent i = new Intent(context, WenzhangDetailActivity.class);
                        i.putExtra("title", "文章详情页");
                        i.putExtra("id", item.getAid());
                        i.putExtra("url", "https://app.host.example/index.php?c=xianjihao&m=article&aid=" + item.getAid() + "&user_token=" + getToken());
                        startActivity(i);
                        // Marks the item seen right away and redraws only that row, since the
                        // article screen is not started for a result.
                        item.setIsLook(1);
                        adapter.notifyItemChanged(position);
                    } else {
                        Intent i = new Intent(context, DongtaiDetailActivity.class);
                        i.putExtra("data", item.getLj_id());
                        i.putExtra("uid", item.getUid());
                        i.putExtra("position", position);
                        // Request code 1 with the position lets the detail screen return that
                        // position in "data", which onActivityResult uses to patch the row.
                        startActivityForResult(i, 1);
                    }
                }


            }
        });
        adapter.setCallBack(new SaiketoutiaoAdatpter_recyv.CallBack() {

            @Override
            public void zanViewOnclick(LajiacInfo ladata, View v) {
                // Article items like through wenzhangZan with aid; other items post lj_id taken
                // from getXl_id, not getLj_id.
                if (ladata.getXl_type() == 2) {
                    wenzhangZan(ladata.getAid());
                } else {
                    // The shared parameter list must be cleared first or parameters from an
                    // earlier request would be sent as well.
                    parameter.clear();
                    parameter.add(new RequestParameter("user_token", getToken()));
                    parameter.add(new RequestParameter("uid", ladata.getUid()));
                    parameter.add(new RequestParameter("lj_id", ladata.getXl_id()));
                    // Only onException reacts, with a log and a toast; success leaves the row
                    // unchanged because no count is updated here.
                    requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_ZAN), "praise", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                        @Override
                        public void onkCache(EntityWrapperLy wrapperLy) {

                        }

                        @Override
                        public void onFailure(int errorNo, String errmsg) {
                        }

                        @Override
                        public void onkSuccess(EntityWrapperLy wrapperLy) {

                        }

                        @Override
                        public void onException(String errorResult) {
                            Logger.errord(true, errorResult);
                            ToastUtils.CenterToast("赞失败", 1, 1);
                        }
                    }, (Activity) context, true, false);

                }
            }

            @Override
            public void replyViewOnclick(final LajiacInfo ladata, final View v) {
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String content) {
                        // Article replies update the count locally at once and do not wait for the
                        // server; other replies wait and copy the server's count and comment list.
                        if (ladata.getXl_type() == 2) {
                            reply(content,ladata.getAid(),ladata.getUid());
                            // The clicked view is cast to TextView, so this path needs the adapter
                            // to pass the count's TextView as v.
                            TextView numView = (TextView) v;
                            ladata.setComments(ladata.getComments()+1);
                            numView.setText(ladata.getComments() + "");
                        }else{
                            // Posts the reply to the item itself; it has no comment_id, unlike the
                            // reply-to-comment request below.
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", content));
                            parameter.add(new RequestParameter("lj_id", ladata.getXl_id()));
                            parameter.add(new RequestParameter("own_uid", ladata.getUid()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_REPLY), "publiccomment", parameter, LajiacReplyWrapper.class, new RequestPost.KCallBack<LajiacReplyWrapper>() {
                                @Override
                                public void onkCache(LajiacReplyWrapper wrapperLy) {

                                }

                                @Override
                                public void onFailure(int errorNo, String errmsg) {
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }

                                @Override
                                public void onkSuccess(LajiacReplyWrapper wrapperLy) {
                                    try {
                                        // Replaces the count and the comment list with the
                                        // server's values; any exception, such as a null data
                                        // object, is caught and only printed.
                                        ladata.setComments(wrapperLy.getData().getComments());
                                        ladata.setComment(wrapperLy.getData().getComment());
                                        // indexOf finds the row by the item itself, so the right
                                        // row is redrawn even if positions changed while the
                                        // request ran.
                                        adapter.notifyItemChanged(dataList.indexOf(ladata));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onException(String errorResult) {
                                    Logger.errord(true, errorResult);
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }
                            }, (Activity) context, true, false);

                        }

                    }
                });
            }

            @Override
            public void commentViewOnclick(final LajiacInfo ladata, final CommentInfo commentInfo, View view) {
                // A comment written by the logged-in user offers deletion; anyone else's comment
                // opens the reply box for a reply to it.
                if (commentInfo.getUid().equals(userInfo.getUid())) {
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String str) {

                        }

                        @Override
                        public void rightOnclick(String str) {
                            try {
                                // The comment is removed and the count lowered before the request
                                // is sent; nothing here puts it back if the request fails.
                                ladata.getComment().remove(commentInfo);
                                ladata.setComments(ladata.getComments() - 1);
                                adapter.notifyItemChanged(dataList.indexOf(ladata));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Deletion sends lj_id from getXl_id and the comment's comment_id.
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("lj_id", ladata.getXl_id()));
                            parameter.add(new RequestParameter("comment_id", commentInfo.getComment_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_CM_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                @Override
                                public void onkCache(EntityWrapperLy wrapperLy) {

                                }

                                @Override
                                public void onFailure(int errorNo, String errmsg) {

                                }

                                @Override
                                public void onkSuccess(EntityWrapperLy wrapperLy) {

                                }

                                @Override
                                public void onException(String errorResult) {
                                    Logger.errord(true, errorResult);
                                }
                            }, (Activity) context, true, false);
                        }
                    });
                } else {
                    replyView.show("", new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(String content) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", content));
                            parameter.add(new RequestParameter("lj_id", ladata.getXl_id()));
                            parameter.add(new RequestParameter("own_uid", ladata.getUid()));
                            // comment_id is the only extra parameter compared with a plain reply,
                            // and marks this as a reply to that comment.
                            parameter.add(new RequestParameter("comment_id", commentInfo.getComment_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_REPLY), "publiccomment", parameter, LajiacReplyWrapper.class, new RequestPost.KCallBack<LajiacReplyWrapper>() {
                                @Override
                                public void onkCache(LajiacReplyWrapper wrapperLy) {

                                }

                                @Override
                                public void onFailure(int errorNo, String errmsg) {
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }

                                @Override
                                public void onkSuccess(LajiacReplyWrapper wrapperLy) {
                                    try {
                                        ladata.setComments(wrapperLy.getData().getComments());
                                        ladata.setComment(wrapperLy.getData().getComment());
                                        adapter.notifyItemChanged(dataList.indexOf(ladata));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onException(String errorResult) {
                                    Logger.errord(true, errorResult);
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }
                            }, (Activity) context, true, false);


                        }
                    });
                }


            }


            @Override
            public void sendGiftOnclick(LajiacInfo ladata, View v) {
                // Opens HelpTawishActivityV2 with only the item owner's uid.
                PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{ladata.getUid()});
            }

            @Override
            public void headItemOnclick(CommentInfo commentInfo, View view) {
            }

            @Override
            public void headOnclick(LajiacInfo info, View view) {
            }

            @Override
            public void hongbaomore(int position, int position2) {
                // position picks the item in dataList; position2 picks what was tapped inside it,
                // with 0 meaning the dialog and n meaning image jump url n-1.
                LajiacInfo item = dataList.get(position);
                if (item.getIsRedMoney() == 2) {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, new String[]{item.getJumpurl()});
                } else {

                    // With no image jump urls nothing happens, even for position2 0.
                    if (item.getImage_jumpurl() == null || item.getImage_jumpurl().size() == 0) {

                    } else {
                        // position2 0 shows the same dialog as an item with getIsRedMoney() 1.
                        if (position2 == 0) {
                            showDialog.show("看什么看,还不快去碰运气？", new ShowDialog.OperOneOnClickListener() {
                                @Override
                                public void onclick(String str) {
                                    PublicStartActivityOper.startActivity(context, SongzhufuActivity.class, new String[]{});
                                }
                            });

                        } else {
                            try {
                                // Example: position2 3 reads index 2; an index past the end throws
                                // and is caught, so nothing opens.
                                String url = item.getImage_jumpurl().get(position2 - 1);
                                if (!TextUtils.isEmpty(url))
                                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{url, ""});
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                    }
                }
            }
        });
    }

    /**
     * 评论
     * @param content
     * @param aid
     * @param uid
     */
    private void reply(String content, String aid, String uid) {
        // Clears the shared list so only this reply's four parameters are sent.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("aid", aid));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("uid", uid));
        // Passes null as the callback, so the response is not handled and the count raised in
        // okClick stays as it is.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_REPLY), "saveComment", parameter, WenZhangDetailReplyWrapper.class, false, null);

    }

    /**
     * 点赞
     *
     * @param aid
     */
    private void wenzhangZan(String aid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("aid", aid));
        // Sends only the token and aid, with no callback, so the row is not changed from the
        // response.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.WENZHANG_ZAN), "saveArticleLove", parameter, WenZhangZanWrapper.class, false, null);
    }


    @Override
    public void initData() {
        // Logged-out users get no request at all: the screen finishes and login opens.
        if (isLogin()) {
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", page + ""));
            showTitle_loading(true);
            // An empty or null uid keeps the request to isme 0 with no uid parameter.
            if (!TextUtils.isEmpty(uid)) {
                parameter.add(new RequestParameter("isme", "1"));
                parameter.add(new RequestParameter("uid", uid));
            } else {
                parameter.add(new RequestParameter("isme", "0"));
            }
            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.TOUTIAO_LIST), "index", parameter, LajiacWrapper.class,
                    new RequestPost.KCallBack<LajiacWrapper>() {
                        @Override
                        public void onkCache(LajiacWrapper wrapper) {
                            // Cached data is used only for the first page, and it replaces the
                            // list rather than being added to it.
                            if(page==1){
                                List<LajiacInfo> all = wrapper.getList();
                                adapter.clear();
                                if (all != null) {
                                    adapter.addLoadMore(all);
                                    setValue();
                                    ShowContentView();
                                    SetLoadingLayoutVisibility(false);
                                }
                            }

                        }

                        @Override
                        public void onFailure(int errorNo, String errmsg) {
                            showTitle_loading(false);
                            ToastUtils.show(errmsg);
                            xRecyclerView.onRefreshComplete();
                            // Undoes the page++ from a failed pull-up so the next attempt asks for
                            // the same page; page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }

                            SetLoadingLayoutVisibility(false);
                        }

                        @Override
                        public void onkSuccess(LajiacWrapper wrapper) {
                            List<LajiacInfo> all = wrapper.getList();
                            showTitle_loading(false);
                            SetLoadingLayoutVisibility(false);
                            if (page == 1) {
                                adapter.clear();
                            }
                            if (all != null) {
                                adapter.addLoadMore(all);
                            }
                            // The server's page and all_page are used over the local ones;
                            // setValue then compares them to choose the pull modes.
                            page=wrapper.getPage();
                            all_page=wrapper.getAll_page();
                            setValue();
                            ShowContentView();
                        }

                        @Override
                        public void onException(String errorResult) {
                            showTitle_loading(false);
                            Logger.errord(true, errorResult);
                            xRecyclerView.onRefreshComplete();
                            if (page > 1) {
                                page--;
                            }
                            SetLoadingLayoutVisibility(false);
                            ShowContentView();
                            showRefreshView();
                        }
                    }, (Activity) context, true, false);
        } else {
            // Finishes first and then opens login, so going back from login does not return here.
            doFinish();
            startActivity(new Intent(context, LoginActivity.class));
        }

    }

    @Override
    public void setValue() {
        xRecyclerView.onRefreshComplete();
        // Reads dataList after the adapter calls, so the empty view follows the list the adapter
        // was given.
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true,false,"暂无数据","");
        }else{
            SetEmpty_viewVisibility(false,false,"","");
        }
        // Example: page 2 of 3 keeps pull-up enabled, while page 3 of 3 or all_page 0 allows
        // pull-down only, which stops further page++ loads.
        if (page < all_page) {
            xRecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            xRecyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
        SetLoadingLayoutVisibility(false);
        if (dataList.size() != 0) {
            // Stores the first item's getXl_id under "LAJIAC_HONGDIAN", and only when the list is
            // not empty, so the last stored value remains otherwise.
            MyShared.saveData("LAJIAC_HONGDIAN", dataList.get(0).getXl_id());
        }
    }

    @Override
    public void refresh() {
        // Puts the list into its refreshing state through the pull-to-refresh view rather than
        // calling initData directly.
        xRecyclerView.setRefreshing();
    }
    /**
     * Named by the EventBus convention for handlers run on the main thread; registered in
     * initView.
     */
    public void onEventMainThread(GiftTypeRefresh e) {
        Logger.errord(e.getObject().toString());
        // Only status 1 events are buffered; every event's object is logged, so getObject must not
        // be null.
        if (e.getStatus() == 1) {
            uidBuffer.add(e.getObject().toString());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked without the request code; 1011 from any started screen triggers
        // a full refresh.
        if (resultCode == 1011) {
            showTitle_loading(true);
            xRecyclerView.setRefreshing();
        }
        // 1012 carries the row position in "data" and the like state in "data2"; -1 means the
        // extra was missing and nothing is changed.
        if (resultCode == 1012) {
            try {
                // A null data Intent or a position past the list end throws here and is caught,
                // leaving every row unchanged.
                int position=data.getIntExtra("data",-1);
                int loves=data.getIntExtra("data2",-1);
                if(position!=-1){
                    LajiacInfo info=dataList.get(position);
                    // Example: loves 1 on a row with 5 likes sets isloves 1 and the count to 6;
                    // any other value sets isloves 0 and lowers the count by one.
                    if(loves==1){
                        info.setIsloves(1);
                        info.setLoves(info.getLoves()+1);
                    }else{
                        info.setIsloves(0);
                        // The count is lowered only above 0, so it never goes negative.
                        if(info.getLoves()>0)
                        info.setLoves(info.getLoves()-1);
                    }
                    adapter.notifyItemChanged(position);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to 1 makes the success and cache callbacks clear the adapter before adding
        // rows.
        page = 1;
        initData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // Raised before the request; the failure and exception callbacks lower it again so a
        // failed load does not skip a page.
        page++;
        initData();
    }


}
