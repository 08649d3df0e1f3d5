/*
 * Shows one post's detail screen: a header view with the author, text, time, picture grid and a
 * horizontal strip of users who liked the post, above a paged XListView of comments. initView
 * builds the header and lists and registers the activity on EventBus, event() wires the click
 * handlers, and initData loads the post with its first comment page. onLoadMore then moves page
 * forward and initDatamore appends more comments, while setValue decides whether pull-to-load
 * stays on. Like and egg requests go through volleyRequest without callbacks, and the
 * onEventMainThread overloads handle those wrapper types along with login, gift and wish events.
 * Every request first clears and refills the shared parameter list, so each request builds its
 * parameters from scratch.
 */
package com.xj.activity.new_dongtai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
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
import com.xj.activity.new20170106_v3.TaxuniFamilyActvity_v3;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.DongtaiDetailNewAdapter;
import com.xj.adapter.LajiacDetailAdapter;
import com.xj.adapter.recyclerview.DongtaiDetailUserAdatpter;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.event.HelpTarenWishEvent;
import com.xj.event.LoginTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.CommentInfo;
import com.xj.model.LajiacInfo;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DongtaiDetailSongdanWrapper;
import com.xj.wrapper.DongtaiZanWrapper;
import com.xj.wrapper.LajiacDetailCommentWrapper;
import com.xj.wrapper.LajiacDetailWrapper;
import com.xj.wrapper.LajiacReplyWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the XListView refresh/load-more listener, as the click listener for the header's pl_view
 * and the layout ids in onClick, and as the item listener for the picture grid.
 */
public class DongtaiDetailActivity extends BaseAppCompatActivityLy implements XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener {


    private XListView mListView;
    private LajiacDetailAdapter adapter;
    /**
     * Post detail from the server. It stays null until a detail request succeeds, and most click
     * and event handlers below read it without a null check, so they assume a load has completed.
     */
    private LajiacInfo data;
    /**
     * Comment list shared with LajiacDetailAdapter; it is changed in place and the adapter is then
     * notified, so it must never be replaced by another list instance.
     */
    private List<CommentInfo> dataList = new ArrayList<>();
    /**
     * Comment page last requested. onLoadMore raises it before asking, a failed load-more lowers
     * it again, and a successful response overwrites it with the server's value.
     */
    private int page = 1;
    /**
     * Total comment pages reported by the server; while it is 0, setValue keeps pull-to-load off.
     */
    private int all_page = 0;
    private String lj_id;
    private TextView delete;
    private View headView;
    private UserInfo info;
    private View pl_view;
    DongtaiReplyMorePopup dongtaiReplyMorePopup;
    /**
     * Sent as "uid" with both the detail and the comment-page requests.
     */
    private String uid;
    private DCGridView gridview;
    /**
     * Picture URLs of the post, set on each successful detail load and handed whole to the picture
     * browser.
     */
    private ArrayList<String> pics;
    private ImageView head_cm_top;
    private ImageView monv;
    private TextView name_cm_content;
    private TextView name_cm_top;
    private TextView time;
    private PullToRefreshRecyclerView recyclerView;
    private DongtaiDetailUserAdatpter dongtaiDetailUserAdatpter;
    /**
     * List given to the like-strip adapter; the strip's item click reads the tapped user from it
     * by position.
     */
    private List<UserInfo> users=new ArrayList<>();
    private ReplyView replyView;
    private DisplayImageOptions options_cir;
    /**
     * Collects the object string of every GiftTypeRefresh event whose status is 1.
     */
    private List<String> uidBuffer=new ArrayList<>();

    /**
     * List position passed in by the caller (-1 when absent); it is given to the reply popup and
     * sent as the extra argument of the like request.
     */
    private int position;

