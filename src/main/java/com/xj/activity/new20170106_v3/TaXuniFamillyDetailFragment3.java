/*
 * Shows another user's home as a page inside the host TamilyDetaiActvityV3 and lets the viewer act
 * on that user. Each time the page becomes visible it posts an "intoRoom" request; the response
 * arrives in onEventMainThread, which fills the host activity's profile views in either a
 * single-user or a paired layout. The top-right popup opens the profile, messages, private chat or
 * friend request screens. Leaving a message goes from liuyan to an optional image upload in upImg
 * and then to sendliuyan. The parameter list is shared by every request, so each one clears it
 * first.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Context;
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
import com.ly.net.volleys.VolleyRequest;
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
 * Registers with EventBus in initView and unregisters in onDestroyView, so handlers run only while
 * the view exists. The cast to TamilyDetaiActvityV3 in the response handler means this fragment
 * must be hosted by that activity.
 */
public class TaXuniFamillyDetailFragment3 extends BaseFragmentLy {

    ImageView img;
    /**
     * house_uid and floor_id come from the argument keys "data0" and "data1" and identify the home
     * on every request; position comes from "data2" and is passed as the tag of the intoRoom
     * request.
     */
    private String house_uid = "", floor_id = "", position = "0", imgUrl;
    ImageView bt1;
    ImageView bt2;
    ImageView bt3;
    /**
     * initView reads this view's layout params, so it must already be assigned when initView runs.
     */
    View bt_layout;

    /**
     * The popup is built in topmd from toplist. The index each item gets there decides which
     * branch of the click switch runs.
     */
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private List<TopRightPopupData> toplist = new ArrayList<>();

    /**
     * Stays empty until a successful response sets it from the left user's name. It is then passed
     * as the title argument of the private chat.
     */
    private String user_name = "";


    @Override
    public void initView() {
        setTitleText("TA的家");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);

        // These arguments must be present. Their values are read again in setUserVisibleHint.
        house_uid = getArguments().getString("data0");
        floor_id = getArguments().getString("data1");
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");


        LinearLayout.LayoutParams parama1 = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        // Makes the button row 80% of the window width, truncated to int. For example, a 1080 px
        // window gives 864 px.
        parama1.width = (int) ((double) PhoneUtils.getWindowsWidth(activity) * 0.8D);
        bt_layout.setLayoutParams(parama1);

        // Creates the message input view and photo dialog once, so liuyan and upImg reuse them on
        // every message.
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        topmd();

