/*
 * Shows a bedroom page for a house whose owner has no house of their own, filling in the two
 * occupants and a happiness-fruit claim button from a server response. initView reads the
 * arguments and builds the views and the top-right menu, and initData sends the room request. Each
 * network result comes back through an EventBus onEventMainThread overload and is accepted only
 * when its tag equals position, so each page instance handles only its own replies. Every request
 * clears and refills the shared parameter list, and the stored wrapper and taId from the last good
 * room response drive the later clicks and messages.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.divineloveparadise.R;
import com.xj.event.TabChangeEvent;
import com.xj.main.MainActivity;
import com.xj.model.TopRightPopupData;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HerAndMeHuijiaWrapper;
import com.xj.wrapper.HerAndMeJiechuWrapper;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;
import com.xj.wrapper.XuniFamillyDetailXingfuGuoLingquWrapper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class XuniFamillyDetailFragmentNoHouse extends BaseFragmentLy {
    /**
     * Owner uid of the house shown; it is sent with the room and claim requests and is the target
     * uid for every message sent from this page.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Tag attached to each request and compared with getTagString() in every handler; it starts as
     * "0" and is replaced by the data2 argument in initView.
     */
    private String position = "0";
    /**
     * Last room response with status 10000; it stays null until then, so click handlers that read
     * it check for null first.
     */
    private XuniFamillyDetailFagment1Wrapper wrapper;
    @BindView(R.id.head1)
    ImageView head;
    @BindView(R.id.head2)
    ImageView head2;
    @BindView(R.id.usernemeTv)
    TextView usernemeTv;
    @BindView(R.id.usernemeTv2)
    TextView usernemeTv2;
    ImageView img;
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private List<TopRightPopupData> toplist = new ArrayList<>();
    @BindView(R.id.cmTv)
    TextView cmTv;
    /**
     * Server flags copied from the room response: isfamily 1 shows the claim label, and
     * fruit_lingqu 1 means the fruit was already claimed.
     */
    private int isfamily = 0;
    private int mtype = 3;
    private int fruit_lingqu = 0;
    @BindView(R.id.lqxfgVt)
    TextView lqxfgVt;
    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt3)
    ImageView bt3;
    @BindView(R.id.bt_layout)
    View bt_layout;
    @BindView(R.id.fzTv)
    TextView fzTv;
    @BindView(R.id.fzTv2)
    TextView fzTv2;
    @BindView(R.id.jrgxTv)
    TextView jrgxTv;
    @BindView(R.id.xfdjTv)
    TextView xfdjTv;
    PhotoDialog photoDialog = null;
    private ReplyView replyViewimg;
    private List<String> imgpr = new ArrayList<>();
    private String imgUrl;
    private DisplayImageOptions options_cir;

    /**
     * Uid and name of the occupant who is not the current user; they are set only when both slots
     * are filled.
     */
    private String taId;
    private String taname;
