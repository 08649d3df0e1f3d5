/*
 * Shows another user's profile, chosen by the uid in the "data" intent extra, and lets the
 * logged-in user like, follow, message, send gifts to and chat with that user, or open related
 * screens. Control starts in initData, which posts a user-detail request. Its reply reaches the
 * UserDetailWrapper overload, which stores the UserDetail in data, renders it through setValue,
 * and only then posts the gift, message-list and feed requests. Each of those replies arrives on
 * its own onEventMainThread overload. Every request builder reuses the inherited parameter list
 * and clears it first. Like and follow change data and the views before the server answers, and a
 * failed follow is rolled back from gzBefore.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.WebDetailActivityLds;
import com.ly.net.RequestParameter;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.DCListview;
import com.ly.view.ListButton;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.SaikeToutiaoActivity;
import com.xj.activity.new_dongtai.TaXianjihaoInfoActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.skx.SaikexiuActivity;
import com.xj.activity.skx.SaikexiuDetailActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.LiuyanActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.TarengiftActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.adapter.LiuyanDcAdapter;
import com.xj.adapter.TarenInfoDongtaiAdapter;
import com.xj.dbcache.IsLiuyanGiftOper;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.GiftTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.model.LiuyanInfo;
import com.xj.model.MyGift2;
import com.xj.model.RibaoInfo;
import com.xj.model.UserDetail;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanListInTarenInfoWrapper;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;
import com.xj.wrapper.MyGiftWrapper2;
import com.xj.wrapper.TarenDongtaiWrapper;
import com.xj.wrapper.TarenInfoGuanzhuWrapper;
import com.xj.wrapper.TarenInfoZanWrapper;
import com.xj.wrapper.UserDetailWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人信息
 */
public class TaRenInfoNewActivity extends BaseAppCompatActivityLy {


    /**
     * The two list views: dt_dclistview shows up to three feed entries from dataList_dt, and
     * dclistview shows the first page of messages from dataList_liuyan. initView calls both
     * directly, so they must be set before it runs.
     */
    DCListview dt_dclistview;
    DCListview dclistview;
    TextView info;
    TextView nametv;
    TextView menpaitv;
    ImageView head;
    ListButton listbtSkxy;

    /**
     * xihuanTv shows the like count, liwuNum and liuyan_num show the received gift and message
     * totals, guanzTv shows the follow state, and liuyanTv opens the message editor through
     * myOnClick.
     */
    TextView xihuanTv;
    TextView liwuNum;
    TextView liuyan_num;
    TextView guanzTv;
    TextView liuyanTv;

    /**
     * ig is the like icon, switched between the pressed and normal drawables. The four numbered
     * image, name and count triples are fixed slots for the first four entries of the gift reply.
     */
    ImageView ig;
    ImageView img1, img2, img3, img4;
    TextView name1, name2, name3, name4;
    TextView num1, num2, num3, num4;


    ImageView bgImg;
    CollapsingToolbarLayout collapsing_toolbar_layout;
    Toolbar toolbar;

    /**
     * Visible only when the loaded profile's monv flag equals 1.
     */
    View monv;

    /**
     * Latest gift entries from the MyGiftWrapper2 reply, read only while the slots are filled.
     */
    private List<MyGift2> dataGif;
    /**
     * Profile from the detail request. It stays null until the first successful reply, and
     * setValue draws nothing while it is null.
     */
    private UserDetail data;
    /**
     * Follow state saved just before an optimistic follow, so a failed or rejected reply can put
     * it back.
     */
    private int gzBefore;

    /**
     * Id of the profile owner, replaced in initView by the intent extra and sent as uid, lz_uid or
     * visitor_uid in the requests about this user.
     */
    private String uid = "";
    /**
     * A single reply editor shared by message replies, the empty-list message button and the
     * liuyanTv button.
     */
    private ReplyView replyView;