        // nextInt(21) yields 0..20, so the tree count is 10..30. A draw of 7 gives 17. The same
        // count appears in the male users' prompt and is sent as "num".
        treeNum = new Random().nextInt(21) + 10;
    }

    private void topmd() {
        // The size check adds the four items only once, even if topmd runs again.
        if (toplist.size() == 0) {
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_07, "个人资料"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_09, "Ta的留言"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_17, "说悄悄话"));
            toplist.add(new TopRightPopupData(R.drawable.icon_dropdown_10, "结交密友"));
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
                    public void click(View view, int position, String content) {
                        // Positions 0 to 3 follow the order the items were added: profile,
                        // messages, private chat, friend request. Each target receives house_uid.
                        switch (position) {
                            case 0:
                                Intent intent1 = new Intent(context, TarenDetailActivity.class);
                                intent1.putExtra("data", house_uid);
                                startActivity(intent1);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class, new String[]{house_uid});
                                break;
                            case 2:

                                // Only users whose getHavehouse_new() is 1 may open a private
                                // chat. Everyone else gets a dialog whose right button opens
                                // HousingMallActivity, and whose left button just closes it.
                                if (getUserInfo().getHavehouse_new() == 1) {
                                    RongIM.getInstance().startPrivateChat(context, house_uid, user_name);
                                } else {
                                    showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String btTitile) {

                                        }

                                        @Override
                                        public void rightOnclick(String btTitile) {
                                            startActivity(new Intent(context, HousingMallActivity.class));
                                        }
                                    });
                                }

                                break;

                            case 3:
                                Intent intent = new Intent(context, FamilyRequestActivity.class);
                                intent.putExtra("data", house_uid);
                                startActivity(intent);
                                break;
                        }

                    }
                });
            }
        });

    }

    /**
     * Nothing is loaded here. Loading happens in setUserVisibleHint each time the page is shown.
     */
    @Override
    public void refreshByNet() {

    }

    /**
     * Runs the request on every switch to visible, not just the first, so the data is refreshed
     * whenever the user returns to this page.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SetLoadingLayoutVisibility(true);
            house_uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");

            // The parameter list is shared with sendliuyan and upImg. Clearing it keeps their
            // fields out of this request.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));

            // The response type matches onEventMainThread below, where the result is applied.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, TaXuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), position + "");

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxunifamillydetail3;
    }

    /**
     * Shows the image passed in the "imgUrl" argument in img.
     */
    @Override
    public void initData() {
        imageLoader.displayImage(imgUrl,img,options);

    }

    /**
     * Hides the loading layout whatever the result. Views change only when there is no error, the
     * status is 10000 and right info is present; otherwise the previous content stays.
     */
    public void onEventMainThread(TaXuniFamillyDetailFagment1Wrapper entity) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!entity.isError() && entity.getStatus() == 10000) {
            if (entity.getRightInfo() != null) {
                // An islove of "0" shows only the right user, with the make-friend button. Any
                // other value shows both users side by side along with the intimacy value.
                if (entity.getIslove().equals("0")) {  //不是好友

                    ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.GONE);
                    // In the single-user layout the main header shows the right user's picture,
                    // name, age, popularity, level and medals.
                    imageLoader.displayImage(entity.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                    ((TamilyDetaiActvityV3) activity).tvName.setText(entity.getRightInfo().getRight_user_name());
                    ((TamilyDetaiActvityV3) activity).tvAge.setText(entity.getRightInfo().getRight_age());
                    ((TamilyDetaiActvityV3) activity).tvPopularity.setText("人气:" + entity.getRightInfo().getRight_hot());
                    ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getRes());
                    ((TamilyDetaiActvityV3) activity).tvGrade.setText(entity.getRightInfo().getClevel() + "");
                    ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getMedalName());
                    // Ranks above 100 show the unranked label. For example, 101 is unranked, while
                    // 100 shows as "(排名100)".
                    if (entity.getRightInfo().getRight_rank() > 100) {
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                    } else {
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + entity.getRightInfo().getRight_rank() + ")");

                    }
                    // The right gender is compared as an int: 1 gives the man icon and any other
                    // value the woman icon.
                    if (entity.getRightInfo().getRight_gender() == 1) {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                    } else {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                    }
                    ((TamilyDetaiActvityV3) activity).Gender = entity.getRightInfo().getRight_gender() + "";
                    ((TamilyDetaiActvityV3) activity).ivMedal.setImageResource(new GetMedalUtil().getMedal(entity.getRightInfo().getRight_hot()));
                } else {              //是好友
                    ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.VISIBLE);
                    // In the paired layout the main header takes the left user's data, and the
                    // separate right-side views take the right user's data.
                    imageLoader.displayImage(entity.getLeftInfo().getLeft_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                    ((TamilyDetaiActvityV3) activity).tvName.setText(entity.getLeftInfo().getLeft_user_name());
                    ((TamilyDetaiActvityV3) activity).tvAge.setText(entity.getLeftInfo().getLeft_age());
                    ((TamilyDetaiActvityV3) activity).tvLeftHot.setText("人气:" + entity.getLeftInfo().getLeft_hot() + "(排名" + entity.getLeftInfo().getLeft_rank() + ")");
                    ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(entity.getLeftInfo().getClevel(), entity.getLeftInfo().getLeft_gender() + "").getRes());
                    ((TamilyDetaiActvityV3) activity).tvGrade.setText(entity.getLeftInfo().getClevel() + "");
                    ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(entity.getLeftInfo().getClevel(), entity.getLeftInfo().getLeft_gender() + "").getMedalName());
                    // Uses the same cutoff of 100 as the single-user branch, applied to the left
                    // user's rank.
                    if (entity.getLeftInfo().getLeft_rank() > 100) {
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                    } else {

                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + entity.getLeftInfo().getLeft_rank() + ")");
                    }
                    // The left gender is compared as the string "1". For example, "1" gives the
                    // man icon and "2" the woman icon.
                    if (entity.getLeftInfo().getLeft_gender().equals("1")) {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                    } else {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                    }
                    ((TamilyDetaiActvityV3) activity).Gender = entity.getLeftInfo().getLeft_gender() + "";
                    ((TamilyDetaiActvityV3) activity).ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(entity.getLeftInfo().getLeft_hot()));
                    // Fills the right-side views from the right user's data, including the medals,
                    // the level and the intimacy value from getLove().
                    imageLoader.displayImage(entity.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvRightHeard, ImageOptions.petOptions);
                    ((TamilyDetaiActvityV3) activity).tvIntimacy.setText("亲密度:" + entity.getLove());
                    ((TamilyDetaiActvityV3) activity).tvRightName.setText(entity.getRightInfo().getRight_user_name());
                    ((TamilyDetaiActvityV3) activity).tvRightAge.setText(entity.getRightInfo().getRight_age());
                    ((TamilyDetaiActvityV3) activity).tvRightHot.setText("人气:" + entity.getRightInfo().getRight_hot() + "(排名" + entity.getRightInfo().getRight_rank() + ")");
                    ((TamilyDetaiActvityV3) activity).ivRightMedal.setImageResource(new GetMedalUtil().getMedal(entity.getRightInfo().getRight_hot()));
                    ((TamilyDetaiActvityV3) activity).rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getRes());
                    ((TamilyDetaiActvityV3) activity).rightTvGrade.setText(entity.getRightInfo().getClevel() + "");
                    ((TamilyDetaiActvityV3) activity).rightTvMedalName.setText(new GetUserMedalUtil().getMedal(entity.getRightInfo().getClevel(), entity.getRightInfo().getRight_gender() + "").getMedalName());
                    // Picks the right user's gender icon from the same int comparison used above.
                    if (entity.getRightInfo().getRight_gender() == 1) {
                        ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_man);
                    } else {
                        ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_woman);
                    }
                }

                ((TamilyDetaiActvityV3) activity).leftActions = entity.getLeftActions();
                ((TamilyDetaiActvityV3) activity).rightAction = entity.getRightActions();
                ((TamilyDetaiActvityV3) activity).haveLove = entity.getHave_love();
                ((TamilyDetaiActvityV3) activity).uid = entity.getRightInfo().getRight_uid();
                // Taken from the left user whatever the value of islove. It becomes the chat title
                // in the top-right menu.
                user_name = entity.getLeftInfo().getLeft_user_name();


                // The right figure's image depends only on the right user's gender: 1 gives the
                // male image and any other value the female one.
                if(entity.getRightInfo().getRight_gender() == 1){
                    ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                }else {
                    ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
                }

                ((TamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);
                ((TamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
            }
        }
    }


    private ReplyView replyViewimg;

    /**
     * The bt3 id opens the housework dialog activity for house_uid, and cm_layout opens the
     * message input. Any other id is ignored.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.bt3:
                PublicStartActivityOper.startActivity(context, AnpaiJiawuActivityDialog.class, new String[]{house_uid});
                break;
            case R.id.cm_layout:
                liuyan();
                break;
        }
    }

    /**
     * The callback with an image string is the one that sends a message; the text-only callback
     * does nothing.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(final String msg, final String imgStr) {
                // Users whose sex reads "男" must confirm the tree prompt first, and only its right
                // button sends. Other users send at once.
                if (CommonUtil.getSex(activity).equals("男")) {
                    showDialog.show("温馨提示", "先逛逛再说", "立即送出", "留言需要先送出" + treeNum + "棵愿望树传情下哦~~", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String btTitile) {

                        }

                        @Override
                        public void rightOnclick(String btTitile) {
                            // With no image the message goes out with an empty img_arr. Otherwise
                            // the image is uploaded first and its URL is attached.
                            if (TextUtils.isEmpty(imgStr)) {
                                sendliuyan(msg, "");
                            } else {
                                upImg(msg, imgStr);
                            }
                        }
                    });
                } else {
                    // Same choice as the confirmed path above, made without a dialog.
                    if (TextUtils.isEmpty(imgStr)) {
                        sendliuyan(msg, "");
                    } else {
                        upImg(msg, imgStr);
                    }
                }

            }

            @Override
            public void okClick(String msg) {

            }
        });
    }


    /**
     * img is either empty or a JSON array holding one uploaded URL. mtype is fixed at "1", and num
     * carries treeNum as text, so 17 is sent as "17".
     */
    private void sendliuyan(String msg, String img) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", house_uid));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("mtype", "1"));
        parameter.add(new RequestParameter("img_arr", img));
        parameter.add(new RequestParameter("num", "" + treeNum));

        // The request is tied to context cast to Activity, so the fragment must be attached to an
        // activity when a message is sent.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class,
                new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
                    @Override
                    public void onkCache(LiuyanReplyWrapper20161229 response) {


                    }

                    @Override
                    public void onFailure(int httpCode, String error) {
                        // Passes the HTTP code to the shared dialog factory with no extra data. No
                        // toast is shown in this case.
                        PublicShowDiglogFactory.codeBackResultOper(httpCode, null, context);
                    }

                    @Override
                    public void onkSuccess(LiuyanReplyWrapper20161229 wrapper) {
                        ToastUtils.CenterToast("留言成功", 1, 2);

                        // setValue only calls the superclass here.
                        setValue();


                    }

                    @Override
                    public void onException(String ex) {
                        // Logs the exception and shows a short failure toast. The message is not
                        // retried.
                        Logger.errord(true, ex);
                        ToastUtils.CenterToast("失败", 1, 1);
                    }
                }, (Activity) context, true, false);


    }


    private PhotoDialog photoDialog;
    /**
     * Cleared before each add, so the JSON always holds exactly the one URL just uploaded.
     */
    private List<String> imgpr = new ArrayList<>();

    /**
     * Holds 10 until initView replaces it with a random value.
     */
    private int treeNum = 10;

    /**
     * The progress dialog always reads one of one, because only a single image path is handled.
     * photoDialog.toHexString takes the path with 480 by 480 and hands its result to callBack as
     * url; that value is then posted as image_url.
     */
    private void upImg(final String msg, String path) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(path, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String url, String extra) {
                super.callBack(url, extra);
                // Clears the shared list before the upload request, for the same reason as the
                // other requests.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", url));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class,
                        new RequestPost.KCallBack<UpLoadWrapper>() {
                            @Override
                            public void onkCache(UpLoadWrapper response) {

                            }

                            // Both failure paths dismiss the progress dialog so it does not stay
                            // on screen, and the message is not sent.
                            @Override
                            public void onFailure(int httpCode, String error) {
                                ToastUtils.show(error);
                                dismissProgressDialog();
                            }

                            @Override
                            public void onkSuccess(UpLoadWrapper wrapper) {
                                // Only a successful upload moves on to sendliuyan, with the
                                // server's image URL wrapped in a one-element JSON array.
                                dismissProgressDialog();
                                imgpr.clear();
                                imgpr.add(wrapper.getImage_url());
                                sendliuyan(msg, new Gson().toJson(imgpr));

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

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {
        super.setValue();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Balances the register call in initView. Without it EventBus would keep this fragment and
     * deliver responses after its views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