@Override
    public void initView() {
        setTitleText("卧室");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        // Arguments are read with fixed keys: data0 is the house owner, data1 the floor, data2 the
        // response tag, and imgUrl the room picture.
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        // The button row takes 80% of the window width; on a 1080 px wide screen the cast gives
        // 864 px.
        layoutParams.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(layoutParams);
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        // Round avatar style with a 25 dp corner, used for both occupant heads; empty, failed or
        // loading images show avatar_none.
        options_cir = new DisplayImageOptions.Builder()
                        .cacheOnDisk(true)
                        .showImageOnLoading(R.drawable.avatar_none)
                        .showImageForEmptyUri(R.drawable.avatar_none)
                        .showImageOnFail(R.drawable.avatar_none)
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0))
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
        toprtOper();
    }

    /**
     * Opens the top-right menu from outside by simulating a tap on rightImg, but only while this
     * fragment is visible.
     */
    public void showTop() {
        if (isVisible()) {
            rightImg.performClick();
        }
    }

    /**
     * Rebuilds the seven menu entries in place; the popup was created with this same list, so
     * clearing it first keeps entries from doubling when it runs again.
     */
    private void toprtOper() {
        toplist.clear();
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_18, "喊TA回家"));
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_19, "安排家务"));
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_20, "对TA许愿"));
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_21, "TA的愿望"));
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_22, "同居日记"));
        toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_23, "解除关系"));
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item callback ignores the index and label it receives, so each of the seven
                // entries opens the same buy-a-house prompt.
                topRightBasePopupWindow.show(view, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int i, String s) {
                        // every menu entry is reserved for users who own a house
                        showDialog.show("温馨提示", "取消", "马上购置", "对不起，该功能限有房用户使用，是否立即去购置房屋", new ShowDialog.OperOnClickListener() {
                            @Override
                            public void leftOnclick(String s) {

                            }

                            @Override
                            public void rightOnclick(String s) {
                                // The right button ("马上购置") opens the housing mall, and the left
                                // button only closes the dialog.
                                PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                            }
                        });
                    }
                });

            }
        });

    }

    /**
     * Returns true only when the left and right uids are both non-empty and not "0". It reads
     * wrapper without a null check, so it may only run after a successful room response has been
     * stored.
     */
    private boolean isHaveFamily() {
        boolean flag = false;
        if (null != wrapper.getLeftInfo() && !TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) && !wrapper.getLeftInfo().getLeft_uid().equals("0")
                && !TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) && !wrapper.getRightInfo().getRight_uid().equals("0")) {
            Logger.errord("true");
            flag = true;
        } else {
            Logger.errord("false");
            flag = false;
        }
        return flag;
    }


    /**
     * Sends the call-home request for taId; the reply is matched by position in the
     * HerAndMeHuijiaWrapper handler.
     */
    public void huijia() {
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HANTAHUIJIA), "outside", parameter, HerAndMeHuijiaWrapper.class, false, null, position + "");
    }

    /**
     * Reached for any matching reply; when the reply is not an error, the server's desc is shown
     * whatever the status, and an error reply only closes the progress dialog.
     */
    public void onEventMainThread(HerAndMeHuijiaWrapper wrapper) {
        if (!TextUtils.isEmpty(wrapper.getTagString()) && wrapper.getTagString().equals(position)) {
            dismissProgressDialog();
            if (!wrapper.isError()) {
                if (wrapper.getStatus() == 10000) {
                    ToastUtils.show(wrapper.getDesc());
                } else {
                    ToastUtils.show(wrapper.getDesc());
                }
            }
        }
    }

    /**
     * Requests ending the relationship with taId; type is "1" when the current user owns the house
     * and "2" otherwise.
     */
    public void jiechu() {
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        if(house_uid.equals(getUserInfo().getUid())){
            parameter.add(new RequestParameter("type","1"));
        }else {
            parameter.add(new RequestParameter("type","2"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE), "outside", parameter, HerAndMeJiechuWrapper.class, false, this.getClass().getName(), position + "");
    }

    /**
     * On status 10000 the page shows its loading view and calls initData again, so the occupants
     * and buttons are rebuilt from fresh server data.
     */
    public void onEventMainThread(HerAndMeJiechuWrapper wrapper) {
        if (!TextUtils.isEmpty(wrapper.getTagString()) && wrapper.getTagString().equals(position)) {
            dismissProgressDialog();
            if (!wrapper.isError()) {
                if (wrapper.getStatus() == 10000) {
                    ToastUtils.show("解除成功");
                    showLoding();
                    initData();
                } else {
                    ToastUtils.show(wrapper.getDesc());
                }
            }
        }
    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("house_uid", house_uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, XuniFamillyDetailFagment1Wrapper.class, false, this.getClass().getName(), position + "");
    }

    public void onEventMainThread(XuniFamillyDetailFagment1Wrapper wrapper) {
        if (!TextUtils.isEmpty(wrapper.getTagString()) && wrapper.getTagString().equals(position)) {
            // The loading layout is hidden before the error and status checks, so a failed or
            // rejected reply also takes the page off its loading view.
            ShowContentView();
            SetLoadingLayoutVisibility(false);
            if (!wrapper.isError()) {
                if (wrapper.getStatus() == 10000) {
                    ShowContentView();
                    SetLoadingLayoutVisibility(false);
                    // The wrapper is stored only here, on status 10000, and every later read of
                    // this.wrapper depends on it.
                    this.wrapper = wrapper;
                    imageLoader.displayImage(imgUrl, img, options);
                    if (isLogin()) {
                        imageLoader.displayImage(getUserInfo().getImage_url(), head, options_cir);
                    }
                    // With both slots filled, the hint invites a message to the partner and bt3 is
                    // shown; otherwise the hint points to posting news and bt3 is hidden.
                    if (!isHaveFamily()) {
                        cmTv.setText("有什么新鲜事告诉邻居呢？");
                        bt3.setVisibility(View.GONE);
                    } else {
                        cmTv.setText("给对方多点关心与问候吧~~");
                        bt3.setVisibility(View.VISIBLE);
                    }
                    // Whichever slot is not the current user becomes taId, and the right slot is
                    // checked last. For example, left "12", right "34" and user "12" gives taId
                    // "34"; if neither uid matches the user, the right one wins.
                    if (isHaveFamily()) {
                        if (!this.wrapper.getLeftInfo().getLeft_uid().equals(getUserInfo().getUid())) {
                            taId = this.wrapper.getLeftInfo().getLeft_uid();
                            taname = this.wrapper.getLeftInfo().getLeft_user_name();
                        }
                        if (!this.wrapper.getRightInfo().getRight_uid().equals(getUserInfo().getUid())) {
                            taId = this.wrapper.getRightInfo().getRight_uid();
                            taname = this.wrapper.getRightInfo().getRight_user_name();
                        }
                    }
                    isfamily = wrapper.getIsfamily();
                    fruit_lingqu = wrapper.getFruit_lingqu();
                    xingfuguoOper();
                    // Both fzTv labels are hidden before the slots are filled, and nothing below
                    // makes them visible again.
                    fzTv.setVisibility(View.GONE);
                    fzTv2.setVisibility(View.GONE);
                    // A slot whose uid is empty or "0" gets a blank name and the no_user picture
                    // instead of a loaded avatar.
                    if (null != this.wrapper.getRightInfo() && null != this.wrapper.getLeftInfo()) {
                        if (!TextUtils.isEmpty(this.wrapper.getLeftInfo().getLeft_uid()) && !this.wrapper.getLeftInfo().getLeft_uid().equals("0")) {
                            imageLoader.displayImage(this.wrapper.getLeftInfo().getLeft_image_url(), head, options_cir);
                            usernemeTv.setText(this.wrapper.getLeftInfo().getLeft_user_name());
                        } else {
                            usernemeTv.setText("");
                            head.setImageResource(R.drawable.no_user);
                            fzTv.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(this.wrapper.getRightInfo().getRight_uid()) && !this.wrapper.getRightInfo().getRight_uid().equals("0")) {
                            imageLoader.displayImage(this.wrapper.getRightInfo().getRight_image_url(), head2, options_cir);
                            usernemeTv2.setText(this.wrapper.getRightInfo().getRight_user_name());
                        } else {
                            usernemeTv2.setText("");
                            head2.setImageResource(R.drawable.no_user);
                            fzTv2.setVisibility(View.GONE);
                        }
                        // The title set in initView is replaced by nav_title from the server, but
                        // only when both info objects are present.
                        setTitleText(this.wrapper.getNav_title());
                    }
                }

            }

        }
    }

    /**
     * The claim label is shown only when isfamily is 1, and its text depends on whether
     * fruit_lingqu is 1.
     */
    private void xingfuguoOper() {
        if (isfamily == 1) {
            lqxfgVt.setVisibility(View.VISIBLE);
        } else {
            lqxfgVt.setVisibility(View.GONE);
        }
        if (fruit_lingqu == 1) {
            lqxfgVt.setText("已领取");
        } else {
            lqxfgVt.setText("领取幸福果");
        }

    }


    /**
     * Sends the happiness-fruit claim for this house and floor; the result arrives in the
     * XuniFamillyDetailXingfuGuoLingquWrapper handler.
     */
    private void lingqu() {
        showProgressDialog(context, "请稍候...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("house_uid", house_uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.XINGFUGUO_LINGQU), "lingquxingfuguo", parameter, XuniFamillyDetailXingfuGuoLingquWrapper.class, false, this.getClass().getName(), position + "");
    }

    public void onEventMainThread(XuniFamillyDetailXingfuGuoLingquWrapper wrapper) {
        if (!TextUtils.isEmpty(wrapper.getTagString()) && wrapper.getTagString().equals(position)) {
            dismissProgressDialog();
            if (!wrapper.isError()) {
                if (wrapper.getStatus() == 10000) {
                    ToastUtils.CenterToast("领取成功", 1, 2);
                    // A successful claim updates the local flag and label without reloading the
                    // room, so a second tap shows the already-claimed dialog instead of sending a
                    // new request.
                    fruit_lingqu = 1;
                    xingfuguoOper();
                } else {
                    ToastUtils.show(wrapper.getDesc());
                }
            }

        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {
        super.setValue();
    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView; each new view registers again, so removing
        // this call would leave stale handlers receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xunifamillydetail;
    }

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

    @OnClick({R.id.lqxfgVt, R.id.cm_layout, R.id.head1, R.id.head2, R.id.bt3})
    void click(View v) {
        switch (v.getId()) {
            case R.id.lqxfgVt:
                // A fruit that is already claimed only shows a dialog, so the claim request is
                // never sent twice from this page.
                if (fruit_lingqu == 1) {
                    showDialog.show("您已经领取过了");
                } else {
                    lingqu();
                }
                break;
            case R.id.cm_layout:
                if (null == wrapper) {
                    break;
                }
                // With both occupants present, the message goes to house_uid; otherwise the user
                // is sent to the posting screen.
                if (isHaveFamily()) {
                    liuyan(house_uid);
                } else {
                    PublicStartActivityOper.startActivity(context, LajiacFabuActivity.class);
                }
                break;
            case R.id.head1:
                if (null == wrapper) {
                    break;
                }
                // The left head opens another user's family page only for a real uid that is not
                // the current user; tapping an empty slot or your own head does nothing.
                if (!TextUtils.isEmpty(wrapper.getLeftInfo().getLeft_uid()) && !wrapper.getLeftInfo().getLeft_uid().equals("0")
                        && !wrapper.getLeftInfo().getLeft_uid().equals(getUserInfo().getUid())) {
                    PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, wrapper.getLeftInfo().getLeft_uid());
                }

                break;
            case R.id.head2:
                if (null == wrapper) {
                    break;
                }
                if (!TextUtils.isEmpty(wrapper.getRightInfo().getRight_uid()) && !wrapper.getRightInfo().getRight_uid().equals("0")
                        && !wrapper.getRightInfo().getRight_uid().equals(getUserInfo().getUid())) {
                    // Unlike the left head, an empty right slot, or your own head there, opens the
                    // invitation dialog instead of doing nothing.
                    PublicStartActivityOper.startActivity(context, TaxuniFamilyActvity_v3.class, wrapper.getRightInfo().getRight_uid());
                } else {
                    PublicStartActivityOper.startActivity(context, FasongYqhActivityDialog.class);
                }
                break;
            case R.id.bt3:
                // bt3 sends a message only after a successful response has set taId to a uid other
                // than "0"; it addresses house_uid, not taId.
                if (null != taId && !taId.equals("0")) {
                    liuyan(house_uid);
                }

                break;
        }
    }

    /**
     * Opens the reply view; its callback gives the text and an optional local image path. Without
     * an image the text is sent at once, otherwise the image is uploaded first and the message
     * follows.
     */
    private void liuyan(final String uid) {
        replyViewimg.show("", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String s, String s1) {
                if (TextUtils.isEmpty(s1)) {
                    sendliuyan(s, "", uid);
                } else {
                    upImg(s, s1, uid);
                }
            }

            @Override
            public void okClick(String s) {
            }
        });
    }

    /**
     * img_arr is either an empty string or a JSON array of uploaded image URLs built in upImg;
     * mtype is always "2" here.
     */
    private void sendliuyan(String s, String s1, String uid) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", s));
        parameter.add(new RequestParameter("uid", uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("mtype", "2"));
        parameter.add(new RequestParameter("img_arr", s1));
        // This goes through requestPost with a callback, not through EventBus, so no tag check is
        // involved; failures and exceptions show the same failure toast.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
            @Override
            public void onkSuccess(LiuyanReplyWrapper20161229 obj) {
                ToastUtils.CenterToast("真心话成功", 1, 2);
            }

            @Override
            public void onkCache(LiuyanReplyWrapper20161229 obj) {

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                ToastUtils.CenterToast("真心话失败", 1, 1);
            }

            @Override
            public void onException(String ex) {
                Logger.errord(true, ex);
                ToastUtils.CenterToast("真心话失败", 1, 1);
            }
        }, (Activity) context, true, false);
    }

    /**
     * Two steps run in a chain: photoDialog.toHexString converts the picked image with 480 by 480
     * arguments, then its responseInfo is posted as image_url to the upload endpoint.
     */
    private void upImg(final String msg, final String imgurl, final String uid) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(imgurl, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String responseInfo, String url) {
                super.callBack(responseInfo, url);
                // The shared parameter list is reused here and cleared again in sendliuyan, so the
                // upload and message parameters do not mix.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", responseInfo));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onkSuccess(UpLoadWrapper obj) {
                        dismissProgressDialog();
                        // imgpr is cleared first, so the message carries exactly one URL; Gson
                        // turns it into a one-element JSON array.
                        imgpr.clear();
                        imgpr.add(obj.getImage_url());
                        sendliuyan(msg, new Gson().toJson(imgpr), uid);
                    }

                    @Override
                    public void onkCache(UpLoadWrapper obj) {

                    }

                    // The progress dialog is closed on success, failure and exception alike; on
                    // failure no message is sent.
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String ex) {
                        Logger.errord(true, ex);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                }, activity, true, false);

            }
        }, activity);
    }
}
