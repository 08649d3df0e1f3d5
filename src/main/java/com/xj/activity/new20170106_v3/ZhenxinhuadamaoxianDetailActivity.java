/*
 * Shows one message-board entry with its pictures and its paged comment list, and lets the viewer
 * comment on it, reply to comments or delete them. initView reads the entry id, the owner uid and
 * a list position from the Intent extras. It then builds a header view that scrolls above the
 * XListView. event wires the click callbacks, initData loads page one together with the entry
 * itself, and initDatamore appends later comment pages from the same endpoint. Every request
 * clears and refills the shared parameter list before posting. Deletions are announced on
 * EventBus, which the activity joins in initView and leaves in onDestroy.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TarenLiulanActivity;
import com.xj.adapter.DongtaiDetailNewAdapter;
import com.xj.adapter.LiuyanDetailAdapter20161229;
import com.xj.adapter.recyclerview.DongtaiDetailUserAdatpter;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.event.ZhenxinhuaDetailDeteleEvent;
import com.xj.login.LoginActivity;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ZhenxinhuadamaoxianDetailCommentWrapper;
import com.xj.wrapper.ZhenxinhuadamaoxianDetailWrapper;
import com.xj.wrapper.ZhenxinhuadamaoxianReplyWrapper20161229;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own pull-to-refresh and load-more listener for the XListView, the click
 * listener for the comment bar, and the item listener for the picture grid.
 */
public class ZhenxinhuadamaoxianDetailActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {


    private XListView mListView;

    /**
     * Comments shown under the header. initData replaces the contents, initDatamore appends to
     * them, and local replies and deletes change them in place.
     */
    private List<LiuyanItem20161229> dataList = new ArrayList<>();
    private LiuyanDetailAdapter20161229 adapter;
    /**
     * Holds the page number the server last reported. onLoadMore raises it before a request and
     * the failure paths lower it again. Together with all_page it decides in setValue whether
     * load-more is enabled.
     */
    private int page = 1;
    private int all_page = 0;

    private View headView;
    private PullToRefreshRecyclerView recyclerView;
    private DongtaiDetailUserAdatpter dongtaiDetailUserAdatpter;
    /**
     * Users shown in the horizontal strip of the header. The strip's item click looks them up by
     * position.
     */
    private List<UserInfo> users = new ArrayList<>();

    private ImageView head_cm_top;
    private TextView name_cm_top, name_cm_content, time;
    private DisplayImageOptions options_cir;
    private DCGridView gridview;

    /**
     * Entry id taken from the "data0" extra and sent as main_id when loading pages.
     */
    private String main_id;

    private View pl_layout;
    /**
     * Owner uid from the "data1" extra. It is compared with the logged-in user's uid to decide
     * whether the delete button is shown.
     */
    private String uid;

    private ReplyView replyView;


    /**
     * The entry returned by the last successful initData. It is null until then, which is why the
     * click handlers check it before use.
     */
    private Liuyan20161229 infod;

    /**
     * List position from the "data2" extra, or -1 when it is not a number. It is carried in the
     * delete events.
     */
    private int pst;
    /**
     * Sent as "mtype" with every request made here. Nothing in this class changes it.
     */
    private int mtype = 2;

    /**
     * Thumbnail list of the entry, handed to the picture browser when a grid cell is tapped.
     */
    private ArrayList<String> pics;

