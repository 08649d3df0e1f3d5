/*
 * Shows one message's detail screen: the message itself, its pictures, a horizontal strip of
 * users, and a paged list of replies below it. initView builds the header view and list, event
 * wires the click handlers, and initData loads page data and fills the header through setdate;
 * initDatamore appends later pages. Replies and deletes go through the shared parameter list and
 * requestPost. Deletions are announced over EventBus with the index passed in as "data2".
 * Registration with EventBus happens in initView and is undone in onDestroy.
 */
package com.xj.activity.yuwangshu161206_V2;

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
import com.xj.event.LiuyanDetailDeteleEvent;
import com.xj.event.LoginTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.Liuyan20161229;
import com.xj.model.LiuyanItem20161229;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanDetailCommentWrapper;
import com.xj.wrapper.LiuyanDetailWrapper;
import com.xj.wrapper.LiuyanReplyWrapper20161229;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 留言详情
 */
public class LiuyanDetailActivity20161229 extends BaseAppCompatActivityLy implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Pull-to-refresh list that holds the header view above the reply rows; its refresh and
     * load-more callbacks come back to onRefresh and onLoadMore.
     */
    private XListView mListView;
    private LiuyanDetailAdapter20161229 adapter;
    /**
     * Backing list for the adapter; initData replaces its contents, initDatamore appends, new
     * replies go in at index 0, and deletes remove by index.
     */
    private List<LiuyanItem20161229> dataList = new ArrayList<>();
    private View headView;
    /**
     * Current page; set from the server reply and compared with all_page in setValue to decide
     * whether load-more stays enabled.
     */
    private int page = 1;
    private int all_page = 0;
    /**
     * Id of the message shown, read from the "data0" extra and sent as main_id on each detail
     * request.
     */
    private String main_id;
    private ReplyView replyView;
    private View pl_layout;
    private ImageView head_cm_top;
    private TextView name_cm_top;
    private TextView name_cm_content;
    private TextView time;
    /**
     * Message returned by the detail request; stays null until the first successful load, so the
     * click handlers that read it check it first or run only after setdate.
     */
    private Liuyan20161229 infod;
    private DisplayImageOptions options_cir;
    private PullToRefreshRecyclerView recyclerView;
    private DongtaiDetailUserAdatpter dongtaiDetailUserAdatpter;
    private List<UserInfo> users = new ArrayList<>();
    private DCGridView gridview;
    /**
     * Thumbnail URLs of the message, kept so the grid click handler can hand the whole list to the
     * picture browser.
     */
    private ArrayList<String> pics;
    /**
     * Index read from the "data2" extra, or -1 when that extra is missing or not a number; it is
     * only passed back inside the delete events.
     */
    private int pst;

    @Override
    public int getLayoutId() {
        return R.layout.activity_liuyan_detail;
    }

    @Override
    public void initView() {
        setTitleText("详情");
        // 注册本Activity到EventBus
        EventBus.getDefault().register(this);
        main_id = getIntent().getStringExtra("data0");
        try {
            // Integer.parseInt throws NumberFormatException for both null and non-numeric text, so
            // a missing extra also ends in pst = -1.
            pst = Integer.parseInt(getIntent().getStringExtra("data2"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            pst=-1;
        }
        replyView = new ReplyView(context);

        // Avatar options: rounded corners with a 35dp radius, disk caching, exact scaling and
        // RGB_565 bitmaps; setdate uses them for the header avatar.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0f)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();

        // The header is inflated without a parent because it is added to the list as a header view
        // further down.
        headView = LayoutInflater.from(context).inflate(R.layout.liuyan_detail_headview, null);

        recyclerView = (PullToRefreshRecyclerView) headView.findViewById(R.id.recyclerView);

        // Horizontal layout so the user strip in the header scrolls sideways.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(manager);
        dongtaiDetailUserAdatpter = new DongtaiDetailUserAdatpter(recyclerView,users);
        recyclerView.getRefreshableView().setAdapter(dongtaiDetailUserAdatpter);
        head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
        // Avatar tap: the current user goes to their own info screen for a result with request
        // code 1; anyone else opens the sender's profile with the sender uid as the only string
        // argument. The null check stops taps before the first load.
        head_cm_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (infod == null) {
                    return;
                }
                if (getUserInfo().getUid().equals(infod.getSend_uid())) {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{infod.getSend_uid()});
                }
            }
        });

        name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
        name_cm_content= (TextView) headView.findViewById(R.id.name_cm_content);
        time = (TextView) headView.findViewById(com.cjj.R.id.time);
        gridview = (DCGridView) headView.findViewById(R.id.gridview);
        pl_layout = headView.findViewById(R.id.pl_layout);
        pl_layout.setOnClickListener(this);
        // Adding headView as a header moves every reply row down in list positions, which is why
        // the row click handler subtracts from the position.
        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Load-more starts off; setValue turns it on only once a page arrives and more pages
        // remain.
        mListView.setPullLoadEnable(false);
        adapter = new LiuyanDetailAdapter20161229(mListView, dataList);
        mListView.setAdapter(adapter);

        initXlistviewLayout(false);
    }

    /**
     * EventBus handler for LoginTypeRefresh, run on the main thread under the onEventMainThread
     * naming rule; after a login it shows the loading state and reloads the detail.
     */
    public void onEventMainThread(LoginTypeRefresh myEvent) {
        if (isLogin()) {
            showLoding();
            initData();
        }
    }

    @Override
    public void event() {
        // A tap on the user strip opens that user's info page by the user's uid, taken from users
        // at the tapped position.
        dongtaiDetailUserAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pst) {
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{users.get(pst).getUid()});
            }
        });
        adapter.setCallBack(new LiuyanDetailAdapter20161229.CallBack() {
            @Override
            public void headItemOnclick(LiuyanItem20161229 data, View v) {
                // Same split as the header avatar: the current user's own avatar opens the info
                // screen for a result, any other opens that sender's profile.
                if (data.getSend_uid().equals(getUserInfo().getUid())) {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                } else {
                    PublicStartActivityOper.startActivity(context, TarenLiulanActivity.class, new String[]{data.getSend_uid()});
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pst, long id) {
                // Positions 0 and 1 are skipped and the rest shifted by two, so position 2 maps to
                // dataList index 0 and position 5 to index 3.
                if (pst > 1) {
                    pst = pst - 2;
                    final LiuyanItem20161229 cm = dataList.get(pst);
                    final int p = pst;
                    // A tap on the current user's own reply asks to delete it; a tap on anyone
                    // else's reply opens the reply box addressed to that reply's sender.
                    if (getUserInfo().getUid().equals(cm.getSend_uid())) {
                        showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String content) {
                                try {
                                    // The row is removed from dataList before the delete request
                                    // is sent, so the list changes at once; a failed request puts
                                    // the row back.
                                    dataList.remove(p);
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // parameter is one list shared by every request on this screen, so
                                // it is cleared before each new set of fields.
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("main_id", cm.getMain_id()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                    @Override
                                    public void onFailure(int resultCode, String message) {
                                        // The index is clamped in case the list shrank while the
                                        // request ran: with p = 5 and only 3 rows left, the reply
                                        // goes back in at index 3, the end.
                                        dataList.add(Math.min(p, dataList.size()), cm);
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.CenterToast("删除失败", 1, 1);
                                    }

                                    @Override
                                    public void onkSuccess(EntityWrapperLy wrapper) {
                                        // The event carries 1 as its second argument for a reply,
                                        // where the main-message delete sends 0, plus the
                                        // activity's pst field (not the row index) and the deleted
                                        // reply's id.
                                        EventBus.getDefault().post(new LiuyanDetailDeteleEvent(1,1,LiuyanDetailActivity20161229.this.pst,cm.getMain_id()));
                                    }

                                    @Override
                                    public void onkCache(EntityWrapperLy wrapper) {

                                    }

                                    @Override
                                    public void onException(String message) {
                                        Logger.errord(true, message);
                                        dataList.add(Math.min(p, dataList.size()), cm);
                                        adapter.notifyDataSetChanged();
                                        ToastUtils.CenterToast("删除失败", 1, 1);
                                    }
                                }, (Activity) context, true, false);
                            }

                            @Override
                            public void leftOnclick(String content) {

                            }
                        });
                    } else {
                        // The reply box title is the tapped reply's author name.
                        String title = cm.getUser_name();
                        replyView.show(title, new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String msg) {
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("content", msg));
                                parameter.add(new RequestParameter("main_id", cm.getMain_id()));
                                // main_uid comes from the loaded message, so this path needs infod
                                // set; reply rows exist only after a successful load, which also
                                // sets it.
                                parameter.add(new RequestParameter("main_uid", infod.getMain_uid()));
                                // replay_uid marks whom this reply answers; the top-level reply in
                                // onClick sends no such field.
                                parameter.add(new RequestParameter("replay_uid", cm.getSend_uid()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                                    @Override
                                    public void onFailure(int resultCode, String message) {
                                        ToastUtils.CenterToast("评论失败", 1, 1);
                                    }

                                    @Override
                                    public void onkSuccess(final LiuyanReplyWrapper20161229 wrapper) {
                                        try {
                                            // The new reply from the server goes to the top of the
                                            // list. Any exception, such as a null wrapper or a
                                            // list that refuses the add, is caught and printed
                                            // rather than raised.
                                            dataList.add(0,wrapper.getOne());
                                            adapter.notifyDataSetChanged();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onkCache(LiuyanReplyWrapper20161229 wrapper) {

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
            }
        });
    }

    /**
     * Fills the header from infod: avatar, name, text and time. It also shows the delete button
     * only when the current user sent the message. It does nothing while infod is null.
     */
    private void setdate(){
        if (infod!=null){
            imageLoader.displayImage(infod.getImage_url(),head_cm_top, options_cir);
            name_cm_top.setText(infod.getUser_name());
            name_cm_content.setText(infod.getContent());
            time.setText(infod.getShowtime());

            if (getUserInfo().getUid().equals(infod.getSend_uid())){
                headView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
                // A confirmed delete of the main message sends its id. On success it posts the
                // delete event, closes the screen and shows a toast. Failure and exception give no
                // toast here.
                headView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String content) {

                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("main_id", infod.getMain_id()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_DELETE), "delComment", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                                    @Override
                                    public void onFailure(int resultCode, String message) {

                                    }

                                    @Override
                                    public void onkSuccess(EntityWrapperLy wrapper) {
                                        // Second argument 0 here against 1 for a reply delete,
                                        // with the activity's pst so the receiver can match the
                                        // item it came from.
                                        EventBus.getDefault().post(new LiuyanDetailDeteleEvent(1,0,pst,infod.getMain_id()));
                                        doFinish();
                                        ToastUtils.CenterToast("删除成功",1,2);
                                    }

                                    @Override
                                    public void onkCache(EntityWrapperLy wrapper) {

                                    }

                                    @Override
                                    public void onException(String message) {
                                        Logger.errord(true, message);
                                    }
                                }, (Activity) context, true, false);
                            }

                            @Override
                            public void leftOnclick(String content) {

                            }
                        });

                    }
                });
            }else{
                // Hidden again for other senders, since setdate runs on every reload.
                headView.findViewById(R.id.delete).setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void initData() {
        // Without a login the login screen opens and no request is made; the LoginTypeRefresh
        // handler reloads after the login.
        if (!isLogin()) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            return;
        }
        // The first-page request uses the current page, which refresh and onRefresh reset to 1
        // before calling here.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("main_id", main_id + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_DETAIL), "detail", parameter, LiuyanDetailWrapper.class, new RequestPost.KCallBack<LiuyanDetailWrapper>() {
            @Override
            public void onFailure(int resultCode, String message) {
                showTitle_loading(false);
                ToastUtils.show(message);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
            }

            @Override
            public void onkSuccess(LiuyanDetailWrapper wrapper) {
                // page and all_page come from the server, not from the value sent, so setValue
                // compares what the server reports.
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                List<LiuyanItem20161229> tempList = wrapper.getList();
                // A null list leaves the old rows in place; a non-null list, even an empty one,
                // replaces them all.
                if (tempList != null) {
                    dataList.clear();
                    dataList.addAll(tempList);
                }
                infod = wrapper.getInfo();
                Liuyan20161229 lv = infod;
                // setdate runs after infod is assigned so the header shows the data just received.
                setdate();
                // 判断是否有图
                if (infod != null) {
                    pics = infod.getThumbs();
                    // The grid is set up only when there is at least one thumbnail; with none, no
                    // adapter and no click listener are set on it.
                    if (pics!=null&&pics.size()!=0){
                        DongtaiDetailNewAdapter gridvadapter;
                        // Two or more pictures use three columns with false as the adapter's last
                        // argument; exactly one uses a single column with true.
                        if (pics.size() > 1) {
                            gridview.setNumColumns(3);
                            gridvadapter = new DongtaiDetailNewAdapter(gridview, infod.getThumbs(), false);
                        } else {
                            gridview.setNumColumns(1);
                            gridvadapter = new DongtaiDetailNewAdapter(gridview, infod.getThumbs(), true);
                        }
                        gridview.setAdapter(gridvadapter);
                        // Grid taps come back to this activity's onItemClick, which opens the
                        // picture browser.
                        gridview.setOnItemClickListener(LiuyanDetailActivity20161229.this);
                    }
                }
                // setValue stops the refresh and load-more spinners, updates load-more and redraws
                // the list; ShowContentView then reveals the content.
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(LiuyanDetailWrapper wrapper) {

            }

            @Override
            public void onException(String message) {
                showTitle_loading(false);
                Logger.errord(true, message);
                SetLoadingLayoutVisibility(false);
                ShowContentView();
                showRefreshView();
            }
        }, (Activity) context, true, false);
    }

    /**
     * Loads the next page of replies and appends them. It reads a different wrapper type from the
     * same detail URL and takes rows from getComment rather than getList. The page was already
     * advanced by onLoadMore.
     */
    public void initDatamore() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", page + ""));
        parameter.add(new RequestParameter("main_id", main_id + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_DETAIL), "detail", parameter, LiuyanDetailCommentWrapper.class, new RequestPost.KCallBack<LiuyanDetailCommentWrapper>() {
            @Override
            public void onFailure(int resultCode, String message) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again.
                page--;
                mListView.stopLoadMore();
                showTitle_loading(false);
                ToastUtils.show(message);
                SetLoadingLayoutVisibility(false);
            }

            @Override
            public void onkSuccess(LiuyanDetailCommentWrapper wrapper) {
                page = wrapper.getPage();
                all_page = wrapper.getAll_page();
                List<LiuyanItem20161229> tempList = wrapper.getComment();
                if (tempList != null) {
                    // Rows are appended, never cleared, so earlier pages stay above the new ones.
                    dataList.addAll(tempList);
                }
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(LiuyanDetailCommentWrapper wrapper) {

            }

            @Override
            public void onException(String message) {
                showTitle_loading(false);
                Logger.errord(true, message);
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
        // Load-more stays on only while rows exist and the server says pages remain: page 1 of 3
        // enables it, page 3 of 3 or an empty list disables it.
        if (dataList.size() == 0) {
            mListView.setPullLoadEnable(false);
        } else if (page < all_page) {
            mListView.setPullLoadEnable(true);
        } else {
            mListView.setPullLoadEnable(false);
        }

        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
        // Resetting to page 1 makes initData fetch the first page, whose rows then replace the
        // current list.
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
        // The page is raised before the request; initDatamore lowers it again in onFailure.
        page++;
        initDatamore();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pl_layout:
                // Empty title: this reply goes to the message itself rather than to a reply row.
                replyView.show("", new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String msg) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        // Before the first successful load there is no message to reply to, so the
                        // reply fails at once with a toast and no request.
                        if (infod == null) {
                            ToastUtils.CenterToast("评论失败", 1, 1);
                            return;
                        }
                        parameter.add(new RequestParameter("content", msg));
                        parameter.add(new RequestParameter("main_uid", infod.getMain_uid()));
                        parameter.add(new RequestParameter("main_id", infod.getMain_id()));
                        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                            @Override
                            public void onFailure(int resultCode, String message) {
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }

                            @Override
                            public void onkSuccess(final LiuyanReplyWrapper20161229 wrapper) {
                                try {
                                    // As with replies to a row, the new reply is placed at the
                                    // top.
                                    dataList.add(0,wrapper.getOne());
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onkCache(LiuyanReplyWrapper20161229 wrapper) {

                            }

                            @Override
                            public void onException(String message) {
                                Logger.errord(true, message);
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }
                        }, (Activity) context, true, false);
                    }
                });
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the picture browser at the tapped grid index, passing the full thumbnail list
        // under "data" and the index under "position"; nothing happens before pictures are loaded.
        if (pics != null) {
            Intent newi = new Intent(context, PictureBrowserActivity.class);
            newi.putExtra("data", pics);
            newi.putExtra("position", position);
            startActivity(newi);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
