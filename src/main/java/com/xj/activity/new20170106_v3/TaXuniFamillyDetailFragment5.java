/*
 * Shows another user's home page inside the host activity TamilyDetaiActvityV3 and lets the viewer
 * leave a message there. Each time the fragment becomes visible, it posts an intoRoom request
 * built from its arguments. The response comes back through EventBus to onEventMainThread, which
 * fills views and fields that belong to the host activity, so this fragment only works when hosted
 * by that activity. The top-right menu opens the profile, the message list, a private chat or a
 * friend request for house_uid. Sending a message runs ReplyView, then an optional confirmation
 * dialog, then upImg if there is a picture, then sendliuyan.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * EventBus registration happens in initView and unregistration in onDestroyView, so the handler
 * only receives events between those two calls.
 */
public class TaXuniFamillyDetailFragment5 extends BaseFragmentLy {

    /**
     * Bound by ButterKnife in initView; tapping it reaches click, which opens YueaiActivityDialog
     * for house_uid.
     */
    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt3)
    ImageView bt3;
    /**
     * Its width is forced to 80% of the window in initView; the LayoutParams cast there needs this
     * view's parent to be a LinearLayout.
     */
    @BindView(R.id.bt_layout)
    View bt_layout;
    @BindView(R.id.img)
    ImageView img;
    /**
     * House owner's uid from argument "data0"; it is the target of every request, menu action and
     * message in this fragment.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Read from argument "data2" and passed as the last argument of the intoRoom request.
     */
    private String position = "0";
    /**
     * Built by topmd and reused on every tap of the top-right icon.
     */
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * Indexes 0 to 3 of this list must stay in the same order as the cases of the switch in
     * topmd's item callback.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();
    /**
     * Stays empty until an intoRoom response has arrived; it is then used as the display name when
     * opening a private chat.
     */
    private String user_name = "";
    @Override
    public void initView() {
        setTitleText("TA的家");

        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        // Example: a 1080 px wide window gives (int) (1080 * 0.8) = 864 px for bt_layout.
        lp.width = (int) (PhoneUtils.getWindowsWidth(activity) * 0.8);
        bt_layout.setLayoutParams(lp);

        // Both dialogs are created once here and reused by liuyan and upImg, so initView must run
        // before either is shown.
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        topmd();
        // nextInt(21) returns 0 to 20, so treeNum is 10 to 30, for example 0 gives 10 and 20 gives
        // 30; the value is fixed for this view and is shown in the dialog and sent as "num".
        treeNum= new Random().nextInt(21)+10;
    }


    /**
     * Sets up the top-right "+" icon and its dropdown; the click listener reads house_uid and
     * user_name when tapped, so it uses the latest values.
     */
    private void topmd() {
        // The size check stops a second call from adding the four entries again.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07, "个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_09, "Ta的留言"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10, "结交密友"));  }
        topRightBasePopupWindow = new TopRightBasePopupWindowHasIcon(context, toplist);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        rightImg.setImageResource(R.drawable.hs_topr_jia);
        setRightLayoutVisibility(true);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topRightBasePopupWindow.show(v, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View v, int postion, String content) {
                        // The index is the position in toplist: 0 profile, 1 message list, 2
                        // private chat, 3 friend request.
                        switch (postion) {
                            case 0:
                                Intent intent = new Intent(context,
                                        TarenDetailActivity.class);
                                intent.putExtra("data", house_uid);
                                startActivity(intent);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class,
                                        new String[]{house_uid});
                                break;
                            case 2:
                                // Only users whose havehouse_new is 1 may open a private chat;
                                // everyone else gets a dialog whose right button opens
                                // HousingMallActivity and whose left button does nothing.
                                if (getUserInfo().getHavehouse_new() == 1) {
                                    // Before any response has arrived, user_name is still "" here.
                                    RongIM.getInstance().startPrivateChat(context, house_uid, user_name);
                                } else {
                                    showDialog.show("温馨提醒", "取消","去买房", "悄悄话传情有房用户才能使用哦~",
                                            new ShowDialog.OperOnClickListener() {
                                                @Override
                                                public void rightOnclick(String text) {
                                                    startActivity(new Intent(context,
                                                            HousingMallActivity.class));
                                                }

                                                @Override
                                                public void leftOnclick(String text) {

                                                }
                                            });
                                }
                                break;
                            case 3:
                                // Reuses the intent variable declared in case 0, which is in scope
                                // across the whole switch block.
                                intent = new Intent(context, FamilyRequestActivity.class);
                                intent.putExtra("data", house_uid);
                                startActivity(intent);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    public void refreshByNet() {

    }

    /**
     * Runs on every visibility change, but only a change to visible triggers a request, so each
     * return to this page reloads the data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SetLoadingLayoutVisibility(true);
            // The arguments are read again here because this method can be called before initView
            // has run.
            house_uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");
            // parameter is a shared list that is also filled by sendliuyan and upImg; each user
            // clears it first so no old keys leak into this request.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // No callback is passed here; onEventMainThread takes the
            // TaXuniFamillyDetailFagment1Wrapper type, so that is where the result is handled.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, TaXuniFamillyDetailFagment1Wrapper.class, false, this.getClass().getName(), position + "");
        }
    }

    /**
     * Page image URL from argument "imgUrl"; upImg's parameter of the same name hides this field
     * inside that method.
     */
    private String imgUrl;

    @Override
    public void initData() {
        // Loads the image into img using the options inherited from the base fragment.
        imageLoader.displayImage(imgUrl, img, options);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Loading is hidden and content shown first, even on an error, so the spinner never stays up.
     * Views are only filled when there is no error, status is 10000 and right info exists. Islove
     * "0" shows one profile from the right info; any other value shows both profiles plus the
     * intimacy value.
     */
    public void onEventMainThread(TaXuniFamillyDetailFagment1Wrapper taXuniFamillyDetailFagmentWrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!taXuniFamillyDetailFagmentWrapper.isError() && taXuniFamillyDetailFagmentWrapper.getStatus() == 10000
                && taXuniFamillyDetailFagmentWrapper.getRightInfo() != null) {
            // equals is called on getIslove(), so a null islove in a successful response would
            // throw here.
            if (taXuniFamillyDetailFagmentWrapper.getIslove().equals("0")) {
                ((TamilyDetaiActvityV3)activity).rightInfo.setVisibility(View.GONE);//动心楼只右边
                ((TamilyDetaiActvityV3)activity).llLove.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3)activity).tvMakeFriend.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3)activity).llRight.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3)activity).llTwoPopuLarity.setVisibility(View.GONE);
                // In the single-profile branch, the shared header views (cvHeard, tvName, tvAge,
                // medals) show the right-hand user.
                imageLoader.displayImage(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3)activity).cvHeard, ImageOptions.petOptions);
                ((TamilyDetaiActvityV3)activity).tvName.setText(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_user_name());
                ((TamilyDetaiActvityV3)activity).tvAge.setText(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_age());
                ((TamilyDetaiActvityV3)activity).tvPopularity.setText("人气:" + taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_hot());
                ((TamilyDetaiActvityV3)activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(taXuniFamillyDetailFagmentWrapper.getRightInfo().getClevel(), String.valueOf(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender())).getRes());
                ((TamilyDetaiActvityV3)activity).tvGrade.setText(String.valueOf(taXuniFamillyDetailFagmentWrapper.getRightInfo().getClevel()));
                ((TamilyDetaiActvityV3)activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(taXuniFamillyDetailFagmentWrapper.getRightInfo().getClevel(), String.valueOf(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender())).getMedalName());
                // Ranks above 100 are shown as the unranked label; for example, rank 101 gives
                // "(未上榜)" and rank 100 gives "(排名100)".
                if (taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_rank() > 100) {
                    ((TamilyDetaiActvityV3)activity).tvRank.setText("(未上榜)");
                } else {
                    ((TamilyDetaiActvityV3)activity).tvRank.setText("(排名" + taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_rank() + ")");
                }
                // Right gender is compared as a number, while left gender at the check below is
                // compared as the string "1".
                if (taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender() == 1) {
                    ((TamilyDetaiActvityV3)activity).ivGender.setImageResource(R.drawable.icon_man);
                } else {
                    ((TamilyDetaiActvityV3)activity).ivGender.setImageResource(R.drawable.icon_woman);
                }
                ((TamilyDetaiActvityV3)activity).Gender = taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender() + "";
                ((TamilyDetaiActvityV3)activity).ivMedal.setImageResource(GetMedalUtil.getMedal(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_hot()));
            } else {
                ((TamilyDetaiActvityV3)activity).rightInfo.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3)activity).llLove.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3)activity).tvMakeFriend.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3)activity).llRight.setVisibility(View.GONE);
                ((TamilyDetaiActvityV3)activity).llTwoPopuLarity.setVisibility(View.VISIBLE);
                // In the two-profile branch, the shared header views show the left-hand user and
                // the right-hand user goes into the right* views.
                imageLoader.displayImage(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_image_url(), ((TamilyDetaiActvityV3)activity).cvHeard, ImageOptions.petOptions);
                ((TamilyDetaiActvityV3)activity).tvName.setText(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_user_name());
                ((TamilyDetaiActvityV3)activity).tvAge.setText(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_age());
                ((TamilyDetaiActvityV3)activity).tvLeftHot.setText("人气:" + taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_hot() + "(排名" + taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_rank() + ")");
                ((TamilyDetaiActvityV3)activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getClevel(), String.valueOf(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_gender())).getRes());
                ((TamilyDetaiActvityV3)activity).tvGrade.setText(String.valueOf(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getClevel()));
                ((TamilyDetaiActvityV3)activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getClevel(), String.valueOf(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_gender())).getMedalName());
                // Same cutoff as the right-hand rank: above 100 shows the unranked label.
                if (taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_rank() > 100) {
                    ((TamilyDetaiActvityV3)activity).tvRank.setText("(未上榜)");
                } else {
                    ((TamilyDetaiActvityV3)activity).tvRank.setText("(排名" + taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_rank() + ")");
                }
                // Any value other than "1", including an empty string, shows the woman icon.
                if (taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_gender().equals("1")) {
                    ((TamilyDetaiActvityV3)activity).ivGender.setImageResource(R.drawable.icon_man);
                } else {
                    ((TamilyDetaiActvityV3)activity).ivGender.setImageResource(R.drawable.icon_woman);
                }
                ((TamilyDetaiActvityV3)activity).Gender = taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_gender() +"";
                ((TamilyDetaiActvityV3)activity).ivLeftMedal.setImageResource(GetMedalUtil.getMedal(taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_hot()));

                // The second profile is filled from the right info, and the intimacy text takes
                // getLove().
                imageLoader.displayImage(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3)activity).cvRightHeard, ImageOptions.petOptions);
                ((TamilyDetaiActvityV3)activity).tvIntimacy.setText("亲密度:" + taXuniFamillyDetailFagmentWrapper.getLove());//亲密度的显示
                ((TamilyDetaiActvityV3)activity).tvRightName.setText(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_user_name());
                ((TamilyDetaiActvityV3)activity).tvRightAge.setText(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_age());
                ((TamilyDetaiActvityV3)activity).tvRightHot.setText("人气:" + taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_hot() + "(排名" + taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_rank() + ")");
                ((TamilyDetaiActvityV3)activity).ivRightMedal.setImageResource(GetMedalUtil.getMedal(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_hot()));
                ((TamilyDetaiActvityV3)activity).rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(taXuniFamillyDetailFagmentWrapper.getRightInfo().getClevel(), String.valueOf(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender())).getRes());
                ((TamilyDetaiActvityV3)activity).rightTvGrade.setText(String.valueOf(taXuniFamillyDetailFagmentWrapper.getRightInfo().getClevel()));
                ((TamilyDetaiActvityV3)activity).rightTvMedalName.setText(new GetUserMedalUtil().getMedal(taXuniFamillyDetailFagmentWrapper.getRightInfo().getClevel(), String.valueOf(taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender())).getMedalName());

                // Sets the right-hand gender icon with the same numeric test as above.
                if (taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender() == 1) {
                    ((TamilyDetaiActvityV3)activity).ivRightGender.setImageResource(R.drawable.icon_man);
                } else {
                    ((TamilyDetaiActvityV3)activity).ivRightGender.setImageResource(R.drawable.icon_woman);
                }
            }
            ((TamilyDetaiActvityV3)activity).leftActions = taXuniFamillyDetailFagmentWrapper.getLeftActions();
            ((TamilyDetaiActvityV3)activity).rightAction = taXuniFamillyDetailFagmentWrapper.getRightActions();
            ((TamilyDetaiActvityV3)activity).haveLove = taXuniFamillyDetailFagmentWrapper.getHave_love();
            ((TamilyDetaiActvityV3)activity).uid = taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_uid();
            // Taken from the left info even in the single-profile branch; this name is what case 2
            // of the top-right menu passes to startPrivateChat.
            user_name = taXuniFamillyDetailFagmentWrapper.getLeftInfo().getLeft_user_name();

            //right
            if (taXuniFamillyDetailFagmentWrapper.getRightInfo().getRight_gender() == 1) {
                ((TamilyDetaiActvityV3)activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
            } else {
                ((TamilyDetaiActvityV3)activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
            }
            ((TamilyDetaiActvityV3)activity).rlLeft.setVisibility(View.VISIBLE);
            ((TamilyDetaiActvityV3)activity).rlRight.setVisibility(View.VISIBLE);
            ((TamilyDetaiActvityV3)activity).av.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Created in initView; used by liuyan to collect the message text and an optional picture.
     */
    private ReplyView replyViewimg;
    private PhotoDialog photoDialog;

    /**
     * Both ids must exist in fragment_taxunifamillydetail5, or binding fails; ids that are not
     * listed fall through the switch silently.
     */
    @OnClick({R.id.bt1, R.id.cm_layout})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // Passes the house owner's uid and then the current user's uid as the string
                // extras.
                PublicStartActivityOper.startActivity(context, YueaiActivityDialog.class,
                        new String[]{house_uid, getUserInfo().getUid()});
                break;
            case R.id.cm_layout:
                liuyan();
                break;
        }
    }


    /**
     * Only the two-argument okClick is used; it gets the text and an image path, which is empty
     * when no picture was chosen.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String text) {
            }

            @Override
            public void okClick(final String msg, final String imgStr) {
                // Users whose sex reads "男" must first confirm the treeNum tree cost shown in the
                // dialog; the left button drops the message. Everyone else sends at once.
                if (CommonUtil.getSex(activity).equals("男")) {
                    showDialog.show("温馨提示", "先逛逛再说", "立即送出", "留言需要先送出"+treeNum+"棵愿望树传情下哦~~",
                            new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String text) {
                            // An empty image path sends the text with an empty img_arr; otherwise
                            // the picture is uploaded first and sendliuyan runs from the upload
                            // callback.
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
                } else {
                    if (TextUtils.isEmpty(imgStr)) {
                        sendliuyan(msg, "");
                    } else {
                        upImg(msg, imgStr);
                    }
                }
            }
        });
    }

    /**
     * Posts the comment to house_uid's floor; img_arr is either "" or a JSON array holding one
     * uploaded URL, and num carries the same treeNum shown to the user.
     */
    private void sendliuyan(String msg, String imgStr) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", house_uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("mtype", "1"));
        parameter.add(new RequestParameter("img_arr", imgStr));
        parameter.add(new RequestParameter("num", treeNum+""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class,
                new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                    @Override
                    public void onFailure(int tag, String errorMsg) {
                        // Non-success results are handed to the shared dialog factory by their
                        // tag, so this screen shows no message of its own for them.
                        PublicShowDiglogFactory.codeBackResultOper(tag, null, context);
                    }

                    @Override
                    public void onkSuccess(LiuyanReplyWrapper20161229 result) {
                        ToastUtils.CenterToast("留言成功", 1, 2);
                        // setValue only calls the base class here, so a successful send does not
                        // reload the page data.
                        setValue();
                    }

                    @Override
                    public void onException(String message) {
                        // Exceptions are logged and shown as a short failure toast; the message
                        // text is not kept for a retry.
                        Logger.errord(true, message);
                        ToastUtils.CenterToast("失败", 1, 1);
                    }

                    @Override
                    public void onkCache(LiuyanReplyWrapper20161229 result) {
                    }
                }, (Activity) context, true, false);
    }

    /**
     * Cleared before each use, so the JSON sent always holds one URL, for example ["u"] for a
     * result of "u".
     */
    private List<String> imgpr = new ArrayList<>();
    /**
     * Shows a progress dialog, turns the picked image into a hex string scaled to 480 by 480,
     * uploads it, and then calls sendliuyan with the returned URL.
     */
    private void upImg(final String msg, String imgUrl) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(imgUrl, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String hexStr, String path) {
                super.callBack(hexStr, path);
                // Clearing the shared list here is safe because sendliuyan clears it again before
                // building its own request.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", hexStr));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class,
                        new RequestPost.KCallBack<UpLoadWrapper>() {

                            @Override
                            public void onFailure(int tag, String errorMsg) {
                                ToastUtils.show(errorMsg);
                                // Every upload outcome (failure, success, exception) dismisses the
                                // progress dialog, so none can leave it on screen.
                                dismissProgressDialog();
                            }

                            @Override
                            public void onkSuccess(UpLoadWrapper result) {
                                dismissProgressDialog();
                                imgpr.clear();
                                imgpr.add(result.getImage_url());
                                // The image is only sent after the upload succeeds; on failure no
                                // comment is posted at all.
                                sendliuyan(msg, new Gson().toJson(imgpr));
                            }

                            @Override
                            public void onException(String message) {
                                Logger.errord(true, message);
                                dismissProgressDialog();
                                ToastUtils.show("上传失败");
                            }

                            @Override
                            public void onkCache(UpLoadWrapper result) {
                            }
                        }, activity, true, false);
            }
        }, activity);
    }
    /**
     * This default of 10 is replaced in initView, so sends always use the random value.
     */
    private int treeNum = 10;

    @Override
    public void setValue() {
        // Adds nothing beyond the base class, but sendliuyan calls it after a successful send.
        super.setValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initView, so no events reach this fragment after its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain bt1, bt2, bt3, bt_layout, img and cm_layout for the ButterKnife
        // bindings.
        return R.layout.fragment_taxunifamillydetail5;
    }
}
