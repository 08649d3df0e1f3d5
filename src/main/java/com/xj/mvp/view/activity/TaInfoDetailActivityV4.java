/*
 * Shows another user's profile page, identified by the user id passed in the launching intent.
 * initData asks a shared PublicPresenter for the profile, and tainfResult stores the returned
 * TaInfoData in the data field. setValue then fills the header, medal, dynamic, album, scene-grade
 * and wish sections from it. The presenter reports back through the view interfaces registered in
 * event(): profile, follow, message and user-setting results. A message with an attached image
 * runs in two stages: upImg processes and uploads the picture, and onUpLoadImgResult then sends
 * the text with the returned URL. Status 10000 counts as success in every handler.
 */
package com.xj.mvp.view.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.PublicInterfaceInstance;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.activity.new20170106_v3.TaFamillyWai_v3;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.TarenInfoMoreActivityV4;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.XiangceActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.divineloveparadise.R;
import com.xj.model.TaInfoData;
import com.xj.model.TaInfoDataAlbum;
import com.xj.model.TaInfoDataDynamic;
import com.xj.model.TaInfoDataScene;
import com.xj.model.TaInfoDataWish_tree;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGuanzhuView;
import com.xj.mvp.view.ILiuyanView;
import com.xj.mvp.view.ITaUserSetView;
import com.xj.mvp.view.ITainfoView;
import com.xj.mvp.view.IUpLoadImgView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.utils.GetUserMedalUtil;
import com.xj.utils.CommonUtil;
import com.xj.utils.ImageOptions;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.PublicPresenterLiuyanReplyWrapper;
import com.xj.wrapper.TaUserSetSetWrapper;
import com.xj.wrapper.TainfoV4Wrapper;
import com.xj.wrapper.UpLoadWrapper;
import com.xj.wrapper.WoguanzhuGzWrapper;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import butterknife.Bind;
import butterknife.OnClick;

