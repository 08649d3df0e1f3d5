/*
 * Shows another user's virtual-family page, picked by the uid in the fragment arguments, and lets
 * the viewer follow, like, leave a message or jump to related screens. initView registers with
 * EventBus, binds views and builds the image options and the top-right menu. initData then posts
 * the page request, and the TarenXuniFamillyWrapper_v3 subscriber stores the returned UserDetail
 * in data and calls setValue to fill the views. Follow and like change data and the views at once,
 * then send a request whose event handler reverts the change on failure. Messages go through
 * ReplyView and a confirm dialog, with an optional image uploaded first. Every request reuses the
 * inherited parameter list, clearing it before filling it.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ly.appmanager.AppManager;
import com.ly.base.BaseFragmentLy;
import com.ly.base.PublicInterfaceInstance;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.TopRightPopupData;
import com.xj.model.UserDetail;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.TarenFamilly20160926ZanWrapper;
import com.xj.wrapper.TarenFamillyGauanzhuWrapper;
import com.xj.wrapper.TarenXuniFamillyWrapper_v3;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TaXuniFamillyv3 extends BaseFragmentLy {
    /**
     * Profile of the viewed user. It stays null until the page request succeeds, and the follow,
     * like, chat and several menu actions read it.
     */
    private UserDetail data;
    @BindView(R.id.ruzhuTv)
    TextView ruzhuTv;
    @BindView(R.id.usernemeTv)
    TextView usernemeTv;
    @BindView(R.id.menpaiTv)
    TextView menpaiTv;

    /**
     * Popup for the right title image; toplist holds its entries, and an entry's index is the
     * position its click callback receives.
     */
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private List<TopRightPopupData> toplist = new ArrayList<TopRightPopupData>();

    /**
     * Id of the viewed user, read from the "data0" argument. It is sent as house_uid, visitor_uid
     * or uid, and the page handler uses it to drop results for other users.
     */
    private String uid = "";
    private String name = "";


    // 留言
    private ReplyView replyViewimg;
    /**
     * Number of wish trees the viewer must send to leave a message. initView replaces this
     * default, and the same value appears in the confirm dialog and is sent as num.
     */
    private int treeNum = 2;
    PhotoDialog photoDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxunifamilly_v3;
    }

    @Override
    public void initView() {
        // Registers this fragment so the onEventMainThread overloads below receive events of their
        // parameter types.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        uid = getArguments().getString("data0");
        setTitleText("虚拟家庭");
        initXlistviewLayout(false);
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        // Round avatar options: disk-cached, a placeholder avatar for loading, empty and failed
        // loads, corners rounded by 35 dp converted to pixels with no margin, and RGB_565 so each
        // pixel takes two bytes.
        options_cir = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35.0F), 0))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        houseShowDialog = new HouseShowDialog(context);
        // Fills the menu list and makes the right title image open the popup.
        topmd();
        wd = PhoneUtils.getWindowsWidth(activity);
        hd = PhoneUtils.getWindowsHeight(activity);
        options_nocache = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        options1 = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        // nextInt(3) yields 0, 1 or 2, so treeNum ends up 1, 2 or 3; for example 0 gives one tree.
        treeNum = new Random().nextInt(3) + 1;

    }

    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.hs_hs)
    ImageView hs_hs;
    @BindView(R.id.zjtjTv)
    TextView zjtjTv;
    @BindView(R.id.gzfTv)
    TextView gzfTv;
    @BindView(R.id.guanzhuTv)
    TextView guanzhuTv;
    @BindView(R.id.zanimg)
    ImageView zanimg;
    @BindView(R.id.zanTv)
    TextView zanTv;

    @BindView(R.id.zhiboBt)
    TextView zhiboBt;//直播
    @BindView(R.id.monv)
    View monv;

    /**
     * One handler for all eight bound click targets, switched on the view id.
     */
    @OnClick({R.id.zjtjTv, R.id.zhiboBt, R.id.ruzhuTv, R.id.cm_layout, R.id.gzfTv_layout, R.id.zan_layout, R.id.guanzhuTv, R.id.head})
    void click(View view) {
        switch (view.getId()) {
            case R.id.ruzhuTv:
                Intent i = new Intent(context, RuzhuRequestActivity.class);
                i.putExtra("data", data.getUid());
                // Request code 2 marks the result of the move-in request screen; the menu's 入住TA家
                // item uses the same code.
                startActivityForResult(i, 2);
                break;
            case R.id.head:
                Intent h = new Intent(context, TarenDetailActivity.class);
                h.putExtra("data", uid);
                startActivity(h);
                break;
            case R.id.guanzhuTv:
                // Follows only when not yet followed. guanOpser(true) flips the label at once, and
                // the TarenFamillyGauanzhuWrapper handler sets it back if the request fails.
                if (data.getIsguanzhu() != 1) {
                    guanzhu();
                    guanOpser(true);
                }
                break;
            case R.id.zjtjTv:
                Intent i011 = new Intent(context, FamilyRequestActivity.class);
                i011.putExtra("data", uid);
                startActivity(i011);
                break;
            case R.id.gzfTv_layout:
                // Opens TaFamillyWai_v3 with the uid and "0" as its string arguments.
                PublicStartActivityOper.startActivity(context, TaFamillyWai_v3.class, new String[]{uid, "0"});
                break;
            case R.id.cm_layout:
                liuyan();
                break;
            case R.id.zan_layout:
                // Same optimistic pattern as follow: a like is counted locally before zan() sends
                // it, and the TarenFamilly20160926ZanWrapper handler undoes it on failure.
                if (data.getIszan() != 1) {
                    zanOper(true);
                    zan();
                }
                break;
            case R.id.zhiboBt:
                PublicStartActivityOper.startChat(context, data.getRelation_type(), true, data.getUid(), data.getUser_name());

                break;
        }
    }

    /**
     * When the user submits text and an optional image path, a confirm dialog states the treeNum
     * cost, and only its right button sends. Without an image the text goes straight to sendliuyan
     * with an empty img_arr. With one, upImg uploads it first and then calls sendliuyan.
     */
    private void liuyan() {


        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String text) {

            }

            @Override
            public void okClick(final String msg, final String imgStr) {
                showDialog.show("温馨提示", "先逛逛再说",
                        "立即送出",
                        "给该密友留言，需要先送出" + treeNum + "棵愿望树传情下哦~~", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(String text) {
                                if (TextUtils.isEmpty(imgStr)) {
                                    sendliuyan(msg, "");
                                } else {
                                    upImg(msg, imgStr);
                                }
                            }

                            @Override
                            public void leftOnclick(String text) {
                            }
                        });
            }
        });
    }

    /**
     * Posts the message with token, target uid, image JSON and tree count. img_arr is either empty
     * text or the one-element JSON array built in upImg. Server failures go to the shared code
     * handler, and exceptions are logged and shown as a toast.
     */
    private void sendliuyan(String msg, String imgs) {
        // parameter is shared by every request here, so it is cleared before filling; otherwise
        // values from the previous request would be sent as well.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("img_arr", imgs));
        parameter.add(new RequestParameter("num", "" + treeNum));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229),
                "sendComment", parameter,
                LiuyanReplyWrapper20161229.class,
                new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {

                    @Override
                    public void onkCache(LiuyanReplyWrapper20161229 response) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        PublicStartActivityOper.codeBackResultOper(code, msg, context);
                    }

                    @Override
                    public void onkSuccess(LiuyanReplyWrapper20161229 response) {
                        ToastUtils.CenterToast("留言成功", 1, 2);

                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        ToastUtils.CenterToast("评论失败", 1, 1);
                    }

                }, (Activity) context, true, false);
    }

    /**
     * Holds at most one uploaded image URL, because it is cleared before each add, so the JSON
     * sent always has a single element.
     */
    private List<String> imgpr = new ArrayList<String>();


    /**
     * Passes the local image path with 480 and 480 to photoDialog.toHexString and receives the
     * result string as url in the callback. That string is posted as image_url to the upload
     * endpoint, and the URL returned by the server goes on to sendliuyan.
     */
    private void upImg(final String msg, String imgp) {
        // The progress dialog stays up until the failure, success or exception callback of the
        // upload dismisses it.
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(imgp, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String url, String error) {
                super.callBack(url, error);
                // The callback refills the shared list for the upload; sendliuyan clears it again
                // before building the message request.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", url));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG),
                        parameter,
                        UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {

                            @Override
                            public void onkCache(UpLoadWrapper response) {

                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtils.show(msg);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onkSuccess(UpLoadWrapper response) {
                                dismissProgressDialog();
                                imgpr.clear();
                                imgpr.add(response.getImage_url());
                                // Gson turns the list into JSON array text holding the one URL
                                // string, which is the form sendliuyan sends as img_arr.
                                String str = new Gson().toJson(imgpr);
                                sendliuyan(msg, str);
                            }

                            @Override
                            public void onException(String msg) {
                                Logger.errord(true, msg);
                                dismissProgressDialog();
                                ToastUtils.show("上传失败");
                            }

                        }, activity, true, false);
            }
        }, activity);


    }


    /**
     * Sends the follow request with visitor_uid set to the viewed uid. The callback argument is
     * null, so the TarenFamillyGauanzhuWrapper subscriber handles the outcome and closes the
     * cancellable progress dialog.
     */
    private void guanzhu() {
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", "" + uid));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD),
                "add",
                parameter, TarenFamillyGauanzhuWrapper.class,
                null);
    }

    public void onEventMainThread(TarenFamillyGauanzhuWrapper event) {
        Logger.log(getClass().getName(), event.getUid());
        // The dialog is dismissed before the uid check, so it closes even when the event is about
        // another user.
        dismissProgressDialog();
        if (!data.getUid().equals(event.getUid())) {
            return;
        }
        // An error or any status other than 10000 sets the state back to not followed; 10000
        // confirms the followed state.
        if (event.isError()) {
            guanOpser(false);

        } else if (event.getStatus() != 10000) {

            guanOpser(false);
        } else {
            guanOpser(true);
        }
    }

    /**
     * Keeps data.isguanzhu and the button label in step: true gives 1 and 已关注, false gives 0 and
     * +关注. With data null nothing changes and a toast asks the user to reopen the page.
     */
    private void guanOpser(boolean b) {
        if (data != null) {

            if (b) {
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

    private int wd;
    private int hd;


    @Override
    public void initData() {
        // Without a login no request is sent and the refresh view is shown. Otherwise the page
        // request posts house_uid and token, tagged with this class name, and the result arrives
        // as TarenXuniFamillyWrapper_v3.
        if (isLogin()) {
            parameter.clear();
            parameter.add(new RequestParameter("house_uid", "" + uid));
            parameter.add(new RequestParameter("user_token", getToken()));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XUNIFAMILY),
                    "entrance", parameter, TarenXuniFamillyWrapper_v3.class, false, getClass().getName());
        } else {
            showRefreshView();
        }

    }


    public void onEventMainThread(TarenXuniFamillyWrapper_v3 event) {
        // A result whose userinfo belongs to another uid is ignored; a result with null userinfo
        // passes this check.
        if (event.getUserinfo() != null && !uid.equals(event.getUserinfo().getUid())) {
            return;
        }
        // Loading is hidden and content shown before the outcome is checked. An error or a status
        // other than 10000 then shows the refresh view, the latter also toasting the server
        // description.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (event.isError()) {
            showRefreshView();
        } else if (event.getStatus() != 10000) {
            showRefreshView();
            ToastUtils.show(event.getDesc());
        } else {

            // On success the house count text is set first, then data is replaced and setValue
            // redraws the header from it.
            gzfTv.setText("该用户已购置" + event.getHousenum() + "套房屋");
            data = event.getUserinfo();
            setValue();


        }
    }

    @Override
    public void refresh() {
        // Shows the loading state, then sends the page request again through initData.
        showLoding();
        initData();
    }

    @Override
    public void refreshByNet() {

    }

    private DisplayImageOptions options_cir;
    private DisplayImageOptions options1;
    DisplayImageOptions options_nocache;


    /**
     * Each bottom tab posts a TabChangeEvent with 1, its index from 1 to 5 and an empty string.
     * After the switch it returns to MainActivity through AppManager, so the event is posted
     * before the navigation.
     */
    @OnClick({R.id.tab1_layout, R.id.tab2_layout, R.id.tab3_layout, R.id.tab4_layout, R.id.tab5_layout})
    void bmClick(View view) {
        switch (view.getId()) {
            case R.id.tab1_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 1, ""));
                break;
            case R.id.tab2_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 2, ""));
                break;
            case R.id.tab3_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 3, ""));
                break;
            case R.id.tab4_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 4, ""));
                break;
            case R.id.tab5_layout:
                EventBus.getDefault().post(new TabChangeEvent(1, 5, ""));
                break;
        }

        AppManager.getAppManager().goActivity(MainActivity.class);
    }

    private HouseShowDialog houseShowDialog;
    private FrameLayout.LayoutParams params;

    /**
     * Reacts only to events tagged "11111". An empty tag, any other tag or an error event is
     * dropped silently. Status 10000 shows the success toast, and any other status shows the
     * server description.
     */
    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper event) {
        if (TextUtils.isEmpty(event.getTagString())) {
            return;
        }
        if (!event.getTagString().equals("11111")) {
            return;
        }
        if (event.isError()) {
            return;
        }
        if (event.getStatus() != 10000) {
            ToastUtils.CenterToast(event.getDesc(), 1, 1);
        } else {
            ToastUtils.CenterToast("留言成功", 1, 2);
        }
    }

    private void topmd() {

        // The size check fills the six entries only once, so repeated calls do not add duplicates.
        // The click positions 0 to 5 below follow this order of adding, so a new entry needs a
        // matching case.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07, "个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_21, "Ta的愿望"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10, "结交密友"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_28, "入住TA家"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_19, "Ta的家务事"));
        }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v, int position, String itemIcon) {
                        switch (position) {
                            case 0:
                                Intent i = new Intent(context, TarenDetailActivity.class);
                                i.putExtra("data", uid);
                                startActivity(i);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{data.getUid()});
                                break;
                            case 2:// 说悄悄话
                                // Private chat needs the viewer's getHavehouse_new() to be 1;
                                // otherwise a dialog offers to open the housing mall.
                                if (getUserInfo().getHavehouse_new() == 1) {
                                    RongIM.getInstance().startPrivateChat(context, data.getUid(), data.getUser_name());
                                } else {
                                    showDialog.show("温馨提醒", "先逛逛再说", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void rightOnclick(String text) {
                                            startActivity(new Intent(context, HousingMallActivity.class));
                                        }

                                        @Override
                                        public void leftOnclick(String text) {

                                        }
                                    });
                                }
                                break;
                            case 3://结交密友
                                Intent i011 = new Intent(context, FamilyRequestActivity.class);
                                i011.putExtra("data", uid);
                                startActivity(i011);
                                break;
                            case 4: //入住TA家
                                Intent ii = new Intent(context, RuzhuRequestActivity.class);
                                ii.putExtra("data", data.getUid());
                                startActivityForResult(ii, 2);
                                break;
                            case 5: //Ta的家务事
                                // Builds the housework page address with the viewer's token and
                                // the viewed uid as query parameters and opens it in
                                // PublicInfoWebActivity.
                                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://m.app.example/index.php?c=housework&user_token="
                                        + getToken() + "&cm=android&uid=" + uid + "&m=userTask"});
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * true sets iszan to 1 and adds one, false sets it to 0 and subtracts one, then the image and
     * count are redrawn. For example 5 likes becomes 6 on click and goes back to 5 if the request
     * fails. Without data only a toast is shown.
     */
    private void zanOper(boolean b) {
        if (data != null) {
            if (b) {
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
     * Only failures are handled, since zanOper(true) already ran before the request. An error or a
     * status other than 10000 undoes the like, the latter with the server text as a toast; success
     * changes nothing.
     */
    public void onEventMainThread(TarenFamilly20160926ZanWrapper event) {
        if (event.isError()) {
            zanOper(false);
        } else if (event.getStatus() != 10000) {
            ToastUtils.CenterToast(event.getDesc(), 1, 1);
            zanOper(false);
        }
    }


    /**
     * Sends the like with uid and token under the "outside" tag and no callback, so
     * TarenFamilly20160926ZanWrapper carries the result.
     */
    private void zan() {
        parameter.clear();
        parameter.add(new RequestParameter("uid", "" + uid));
        parameter.add(new RequestParameter("user_token", getToken()));

        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_DETAIL_ZAN), "outside",
                parameter, TarenFamilly20160926ZanWrapper.class,
                false, null);
    }

    /**
     * Redraws the header from data and does nothing while data is null. It also saves the uid,
     * name and avatar URL through UserCacheTableOper.
     */
    @Override
    public void setValue() {
        if (data != null) {
            UserCacheTableOper.save(data.getUid(), data.getUser_name(), data.getImage_url());
            // When monv is 1 the monv view is shown, and the live button appears only if the
            // viewed user is not the viewer; otherwise both are hidden.
            if (data.getMonv() == 1) {
                monv.setVisibility(View.VISIBLE);

                if (!data.getUid().equals(getUserInfo().getUid())) {
                    zhiboBt.setVisibility(View.VISIBLE);
                } else {
                    zhiboBt.setVisibility(View.GONE);
                }
            } else {
                monv.setVisibility(View.GONE);
                zhiboBt.setVisibility(View.GONE);

            }

            // The move-in button shows only for a logged-in viewer whose gender is not 1 who is
            // looking at a user whose gender is 1; every other case hides it.
            if (isLogin()) {
                if (getUserInfo().getGender() != 1) {
                    if (data.getGender() == 1) {
                        ruzhuTv.setVisibility(View.VISIBLE);
                    } else {
                        ruzhuTv.setVisibility(View.GONE);
                    }
                } else {
                    ruzhuTv.setVisibility(View.GONE);
                }
            } else {
                ruzhuTv.setVisibility(View.GONE);
            }


            name = data.getUser_name();

            // Replaces the initial 虚拟家庭 title with the user's name followed by 的家.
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


            // Gender 1 is shown as (男), and any other value as (女).
            if (data.getGender() == 1) {
                usernemeTv.setText("昵称:" + data.getUser_name() + "(男)");
            } else {
                usernemeTv.setText("昵称:" + data.getUser_name() + "(女)");
            }
            // The range covers the character before the closing bracket. For 昵称:AB(男), which is 8
            // characters long, the call passes 6 and 7, the span of 男.
            TextUtils.setTextColor(usernemeTv, usernemeTv.getText().toString().length() - 2, usernemeTv.getText().toString().length() - 1);

            menpaiTv.setText("门牌号:" + data.getMember_id());
            // 门牌号: is four characters, so the range from 4 to the end covers only the member id.
            TextUtils.setTextColor(menpaiTv, 4, menpaiTv.getText().toString().length());

            zanTv.setText(data.getZan() + "");
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.LOG("TAG_LOG", "onDestroyView");
    }

    @Override
    public void event() {

    }

    @Override
    public void onClick(View v) {

    }
}
