/*
 * Shows another user's profile. The user is picked by the "data2" intent extra, and "data1" is
 * kept as the chat title. initData starts the load: request() fetches the user detail and fills
 * the views through setValue(), and only after that succeeds does getGift() fetch the first four
 * received gifts. The shared `parameter` list is cleared at the start of each request, and the
 * `data` field set by request() is read later by the click handlers and by guanzhu(). Every button
 * in myOnClick first requires login. It then gates navigation on relation_type, is_gz, the
 * viewer's userdiamond and havehouse_new. Returning from a screen started with request code 1
 * reloads the whole profile.
 */
package com.xj.activity.tab2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.BaseActivityLy;
import com.ly.base.WebDetailActivityLds;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineTextView;
import com.ly.view.ShowDialog.OperOnClickListener;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab4.TarengiftActivity;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.MyGift2;
import com.xj.model.UserDetail;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyGiftWrapper2;
import com.xj.wrapper.UserDetailWrapper;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * onClick here serves only gift_layout, which getGift registers with this activity as its
 * listener. Every other id is routed through the base class's myOnClick.
 */
public class TarenInfoActivity extends BaseActivityLy implements View.OnClickListener {
    private ImageView hg, gz_bt;
    private TextView info2, menpai;
    private ImageView head;
    /**
     * text1 shows gender, text2 weight, text3 province plus city, text4 my_character, text5
     * xingzuo and ageTv age, all filled in setValue.
     */
    private LineTextView text1, ageTv, text2, text3, text4, text5;
    /**
     * name1..name4 and num1..num4 are the four gift slots filled by index in getGift. liwu_num is
     * the gift header that carries the total count.
     */
    private TextView name1, name2, name3, name4, num1, num2, num3, num4, liwu_num;
    /**
     * name is only passed to RongIM as the private chat title. uid is sent with every request and
     * extra that refers to the viewed user.
     */
    private String name;
    private String uid;

    @Override
    public int getLayoutId() {
        return R.layout.taren_info_activity;
    }


