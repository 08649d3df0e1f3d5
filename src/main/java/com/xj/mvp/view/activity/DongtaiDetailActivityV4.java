/*
 * Shows the detail screen for one post identified by main_id: a header with the author, text and
 * media chosen by the post's ctype, a horizontal strip of users from its zan list, and a paged
 * list of comments under it. initView builds the header and lists, event registers this activity
 * with PublicPresenter for five view interfaces, and onResume or a list refresh calls initData to
 * request the detail. The presenter answers through onDongtaiDetailResult, which stores data,
 * merges comments and the zan list, then calls setdate and setValue. Likes, replies, comment
 * deletion and group joins go through the presenter and return through the result callbacks. The
 * fields data, pics, page and position are shared by these steps, so the header click handlers
 * expect a detail to have loaded first.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.model.UserInfo;
import com.ly.net.EntityWrapperLy;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCGridView;
import com.ly.view.ShowDialog;
import com.ly.view.xlistview.XListView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.new20170106_v3.MyFamillyWai_v3;
import com.xj.activity.newactivity.SingDetailActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.DongtaiDetailAdapterV4;
import com.xj.adapter.LajiacImageAdapter;
import com.xj.adapter.recyclerview.DongtaiDetailUserAdatpter;
import com.xj.custom_view.DongtaiReplyMorePopup;
import com.xj.divineloveparadise.R;
import com.xj.event.HelpTarenWishEvent;
import com.xj.event.LoginTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.DongtaiCommentInfov3;
import com.xj.model.DongtaiV4;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IDongtaiDetailViewV4;
import com.xj.mvp.view.IHelpTawishView;
import com.xj.mvp.view.IJoinChatGroupView;
import com.xj.mvp.view.IReplyDtView;
import com.xj.mvp.view.IZanDtView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.saikenew.MyApplication;
import com.xj.share.ShareManageer;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.villa.HisVillaActivity;
import com.xj.wrapper.ChatGroupJoinWrapper;
import com.xj.wrapper.DongtaiDetailWrapperV4;
import com.xj.wrapper.DongtaiReplyWrapperV4;
import com.xj.wrapper.DongtaiZanWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class DongtaiDetailActivityV4 extends BaseAppCompatActivityMvpLy implements
        XListView.IXListViewListener, View.OnClickListener, AdapterView.OnItemClickListener,
        IReplyDtView, IDongtaiDetailViewV4, IZanDtView, IJoinChatGroupView, IHelpTawishView {
    /**
     * Id of the post being shown, read from the "data0" extra; it is sent with every detail, like,
     * reply and delete request and is used to filter like results in zandtResult.
     */
    private String main_id;
    /**
     * Raw "ismydetail" extra; only the exact string "0" shows the delete button for the whole
     * post.
     */
    private String ismydetail;
    private XListView mListView;
    private DongtaiDetailAdapterV4 adapter;
    private List<DongtaiCommentInfov3> dataList = new ArrayList<>();
    /**
     * Page of comments to request, exposed through getPage. It is reset to 1 on resume and
     * refresh, raised by onLoadMore, and then overwritten with the page the server reports.
     */
    private int page = 1;
    /**
     * Total comment pages from the last detail response; setValue compares page with it to decide
     * whether load-more is possible.
     */
    private int all_page = 0;
    private View headView;
    private UserInfo myuser;
    private PullToRefreshRecyclerView recyclerView;
    /**
     * Backing list handed to the zan-strip adapter; its entries are replaced through the adapter's
     * clear and addLoadMore, and the strip's click handler indexes it.
     */
    private List<UserInfo> users = new ArrayList<>();
    /**
     * Detail of the post from the last detail, reply or like response; null until the first detail
     * response arrives.
     */
    private DongtaiV4 data;
    private ImageView head_cm_top, monv;
    private TextView delete;
    private DCGridView gridview;
    private JZVideoPlayerStandard videoPlayer;
    /**
     * Thumbnail urls of the current post, used to fill the type sections and passed whole to the
     * picture browser when a grid cell is tapped.
     */
    private ArrayList<String> pics;
    private TextView name_cm_top, name_cm_content;
    private TextView time;
    private View cwlq_layout;
    private ImageView cwlqImg;
    private TextView cwlqBt, cwlqContent;
    private View pyBt;
    private View cwjj_layout;
    private ImageView cwjjImg1, cwjjImg2;
    private View lt_layout;
    private ImageView ltImg;
    private TextView ltBt, ltContent;
    private View yw_layout;
    private ImageView ywImg;
    private View dcImg;
    private TextView ywBt;
    private View zj_layout;
    private ImageView zjImg;
    private TextView zjBt;
    private TextView zjInfo;
    /**
     * Popup opened from pl_view that offers like, comment and share for the post.
     */
    DongtaiReplyMorePopup dongtaiReplyMorePopup;
    private ReplyView replyView;
    private View pl_view;
    private DongtaiDetailUserAdatpter dongtaiDetailUserAdatpter;
    private TextView tvDelet;

    private ImageView ivRankMedal;
    private TextView tvGrade;
    private TextView tvMedalName;

    private RelativeLayout voiceLayout;
    private ImageView voiceImg;

    @Override
    public void initView() {
        // The post id comes from "data0"; "data1", when present, must parse as an int or
        // Integer.parseInt throws, and it becomes the position sent back to the caller with like
        // results.
        setActivityTitle("详情");
        EventBus.getDefault().register(this);
        main_id = getIntent().getStringExtra("data0");
        ismydetail = getIntent().getStringExtra("ismydetail");
        if (!TextUtils.isEmpty(getIntent().getStringExtra("data1"))) {
            position = Integer.parseInt(getIntent().getStringExtra("data1"));
        }
        dongtaiReplyMorePopup = new DongtaiReplyMorePopup();
        replyView = new ReplyView(context);
        // Everything above the comment list lives in this header view, including the zan strip and
        // all the type-specific sections that setdate switches between.
        headView = LayoutInflater.from(context).inflate(R.layout.dongtai_detail_headview, null);
        recyclerView = (PullToRefreshRecyclerView) headView.findViewById(R.id.recyclerView);
        // A horizontal layout manager makes the zan users scroll as a single row inside the
        // header.
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(ms);

        dongtaiDetailUserAdatpter = new DongtaiDetailUserAdatpter(recyclerView, users);
        recyclerView.getRefreshableView().setAdapter(dongtaiDetailUserAdatpter);
        head_cm_top = (ImageView) headView.findViewById(R.id.head_cm_top);
        monv = (ImageView) headView.findViewById(R.id.monv);
        delete = (TextView) headView.findViewById(R.id.delete);

        ivRankMedal = (ImageView) headView.findViewById(R.id.iv_rankmedal);
        tvGrade = (TextView) headView.findViewById(R.id.tv_usergrade);
        tvMedalName = (TextView) headView.findViewById(R.id.tv_medalname);

        // The post-delete button is in the activity layout, not the header, so it is looked up on
        // the activity itself.
        tvDelet = (TextView) findViewById(R.id.tv_delet);
        if ("0".equals(ismydetail)){
            tvDelet.setVisibility(View.VISIBLE);
            tvDelet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the post-delete request; on success the activity returns RESULT_OK and
                    // closes.
                    getShopCarData(main_id);
                }
            });
        }else {
            tvDelet.setVisibility(View.GONE);
        }

        cwlq_layout = headView.findViewById(R.id.cwlq_layout);
        cwlqImg = (ImageView) headView.findViewById(R.id.cwlqImg);
        cwlqContent = (TextView) headView.findViewById(R.id.cwlqContent);
        cwlqBt = (TextView) headView.findViewById(R.id.cwlqBt);
        cwlqBt.setOnClickListener(this);

        cwjj_layout = headView.findViewById(R.id.cwjj_layout);
        cwjjImg1 = (ImageView) headView.findViewById(R.id.cwjjImg1);
        cwjjImg2 = (ImageView) headView.findViewById(R.id.cwjjImg2);
        pyBt = headView.findViewById(R.id.pyBt);
        pyBt.setOnClickListener(this);

        ltImg = (ImageView) headView.findViewById(R.id.ltImg);
        ltContent = (TextView) headView.findViewById(R.id.ltContent);
        ltBt = (TextView) headView.findViewById(R.id.ltBt);
        ltBt.setOnClickListener(this);
        lt_layout = headView.findViewById(R.id.lt_layout);

        yw_layout = headView.findViewById(R.id.yw_layout);
        ywImg = (ImageView) headView.findViewById(R.id.ywImg);
        dcImg = headView.findViewById(R.id.dcImg);
        ywBt = (TextView) headView.findViewById(R.id.ywBt);
        ywBt.setOnClickListener(this);

        zj_layout = headView.findViewById(R.id.zj_layout);
        zjImg = (ImageView) headView.findViewById(R.id.zjImg);
        zjBt = (TextView) headView.findViewById(R.id.zjBt);
        zjBt.setOnClickListener(this);
        zjInfo = (TextView) headView.findViewById(R.id.zjInfo);

        // Tapping the author avatar does nothing when logged out, before the detail has loaded, or
        // for ctype 9. It opens the own-profile screen when the author's uid matches the logged-in
        // user, and otherwise goes through lookTarenInfo.
        head_cm_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppUserHelp.getInstance().isLogin()) {
                    if (data != null && data.getCtype() != 9) {
                        if (!data.getUid().equals(AppUserHelp.getInstance().getUserInfo().getUid())) {
                            lookTarenInfo(data.getNiming(), data.getUid(), data.getMain_id());
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(context, InfoDetailActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    }
                }
            }
        });
        name_cm_top = (TextView) headView.findViewById(R.id.name_cm_top);
        name_cm_content = (TextView) headView.findViewById(R.id.name_cm_content);
        time = (TextView) headView.findViewById(R.id.time);
        gridview = (DCGridView) headView.findViewById(R.id.gridview);
        videoPlayer = (JZVideoPlayerStandard) headView.findViewById(R.id.videoPlayer);

        voiceLayout = (RelativeLayout) headView.findViewById(R.id.voiceLayout);
        voiceLayout.setOnClickListener(this);
        voiceImg = (ImageView) headView.findViewById(R.id.voiceImg);

        pl_view = headView.findViewById(R.id.pl_view);
        pl_view.setOnClickListener(this);

        // The XListView gets the header first, then the listener and the comment adapter;
        // pull-to-load starts off and setValue turns it on once more pages are known.
        mListView = (XListView) findViewById(R.id.xlistview);

        mListView.addHeaderView(headView);
        mListView.setXListViewListener(this);
        mListView.setPullLoadEnable(false);
        adapter = new DongtaiDetailAdapterV4(mListView, dataList);
        mListView.setAdapter(adapter);
        // Cached current user; click handlers compare uids against it, and onResume and the login
        // event refresh it.
        myuser = AppUserHelp.getInstance().getUserInfo();
        publicPresenter = new PublicPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. With no logged-in user a dialog offers login or
        // closing, but the detail is still reloaded from page 1 either way.
        myuser = AppUserHelp.getInstance().getUserInfo();
        if (myuser == null) {
            showDialog.show("您还未登陆,是否前去登录？",
                    new ShowDialog.OperOnClickListener() {

                        @Override
                        public void leftOnclick(String data) {
                            doFinish();
                        }

                        @Override
                        public void rightOnclick(String data) {
                            PublicStartActivityOper.startActivity(context,
                                    LoginActivity.class);
                        }
                    });
        }
        // Reset before initData so that a resume always replaces the comment list instead of
        // appending to it.
        page = 1;
        initData();
    }



    /**
     * 删除
     */
    public void getShopCarData(String main_id) {
        // Posts main_id to the DETAILDELET endpoint through DoNetWork, showing a progress message
        // while it runs; both outcomes toast the server's desc text.
        String url = UrlUtils.getUrl(UrlUtils.DETAILDELET);
        Type types = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("main_id", main_id);

        new DoNetWork<EntityWrapperLy>(activity, url, types, commonRequest, "删除中...", new DoNetWork.EntityAccessListener3<EntityWrapperLy>() {
            @Override
            public void onFailWithInfo(EntityWrapperLy entityWrapperLy) {
                CommonUtil.toastOnUi(DongtaiDetailActivityV4.this, entityWrapperLy.getDesc());
            }

            @Override
            public void onSuccess(EntityWrapperLy entityWrapperLy) {
                CommonUtil.toastOnUi(DongtaiDetailActivityV4.this, entityWrapperLy.getDesc());
                // RESULT_OK tells the opening screen the post is gone before this activity
                // finishes.
                setResult(RESULT_OK);
                finish();
            }
        }, true, true);
    }

    /**
     * EventBus calls this on the main thread for each LoginTypeRefresh. It refreshes the cached
     * user and loads the detail only when none has loaded yet and the event status is 1, such as
     * after a login started from the onResume dialog.
     */
    public void onEventMainThread(LoginTypeRefresh event) {
        myuser = AppUserHelp.getInstance().getUserInfo();
        if (data == null && event.getStatus() == 1) {
            initData();
        }
    }

    /**
     * 查看他人详情
     */
    private void lookTarenInfo(final int niming, final String taUid, final String main_id) {
        // Logged-out users are sent to login. A logged-in user reaches the target's villa screen
        // when the target is the fixed uid, or when the viewer has at least one diamond or
        // havehouse equals 1; everyone else gets a dialog that leads to HelpTawishActivityV2 for
        // this post.
        if (AppUserHelp.getInstance().isLogin()) {
            if (taUid.equals("1000001281") ||
                    AppUserHelp.getAppManager().getUserInfo().getUserdiamond() >= 1 ||
                    AppUserHelp.getAppManager().getUserInfo().getHavehouse() == 1) {
                PublicStartActivityOper.startActivity(context, HisVillaActivity.class, taUid);
            } else {
                new ShowDialog(context).show("送我一个礼物，你就可以揭开我的神秘面纱，知道我的真实身份了哦！", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String data) {
                        // The extra arguments 0 and 1 differ from the 0 and 0 that the ywBt
                        // handler passes to the same screen.
                        PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, taUid, 0, 1, main_id);
                    }
                });
            }
        } else {
            PublicStartActivityOper.startActivity(context, LoginActivity.class);
        }
    }

    @Override
    public void event() {
        // Each interface is registered separately so the presenter can deliver detail, like,
        // reply, group-join and wish results to the matching callback on this activity.
        publicPresenter.addIView(IDongtaiDetailViewV4.class, this);
        publicPresenter.addIView(IZanDtView.class, this);
        publicPresenter.addIView(IReplyDtView.class, this);
        publicPresenter.addIView(IJoinChatGroupView.class, this);
        publicPresenter.addIView(IHelpTawishView.class, this);
        delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        dongtaiDetailUserAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped index is used both on users and on data's zan list, so it depends on
                // the strip having been filled from that zan list in the same order; niming
                // arrives there as a string and is parsed to an int.
                if (!users.get(position).getUid().equals(myuser.getUid())) {
                    lookTarenInfo(Integer.parseInt(data.getZanList().get(position).getNiming()),
                            data.getZanList().get(position).getUid(), data.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, InfoDetailActivity.class);
                }
            }
        });
        adapter.setCallBack(new DongtaiDetailAdapterV4.CallBack() {
            @Override
            public void headItemOnclick(DongtaiCommentInfov3 cm, View view) {
                // A tapped comment avatar opens the profile screen for the viewer's own comment
                // and lookTarenInfo for anyone else's.
                if (!cm.getUid().equals(myuser.getUid())) {
                    lookTarenInfo(cm.getNiming(), cm.getUid(), data.getMain_id());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, InfoDetailActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // the first two rows are the list's header views
                if (position > 1) {
                    // Shifting by the two header rows maps list rows to dataList, for example row
                    // 2 becomes comment 0.
                    final int p = position - 2;
                    final DongtaiCommentInfov3 cm = dataList.get(p);
                    // Tapping one's own comment offers deletion, and tapping anyone else's opens a
                    // reply box addressed to that comment.
                    if (myuser.getUid().equals(cm.getUid())) {
                        //自己的评论,询问是否删除
                        showDialog.show("是否删除该条评论？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String data) {
                                try {
                                    // The row is dropped from the list before the delete request
                                    // is sent, so the list changes at once without waiting for a
                                    // response.
                                    dataList.remove(p);
                                    adapter.notifyDataSetChanged();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                publicPresenter.dongtaideleteV4(main_id, cm.getId());
                            }

                            @Override
                            public void leftOnclick(String data) {

                            }
                        });
                    } else {
                        String name;
                        // The reply box title is built from the post author's fields, not from the
                        // tapped comment's author.
                        if (data.getNiming() == 1) {
                            // The anonymous label is "匿名" plus the last four characters of the
                            // uid, e.g. uid "12345678" gives "匿名5678". A uid shorter than four
                            // characters is shown whole.
                            name = "匿名" + data.getUid().substring(Math.max(0, data.getUid().length() - 4), data.getUid().length());
                        } else {
                            name = data.getRealname();
                        }
                        replyView.show(name, new ReplyView.ReplyBack() {
                            @Override
                            public void okClick(String content) {
                                // The comment id makes this a reply to that comment, and the list
                                // row position is carried along with the request.
                                publicPresenter.replyDt(content, main_id, cm.getId(), position);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Only the first page shows the full-list loading state; load-more pages rely on the list
        // footer instead.
        if (page == 1) {
            setListLoading(true);
        }
        // Only main_id is passed here; the page reaches the presenter through getPage.
        publicPresenter.getDongTaiDetail(main_id);
        
    }

    /**
     * Rebuilds the whole header from data, so it is safe to call again after reply and wish
     * results replace or change data; it does nothing while data is null.
     */
    private void setdate() {
        if (data != null) {
            // When niming is 1 the avatar comes from image_url and the name is user_name plus the
            // last four characters of the uid, for example "12345678" gives a name ending in
            // "5678"; otherwise realhead and realname are used.
            if (data.getNiming() == 1) {
                imageLoader.displayImage(data.getImage_url(), head_cm_top, ImageOptions.options_heaadrounds);
                name_cm_top.setText(data.getUser_name() + data.getUid().substring(Math.max(0, data.getUid().length() - 4), data.getUid().length()));
            } else {
                imageLoader.displayImage(data.getRealhead(), head_cm_top, ImageOptions.options_heaadrounds);
                name_cm_top.setText(data.getRealname());
            }
            // The fixed uid always shows its real name, overriding the niming branch above.
            if (data.getUid().equals("1000001281")) {
                name_cm_top.setText(data.getRealname());
            }
            // The medal is looked up twice with the same clevel and gender, once for the icon and
            // once for the name.
            ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getClevel(), data.getGender()).getRes());
            tvGrade.setText(String.valueOf(data.getClevel()));
            tvMedalName.setText(new GetUserMedalUtil().getMedal(data.getClevel(), data.getGender()).getMedalName());
            name_cm_content.setText(data.getContent());
            time.setText(data.getShowtime());
            if (data.getMonv() == 1) {
                monv.setVisibility(View.VISIBLE);
            } else {
                monv.setVisibility(View.GONE);
            }
            // pics is refreshed from thumbs here, and ctype 22 replaces it below with its own
            // picture list.
            pics = data.getThumbs();

            gridview.setOnItemClickListener(this);
            // hide every type-specific section, then show the one for this ctype
            cwlq_layout.setVisibility(View.GONE);
            cwjj_layout.setVisibility(View.GONE);
            gridview.setVisibility(View.GONE);
            lt_layout.setVisibility(View.GONE);
            yw_layout.setVisibility(View.GONE);
            zj_layout.setVisibility(View.GONE);
            dcImg.setVisibility(View.GONE);

            videoPlayer.setVisibility(View.GONE);
            voiceLayout.setVisibility(View.GONE);
            // Types 1, 4, 5, 6 and 22 use the picture grid, 2 and 3 their own image sections, 8 to
            // 10 the group section, 11 and 13 the yw section, 12 the zj section, 23 voice and 24
            // video; any other value keeps every section hidden.
            int ctype = data.getCtype();
            switch (ctype) {
                case 1:
                    gridview.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        gridview.setVisibility(View.VISIBLE);
                        // Three columns for type 1, while types 4, 5 and 6 lay their pictures out
                        // in one column with the adapter's third argument set to true.
                        gridview.setNumColumns(3);
                        gridview.setTag(R.id.one, pics);
                        LajiacImageAdapter lajiacGridAdapter = new LajiacImageAdapter(gridview, pics, false, true);
                        gridview.setAdapter(lajiacGridAdapter);
                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    cwlq_layout.setVisibility(View.VISIBLE);
                    gridview.setAdapter(null);
                    cwlqContent.setText(data.getExpcont());
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), cwlqImg, ImageOptions.options);
                    }
                    cwlqBt.setOnClickListener(this);
                    // The button carries the post and its position as tags, although its click
                    // handler in onClick only opens a screen.
                    cwlqBt.setTag(R.id.one, data);
                    cwlqBt.setTag(R.id.five, position);
                    break;
                case 3:
                    cwjj_layout.setVisibility(View.VISIBLE);
                    gridview.setAdapter(null);
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), cwjjImg1, ImageOptions.options);
                        // When thumbs are present, this type reads up to two of them.
                        if (pics.size() > 1) {
                            imageLoader.displayImage(pics.get(1), cwjjImg2, ImageOptions.options);
                        }
                    }
                    pyBt.setOnClickListener(this);
                    pyBt.setTag(R.id.one, data);
                    pyBt.setTag(R.id.five, position);
                    break;
                case 4:
                    gridview.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        gridview.setVisibility(View.VISIBLE);
                        gridview.setNumColumns(1);
                        gridview.setTag(R.id.one, pics);
                        LajiacImageAdapter lajiacGridAdapter = new LajiacImageAdapter(gridview, pics, true, true);
                        gridview.setAdapter(lajiacGridAdapter);

                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    gridview.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        gridview.setVisibility(View.VISIBLE);
                        gridview.setNumColumns(1);
                        gridview.setTag(R.id.one, pics);
                        LajiacImageAdapter lajiacGridAdapter = new LajiacImageAdapter(gridview, pics, true, true);
                        gridview.setAdapter(lajiacGridAdapter);
                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    gridview.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        gridview.setVisibility(View.VISIBLE);
                        gridview.setNumColumns(1);
                        gridview.setTag(R.id.one, pics);
                        LajiacImageAdapter lajiacGridAdapter = new LajiacImageAdapter(gridview, pics, true, true);
                        gridview.setAdapter(lajiacGridAdapter);
                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                    break;
                case 8:
                    lt_layout.setVisibility(View.VISIBLE);
                    ltBt.setText("申请加入");
                    ltContent.setText(data.getExpcont());
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), ltImg, ImageOptions.options);
                    }
                    break;
                case 9:
                    lt_layout.setVisibility(View.VISIBLE);
                    ltBt.setText("进入群组抢红包");
                    // Only type 9 colours the author name red; nothing in setdate sets it back.
                    name_cm_top.setTextColor(getResources().getColor(R.color.red));
                    ltContent.setText(data.getExpcont());
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), ltImg, ImageOptions.options);
                    }
                    break;
                case 10:
                    lt_layout.setVisibility(View.VISIBLE);
                    ltBt.setText("申请加入");
                    ltContent.setText(data.getExpcont());
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), ltImg, ImageOptions.options);
                    }
                    break;
                case 11:
                    yw_layout.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), ywImg, ImageOptions.options);
                    }
                    ywBt.setText("帮忙实现");
                    break;
                case 12:
                    zj_layout.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), zjImg, ImageOptions.options);
                    }
                    zjInfo.setText(TextUtils.fromHtml(data.getExpcont()));
                    break;
                case 13:
                    yw_layout.setVisibility(View.VISIBLE);
                    dcImg.setVisibility(View.VISIBLE);
                    if (pics != null && pics.size() != 0) {
                        imageLoader.displayImage(pics.get(0), ywImg, ImageOptions.options);
                    }
                    ywBt.setText("前往查看");
                    dcImg.setVisibility(View.VISIBLE);
                    break;
                case 22:
                    gridview.setVisibility(View.VISIBLE);
                    // Type 22 reads its thumbs from data.getPicture(), which must not be null
                    // here, and copies them into pics so tapping a cell opens the browser on these
                    // same images.
                    List<String> thumbs = data.getPicture().getThumbs();
                    if (thumbs != null && thumbs.size() != 0) {
                        pics = new ArrayList<>(thumbs);
                        gridview.setVisibility(View.VISIBLE);
                        gridview.setNumColumns(3);
                        LajiacImageAdapter lajiacGridAdapter = new LajiacImageAdapter(gridview, thumbs, false, true);
                        gridview.setAdapter(lajiacGridAdapter);
                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                    break;
                case 23:
                    // The voice list needs at least two entries; index 1 is loaded as the cover
                    // image and tapping the layout opens SingDetailActivity.
                    if (data.getVoice() != null && data.getVoice().size() > 1) {
                        voiceLayout.setVisibility(View.VISIBLE);
                        Glide.with(MyApplication.getContext()).load(data.getVoice().get(1)).into(voiceImg);

                    }
                    break;
                case 24:
                    // The video list needs at least two entries: index 0 is the stream given to
                    // the player and index 1 is its thumbnail, cropped to fill.
                    if (data.getVideo() != null && data.getVideo().size() > 1) {
                        videoPlayer.setVisibility(View.VISIBLE);
                        videoPlayer.setUp(data.getVideo().get(0), 0, "");
                        Glide.with(MyApplication.getContext()).load(data.getVideo().get(1)).into(videoPlayer.thumbImageView);
                        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setValue() {
        // Called after each detail response to end loading and pick the load-more state. An empty
        // list disables load-more, and otherwise it is enabled only while page is below all_page,
        // for example page 1 of 3 enables it and page 3 of 3 disables it.
        setListLoading(false);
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
    }

    @Override
    public void refresh() {
        // Both refresh paths reset to page 1 so the next response replaces the comments rather
        // than appending.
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
        // The page is raised before the request; the response then sets page to whatever the
        // server reports.
        page++;
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cwlqBt:
                // Both buttons open the same screen with the arguments "0" and "0".
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, "0", "0");
                break;
            case R.id.pyBt:
                PublicStartActivityOper.startActivity(context, MyFamillyWai_v3.class, "0", "0");
                break;
            case R.id.ltBt:
                // ltBt depends on ctype: 8 and 10 send a join request at once, while 9 acts on
                // isadd, where 0 asks before applying, 1 reports a pending application and 2 opens
                // the group chat titled with expcont; any other isadd does nothing.
                switch (data.getCtype()) {
                    case 8:
                        publicPresenter.joinChatGroup(data.getRoom_id());
                        break;
                    case 10:
                        publicPresenter.joinChatGroup(data.getRoom_id());
                        break;
                    case 9:
                        int isadd = data.getIsadd();
                        switch (isadd) {
                            case 0:
                                showDialog.show("温馨提示", "取消", "申请加入", "您还未加入该群组,是否申请加入?", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String data) {
                                        // The outer class's data is named in full because the
                                        // callback parameter is also called data.
                                        publicPresenter.joinChatGroup(DongtaiDetailActivityV4.this.data.getRoom_id());
                                    }

                                    @Override
                                    public void leftOnclick(String data) {
                                    }
                                });
                                break;
                            case 1:
                                showDialog.show("您已经提交申请,请耐心等待审核");
                                break;
                            case 2:
                                RongIM.getInstance().startGroupChat(activity, data.getRoom_id(), data.getExpcont());
                                break;
                        }
                        break;
                }
                break;
            case R.id.ywBt:
                // Type 11 opens the wish screen for the author, and any other type using ywBt,
                // such as 13, opens linkurl in the web screen.
                if (data.getCtype() == 11) {
                    PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, data.getUid(), 0, 0, data.getMain_id());
                } else {
                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, data.getLinkurl(), "愿望");
                }
                break;
            case R.id.zjBt:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, data.getLinkurl(), "中奖");
                break;
            case R.id.pl_view:
                dongtaiReplyMorePopup.showPop(v, data.getHad_zan(), position, new DongtaiReplyMorePopup.CallBack() {
                    @Override
                    public void zanClick(TextView tv, int position) {
                        // The like is toggled locally first, flipping had_zan and moving loves by
                        // one, and result code 1012 carries the position and new state (1 liked, 0
                        // unliked) so the caller can update its own row; zanOper then sends the
                        // request.
                        if (data.getHad_zan() == 1) {
                            tv.setText("赞");
                            data.setHad_zan(0);
                            data.setLoves(data.getLoves() - 1);
                            Intent intent = new Intent();
                            intent.putExtra("data", position);
                            intent.putExtra("data2", 0);
                            setResult(1012, intent);
                        } else {
                            tv.setText("取消");
                            data.setHad_zan(1);
                            data.setLoves(data.getLoves() + 1);
                            Intent intent = new Intent();
                            intent.putExtra("data", position);
                            intent.putExtra("data2", 1);
                            setResult(1012, intent);
                        }
                        zanOper();
                    }

                    @Override
                    public void plClick(View tv, int position) {
                        replyOper();
                    }

                    @Override
                    public void shareClik(View tv, int position) {
                        // Share text falls back to a fixed line when the content is empty and is
                        // cut to its first 40 characters otherwise, for example 50 characters
                        // become 40; the full content is still passed as the last argument.
                        String content = data.getContent();
                        if (TextUtils.isEmpty(content)) {
                            content = "赶紧一起来参与下这个家务事吧";
                        } else if (content.length() > 40) {
                            content = content.substring(0, 40);
                        }
                        ShareManageer.share(activity, R.mipmap.ic_launcher, "", data.getShare(), content, "示例应用", data.getContent());
                    }
                });
                break;
            case R.id.voiceLayout:
                // Opens the voice detail screen with the author uid as "data0" and the post id as
                // "data1".
                Intent intent = new Intent(MyApplication.getContext(), SingDetailActivity.class);
                intent.putExtra("data0", data.getUid());
                intent.putExtra("data1", data.getMain_id());
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Replies from the comment popup use "0" as the comment id, which addresses the post itself
     * rather than a comment.
     */
    private void replyOper() {
        replyView.show("评论", new ReplyView.ReplyBack() {
            @Override
            public void okClick(String content) {
                publicPresenter.replyDt(content, main_id, "0", position);
            }
        });
    }

    /**
     * Position of this post in the opening screen, -1 unless "data1" was given; it is sent with
     * like and reply requests and returned in the like result Intent.
     */
    private int position = -1;

    @Override
    public void replydtResult(DongtaiReplyWrapperV4 wrapper) {
        // The progress dialog is closed for every outcome; an error result changes nothing else,
        // and a status other than 10000 only shows the server's desc.
        dismissProgressDialog();
        try {
            int p = (int) wrapper.getTagObjects()[0];
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                // On success the server's copy of the post replaces data, the header is rebuilt,
                // and the new comment is inserted at the top of the list.
                try {
                    data = wrapper.getData();
                    setdate();
                    dataList.add(0, wrapper.getOnecomment());
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends the like request that matches the local toggle already made in the popup callback.
     */
    private void zanOper() {
        publicPresenter.zanDt(main_id, position);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a grid cell of a type 4 post opens a fixed web page whatever cell was tapped;
        // for other types the picture browser opens on pics at the tapped index, and nothing
        // happens while pics is null.
        if (data.getCtype() != 4) {
            if (pics != null) {
                // 点击图片查看大图
                Intent intent = new Intent(context,
                        PictureBrowserActivity.class);
                intent.putExtra("data", pics);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        }else {
            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
                    "http://www.app.example/ucenter/index.php?c=huodong", "魔女十号");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the destroyed activity stops receiving login
        // events.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dongtai_detail_v4;
    }

    @Override
    public void showLoading(int action, String msg) {
        // The progress dialog cannot be cancelled by the user; result callbacks close it through
        // dismissProgressDialog.
        showProgressDialog(context, msg, false);
    }

    @Override
    public void showWarning(int action, String msg) {
        showDialog.show(msg);
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void onDongtaiDetailResult(DongtaiDetailWrapperV4 wrapper) {
        // page and all_page are taken from the response, so a load-more request ends on the page
        // the server actually returned.
        page = wrapper.getPage();
        all_page = wrapper.getAll_page();
        data = wrapper.getDetail();
        List<DongtaiCommentInfov3> comment = wrapper.getComment();
        // A non-null comment list replaces the current one on page 1 and is appended on later
        // pages. A null list keeps the comments already shown.
        if (comment != null) {
            if (page == 1) {
                dataList.clear();
            }
            dataList.addAll(comment);
        }
        if (data != null) {
            List<UserInfo> zanList = data.getZanList();
            // A non-null zan list fully replaces the strip's users; a null one leaves the strip as
            // it was.
            if (zanList != null) {
                Logger.errord(zanList.size() + "...............................");
                dongtaiDetailUserAdatpter.clear();
                dongtaiDetailUserAdatpter.addLoadMore(zanList);
            }
        }
        // The header is rebuilt before setValue ends loading and refreshes the comment list.
        setdate();
        setValue();
    }

    @Override
    public void zandtResult(DongtaiZanWrapper wrapper) {
        // Tag index 1 holds the post id sent with the request, so like results for any other post
        // are ignored.
        if (wrapper.getTagObjects()[1].equals(main_id)) {
            if (!wrapper.isError()) {
                if (wrapper.getStatus() == 10000) {
                    // On status 10000 the server's zan list and had_zan replace the values set
                    // optimistically in the popup, and the strip is refilled from that list.
                    data.setZanList(wrapper.getZanList());
                    data.setHad_zan(wrapper.getHad_zan());
                    dongtaiDetailUserAdatpter.clear();
                    dongtaiDetailUserAdatpter.addLoadMore(wrapper.getZanList());
                }
            }
        }
    }

    @Override
    public void joinChatGroupResult(ChatGroupJoinWrapper wrapper) {
        dismissProgressDialog();
        // Both statuses show the server's desc message; an error result only closes the progress
        // dialog.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                showDialog.show(wrapper.getDesc());
            } else {
                showDialog.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void onHelpTawishResult(HelpTarenWishEvent event) {
        // After a wish has been helped, niming is set to 0 and the header is redrawn with realhead
        // and realname.
        data.setNiming(0);
        setdate();
    }
}
