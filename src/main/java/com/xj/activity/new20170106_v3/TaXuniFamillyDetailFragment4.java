/*
 * Shows another user's home page as a fragment hosted by TamilyDetaiActvityV3. initView reads the
 * house, floor, position and image arguments, sizes the button bar and builds the top-right menu.
 * Each time the page becomes visible, a room request is posted; onEventMainThread receives that
 * wrapper type over EventBus. The handler writes the left and right profile headers straight into
 * public views and fields of the hosting activity, so the fragment only works when attached to
 * that activity. Posting a comment runs liuyan, then upImg when an image was picked, then
 * sendliuyan, and the shared parameter list is cleared before each request.
 */
package com.xj.activity.new20170106_v3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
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
import com.xj.activity.yuwangshu161206_V2.DuitaXuyuanActivityV2;
import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.dbcache.IsXuyuanOper;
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
 * Registers with EventBus in initView and unregisters in onDestroyView. Clicks reach it through
 * the ButterKnife-bound click method and the listeners set in topmd.
 */
public class TaXuniFamillyDetailFragment4 extends BaseFragmentLy{

    @Bind(R.id.bt3)
    ImageView bt3;
    @Bind(R.id.bt2)
    ImageView bt2;
    @Bind(R.id.bt1)
    ImageView bt1;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.bt_layout)
    View bt_layout;

    /**
     * These defaults apply until initView copies the values from the argument keys data0, data1
     * and data2. position is also passed as the last argument of the room request.
     */
    private String house_uid="",floor_id="",position="0";
    TopRightBasePopupWindowHasIcon topRightBasePopupWindow;
    /**
     * The list order defines the indices 0 to 3 that the popup click switch handles, so reordering
     * entries changes which action each one runs.
     */
    private List<TopRightPopupData> toplist = new ArrayList<>();

    /**
     * Filled from the left info of each room response and used as the display name when a private
     * chat is opened.
     */
    private String user_name="";

    /**
     * Taken from the imgUrl argument and shown in img by initData.
     */
    private  String imgUrl;
    /**
     * Created once in initView and reused by every liuyan call.
     */
    private ReplyView replyViewimg;
    /**
     * Reused holder for the uploaded image URL. It is cleared before each add, so the JSON sent
     * with a comment holds exactly one element.
     */
    private List<String> imgpr = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxunifamillydetail4;
    }
   /**
    * Overwritten in initView, so this default applies only before then. The same value is shown in
    * the confirmation prompt and sent as num with the comment.
    */
   private int treeNum=10;
    @Override
    public void initView() {
        setTitleText("TA的家");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, contentView);
        // Assumes getArguments is non-null. A missing key leaves the field null rather than the
        // empty-string default.
        house_uid =getArguments().getString("data0");
        floor_id=getArguments().getString("data1");
        position=getArguments().getString("data2");
        imgUrl=getArguments().getString("imgUrl");
        // The cast requires bt_layout's parent to be a LinearLayout. At 80 percent of the window
        // width, a 1080-pixel window gives (int)(1080*0.8) = 864 pixels.
        android.widget.LinearLayout.LayoutParams layoutParams= (android.widget.LinearLayout.LayoutParams) bt_layout.getLayoutParams();
        layoutParams.width= (int) (PhoneUtils.getWindowsWidth(activity)*0.8);
        bt_layout.setLayoutParams(layoutParams);
        replyViewimg = new ReplyView(context, true, activity);
        photoDialog = new PhotoDialog(activity);
        // rightImg and setRightLayoutVisibility come from the base class, so the menu is built
        // only after those base views exist.
        topmd();
        // number of wish trees a message costs: 10 to 30
        treeNum=new Random().nextInt(21)+10;
    }

    /**
     * Builds the top-right popup menu and hooks it to rightImg. The size check stops repeated
     * calls from appending the four entries twice, but the popup window itself is recreated on
     * every call.
     */
    private void topmd() {
        if (toplist.size()==0) {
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
            public void onClick(View view) {
                // The popup reports the tapped entry's index as position, which shadows the
                // position field inside this callback.
                topRightBasePopupWindow.show(view, toplist, new TopRightBasePopupWindowHasIcon.OnItemClick() {
                    @Override
                    public void click(View view, int position, String data) {
                        switch (position){
                            case 0:
                                Intent intent=new Intent(context,TarenDetailActivity.class);
                                intent.putExtra("data",house_uid);
                                startActivity(intent);
                                break;
                            case 1:
                                PublicStartActivityOper.startActivity(context,LiuyanActivity20161227.class,house_uid);
                                break;
                            case 2:
                                // Private chat is allowed only when the current user's house flag
                                // is 1. Any other value shows a prompt whose right button opens
                                // the housing mall and whose left button does nothing here.
                                if(getUserInfo().getHavehouse_new()==1) {
                                    RongIM.getInstance().startPrivateChat(context, house_uid, user_name);
                                }else {
                                    showDialog.show("温馨提醒","取消","去买房","悄悄话传情有房用户才能使用哦~", new ShowDialog.OperOnClickListener() {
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
                                // Reuses the intent variable declared under case 0. It is in scope
                                // across the whole switch and is assigned here before use.
                                intent = new Intent(context, FamilyRequestActivity.class);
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
     * Reloads the room on every transition to visible, so returning to this page fetches again.
     * onEventMainThread hides the loading layout that is shown here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            SetLoadingLayoutVisibility(true);
            // Re-reads house and floor from the arguments rather than relying on the fields.
            // position is not re-read and keeps the value from initView, or the "0" default.
            house_uid =getArguments().getString("data0");
            floor_id=getArguments().getString("data1");
            // Every request in this fragment shares this list, so it is cleared and refilled
            // before each send.
            parameter.clear();
            parameter.add(new RequestParameter("user_token", getToken()));
            parameter.add(new RequestParameter("house_uid", house_uid));
            parameter.add(new RequestParameter("floor_id", floor_id));
            parameter.add(new RequestParameter("flag", "1"));
            // Sends flag 1 and tags the call with this class name and the position string.
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILLY_NEI_V3), "intoRoom", parameter, TaXuniFamillyDetailFagment1Wrapper.class, false, getClass().getName(), position + "");
        }

    }

    /**
     * Loads imgUrl into img using the base class's imageLoader and options.
     */
    @Override
    public void initData() {
        imageLoader.displayImage(imgUrl,img,options);
    }

    /**
     * EventBus calls this on the main thread for each posted room wrapper. Nothing is updated
     * unless the wrapper has no error, status 10000 and non-null right info.
     */
    public void onEventMainThread(TaXuniFamillyDetailFagment1Wrapper wrapper){
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()&& wrapper.getStatus()==10000){
            if (wrapper.getRightInfo()!=null) {
                // An islove value of "0" selects the single-person layout, built from right info
                // alone. Any other value shows the couple layout, which also reads left info and
                // the love value.
                if (wrapper.getIslove().equals("0")){
                    ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.GONE);
                    // In the single layout, the shared header views (cvHeard, tvName, tvAge and
                    // the rest) show the right user.
                    imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                    ((TamilyDetaiActvityV3) activity).tvName.setText(wrapper.getRightInfo().getRight_user_name());
                    ((TamilyDetaiActvityV3) activity).tvAge.setText(wrapper.getRightInfo().getRight_age());
                    ((TamilyDetaiActvityV3) activity).tvPopularity.setText("人气:" + wrapper.getRightInfo().getRight_hot());
                    ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel() ,
                            String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
                    ((TamilyDetaiActvityV3) activity).tvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
                    ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(),
                            String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
                    // Ranks above 100 show the unranked label: 101 shows "(未上榜)" while 100 shows
                    // "(排名100)".
                    if (wrapper.getRightInfo().getRight_rank()>100){
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                    }else {
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + wrapper.getRightInfo().getRight_rank() + ")");
                    }
                    // Right gender is compared as a number: 1 picks the male icon and any other
                    // value the female icon.
                    if (wrapper.getRightInfo().getRight_gender()==1) {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                    }else {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                    }
                     ((TamilyDetaiActvityV3) activity).Gender=""+wrapper.getRightInfo().getRight_gender();
                    ((TamilyDetaiActvityV3) activity).ivMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));
                } else{
                    ((TamilyDetaiActvityV3) activity).rightInfo.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).llLove.setVisibility(View.VISIBLE);
                    ((TamilyDetaiActvityV3) activity).tvMakeFriend.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).llRight.setVisibility(View.GONE);
                    ((TamilyDetaiActvityV3) activity).llTwoPopuLarity.setVisibility(View.VISIBLE);
                    // In the couple layout, the shared header shows the left user and the
                    // right-prefixed views show the right user. tvLeftHot joins popularity and
                    // rank, e.g. hot 52 and rank 7 give "人气:52(排名7)", with no 100 cut-off.
                    imageLoader.displayImage(wrapper.getLeftInfo().getLeft_image_url(), ((TamilyDetaiActvityV3) activity).cvHeard, ImageOptions.petOptions);
                    ((TamilyDetaiActvityV3) activity).tvName.setText(wrapper.getLeftInfo().getLeft_user_name());
                    ((TamilyDetaiActvityV3) activity).tvAge.setText(wrapper.getLeftInfo().getLeft_age());
                    ((TamilyDetaiActvityV3) activity).tvLeftHot.setText("人气:" + wrapper.getLeftInfo().getLeft_hot()+"(排名"+wrapper.getLeftInfo().getLeft_rank()+")");
                    ((TamilyDetaiActvityV3) activity).ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel() ,
                            String.valueOf(wrapper.getLeftInfo().getLeft_gender())).getRes());
                    ((TamilyDetaiActvityV3) activity).tvGrade.setText(String.valueOf(wrapper.getLeftInfo().getClevel()));
                    ((TamilyDetaiActvityV3) activity).tvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getLeftInfo().getClevel(),
                            String.valueOf(wrapper.getLeftInfo().getLeft_gender())).getMedalName());
                    // The left user's tvRank label uses the same 100 cut-off as the single layout.
                    if (wrapper.getLeftInfo().getLeft_rank()>100){
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(未上榜)");
                    }else {
                        ((TamilyDetaiActvityV3) activity).tvRank.setText("(排名" + wrapper.getLeftInfo().getLeft_rank() + ")");
                    }
                    // Left gender is compared as the string "1", unlike the numeric check on right
                    // gender, so the two fields arrive with different types.
                    if (wrapper.getLeftInfo().getLeft_gender().equals("1")){
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_man);
                    }else {
                        ((TamilyDetaiActvityV3) activity).ivGender.setImageResource(R.drawable.icon_woman);
                    }
                    ((TamilyDetaiActvityV3) activity).Gender=""+wrapper.getLeftInfo().getLeft_gender();
                    ((TamilyDetaiActvityV3) activity).ivLeftMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getLeftInfo().getLeft_hot()));
                    //右边部分
                    imageLoader.displayImage(wrapper.getRightInfo().getRight_image_url(), ((TamilyDetaiActvityV3) activity).cvRightHeard, ImageOptions.petOptions);
                    ((TamilyDetaiActvityV3) activity).tvIntimacy.setText("亲密度:"+wrapper.getLove());
                    ((TamilyDetaiActvityV3) activity).tvRightName.setText(wrapper.getRightInfo().getRight_user_name());
                    ((TamilyDetaiActvityV3) activity).tvRightAge.setText(wrapper.getRightInfo().getRight_age());
                    ((TamilyDetaiActvityV3) activity).tvRightHot.setText("人气:" + wrapper.getRightInfo().getRight_hot()+"(排名"+wrapper.getRightInfo().getRight_rank()+")");
                    ((TamilyDetaiActvityV3) activity).ivRightMedal.setImageResource(new GetMedalUtil().getMedal(wrapper.getRightInfo().getRight_hot()));
                    ((TamilyDetaiActvityV3) activity).rightIvRankMedal.setImageResource(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel() ,
                            String.valueOf(wrapper.getRightInfo().getRight_gender())).getRes());
                    ((TamilyDetaiActvityV3) activity).rightTvGrade.setText(String.valueOf(wrapper.getRightInfo().getClevel()));
                    ((TamilyDetaiActvityV3) activity).rightTvMedalName.setText(new GetUserMedalUtil().getMedal(wrapper.getRightInfo().getClevel(),
                            String.valueOf(wrapper.getRightInfo().getRight_gender())).getMedalName());
                    // Applies the same numeric gender rule to the right user's icon in the couple
                    // layout.
                    if (wrapper.getRightInfo().getRight_gender()==1){
                        ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_man);
                    }else {
                        ((TamilyDetaiActvityV3) activity).ivRightGender.setImageResource(R.drawable.icon_woman);
                    }
                }
                ((TamilyDetaiActvityV3) activity).leftActions = wrapper.getLeftActions();
                ((TamilyDetaiActvityV3) activity).rightAction = wrapper.getRightActions();
                ((TamilyDetaiActvityV3) activity).haveLove = wrapper.getHave_love();
                ((TamilyDetaiActvityV3) activity).uid = wrapper.getRightInfo().getRight_uid();
                // The left user's name becomes the chat title used by menu entry 2.
                user_name = wrapper.getLeftInfo().getLeft_user_name();
                //设置右边的人性别
                if (wrapper.getRightInfo().getRight_gender()==1){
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
    /**
     * Only bt3 and cm_layout are wired here. cm_layout opens the comment dialog and bt3 opens the
     * wish screen.
     */
    @OnClick({R.id.bt3, R.id.cm_layout})
    void click(View v) {
        switch (v.getId()){
            case R.id.cm_layout:
                liuyan();
                break;
            case R.id.bt3:
                // IsXuyuanOper.isSend decides from the current user's uid and house_uid. When it
                // returns true, the wish screen is not opened and a once-per-day notice is shown
                // instead.
                if (!IsXuyuanOper.isSend(getUserInfo().getUid(), house_uid)) {
                    PublicStartActivityOper.startActivity(context, DuitaXuyuanActivityV2.class, house_uid);
                }else {
                    showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                }
                break;
        }
    }
    /**
     * Created in initView. upImg passes the picked path through it at 480 by 480 and sends the
     * callback data as image_url.
     */
    private PhotoDialog photoDialog;
    /**
     * Shows the reply dialog. Its two-argument okClick carries the text and an optional image
     * path; the one-argument variant is left empty.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(final String msg, final String imgStr) {
                // When CommonUtil.getSex returns "男", the user must confirm the wish-tree cost
                // before anything is sent. Other values skip the confirmation, yet the same
                // treeNum is still sent as num.
                if (CommonUtil.getSex(getActivity()).equals("男")){
                    showDialog.show("温馨提示", "先逛逛再说", "立即送出", "留言需要先送出" + treeNum+"棵愿望树传情下哦~~", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String data) {
                            // An empty image path sends the text with an empty img_arr. Otherwise
                            // the image is uploaded first and sendliuyan runs from the upload
                            // callback.
                            if (TextUtils.isEmpty(imgStr)) {
                                sendliuyan(msg, "");
                            } else {
                                upImg(msg, imgStr);
                            }
                        }
                        @Override
                        public void leftOnclick(String data) {

                        }
                    });
                }else {
                    // The unconfirmed path applies the same image rule as the confirmed one.
                    if (TextUtils.isEmpty(imgStr)) {
                        sendliuyan(msg, "");
                    } else {
                        upImg(msg, imgStr);
                    }
                }
            }

            @Override
            public void okClick(String str) {

            }
        });
    }

    /**
     * Posts the comment against house_uid and floor_id with mtype 1. imgStr is either empty or the
     * one-element JSON array built by upImg.
     */
    private void sendliuyan(String msg,String imgStr){
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("content",msg));
        parameter.add(new RequestParameter("uid", house_uid));// 房子ID
        parameter.add(new RequestParameter("floor_id", floor_id));// 房子层数ID
        parameter.add(new RequestParameter("mtype", "1"));
        parameter.add(new RequestParameter("img_arr", imgStr));
        parameter.add(new RequestParameter("num", treeNum+""));
        // On success, shows a centered toast and calls setValue. Server failures go to the shared
        // code handler, exceptions are logged with a failure toast, and the cache callback is
        // ignored.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LIUYAN_REPLY_20161229),"sendComment",parameter, LiuyanReplyWrapper20161229.class, new RequestPost.KCallBack<LiuyanReplyWrapper20161229>() {
            @Override
            public void onkSuccess(LiuyanReplyWrapper20161229 wrapper) {
                ToastUtils.CenterToast("留言成功", 1, 2);
                setValue();
            }

            @Override
            public void onkCache(LiuyanReplyWrapper20161229 wrapper) {

            }

            @Override
            public void onFailure(int code, String error) {
                PublicShowDiglogFactory.codeBackResultOper(code,null,context);
            }

            @Override
            public void onException(String error) {
                Logger.errord(true,error);
                ToastUtils.CenterToast("失败", 1, 1);
            }
        },(Activity)context,true,false);
    }


    /**
     * Shows a progress dialog, converts the image through photoDialog, uploads it, then forwards
     * the returned URL to sendliuyan. Each upload callback except onkCache dismisses the dialog.
     */
    private void upImg(final String msg,final String imagePath) {
        showProgressDialog(context,"图片上传中...1/1",false);
        photoDialog.toHexString(imagePath, 480, 480, new PublicInterfaceInstance() {
            @Override
            public void callBack(String data, String info) {
                super.callBack(data, info);
                // The shared list is refilled for the upload; sendliuyan clears it again before
                // building the comment, so the two requests never mix parameters.
                parameter.clear();
                parameter.add(new RequestParameter("user_token", getToken()));
                parameter.add(new RequestParameter("image_url", data));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPLOAD_IMG), parameter, UpLoadWrapper.class, new RequestPost.KCallBack<UpLoadWrapper>() {
                    @Override
                    public void onkSuccess(UpLoadWrapper wrapper) {
                        dismissProgressDialog();
                        imgpr.clear();
                        imgpr.add(wrapper.getImage_url());
                        // Gson serializes the one-element list as a JSON array string, which
                        // becomes img_arr.
                        sendliuyan(msg, new Gson().toJson(imgpr));
                    }

                    @Override
                    public void onkCache(UpLoadWrapper wrapper) {

                    }

                    // On upload failure, the server's error text is shown and the comment is not
                    // sent.
                    @Override
                    public void onFailure(int code, String error) {
                        ToastUtils.show(error);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String error) {
                        // An exception also stops the flow without sending the comment.
                        Logger.errord(true,error);
                        dismissProgressDialog();
                        ToastUtils.show("上传失败");
                    }
                }, activity, true, false);
            }
        },activity);
    }

    /**
     * Called after a comment is sent; it only delegates to the base class.
     */
    @Override
    public void setValue() {
        super.setValue();
    }

    /**
     * refresh and refreshByNet do nothing here; reloading happens in setUserVisibleHint.
     */
    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
    /**
     * Does nothing; clicks go through the ButterKnife-bound click method and the listeners set in
     * topmd.
     */
    @Override
    public void onClick(View view) {

    }
    /**
     * Pairs with the register call in initView, so a destroyed view stops receiving room wrappers.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
