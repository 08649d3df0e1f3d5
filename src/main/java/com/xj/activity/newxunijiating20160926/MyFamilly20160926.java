/*
 * Shows a user's virtual home: it loads a house, its owner, a recommended other user and adverts
 * from the server, and fills the header, counters and banner with them. initView binds the views,
 * reads the house uid from the intent, registers on the event bus, builds the avatar options and
 * starts two frame animations. initData then posts the request, and the wrapper handler stores the
 * response fields and calls setValue. Navigation comes in two ways: side-menu events chosen by
 * numeric id and view clicks chosen by view id, each starting another activity. A separate event
 * shows or hides the unread-applications badge.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.newxunijiating.GifttckActivity;
import com.xj.activity.newxunijiating.QqhActivity;
import com.xj.activity.newxunijiating.YaoqinghanActivity;
import com.xj.activity.skx.MySkxActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab1.MyHouseActivity201606;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.activity.yuanwangshu161108_v1.MyWishActivity_v1;
import com.xj.activity.yuanwangshu161108_v1.SaiYuanHuanjiaActivity;
import com.xj.activity.yuanwangshu161108_v1.ZhongzhiWishActivityV1;
import com.xj.activity.yuwangshu161206_V2.LiuyanActivity20161227;
import com.xj.activity.yuwangshu161206_V2.WishListAllActivityV2;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.MenuManagerEvent;
import com.xj.event.MyFamillyNewRequestEventHd;
import com.xj.model.GuangGao;
import com.xj.model.XuniHouse;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.RedDotManager;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.MyFamilly20160926Wrapper;

import io.rong.eventbus.EventBus;

import java.util.List;

public class MyFamilly20160926 extends BaseAppCompatActivityLy {


    /**
     * The views from bgImg to gg_layout are assigned by the generated binding during
     * ButterKnife.bind, so they are null before initView runs and again after unbind.
     */
    ImageView bgImg;
    ImageView head;
    TextView usernemeTv;
    TextView menpaiTv;
    TextView fromTv;
    TextView guanzhuTv;
    TextView pgTv;
    TextView shuTv;
    TextView zanTv;
    ImageView houseImg;
    ImageView tarenimg;
    TextView trmsg;
    ImageView ywsimg;
    ImageView jwsImag;
    TextView jwshdTv;
    TextView bmTv1_hd;
    TextView ggtv;
    View gg_layout;
    /**
     * Circular avatar options: options_cir rounds the owner's avatar with a 35dp corner radius and
     * options_cir2 rounds the recommended user's with 25dp. Both use the same placeholder while
     * loading and for empty or failed URIs.
     */
    private DisplayImageOptions options_cir;
    private DisplayImageOptions options_cir2;
    /**
     * Uid of the house to show, sent to the server as house_uid. It starts as "0", but initView
     * overwrites it with the "data0" extra, which is null when the intent lacks that extra.
     */
    private String house_uid = "0";
    private UserInfo userinfo;
    /**
     * house, userinfo, tjuser and advert hold the last successful response and stay null until one
     * arrives, which is why setValue and click check the ones they use.
     */
    private XuniHouse house;
    private UserInfo tjuser;
    private List<GuangGao> advert;
    private DrawerLayout mSlidingPane;
    /**
     * Screen width in pixels, used as the house image width in both the placeholder and the loaded
     * layout.
     */
    private int phonewd;
    private XuniHouse housemax;


    @Override
    public void initView() {
        // This must run first: it fills the view fields, and startJws and startTree below read
        // jwsImag and ywsimg.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
        }

        // Registering here is what lets the onEventMainThread methods receive menu, response and
        // red-dot events.
        EventBus.getDefault().register(this);
        setTitleText("我的家");


        mSlidingPane = (DrawerLayout) findViewById(R.id.aty_main_root);
        phonewd = PhoneUtils.getWindowsWidth(activity);

        options_cir = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35), 0)).bitmapConfig(Bitmap.Config.RGB_565).build();
        options_cir2 = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25), 0)).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Asks for the unread-application state with the session token. The handler for
        // MyFamillyNewRequestEventHd below shows or hides bmTv1_hd according to its status.
        RedDotManager.getRedDotManager().myFamillyNewRequest(getToken());

        startJws();
        startTree();
    }

    private void startJws() {
        // The cast requires the layout to give jwsImag an animation-list drawable. Any other
        // drawable throws ClassCastException, and a missing one throws NullPointerException.
        AnimationDrawable animationDrawable = (AnimationDrawable) jwsImag.getDrawable();
        animationDrawable.start();
    }

    private void startTree() {
        // The same precondition holds for ywsimg: its drawable must be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ywsimg.getDrawable();
        animationDrawable.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Init runs on every resume and is paired with unBind on every pause; it hands the menu
        // this activity and its drawer.
        MenuManager.init(this, mSlidingPane);
    }

    @Override
    public void event() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfamilly20160926;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Dispatches side-menu choices by numeric id. Ids 4 and 9 only show a toast, and an id outside
     * 0 to 13 does nothing.
     */
    public void onEventMainThread(MenuManagerEvent event) {
        switch (event.getId()) {
            case 0:
                startActivity(new Intent(context, InfoDetailActivity.class));
                break;
            case 1:
                startActivity(new Intent(context, MySkxActivity.class));
                break;
            case 2:
                PublicStartActivityOper.startActivity(context, SaiYuanHuanjiaActivity.class);
                break;
            case 3:
                startActivity(new Intent(context, MyHouseActivity201606.class));
                break;
            case 4:
                ToastUtils.show("敬请期待...");
                break;
            case 5:
                // Passes the signed-in user's uid, so the page opens for the current user rather
                // than for house_uid.
                PublicStartActivityOper.startActivity(context, LiuyanActivity20161227.class, getUserInfo().getUid());
                break;
            case 6:
                startActivity(new Intent(context, NewFamilyActivity.class));
                break;
            case 7:
                startActivity(new Intent(context, GifttckActivity.class));
                break;
            case 8:
                startActivity(new Intent(context, HuodongActivity.class));
                break;
            case 9:
                ToastUtils.show("敬请期待...");
                break;
            case 10:
                PublicStartActivityOper.startActivity(context, ZhongzhiWishActivityV1.class);
                break;
            case 11:
                // Appends the session token and a platform flag to the page address as query
                // parameters. The jws_layout click builds the same address.
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "https://m.family.example/index.php?c=housework&user_token=" + getToken() + "&cm=android");

                break;
            case 12:
                PublicStartActivityOper.startActivity(context, MyWishActivity_v1.class);
                break;
            case 13:
                PublicStartActivityOper.startActivity(context, ZhiZunbaoGGActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // Adds the parameters to the inherited parameter list. The wrapper class passed to urlPost
        // is the type that the onEventMainThread(MyFamilly20160926Wrapper) handler receives.
        parameter.add(new RequestParameter("house_uid", "" + house_uid));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.MYFAMILLY_20160926), "outside"
                , parameter, MyFamilly20160926Wrapper.class, Boolean.FALSE, getClass().getName());
    }

    public void onEventMainThread(MyFamilly20160926Wrapper wrapper) {
        // Hides the loading layout for every response, errors included, so the screen never stays
        // on the loading view.
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        // A response flagged as an error changes nothing. A status other than 10000 shows the
        // server's desc as a toast and keeps the earlier data. Only 10000 replaces the stored
        // fields and redraws.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() != 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                userinfo = wrapper.getUserinfo();
                house = wrapper.getHouse();
                tjuser = wrapper.getTjuser();
                housemax = wrapper.getHousemax();
                //广告字段，从这个里面取到
                advert = wrapper.getAdvert();
                setValue();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        MenuManager.unBind();
    }

    @Override
    public void setValue() {
        if (house != null) {
            imageLoader.displayImage(house.getBack_img(), bgImg, options);
            imageLoader.displayImage(house.getHouse_img(), houseImg, options, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    // Until the bitmap arrives, the image area is a phonewd-by-phonewd square.
                    houseImg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd));
                    super.onLoadingStarted(imageUri, view);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Keeps the full screen width and scales the height by the bitmap's aspect
                    // ratio. Multiplying before dividing keeps integer precision: phonewd 1080 and
                    // a 750x500 bitmap give 1080*500/750 = 720.
                    houseImg.setLayoutParams(new RelativeLayout.LayoutParams(phonewd, phonewd * loadedImage.getHeight() / loadedImage.getWidth()));
                    super.onLoadingComplete(imageUri, view, loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    super.onLoadingCancelled(imageUri, view);
                }
            });
        }
        if (userinfo != null) {
            imageLoader.displayImage(userinfo.getImage_url(), head, options_cir);
            // Gender 1 gets the first suffix; any other value gets the second.
            if (userinfo.getGender() == 1) {
                usernemeTv.setText("昵称:" + userinfo.getUser_name() + "(男)");
            } else {
                usernemeTv.setText("昵称:" + userinfo.getUser_name() + "(女)");

            }
            // The label and the suffix are three characters each. For the name Ann the text has
            // length 9, so the range is 7 to 8, which is the single character between the
            // parentheses.
            com.ly.utils.TextUtils.setTextColor(usernemeTv, usernemeTv.getText().toString().length() - 2, usernemeTv.getText().toString().length() - 1);
            menpaiTv.setText("门牌号:" + userinfo.getMember_id());
            // Start 4 skips the four-character label, so only the member id is coloured.
            com.ly.utils.TextUtils.setTextColor(menpaiTv, 4, menpaiTv.getText().toString().length());
            fromTv.setText("来自:" + userinfo.getCity());
            pgTv.setText("" + userinfo.getApple());
            zanTv.setText("" + userinfo.getZan());
            shuTv.setText("" + userinfo.getGuanzhu());
            // Hides the follow view when a logged-in user looks at their own house, meaning
            // house_uid is empty or equals their uid. Guests and visitors to another house see it.
            if (isLogin() && (TextUtils.isEmpty(house_uid) || house_uid.equals(getUserInfo().getUid()))) {
                guanzhuTv.setVisibility(View.INVISIBLE);
            } else {
                guanzhuTv.setVisibility(View.VISIBLE);
            }

            //用户信息入库
            UserCacheTableOper.save(userinfo.getUid(), userinfo.getUser_name(), userinfo.getImage_url());
        }

        if (tjuser != null) {
            imageLoader.displayImage(tjuser.getImage_url(), tarenimg, options_cir2);
            // The recommended user's content is rendered as HTML, not as plain text.
            trmsg.setText(TextUtils.fromHtml(tjuser.getContent()));
        }
        // Only the first advert is used. The banner is hidden when the list is null or empty, and
        // the gg_layout click reads the same first entry.
        if (advert == null || advert.size() == 0) {
            gg_layout.setVisibility(View.GONE);
        } else {
            gg_layout.setVisibility(View.VISIBLE);
            ggtv.setText(advert.get(0).getTitle());
        }


    }

    /**
     * 我的家未读的申请
     */
    public void onEventMainThread(MyFamillyNewRequestEventHd requestEvent) {
        // Status 1 shows the badge; any other value hides it.
        if (requestEvent.getStatus() == 1) {
            bmTv1_hd.setVisibility(View.VISIBLE);
        } else {
            bmTv1_hd.setVisibility(View.GONE);

        }
    }


    /**
     * Called by the debounced listeners of the generated binding for each clickable view. Targets
     * that depend on tjuser do nothing until a successful response has arrived.
     */
    void click(View v) {
        switch (v.getId()) {
            case R.id.jws_layout:
                //家务课
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "https://m.family.example/index.php?c=housework&user_token=" + getToken() + "&cm=android");
                break;
            case R.id.gg_layout:
                if (advert != null && advert.size() != 0) {
                    PublicStartActivityOper.startActivity(context, PublicWebActivity.class, advert.get(0).getLink_url());
                }

                break;
            case R.id.houseImg://新我的家详情
                if (tjuser != null) {
                    // Passes both the uid of the house being shown and the recommended user's uid.
                    PublicStartActivityOper.startActivity(context, MyFamillyDetailActivity.class, house_uid, tjuser.getUid());
                }
                break;
            case R.id.bmTv1:
                PublicStartActivityOper.startActivity(context, YaoqinghanActivity.class);
                break;
            case R.id.bmTv2:
                startActivity(new Intent(context, MyFamillyActivity201605.class));

                break;
            case R.id.bmTv3:
                //亲情号
                PublicStartActivityOper.startActivity(context, QqhActivity.class);

                break;
            case R.id.bmTv4:
                //菜单项
                MenuManager.getInstance().openMenu();

                break;
            case R.id.ywsimg:
                //愿望树列表
                PublicStartActivityOper.startActivity(context, WishListAllActivityV2.class);

                break;
            //邻居家
            case R.id.bmTv5:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, "https://m.family.example/index.php?c=nhouse&m=neighborview&cm=android&user_token=" + getToken());
                break;
            //他人的家
            case R.id.tarenimg:
                if (tjuser != null) {
                    // Opens the recommended user's house screen, keyed by their uid.
                    PublicStartActivityOper.startActivity(context, TarenFamilly20160926.class, tjuser.getUid());
                }
                break;
            case R.id.cm_layout:
                startActivity(new Intent(context, LajiacFabuActivity.class));
                break;

        }

    }

}