public class TaInfoDetailActivityV4 extends BaseAppCompatActivityMvpLy implements ITainfoView, IGuanzhuView, ILiuyanView,IUpLoadImgView,ITaUserSetView {
    /**
     * Target user id, read from the extra "data0" in initView. It is passed to every presenter
     * request and every screen opened from here, and compared against follow results. Until
     * initView runs it is an empty string.
     */
    private String uid = "";//由上级页面传递
    /**
     * Count of wish trees quoted in the message dialog and sent with each message. The default 10
     * is replaced in initView by a random value.
     */
    private int treeNum = 10;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tainfodetailv4;
    }

    @Override
    public void initView() {
        setActivityTitle("taa的别墅");
        publicPresenter = new PublicPresenter();
        // The settings screen opened from the menu receives this same uid, inside a one-element
        // String array.
        uid = getIntent().getStringExtra("data0");
        replyViewimg = new ReplyView(context, true,activity);
        // nextInt(21) returns 0 to 20, so treeNum falls between 10 and 30; a draw of 7 gives 17.
        // It is drawn once per activity, so the count shown in the dialog matches the count later
        // sent by sendliuyan.
        treeNum = new Random().nextInt(21) + 10;
        photoDialog = new PhotoDialog(activity);
        // The llJi row starts hidden and nothing shown later makes it visible again.
        llJi.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
    }

    @Override
    protected int getMenuId() {
        return R.menu.menu_usersz;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens TaInfoDetailSetActivityV4 for this uid when the settings item is chosen. The item
        // is still passed to super, so the base class handles it as well.
        if (item.getItemId()==R.id.action_sz){
            PublicStartActivityOper.startActivity(context,TaInfoDetailSetActivityV4.class,new String[]{uid});
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading(String str) {

    }

    @Override
    public void dissShowLoading() {
        // Only dismisses the progress dialog. showLoading is empty, so the one progress dialog on
        // this page is the one upImg opens explicitly.
        dismissProgressDialog();
    }

    /**
     * Second stage of sending a message with an image. If the result has an error flag, the dialog
     * is dismissed and nothing else happens. A non-success status goes to the shared code handler.
     * On success, the message text is read back from the wrapper's first tag object and sent
     * together with the uploaded URL.
     */
    @Override
    public void onUpLoadImgResult(UpLoadWrapper upLoadWrapper) {
        dismissProgressDialog();
        if (!upLoadWrapper.isError()) {
            if (upLoadWrapper.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(upLoadWrapper.getStatus(), null, context);
            } else {
                // The list is reused, so it is cleared to hold only this upload's URL. For
                // example, a URL "a.jpg" is sent as the JSON array ["a.jpg"].
                imgpr.clear();
                imgpr.add(upLoadWrapper.getImage_url());
                sendliuyan(upLoadWrapper.getTagObjects()[0].toString(),new Gson().toJson(imgpr));
            }
        }
    }

    /**
     * Applies a setting changed on the settings screen. The second tag object selects which
     * setting changed, and the third tag object carries the new value.
     */
    @Override
    public void userSetResult(TaUserSetSetWrapper userSetSetWrapper) {
        if (!userSetSetWrapper.isError()){
            if (userSetSetWrapper.getStatus()==10000){
                // Type 0 means the value is the new display name, so it replaces nameTv. The (int)
                // cast unboxes the tag, so it must hold an Integer.
                if ((int)userSetSetWrapper.getTagObjects()[1]==0){
                    nameTv.setText(userSetSetWrapper.getTagObjects()[2].toString());
                }
                // Type 3 with value "2" labels the relation as blacklist. Any other value for type
                // 3 leaves gxTv unchanged.
                if ((int)userSetSetWrapper.getTagObjects()[1]==3){
                    if (userSetSetWrapper.getTagObjects()[2].toString().equals("2"))
                        gxTv.setText("黑名单");
                }
            }
        }
    }

    @Override
    public void onLiuyanResult(PublicPresenterLiuyanReplyWrapper publicPresenterLiuyanReplyWrapper) {
        // Results flagged as errors are dropped silently. A non-success status is handed to the
        // shared code handler, and success shows a centred toast.
        if (!publicPresenterLiuyanReplyWrapper.isError()) {
            if (publicPresenterLiuyanReplyWrapper.getStatus() != 10000) {
                PublicShowDiglogFactory.codeBackResultOper(publicPresenterLiuyanReplyWrapper.getStatus(), null, context);
            } else {
                ToastUtils.CenterToast("留言成功", 1, 2);
            }
        }
    }

    /**
     * Registers this activity under four view interfaces so the shared presenter can route each
     * kind of result back to the matching callback here.
     */
    @Override
    public void event() {
        publicPresenter.addIView(ITainfoView.class, this);
        publicPresenter.addIView(IGuanzhuView.class, this);
        publicPresenter.addIView(ILiuyanView.class, this);
        publicPresenter.addIView(ITaUserSetView.class,this);
    }

    @Override
    public void initData() {
        // The loading state switched on here is switched off at the start of tainfResult, on both
        // success and failure.
        setListLoading(true);
        publicPresenter.gettainfodetail(uid);
    }

    @Override
    public void setValue() {
        // Runs only after tainfResult has stored a profile. The null check leaves every view at
        // its layout default when no profile is held.
        if (data != null) {
            imageLoader.displayImage(data.getImage_url(), head, ImageOptions.options);
            // The medal is looked up from the level plus the gender converted to a string. The
            // same lookup is repeated on the next lines for the medal name.
            ivRankMedal.setImageResource(new GetUserMedalUtil().getMedal(data.getClevel(),String.valueOf(data.getGender())).getRes());
            tvGrade.setText(String.valueOf(data.getClevel()));
            tvMedalName.setText(new GetUserMedalUtil().getMedal(data.getClevel(),String.valueOf(data.getGender())).getMedalName());
            // A value of 1 means already followed. guanOpser writes 1 or 2 into this same field,
            // so the label and the follow button stay consistent.
            if (data.getIsGuanzhu()==1){
                gzTv.setText("已关注");
            }else {
                gzTv.setText("关注");
            }
            // A pet image URL loads into jdImg but leaves jdImg and jiTv GONE. Without a URL both
            // views become INVISIBLE, which still keeps their space in the layout.
            if (!TextUtils.isEmpty(data.getPet_img_url())) {
                imageLoader.displayImage(data.getPet_img_url(), jdImg, ImageOptions.options);
                jdImg.setVisibility(View.GONE);
                jiTv.setVisibility(View.GONE);
            } else {
                jdImg.setVisibility(View.INVISIBLE);
                jiTv.setVisibility(View.INVISIBLE);
            }
            infoTv1.setText("门牌号:" + data.getMember_id());
            infoTv2.setText("家乡:" + data.getHome_town());
            // A non-empty remark takes the name slot, and the real user name moves to infoTv3 with
            // the 昵称 prefix. Otherwise infoTv3 is hidden.
            if (TextUtils.isEmpty(data.getRemarks())) {
                nameTv.setText(data.getUser_name());
                infoTv3.setVisibility(View.GONE);
            } else {
                nameTv.setText(data.getRemarks());
                infoTv3.setVisibility(View.VISIBLE);
                infoTv3.setText("昵称:" + data.getUser_name());
            }
            ageTv.setText(data.getAge());
            grTv.setText("LV" + data.getLevel());
            if (data.getGender() == 1) {
                sexImg.setImageResource(R.mipmap.trlly_icon_boy);
                rImg.setImageResource(R.mipmap.dyj_nan);
            } else {
                sexImg.setImageResource(R.mipmap.trlly_icon_gril);
                rImg.setImageResource(R.mipmap.dyj_nv);
            }
            // Relations 4 and 5 share one badge and 6 uses another. Any other value leaves typeImg
            // showing whatever image it already had.
            switch (data.getRelation()) {
                case 4:
                    typeImg.setImageResource(R.mipmap.trlly_btn_jjmy);
                    break;
                case 5:
                    typeImg.setImageResource(R.mipmap.trlly_btn_jjmy);
                    break;
                case 6:
                    typeImg.setImageResource(R.mipmap.trlly_btn_ysmy);
                    break;
            }
            TaInfoDataDynamic dynamic = data.getDynamic();
            // getThumbs() is read without a null check whenever dynamic exists. Up to four
            // thumbnails fill dtImg1 to dtImg4 in order. A list of five or more matches no case,
            // so no thumbnail is loaded.
            if (dynamic != null && dynamic.getThumbs().size() != 0) {
                zwdtTv.setVisibility(View.GONE);
                dtMore.setVisibility(View.VISIBLE);
                switch (dynamic.getThumbs().size()) {
                    case 1:
                        imageLoader.displayImage(dynamic.getThumbs().get(0), dtImg1,  ImageOptions.options);
                        break;
                    case 2:
                        imageLoader.displayImage(dynamic.getThumbs().get(0), dtImg1,  ImageOptions.options);
                        imageLoader.displayImage(dynamic.getThumbs().get(1), dtImg2,  ImageOptions.options);
                        break;
                    case 3:
                        imageLoader.displayImage(dynamic.getThumbs().get(0), dtImg1,  ImageOptions.options);
                        imageLoader.displayImage(dynamic.getThumbs().get(1), dtImg2,  ImageOptions.options);
                        imageLoader.displayImage(dynamic.getThumbs().get(2), dtImg3, ImageOptions.options);
                        break;
                    case 4:
                        imageLoader.displayImage(dynamic.getThumbs().get(0), dtImg1,  ImageOptions.options);
                        imageLoader.displayImage(dynamic.getThumbs().get(1), dtImg2,  ImageOptions.options);
                        imageLoader.displayImage(dynamic.getThumbs().get(2), dtImg3,  ImageOptions.options);
                        imageLoader.displayImage(dynamic.getThumbs().get(3), dtImg4,  ImageOptions.options);
                        break;
                }
                // The dynamic tab is selected only when there are thumbnails. Otherwise the tabs
                // stay as the layout defines them, apart from the title colour set below.
                tabOper(1);
            } else {
                zwdtTv.setVisibility(View.VISIBLE);
                dtMore.setVisibility(View.GONE);
            }
            if (dynamic != null) {
                dtTv.setText("动态(" + dynamic.getNumbers() + ")");
            }
            // The dynamic title is coloured as selected even when there are no thumbnails and
            // tabOper(1) was skipped.
            dtTv.setTextColor(getResources().getColor(R.color.main_color));
            TaInfoDataAlbum album = data.getAlbum();
            if (album != null) {
                xcTv.setText("相册(" + album.getAlbum_num() + ")");
                xcinfTv.setText(album.getNum() + "张");
                xcNameTv.setText(album.getTitle());
                imageLoader.displayImage(album.getImage_url(), xcImg, ImageOptions.options);
            }
            TaInfoDataScene scene = data.getScene();
            // Up to four scene grades fill dyjSt1 to dyjSt4. The empty-string concatenation turns
            // each grade into text, so setText never receives a bare int, which it would treat as
            // a resource id. Lists longer than four match no case.
            if (scene != null&&scene.getList()!=null) {
                switch (scene.getList().size()) {
                    case 1:
                        dyjSt1.setText(""+scene.getList().get(0).getScene_grade());
                        break;
                    case 2:
                        dyjSt1.setText(""+scene.getList().get(0).getScene_grade());
                        dyjSt2.setText(""+scene.getList().get(1).getScene_grade());
                        break;
                    case 3:
                        dyjSt1.setText(""+scene.getList().get(0).getScene_grade());
                        dyjSt2.setText(""+scene.getList().get(1).getScene_grade());
                        dyjSt3.setText(""+scene.getList().get(2).getScene_grade());
                        break;
                    case 4:
                        dyjSt1.setText(""+scene.getList().get(0).getScene_grade());
                        dyjSt2.setText(""+scene.getList().get(1).getScene_grade());
                        dyjSt3.setText(""+scene.getList().get(2).getScene_grade());
                        dyjSt4.setText(""+scene.getList().get(3).getScene_grade());
                        break;
                }
            }

            TaInfoDataWish_tree wishTree = data.getWish_tree();
            // Up to three wish images fill ywImg1 to ywImg3. The total shown in the title comes
            // from getTotal, not from the list size. An empty or missing list shows the
            // placeholder instead.
            if (wishTree != null && wishTree.getList() != null && wishTree.getList().size()!=0) {
                zwywTv.setVisibility(View.GONE);
                ywMore.setVisibility(View.VISIBLE);
                ywTv.setText("愿望(" + wishTree.getTotal() + ")");
                switch (wishTree.getList().size()) {
                    case 1:
                        imageLoader.displayImage(wishTree.getList().get(0).getImage_url(), ywImg1,  ImageOptions.options);
                        break;
                    case 2:
                        imageLoader.displayImage(wishTree.getList().get(0).getImage_url(), ywImg1,  ImageOptions.options);
                        imageLoader.displayImage(wishTree.getList().get(1).getImage_url(), ywImg2,  ImageOptions.options);
                        break;
                    case 3:
                        imageLoader.displayImage(wishTree.getList().get(0).getImage_url(), ywImg1,  ImageOptions.options);
                        imageLoader.displayImage(wishTree.getList().get(1).getImage_url(), ywImg2, ImageOptions.options);
                        imageLoader.displayImage(wishTree.getList().get(2).getImage_url(), ywImg3,  ImageOptions.options);
                        break;
                }
            } else {
                zwywTv.setVisibility(View.VISIBLE);
                ywMore.setVisibility(View.GONE);
            }
            gxTv.setText(data.getRelation_desc());
            srTv.setText(data.getBirth_day());
        }
    }

    /**
     * Selects one of three tabs: 1 is dynamic, 2 is album, 3 is wish. The selected tab gets the
     * main colour, its underline and its content layout, and the other two get grey titles and
     * GONE views. Any other value changes nothing.
     */
    private void tabOper(int p) {
        switch (p) {
            case 1:
                dtTv.setTextColor(getResources().getColor(R.color.main_color));
                xcTv.setTextColor(getResources().getColor(R.color.name_black_gray));
                ywTv.setTextColor(getResources().getColor(R.color.name_black_gray));
                dtBom.setVisibility(View.VISIBLE);
                xcBom.setVisibility(View.GONE);
                ywBom.setVisibility(View.GONE);
                dtLayout.setVisibility(View.VISIBLE);
                xcLayout.setVisibility(View.GONE);
                ywLayout.setVisibility(View.GONE);
                break;
            case 2:
                dtTv.setTextColor(getResources().getColor(R.color.name_black_gray));
                xcTv.setTextColor(getResources().getColor(R.color.main_color));
                ywTv.setTextColor(getResources().getColor(R.color.name_black_gray));
                dtBom.setVisibility(View.GONE);
                xcBom.setVisibility(View.VISIBLE);
                ywBom.setVisibility(View.GONE);
                dtLayout.setVisibility(View.GONE);
                xcLayout.setVisibility(View.VISIBLE);
                ywLayout.setVisibility(View.GONE);
                break;
            case 3:
                dtTv.setTextColor(getResources().getColor(R.color.name_black_gray));
                xcTv.setTextColor(getResources().getColor(R.color.name_black_gray));
                ywTv.setTextColor(getResources().getColor(R.color.main_color));
                dtBom.setVisibility(View.GONE);
                xcBom.setVisibility(View.GONE);
                ywBom.setVisibility(View.VISIBLE);
                dtLayout.setVisibility(View.GONE);
                xcLayout.setVisibility(View.GONE);
                ywLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Maps a code to a destination screen. Code 1 opens the family screen with uid and "0", and 2
     * opens the ranking screen. Codes 4, 6 and 7 open DyjHouseActivityV2 with modes 2, 1 and 4 and
     * the uid. Code 5 opens a web page. Code 3 and unknown codes do nothing.
     */
    void operHouse(int p) {
        switch (p) {
            case 1:
                PublicStartActivityOper.startActivity(this.context, TaFamillyWai_v3.class, uid, "0");
                break;
            case 2:
                PublicStartActivityOper.startActivity(this.context, DyjPhbActivity.class);
                break;
            case 4:
                PublicStartActivityOper.startActivity(this.context, DyjHouseActivityV2.class, 2, uid);
                break;
            case 5:
                // The page address carries the current user's token from AppUserHelp and a
                // platform marker as query parameters, and the page is titled 愿望森林.
                PublicStartActivityOper.startActivity(this.context, PublicInfoWebActivity.class,
                        "https://shop.example/index.php?c=wap_index&user_token=" + AppUserHelp.getInstance().getToken() + "&cm=android",
                        "愿望森林");
                break;
            case 7:
                PublicStartActivityOper.startActivity(this.context, DyjHouseActivityV2.class, 4, uid);
                break;
            case 6:
                PublicStartActivityOper.startActivity(this.context, DyjHouseActivityV2.class, 1, uid);
                break;
        }
    }


    /**
     * Dispatches clicks by view id. Tab titles call tabOper, the house buttons call operHouse with
     * codes 1, 4, 6 and 7, and the other ids open screens or start actions.
     */
    @OnClick(R.id.dtTitleLayout)
    public void oncli(View view) {
        switch (view.getId()) {
            case R.id.ywTitleLayout:
                tabOper(3);
                break;
            case R.id.xcTitleLayout:
                tabOper(2);
                break;
            case R.id.dtTitleLayout:
                tabOper(1);
                break;
            case R.id.bfBt:
                operHouse(1);
                break;
            case R.id.bfBt2:
                operHouse(4);
                break;
            case R.id.bfBt3:
                operHouse(6);
                break;
            case R.id.bfBt4:
                operHouse(7);
                break;
            case R.id.ywLayout:
                PublicStartActivityOper.startActivity(context,HelpTawishActivityV2.class,uid);
                break;
            case R.id.trxqy_btm_bt3:
                liuyan();
                break;
            case R.id.trxqy_btm_bt1:
                // Follow is ignored until a profile is loaded, and is refused with a dialog if
                // already followed. Otherwise the request goes to the presenter, and its outcome
                // arrives in onguanzhuResult.
                if (data == null)
                    break;
                if (data.getIsGuanzhu()==1){
                    showDialog.show("您已经关注过对方");
                    return;
                }
                publicPresenter.guanzhuoper(uid);
                break;
            case R.id.trxqy_btm_bt2:
                // Chat needs the loaded relation and user name, so it does nothing before the
                // profile arrives.
                if (data != null)
                    PublicStartActivityOper.startChat(context,data.getRelation(),false,uid,data.getUser_name() );
                break;
            case R.id.dtLayout:
                PublicStartActivityOper.startActivity(context,DongtaiActivityV4.class);
                break;
            case R.id.xcLayout:
                Intent intent1 = new Intent(context, XiangceActivity.class);
                intent1.putExtra("data", uid);
                startActivity(intent1);
                break;
            case R.id.typeImg:
                // The family request screen opens only when a profile is loaded and its relation
                // is not 6.
                if (data != null && data.getRelation() != 6) {
                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", uid);
                    startActivity(intent);
                }
                break;
            case R.id.moreTv:
                PublicStartActivityOper.startActivity(context, TarenInfoMoreActivityV4.class, new String[]{uid});
                break;
        }
    }

    /**
     * Opens the reply box, and only the two-argument okClick acts. A user with more than one
     * diamond sends straight away. With one diamond or fewer, male users must confirm a dialog
     * quoting treeNum, and only its right button sends, while other users send straight away. A
     * non-empty image goes through upImg; otherwise the text is sent with an empty image.
     */
    private void liuyan() {
        replyViewimg.show("留言", new ReplyView.ReplyBackImg() {
            @Override
            public void okClick(String s) {

            }

            @Override
            public void okClick(String msg, String imgStr) {
                if (AppUserHelp.getInstance().getUserInfo().getUserdiamond() > 1) {
                    if (TextUtils.isEmpty(imgStr))
                        sendliuyan(msg,"");
                    else upImg(msg,imgStr);
                } else {
                    if (CommonUtil.getSex(activity).equals("男")) {
                        showDialog.show("温馨提示",
                                "先逛逛再说", "立即送出", "留言需要先送出" + treeNum + "棵愿望树传情下哦~~",
                                new ShowDialog.OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String contentData) {
                                        if (TextUtils.isEmpty(imgStr))
                                            sendliuyan(msg,"");
                                        else upImg(msg,imgStr);
                                    }

                                    @Override
                                    public void leftOnclick(String contentData) {

                                    }
                                });
                    }else {
                        if (TextUtils.isEmpty(imgStr))
                            sendliuyan(msg,"");
                        else upImg(msg,imgStr);
                    }
                }
            }
        });
    }

    /**
     * Writes 1 for followed and 2 for not followed, matching the value setValue tests. Without a
     * profile it only shows a toast asking the user to reopen the page.
     */
    private void guanOpser(boolean is) {
        if (data != null) {
            if (is) {
                data.setIsGuanzhu(1);
                gzTv.setText("已关注");
            } else {
                data.setIsGuanzhu(2);
                gzTv.setText("关注");
            }
        }else {
            ToastUtils.show("数据异常,请重新进入该页");
        }
    }

    /**
     * Sends the message with the same treeNum quoted in the dialog.
     */
    private void sendliuyan(String content,String img) {
        publicPresenter.liuyan(uid, content,img, treeNum);
    }

    /**
     * Opens a progress dialog that is dismissed in onUpLoadImgResult. PhotoDialog processes the
     * image s with the arguments 480 and 480 and returns a value through callBack. That value goes
     * to upLoadImg together with the message text.
     */
    private void upImg(String content, String s) {
        showProgressDialog(context, "图片上传中...1/1", false);
        photoDialog.toHexString(s, 480, 480, new PublicInterfaceInstance(){
            @Override
            public void callBack(String imgurl, String other) {
                super.callBack(imgurl, other);
                publicPresenter.upLoadImg(imgurl, content);
            }
        },activity);
    }

    /**
     * The parameter shadows the data field, so the profile is stored through this.data. A flagged
     * error shows its message and closes the page when confirmed. A non-success status only shows
     * the description and leaves the page unfilled.
     */
    @Override
    public void tainfResult(TainfoV4Wrapper data) {
        setListLoading(false);
        if (data.isError()) {
            showDialog.show(data.getMyError().getErrorInfo(), new ShowDialog.OperOneOnClickListener() {
                @Override
                public void onclick(String contentData) {
                    doFinish();
                }
            });
        } else {
            if (data.getStatus() == 10000) {
                this.data = data.getData();
                setValue();
            } else {
                showDialog.show(data.getDesc());
            }
        }
    }

    @Override
    public void showWarning(int status, String msg) {
        showDialog.show(msg);
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    /**
     * The presenter is shared, so a follow result is applied only when its uid matches this page's
     * user. An error or a non-success status resets the button to not followed and shows the
     * description.
     */
    @Override
    public void onguanzhuResult(WoguanzhuGzWrapper data) {
        dismissProgressDialog();
        Logger.LOG("TAG_LOG", uid+","+data.getUid());
        if (uid.equals(data.getUid())){
            if (data.isError()) {
                guanOpser(false);
                ToastUtils.show(data.getDesc());
            } else {
                if (data.getStatus() == 10000) {
                    guanOpser(true);
                    ToastUtils.CenterToast("已关注", 1, 2);
                } else {
                    guanOpser(false);
                    ToastUtils.show(data.getDesc());
                }
            }
        }
    }

    /**
     * Last profile loaded by tainfResult. It is read by setValue, the click handlers and
     * guanOpser, and stays null until the first successful load.
     */
    private TaInfoData data;

    //头部信息
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.typeImg)
    ImageView typeImg;

    @Bind(R.id.trxqy_btm_bt1)
    LinearLayout trxqyBtmBt1;
    @Bind(R.id.trxqy_btm_bt2)
    LinearLayout trxqyBtmBt2;
    @Bind(R.id.trxqy_btm_bt3)
    LinearLayout trxqyBtmBt3;
    @Bind(R.id.nameTv)
    TextView nameTv;
    @Bind(R.id.infoTv1)
    TextView infoTv1;
    @Bind(R.id.infoTv2)
    TextView infoTv2;
    @Bind(R.id.infoTv3)
    TextView infoTv3;
    @Bind(R.id.sexImg)
    ImageView sexImg;//性别
    @Bind(R.id.rImg)
    ImageView rImg;
    @Bind(R.id.ageTv)
    TextView ageTv;
    @Bind(R.id.grTv)
    TextView grTv;//等级
    @Bind(R.id.jdImg)
    ImageView jdImg;
    @Bind(R.id.jiTv)
    TextView jiTv;
    /**
     * Hidden in initView.
     */
    @Bind(R.id.llJi) LinearLayout llJi;

    //别墅
    @Bind(R.id.bfBt)
    TextView bfBt;
    @Bind(R.id.bfBt2)
    TextView bfBt2;
    @Bind(R.id.bfBt3)
    TextView bfBt3;
    @Bind(R.id.bfBt4)
    TextView bfBt4;
    //生日
    @Bind(R.id.srTv)
    TextView srTv;
//关系
    @Bind(R.id.gxTv) TextView gxTv;
    /**
     * Follow button label, kept in step with data.getIsGuanzhu by setValue and guanOpser.
     */
    @Bind(R.id.gzTv) TextView gzTv;

    //动态
    @Bind(R.id.dtTv)
    TextView dtTv;
    @Bind(R.id.dtBom)
    View dtBom;

    @Bind(R.id.dtLayout)
    AutoLinearLayout dtLayout;//动态部分
    @Bind(R.id.dtMore)
    View dtMore;
    @Bind(R.id.dtImg1)
    ImageView dtImg1;
    @Bind(R.id.dtImg2)
    ImageView dtImg2;
    @Bind(R.id.dtImg3)
    ImageView dtImg3;
    @Bind(R.id.dtImg4)
    ImageView dtImg4;

    //相册
    @Bind(R.id.xcTv)
    TextView xcTv;
    @Bind(R.id.xcinfTv)
    TextView xcinfTv;
    @Bind(R.id.xcBom)
    View xcBom;

    @Bind(R.id.xcLayout)
    AutoLinearLayout xcLayout;//相册部分
    @Bind(R.id.xcImg)
    ImageView xcImg;//图
    @Bind(R.id.xcNameTv)
    TextView xcNameTv;//相册标题
    @Bind(R.id.dyjImg1) ImageView dyjImg1;
    @Bind(R.id.dyjSt1) TextView dyjSt1;
    @Bind(R.id.dyjImg2) ImageView dyjImg2;
    @Bind(R.id.dyjSt2) TextView dyjSt2;
    @Bind(R.id.dyjImg3) ImageView dyjImg3;
    @Bind(R.id.dyjSt3) TextView dyjSt3;
    @Bind(R.id.dyjImg4) ImageView dyjImg4;
    @Bind(R.id.dyjSt4) TextView dyjSt4;

    //愿望
    @Bind(R.id.ywTv)
    TextView ywTv;
    @Bind(R.id.ywBom)
    View ywBom;

    @Bind(R.id.ywLayout)
    AutoLinearLayout ywLayout;//愿望部分
    /**
     * Placeholder shown when the profile has no dynamic thumbnails, while dtMore is hidden.
     */
    @Bind(R.id.zwdtTv)
    TextView zwdtTv;
//愿望
    @Bind(R.id.zwywTv) View zwywTv;
    @Bind(R.id.ywMore)
    View ywMore;
    @Bind(R.id.ywImg1)
    ImageView ywImg1;
    @Bind(R.id.ywImg2)
    ImageView ywImg2;
    @Bind(R.id.ywImg3)
    ImageView ywImg3;

    @Bind(R.id.moreTv)
    TextView moreTv;

    @Bind(R.id.iv_rank_medal)
    ImageView ivRankMedal;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.tv_medal_name)
    TextView tvMedalName;

    /**
     * Created in initView with the true flag and reused for every message.
     */
    private ReplyView replyViewimg;
    private PhotoDialog photoDialog;

    /**
     * Holds the single uploaded image URL between onUpLoadImgResult and its JSON serialisation.
     */
    private List<String> imgpr = new ArrayList<>();
}
