/*
 * Shows one show post (author, text, pictures, like and comment counts) as a list header above a
 * paged list of its comments, loaded by posting the show id from the launching intent. Every
 * request goes through the inherited volleyRequest with the shared parameter list. Responses come
 * back as wrapper objects on the EventBus and are handled by the onEventMainThread overloads, so
 * initView registers before any request and onDestroy unregisters. initData leads to the
 * SKxListDetailWrapper handler, which fills data and dataList, then calls setdate to fill the
 * header and setValue to update paging. Header taps like or unlike, open the reply box, send
 * gifts, or open the album or picture browser, while comment-row taps reply to other users or
 * delete the user's own comment.
 */
package com.xj.activity.skx;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.tab3.ReplyView;
import com.xj.adapter.Image4ItemAdapter;
import com.xj.adapter.SkxListDetailAdapter;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.event.SkxZanRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.SaikeXiu;
import com.xj.model.SkxComment;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SKxListDetailWrapper;
import com.xj.wrapper.SkxDeleteWrapper;
import com.xj.wrapper.SkxListReplyDeleteWrapper;
import com.xj.wrapper.SkxListReplyWrapper;
import com.xj.wrapper.SkxListZanWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛客秀详情
 */

public class SaikexiuDetailActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Header inflated from skx_detail_headview and added to the list, so the post scrolls together
     * with its comments.
     */
    private View headView;

    private ImageView head_cm_top;
    private TextView name_cm_top;//用户昵称
    private TextView name_cm_content;//图文发表时间
    private TextView content;//图文描述
    private TextView zan_total;//点赞数
    private TextView reply_total;//评论数
    private DCGridView gridview;//其余图片
    private ImageView top_img;//图片 第一张图

    /**
     * Comments backing the adapter: cleared on a cached or page-1 response, appended for later
     * pages, and new replies are inserted at index 0.
     */
    private List<SkxComment> dataList = new ArrayList<SkxComment>();

    private SkxListDetailAdapter adapter;

    /**
     * Avatar options: rounded corners of 35dp, fallback drawables for loading, failure and empty
     * URL, and RGB_565 to halve bitmap memory.
     */
    private DisplayImageOptions options_cir;

    private XListView mListView;


    private ImageView zan_img;

    private View zan_layout;//点赞
    private View pl_layout;//评论
    private View fx_layout;//分享

    private ReplyView replyView;//评论 回复框

    /**
     * Reset to 1 on refresh and incremented on load-more, then overwritten by the page number the
     * server returns.
     */
    private int page = 1;//页数
    /**
     * Total pages reported by the server; setValue enables load-more only while page < all_page.
     */
    private int all_page = 0;//总页数
    /**
     * Post detail; null until a successful load, and stays null if the server returns no detail,
     * which setdate shows as a deleted post.
     */
    private SaikeXiu data;
    /**
     * Screen width in pixels, used as the width of the first picture, whose height is then scaled
     * to the bitmap's aspect ratio.
     */
    private int wd;

    /**
     * Index passed in by the caller and sent back inside SkxZanRefresh so the caller can update
     * that row; -1 when the extra is absent.
     */
    private int position = -1;
    private String id = "";//上层传递过来的 秀数id
    /**
     * Holds every picture URL, filled before the first one is removed for the grid, so browser
     * index 0 is the top image and grid item p is index p+1.
     */
    private ArrayList<String> pics = new ArrayList<String>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_saikexiu_detail;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        setTitleText("赛客秀详情");
        // The right title button is only shown to the post's owner (see the detail handler), so
        // data is loaded by the time it can be tapped.
        rightTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog.show("确定删除该图文?", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String currentStr) {

                    }

                    @Override
                    public void rightOnclick(String currentStr) {
                        // The dialog is dismissed in the SkxDeleteWrapper handler when the delete
                        // result arrives.
                        showProgressDialog(context, "请稍后...", true);
                        // parameter is shared by every request in this screen, so it is cleared
                        // first to keep earlier keys out of this request.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("show_id", data.getShow_id()));
                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_LIST_DETAIL_DELETE), "delShow", parameter, SkxDeleteWrapper.class, false, null);

                    }
                });


            }
        });
        wd = PhoneUtils.getWindowsWidth(activity);
        id = getIntent().getStringExtra("data");
        // Position of this post in the caller's list, used only for the like-refresh event.
        position = getIntent().getIntExtra("position", -1);


        replyView = new ReplyView(context);

        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)//
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)//
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)//
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F)))//
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // The top picture is loaded without disk caching, unlike the avatar.
        options_nocache = new DisplayImageOptions.Builder().cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)//
                .bitmapConfig(Bitmap.Config.RGB_565).build();



        headView = LayoutInflater.from(context).inflate(R.layout.skx_detail_headview, null);
        head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
        top_img = (ImageView) headView.findViewById(R.id.top_img);
        name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
        name_cm_content = (TextView) headView.findViewById(R.id.name_cm_content);
        content = (TextView) headView.findViewById(R.id.content);
        zan_total = (TextView) headView.findViewById(R.id.zan_total);
        reply_total = (TextView) headView.findViewById(R.id.reply_total);
        gridview = (DCGridView) headView.findViewById(R.id.gridview);
        zan_layout = headView.findViewById(R.id.zan_layout);
        fx_layout = headView.findViewById(R.id.fx_layout);
        zan_img = (ImageView) headView.findViewById(R.id.zan_img);
        pl_layout = headView.findViewById(R.id.pl_layout);


        zan_layout.setOnClickListener(this);
        fx_layout.setOnClickListener(this);
        pl_layout.setOnClickListener(this);

        mListView = (XListView) findViewById(R.id.xlistview);
        // The header is added before setAdapter, as ListView on older Android requires, so it
        // becomes the first item in front of the comments.
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue finds more pages on the server.
        mListView.setPullLoadEnable(false);
        adapter = new SkxListDetailAdapter(mListView, dataList);
        mListView.setAdapter(adapter);


        initXlistviewLayout(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void event() {
        adapter.setCallBack(new SkxListDetailAdapter.CallBack() {
            @Override
            public void headItemOnclick(SkxComment skxComment, View v) {
                // The author's album is locked behind a gift unless a gift to this commenter is
                // recorded locally or the tapped comment is the viewer's own.
                if (!IsSkxGiftOper.isSend(getUserInfo().getUid(), skxComment.getUid()) && !getUserInfo().getUid().equals(skxComment.getUid())) {
                    showDialog.show("查看匿名用户赛客秀需要礼物传情哦！", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String currentStr) {

                        }

                        @Override
                        public void rightOnclick(String currentStr) {
                            SendGiftHelp.sendGift(context, skxComment.getUid(), 6, 2);
                        }
                    });
                } else {
                    Intent intent = new Intent(context, SaikexiuXiangceActivity.class);
                    intent.putExtra("data", skxComment.getUid());
                    startActivity(intent);
                }
            }
        });

        // Grid taps go to onItemClick at the end of the class, which shifts the index past the top
        // picture.
        gridview.setOnItemClickListener(this);

        top_img.setOnClickListener(this);
        head_cm_top.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 前两项是列表头部，评论从第三项开始
                if (position > 1) {
                    // For example, tapping list position 2 selects dataList.get(0), the first
                    // comment.
                    final SkxComment cm = dataList.get(position - 2);
                    // Other users' comments open the reply box, while the viewer's own comment
                    // offers deletion instead.
                    if (!cm.getUid().equals(getUserInfo().getUid())) {
                        replyView.show(cm.getUser_name(), new ReplyView.ReplyBack() {

                            @Override
                            public void okClick(String replyStr) {
                                reply(replyStr, cm.getShow_id(), cm.getComment_id());
                            }

                        });
                    } else {
                        showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String currentStr) {

                            }

                            @Override
                            public void rightOnclick(String currentStr) {
                                // The comment is removed and the list redrawn at once, before the
                                // server answers the delete request.
                                dataList.remove(cm);
                                adapter.notifyDataSetChanged();
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("comment_id", cm.getComment_id()));
                                volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_REPLY_DELETE), "delComment", parameter, SkxListReplyDeleteWrapper.class, false, null);
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Posts a comment on the show; cid is "0" for a direct comment from the header and a comment
     * id when replying to a comment. The SkxListReplyWrapper handler picks up the result.
     */
    private void reply(String replyStr, String show_id, String cid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("show_id", show_id));
        parameter.add(new RequestParameter("content", replyStr));
        parameter.add(new RequestParameter("comment_id", cid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_REPLY), "saveComment", parameter, SkxListReplyWrapper.class, false, null);
    }

    public void onEventMainThread(LoginTypeRefresh event) {
        // Reloads only if nothing has loaded yet and the status is 1, for example after initData
        // sent a logged-out user to LoginActivity.
        if (data == null) {
            if (event.getStatus() == 1) {
                page = 1;
                showLoding();
                initData();
            }
        }
    }

    public void onEventMainThread(SkxListReplyWrapper event) {
        if (!event.isError()) {
            // 10000 is the success status in every handler here; any other status shows the
            // server's description as a toast.
            if (event.getStatus() != 10000) {
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            } else {
                // New comments go to the top of the list, so the latest reply appears first
                // without a reload.
                dataList.addAll(0, event.getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData() {
        // Without a login no request is sent; the LoginTypeRefresh handler restarts loading once
        // login reports status 1.
        if (!isLogin()) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", page + ""));
            // 18 comments per page; the server's page and all_page from the response drive the
            // load-more state.
            parameter.add(new RequestParameter("pagesize", "18"));
            parameter.add(new RequestParameter("show_id", id + ""));// 秀信息ID
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_LIST_DETAIL), "showDetail", parameter, SKxListDetailWrapper.class, false, getClass().getName());
        }
    }


    public void onEventMainThread(SkxDeleteWrapper event) {
        dismissProgressDialog();
        if (!event.isError()) {
            if (event.getStatus() != 10000) {
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            } else {
                // On success the toast is shown and the screen closes, since the post no longer
                // exists.
                ToastUtils.CenterToast("已删除",1,2);
                doFinish();
            }
        }
    }

    public void onEventMainThread(SKxListDetailWrapper event) {
        // On a network error setValue still stops the pull indicators and the refresh view is
        // shown, so the user can retry.
        if (event.isError()) {
            setValue();
            ShowContentView();
            showRefreshView();
        } else {
            ShowContentView();
            Logger.errord("onEventMainThread" + event.getStatus());
            if (event.getStatus() != 10000) {
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            } else {
                // A cached response replaces the whole list and shows the title loading indicator
                // while the network response is still pending.
                if (event.isCache()) {
                    showTitle_loading(true);
                    dataList.clear();
                } else {
                    showTitle_loading(false);
                    // For example, a load-more for page 2 keeps the existing comments and appends
                    // page 2's list.
                    if (page == 1)
                        dataList.clear();
                }
                data = event.getDetail();
                List<SkxComment> list = event.getList();
                if (list != null) {
                    dataList.addAll(list);
                }
                // The server's page and total replace the local counters, so later load-more calls
                // continue from what actually loaded.
                page = event.getPage();
                all_page = event.getAll_page();

                setdate();
                setValue();
                // Only the post's owner gets the delete button; it is hidden when data is null or
                // belongs to someone else.
                if (data != null && isLogin() && data.getUid().equals(getUserInfo().getUid())) {
                    rightTv.setText("删除");
                    setRightLayoutVisibility(true);
                } else {
                    setRightLayoutVisibility(false);
                }
                ShowContentView();
            }
        }
    }

    /**
     * Stops both pull indicators and enables load-more only for a non-empty list with pages left.
     * For example, page 2 of 3 enables it, while page 3 of 3 or an empty list disables it.
     */
    @Override
    public void setValue() {
        mListView.stopLoadMore();
        mListView.stopRefresh();
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
        } else {
            if (page < all_page) {
                mListView.setPullLoadEnable(true);
            } else {
                mListView.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    private void setdate() {
        // A null detail after a successful response is shown as an empty view saying the post was
        // deleted.
        if (data == null) {
            SetEmpty_viewVisibility(true,false, "该图文已被删除", "");
        } else {
            // An isloves value of "1" selects the highlighted like icon; any other value selects
            // the plain one.
            if (data.getIsloves().equals("1")) {
                zan_img.setImageResource(R.drawable.skx_icon_zan_cur);
            } else {
                zan_img.setImageResource(R.drawable.skx_icon_zan);
            }
            imageLoader.displayImage(data.getImage_url(), head_cm_top, options_cir);
            name_cm_top.setText(data.getUser_name());
            name_cm_content.setText(data.getShow_time());
            zan_total.setText(data.getLoves() + "");
            content.setText(data.getContent() + "");
            reply_total.setText(data.getComments() + "");

            // If getPicArr is empty, get(0) throws; the exception is caught and printed, so the
            // header text stays filled and the picture stays empty.
            try {

                // pics is refilled on every load, before the first entry is removed from getPicArr
                // for the grid.
                pics.clear();
                pics.addAll(data.getPicArr());
                if (data.getPhoto_num() <= 1) {
                    //显示图片
                    imageLoader.displayImage(data.getPicArr().get(0), top_img, options_nocache, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            // A single picture gets a square wd×wd slot while loading, so the
                            // header doesn't jump in size until the bitmap arrives.
                            top_img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
                            super.onLoadingStarted(imageUri, view);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // Height is wd times the bitmap's height over its width, with the
                            // multiplication done first in integer math. For example, wd 1080 and
                            // an 800×600 bitmap give 1080*600/800 = 810.
                            top_img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd * loadedImage.getHeight() / loadedImage.getWidth()));
                            super.onLoadingComplete(imageUri, view, loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                        }
                    });
                } else {
                    imageLoader.displayImage(data.getPicArr().get(0), top_img, options_nocache, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            super.onLoadingStarted(imageUri, view);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            top_img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd * loadedImage.getHeight() / loadedImage.getWidth()));
                            super.onLoadingComplete(imageUri, view, loadedImage);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                        }
                    });
                    // The first URL is removed from the list getPicArr returns, so the grid shows
                    // the remaining pictures while the top image shows the first.
                    List<String> l = data.getPicArr();
                    l.remove(0);
                    gridview.setAdapter(new Image4ItemAdapter(gridview, l));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
        // Refresh requests page 1, which the response handler treats as a full replacement of the
        // list.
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
        // Requests the next page; because page is no longer 1, the handler appends the result.
        page++;
        initData();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.zan_layout:
                // Like is toggled in the UI before the request, using the number currently
                // displayed. For example, 5 liked becomes 4 with the plain icon, and
                // SkxZanRefresh(0, position, 4, show_id) tells other screens about the change.
                if (data.getIsloves().endsWith("1")) {
                    data.setIsloves("0");
                    zan_img.setImageResource(R.drawable.skx_icon_zan);
                    int zan = Integer.parseInt(zan_total.getText().toString().trim());
                    zan_total.setText((zan - 1) + "");

                    EventBus.getDefault().post(new SkxZanRefresh(0, position, zan - 1,data.getShow_id()));
                } else {
                    zan_img.setImageResource(R.drawable.skx_icon_zan_cur);
                    data.setIsloves("1");
                    // Unliked becomes liked: the displayed count goes up by one and the event
                    // carries 1 and the new count.
                    int zan = Integer.parseInt(zan_total.getText().toString().trim());
                    zan_total.setText((zan + 1) + "");
                    EventBus.getDefault().post(new SkxZanRefresh(1, position, zan + 1,data.getShow_id()));
                }
                // The same saveLove request is sent for both like and unlike; the server gets no
                // direction parameter.
                zan(data.getShow_id());

                break;
            case R.id.fx_layout:
                SendGiftHelp.sendGift(context, data.getUid(), 5, 0);
                break;
            case R.id.pl_layout:
                replyView.show("", new ReplyView.ReplyBack() {

                    @Override
                    public void okClick(String replyStr) {
                        // "0" as the comment id posts a direct comment on the show rather than a
                        // reply to another comment.
                        reply(replyStr, data.getShow_id(), String.valueOf(0));
                    }

                });
                break;
            case R.id.head_cm_top:
                // Same gift gate as for comment avatars: the album opens directly only for the
                // viewer's own post or after a gift to this author is recorded.
                if (!IsSkxGiftOper.isSend(getUserInfo().getUid(), data.getUid()) && !getUserInfo().getUid().equals(data.getUid())) {
                    showDialog.show("首次查看对方的赛客秀需要给TA送礼,是否去送礼？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String currentStr) {

                        }

                        @Override
                        public void rightOnclick(String currentStr) {
                            SendGiftHelp.sendGift(context, data.getUid(), 6, 2);
                        }
                    });
                } else {
                    intent = new Intent(context, SaikexiuXiangceActivity.class);
                    intent.putExtra("data", data.getUid());
                    startActivity(intent);
                }
                break;
            case R.id.top_img:
                intent = new Intent(context, PictureBrowserActivity.class);
                // Opens the browser on the full picture list at index 0, the top picture.
                intent.putExtra("data", pics);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sends only the token and show id; the result is not shown, since the UI was already updated
     * in onClick.
     */
    private void zan(String id) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("show_id", id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SKX_ZAN), "saveLove", parameter, SkxListZanWrapper.class, false, null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
        if (pics != null) {
            Intent intent = new Intent(context, PictureBrowserActivity.class);
            intent.putExtra("data", pics);
            // 第一张图片单独显示，网格从第二张开始
            intent.putExtra("position", p + 1);
            startActivity(intent);
        }
    }


}