    @Override
    public void initView() {
        // Neither extra is checked, so a caller that omits them leaves name or uid null.
        name = getIntent().getStringExtra("data1");
        uid = getIntent().getStringExtra("data2");
        // The avatar options skip both caches and use avatar_none while loading, for an empty URI
        // and on failure. They round the corners with a 35dp radius and decode as RGB_565.
        options = new DisplayImageOptions.Builder().cacheOnDisk(false).cacheInMemory(false)
                .showImageOnLoading(R.drawable.avatar_none).showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35), 0))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        img1 = (ImageView) findViewById(R.id.img_1);
        img2 = (ImageView) findViewById(R.id.img_2);
        img3 = (ImageView) findViewById(R.id.img_3);
        img4 = (ImageView) findViewById(R.id.img_4);
        name1 = (TextView) findViewById(R.id.name1);
        name2 = (TextView) findViewById(R.id.name2);
        name3 = (TextView) findViewById(R.id.name3);
        name4 = (TextView) findViewById(R.id.name4);

        // Each gift image gets a square side of (screen width minus 35dp) / 4 minus 10dp, using
        // integer division. For example, with a 1080px screen, 35dp as 105px and 10dp as 30px:
        // (1080 - 105) / 4 = 243, and 243 - 30 = 213px.
        int width = (PhoneUtils.getWindowsWidth(activity) - PhoneUtils.dipToPixels(35)) / 4 - PhoneUtils.dipToPixels(10);
        img1.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        img2.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        img3.setLayoutParams(new LinearLayout.LayoutParams(width, width));
        img4.setLayoutParams(new LinearLayout.LayoutParams(width, width));

        num1 = (TextView) findViewById(R.id.num1);
        num2 = (TextView) findViewById(R.id.num2);
        num3 = (TextView) findViewById(R.id.num3);
        num4 = (TextView) findViewById(R.id.num4);
        liwu_num = (TextView) findViewById(R.id.liwu_num);
        head = (ImageView) findViewById(R.id.head);
        gz_bt = (ImageView) findViewById(R.id.gz_bt);
        // The menpai field is bound to the view with id info1, and info2 receives the signature.
        menpai = (TextView) findViewById(R.id.info1);
        info2 = (TextView) findViewById(R.id.info2);
        text1 = (LineTextView) findViewById(R.id.text1);
        text2 = (LineTextView) findViewById(R.id.text2);
        text3 = (LineTextView) findViewById(R.id.text3);
        text4 = (LineTextView) findViewById(R.id.text4);
        text5 = (LineTextView) findViewById(R.id.text5);
        ageTv = (LineTextView) findViewById(R.id.age);

        // Only logs how many cache rows exist for uid. Any exception from the cache lookup is
        // printed and does not stop initView.
        try {
            Logger.errord(UserCacheTableOper.getAll(uid).size() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Intentionally empty; reloading goes through refresh(), which calls initData.
     */
    @Override
    public void refreshByNet() {
    }

    /**
     * Hides Activity.setTitle(CharSequence), so the text goes into the layout's own title TextView
     * instead of the window title.
     */
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    /**
     * Entry point of the load chain: request() first, then getGift() from its success callback.
     */
    @Override
    public void initData() {
        request();
    }

    @Override
    public void event() {

    }

    /**
     * Null until the first user-detail success, and replaced on every later success. guanzhu
     * mutates its is_gz in place. It is also sent as an intent extra to TarenInfoMoreActivity, so
     * the object must be serializable or parcelable.
     */
    protected UserDetail data;
    private ImageView img1, img2, img3, img4;
    /**
     * Holds the list from the latest gift response. Only the first four entries are ever
     * displayed.
     */
    private List<MyGift2> dataGif;

    /**
     * Clears the shared parameter list first, so fields from an earlier request are not sent
     * along. It then posts the token and uid to the USER_DETAIL endpoint.
     */
    private void request() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", uid));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL), parameter,
                UserDetailWrapper.class,
                new RequestPost.KCallBack<UserDetailWrapper>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // On failure the content view is not shown, so the screen keeps its
                        // loading state apart from the toast.
                        ToastUtils.show(strMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(UserDetailWrapper entity) {
                        dismissProgressDialog();
                        // If the response carries no data, setValue returns at its null check and
                        // the views stay blank.
                        data = entity.getData();
                        setValue();
                        ShowContentView();
                        setTitle_layoutVisbility(false);
                        getGift();
                    }

                    @Override
                    public void onException(String message) {
                        // The content view and the refresh view are both shown, so the user can
                        // retry. refresh() re-runs initData.
                        Logger.errord(true, message);
                        ShowContentView();
                        showRefreshView();
                    }

                    @Override
                    public void onkCache(UserDetailWrapper userWrapper) {
                    }
                }, activity, true, false);
    }

    /**
     * Requests page 1 with pagesize 4, i.e. at most the four gifts the slots can show. The "" +
     * uid conversion turns a null uid into the text "null".
     */
    private void getGift() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("page", "1"));
        parameter.add(new RequestParameter("uid", "" + uid));
        parameter.add(new RequestParameter("pagesize", "4"));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.MY_GIF_NEW), parameter,
                MyGiftWrapper2.class,
                new RequestPost.KCallBack<MyGiftWrapper2>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        // A failure only toasts and hides the loading layout; the gift block keeps
                        // whatever it showed before.
                        SetLoadingLayoutVisibility(false);

                    }

                    @Override
                    public void onkSuccess(MyGiftWrapper2 entity) {

                        dataGif = entity.getList();
                        // The header uses the server total, not the list size. For example,
                        // all_num 12 with four returned items shows 12 in the header and fills
                        // four slots.
                        liwu_num.setText("收到的礼物(" + entity.getAll_num() + ")");
                        // A zero total hides the whole gift block. Otherwise the block is shown
                        // and made clickable, which opens TarengiftActivity through onClick.
                        if (entity.getAll_num() == 0) {
                            findViewById(R.id.gift_layout).setVisibility(View.GONE);
                        } else {
                            findViewById(R.id.gift_layout).setVisibility(View.VISIBLE);
                            findViewById(R.id.gift_layout).setOnClickListener(TarenInfoActivity.this);
                            if (dataGif != null) {
                                // The index picks the slot. Entries past index 3 match no case and
                                // are ignored. With only two entries, slots 1 and 2 are filled and
                                // slots 3 and 4 are left as they were.
                                for (int i = 0; i < dataGif.size(); i++) {
                                    MyGift2 g = dataGif.get(i);
                                    switch (i) {
                                        case 0:
                                            // options_nocache and imageLoader come from the base
                                            // class, not from the avatar options built in
                                            // initView.
                                            imageLoader.displayImage(g.getPre_img(), img1, options_nocache);
                                            name1.setText(g.getPre_name());
                                            num1.setText(g.getNum() + "个");
                                            break;
                                        case 1:
                                            imageLoader.displayImage(g.getPre_img(), img2, options_nocache);
                                            name2.setText(g.getPre_name());
                                            num2.setText(g.getNum() + "个");
                                            break;
                                        case 2:
                                            imageLoader.displayImage(g.getPre_img(), img3, options_nocache);
                                            name3.setText(g.getPre_name());
                                            num3.setText(g.getNum() + "个");
                                            break;
                                        case 3:
                                            imageLoader.displayImage(g.getPre_img(), img4, options_nocache);
                                            name4.setText(g.getPre_name());
                                            num4.setText(g.getNum() + "个");
                                            break;
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onException(String message) {
                        // An exception is only logged; the gift block and the loading state are
                        // left unchanged.
                        Logger.errord(true, message);

                    }

                    @Override
                    public void onkCache(MyGiftWrapper2 entity) {
                    }

                }, (Activity) context, true, false);
    }

    /**
     * Does nothing while data is null. After filling the views, it saves uid, user name and image
     * URL to UserCacheTableOper, so the cache is refreshed on each successful load.
     */
    public void setValue() {
        if (data != null) {
            info2.setText(data.getSignature());
            setTitle(data.getUser_name());
            // member_id is shown after a fixed label prefix.
            menpai.setText("门牌号:" + data.getMember_id());
            imageLoader.displayImage(data.getImage_url(), head, options);
            // Only gender 1 gives the first label; 0 or any other value gives the second.
            if (data.getGender() == 1) {
                text1.setText("男");
            } else {
                text1.setText("女");
            }
            text2.setText(data.getWeight() + "KG");
            // Province and city are joined with no separator.
            text3.setText(data.getProvince() + data.getCity());
            text4.setText(data.getMy_character());
            ageTv.setText(data.getAge());
            text5.setText(data.getXingzuo());
            // The hg view is shown only when diamond equals 1 and hidden for every other value.
            if (data.getDiamond() == 1) {
                findViewById(R.id.hg).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.hg).setVisibility(View.GONE);
            }
            UserCacheTableOper.save(uid, data.getUser_name(), data.getImage_url());

        }
    }

    /**
     * Reloads everything by running the same chain as the first load.
     */
    @Override
    public void refresh() {
        initData();
    }

    /**
     * super.myOnClick runs first. Every case needs isLogin(), otherwise LoginActivity opens
     * instead.
     */
    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        if (isLogin()) {
            switch (v.getId()) {
                // Uses request code 2, which onActivityResult ignores, so returning from the
                // family request does not reload the profile.
                case R.id.zjjt: {
                    Intent intent = new Intent(context, FamilyRequestActivity.class);
                    intent.putExtra("data", uid);
                    startActivityForResult(intent, 2);
                }
                break;
                // guanzhu(0) only updates is_gz and does not navigate on success.
                case R.id.gz_bt:
                    guanzhu(0);
                    break;
                case R.id.head: {
                    // The picture browser receives a one-item list holding only the avatar URL,
                    // opened at position 0.
                    ArrayList<String> urls = new ArrayList<String>();
                    urls.add(data.getImage_url());
                    Intent intent = new Intent(context, PictureBrowserActivity.class);
                    intent.putExtra("data", urls);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                }
                break;
                case R.id.fqqh:
                    // Relation types 1 and 2 go straight to RongIM chat, skipping the house check.
                    // Otherwise a house owner chats only if RelasionCacheOper.isSend reports a
                    // prior send from the viewer to uid. A non-owner is offered
                    // HousingMallActivity instead.
                    if (data.getRelation_type() == 1 || data.getRelation_type() == 2) {
                        RongIM.getInstance().startPrivateChat(this, uid, name);
                        return;
                    }
                    if (getUserInfo().getHavehouse_new() == 1) {
                        if (RelasionCacheOper.isSend(getUserInfo().getUid(), uid)) {
                            RongIM.getInstance().startPrivateChat(this, uid, name);
                        } else {
                            showDialog.show("温馨提醒", "取消", "去送礼", "送礼传情聊天,TA会很高兴的哦~", new OperOnClickListener() {
                                @Override
                                public void rightOnclick(String value2) {
                                    // The dialog's right button hands off to SendGiftHelp with the
                                    // viewed uid and user name.
                                    SendGiftHelp.sendGift(TarenInfoActivity.this.context, uid, data.getUser_name(), 2, 1);
                                }

                                @Override
                                public void leftOnclick(String value2) {
                                }
                            });
                        }

                    } else {
                        showDialog.show("温馨提醒", "取消", "去买房", "悄悄话传情有房用户才能使用哦~", new OperOnClickListener() {
                            @Override
                            public void rightOnclick(String value2) {
                                TarenInfoActivity.this.startActivity(new Intent(context, HousingMallActivity.class));
                            }

                            @Override
                            public void leftOnclick(String value2) {
                            }
                        });
                    }
                    break;

                case R.id.info_more_oper_bt1: {
                    // An is_gz of 1 or 3 counts as already followed and opens the more screen with
                    // tag 1. Any other value offers guanzhu(1), which opens the same screen after
                    // a successful call.
                    if (data.getIs_gz() == 3 || data.getIs_gz() == 1) {
                        Intent intent1 = new Intent(context, TarenInfoMoreActivity.class);
                        intent1.putExtra("tag", 1);
                        intent1.putExtra("data", data);
                        startActivity(intent1);
                    } else {
                        showDialog.show("温馨提示", "取消", "现在关注",
                                "您还未关注Ta", new OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String value2) {
                                        guanzhu(1);
                                    }

                                    @Override
                                    public void leftOnclick(String value2) {
                                    }
                                });

                    }
                }
                break;
                // Opens a web page with an empty title. The URL's query carries the current token
                // and the viewed uid.
                case R.id.info_more_oper_bt4:
                    if (isLogin()) {
                        Intent intent1 = new Intent(context, WebDetailActivityLds.class);
                        intent1.putExtra("title", "");
                        intent1.putExtra("url", "https://app.example/index.php?c=member&m=intoH5&user_token=" + getToken() + "&other_uid=" + uid);
                        startActivity(intent1);
                    } else {
                        startActivity(new Intent(context, LoginActivity.class));
                    }
                    break;
                // Uses request code 1, so returning from this screen reloads the profile.
                case R.id.info_more_oper_bt5: {
                    Intent intent1 = new Intent();
                    intent1.setClass(context, SaikexiuXiangceActivity.class);
                    intent1.putExtra("data", "" + uid);
                    startActivityForResult(intent1, 1);
                }
                break;
                case R.id.info_more_oper_bt2: {
                    // The viewer is blocked only when both hold: userdiamond below 1 and a
                    // relation type other than 1 or 2. For example, userdiamond 0 with
                    // relation_type 2 opens tag 2, while userdiamond 0 with relation_type 0 shows
                    // the dialog leading to FamilyRequestActivity with code 2.
                    if (getUserInfo().getUserdiamond() < 1 && data.getRelation_type() != 1 && data.getRelation_type() != 2) {
                        showDialog.show("温馨提示", "取消", "密友邀请",
                                "您还不是对方密友,需结交密友!", new OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String value2) {
                                        Intent intent = new Intent(context, FamilyRequestActivity.class);
                                        intent.putExtra("data", uid);
                                        startActivityForResult(intent, 2);
                                    }

                                    @Override
                                    public void leftOnclick(String value2) {

                                    }
                                });

                    } else {
                        Intent intent1 = new Intent(context, TarenInfoMoreActivity.class);
                        intent1.putExtra("tag", 2);
                        intent1.putExtra("data", data);
                        startActivity(intent1);
                    }
                }
                break;
                case R.id.info_more_oper_bt3: {
                    // Same gate as the tag 2 button. Its dialog opens ZhiZunbaoGGActivity with
                    // code 1, so returning from it reloads the profile and picks up a changed
                    // userdiamond.
                    if (getUserInfo().getUserdiamond() < 1 && data.getRelation_type() != 1 && data.getRelation_type() != 2) {
                        showDialog.show("温馨提示", "取消", "开通至尊宝贵族",
                                "您还不是至尊宝贵族用户,需开通至尊宝贵族特权!", new OperOnClickListener() {
                                    @Override
                                    public void rightOnclick(String value2) {
                                        Intent intent = new Intent(context, ZhiZunbaoGGActivity.class);
                                        startActivityForResult(intent, 1);
                                    }

                                    @Override
                                    public void leftOnclick(String value2) {

                                    }
                                });

                    } else {
                        Intent intent1 = new Intent(context, TarenInfoMoreActivity.class);
                        intent1.putExtra("tag", 3);
                        intent1.putExtra("data", data);
                        startActivity(intent1);
                    }
                }
                break;
                case R.id.lxfs: {
                    // Contact details open when the viewer has userdiamond of at least 1, or
                    // relation_type is 1 or 2. Each of these three cases sends qq, weixin and
                    // mobile as the extras data, data2 and data3.
                    if (getUserInfo().getUserdiamond() >= 1) {
                        Intent intent = new Intent(context, LianxiFangsActivity.class);
                        intent.putExtra("data", data.getQq());
                        intent.putExtra("data2", data.getWeixin());
                        intent.putExtra("data3", data.getMobile());
                        startActivity(intent);
                        return;
                    }
                    if (data.getRelation_type() == 1) {
                        Intent intent = new Intent(context, LianxiFangsActivity.class);
                        intent.putExtra("data", data.getQq());
                        intent.putExtra("data2", data.getWeixin());
                        intent.putExtra("data3", data.getMobile());
                        startActivity(intent);
                        return;
                    }
                    if (data.getRelation_type() == 2) {
                        Intent intent = new Intent(context, LianxiFangsActivity.class);
                        intent.putExtra("data", data.getQq());
                        intent.putExtra("data2", data.getWeixin());
                        intent.putExtra("data3", data.getMobile());
                        startActivity(intent);
                        return;
                    }
                    // Without access, a house owner is offered a family request, and anyone else
                    // is sent to HousingMallActivity.
                    if (getUserInfo().getHavehouse_new() == 1) {
                        showDialog.show("温馨提醒", " 先逛逛再说", "密友邀请", "您还不是对方的密友，无法查看联系方式，是否要结交密友?", new OperOnClickListener() {
                            @Override
                            public void rightOnclick(String value2) {
                                Intent intent = new Intent(context, FamilyRequestActivity.class);
                                intent.putExtra("data", uid);
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public void leftOnclick(String value2) {
                            }
                        });
                        return;
                    }
                    showDialog.show("温馨提醒", "先逛逛再说", "马上购买", " 购买房屋结交密友，才能查看对方联系方式哦~", new OperOnClickListener() {
                        @Override
                        public void rightOnclick(String value2) {
                            Intent intent = new Intent(context, HousingMallActivity.class);
                            TarenInfoActivity.this.startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String value2) {
                        }
                    });
                }
                break;
                default:
                    break;
            }
        } else {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

    /**
     * 关注
     *
     * @param tag 0 不跳转 1 跳转
     */
    private void guanzhu(final int tag) {
        // The progress dialog is dismissed in each of the failure, success and exception
        // callbacks.
        showProgressDialog(context, "关注中...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("visitor_uid", "" + uid));
        // Sends the current token with the viewed uid as visitor_uid, and uses the urlPost
        // overload that takes the extra "add" argument.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD), "add", parameter,
                EntityWrapperLy.class,
                new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        ToastUtils.show(strMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(EntityWrapperLy entity) {
                        dismissProgressDialog();
                        ToastUtils.show("关注成功");
                        SetLoadingLayoutVisibility(false);
                        // Updates the local state without a reload: is_gz 2 becomes 3, and any
                        // other value becomes 1. Both results pass the followed check of the tag 1
                        // button.
                        if (data.getIs_gz() != 2) {
                            data.setIs_gz(1);
                        } else {
                            data.setIs_gz(3);
                        }
                        // Only tag 1, from the tag 1 button's dialog, continues to the more screen
                        // after the call succeeds.
                        if (tag == 1) {
                            Intent intent1 = new Intent(context, TarenInfoMoreActivity.class);
                            intent1.putExtra("tag", 1);
                            intent1.putExtra("data", data);
                            startActivity(intent1);
                        }
                    }

                    @Override
                    public void onException(String message) {
                        Logger.errord(true, message);
                        // An exception shows a failure toast, unlike onFailure, which shows the
                        // server message.
                        ToastUtils.show("关注失败");
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkCache(EntityWrapperLy entity) {
                    }

                }, (Activity) context, false, false);
    }

    /**
     * Inside this method `data` is the result Intent, which hides the UserDetail field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 1 reloads, used by the album, gift list and ZhiZunbaoGG screens. It shows the
        // loading layout and then runs initData again. Code 2 results are ignored.
        if (requestCode == 1) {
            SetLoadingLayoutVisibility(true);
            initData();
        }
    }

    @Override
    public void onClick(View view) {
        // gift_layout is the only id handled here. It opens TarengiftActivity for uid with code 1,
        // so the profile reloads on return.
        int vid = view.getId();
        switch (vid) {
            case R.id.gift_layout:
                Intent intent = new Intent();
                intent.setClass(context, TarengiftActivity.class);
                intent.putExtra("data", uid);
                startActivityForResult(intent, 1);
                break;

            default:
                break;
        }
    }
}
