/*
 * Shows another user's home page inside a host TamilyDetaiActvityV3 and lets the viewer open
 * profile, messaging, chat and friend-request screens from a top-right menu. Each time the
 * fragment becomes visible it posts an "intoRoom" request tagged with its position. The response
 * comes back through EventBus to onEventMainThread, which writes left and right user details
 * straight into the host activity's views and fields. Leaving a message runs through ReplyView, an
 * optional confirmation for male senders, an optional image upload, and then sendliuyan. All
 * requests reuse the inherited parameter list, clearing it first.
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
 * The host activity must be TamilyDetaiActvityV3, because the event handler casts activity to it
 * without a check. The arguments must carry data0, data1, data2 and imgUrl.
 */
public class TaXuniFamillyDetailFragment1 extends BaseFragmentLy {

    @BindView(R.id.bt1)
    ImageView bt1;
    @BindView(R.id.bt2)
    ImageView bt2;
    @BindView(R.id.bt3)
    ImageView bt3;
    @BindView(R.id.bt_layout)
    View bt_layout;
    @BindView(R.id.img)
    ImageView img;
    /**
     * house_uid and floor_id stay empty until setUserVisibleHint reads them, so menu actions or
     * messages sent before the first visibility use empty ids.
     */
    private String house_uid = "";
    private String floor_id = "";
    /**
     * Holds the tag that pairs this fragment with its own intoRoom response. initView replaces it
     * with the data2 argument; if that key is missing, position becomes null and no response will
     * match.
     */
    private String position = "0";
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    private List<TopRightPopupData> toplist = new ArrayList<>();
    /**
     * Set from the left user's name in onEventMainThread and passed as the chat title in the
     * private-chat menu item; it is empty until the first response arrives.
     */
    private String user_name = "";
    /**
     * Reused for every upload; it is cleared each time, so a message carries at most one image
     * URL.
     */
    private List<String> imgpr = new ArrayList<>();
    private ReplyView replyViewimg;
    private PhotoDialog photoDialog;
    private int treeNum = 10; //随机生成10──30
    private String imgUrl;

    @Override
    public void initView() {
        setTitleText("TA的家");
        // Registration lets onEventMainThread receive wrappers; onDestroyView unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        position = getArguments().getString("data2");
        imgUrl = getArguments().getString("imgUrl");
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        // Sets the button row to 80% of the window width, truncated to an int; a 1080-pixel window
        // gives 864 pixels.
        params.width = (int) (0.8 * PhoneUtils.getWindowsWidth(activity));
        bt_layout.setLayoutParams(params);
        topmd();
        // nextInt(21) returns 0..20, so treeNum falls in 10..30. A draw of 0 gives 10 and a draw
        // of 20 gives 30. The value is fixed for the life of this view and is both shown in the
        // confirmation text and sent as num.
        treeNum = 10 + new Random().nextInt(21);
    }