    @Override
    public void initView() {
        // Binding runs before any view field is used below.
        ButterKnife.bind(this);
        // Registering is what lets the onEventMainThread overloads receive request replies on the
        // main thread. onDestroy undoes it.
        EventBus.getDefault().register(this);
        uid = getIntent().getStringExtra("data");
        replyView = new ReplyView(context);
        listbtSkxy.setInfoTextColor(getResources().getColor(R.color.main_color));


        // The title is empty and both its collapsed and expanded colours are transparent, so no
        // title text shows in either state. The navigation arrow closes the screen through
        // doFinish.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ax_back);
            collapsing_toolbar_layout.setTitle("");
            collapsing_toolbar_layout.setCollapsedTitleTextColor(getResources().getColor(R.color.transparent));
            collapsing_toolbar_layout.setExpandedTitleColor(getResources().getColor(R.color.transparent));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doFinish();
                }
            });
        }

        // Avatar options: nothing is cached in memory or on disk, and the loading, empty-URI and
        // failure states all show the same placeholder. The image is scaled exactly and drawn with
        // 35 dp rounded corners and no margin, in RGB_565, which uses half the memory per pixel of
        // ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .cacheOnDisk(false)
                .cacheInMemory(false)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils
                        .dipToPixels(35), 0))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // Each adapter wraps the list object that its reply handler later clears and refills, so
        // notifyDataSetChanged is enough to redraw it.
        adapter_liuyan = new LiuyanDcAdapter(dclistview, dataList_liuyan);
        dclistview.setAdapter(adapter_liuyan);
        adapter_dongtai = new TarenInfoDongtaiAdapter(dclistview, dataList_dt);
        dt_dclistview.setAdapter(adapter_dongtai);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep a reference to
        // a destroyed activity and keep delivering to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles the like. It posts the request, then flips the local flag and count at once, without
     * waiting for the reply. Example: with user_zan 5 and user_isZan 0, the icon turns pressed,
     * user_isZan becomes 1 and xihuanTv shows 6; a second tap brings them back to 0 and 5. data
     * must already be loaded.
     */
    void zan() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TAREN_INFO_ZAN),
                "saveZambia", parameter, TarenInfoZanWrapper.class, false,
                null);
        if (data.getUser_isZan() == 1) {
            ig.setImageResource(R.drawable.trinfo_z_n);
            data.setUser_isZan(0);
            data.setUser_zan(data.getUser_zan() - 1);
        } else {
            data.setUser_isZan(1);
            ig.setImageResource(R.drawable.trinfo_z_p);
            data.setUser_zan(data.getUser_zan() + 1);
        }
        xihuanTv.setText("" + data.getUser_zan());
    }

    @Override
    public void event() {

        // Routes a tap on a feed entry by its jump type. The position is the row index in
        // dataList_dt, which holds at most three entries.
        dt_dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RibaoInfo ri = dataList_dt.get(position);
                switch (ri.getJump_type()) {
                    case 1:
                        // A related id that is empty or the literal "0" means there is no single
                        // post to open, so the general headline list opens instead. Otherwise the
                        // detail screen gets the id, the author and the row position, with request
                        // code 1.
                        if (!TextUtils.isEmpty(ri.getGuanlian_id()) && !ri.getGuanlian_id().equals("0")) {
                            Intent intent = new Intent(context, DongtaiDetailActivity.class);
                            intent.putExtra("data", ri.getGuanlian_id());
                            intent.putExtra("uid", ri.getUid());
                            intent.putExtra("position", position);
                            startActivityForResult(intent, 1);
                        } else {
                            Intent intent = new Intent(context, SaikeToutiaoActivity.class);
                            startActivity(intent);
                        }
                        break;

                    case 2:
                        // Same rule for the show entries: a usable related id opens that show's
                        // detail, and anything else opens the show list.
                        if (!TextUtils.isEmpty(ri.getGuanlian_id()) && !ri.getGuanlian_id().equals("0")) {
                            Intent intent = new Intent(context, SaikexiuDetailActivity.class);
                            intent.putExtra("data", ri.getGuanlian_id());
                            intent.putExtra("position", position);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, SaikexiuActivity.class);
                            startActivity(intent);
                        }
                        break;
                    default:
                        // Any other jump type opens the web profile of the entry's author.
                        PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{ri.getUid()});
                        break;
                }
            }
        });

        adapter_liuyan.setCallBack(new LiuyanDcAdapter.CallBack() {
            @Override
            public void replyViewOnclick(final LiuyanInfo datainf, View v) {
                // The editor title stays empty unless the message carries a floor label, which is
                // then prefixed with the reply word.
                String replyTitle = "";

                if (!TextUtils.isEmpty(datainf.getFloor())) {
                    replyTitle = "回复" + datainf.getFloor();
                }

                replyView.show(replyTitle, new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String replyTxt) {
                        // A reply to an existing message sends both the thread owner as lz_uid and
                        // the message id as m_id. The answer is handled by the
                        // LiuyanReplyInTarenInfoWrapper overload.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", replyTxt));
                        parameter.add(new RequestParameter("lz_uid", datainf.getLz_uid()));
                        parameter.add(new RequestParameter("m_id", datainf.getM_id()));

                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage", parameter, LiuyanReplyInTarenInfoWrapper.class, false, null);

                    }
                });
            }

            /**
             * 获取用户信息
             * @param liuyanInfo
             */
            @Override
            public void headOnclick(final LiuyanInfo liuyanInfo,View v) {
                //检测是否给对方送过礼物传情，如果送过，则直接查看用户资料，如果没送过，则提示送礼物传情。
                if( getUserInfo().getUid().equals(liuyanInfo.getReply_uid())||IsLiuyanGiftOper.isSend(getUserInfo().getUid(),liuyanInfo.getReply_uid())){
                    // The profile also opens directly when the replier is the current user. When
                    // no gift is recorded, the dialog's right button starts the gift flow for the
                    // replier with arguments 7 and 3, and the left button does nothing.
                    PublicStartActivityOper.startActivity(context,TarenInfoWebActivity.class,new String[]{liuyanInfo.getReply_uid()});
                }else{
                    showDialog.show("查看匿名用户资料需要礼物传情哦！", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String msg) {
                            SendGiftHelp.sendGift(context,liuyanInfo.getReply_uid(), 7, 3);
                        }

                        @Override
                        public void leftOnclick(String msg) {

                        }
                    });
                }


            }
        });


        dclistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Any row, whatever its position, opens the full message list for the thread owner
                // of the first loaded message. An empty list ignores the tap.
                if (dataList_liuyan == null || dataList_liuyan.size() == 0) {
                    return;
                } else {
                    Intent intent = new Intent(context, LiuyanActivity.class);
                    intent.putExtra("data", dataList_liuyan.get(0).getLz_uid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Starts the whole load chain: only the detail request is sent here, and the other three
        // follow from its success handler.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), "getUserBase",
                parameter, UserDetailWrapper.class, false, getClass().getName());
    }

    /**
     * Handles the profile reply.
     */
    public void onEventMainThread(UserDetailWrapper event) {
        if (event.isError()) {
            // On a network error, setValue re-renders whatever profile is already held, which does
            // nothing before the first success.
            setValue();
        } else {
            Logger.errord("onEventMainThread" + event.getStatus());
            // 10000 is the success status checked by every handler in this class. Any other status
            // shows the server's description as a toast.
            if (event.getStatus() == 10000) {
                data = event.getData();
                // The content view is shown and the title layout hidden before the three secondary
                // requests go out. Each of them reuses the shared parameter list in turn.
                setValue();
                ShowContentView();
                setTitle_layoutVisbility(false);
                getGift();
                getLiuyan();
                getTrDt();
            } else {
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            }
        }

    }


    public void onEventMainThread(GiftTypeRefresh event) {
        // Reloads the gift panel each time a GiftTypeRefresh is posted on the bus.
        getGift();
    }

    public void onEventMainThread(TarenInfoGuanzhuWrapper event) {
        // Closes the progress dialog opened by guanzhu, whatever the outcome.
        dismissProgressDialog();
        if (event.isError()) {
            // Rollback: a failed request restores the state saved in gzBefore and redraws the
            // label. Example: with is_gz 0, the tap showed the followed label at once; an error
            // sets is_gz back to 0 and the label returns to the follow prompt.
            data.setIs_gz(gzBefore);
            setValue();
        } else {
            Logger.errord("onEventMainThread" + event.getStatus());
            if (event.getStatus() == 10000) {
                dismissProgressDialog();
                ToastUtils.CenterToast("关注成功", 1, 2);

                SetLoadingLayoutVisibility(true);
                // On success the stored state becomes 1, or 3 if it was 2. setValue prints the
                // followed label only for 1.
                if (data.getIs_gz() != 2) {
                    data.setIs_gz(1);
                } else {
                    data.setIs_gz(3);
                }
            } else {
                // A rejected request is rolled back the same way as a network error, and the
                // server's description is shown as well.
                data.setIs_gz(gzBefore);
                setValue();
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            }
        }
    }

    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper event) {
        if (!event.isError()) {
            if (event.getStatus() == 10000) {
                ToastUtils.CenterToast("留言成功", 1, 2);
                // The new message is added at the end of the loaded page, and the empty
                // placeholder is shown or hidden again to match the list size.
                dataList_liuyan.add(event.getList());
                adapter_liuyan.notifyDataSetChanged();
                if (dataList_liuyan == null || dataList_liuyan.size() == 0) {
                    findViewById(R.id.liuyan_emp_layout).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.liuyan_emp_layout).setVisibility(View.GONE);
                }
            } else {
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            }
        }
    }

    public void onEventMainThread(MyGiftWrapper2 event) {
        if (event.isError()) {
            setValue();
        } else {
            Logger.errord("onEventMainThread" + event.getStatus());
            if (event.getStatus() == 10000) {
                dataGif = event.getList();
                // The header shows the server's total, which can be larger than the four gifts
                // drawn in the slots.
                liwuNum.setText("收到的礼物(" + event.getAll_num() + ")");
                // A total of zero hides the slot row and shows the empty-state layout with its
                // send-gift button.
                if (event.getAll_num() == 0) {
                    findViewById(R.id.gift_layout).setVisibility(View.GONE);
                    findViewById(R.id.git_emp_layout).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.gift_layout).setVisibility(View.VISIBLE);
                    findViewById(R.id.git_emp_layout).setVisibility(View.GONE);
                    if (dataGif != null) {
                        // Indexes 0 to 3 fill the matching slot. getGift asks for pagesize 4, and
                        // any further entries fall through the switch without effect.
                        for (int i = 0; i < dataGif.size(); i++) {
                            MyGift2 tmp = dataGif.get(i);
                            switch (i) {
                                case 0:
                                    imageLoader.displayImage(tmp.getPre_img(), img1, options_nocache);
                                    name1.setText(tmp.getPre_name());
                                    num1.setText(tmp.getNum() + "个");
                                    break;

                                case 1:
                                    imageLoader.displayImage(tmp.getPre_img(), img2, options_nocache);
                                    name2.setText(tmp.getPre_name());
                                    num2.setText(tmp.getNum() + "个");
                                    break;

                                case 2:
                                    imageLoader.displayImage(tmp.getPre_img(), img3, options_nocache);
                                    name3.setText(tmp.getPre_name());
                                    num3.setText(tmp.getNum() + "个");
                                    break;
                                case 3:
                                    imageLoader.displayImage(tmp.getPre_img(), img4, options_nocache);
                                    name4.setText(tmp.getPre_name());
                                    num4.setText(tmp.getNum() + "个");
                                    break;
                            }
                        }
                    }
                }
            } else {
                ToastUtils.CenterToast(event.getDesc(), 1, 1);
            }
        }

    }

    /**
     * Opens this user's full received-gift list with request code 1.
     */
    void clic() {
        Intent intent = new Intent();
        intent.setClass(context, TarengiftActivity.class);
        intent.putExtra("data", uid);
        startActivityForResult(intent, 1);

    }

    /**
     * Opens the full message list for this user.
     */
    void moreliuyan() {
        Intent intent = new Intent();
        intent.setClass(context, LiuyanActivity.class);
        intent.putExtra("data", uid);
        startActivity(intent);

    }


    /**
     * Handles the buttons inside the empty-state layouts for gifts and messages.
     */
    void emptyClick(View view) {
        switch (view.getId()) {
            case R.id.empty_git_btn:
                // Gift flow with arguments 5 and 0, the same as the sl_layout button.
                SendGiftHelp.sendGift(context, uid, 5, 0);
                break;

            case R.id.empty_liuyan_btn:

                // Starts a new top-level message. Unlike the reply path, it sends no m_id, only
                // the profile owner as lz_uid. data must be loaded, because both the title and the
                // request read it.
                replyView.show("留言" + data.getUser_name(), new ReplyView.ReplyBack() {
                    @Override
                    public void okClick(String replyTxt) {
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token", getToken()));
                        parameter.add(new RequestParameter("content", replyTxt));
                        parameter.add(new RequestParameter("lz_uid", data.getUid()));

                        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage", parameter, LiuyanReplyInTarenInfoWrapper.class, false, null);
                    }
                });
                break;
        }
    }

    /**
     * Opens the full feed for this user.
     */
    void moreDt() {
        Intent intent = new Intent();
        intent.setClass(context, TADtActivity.class);
        intent.putExtra("data", uid);
        startActivity(intent);
    }


    private LiuyanDcAdapter adapter_liuyan;
    /**
     * Shared with the adapter created in initView. Handlers change the contents in place and never
     * swap the list object, so the adapter keeps the same reference.
     */
    private List<LiuyanInfo> dataList_liuyan = new ArrayList<LiuyanInfo>();

    private TarenInfoDongtaiAdapter adapter_dongtai;
    private List<RibaoInfo> dataList_dt = new ArrayList<RibaoInfo>();

    public void onEventMainThread(LiuyanListInTarenInfoWrapper event) {
        if (!event.isError()) {
            Logger.errord("onEventMainThread" + event.getStatus());
            if (event.getStatus() == 10000) {
                // Each reply replaces the previous contents instead of adding to them, so refresh
                // does not duplicate rows.
                dataList_liuyan.clear();
                List<LiuyanInfo> tmp = event.getList();
                if (tmp != null) {
                    dataList_liuyan.addAll(tmp);
                }
                // The header shows the server's total, not the number of rows on the loaded page.
                liuyan_num.setText("收到的留言(" + event.getAll_num() + ")");
                adapter_liuyan.notifyDataSetChanged();
                if (dataList_liuyan == null || dataList_liuyan.size() == 0) {
                    findViewById(R.id.liuyan_emp_layout).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.liuyan_emp_layout).setVisibility(View.GONE);
                }
            }
        }
    }



    public void onEventMainThread(TarenDongtaiWrapper event) {
        if (!event.isError()) {
            if (event.getStatus() == 10000) {
                dataList_dt.clear();
                List<RibaoInfo> tmp = event.getList();
                if (tmp != null) {
                    // The reply is cut to three entries even though pagesize 3 was requested.
                    // subList returns a view of tmp, and addAll copies its elements into
                    // dataList_dt.
                    if (tmp.size() > 3) {
                        tmp = tmp.subList(0, 3);
                    }
                    dataList_dt.addAll(tmp);
                }
                adapter_dongtai.notifyDataSetChanged();
                // dt_info is the empty-feed notice, visible only when no entry was loaded.
                if (dataList_dt == null || dataList_dt.size() == 0) {
                    findViewById(R.id.dt_info).setVisibility(View.VISIBLE);
                } else {
                    findViewById(R.id.dt_info).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Asks for the first page of messages in this user's thread.
     */
    private void getLiuyan() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        parameter.add(new RequestParameter("lz_uid", uid + ""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_LIST), "getMessageList", parameter, LiuyanListInTarenInfoWrapper.class, false, getClass().getName());
    }

    /**
     * Asks for the first three feed entries of this user, with ctype 2.
     */
    private void getTrDt() {
        parameter.clear();
        parameter.add(new RequestParameter("ctype", "2"));
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        parameter.add(new RequestParameter("uid", uid + ""));
        parameter.add(new RequestParameter("pagesize", "3"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_RIBAO), "getMyFamilyDailyList", parameter, TarenDongtaiWrapper.class, false, getClass().getName());
    }

    /**
     * Asks for the first page of received gifts, four per page to match the four slots.
     */
    private void getGift() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        parameter.add(new RequestParameter("uid", uid + ""));
        parameter.add(new RequestParameter("pagesize", "4"));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MY_GIF_NEW), "myPresentList", parameter, MyGiftWrapper2.class, false, getClass().getName());
    }

    /**
     * Shows a progress dialog and posts the follow request with this user as visitor_uid. The
     * TarenInfoGuanzhuWrapper overload closes the dialog and settles the state.
     */
    private void guanzhu() {
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", uid + ""));

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter, TarenInfoGuanzhuWrapper.class, false, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tarennew_md;
    }

    @Override
    public void setValue() {

        if (data != null) {
            // Only is_gz 1 counts as followed. 0, 2, 3 or any other value shows the follow prompt.
            if (data.getIs_gz() == 1) {
                guanzTv.setText("已关注");
            } else {
                guanzTv.setText("+关注");
            }
            if(data.getMonv()==1){
                monv.setVisibility(View.VISIBLE);
            }else{
                monv.setVisibility(View.GONE);
            }
            // The credit value is shown as text on the credit list button.
            listbtSkxy.setInfo(""+data.getUser_credit());
            nametv.setText("昵称:" + data.getUser_name());
            menpaitv.setText("门牌号:" + data.getMember_id());
            imageLoader.displayImage(data.getImage_url(), head, options);
            // Gender 1 is labelled male and any other value female. This text replaces the plain
            // nickname set just above.
            if(data.getGender()==1){
                nametv.setText("昵称:" + data.getUser_name()+"(男)");
            }else{
                nametv.setText("昵称:" + data.getUser_name()+"(女)");
            }
            xihuanTv.setText(data.getUser_zan() + "");

            // The icon follows the stored like flag, so the state set by zan survives a re-render.
            if (data.getUser_isZan() == 1) {
                ig.setImageResource(R.drawable.trinfo_z_p);
            } else {
                ig.setImageResource(R.drawable.trinfo_z_n);
            }

            info.setText(data.getUser_status());

            // Every render saves the id, name and avatar to the local user cache, keyed by uid.
            UserCacheTableOper.save(uid, data.getUser_name(), data.getImage_url());
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {
        // A refresh repeats the full chain, starting from the detail request.
        initData();
    }

    @Override
    public void myOnClick(View v) {
        // Without a login, every click opens the login screen and nothing else happens.
        if (!isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
        } else {
            switch (v.getId()) {
                case R.id.head:
                    // Opens the picture browser on a one-item list holding the avatar URL,
                    // starting at index 0.
                    ArrayList<String> tmp=new ArrayList<String>();
                    tmp.add(data.getImage_url());
                    Intent intent=new Intent(context,PictureBrowserActivity.class);
                    intent.putExtra("data", tmp);
                    intent.putExtra("position",0);
                    startActivity(intent);
                    break;

                case R.id.guanzTv:
                    // Taps while already followed, or before the profile loads, only show a
                    // dialog. Otherwise the prior state is saved, the request is sent, and the
                    // label switches to followed before the reply comes back.
                    if (data != null && data.getIs_gz() != 1) {
                        gzBefore = data.getIs_gz();
                        guanzhu();
                        data.setIs_gz(1);
                        setValue();
                    } else {
                        showDialog.show("已关注过");
                    }
                    break;
                case R.id.zjjt_layout:
                    // Opens the family request screen for this user with request code 2.
                    intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", uid);
                    startActivityForResult(intent, 2);
                    break;
                case R.id.sl_layout:
                    SendGiftHelp.sendGift(context, uid, 5, 0);
                    break;
                case R.id.xy_layout:
                    // The wish screen opens only if no wish to this user is recorded locally for
                    // the current user. Otherwise a dialog says a wish was already made.
                    if (!IsXuyuanOper.isSend(getUserInfo().getUid(), uid)) {
                        Intent intent2 = new Intent(getApplicationContext(), XuyuanActivity.class);
                        intent2.putExtra("data", data.getUid());
                        startActivity(intent2);
                    } else {
                        showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                    }
                    break;

                case R.id.fqqh_layout:
                    // Relation types 1 and 2 may open a private chat at once. Any other relation
                    // needs havehouse_new equal to 1 and a locally recorded gift. A missing gift
                    // leads to the gift flow with arguments 2 and 1, and a missing house leads to
                    // the housing mall.
                    if (data.getRelation_type() == 1 || data.getRelation_type() == 2) {
                        RongIM.getInstance().startPrivateChat(TaRenInfoNewActivity.this, uid, data.getUser_name());
                    } else {
                        if (getUserInfo().getHavehouse_new() == 1) {
                            if (RelasionCacheOper.isSend(getUserInfo().getUid(), uid)) {
                                RongIM.getInstance().startPrivateChat(TaRenInfoNewActivity.this, uid, data.getUser_name());
                            } else {
                                showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String msg) {
                                        SendGiftHelp.sendGift(context, uid,data.getUser_name(), 2, 1);
                                    }

                                    @Override
                                    public void leftOnclick(String msg) {

                                    }
                                });
                            }
                        } else {
                            showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String msg) {
                                    Intent intent2 = new Intent(context, HousingMallActivity.class);
                                    startActivity(intent2);

                                }

                                @Override
                                public void leftOnclick(String msg) {

                                }
                            });
                        }
                    }
                    break;

                case R.id.listbt_xnjt:
                    // This button and the next open the same web page. The page URL carries the
                    // current token and this uid as query values, and the title is empty.
                    intent = new Intent(context, WebDetailActivityLds.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", "https://app.example/index.php?c=member&m=intoH5&user_token=" + getToken() + "&other_uid=" + uid);
                    startActivity(intent);
                    break;
                case R.id.listbt_dsgy:
                    intent = new Intent(context, WebDetailActivityLds.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", "https://app.example/index.php?c=member&m=intoH5&user_token=" + getToken() + "&other_uid=" + uid);
                    startActivity(intent);
                    break;
                case R.id.listbt_xcskx:
                    // The album opens only once a gift to this user is recorded. Otherwise the
                    // dialog offers the gift flow with arguments 6 and 2.
                    if (IsSkxGiftOper.isSend(getUserInfo().getUid(), uid)) {
                        Intent intent2 = new Intent(context, SaikexiuXiangceActivity.class);
                        intent2.putExtra("data", data.getUid());
                        startActivity(intent2);
                    } else {
                        showDialog.show("首次查看对方相册需要礼物，是否前去送礼？", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String msg) {
                                SendGiftHelp.sendGift(context, data.getUid(), 6, 2);
                            }

                            @Override
                            public void leftOnclick(String msg) {

                            }
                        });
                    }
                    break;
                case R.id.listbt_xyc:
                    // The wish list, the info screen, the feed and the headline screens all
                    // receive this uid as text under the "data" key.
                    intent = new Intent(context, TarenwishActivity.class);
                    intent.putExtra("data", uid + "");
                    startActivityForResult(intent, 1);

                    break;
                case R.id.listbt_sjxx:
                    intent = new Intent(context, TarenInfoSelectActivity.class);
                    intent.putExtra("data", uid + "");
                    startActivity(intent);
                    break;
                case R.id.listbt_zxdt:
                    Intent transferIntent = new Intent(getApplicationContext(), TADtActivity.class);
                    transferIntent.putExtra("data", uid + "");
                    startActivity(transferIntent);
                    break;
                case R.id.listbt_tdtt:
                    Intent yyyIntent = new Intent(context, TaXianjihaoInfoActivity.class);
                    yyyIntent.putExtra("data", uid + "");
                    startActivityForResult(yyyIntent, 1);
                    break;

                case R.id.listbt_skxy:
                    // The credit detail screen gets the social and finance scores as strings under
                    // data1 and data2, with request code 1.
                    intent = new Intent(context, SKxinyongActivity.class);
                    intent.putExtra("data1", "" + data.getUser_social());
                    intent.putExtra("data2", "" + data.getUser_finance());
                    startActivityForResult(intent, 1);
                    break;

                case R.id.liuyanTv:
                    // Same new-message flow as the empty-state message button: no m_id, with the
                    // profile owner as lz_uid.
                    replyView.show("留言" + data.getUser_name(), new ReplyView.ReplyBack() {
                        @Override
                        public void okClick(String replyTxt) {
                            parameter.clear();
                            parameter.add(new RequestParameter("user_token", getToken()));
                            parameter.add(new RequestParameter("content", replyTxt));
                            parameter.add(new RequestParameter("lz_uid", data.getUid()));
                            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY), "addMessage", parameter, LiuyanReplyInTarenInfoWrapper.class, false, null);
                        }
                    });
                    break;
            }
        }
    }

}
