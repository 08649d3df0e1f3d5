/*
 * Shows another user's virtual home: a profile header, a pager of room images and, for the
 * selected room, a question card with ads. initView reads the host and resident ids from the
 * intent and sets up views, while initData posts the home-detail request. Its result arrives
 * through an EventBus onEventMainThread handler and feeds setValue, which builds one ImageFragment
 * per room and calls get(0) for the first room's question. Swiping to page i calls get(i), and the
 * question result fills question, type, qid, the avatars and the ads. A successful type 1 answer
 * posts a MoreOperEvent three seconds later, which opens the chat prompt in moreOper. Every
 * request clears the inherited parameter list before adding its own fields.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.net.RequestParameter;
import com.ly.thread.PooledThread;
import com.ly.thread.ThreadPool;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TaWishActivity_v1;
import com.xj.activity.yuwangshu161206_V2.DuitaXuyuanActivityV2;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.adapter.recyclerview.MyFamillyDetailWentiAdatpter;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.MoreOperEvent;
import com.xj.login.LoginActivity;
import com.xj.model.FamillyBgImag;
import com.xj.model.FamillyWenti;
import com.xj.model.GuangGao;
import com.xj.model.Question;
import com.xj.model.UserDetail;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;
import com.xj.wrapper.MyFamilly20160926DetaiReplylWrapper;
import com.xj.wrapper.TarenFamilly20160926DetailQuestWrapper;
import com.xj.wrapper.TarenFamilly20160926DetailWrapper;
import com.xj.wrapper.TarenFamilly20160926ZanWrapper;
import com.xj.wrapper.TarenFamillyGauanzhuWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人的虚拟家庭信息界面
 *
 */
public class TarenFamillyDetailActivity extends BaseAppCompatActivityLy {

    /**
     * jwsImag, ywsimg and jdimg must hold AnimationDrawable images, because startJws, startTree
     * and jdImagAnim cast their drawables to that type and would throw a ClassCastException
     * otherwise.
     */
    ImageView jwsImag, gg_img, ywsimg, head, contentimg1, contentimg2, jdimg, zanimg;
    /**
     * replyTv also marks whether the shown type 1 question has been answered: the answer click
     * handler only posts a reply while replyTv is empty, and setQuestNull or setQuestNull2 empties
     * it again.
     */
    TextView usernemeTv, menpaiTv, fromTv, pgTv, zanTv, shuTv, guanzhuTv,
            wentiTv, replyTv, wentiTv2, jd_tv, gg_tv, jwshdTv;
    /**
     * ckLayout holds one page indicator per room image, and reflashCkLayout rebuilds it whenever
     * the selected page changes.
     */
    LinearLayout ckLayout;
    ViewPager mPager;
    View gg_layout, wenti_layout;
    /**
     * Backing list handed to the answer adapter in initView; the item click handler and setReply
     * read answers from it by adapter position.
     */
    private List<FamillyWenti> wentis = new ArrayList<>();
    /**
     * Host profile from the detail result; it stays null until that result arrives, which is why
     * most click cases check it before use.
     */
    private UserDetail data;
    private String name;
    private DisplayImageOptions options_cir, options1, options_cir2;
    private MyFamillyDetailWentiAdatpter myFamillyDetailWentiAdatpter;
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    private List<FamillyBgImag> imgs;
    /**
     * Set from the detail result; when it is 1, the right button in moreOper opens a private chat
     * with no house or gift checks.
     */
    private int isfamily = 0;//是否家人
    /**
     * Read from intent extra "data0" and used as the host id in every request and screen started
     * from here.
     */
    private String house_uid = "";//房产主ID
    /**
     * tjuid and live_uid are both read from extra "data1"; tjuid goes out as "uid" in initData and
     * live_uid as "live_uid" in get.
     */
    private String tjuid = "";
    private String live_uid = "";//当前居住人ID