    private void topmd() {
        // The guard keeps repeated topmd calls from adding the four menu items a second time; the
        // popup is still rebuilt on each call.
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
                    public void click(View v, int position, String data) {
                        // This position is the tapped menu index, which shadows the field of the
                        // same name. Indexes 0 to 3 follow the order in which items were added to
                        // toplist.
                        switch (position) {

                            case 0:
                                Intent intent = new Intent(context, TarenDetailActivity.class);
                                intent.putExtra("data", house_uid);
                                startActivity(intent);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class, house_uid);
                                break;
                            case 2:
                                // Only users whose getHavehouse_new() is 1 open a private chat;
                                // everyone else gets a dialog whose right button opens
                                // HousingMallActivity.
                                if (getUserInfo().getHavehouse_new() == 1) {
                                    RongIM.getInstance().startPrivateChat(context, house_uid, user_name);
                                } else {
                                    showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
                                        @Override
                                        public void leftOnclick(String data) {

                                        }

                                        @Override
                                        public void rightOnclick(String data) {
                                            startActivity(new Intent(context, HousingMallActivity.class));
                                        }
                                    });
                                }
                                break;
                            case 3:
                                 Intent intent1 = new Intent(context, FamilyRequestActivity.class);
                                 intent1.putExtra("data", house_uid);
                                 startActivity(intent1);
                                break;
                        }
                    }
                });
            }
        });

    }

    /**
     * Runs on every visibility change, so each time the page is shown it fetches again and shows
     * the loading layout. Ids are re-read from the arguments at that point rather than in
     * initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SetLoadingLayoutVisibility(true);
            house_uid = getArguments().getString("data0");
            floor_id = getArguments().getString("data1");
            // The inherited parameter list is shared with sendliuyan and upImg, so it is cleared
            // to drop any parameters left from an earlier request.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // position is passed as the final argument; onEventMainThread accepts only wrappers
            // whose tag string equals position. This keeps sibling fragments on the same EventBus
            // from handling each other's responses.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, TaXuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), position + "");
        }
    }

    @Override
    public void initData() {
        // Draws the image URL from the imgUrl argument into img with the inherited loader options.
        imageLoader.displayImage(imgUrl, img, options);
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxunifamillydetail1;
    }

    /**
     * Called by EventBus for every TaXuniFamillyDetailFagment1Wrapper posted, including responses
     * meant for other instances. That is why the tag checks come first.
     */
    public void onEventMainThread(TaXuniFamillyDetailFagment1Wrapper wrapper) {
        if (TextUtils.isEmpty(wrapper.getTagString()))
            return;
        if (!wrapper.getTagString().equals(position))
            return;
        // The content is shown and loading hidden before any error check, so a failed or non-10000
        // response still clears the loading state and leaves the host views unchanged.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                // With no right info nothing is filled. Later lines also read the left info and
                // its getters without a null check.
                if (wrapper.getRightInfo() != null) {
                    // An islove of "0" shows a single profile built from the right user's info.
                    // Any other value shows both users side by side with the intimacy value from
                    // getLove.
                    if (wrapper.getIslove().equals("0")) {
                        ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.GONE);
                        ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.GONE);
                        ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.VISIBLE);
                        ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.VISIBLE);
                        ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.GONE);

                        // The rank-medal icon and medal name both come from GetUserMedalUtil,
                        // keyed by clevel and the gender turned into a string.
                        imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                        ((TamilyDetaiActvityV3) activity).tvName.setText(wrapper.getRightInfo().getRight_user_name());
                        ((TamilyDetaiActvityV3) activity).tvAge.setText(wrapper.getRightInfo().getRight_age());
                        ((TamilyDetaiActvityV3) activity).tvPopularity.setText("人气:" + wrapper.getRightInfo().getRight_hot());
                        ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
                        ((TamilyDetaiActvityV3) activity).tvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
                        ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
                        // Ranks above 100 show as unranked: 101 gives "(未上榜)" while 100 gives
                        // "(排名100)".
                        if (wrapper.getRightInfo().getRight_rank() > 100) {
                            ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                        } else {
                            ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + wrapper.getRightInfo().getRight_rank() + ")");
                        }

                        // The right user's gender is compared as a number here, and the same value
                        // is stored in the host's Gender as a string.
                        if (wrapper.getRightInfo().getRight_gender() == 1) {//0是女 1是男
                            ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                        } else {
                            ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                        }
                        ((TamilyDetaiActvityV3) activity).Gender = wrapper.getRightInfo().getRight_gender() + "";
                        ((TamilyDetaiActvityV3) activity).ivMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));

                    } else {
                        ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.VISIBLE);
                        ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.VISIBLE);
                        ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.GONE);
                        ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.GONE);
                        ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.VISIBLE);

                        // In the paired layout the main header slot shows the left user, and the
                        // right user fills the separate right-hand views from the right-info block
                        // below.
                        imageLoader.displayImage(wrapper.getLeftInfo().getLeft_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                        ((TamilyDetaiActvityV3) activity).tvName.setText(wrapper.getLeftInfo().getLeft_user_name());
                        ((TamilyDetaiActvityV3) activity).tvAge.setText(wrapper.getLeftInfo().getLeft_age());
                        ((TamilyDetaiActvityV3) activity).tvLeftHot.setText("人气:" + wrapper.getLeftInfo().getLeft_hot() + "(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
                        ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), String.valueOf(wrapper.getLeftInfo().getLeft_gender())).getRes());
                        ((TamilyDetaiActvityV3) activity).tvGrade.setText(String.valueOf(wrapper.getLeftInfo().getClevel()));
                        ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(), String.valueOf(wrapper.getLeftInfo().getLeft_gender())).getMedalName());
                        if (wrapper.getLeftInfo().getLeft_rank() > 100) {
                            ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                        } else {
                            ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
                        }
                        // The left user's gender is compared as the string "1", unlike the right
                        // user's numeric gender.
                        if (wrapper.getLeftInfo().getLeft_gender().equals("1")) {//0是女 1是男
                            ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                        } else {
                            ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                        }
                        ((TamilyDetaiActvityV3) activity).Gender = wrapper.getLeftInfo().getLeft_gender() + "";
                        ((TamilyDetaiActvityV3) activity).ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));

                        // The right avatar, name, age, popularity with rank, hot-based medal and
                        // level medal fill the second slot. The rank here is shown without the
                        // over-100 check.
                        imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvRightHeard, ImageOptions.petOptions);
                        ((TamilyDetaiActvityV3) activity).tvIntimacy.setText("亲密度:" + wrapper.getLove());
                        ((TamilyDetaiActvityV3) activity).tvRightName.setText(wrapper.getRightInfo().getRight_user_name());
                        ((TamilyDetaiActvityV3) activity).tvRightAge.setText(wrapper.getRightInfo().getRight_age());
                        ((TamilyDetaiActvityV3) activity).tvRightHot.setText("人气:" + wrapper.getRightInfo().getRight_hot() + "(排名" + wrapper.getRightInfo().getRight_rank() + ")");
                        ((TamilyDetaiActvityV3) activity).ivRightMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));
                        ((TamilyDetaiActvityV3) activity).rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
                        ((TamilyDetaiActvityV3) activity).rightTvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
                        ((TamilyDetaiActvityV3) activity).rightTvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(), String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
                        if (wrapper.getRightInfo().getRight_gender() == 1) {//0是女 1是男
                            ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_man);
                        } else {
                            ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_woman);
                        }

                    }
                    ((TamilyDetaiActvityV3) activity).leftActions = wrapper.getLeftActions();
                    ((TamilyDetaiActvityV3) activity).rightAction = wrapper.getRightActions();
                    ((TamilyDetaiActvityV3) activity).haveLove = wrapper.getHave_love();
                    ((TamilyDetaiActvityV3) activity).uid = wrapper.getRightInfo().getRight_uid();
                    // Runs in both branches after the host's action lists, love flag and uid are
                    // copied. It sets user_name, which later serves as the title of the private
                    // chat.
                    user_name = wrapper.getLeftInfo().getLeft_user_name();

                    // The right figure's image depends only on the right user's gender, in either
                    // layout.
                    if (wrapper.getRightInfo().getRight_gender() == 1) {//0是女 1是男

                        ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nanright);
                    } else {
                        ((TamilyDetaiActvityV3) activity).ivRightMan.setImageResource(R.mipmap.dyj_nv);
                    }
                    ((TamilyDetaiActvityV3) activity).rlLeft.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).rlRight.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).av.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * ButterKnife routes clicks on these two ids here; the overridden onClick above stays empty.
     */
    @OnClick({R.id.cm_layout, R.id.bt3})
    void click(View v) {
        switch (v.getId()) {
            case R.id.cm_layout:
                liuyan();
                break;
            case R.id.bt3:
                //查看缘分
                PublicStartActivityOper.startActivity(context, ChaYuanfenActivityDialog.class, house_uid);
                break;
        }
    }

    //留言
    private void liuyan() {
        // Only the two-argument okClick acts. It receives the typed text and an image path, where
        // an empty path means no image.
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String ok) {

            }

            @Override
            public void okClick(String ok, String img) {
                // A sender whose sex reads "男" must confirm sending treeNum trees through the
                // dialog; only its right button goes on to send. Other senders skip the dialog and
                // send at once.
                if (CommonUtil.getSex(activity).equals("男")) {
                    showDialog.show("温馨提示", "先逛逛再说", "立即送出", "留言需要先送出" + treeNum + "棵愿望树传情下哦~~",
                            new ShowDialog.OperOnClickListener() {
                                @Override
                                public void leftOnclick(String data) {
                                }

                                @Override
                                public void rightOnclick(String data) {
                                    // With no image the message is sent with an empty img_arr;
                                    // otherwise the image is uploaded first and upImg calls
                                    // sendliuyan on success.
                                    if (TextUtils.isEmpty(img)) {
                                        sendliuyan(ok, "");
                                    } else {
                                        upImg(ok, img);
                                    }
                                }

                            });
                } else {
                    if (TextUtils.isEmpty(img)) {
                        sendliuyan(ok, "");
                    } else {
                        upImg(ok, img);
                    }
                }
            }

        });
    }

    /**
     * img_str is either empty or the JSON array built in upImg, for example ["a.jpg"] for one
     * uploaded URL. The message goes to house_uid on floor_id and carries treeNum as num.
     */
    private void sendliuyan(String msg, String img_str) {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("content", msg));
        parameter.add(new RequestParameter("uid", house_uid));
        parameter.add(new RequestParameter("mtype", "1"));
        parameter.add(new RequestParameter("img_arr", img_str));
        parameter.add(new RequestParameter("floor_id", floor_id));
        parameter.add(new RequestParameter("num", treeNum + ""));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229), "sendComment", parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
            @Override
            public void onFailure(int errno, String strmsg) {
                // Errors reported by the server are passed by number to the shared result handler,
                // which decides how to present them.
                PublicShowDiglogFactory.codeBackResultOper(errno, null, context);
            }

            @Override
            public void onkSuccess(LiuyanReplyWrapper20161229 wrapper) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 2);
                // After success the toast shows the server's desc, and setValue runs, which here
                // only calls the base version.
                setValue();
            }

            @Override
            public void onException(String msg) {
                Logger.errord(true, msg);
                ToastUtils.CenterToast("失败", 1, 1);

            }

            @Override
            public void onkCache(LiuyanReplyWrapper20161229 wrapper) {

            }
        }, (Activity) context, true, false);
    }

    /**
     * The progress dialog opened here is dismissed in the failure, success and exception callbacks
     * of the upload request. It is not dismissed in the cache callback.
     */
    private void upImg(final String ok, String img) {
        showProgressDialog(context, "图片上传中...1/1", false);
        // toHexString is given the picked image path and 480, 480. Its callback value t is then
        // posted as image_url.
        photoDialog.toHexString(img, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String t, String extra) {
                super.callBack(t, extra);
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", t));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onFailure(int errno, String strmsg) {
                        ToastUtils.show(strmsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(UpLoadWrapper wrapper) {
                        dismissProgressDialog();
                        // Clearing first leaves exactly one URL, so Gson produces a one-element
                        // JSON array for img_arr.
                        imgpr.clear();
                        imgpr.add(wrapper.getImage_url());
                        sendliuyan(ok, new Gson().toJson(imgpr));
                    }

                    @Override
                    public void onException(String msg) {
                        Logger.errord(true, msg);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }

                    @Override
                    public void onkCache(UpLoadWrapper wrapper) {

                    }
                }, activity, true, false);
            }
        }, activity);
    }

    @Override
    public void setValue() {
        super.setValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here balances the register call in initView, so a destroyed view no longer
        // receives response wrappers.
        EventBus.getDefault().unregister(this);
    }

}
