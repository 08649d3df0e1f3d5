/*
 * Shows another user's virtual home. It reads the target uid, floor id, tag position and
 * background image URL from the fragment arguments, and builds a top-right menu for profile,
 * messages, private chat and friend requests. Each time the fragment becomes visible it posts an
 * "intoRoom" request, and onEventMainThread takes the TaXuniFamillyDetailFagment1Wrapper result
 * and fills views on the host activity, cast to TamilyDetaiActvityV3, in one of two layouts chosen
 * by islove. Leaving a message runs liuyan, then upImg if a picture is attached, then sendliuyan.
 * The inherited parameter list is cleared and refilled by every request, and EventBus registration
 * opens in initView and closes in onDestroyView.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.google.gson.Gson;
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
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.TopRightBasePopupWindowHasIcon;
import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.divineloveparadise.R;
import com.xj.model.TopRightPopupData;
import com.xj.newMvp.utils.GetMedalUtil;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LiuyanReplyWrapper20161229;
import com.xj.wrapper.TaXuniFamillyDetailFagment1Wrapper;
import com.xj.wrapper.UpLoadWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Ta虚拟家
 */
public class TaXuniFamillyDetailFragment2 extends BaseFragmentLy {
    ImageView img;
    ImageView bt1;
    ImageView bt2;
    ImageView bt3;
    /**
     * Read in initView to size the button row, so it must already be set by the time that method
     * runs.
     */
    View bt_layout;
    /**
     * Target user id, taken from argument "data0". It is sent with every request and passed to
     * every screen the menu opens.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Tag sent with the room request. Its "0" default is replaced by argument "data2" in initView.
     */
    private String position="0";
    private ReplyView replyViewimg;
    /**
     * Menu entries in display order. Their indexes 0 to 3 are the cases handled in the menu click
     * switch.
     */
    private List<TopRightPopupData> toplist=new ArrayList<>();
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private PhotoDialog photoDialog;
    private String imgUrl;
    /**
     * Name passed to the private chat. It stays "" until a room response arrives and sets it from
     * the left info.
     */
    private String user_name="";
    /**
     * Holds the uploaded image URL, which is serialized as a JSON array for img_arr.
     */
    private List<String> imgpr = new ArrayList<>();
    /**
     * Number of wish trees quoted to the user and sent as "num". The 10 is only a default, because
     * initView replaces it.
     */
    private int treeNum = 10;

    /**
     * Must run before any room event arrives, since it registers this fragment on EventBus and
     * loads the arguments that the requests use.
     */
    @Override
    public void initView() {
        setTitleText("TA的家");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        house_uid=getArguments().getString("data0");
        floor_id =  getArguments().getString("data1");
        position= getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        // The button row takes 80% of the window width. For example, a 1080 px wide window gives
        // (int)(1080*0.8) = 864 px.
        layoutParams.width=(int) (PhoneUtils.getWindowsWidth(activity)*0.8);
        bt_layout.setLayoutParams(layoutParams);
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog=new PhotoDialog(activity);
        topmd();
        // nextInt(21) returns 0 to 20, so treeNum ends up between 10 and 30. A draw of 0 gives 10
        // and a draw of 20 gives 30. It is drawn once per initView, so every message sent from
        // this view quotes and sends the same count.
        treeNum = new Random().nextInt(21) + 10;
    }

