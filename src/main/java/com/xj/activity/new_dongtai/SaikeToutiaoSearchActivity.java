/*
 * Runs a paged keyword search over posts and shows the results in a pull-to-refresh list, where
 * each item supports a praise request, replies, deleting one's own comments and sending a gift. A
 * search click or pull-to-refresh resets page to 1 and calls initData, load-more raises page
 * first, and initData posts the query and hands the reply to setValue, which toggles the empty
 * view and load-more. Every request clears the shared parameter list and refills it with its own
 * fields. initView must run after ButterKnife.bind and before event, because event installs
 * callbacks on the adapter that initView creates.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.net.volleys.VolleyRequest;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.MySearchView;
import com.ly.view.ShowDialog;
import com.ly.view.SingleChoiceDialog;
import com.ly.view.xlistview.XListView;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.adapter.SaikeToutiaoSearchAdapter;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LajiacReplyWrapper;
import com.xj.wrapper.LajiacWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */
public class SaikeToutiaoSearchActivity extends Activity implements XListView.IXListViewListener {
    /**
     * Backing list for the adapter. Search results are appended here page by page, and single
     * items are swapped in place after a reply.
     */
    private List<LajiacInfo> dataList = new ArrayList<>();
    /**
     * Reused by every request in this class: each caller clears it and adds its own fields right
     * before calling urlPost.
     */
    public List<RequestParameter> parameter = new ArrayList<>();
    /**
     * page is the 1-based page being requested and is overwritten with the server's page on
     * success. all_page is the server's total and decides whether load-more stays on. type is the
     * category sent with the search: 2 for the first option and 1 for the second.
     */
    private int page = 1,all_page = 0,type=2;
    /**
     * Set from the search view on each search click and reused by refresh and load-more, so later
     * pages match the same query.
     */
    private String keyword="";
    private Context context;
    private SaikeToutiaoSearchAdapter adapter;
    public VolleyRequest volleyRequest;
    private RequestPost requestPost;
    @BindView(R.id.search_view)
    MySearchView searchView;
    @BindView(R.id.xlistview)
    XListView mListView;
    private UserInfo userInfo;
    protected ShowDialog showDialog;
    private ReplyView replyView;
    private FabuSelectDialog fabuSelectDialog;
    SingleChoiceDialog singleChoiceDialog;
    @BindView(R.id.empty_img)
    ImageView emptyImg;
    @BindView(R.id.empty_img_info)
    TextView emptyImgInfo;
    @BindView(R.id.leibie)
    TextView leibie;
    @BindView(R.id.empty_img_btn)
    Button emptyImgBtn;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.ProgressBar01)
    ProgressBar ProgressBar01;


    /**
     * Labels for the category dialog, filled in initView. Their order maps to type in leibieClick.
     */
    private List<String> data = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this line has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_saiketoutiao_search);
        // Fills the @BindView fields from the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. While registered, GiftTypeRefresh events
        // reach onEventMainThread.
        EventBus.getDefault().register(this);

        /**得到屏幕的宽和高*/
        Display mDisplay = getWindowManager().getDefaultDisplay();
        // Sizes the window to the full display width and height.
        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.height = mDisplay.getHeight()*1;
        mParams.width = mDisplay.getWidth()*1;
        getWindow().setAttributes(mParams);


        // initView must come first because it sets context and creates the adapter and dialogs
        // that event hooks into.
        initView();
        event();

    }

    /**
     * Opens the category picker. Picking an option only changes the label and type; the new type
     * takes effect on the next search, refresh or page load.
     */
    public void leibieClick(View v){
        singleChoiceDialog.show(data, "搜索类别选择",
                new SingleChoiceDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String info,int position) {
                        leibie.setText(info);
                        // Position 0 is the first label added in initView and maps to type 2, and
                        // position 1 maps to type 1. Any other position leaves type as it was.
                        switch (position) {
                            case 0:
                                type = 2;
                                break;
                            case 1:
                                type = 1;
                                break;
                        }
                    }

                    @Override
                    public void leftOnclick(String info, int position) {

                    }
                });

    }

    private void event() {
        searchView.setQueryClickListener(new MySearchView.OnSearchClickListener() {
            @Override
            public void onClick(View v) {
                // A new search restarts at page 1, so onkSuccess clears the old results before
                // adding the new ones.
                keyword = "";
                keyword = searchView.getQueryString();
                page = 1;
                initData();
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's position is one ahead of dataList, so it is shifted down before
                // indexing: tapping position 1 opens dataList index 0. The shifted index is also
                // passed as the position extra.
                position = position - 1;
                Intent intent = new Intent(context, DongtaiDetailActivity.class);
                intent.putExtra("data",dataList.get(position).getXl_id());
                intent.putExtra("uid",dataList.get(position).getUid());
                intent.putExtra("position",position);
                startActivityForResult(intent, 1);
            }
        });
        // The adapter reports taps on an item's parts through this callback. Each handler builds
        // its own request in the shared parameter list.
        adapter.setCallBack(new SaikeToutiaoSearchAdapter.CallBack() {
            @Override
            public void zanViewOnclick(LajiacInfo data, View view) {
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("uid", data.getUid()));
                parameter.add(new RequestParameter("lj_id", data.getXl_id()));
                // Only onException gives feedback here. Success, cache and failure replies are
                // ignored, and the list is not changed.
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_ZAN), "praise", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onkSuccess(EntityWrapperLy loginWrapper) {

                    }

                    @Override
                    public void onkCache(EntityWrapperLy entityWrapperLy) {

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {

                    }

                    @Override
                    public void onException(String message) {
                        Logger.errord(true, message);
                        ToastUtils.CenterToast("赞失败", 1, 1);
                    }
                }, (Activity) context, true, false);

            }

            @Override
            public void replyViewOnclick(final LajiacInfo data, View view) {
                // Asks for the reply text. The request is sent only when the user confirms.
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String info) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", info));
                        parameter.add(new RequestParameter("lj_id", data.getXl_id()));
                        parameter.add(new RequestParameter("own_uid", data.getUid()));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_REPLY), "publiccomment", parameter, LajiacReplyWrapper.class, new RequestPost.KCallBack<LajiacReplyWrapper>() {
                            @Override
                            public void onkSuccess(LajiacReplyWrapper loginWrapper) {
                                try {
                                    // Swaps the replied post for the server's copy at the same
                                    // place: the new item is inserted at the old one's index,
                                    // pushing it down, and then the old one is removed. If the
                                    // post is no longer in dataList, indexOf gives -1, the insert
                                    // throws and is caught, and the list stays as it was.
                                    dataList.add(dataList.indexOf(data), loginWrapper.getData());
                                    dataList.remove(data);
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onkCache(LajiacReplyWrapper entityWrapperLy) {
                            }

                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }

                            @Override
                            public void onException(String message) {
                                Logger.errord(true, message);
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }
                        }, (Activity) context, true, false);

                    }
                });
            }

            @Override
            public void commentViewOnclick(final LajiacInfo data1, final CommentInfo data, View view) {
                // Tapping one's own comment offers deletion. Tapping anyone else's comment opens a
                // reply to it.
                if (data.getUid().equals(userInfo.getUid())) {
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String info) {
                            int removedAt = -1;
                            try {
                                // The comment is removed from the list before the request is sent,
                                // and is put back at the same place if the request fails.
                                removedAt = data1.getComment().indexOf(data);
                                data1.getComment().remove(data);
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Copied into a final local so the callback can use it. It stays -1 if
                            // the lookup threw, which turns off the restore below.
                            final int index = removedAt;

                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("lj_id", data1.getXl_id()));
                            parameter.add(new RequestParameter("comment_id", data.getComment_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_CM_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                @Override
                                public void onkSuccess(EntityWrapperLy loginWrapper) {

                                }

                                @Override
                                public void onkCache(EntityWrapperLy entityWrapperLy) {

                                }

                                @Override
                                public void onFailure(int errorNo, String strMsg) {
                                    // Restore only when the lookup above ran and found the
                                    // comment.
                                    if (index >= 0) {
                                        // The index is capped at the list's current size in case
                                        // the comments shrank meanwhile: a comment removed at 3
                                        // with 2 comments left goes back at 2.
                                        data1.getComment().add(Math.min(index, data1.getComment().size()), data);
                                        adapter.notifyDataSetChanged();
                                    }
                                    // Shown on every failure, whether or not the comment could be
                                    // put back.
                                    ToastUtils.CenterToast("删除失败", 1, 1);
                                }

                                @Override
                                public void onException(String message) {
                                    Logger.errord(true, message);
                                }
                            }, (Activity) context, true, false);
                        }

                        @Override
                        public void leftOnclick(String info) {

                        }
                    });

                } else {
                    // Same as the post reply above, plus comment_id so the request names the
                    // comment being answered.
                    replyView.show("", new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(String info) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", info));
                            parameter.add(new RequestParameter("lj_id", data1.getXl_id()));
                            parameter.add(new RequestParameter("own_uid", data1.getUid()));
                            parameter.add(new RequestParameter("comment_id", data.getComment_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_REPLY), "publiccomment", parameter, LajiacReplyWrapper.class, new RequestPost.KCallBack<LajiacReplyWrapper>() {
                                @Override
                                public void onkSuccess(LajiacReplyWrapper loginWrapper) {
                                    try {
                                        // Same in-place swap as the post reply: the post holding
                                        // the comment is replaced by the server's copy, or left
                                        // alone if it is no longer in dataList.
                                        dataList.add(dataList.indexOf(data1), loginWrapper.getData());
                                        dataList.remove(data1);
                                        adapter.notifyDataSetChanged();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onkCache(LajiacReplyWrapper entityWrapperLy) {
                                }

                                @Override
                                public void onFailure(int errorNo, String strMsg) {
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }

                                @Override
                                public void onException(String message) {
                                    Logger.errord(true, message);
                                    ToastUtils.CenterToast("评论失败", 1, 1);
                                }
                            }, (Activity) context, true, false);
                        }
                    });
                }
            }

            @Override
            public void headOnclick(LajiacInfo data, View view) {
                // Only a tap on one's own avatar opens InfoDetailActivity, with no extras. Taps on
                // other users' avatars do nothing.
                if (data.getUid().equals(userInfo.getUid())) {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }

            }

            @Override
            public void sendGiftOnclick(LajiacInfo data, View view) {
                SendGiftHelp.sendGift(context, data.getUid(), 6, 0);
            }


            @Override
            public void headItemOnclick(CommentInfo data, View view) {
                // Same rule for avatars inside a comment: only the current user's own opens
                // InfoDetailActivity.
                if (data.getUid().equals(userInfo.getUid())) {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Collects, as strings, the objects of GiftTypeRefresh events whose status is 1.
     */
    private List<String> uidBuffer = new ArrayList<>();
    /**
     * EventBus calls this on the main thread for each posted GiftTypeRefresh. The object is logged
     * whatever the status.
     */
    public void onEventMainThread(GiftTypeRefresh giftTypeRefresh) {
        Logger.errord(giftTypeRefresh.getObject().toString());
        if (giftTypeRefresh.getStatus()==1){
            uidBuffer.add(giftTypeRefresh.getObject().toString());
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering events to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取token
     */
    protected String getToken() {
        return AppUserHelp.getAppManager().getToken();
    }

    private void initData() {
        // A logged-out user is sent to LoginActivity and this screen is closed instead of
        // searching.
        if (isLogin()) {
            SetLoadingLayoutVisibility(true);
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", page + ""));
            parameter.add(new RequestParameter("keyword", keyword + ""));
            parameter.add(new RequestParameter("type", type + ""));
            // Page size is fixed at 20. The keyword and type come from the current fields, so
            // refresh and load-more repeat the last search.
            parameter.add(new RequestParameter("pagesize", 20 + ""));
            parameter.add(new RequestParameter("uid", userInfo.getUid()));

            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.TOUTIAO_LIST_SEARCH), "sreach", parameter, LajiacWrapper.class, new RequestPost.KCallBack<LajiacWrapper>() {
                @Override
                public void onkSuccess(LajiacWrapper lajiacWrapper) {
                    List<LajiacInfo> data = lajiacWrapper.getList();
                    // Page 1 means a new search or a refresh, so earlier results are dropped,
                    // while later pages are appended. A null list from the server adds nothing but
                    // still updates paging.
                    if (page == 1) {
                        dataList.clear();
                    }
                    if (data != null) {
                        dataList.addAll(data);
                    }
                    // page now follows the server's value rather than the local count, and
                    // setValue compares it with all_page.
                    page = lajiacWrapper.getPage();
                    all_page = lajiacWrapper.getAll_page();
                    setValue();
                }

                @Override
                public void onkCache(LajiacWrapper lajiacWrapper) {
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    ToastUtils.show(strMsg);
                    // Load-more raised page before the request, so a failure steps it back: a
                    // failed load of page 3 leaves page at 2, and the next load-more asks for 3
                    // again. Page 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    // setValue is not reached on failure, so both spinners are stopped and the
                    // loading view hidden here.
                    mListView.stopLoadMore();
                    mListView.stopRefresh();
                    SetLoadingLayoutVisibility(false);
                }

                @Override
                public void onException(String message) {
                    Logger.errord(true, message);
                    if (page > 1) {
                        page--;
                    }
                    mListView.stopLoadMore();
                    mListView.stopRefresh();
                    SetLoadingLayoutVisibility(false);
                }
            }, (Activity) context, true, false);

        } else {
            finish();
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * Applies the latest results. It stops both list spinners and, when dataList is empty, shows
     * the empty view with no button and turns load-more off. Otherwise it enables load-more only
     * while page < all_page: page 2 of 3 enables it, and page 3 of 3 disables it.
     */
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            SetEmpty_viewVisibility(true,false, "暂无数据", "");
            mListView.setPullLoadEnable(false);
        } else {
            SetEmpty_viewVisibility(false, false,"", "");
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    /**
     * 获取Userinfo
     */
    protected UserInfo getUserInfo() {
        return AppUserHelp.getAppManager().getUserInfo();
    }


    /**
     * Creates the objects that event and initData depend on. context is set first because the
     * dialogs and requests use it.
     */
    private void initView() {
        context = this;
        if (volleyRequest == null) {
            volleyRequest = new VolleyRequest();
        }
        if (requestPost == null) {
            requestPost = new RequestPost();
        }

        singleChoiceDialog = new SingleChoiceDialog(context);
        // Two labels, matching the two cases in leibieClick.
        data.add("文章搜索");
        data.add("生活号搜索");

        showDialog = new ShowDialog(context);
        replyView = new ReplyView(context);
        // The current user's uid is compared with item and comment uids in event and sent with
        // every search.
        userInfo = AppUserHelp.getInstance().getUserInfo();
        // The adapter is given dataList. The code changes dataList and then calls
        // notifyDataSetChanged to refresh the list.
        adapter = new SaikeToutiaoSearchAdapter(mListView, dataList);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue finds more pages.
        mListView.setPullLoadEnable(false);
        mListView.setAdapter(adapter);
        // Passing false only looks up the loading and empty views, without showing the loading
        // layout.
        initXlistviewLayout(false);
        fabuSelectDialog = new FabuSelectDialog(context);
    }


    View loadingLayout;

    /**
     * Does nothing if no loading view was found.
     */
    protected void SetLoadingLayoutVisibility(boolean isShow) {
        if (loadingLayout != null) {
            if (isShow) {
                loadingLayout.setVisibility(View.VISIBLE);
            } else {
                loadingLayout.setVisibility(View.GONE);
            }
        }
    }

    public void cancel(View view) {
        finish();
    }

    private ImageView empty_img;
    private TextView empty_img_info;
    private Button empty_img_btn;
    private View empty_layout;

    /**
     * Looks up the loading and empty views by id into the plain fields used by
     * SetEmpty_viewVisibility and SetLoadingLayoutVisibility. A missing view stays null, and those
     * methods skip it.
     */
    protected void initXlistviewLayout(boolean isLoading) {
        loadingLayout = findViewById(R.id.loading_layout);
        empty_img = (ImageView) findViewById(R.id.empty_img);
        empty_img_info = (TextView) findViewById(R.id.empty_img_info);
        empty_img_btn = (Button) findViewById(R.id.empty_img_btn);
        empty_layout = findViewById(R.id.empty_layout);
        if (loadingLayout != null && isLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 so the results are replaced.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request, and initData's failure handlers lower it again.
        page++;
        initData();
    }

    protected boolean isLogin() {
        return AppUserHelp.getAppManager().isLogin();
    }


    /**
     * isShow shows the empty view with title as its text. isBtnVis also shows the button labelled btn,
     * which calls emptyBtnClick. Hiding clears the image and text.
     */
    protected void SetEmpty_viewVisibility(boolean isShow, boolean isBtnVis,
                                           final String title, String btn) {
        if (empty_layout != null) {
            if (isShow) {
                empty_layout.setVisibility(View.VISIBLE);
                if (empty_img != null) {
                    empty_img.setImageResource(R.drawable._r2_c2);
                }
                if (empty_img_info != null) {
                    empty_img_info.setText(title);
                }
                if (isBtnVis) {
                    if (empty_img_btn != null) {
                        empty_img_btn.setVisibility(View.VISIBLE);
                        empty_img_btn.setText(btn);
                        empty_img_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                emptyBtnClick();
                            }
                        });
                    }
                } else {
                    if (empty_img_btn != null) {
                        empty_img_btn.setVisibility(View.GONE);
                        empty_img_btn.setText("");
                    }
                }
            } else {
                empty_layout.setVisibility(View.GONE);
                if (empty_img != null) {
                    empty_img.setImageBitmap(null);
                }
                if (empty_img_info != null) {
                    empty_img_info.setText("");
                }
            }

        }
    }

    /**
     * Does nothing here. It is protected so a subclass can supply the action.
     */
    protected void emptyBtnClick() {
    }



}