    @Override
    public void initView() {

        setTitleText("详情");
        // This registration is paired with the unregister in onDestroy, so onEventMainThread
        // receives LoginTypeRefresh only while the activity exists.
        EventBus.getDefault().register(this);
        main_id = super.getIntent().getStringExtra("data0");
        uid = super.getIntent().getStringExtra("data1");
        // Integer.parseInt also throws NumberFormatException for a null string, so a missing extra
        // ends in -1 as well.
        try {
            String pstStr = super.getIntent().getStringExtra("data2");
            pst = Integer.parseInt(pstStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            pst = -1;
        }

        replyView = new ReplyView(context);

        // Avatar options use placeholder images for loading, failure and empty URLs. Corners are
        // rounded with a 35 dp radius converted to pixels, and RGB_565 drops the alpha channel to
        // use half the memory of ARGB_8888.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(
                new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F))).bitmapConfig(Bitmap.Config.RGB_565).build();

        // The header is inflated without a parent and added to the list further down, so it
        // scrolls together with the comments.
        headView = LayoutInflater.from(context).inflate(R.layout.liuyan_detail_headview, null);
        recyclerView = (PullToRefreshRecyclerView) headView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A horizontal LinearLayoutManager lays the user strip out as a single row.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(manager);
        dongtaiDetailUserAdatpter = new DongtaiDetailUserAdatpter(recyclerView, users);
        recyclerView.getRefreshableView().setAdapter(dongtaiDetailUserAdatpter);


        head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
        // A tap on the entry's avatar opens the own-profile screen for result (request code 1)
        // when the sender is the viewer, otherwise it opens TarenLiulanActivity with the sender's
        // uid. Before the entry has loaded the tap does nothing.
        head_cm_top.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (infod == null) {
                    return;
                }
                if (!getUserInfo().getUid().equals(infod.getSend_uid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{infod.getSend_uid()});
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
        // The delete button appears only when the viewer's uid equals the owner uid passed in the
        // Intent.
        if (getUserInfo().getUid().equals(uid)) {
            headView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
            headView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String Str) {

                        }

                        @Override
                        public void rightOnclick(String Str) {
                            // The entry's own main_id is needed for the request, so deleting is
                            // impossible until initData has filled infod.
                            if (infod == null) {
                                return;
                            }
                            parameter.clear();
                            parameter.add(new RequestParameter("mtype", mtype + ""));
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("main_id", infod.getMain_id()));
                            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

                                @Override
                                public void onkSuccess(EntityWrapperLy ew) {


                                    // The second constructor argument is 0 here, for the whole
                                    // entry, and 1 when a single comment is deleted from the list.
                                    // pst lets receivers tell which row the entry came from.
                                    EventBus.getDefault().post(new ZhenxinhuaDetailDeteleEvent(1, 0, pst, infod.getMain_id()));

                                    // The screen closes right after the event is posted, because
                                    // the entry it shows no longer exists.
                                    doFinish();
                                    ToastUtils.CenterToast("删除成功", 1, 2);

                                }

                                @Override
                                public void onkCache(EntityWrapperLy ew) {

                                }

                                @Override
                                public void onFailure(int code, String msg) {

                                }

                                @Override
                                public void onException(String ex) {
                                    Logger.errord(true, ex);
                                }
                            }, (Activity) context, true, false);
                        }
                    });
                }
            });
        } else {
            headView.findViewById(R.id.delete).setVisibility(View.GONE);
        }
        name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
        name_cm_content = (TextView) headView.findViewById(R.id.name_cm_content);
        time = (TextView) headView.findViewById(com.cjj.R.id.time);
        gridview = (DCGridView) headView.findViewById(R.id.gridview);

        pl_layout = headView.findViewById(R.id.pl_layout);
        pl_layout.setOnClickListener(this);

        // The XListView lives in the activity layout itself, while the header views above belong
        // to headView.
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Load-more stays off until setValue learns from the server that further pages exist.
        mListView.setPullLoadEnable(false);

        adapter = new LiuyanDetailAdapter20161229(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(false);
    }

    /**
     * Called on the main thread for LoginTypeRefresh events. It reloads the page once the user is
     * logged in, which completes the path that starts when initData opens the login screen.
     */
    public void onEventMainThread(LoginTypeRefresh event) {
        if (isLogin()) {
            showLoding();
            initData();
        }

    }

    @Override
    public void event() {

        // Tapping a user in the strip opens TarenInfoWebActivity with that user's uid.
        dongtaiDetailUserAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{users.get(position).getUid()});
            }
        });

        // A comment avatar uses the same rule as the header avatar: own comments lead to the
        // profile screen for result, anyone else's to TarenLiulanActivity.
        adapter.setCallBack(new LiuyanDetailAdapter20161229.CallBack() {
            @Override
            public void headItemOnclick(LiuyanItem20161229 liuyanItem, View view) {
                if (!liuyanItem.getSend_uid().equals(getUserInfo().getUid())) {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{liuyanItem.getSend_uid()});
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with the refresh header at 0 and headView at 1, position 2 maps to
                // dataList index 0.
                if (position > 1) {
                    // Skip the list's refresh header and the detail head view
                    final int p = position - 2;
                    final LiuyanItem20161229 cm = dataList.get(p);
                    // On the viewer's own comment a tap offers deletion. On anyone else's comment
                    // it opens a reply dialog addressed to that author.
                    if (getUserInfo().getUid().equals(cm.getSend_uid())) {
                        showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {

                            @Override
                            public void rightOnclick(String Str) {
                                // The delete request sends the comment's own main_id, not the
                                // entry's.
                                parameter.clear();
                                parameter.add(new RequestParameter("mtype", mtype + ""));
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("main_id", cm.getMain_id()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {

                                    @Override
                                    public void onkSuccess(EntityWrapperLy ew) {

                                        EventBus.getDefault().post(new ZhenxinhuaDetailDeteleEvent(1, 1, pst, cm.getMain_id()));
                                        try {
                                            // The row is removed and redrawn once the server
                                            // has confirmed the delete.
                                            dataList.remove(cm);
                                            adapter.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onkCache(EntityWrapperLy ew) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtils.CenterToast("删除失败", 1, 1);
                                    }

                                    @Override
                                    public void onException(String ex) {
                                        Logger.errord(true, ex);
                                        ToastUtils.CenterToast("删除失败", 1, 1);
                                    }
                                }, (Activity) context, true, false);
                            }

                            @Override
                            public void leftOnclick(String Str) {

                            }
                        });
                    } else {
                        // The reply carries the tapped comment's id and author uid (replay_uid)
                        // together with the entry's main_uid, so the server can attach it under
                        // that comment.
                        String username = cm.getUser_name();
                        replyView.show(username, new ReplyView.ReplyBack() {

                            @Override
                            public void okClick(String str) {
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("content", str));
                                parameter.add(new RequestParameter("main_id", cm.getMain_id()));
                                parameter.add(new RequestParameter("main_uid", infod.getMain_uid()));
                                parameter.add(new RequestParameter("replay_uid", cm.getSend_uid()));
                                parameter.add(new RequestParameter("mtype", mtype + ""));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {

                                    @Override
                                    public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 ew) {
                                        try {
                                            // The returned reply is inserted at index 0, so it
                                            // shows at the top without reloading the page. The try
                                            // block keeps a failure here from crashing the
                                            // callback.
                                            dataList.add(0, ew.getOne());
                                            adapter.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 ew) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        ToastUtils.CenterToast("评论失败", 1, 1);
                                    }

                                    @Override
                                    public void onException(String ex) {
                                        Logger.errord(true, ex);
                                        ToastUtils.CenterToast("评论失败", 1, 1);
                                    }
                                }, (Activity) context, true, false);
                            }
                        });
                    }
                }
            }
        });


    }


    /**
     * Fills the header's avatar, name, content and time from infod. When infod is null the views
     * keep whatever they showed before.
     */
    private void setdate() {
        if (infod != null) {
            imageLoader.displayImage(infod.getImage_url(), head_cm_top, options_cir);
            name_cm_top.setText(infod.getUser_name());
            name_cm_content.setText(infod.getContent());
            time.setText(infod.getShowtime());
        }
    }

    @Override
    public void initData() {
        // Without a login the login screen opens instead. The LoginTypeRefresh handler reloads
        // once the user returns logged in.
        if (!isLogin()) {// 没登录
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {// 登录
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("page", page + ""));
            parameter.add(new RequestParameter("main_id", main_id + ""));
            parameter.add(new RequestParameter("mtype", mtype + ""));
            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_DETAIL), "detail", parameter, ZhenxinhuadamaoxianDetailWrapper.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianDetailWrapper>() {

                @Override
                public void onkSuccess(ZhenxinhuadamaoxianDetailWrapper ew) {
                    // The server's page and page count overwrite the local counters, and setValue
                    // uses them to decide on load-more.
                    page = ew.getPage();
                    all_page = ew.getAll_page();
                    List<LiuyanItem20161229> newdata = ew.getList();
                    // A null list keeps the old comments. A non-null list, even an empty one,
                    // replaces them, which is how a refresh drops stale rows.
                    if (newdata != null) {
                        dataList.clear();
                        dataList.addAll(newdata);
                    }
                    infod = ew.getInfo();
                    setdate();
                    if (ZhenxinhuadamaoxianDetailActivity.this.infod != null) {
                        ZhenxinhuadamaoxianDetailActivity.this.pics = ZhenxinhuadamaoxianDetailActivity.this.infod.getThumbs();
                        // With several pictures the grid shows 3 columns, so 4 thumbnails fill two
                        // rows. A single picture gets one column and the adapter's true flag. A
                        // null or empty list leaves the grid untouched.
                        if (pics != null && pics.size() != 0) {
                            DongtaiDetailNewAdapter adapter = null;
                            if (pics.size() > 1) {
                                gridview.setNumColumns(3);
                                adapter = new DongtaiDetailNewAdapter(gridview, ZhenxinhuadamaoxianDetailActivity.this.infod.getThumbs(), false);
                            } else {
                                gridview.setNumColumns(1);
                                adapter = new DongtaiDetailNewAdapter(gridview, ZhenxinhuadamaoxianDetailActivity.this.infod.getThumbs(), true);
                            }
                            ZhenxinhuadamaoxianDetailActivity.this.gridview.setAdapter(adapter);
                            // Grid taps go to this activity's onItemClick, which opens the picture
                            // browser.
                            gridview.setOnItemClickListener(ZhenxinhuadamaoxianDetailActivity.this);
                        }
                    }

                    setValue();
                    ShowContentView();
                }

                @Override
                public void onkCache(ZhenxinhuadamaoxianDetailWrapper ew) {

                }

                @Override
                public void onFailure(int code, String msg) {
                    // On a failed load the loading indicators are hidden and the server message is
                    // shown, while the content view is still displayed.
                    showTitle_loading(false);
                    ToastUtils.show(msg);
                    SetLoadingLayoutVisibility(false);
                    ShowContentView();
                }

                @Override
                public void onException(String ex) {
                    showTitle_loading(false);
                    Logger.errord(true, ex);
                    SetLoadingLayoutVisibility(false);
                    ShowContentView();
                    // Unlike onFailure, an exception also brings up the refresh view so the user
                    // can retry.
                    showRefreshView();
                }
            }, (Activity) context, true, false);
        }
    }

    /**
     * Requests the same endpoint and parameters as initData, but parses the reply as a comment
     * wrapper and appends its getComment list. It must be called after onLoadMore has raised page,
     * and the entry header is not touched here.
     */
    public void initDatamore() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("main_id", main_id + ""));
        parameter.add(new RequestParameter("mtype", mtype + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_DETAIL), "detail", parameter, ZhenxinhuadamaoxianDetailCommentWrapper.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianDetailCommentWrapper>() {

            @Override
            public void onkSuccess(ZhenxinhuadamaoxianDetailCommentWrapper ew) {
                page = ew.getPage();
                all_page = ew.getAll_page();
                List<LiuyanItem20161229> newdata = ew.getComment();
                if (newdata != null) {
                    dataList.addAll(newdata);
                }
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(ZhenxinhuadamaoxianDetailCommentWrapper ew) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // Lowers the counter that onLoadMore raised. Example: a failed request for page 2
                // sets it back to 1, so the next pull asks for page 2 again.
                page--;
                mListView.stopLoadMore();
                showTitle_loading(false);
                ToastUtils.show(msg);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onException(String ex) {
                page--;
                mListView.stopLoadMore();
                showTitle_loading(false);
                Logger.errord(true, ex);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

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

    @Override
    public void refresh() {
        // The base-class refresh and the list's pull-down refresh both restart from page 1 and
        // reload the entry as well as the comments.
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
        // The counter is raised before the request. On success the server's page value overwrites
        // it; on failure it is lowered again.
        page++;
        initDatamore();
    }

    @Override
    public void onClick(View arg0) {
        // The comment bar opens a reply dialog with an empty addressee and posts a top-level
        // comment on the entry, without a replay_uid.
        if (arg0.getId() == R.id.pl_layout) {
            replyView.show("", new ReplyView.ReplyBack() {

                @Override
                public void okClick(String str) {
                    // infod supplies main_uid and main_id, so commenting fails with a toast until
                    // the entry has loaded.
                    if (infod == null) {
                        ToastUtils.CenterToast("评论失败", 1, 1);
                        return;
                    }
                    parameter.clear();
                    parameter.add(new RequestParameter("user_token", getToken()));
                    parameter.add(new RequestParameter("content", str));
                    parameter.add(new RequestParameter("main_uid", infod.getMain_uid()));
                    parameter.add(new RequestParameter("main_id", infod.getMain_id()));
                    parameter.add(new RequestParameter("mtype", mtype + ""));
                    requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, ZhenxinhuadamaoxianReplyWrapper20161229.class, new RequestPost.KCallBack<ZhenxinhuadamaoxianReplyWrapper20161229>() {

                        @Override
                        public void onkSuccess(ZhenxinhuadamaoxianReplyWrapper20161229 ew) {
                            try {
                                // As with replies to comments, the new comment goes to the top of
                                // the list and is drawn without a reload.
                                dataList.add(0, ew.getOne());
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onkCache(ZhenxinhuadamaoxianReplyWrapper20161229 ew) {

                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.CenterToast("评论失败", 1, 1);
                        }

                        @Override
                        public void onException(String ex) {
                            Logger.errord(true, ex);
                            ToastUtils.CenterToast("评论失败", 1, 1);
                        }
                    }, (Activity) context, true, false);
                }
            });
        }
    }

    /**
     * Has an empty body; nothing in this class calls it.
     */
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan_detail;
    }


    /**
     * Hands the whole thumbnail list and the tapped index to PictureBrowserActivity so it opens on
     * that picture. Nothing happens until initData has set pics.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (pics != null) {
            Intent intent = new Intent(context, PictureBrowserActivity.class);
            intent.putExtra("data", pics);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops LoginTypeRefresh events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