    /**
     * qid, question and type are replaced on each successful question result; type selects
     * behaviour: 1 is an answerable question, 2 opens JiawushiActivity with about_id, and 3 to 5
     * open the link in PublicInfoWebActivity with a different title.
     */
    private String qid = "";
    private Question question;
    private int type = 1;
    private ReplyView replyView;
    /**
     * Half the window width in pixels, used as the width of the ad image in guanggao.
     */
    private int phonewd;
    private UserDetail leftUser;
    private UserDetail rightUser;
    private PullToRefreshRecyclerView recyclerView;
    private List<GuangGao> advert_hd;
    private List<GuangGao> advert_gm;
    /**
     * Handle to the pooled thread that posts the delayed MoreOperEvent; the event handler resets
     * it to null.
     */
    private PooledThread p;
    private TarenMoreDialog dataSelector;
    /**
     * Index of the room page whose question is shown; get stores it, and index 0 is special: the
     * question opens in place on tap and the event ad row stays hidden.
     */
    private int ck = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfamillydetail_taren;
    }

    @Override
    public void initView() {
        // Binding must run before any view field is touched, including the animations started at
        // the end of this method.
        ButterKnife.bind(this);
        // Example: a 1080 pixel wide window gives phonewd 540.
        phonewd = PhoneUtils.getWindowsWidth(activity) / 2;
        // house_uid, tjuid and live_uid keep their empty-string defaults only when there is no
        // intent; with an intent, a missing extra yields null, which the requests then send as the
        // text "null".
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            tjuid = getIntent().getStringExtra("data1");
            live_uid = getIntent().getStringExtra("data1");
            name = getIntent().getStringExtra("data2");
        }
        // The right title button opens the host's personal profile, the same target as tapping the
        // head image.
        setRightLayoutVisibility(true);
        rightTv.setText("个人资料");
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TarenDetailActivity.class);
                intent.putExtra("data", house_uid);
                startActivity(intent);
            }
        });
        // Registration lets the onEventMainThread handlers below receive the network results and
        // the delayed MoreOperEvent.
        EventBus.getDefault().register(this);
        dataSelector = new TarenMoreDialog(context);
        replyView = new ReplyView(context);
        recyclerView = (PullToRefreshRecyclerView) findViewById(R.id.recyclerView);
        // A horizontal layout manager lays the answer choices out side by side.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.getRefreshableView().setLayoutManager(manager);
        myFamillyDetailWentiAdatpter = new MyFamillyDetailWentiAdatpter(recyclerView, wentis);
        recyclerView.getRefreshableView().setAdapter(myFamillyDetailWentiAdatpter);


        // Two round avatar styles: 35 dp corners for the header head and 25 dp for the two
        // question avatars, both using RGB_565 to halve bitmap memory compared with ARGB_8888.
        options_cir = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(
                        PhoneUtils.dipToPixels(35.0F), 0))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        options_cir2 = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(
                        PhoneUtils.dipToPixels(25.0F), 0))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        initXlistviewLayout(true);
        // Both animations start as soon as the views are ready, independent of any loaded data.
        startJws();
        startTree();
    }

    private void startJws() {
        AnimationDrawable anim = (AnimationDrawable) jwsImag.getDrawable();
        anim.start();
    }

    private void startTree() {
        AnimationDrawable anim2 = (AnimationDrawable) ywsimg.getDrawable();
        anim2.start();
    }

    @Override
    public void event() {
        // Selecting page i redraws the indicators, requests room i's question (get also sets ck to
        // i) and redraws the ads at once; because the reply has not arrived, guanggao uses the new
        // ck but the previous room's ad lists until the question handler calls it again.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(final int i) {
                reflashCkLayout(i);
                get(i);
                guanggao();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Answer taps depend on the current question type; type values outside 1 to 5 are ignored.
        myFamillyDetailWentiAdatpter.setmItemClickListener(new ParentRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                switch (type) {
                    case 1:
                        // For type 1, the first tap shows the chosen answer's reply and posts it
                        // with qid; later taps are ignored until the panel is cleared.
                        if (TextUtils.isEmpty(replyTv.getText().toString())) {
                            setReply(i);
                            reply(qid, wentis.get(i).getId());
                        }
                        break;
                    case 2:
                        if (question != null) {
                            // For types 2 to 5, an answer whose id is "1" reloads the current
                            // room's question through get(ck); any other answer opens that type's
                            // detail screen, as in setWenti.
                            if (wentis.get(i).getId().equals("1")) {
                                get(ck);
                            } else {
                                Intent intent = new Intent(context, JiawushiActivity.class);
                                intent.putExtra("data", question.getAbout_id());
                                startActivity(intent);
                            }
                        }
                        break;
                    case 3:
                        if (question != null) {
                            if (wentis.get(i).getId().equals("1")) {
                                get(ck);
                            } else {
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "纠结派"});
                            }
                        }
                        break;
                    case 4:
                        if (question != null) {
                            if (wentis.get(i).getId().equals("1")) {
                                get(ck);
                            } else {
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "促销"});
                            }
                        }
                        break;
                    case 5:
                        if (question != null) {
                            if (wentis.get(i).getId().equals("1")) {
                                get(ck);
                            } else {
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "游戏"});
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Only acts for type 1 questions: the left button reloads the current room's question, and the
     * right one tries to open a private chat.
     */
    private void moreOper() {
        if (type == 1) {
            showDialog.show("亲爱的,你想和我进一步私密夜聊吗？", new ShowDialog.OperOnClickListener() {
                @Override
                public void leftOnclick(String txt) {
                    get(ck);
                }

                @Override
                public void rightOnclick(String txt) {
                    if (isfamily == 1) {
                        // Family members chat with data's uid; the other branches below chat with
                        // house_uid.
                        RongIM.getInstance().startPrivateChat(context, data.getUid(), data.getUser_name());
                    } else {
                        // Non-family users need getHavehouse_new() == 1 and a gift record in
                        // RelasionCacheOper before chatting; otherwise they are prompted to send a
                        // gift or to visit the housing mall.
                        if (getUserInfo().getHavehouse_new() == 1) {// 是有房用户
                            if (RelasionCacheOper.isSend(getUserInfo().getUid(), house_uid)) {
                                RongIM.getInstance().startPrivateChat(context, house_uid, data.getUser_name());
                            } else {
                                showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String txt) {
                                    }

                                    @Override
                                    public void rightOnclick(String txt) {
                                        SendGiftHelp.sendGift(context, house_uid, data.getUser_name(), 2, 1);
                                    }
                                });
                            }
                        } else {
                            showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String txt) {
                                }

                                @Override
                                public void rightOnclick(String txt) {
                                    startActivity(new Intent(context, HousingMallActivity.class));
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts the chosen answer id for question qid; the result comes back as
     * MyFamilly20160926DetaiReplylWrapper.
     */
    private void reply(String qid, String id) {
        parameter.clear();
        parameter.add(new RequestParameter("qid", "" + qid));
        parameter.add(new RequestParameter("id", "" + id));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL_REPLY), "saveProblem", parameter, MyFamilly20160926DetaiReplylWrapper.class, false, null);

    }

    /**
     * 事件总线
     */
    public void onEventMainThread(MoreOperEvent event) {
        // Arrives on the main thread three seconds after a successful type 1 answer; the thread
        // handle is dropped before the prompt is shown.
        p = null;
        moreOper();
    }

    /**
     * Any status toasts the server description; only status 10000 while type is still 1 schedules
     * the follow-up chat prompt, and error results are silent.
     */
    public void onEventMainThread(MyFamilly20160926DetaiReplylWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.show(wrapper.getDesc());
                if (type == 1) {
                    // The pooled thread sleeps, then posts through EventBus so that moreOper runs
                    // in the main-thread handler rather than on this worker.
                    p = ThreadPool.getInstance().start(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The three-second delay keeps the shown reply visible before the
                                // dialog covers it; an interrupt skips the post and only prints
                                // the trace.
                                PooledThread.sleep(3000);
                                EventBus.getDefault().post(new MoreOperEvent(1, ""));
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }, 2);

                }
            }
        }
    }

    /**
     * Builds imgs.size() indicator images, with the selected drawable at index c; it needs imgs
     * non-null, which setValue checks before setting the adapter that makes page changes possible.
     */
    private void reflashCkLayout(int c) {
        ckLayout.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            ImageView ck = new ImageView(context);
            if (i == c) {
                ck.setImageResource(R.drawable.app_drag_ic_s);
            } else {
                ck.setImageResource(R.drawable.app_drag_ic);
            }
            ckLayout.addView(ck);
        }
    }

    @Override
    public void initData() {
        // The detail request sends the host id and the viewer-related id; the result is handled by
        // the TarenFamilly20160926DetailWrapper handler.
        parameter.clear();
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("uid", "" + tjuid));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL), "outside", parameter, TarenFamilly20160926DetailWrapper.class, false, getClass().getName());
    }

    /**
     * Stores ck before anything else, so guanggao and later answer clicks refer to this room; imgs
     * must hold index ck, which setValue ensures by calling get(0) only when imgs is not empty.
     */
    public void get(int ck) {
        this.ck = ck;
        String room_id = imgs.get(ck).getRoom_id();
        // The old question is cleared and the loading layout shown before the request; the
        // question handler hides the loading layout whether the request succeeds or fails.
        setQuestNull();
        parameter.clear();
        SetLoadingLayoutVisibility(true);
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("live_uid", "" + live_uid));
        parameter.add(new RequestParameter("room_id", "" + room_id));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLYDETAIL_REQUEST_GET), "getQuestAboutRoom", parameter, TarenFamilly20160926DetailQuestWrapper.class, false, getClass().getName());
    }

    /**
     * Clears the whole question card, including the title strip jd_tv; used when a new room's
     * question is requested.
     */
    private void setQuestNull() {
        wentiTv.setText("");
        replyTv.setText("");
        jd_tv.setText("");
        replyTv.setVisibility(View.GONE);
        contentimg1.setVisibility(View.GONE);
        contentimg2.setVisibility(View.GONE);
        wenti_layout.setVisibility(View.GONE);
        myFamillyDetailWentiAdatpter.clear();
    }

    /**
     * Same as setQuestNull but keeps jd_tv, so closing the panel with wenti_cancel leaves the
     * question title visible for another tap.
     */
    private void setQuestNull2() {
        wentiTv.setText("");
        replyTv.setText("");
        replyTv.setVisibility(View.GONE);
        contentimg1.setVisibility(View.GONE);
        contentimg2.setVisibility(View.GONE);
        wenti_layout.setVisibility(View.GONE);
        myFamillyDetailWentiAdatpter.clear();
    }

    /**
     * Opens the question panel and replaces the answer list with the question's content when that
     * content is non-null.
     */
    private void setWenti() {
        if (question != null) {
            wenti_layout.setVisibility(View.VISIBLE);
            contentimg1.setVisibility(View.VISIBLE);
            wentiTv.setText(question.getTitle());
            List<FamillyWenti> datum = question.getContent();
            if (datum != null) {
                myFamillyDetailWentiAdatpter.clear();
                myFamillyDetailWentiAdatpter.addLoadMore(datum);
            }
            // Types 2 to 5 make wentiTv2 a link to the full detail; type 1 shows a prompt and
            // removes the listener, so a link from an earlier question cannot fire.
            if (type != 1) {
                wentiTv2.setText("查看全文详情>>");
                wentiTv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (type) {
                            case 2:
                                Intent intent = new Intent(context, JiawushiActivity.class);
                                intent.putExtra("data", question.getAbout_id());
                                startActivity(intent);
                                break;
                            case 3:
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "纠结派"});
                                break;
                            case 4:
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "促销"});
                                break;
                            case 5:
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "游戏"});
                                break;
                        }
                    }
                });
            } else {
                wentiTv2.setText("回答我的问题");
                wentiTv2.setOnClickListener(null);
            }
        }
    }

    /**
     * Shows the reply text of answer i and the right-hand avatar next to it.
     */
    private void setReply(int i) {
        replyTv.setVisibility(View.VISIBLE);
        replyTv.setText(wentis.get(i).getReply());
        contentimg2.setVisibility(View.VISIBLE);
    }

    /**
     * Starts or stops the title strip animation; it is started when a question arrives and stopped
     * when the first room's panel is opened.
     */
    private void jdImagAnim(boolean is) {
        if (is) {
            AnimationDrawable anim2 = (AnimationDrawable) jdimg.getDrawable();
            anim2.start();
        } else {
            AnimationDrawable anim2 = (AnimationDrawable) jdimg.getDrawable();
            anim2.stop();
        }
    }

    /**
     * Only the title strip is filled here; the full panel opens later through the jd_layout click.
     */
    private void wentiInit() {
        jd_tv.setText(question.getTitle());
        jdImagAnim(true);

    }

    /**
     * On status 10000 the question, type and qid are replaced; on error or another status they
     * keep the previous room's values while the card stays cleared.
     */
    public void onEventMainThread(TarenFamilly20160926DetailQuestWrapper wrapper) {
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                type = wrapper.getQuestion().getType();
                qid = wrapper.getQuestion().getQid();
                question = wrapper.getQuestion();
                wentiInit();
                leftUser = wrapper.getLeft_user();
                rightUser = wrapper.getRight_user();
                // The right user's avatar goes beside the reply and the left user's beside the
                // question, each loaded only when that user is present.
                if (rightUser != null) {
                    imageLoader.displayImage(rightUser.getImage_url(), contentimg2, options_cir2);
                }
                if (leftUser != null) {
                    imageLoader.displayImage(leftUser.getImage_url(), contentimg1, options_cir2);
                }
                // Both ad lists are replaced and redrawn for the current room, correcting the
                // early guanggao call made on page change.
                advert_gm = wrapper.getAdvert_gm();
                advert_hd = wrapper.getAdvert_hd();
                guanggao();
            }
        }
    }

    /**
     * The event row is hidden on the first room and on other rooms when advert_hd is null or
     * empty; otherwise it shows the title of advert_hd's first entry.
     */
    private void guanggao() {
        gg_img.setVisibility(View.VISIBLE);
        if (ck == 0) {
            gg_layout.setVisibility(View.GONE);
        } else {
            gg_layout.setVisibility(View.VISIBLE);
            if (advert_hd == null || advert_hd.size() == 0) {
                gg_layout.setVisibility(View.GONE);
            } else {
                gg_tv.setText(advert_hd.get(0).getTitle());
            }
        }
        // The image ad shows only advert_gm's first entry and is hidden when that list is null or
        // empty.
        if (advert_gm != null && advert_gm.size() != 0) {
            gg_img.setVisibility(View.VISIBLE);
            imageLoader.displayImage(advert_gm.get(0).getImage_url(), gg_img, options1, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // Until the bitmap arrives, the ad is a phonewd by phonewd square.
                    gg_img.setLayoutParams(new LinearLayout.LayoutParams(phonewd, phonewd));
                    super.onLoadingStarted(imageUri, view);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // The height keeps the bitmap's aspect ratio at width phonewd, multiplying
                    // before the integer division: with phonewd 540 and an 800 by 400 image, the
                    // height is 540 * 400 / 800 = 270.
                    gg_img.setLayoutParams(new LinearLayout.LayoutParams(phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth()));
                    super.onLoadingComplete(imageUri, view, loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                }
            });
        } else {
            gg_img.setVisibility(View.GONE);
        }
    }

    /**
     * The content view is shown and loading hidden before the status check, so a failed load
     * leaves an empty page plus a toast instead of a spinner.
     */
    public void onEventMainThread(TarenFamilly20160926DetailWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                data = wrapper.getUserinfo();
                isfamily = wrapper.getIsfamily();
                imgs = wrapper.getImg();
                setValue();
            }
        }
    }

    /**
     * Fills the header from data, caches the host's uid, name and image in UserCacheTableOper,
     * then builds the room pager and loads room 0.
     */
    @Override
    public void setValue() {
        if (data != null) {
            name = data.getUser_name();
            setTitleText(name + "的家");
            if (data.getIsguanzhu() == 1) {
                guanzhuTv.setText("已关注");
            } else {
                guanzhuTv.setText("+关注");
            }
            if (data.getIszan() == 1) {
                zanimg.setImageResource(R.drawable.xnjt_z2);
            } else {
                zanimg.setImageResource(R.drawable.xnjt_z);
            }
            imageLoader.displayImage(data.getImage_url(), head, options_cir);
            if (data.getGender() == 1) {
                usernemeTv.setText("昵称:" + data.getUser_name() + "(男)");
            } else {
                usernemeTv.setText("昵称:" + data.getUser_name() + "(女)");
            }
            // The last two indices bracket the gender character: for a nickname of one character
            // the text has length 7, giving 5 and 6.
            TextUtils.setTextColor(usernemeTv, usernemeTv.getText().toString().length() - 2, usernemeTv.getText().toString().length() - 1);
            menpaiTv.setText("门牌号:" + data.getMember_id());
            // Colouring starts at index 4, which skips the four-character label and colours only
            // the member id.
            TextUtils.setTextColor(menpaiTv, 4, menpaiTv.getText().toString().length());
            fromTv.setText("来自:" + data.getCity());
            pgTv.setText("" + data.getApple());
            zanTv.setText("" + data.getZan());
            shuTv.setText("" + data.getGuanzhu());
            UserCacheTableOper.save(data.getUid(), data.getUser_name(), data.getImage_url());
        }
        if (imgs != null) {
            // One ImageFragment per room, each given its image URL under "data"; the fragments are
            // appended to the shared list read by MyPagerAdapter.
            for (FamillyBgImag m : imgs) {
                ImageFragment testFragment = new ImageFragment();
                Bundle args = new Bundle();
                args.putString("data", m.getImage_url());
                testFragment.setArguments(args);
                fragments.add(testFragment);
            }
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mPager.setAdapter(myPagerAdapter);
            reflashCkLayout(0);
            // An empty image list still sets an empty adapter but requests no question, so the
            // question card stays empty.
            if (imgs.size() > 0) {
                get(0);
            }
        }
    }

    /**
     * Applies or undoes a like on screen before the server answers, changing the count by exactly
     * one each way.
     */
    private void zanOper(boolean is) {
        if (data != null) {
            if (is) {
                data.setIszan(1);
                data.setZan(data.getZan() + 1);
                zanimg.setImageResource(R.drawable.xnjt_z2);
            } else {
                data.setIszan(0);
                data.setZan(data.getZan() - 1);
                zanimg.setImageResource(R.drawable.xnjt_z);
            }
            zanTv.setText("" + data.getZan());
        } else {
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }

    /**
     * Only failure acts, undoing the like already applied; status 10000 leaves the optimistic
     * count as it is.
     */
    public void onEventMainThread(TarenFamilly20160926ZanWrapper wrapper) {
        if (wrapper.isError()) {
            zanOper(false);
        } else {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                zanOper(false);
            }
        }
    }

    /**
     * Sends the like for the host; click has already raised the count through zanOper(true).
     */
    private void zan() {
        // parameter is cleared first so fields left from the previous request are not posted
        // with these.
        parameter.clear();
        parameter.add(new RequestParameter("uid", "" + house_uid));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_DETAIL_ZAN), "outside", parameter, TarenFamilly20160926ZanWrapper.class, false, null);
    }

    /**
     * 视图的单击事件
     *
     * @param view
     */
    void click(View view) {

        // Each case acts on the tapped view's id; the ids match the layout of this screen.
        switch (view.getId()) {
            case R.id.jws_layout:
                // The housework page gets the host uid and the token in its query string; users
                // who are not logged in get a dialog that opens LoginActivity.
                if (isLogin()) {
                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://m.app.example/index.php?c=housework&m=userTask&uid=" + house_uid + "&user_token=" + getToken()});
                } else {
                    showDialog.show("登录不成功,请重新登录", new ShowDialog.OperOneOnClickListener() {
                        @Override
                        public void onclick(String txt) {
                            startActivity(new Intent(context, LoginActivity.class));
                        }
                    });
                }
                break;
            case R.id.guanzhuTv:
                // An already followed host is left unchanged; otherwise the label switches at once
                // and the follow result handler corrects it on failure.
                if (data == null) {
                    ToastUtils.show("数据异常,请重新进入该页");
                } else if (data.getIsguanzhu() == 1) {
                } else {
                    guanzhu();
                    guanOpser(true);
                }
                break;
            case R.id.zan_layout:
                // Liking is one-way here: once iszan is 1 a tap does nothing, so the count cannot
                // be raised twice.
                if (data == null) {
                    ToastUtils.show("数据异常,请重新进入该页");
                } else if (data.getIszan() == 1) {
                } else {
                    zanOper(true);
                    zan();
                }
                break;
            case R.id.head:
                Intent intent2 = new Intent(context, TarenDetailActivity.class);
                intent2.putExtra("data", house_uid);
                startActivity(intent2);
                break;
            case R.id.bmTv1:
                Intent intent = new Intent(context, TarenInfoWebActivity.class);
                intent.putExtra("data0", data.getUid());
                startActivity(intent);
                break;
            case R.id.bmTv2:

                if (data != null) {
                    // Relation types 1 and 2 chat at once; other relations pass the same house and
                    // gift checks as moreOper.
                    if (data.getRelation_type() == 1 || data.getRelation_type() == 2) {
                        RongIM.getInstance().startPrivateChat(this, house_uid, data.getUser_name());
                    } else {
                        if (getUserInfo().getHavehouse_new() == 1) {// 是有房用户
                            if (RelasionCacheOper.isSend(getUserInfo().getUid(), house_uid)) {
                                RongIM.getInstance().startPrivateChat(this, house_uid, data.getUser_name());
                            } else {
                                showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void leftOnclick(String txt) {
                                    }

                                    @Override
                                    public void rightOnclick(String txt) {
                                        SendGiftHelp.sendGift(context, house_uid, data.getUser_name(), 2, 1);
                                    }
                                });
                            }
                        } else {
                            showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String txt) {
                                }

                                @Override
                                public void rightOnclick(String txt) {
                                    startActivity(new Intent(context, HousingMallActivity.class));
                                }
                            });
                        }
                    }
                } else {
                    ToastUtils.show("数据异常,请重新进入该页");
                }
                break;
            case R.id.bmTv3:
                PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{data.getUid()});
                break;
            case R.id.bmTv4:
                // A wish can be made only when IsXuyuanOper has no record for this viewer and
                // host; otherwise a dialog says it was already done today.
                if (!IsXuyuanOper.isSend(getUserInfo().getUid(), house_uid)) {
                    PublicStartActivityOper.startActivity(context, DuitaXuyuanActivityV2.class, new String[]{data.getUid()});
                } else {
                    showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                }
                break;
            case R.id.bmTv5:
                Intent intent5 = new Intent(context, FamilyRequestActivity.class);
                intent5.putExtra("data", house_uid);
                startActivity(intent5);
                break;
            case R.id.gg_layout:
                // Opens the link of the first event ad, the same entry whose title guanggao shows.
                if (advert_hd != null && advert_hd.size() != 0) {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, new String[]{advert_hd.get(0).getLink_url()});
                }
                break;
            case R.id.ywsimg:
                PublicStartActivityOper.startActivity(context, TaWishActivity_v1.class, new String[]{house_uid});

                break;
            case R.id.jd_layout:
                // On the first room the tap stops the title animation and opens the question panel
                // in place; on other rooms it opens the detail for types 2 to 5, while type 1 does
                // nothing.
                if (ck == 0) {
                    jdImagAnim(false);
                    setWenti();

                } else {
                    switch (type) {
                        case 2:
                            Intent intent3 = new Intent(context, JiawushiActivity.class);
                            intent3.putExtra("data", question.getAbout_id());
                            startActivity(intent3);
                            break;
                        case 3:
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "纠结派"});
                            break;
                        case 4:
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "促销"});
                            break;
                        case 5:
                            PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{question.getLink_url(), "游戏"});
                            break;
                    }

                }
                break;
            case R.id.wenti_cancel:
                // Closes the panel but keeps the title strip, so the question can be opened again.
                setQuestNull2();
                break;
        }

    }

    /**
     * Shows a progress dialog and posts the host as visitor_uid; the dialog is dismissed in the
     * TarenFamillyGauanzhuWrapper handler.
     */
    private void guanzhu() {
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", "" + house_uid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter, TarenFamillyGauanzhuWrapper.class, null);
    }

    /**
     * The dialog is closed first, then the result is applied only when its uid matches the shown
     * host; error or a status other than 10000 resets the label to not followed.
     */
    public void onEventMainThread(TarenFamillyGauanzhuWrapper wrapper) {
        Logger.log(getClass().getName(), wrapper.getUid());
        dismissProgressDialog();
        if (data.getUid().equals(wrapper.getUid())) {
            if (wrapper.isError()) {
                guanOpser(false);
            } else {
                if (wrapper.getStatus() != 10000) {
                    guanOpser(false);
                } else {
                    guanOpser(true);
                }
            }
        }
    }

    /**
     * Keeps data's follow flag and the label in step; with no data it shows a toast instead.
     */
    private void guanOpser(boolean is) {
        if (data != null) {
            if (is) {
                data.setIsguanzhu(1);
                guanzhuTv.setText("已关注");
            } else {
                data.setIsguanzhu(0);
                guanzhuTv.setText("+关注");
            }
        } else {
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }


    /**
     * Success and server-side failure show centred toasts; error results are silent.
     */
    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper wrapper) {
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                ToastUtils.CenterToast("留言成功", 1, 2);
            }
        }
    }

    /**
     * Empty: data loads only through initData and get.
     */
    @Override
    public void refresh() {

    }

    /**
     * Serves the shared fragments list, so the list must be filled before this adapter is set, as
     * setValue does.
     */
    protected class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * Empty: a new network load is started only by initData and by get.
     */
    @Override
    public void refreshByNet() {

    }
}