    /**
     * Builds the popup menu and wires the plus icon on the title bar to show it. The size guard
     * fills toplist only once, so calling this again does not add duplicate entries.
     */
    private void topmd() {
        if (toplist.size()==0){
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07,"个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_09,"Ta的留言"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17,"说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10,"结交密友"));
        }
        topRightBasePopupWindow=new TopRightBasePopupWindowHasIcon(context,toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the same toplist, and the postion it reports back is the index of
                // the tapped entry in that list.
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v, int postion, String label) {
                        switch (postion){
                            case 0://个人资料
                                // Opens the profile screen, with the target uid passed as extra
                                // "data".
                                Intent it5=new Intent(context, TarenDetailActivity.class);
                                it5.putExtra("data",house_uid);
                                startActivity(it5);
                                break;
                            case 1://Ta的留言
                                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class,house_uid);
                                break;
                            case 2://说悄悄话
                                // Only users whose getHavehouse_new() is 1 may start a private
                                // chat. Everyone else gets a dialog whose right button opens the
                                // housing mall and whose left button does nothing.
                                if (getUserInfo().getHavehouse_new()==1) {
                                    // The chat title is user_name, which is still empty if no room
                                    // response has come in yet.
                                    RongIM.getInstance().startPrivateChat(context, house_uid, user_name);
                                }else {
                                    showDialog.show("温馨提醒","取消","去买房","悄悄话传情有房用户才能使用哦~",new ShowDialog.OperOnClickListener(){
                                        @Override
                                        public void rightOnclick(String data) {
                                            startActivity(new Intent(context,HousingMallActivity.class));
                                        }

                                        @Override
                                        public void leftOnclick(String data) {

                                        }
                                    });
                                    return;
                                }
                                break;
                            case 3://结交密友
                                // Opens the friend request screen for the target uid.
                                Intent it=new Intent(context,FamilyRequestActivity.class);
                                it.putExtra("data",house_uid);
                                startActivity(it);
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Left empty; the data for this screen is loaded in setUserVisibleHint instead.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {
        super.setValue();
    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Reloads the room every time the fragment becomes visible, not only the first time. The uid
     * and floor id are read from the arguments again before the request is built.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SetLoadingLayoutVisibility(true);
            house_uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");
            // parameter is shared by every request in this class, so it is cleared first to drop
            // the fields of the previous call.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // The request names TaXuniFamillyDetailFagment1Wrapper as its result type.
            // onEventMainThread, which takes that type, is where the result is handled and where
            // the loading layout is hidden again.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, TaXuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), position + "");

        }
    }

    @Override
    public void initData() {
        // Draws the background image from the URL given in the arguments.
        imageLoader.displayImage(imgUrl,img,options);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Fills the host activity's header with the room response. The loading layout is hidden before
     * any check, so a failed response still clears the spinner.
     */
    public void onEventMainThread(TaXuniFamillyDetailFagment1Wrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        // A response counts as good only if it is not an error and its status is exactly 10000.
        // Anything else leaves the host views as they were.
        if (wrapper.isError() || wrapper.getStatus() != 10000)
            return;
        if (wrapper.getRightInfo() == null)
            return;
        // When islove is "0", only the right-side user is shown, in the single main header. Any
        // other value switches to the couple layout, which also shows intimacy and both users.
        if (wrapper.getIslove().equals("0")) { //陌生人状态
            ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.GONE);
            ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.GONE);
            ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.VISIBLE);
            ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.VISIBLE);
            ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.GONE);
            // In this branch the right user's avatar, name, age, popularity and medals fill the
            // main header slots.
            imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
            ((TamilyDetaiActvityV3) activity).tvName.setText(wrapper.getRightInfo().getRight_user_name());
            ((TamilyDetaiActvityV3) activity).tvAge.setText(wrapper.getRightInfo().getRight_age());
            ((TamilyDetaiActvityV3) activity).tvPopularity.setText("人气:" + wrapper.getRightInfo().getRight_hot());
            ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
            ((TamilyDetaiActvityV3) activity).tvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
            ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
            // A rank above 100 shows as unlisted. For example, 101 gives "(未上榜)" and 100 gives
            // "(排名100)".
            if (wrapper.getRightInfo().getRight_rank() > 100)
                ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
            else
                ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + wrapper.getRightInfo().getRight_rank() + ")");
            // Right gender is compared as a number here, where 1 selects the male icon and any
            // other value the female icon.
            if (wrapper.getRightInfo().getRight_gender() == 1)
                ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
            else
                ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
            ((TamilyDetaiActvityV3) activity).Gender = wrapper.getRightInfo().getRight_gender() + "";
            ((TamilyDetaiActvityV3) activity).ivMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));

        }else {
            ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.VISIBLE);
            ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.VISIBLE);
            ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.GONE);
            ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.GONE);
            ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.VISIBLE);
            // In the couple layout, the left user takes the main header slots and the right user
            // fills the separate right-side views further down.
            imageLoader.displayImage(wrapper.getLeftInfo().getLeft_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
            ((TamilyDetaiActvityV3) activity).tvName.setText(wrapper.getLeftInfo().getLeft_user_name());
            ((TamilyDetaiActvityV3) activity).tvAge.setText(wrapper.getLeftInfo().getLeft_age());
            ((TamilyDetaiActvityV3) activity).tvLeftHot.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
            ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), String.valueOf(wrapper.getLeftInfo().getLeft_gender())).getRes());
            ((TamilyDetaiActvityV3) activity).tvGrade.setText(String.valueOf(wrapper.getLeftInfo().getClevel()));
            ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), String.valueOf(wrapper.getLeftInfo().getLeft_gender())).getMedalName());
            // Uses the same cutoff of more than 100 as the right-side rank above.
            if (wrapper.getLeftInfo().getLeft_rank() > 100)
                ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
            else
                ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
            // Left gender is compared as the string "1", unlike the numeric comparison used for
            // the right gender.
            if (wrapper.getLeftInfo().getLeft_gender().equals("1"))
                ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
            else
                ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
            ((TamilyDetaiActvityV3) activity).Gender = wrapper.getLeftInfo().getLeft_gender() + "";
            ((TamilyDetaiActvityV3) activity).ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));
            // Only this branch shows intimacy, through wrapper.getLove().
            imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvRightHeard, ImageOptions.petOptions);
            ((TamilyDetaiActvityV3) activity).tvIntimacy.setText("亲密度:" + wrapper.getLove());
            ((TamilyDetaiActvityV3) activity).tvRightName.setText(wrapper.getRightInfo().getRight_user_name());
            ((TamilyDetaiActvityV3) activity).tvRightAge.setText(wrapper.getRightInfo().getRight_age());
            ((TamilyDetaiActvityV3) activity).tvRightHot.setText("人气:" + wrapper.getRightInfo().getRight_hot() + "(排名" + wrapper.getRightInfo().getRight_rank() + ")");
            ((TamilyDetaiActvityV3) activity).ivRightMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));
            ((TamilyDetaiActvityV3) activity).rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
            ((TamilyDetaiActvityV3) activity).rightTvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
            ((TamilyDetaiActvityV3) activity).rightTvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
            // Applies the same male/female rule as above to the second avatar slot.
            if (wrapper.getRightInfo().getRight_gender() ==1){
                ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_man);
            } else {
                ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_woman);
            }
        }
        ((TamilyDetaiActvityV3) activity).leftActions = wrapper.getLeftActions();
        ((TamilyDetaiActvityV3) activity).rightAction = wrapper.getRightActions();
        ((TamilyDetaiActvityV3) activity).haveLove = wrapper.getHave_love();
        ((TamilyDetaiActvityV3) activity).uid = wrapper.getRightInfo().getRight_uid();
        // Reached from both branches, so the response needs left info even when islove is "0". The
        // name stored here becomes the private chat title.
        user_name = wrapper.getLeftInfo().getLeft_user_name();
        // Gender 1 picks the male figure for the right side, and any other value picks the female
        // figure.
        if (wrapper.getRightInfo().getRight_gender() == 1) {
            ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
        } else {
            ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
        }
        ((TamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
        ((TamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);
        ((TamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxunifamillydetail2;
    }

    /**
     * Handles taps by view id. cm_layout starts writing a message, and bt3 opens the photo album
     * of the target uid. Any other id is ignored.
     */
    void click(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.cm_layout:
                liuyan();
                break;
            case R.id.bt3:
                intent = new Intent(context, XiangceActivity.class);
                intent.putExtra("data", house_uid);
                startActivity(intent);
                break;
        }
    }

    /**
     * Opens the reply box. Only the two-argument callback, which carries the text and an optional
     * image path, is acted on.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String s) {

            }

            @Override
            public void okClick(final String re, final String imgStr) {
                // Users whose sex reads "男" must first confirm sending treeNum wish trees.
                // Choosing the left button drops the message. All other users send straight away.
                if (CommonUtil.getSex(activity).equals("男")) {
                    showDialog.show("温馨提示", "先逛逛再说", "立即送出",
                            "留言需要先送出" + treeNum + "棵愿望树传情下哦~~",
                            new ShowDialog.OperOnClickListener() {
                                @Override
                                public void rightOnclick(String text) {
                                    // With no image the text is sent directly, with an empty
                                    // img_arr. With an image, the image is uploaded first and the
                                    // message goes out from the upload callback.
                                    if (TextUtils.isEmpty(imgStr)) {
                                        sendliuyan(re, "");
                                    } else {
                                        upImg(re,imgStr);
                                    }
                                }

                                @Override
                                public void leftOnclick(String text) {

                                }
                            });
                } else {
                    if (TextUtils.isEmpty(imgStr)) {
                        sendliuyan(re, "");
                    } else {
                        upImg(re,imgStr);
                    }
                }
            }
        });
    }

    /** 留言回复 */
    private void sendliuyan(final String content, String imgArr) {
        // The shared list is cleared so that fields from the room request or the upload do not
        // leak into this comment request.
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", content));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("uid", house_uid));
        parameter.add(new RequestParameter("mtype", "1"));
        // This is either "" or a JSON array holding one uploaded URL, as built in upImg.
        parameter.add(new RequestParameter("img_arr", imgArr));
        // The same treeNum quoted in the confirmation dialog is sent, so the count shown and the
        // count sent match.
        parameter.add(new RequestParameter("num", "" + treeNum));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
            @Override
            public void onFailure(int code, String errorMessage) {
                // Failure codes go to the shared result dialog helper, with no data passed along.
                PublicShowDiglogFactory.codeBackResultOper(code, null, context);
            }

            @Override
            public void onkSuccess(LiuyanReplyWrapper20161229 wrapper) {
                ToastUtils.CenterToast("留言成功", 1, 2);
                // Only calls the base setValue, since this class adds nothing of its own there.
                setValue();
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                ToastUtils.CenterToast("失败", 1, 1);
            }

            @Override
            public void onkCache(LiuyanReplyWrapper20161229 LiuyanReplyWrapper20161229) {

            }
        }, (Activity) context, true, false);
    }

    /** 照片上传 */
    private void upImg(final String msg,String imgPath) {
        // The progress text is fixed at "1/1" because only one image is uploaded per message.
        showProgressDialog(context, "图片上传中..." + "1/1", false);
        // The image at imgPath is processed at 480×480. Its string form comes back as back, which
        // is posted as image_url.
        photoDialog.toHexString(imgPath, 480, 480,
                new PublicInterfaceInstance() {
                    @Override
                    public void callBack(String back, String str) {
                        super.callBack(back, str);
                        // Cleared again because this nested request shares the same parameter
                        // list.
                        parameter.clear();
                        parameter.add(new RequestParameter("user_token",
                                getToken()));
                        String img = back;
                        parameter.add(new RequestParameter("image_url", img));
                        requestPost.urlPost(
                                UrlUtils.getUrl(UrlUtils.UPLOAD_IMG),
                                parameter,
                                UpLoadWrapper.class,
                                new RequestPost.KCallBack<UpLoadWrapper>() {
                                    @Override
                                    public void onFailure(int code,
                                                          String errorMessage) {
                                        // Every failure path dismisses the progress dialog, and in
                                        // that case no message is sent.
                                        ToastUtils.show(errorMessage);
                                        dismissProgressDialog();
                                    }

                                    @Override
                                    public void onkSuccess(UpLoadWrapper data) {
                                        // The dialog is dismissed before the comment request
                                        // starts, so the two steps do not overlap on screen.
                                        dismissProgressDialog();
                                        // Clearing first means img_arr always holds just this
                                        // image. For example, a returned URL "a.jpg" becomes
                                        // img_arr ["a.jpg"].
                                        imgpr.clear();
                                        imgpr.add(data.getImage_url());
                                        sendliuyan(msg, new Gson().toJson(imgpr));
                                    }

                                    @Override
                                    public void onException(String msg) {
                                        Logger.errord(true, msg);
                                        dismissProgressDialog();
                                        ToastUtils.show("上传失败");
                                    }

                                    @Override
                                    public void onkCache(UpLoadWrapper o) {

                                    }

                                }, activity, true, false);
                    }
                }, activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView. Without it, a destroyed view could still
        // receive room events and touch the host views.
        EventBus.getDefault().unregister(this);
    }
}