    @Override
    public void initView() {

        setTitleText("详情");
        // Registered here and unregistered in onDestroy; all the onEventMainThread overloads
        // depend on this registration.
        EventBus.getDefault().register(this);
        info = getUserInfo();
        // The post id arrives under the extra "data" and is sent as lj_id or id in the requests.
        lj_id = getIntent().getStringExtra("data");
        uid = getIntent().getStringExtra("uid");
        position = getIntent().getIntExtra("position", -1);
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        replyView = new ReplyView(context);
        // Round avatar options with a 35dp corner radius; RGB_565 stores two bytes per pixel
        // instead of the four of ARGB_8888, halving bitmap memory.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        // Inflated with no parent because the XListView adopts it as a header below; every header
        // widget is found through headView, not the activity.
        headView = LayoutInflater.from(context).inflate(R.layout.dongtai_detail_headview, null);
        recyclerView = (PullToRefreshRecyclerView) headView.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The liked-by strip scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(manager);
        dongtaiDetailUserAdatpter = new DongtaiDetailUserAdatpter(recyclerView,users);
        recyclerView.getRefreshableView().setAdapter(dongtaiDetailUserAdatpter);
        head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
        monv= (ImageView) headView.findViewById(R.id.monv);
        delete= (TextView) headView.findViewById(R.id.delete);
        head_cm_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the author's avatar opens that user's page through lookTarenInfo,
                // honouring the post's veil flag, unless the author is the current user, who gets
                // their own info screen with request code 1. It needs data to be loaded.
                if (!data.getUid().equals(info.getUid())) {
                    lookTarenInfo(data.getIshidden(), data.getUid(), data.getMain_id());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
        name_cm_content = (TextView) headView.findViewById(R.id.name_cm_content);
        time= (TextView) headView.findViewById(com.cjj.R.id.time);
        gridview = (DCGridView) headView.findViewById(R.id.gridview);
        pl_view = headView.findViewById(R.id.pl_view);
        // Routed to onClick, case R.id.pl_view, which opens the reply/like popup.
        pl_view.setOnClickListener(this);

        mListView = (XListView) findViewById(R.id.xlistview);
        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        // Off until setValue finds more pages than the one loaded.
        mListView.setPullLoadEnable(false);
        adapter = new LajiacDetailAdapter(mListView, dataList);
        mListView.setAdapter(adapter);
        initXlistviewLayout(false);
    }

    /**
     * Reloads only when nothing has been shown yet and the login status is 1, which covers
     * initData having sent the user to login first; a login after the post loaded causes no
     * refetch.
     */
    public void onEventMainThread(LoginTypeRefresh s) {
        if (data == null && s.getStatus() == 1) {
            showLoding();
            initData();
        }
    }

    /**
     * Each successful gift (status 1) adds its object's string form to uidBuffer.
     */
    public void onEventMainThread(GiftTypeRefresh s) {
        Logger.errord(s.getObject().toString());
        if(s.getStatus()==1){
            uidBuffer.add(s.getObject().toString());
        }
    }


    /**
     * @param commentInfo   0无面纱，1有面纱
     * @param taUid         他的uid
     * @param mainid 主键id
     */
    private void lookTarenInfo(int commentInfo, final String taUid, final String mainid) {
        if (AppUserHelp.getInstance().isLogin()) {
            if (commentInfo == 0) {
                PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, taUid);
            } else {
                //有面纱 跳到帮我实现愿望页面
                new ShowDialog(context).show("帮我实现一个愿望，你就会能揭开我的神秘面纱，知道我的真实身份啦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String str) {
                        PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class,
                                taUid,0,1,mainid);
                    }
                });
            }
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    @Override
    public void event() {
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The tapped index is used both in users and in data's zan list, so the two must line up.
        // The niming value is passed through Integer.parseInt, which throws NumberFormatException
        // on a non-numeric string.
        dongtaiDetailUserAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(!users.get(position).getUid().equals(getUserInfo().getUid())){
                    lookTarenInfo(Integer.parseInt(data.getZanList().get(position).getNiming()),
                            data.getZanList().get(position).getUid(), data.getMain_id());
                } else{
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
                }
            }
        });

        // A commenter's avatar opens their page with the post's own ishidden flag as the veil
        // value, or the user's own info screen when the commenter is the current user.
        adapter.setCallBack(new LajiacDetailAdapter.CallBack() {
            @Override
            public void headItemOnclick(CommentInfo tempCommentInfo, View viewItem) {
                if (!tempCommentInfo.getUid().equals(getUserInfo().getUid())) {
                    lookTarenInfo(data.getIshidden(), tempCommentInfo.getUid(), data.getMain_id());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
            @Override
            public void eggOnclick(CommentInfo cm, View viewItem) {
                egg(cm);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                // 前两项是列表头，评论从第三项开始
                if (p > 1) {
                    // Maps list rows to comments: row 2 is dataList index 0, row 5 is index 3.
                    final int commentIndex = p - 2;
                    final CommentInfo cm = dataList.get(commentIndex);
                    // The user's own comment offers deletion; anyone else's comment opens a reply
                    // box aimed at that comment.
                    if (info.getUid().equals(cm.getUid())) {
                        showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {

                            @Override
                            public void rightOnclick(String str) {
                                try {
                                    // The comment leaves the local list before the delete request
                                    // is sent, and is put back if the server rejects the delete.
                                    dataList.remove(commentIndex);
                                    // The remove is wrapped so that a stale index, if the list
                                    // changed since the tap, only prints a stack trace instead of
                                    // crashing.
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The parameter list is shared by all requests and must be cleared
                                // before refilling.
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("lj_id", data.getLj_id()));
                                parameter.add(new RequestParameter("comment_id", cm.getComment_id()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_CM_DELETE), "delComment",
                                        parameter, EntityWrapperLy.class,
                                        new RequestPost.KCallBack<EntityWrapperLy>() {
                                            @Override
                                            public void onFailure(int i, String msg) {
                                                ToastUtils.show(msg);
                                                // Reinserts at the old index but no further than the
                                                // end: if commentIndex is 5 and the list now holds 3
                                                // items, the comment goes back at index 3.
                                                dataList.add(Math.min(commentIndex, dataList.size()), cm);
                                                adapter.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onkCache(EntityWrapperLy wrapper) {

                                            }

                                            @Override
                                            public void onkSuccess(EntityWrapperLy wrapper) {

                                            }

                                            @Override
                                            public void onException(String msg) {
                                                Logger.errord(true, msg);

                                            }
                                        }, (Activity) context, true, false);

                            }

                            @Override
                            public void leftOnclick(String str) {

                            }
                        });
                    } else {
                        // The reply box is titled with the post author's user_name.
                        String pinglunren = data.getUser_name();
                        replyView.show(pinglunren, new ReplyView.ReplyBack() {

                            @Override
                            public void okClick(String str) {
                                parameter.clear();
                                parameter.add(new RequestParameter("user_token", getToken()));
                                parameter.add(new RequestParameter("content", str));
                                parameter.add(new RequestParameter("id", lj_id));
                                // Ties the reply to the tapped comment; replyOper sends "0" here
                                // for a reply to the post itself.
                                parameter.add(new RequestParameter("comment_id", cm.getComment_id()));
                                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_REPLY), "publiccomment",
                                        parameter, LajiacReplyWrapper.class,
                                        new RequestPost.KCallBack<LajiacReplyWrapper>() {

                                            @Override
                                            public void onFailure(int i, String msg) {
                                                ToastUtils.CenterToast("评论失败", 1, 1);
                                            }

                                            @Override
                                            public void onkCache(LajiacReplyWrapper wrapper) {

                                            }

                                            @Override
                                            public void onkSuccess(LajiacReplyWrapper wrapper) {
                                                try {
                                                    // The response carries a fresh post detail that
                                                    // replaces data and redraws the header. Its comments
                                                    // are placed at the top of the list; addAll on a
                                                    // null list throws, and the catch absorbs that.
                                                    data = wrapper.getData();
                                                    setdate();
                                                    dataList.addAll(0, wrapper.getData().getComment());
                                                    adapter.notifyDataSetChanged();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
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

            }
        });
    }

    /**
     * 给评论送蛋
     *
     * @param cm
     */
    private void egg(CommentInfo cm) {
        // Sends the comment id and post id. No callback is passed; the onEventMainThread overload
        // for DongtaiDetailSongdanWrapper handles that wrapper type.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("comment_id", cm.getComment_id()));
        parameter.add(new RequestParameter("lj_id", lj_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SHONGDAN), "sendJidan",
                parameter, DongtaiDetailSongdanWrapper.class, false, null);
    }

    /**
     * Once the wish is granted the veil is lifted everywhere it is tracked: on data and on both
     * adapters. It needs data to be loaded.
     */
    public void onEventMainThread(HelpTarenWishEvent s) {
        data.setIshidden(0);
        adapter.setIshidden(0);
        dongtaiDetailUserAdatpter.setIshidden(0);
    }


    /**
     * An error wrapper produces no message. Status 10000 shows the success toast, and any other
     * status shows the server's desc.
     */
    public void onEventMainThread(DongtaiDetailSongdanWrapper s) {
        if (!s.isError()) {
            if (s.getStatus() != 10000) {
                ToastUtils.show(s.getDesc());
                return;
            } else {
                ToastUtils.CenterToast("送先有蛋成功", 1, 2);
            }
        }
    }


    @Override
    public void initData() {
        // Without a login no request is made; the login screen opens instead, and the
        // LoginTypeRefresh handler reloads when login succeeds.
        if (!isLogin()) {
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        } else {
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            // Callers reset page to 1 before calling, so this request always fetches the first
            // comment page.
            parameter.add(new RequestParameter("page", "" + page));
            parameter.add(new RequestParameter("lj_id", "" + lj_id));
            parameter.add(new RequestParameter("uid", uid));
            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_DTAIL_V3), "detail",
                    parameter, LajiacDetailWrapper.class, new RequestPost.KCallBack<LajiacDetailWrapper>() {

                        @Override
                        public void onFailure(int i, String msg) {
                            showTitle_loading(false);
                            ToastUtils.show(msg);
                            SetLoadingLayoutVisibility(false);
                            ShowContentView();
                        }

                        @Override
                        public void onkCache(LajiacDetailWrapper wrapper) {

                        }

                        @Override
                        public void onkSuccess(LajiacDetailWrapper wrapper) {
                            // The server's paging values replace the local ones, so setValue
                            // judges against what was actually returned.
                            page = wrapper.getPage();
                            all_page = wrapper.getAll_page();
                            data = wrapper.getDetail();
                            List<CommentInfo> dataListt = wrapper.getComment();
                            // A null comment list leaves the current comments in place; a non-null
                            // one replaces them all.
                            if (dataListt != null) {
                                dataList.clear();
                                dataList.addAll(dataListt);
                            }
                            if(data!=null){
                                List<UserInfo> zanList = data.getZanList();
                                if(zanList!=null){
                                    Logger.errord(zanList.size()+"...............................");
                                    // The like strip is emptied and refilled so repeated refreshes
                                    // don't duplicate users.
                                    dongtaiDetailUserAdatpter.clear();
                                    dongtaiDetailUserAdatpter.addLoadMore(zanList);
                                }
                            }

                            // Draws the header from the new data before the pictures are laid out.
                            setdate();
                            if(data!=null){
                                pics = data.getPic();
                                if (pics != null && pics.size() != 0) {
                                    DongtaiDetailNewAdapter dongtaiDetailAdapter = null;
                                    // Two or more pictures use a three-column grid; exactly one
                                    // uses a single column and passes true to the adapter. With no
                                    // pictures the grid keeps whatever adapter it already had.
                                    if (pics.size() > 1) {
                                        gridview.setNumColumns(3);
                                        dongtaiDetailAdapter = new DongtaiDetailNewAdapter(gridview, data.getPic(), false);
                                    } else {
                                        gridview.setNumColumns(1);
                                        dongtaiDetailAdapter = new DongtaiDetailNewAdapter(gridview, data.getPic(), true);
                                    }
                                    gridview.setAdapter(dongtaiDetailAdapter);
                                    gridview.setOnItemClickListener(DongtaiDetailActivity.this);
                                }
                            }
                            // Stops the loading indicators, sets pull-to-load and redraws the
                            // comments.
                            setValue();
                            ShowContentView();

                        }

                        @Override
                        public void onException(String msg) {
                            showTitle_loading(false);
                            Logger.errord(true, msg);
                            SetLoadingLayoutVisibility(false);
                            ShowContentView();
                            // On an exception the base class's refresh view is shown in addition
                            // to the content.
                            showRefreshView();
                        }

                    }, (Activity) context, true, false);
        }
    }


    /**
     * Fills the header from data and does nothing while data is null. A veiled post shows
     * image_url and the masked name; otherwise realhead and realname are shown. The monv badge is
     * visible only when monv is 1.
     */
    private void setdate() {
        if(data!=null){
            if (data.getIshidden() == 1) {
                imageLoader.displayImage(data.getImage_url(), head_cm_top, options_cir);
                // A veiled author is shown as user_name plus the last four characters of the uid,
                // so uid "123456789" gives user_name + "6789". A uid shorter than four characters is
                // shown whole.
                name_cm_top.setText(data.getUser_name() + data.getUid().substring(Math.max(0, data.getUid().length() - 4), data.getUid().length()));
            } else {
                imageLoader.displayImage(data.getRealhead(), head_cm_top, options_cir);
                name_cm_top.setText(data.getRealname());
            }
            name_cm_content.setText(data.getContent());
            time.setText(data.getDatetime());
            if (data.getMonv() == 1) {
                monv.setVisibility(View.VISIBLE);
            } else {
                monv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expects onLoadMore to have already raised page; the comments it gets are appended after the
     * current ones.
     */
    public void initDatamore() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "" + page));
        parameter.add(new RequestParameter("lj_id", "" + lj_id));
        parameter.add(new RequestParameter("uid", uid));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LAJIACHANG_ALL_COMMENT_V3), "getAllcomment", parameter,
                LajiacDetailCommentWrapper.class, new RequestPost.KCallBack<LajiacDetailCommentWrapper>() {

                    @Override
                    public void onFailure(int i, String msg) {
                        // Rolls the page back: going from 2 to 3 and failing returns to 2, so the
                        // next pull asks for page 3 again.
                        page--;
                        mListView.stopLoadMore();
                        showTitle_loading(false);
                        ToastUtils.show(msg);
                        SetLoadingLayoutVisibility(false);
                    }

                    @Override
                    public void onkCache(LajiacDetailCommentWrapper wrapper) {

                    }

                    @Override
                    public void onkSuccess(LajiacDetailCommentWrapper wrapper) {

                        page = wrapper.getPage();
                        all_page = wrapper.getAll_page();
                        List<CommentInfo> dataListt = wrapper.getComment();
                        if (dataListt != null) {
                            // Appends only, since earlier pages stay in place during load-more.
                            dataList.addAll(dataListt);
                        }
                        setValue();
                        ShowContentView();
                    }

                    @Override
                    public void onException(String msg) {
                        showTitle_loading(false);
                        Logger.errord(true, msg);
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
        } else if (page < all_page) {
            mListView.setPullLoadEnable(true);
        } else {
            mListView.setPullLoadEnable(false);
        }
        adapter.notifyDataSetChanged();
        SetLoadingLayoutVisibility(false);
    }

    @Override
    public void refresh() {
        // A base-class refresh restarts from the first comment page.
        page = 1;
        initData();
    }

    @Override
    public void onRefresh() {
        // Pull-down refresh also starts over from page 1, and initData replaces the list.
        page = 1;
        initData();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request so initDatamore asks for the next page; a failed load-more
        // undoes it.
        page++;
        initDatamore();
    }

    @Override
    public void onClick(View v) {
        // fx_layout sends a gift to the author, pl_layout opens a top-level comment box,
        // zan_layout likes, and pl_view opens the popup offering like and comment.
        switch (v.getId()) {
            case R.id.fx_layout:
                SendGiftHelp.sendGift(context, data.getUid(), 1, 0);
                break;
            case R.id.pl_layout:
                replyOper();
                break;
            case R.id.zan_layout:
                zanOper();
                break;
            case R.id.pl_view:
                dongtaiReplyMorePopup.showPop(v, data.getIsloves(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView zan, int mPos) {

                        // Toggles the like at once on screen and on data, adjusting loves by one,
                        // and sets result 1012 holding the popup position and the new state (0 or
                        // 1) for the caller. It then sends the same like request whichever way the
                        // toggle went.
                        if (data.getIsloves() == 1) {
                            zan.setText("赞");
                            data.setIsloves(0);
                            data.setLoves(data.getLoves() - 1);

                            Intent intent = new Intent();
                            intent.putExtra("data", mPos);
                            intent.putExtra("data2", 0);
                            setResult(1012, intent);
                        } else {
                            zan.setText("取消");
                            data.setIsloves(1);
                            data.setLoves(data.getLoves() + 1);

                            Intent intent = new Intent();
                            intent.putExtra("data", mPos);
                            intent.putExtra("data2", 1);
                            setResult(1012, intent);
                        }
                        zanOper();

                    }

                    @Override
                    public void plClick(View view, int position) {
                        replyOper();
                    }

                    @Override
                    public void shareClik(View view, int position) {

                    }
                });

                break;

            default:
                break;
        }
    }

    /**
     * Posts a comment on the post itself, with comment_id "0". On success the response replaces
     * data and its comments go to the top of the list, as in the reply-to-comment path.
     */
    private void replyOper() {
        replyView.show("评论", new ReplyView.ReplyBack() {

            @Override
            public void okClick(String str) {
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("content", str));
                parameter.add(new RequestParameter("id", lj_id));
                parameter.add(new RequestParameter("comment_id", "0"));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_REPLY), "publiccomment",
                        parameter, LajiacReplyWrapper.class,
                        new RequestPost.KCallBack<LajiacReplyWrapper>() {

                            @Override
                            public void onFailure(int i, String msg) {
                                ToastUtils.CenterToast("评论失败", 1, 1);
                            }

                            @Override
                            public void onkCache(LajiacReplyWrapper wrapper) {

                            }

                            @Override
                            public void onkSuccess(LajiacReplyWrapper wrapper) {
                                try {
                                    data = wrapper.getData();
                                    setdate();
                                    dataList.addAll(0, wrapper.getData().getComment());
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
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

    /**
     * Uses the post id as main_id and passes position as a string in the extra argument. No
     * callback is given; the DongtaiZanWrapper overload handles that wrapper type.
     */
    private void zanOper() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("main_id", data.getLj_id()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DONGTAI_ZAN), "getMessContent", parameter,
                DongtaiZanWrapper.class, false, null,position+"");

    }


    @Override
    public int getLayoutId() {
        return R.layout.dongtai_detail;
    }

    /**
     * Only status 10000 updates anything: the returned like list replaces both data's copy and the
     * strip's contents. Error wrappers and other statuses are ignored.
     */
    public void onEventMainThread(DongtaiZanWrapper s) {
        if (!s.isError()) {
            if (s.getStatus() != 10000) {
                return;
            } else {
                data.setZanList(s.getZanList());
                dongtaiDetailUserAdatpter.clear();
                dongtaiDetailUserAdatpter.addLoadMore(s.getZanList());
            }
        }
    }


    @Override
    public void refreshByNet() {

    }

    /**
     * A grid tap opens the picture browser on the full URL list, starting at the tapped index;
     * nothing happens before pictures are loaded.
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
        // Matches the registration in initView so the event bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
