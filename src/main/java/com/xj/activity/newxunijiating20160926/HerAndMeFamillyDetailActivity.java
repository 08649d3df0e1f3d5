/*
 * Shows the shared "family" page between the signed-in user and another user, then offers actions
 * on that relationship. initView reads two uids from the launching Intent and registers with
 * EventBus. initData posts them to the family-detail endpoint, and the reply arrives in the
 * matching onEventMainThread overload. That handler stores the user detail, background images and
 * users, then calls setValue, which fills the header, fixes which uid and name count as the other
 * party (taId, taName) and builds the image pager with its indicator dots. The bottom buttons in
 * click act on taId, so chat, gift, task, unlink and go-home actions only target someone once the
 * detail reply has arrived.
 */
package com.xj.activity.newxunijiating20160926;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.activity.yuwangshu161206_V2.HelpTawishActivityV2;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.RelasionCacheOper;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.FamillyBgImag;
import com.xj.model.UserDetail;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.HerAndMeHuijiaWrapper;
import com.xj.wrapper.HerAndMeJiechuWrapper;
import com.xj.wrapper.TarenAndMe20160926DetailWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class HerAndMeFamillyDetailActivity extends BaseAppCompatActivityLy {
    /**
     * One ImageFragment per background image, appended in setValue and read by MyPagerAdapter for
     * both page lookup and page count.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private MyPagerAdapter myPagerAdapter;
    private DisplayImageOptions options_cir;
    private String qid;
    /**
     * Owner of the displayed home, from extra "data0"; comparing it with the signed-in uid decides
     * whether this is the user's own home or the other person's.
     */
    private String house_uid;
    private String tjuid;
    /**
     * Null until the detail reply; the pager has no adapter before setValue runs, so
     * onPageSelected cannot call reflashCkLayout while this is still null.
     */
    private List<FamillyBgImag> imgs;

    @Bind(R.id.usernemeTv)
    TextView usernemeTv;
    @Bind(R.id.menpaiTv)
    TextView menpaiTv;
    @Bind(R.id.fromTv)
    TextView fromTv;
    @Bind(R.id.xingfu)
    TextView xingfu;
    @Bind(R.id.trmsg)
    TextView trmsg;
    @Bind(R.id.mPager)
    ViewPager mPager;
    @Bind(R.id.ckLayout)
    LinearLayout ckLayout;
    @Bind(R.id.head)
    ImageView head;
    /**
     * Detail of the user returned as userinfo; stays null until a successful reply, which is why
     * every button except bmTv3 checks it first.
     */
    private UserDetail data;
    private UserInfo rtuser;
    private TarenAndMeMoreDialog dataSelector;
    private UserInfo tjuser;
    /**
     * The other party's uid for chat, gifts, tasks, unlinking and going home; empty until setValue
     * sees both data and tjuser.
     */
    private String taId = "";
    private String taName = "";
    private String name;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        if (getIntent() != null) {
            house_uid = getIntent().getStringExtra("data0");
            tjuid = getIntent().getStringExtra("data1");
        }
        EventBus.getDefault().register(this);
        dataSelector = new TarenAndMeMoreDialog(context);
        // Avatar images are cached on disk, show avatar_none while loading and on empty or failed
        // URLs, and are drawn with corners rounded by 35dip; RGB_565 uses half the memory of
        // ARGB_8888 because it drops alpha.
        options_cir = new DisplayImageOptions.Builder().cacheOnDisk(true)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .showImageOnFail(R.drawable.avatar_none)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35), 0))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void event() {
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                reflashCkLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Rebuilds the indicator row from scratch, one dot per image, with the selected drawable only
     * at position. For example, 3 images with position 1 give normal, selected, normal.
     */
    private void reflashCkLayout(int position) {
        ckLayout.removeAllViews();
        for (int i = 0; i < imgs.size(); i++) {
            ImageView ck = new ImageView(context);
            if (i == position) {
                ck.setImageResource(R.drawable.app_drag_ic_s);
            } else {
                ck.setImageResource(R.drawable.app_drag_ic);
            }
            ckLayout.addView(ck);
        }
    }

    @Override
    public void initData() {
        // Concatenating with "" turns a missing extra into the text "null" rather than a null
        // value. This request does not clear the shared parameter list first, unlike huijia and
        // jiechu.
        parameter.add(new RequestParameter("house_uid", house_uid + ""));
        parameter.add(new RequestParameter("uid", tjuid + ""));
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(
                UrlUtils.getUrl(UrlUtils.MYXUNI_FAMILLY_DETAIL),
                "outside", parameter,
                TarenAndMe20160926DetailWrapper.class, false, getClass()
                        .getName());
    }

    /**
     * Status 10000 means success; any other status only shows the server's desc. When isError is
     * true, nothing is stored and only the loading layout is hidden.
     */
    public void onEventMainThread(
            TarenAndMe20160926DetailWrapper wrapper) {
        ShowContentView();
        SetLoadingLayoutVisibility(false);
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                data = wrapper.getUserinfo();
                qid = wrapper.getQid();
                imgs = wrapper.getImg();
                rtuser = wrapper.getRight_user();
                tjuser = wrapper.getTjuser();
                setValue();
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public void setValue() {
        if (data != null) {
            imageLoader.displayImage(data.getImage_url(), head,
                    options_cir);
            if (data.getGender() == 1) {
                usernemeTv.setText("昵称:" + data.getUser_name() + "(男)");
            } else {
                usernemeTv.setText("昵称:" + data.getUser_name() + "(女)");
            }
            // Colors the range from length-2 to length-1. For "昵称:Tom(男)" (length 9) that is 7 to
            // 8, which is where 男 sits.
            TextUtils.setTextColor(usernemeTv,
                    usernemeTv.getText().toString().length() - 2,
                    usernemeTv.getText().toString().length() - 1);
            menpaiTv.setText("门牌号:" + data.getMember_id());
            // Starting at 4 skips the four characters of "门牌号:", so only the member id is colored.
            TextUtils.setTextColor(menpaiTv, 4, menpaiTv.getText()
                    .toString().length());
            fromTv.setText("来自:" + data.getCity());
            // A grade of "0" hides the happiness row entirely instead of showing "LV0".
            if (data.getHappygrade().equals("0")) {
                xingfu.setVisibility(View.GONE);
            } else {
                xingfu.setVisibility(View.VISIBLE);
                xingfu.setText("幸福度:LV" + data.getHappygrade());
            }
        }
        if (tjuser != null) {
            setTitleText("我和" + tjuser.getUser_name() + "的家");
            taName = tjuser.getUser_name();
        }
        if (data != null && tjuser != null) {
            // In the user's own home, the message is prefixed with tjuser's name and the other
            // party is tjuser. In someone else's home, the prefix is data's name and the other
            // party is the owner, house_uid. In both cases the colored span runs from 0 to the
            // prefix name's length.
            if (getUserInfo().getUid().equals(house_uid)) {//自己的家
                trmsg.setText(tjuser.getUser_name() + " " + tjuser.getContent());
                TextUtils.setTextColor(trmsg, 0, tjuser.getUser_name()
                        .length());
                taId = tjuser.getUid();
            } else {//对方的家
                trmsg.setText(data.getUser_name() + " "
                        + tjuser.getContent());
                TextUtils.setTextColor(trmsg, 0, data.getUser_name()
                        .length());
                taId = house_uid;
            }
        }
        //顶部图片
        if (imgs != null) {
            // The image URL is handed to each fragment through the "data" argument, not a
            // constructor.
            for (FamillyBgImag familyImg : imgs) {
                ImageFragment fi_1 = new ImageFragment();
                Bundle fi_b = new Bundle();
                fi_b.putString("data", familyImg.getImage_url());
                fi_1.setArguments(fi_b);
                fragments.add(fi_1);
            }
            myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
            mPager.setAdapter(myPagerAdapter);
            // Setting an adapter does not fire onPageSelected for the first page, so the dots are
            // drawn here for page 0.
            reflashCkLayout(0);
        }
    }


    /**
     * Backed directly by the outer fragments list, so its page count is that list's current size.
     */
    protected class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R.id.bmTv1, R.id.bmTv2, R.id.bmTv3, R.id.bmTv4, R.id.bmTv5})
    void click(View view) {
        switch (view.getId()) {
            case R.id.bmTv1:
                if (data == null) { ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1); break; }
                // When IsXuyuanOper.isSend reports true for this user and house, a dialog replaces
                // opening XuyuanActivity; otherwise the wish screen gets data's uid.
                if (!IsXuyuanOper.isSend(getUserInfo().getUid(), house_uid)) {
                    Intent XuyuanIntent = new Intent(context, XuyuanActivity.class);
                    XuyuanIntent.putExtra("data", data.getUid());
                    startActivity(XuyuanIntent);
                } else {
                    showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                }
                break;
            case R.id.bmTv2:
                if (data == null) { ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1); break; }
                PublicStartActivityOper.startActivity(context, HelpTawishActivityV2.class, new String[]{data.getUid()});
                break;
            case R.id.bmTv3:
                showDialog.show("敬请期待...");
                break;
            case R.id.bmTv4:
                if (data != null) {
                    // Relation types 1 and 2 open a private chat straight away. Otherwise only
                    // users whose havehouse_new is 1 can chat, and then only if
                    // RelasionCacheOper.isSend reports true for taId; those without it are offered
                    // SendGiftHelp, and users without a house are offered HousingMallActivity
                    // instead.
                    if (data.getRelation_type() == 1 || data.getRelation_type() == 2) {
                        RongIM.getInstance().startPrivateChat(HerAndMeFamillyDetailActivity.this, taId,
                                taName);
                    } else if (getUserInfo().getHavehouse_new() == 1) {
                        if (RelasionCacheOper.isSend(getUserInfo().getUid(),
                                taId)) {
                            RongIM.getInstance().startPrivateChat(HerAndMeFamillyDetailActivity.this, taId,
                                    taName);
                        } else {
                            showDialog.show("温馨提醒", "取消", "去送礼",
                                    "送礼传情聊天,TA会很高兴的哦~",
                                    new ShowDialog.OperOnClickListener() {

                                        @Override
                                        public void rightOnclick(String where) {
                                            SendGiftHelp.sendGift(context, taId,
                                                    taName, 2, 1);

                                        }

                                        @Override
                                        public void leftOnclick(String where) {

                                        }
                                    });
                        }
                    } else {
                        showDialog.show("温馨提醒", "取消", "去买房",
                                "悄悄话传情有房用户才能使用哦~",
                                new ShowDialog.OperOnClickListener() {

                                    @Override
                                    public void rightOnclick(String where) {
                                        startActivity(new Intent(context, HousingMallActivity.class));
                                    }

                                    @Override
                                    public void leftOnclick(String where) {

                                    }
                                });
                    }
                } else {
                    ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1);
                }
                break;

            case R.id.bmTv5:
                if (data == null) { ToastUtils.CenterToast("数据加载未成功,请重新进入该页", 1, 1); break; }
                // The dialog receives the task count as text. Its callback position picks the
                // action: 1 opens the task web page, 2 asks to unlink, 3 sends the go-home
                // request, and any other value does nothing.
                dataSelector.show(data.getTask_num() + "", new TarenAndMeMoreDialog.OperListener() {

                    @Override
                    public void oper(int position, View customer_head) {
                        switch (position) {
                            case 1://家族任务
                                if (isLogin()) {
                                    // The web page gets taId and the user token as query
                                    // parameters, so it shows the other party's tasks under the
                                    // signed-in user's token.
                                    PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"http://m.app.example/index.php?c=housework&m=userTask&uid=" + taId + "&user_token=" + getToken()});
                                } else {
                                    showDialog.show("登录不成功,请重新登录",
                                            new ShowDialog.OperOneOnClickListener() {

                                                @Override
                                                public void onclick(
                                                        String where) {
                                                    startActivity(new Intent(context, LoginActivity.class));
                                                }
                                            });
                                }
                                break;
                            case 2://解除关系
                                // The left button is labeled 确定 and is the one that calls jiechu;
                                // the right button, 取消, has an empty handler.
                                showDialog.show("解除关系提醒", "确定", "取消",
                                        "确定要和Ta解除密友关系吗？",
                                        new ShowDialog.OperOnClickListener() {

                                            @Override
                                            public void rightOnclick(
                                                    String where) {

                                            }

                                            @Override
                                            public void leftOnclick(
                                                    String where) {
                                                jiechu();
                                            }
                                        });
                                break;
                            case 3:
                                huijia();
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Clears the shared parameter list so the detail request's house_uid and uid are not resent.
     * It then posts the token and taId, with a null tag unlike the other two requests, and the
     * reply is handled by the HerAndMeHuijiaWrapper overload.
     */
    public void huijia() {
        showProgressDialog(context, "请稍后...", true);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.HANTAHUIJIA), "outside",
                parameter, HerAndMeHuijiaWrapper.class, false, null);
    }

    /**
     * Both status branches toast the server's desc, so success and refusal differ only in text. An
     * isError reply just closes the progress dialog.
     */
    public void onEventMainThread(HerAndMeHuijiaWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.show(wrapper.getDesc());
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }


    /**
     * Type 1 is sent when the signed-in user owns this house and type 2 otherwise, so the server
     * learns whose side is unlinking. taId is sent as uid, the same other party chosen in
     * setValue.
     */
    public void jiechu() {
        showProgressDialog(context, "请稍后...", false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        parameter.add(new RequestParameter("uid", taId));
        if (house_uid.equals(getUserInfo().getUid())) {
            parameter.add(new RequestParameter("type", "1"));
        } else {
            parameter.add(new RequestParameter("type", "2"));
        }
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.FAMILY_DELETE),
                "outside", parameter, HerAndMeJiechuWrapper.class, false,
                getClass().getName());
    }

    /**
     * Success shows a fixed message instead of the server's desc. The page is neither closed nor
     * reloaded afterwards.
     */
    public void onEventMainThread(HerAndMeJiechuWrapper wrapper) {
        dismissProgressDialog();
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ToastUtils.show("解除成功");
            } else {
                ToastUtils.show(wrapper.getDesc());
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
    public int getLayoutId() {
        // Layout inflated by the base activity, which must contain every view bound above and the
        // five bmTv buttons for ButterKnife to bind.
        return R.layout.activity_myfamillydetail_tarenandme;
    }

}
