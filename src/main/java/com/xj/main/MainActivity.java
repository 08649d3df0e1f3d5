/*
 * Runs the app's main screen: a bottom bar of five tabs whose fragments share one container and
 * are created on first use, then hidden and shown instead of being replaced. initView registers
 * for event-bus events and reads saved flags. It then either sends a logged-out user to
 * NoLoginActivity or picks the start tab from a stored push index and starts the background
 * requests for user data, user type, chat token, a friends-day notice and a home activity banner.
 * Handlers named onEventMainThread react to login, push, tab-change and connection events. Most
 * cross-launch state lives in MyShared and SharedPreferencesUtil keys, so the order of reads and
 * writes there matters.
 */
package com.xj.main;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseAppCompatActivityLy;
import com.ly.event.RongYConnecitonStatusRefresh;
import com.ly.net.RequestParameter;
import com.ly.permissions.PermissionsActivity;
import com.ly.permissions.PermissionsChecker;
import com.ly.um.UmengManager;
import com.ly.utils.AnimationUtil;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.SoftCache;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.renridor.constant.SharedPreferencesUtil;
import com.galralix.P05Service;
import com.galralix.activity.TcfwActivity;
import com.galralix.entity.CreateOrderEntity;
import com.galralix.entity.HomeActivityBean;
import com.galralix.entity.RongYunEntity;
import com.galralix.fragment.HomeFragment;
import com.galralix.fragment.MessageFragment;
import com.valnevan.P10Service;
import com.valnevan.activity.PackagePublishActivity;
import com.valnevan.entity.BaseResponse;
import com.valnevan.entity.PackageInfoBean;
import com.valnevan.fragment.ListenerMineFragment;
import com.valnevan.utils.TextViewColorListenerUtil;
import com.valnevan.widget.PublicDialog;
import com.welnobex.api.VipService;
import com.welnobex.entity.FriendsDayBean;
import com.welnobex.ui.vip.VipHomeActivity;
import com.welnobex.ui.web.WebViewActivity;
import com.welnobex.utils.DateChange;
import com.garvotor.MoonMainFragment;
import com.ixlario.base.utils.Log;
import com.ixlario.base.utils.StringUtil;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.chat.RongIMManager;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.event.RefreshDataEvent;
import com.xj.event.Tab3HongdianRefresh;
import com.xj.event.TabChangeEvent;
import com.xj.event.UmengPushMainActivityRefresh;
import com.xj.event.ZujianWuKongfangTuisongEvent;
import com.xj.login.LoginActivity;
import com.xj.login.NoLoginActivity;
import com.xj.mvp.view.activity.AliShopDetailActivity;
import com.xj.mvp.view.activity.BabyProductActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.Entity.HKTextInfoEntity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.saikenew.MyApplication;
import com.xj.utils.CommonUtil;
import com.xj.utils.LogUtil;
import com.xj.utils.PublicMethod;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LoginRefreshWrapper;
import com.xj.wrapper.ZhuzhiJigouRzGetWrapper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.pelvenix.retrofit.MyRequestUtils;
import org.pelvenix.retrofit.MySubscriber;
import org.pelvenix.skutils.permission.PermissionUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Host activity for the tab fragments; it keeps a static reference to itself so other code can
 * call its public methods, such as setCurTab, setMessAgeRed and setFindRed.
 */
public class MainActivity extends BaseAppCompatActivityLy {

    /**
     * Screen size in pixels, filled once in initView from PhoneUtils and read statically
     * elsewhere; both stay 0 until an instance has run initView.
     */
    public static int phoneWidth;
    public static int phoneHeight;
    // 退出时间
    private long exitTime;

    /**
     * Checked in every onResume by mPermissionsChecker; only read-storage is listed, so a missing
     * write permission alone does not raise the settings dialog.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,

    };

    /**
     * Set to this in initView and never cleared here, so it keeps pointing at the last instance
     * that ran initView.
     */
    private static MainActivity instance;
    private PermissionsChecker mPermissionsChecker; // 权限检测器

    /**
     * Returns the instance recorded by initView; if none has been recorded yet, it constructs one
     * with new and caches it.
     */
    public static MainActivity getInstance() {
        if (instance == null) {
            instance = new MainActivity();
        }
        return instance;
    }

    /***********************************/
    private ImageView tab_one, tab_second, tab_three, tab_four, tab_five; //底部五个按钮
    /**
     * Red-dot badges drawn over the tab icons; in this class tab2_hd follows the chat unread count
     * and tab4_hd follows the FaXian flag or setFindRed.
     */
    private TextView tab1_hd, tab2_hd, tab3_hd, tab4_hd, tab5_hd;//底部五个按钮红点
    /**
     * Each tab fragment stays null until its tab is first selected. The numbering does not follow
     * tab order: tab index 2 uses tabFragment4 (MoonMainFragment), index 3 uses tabFragment3
     * (FindFragment), and index 4 uses tabFragment6 or tabFragment7.
     */
    private HomeFragment tabFragment1;

    private MessageFragment tabFragment2;
    private FindFragment tabFragment3;
    private MoonMainFragment tabFragment4;
    private ListenerMineFragment tabFragment7;
    private MyEmotionalExpertFragment tabFragment6;//我的情感专家fragment
    private FragmentManager fragmentManager;
    /**
     * Reassigned by each setTabSelection call and committed at its end; it is not meant to be
     * reused across calls.
     */
    private FragmentTransaction transaction;
    /**
     * The button listeners dismiss through this field, so it must be assigned by build() before
     * either dialog can be clicked, which the builder chain does.
     */
    private PublicDialog privacyProtectDialog;
    private PublicDialog friendsDialog;


    /**
     * Public entry that switches tabs directly, skipping the login check in statusChange and
     * leaving selectTabIndex unchanged.
     */
    public void setCurTab(int i) {
        setTabSelection(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Recorded before anything else so getInstance returns this activity while the rest of
        // setup runs.
        instance = this;
        // Needed for every onEventMainThread handler below to receive events; onDestroy
        // unregisters to match.
        EventBus.getDefault().register(this);
        mPermissionsChecker = new PermissionsChecker(context);
        ShowContentView();
        umengSet();
        // Stores the current version code so a later launch can compare against it.
        MyShared.saveData("OLD_VERSION_CODE", PhoneUtils.getVersionCode());
        //获取手机宽高
        phoneWidth = PhoneUtils.getWindowsWidth(activity);
        phoneHeight = PhoneUtils.getWindowsHeight(activity);

        setTitle_layoutVisbility(false);
        // Must be set before any setTabSelection call, since that method begins its transaction
        // from this manager.
        fragmentManager = getSupportFragmentManager();

        tab_one = (ImageView) findViewById(R.id.tab_one);
        tab_second = (ImageView) findViewById(R.id.tab_second);
        tab_three = (ImageView) findViewById(R.id.tab_three);
        tab_four = (ImageView) findViewById(R.id.tab_four);
        tab_five = (ImageView) findViewById(R.id.tab_five);

        tab1_hd = (TextView) findViewById(R.id.tab1_hd);
        tab2_hd = (TextView) findViewById(R.id.tab2_hd);
        tab3_hd = (TextView) findViewById(R.id.tab3_hd);
        tab4_hd = (TextView) findViewById(R.id.tab4_hd);
        tab5_hd = (TextView) findViewById(R.id.tab5_hd);

        // The flag is read before any tab selection below, so a push index of 4 sees the stored
        // value.
        isEmotionalExpert = "1".equals(MyShared.getString("IS_EMOTIONAL_EXPERT", ""));


        // A logged-out user gets NoLoginActivity with request code 1 and no tab is selected here,
        // so every fragment stays null until a LoginTypeRefresh or TabChangeEvent arrives.
        if (!isLogin()) {
            startActivityForResult(new Intent(context, NoLoginActivity.class), 1);
        } else {
            getIsListenter();
            PublicMethod.refreshData(activity, getToken());
            // A nonzero stored push index chooses the start tab and is then reset to 0, so the
            // next launch does not jump to the same tab again. The getFirst value then may open a
            // second screen: "2" opens BeautifulCommunityActivity with "1", and "3" opens
            // GoodsHomeActivity.
            pushIndex = CommonUtil.getPushIndex(this);
            if (pushIndex != 0) {
                setTabSelection(pushIndex);
                CommonUtil.savePushIndex(this, 0);
                if ("2".equals(CommonUtil.getFirst(this.context))) {
                    PublicStartActivityOper.startActivity(this.context, BeautifulCommunityActivity.class, "1");
                } else if ("3".equals(CommonUtil.getFirst(this.context))) {
                    PublicStartActivityOper.startActivity(this.context, GoodsHomeActivity.class);
                }
            } else {
                // Selecting 1 and then 0 creates MessageFragment first. The second call hides it
                // and adds HomeFragment, so both exist from startup and only Home is visible.
                setTabSelection(1);
                setTabSelection(0);
            }
            getUserType();
            getRongYunToken();
        }
        // Writes "1" to the FaXian flag, which tab4Hd reads in onResume, so the find-tab dot
        // starts hidden unless something later stores "0".
        CommonUtil.saveFaXian(activity, "1");
        //初始化弹出框

        showDialog = new ShowDialog(context, false);
        // Runs after showDialog is built and may immediately open a product screen on top of this
        // one when the launch intent carries share extras.
        fromShare();
        // Asynchronous; the message dot updates whenever the chat library's callback returns.
        setMessAgeRed();

        // requestEach delivers one Permission object per requested permission, in request order,
        // to call.
        new RxPermissions(this)
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).subscribe(new Action1<Permission>() {
            @Override
            public void call(Permission permission) {
                boolean permissionResult = permission.granted;
            }
        });

        // Shown only until the user confirms it once; see displayPrivacyProtectDialog.
        displayPrivacyProtectDialog();

        // Both requests run whether or not the user is logged in, because they sit outside the
        // login branch above.
        getFriendsInfo();
        getHomeActivity();


    }

    /**
     * Filled by fromShare from the launch intent extras data0 to data6; getStringExtra yields null
     * for any absent extra, so these can become null after fromShare.
     */
    private String goods_ids = "";
    private String cat_id = "";
    private String share_url = "";
    private String share_disc = "";
    private String share_content = "";
    private String imgStr = "";
    private String dataUrl = "";// 阿里妈妈淘口令
    private String name = "";

    /**
     * Opens a product screen when the activity was launched with share extras. If any of
     * goods_ids, cat_id, name or dataUrl is non-empty, dataUrl decides the target. For example,
     * data0 set with data6 empty opens BabyProductActivity with the ids and share fields; any
     * non-empty data6 opens AliShopDetailActivity instead.
     */
    private void fromShare() {
        if (getIntent() != null) {
            goods_ids = getIntent().getStringExtra("data0");
            cat_id = getIntent().getStringExtra("data1");
            name = getIntent().getStringExtra("data2");
            share_url = getIntent().getStringExtra("data3");
            share_disc = getIntent().getStringExtra("data4");
            share_content = getIntent().getStringExtra("data4");
            imgStr = getIntent().getStringExtra("data5");
            dataUrl = getIntent().getStringExtra("data6");// 阿里妈妈淘口令

            if (!TextUtils.isEmpty(goods_ids) || !TextUtils.isEmpty(cat_id) || !TextUtils.isEmpty(name) ||
                    !TextUtils.isEmpty(dataUrl)) {


                //1.判断是否是淘口令
                if (TextUtils.isEmpty(dataUrl)) {
                    PublicStartActivityOper.startActivity(context, BabyProductActivity.class,
                            goods_ids, cat_id, name, share_url, share_disc, imgStr);
                } else {
                    PublicStartActivityOper.startActivity(context, AliShopDetailActivity.class,
                            dataUrl, share_url, share_disc, imgStr, name);
                }
            }

        }


        // String concatenation prints absent extras as the text "null".
        Logger.LOG("TAG_LOG", "" +
                goods_ids + "," +
                cat_id + "," +
                name + "," +
                share_url + "," +
                share_disc + "," +
                imgStr + "," +
                dataUrl);

    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Logs the new window size for debugging only; the attributes are passed on unchanged by
        // super.
        Logger.LOG("TAG_LOG", "onWindowAttributesChanged:" + params.width + "," + params.height);
    }

    /**
     * Removes the cached user type for this uid before posting, so readers of that key see nothing
     * until a reply arrives. The reply class given is ZhuzhiJigouRzGetWrapper, the type whose
     * event handler below stores the new value.
     */
    private void getUserType() {
        if (isLogin()) {
            List<RequestParameter> params = new ArrayList<>();
            MyShared.removeData("USER_TYPE_INFO_BYUID" + getUserInfo().getUid());
            params.clear();
            params.add(new RequestParameter("user_token", getToken()));
            volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_GETTYPE),
                    "loginType", params, ZhuzhiJigouRzGetWrapper.class, false, null);
        }
    }

    /**
     * Fetches the logged-in user by uid on the io scheduler and handles the reply on the main
     * thread. Only a reply with status 10000 updates the app manager's user, the user cache table
     * and the "is_listenter" int. Errors and completion do nothing, so cached data stays as it
     * was.
     */
    private void getIsListenter() {
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .getLoginUser(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LoginRefreshWrapper>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LoginRefreshWrapper loginRefreshWrapper) {
                        if (loginRefreshWrapper.getStatus() == 10000) {
                            LoginRefreshWrapper loginRefreshWrapper1 = loginRefreshWrapper;
                            AppUserHelp.getAppManager().saveUserInfo(loginRefreshWrapper1.getUser());
                            UserCacheTableOper.save(loginRefreshWrapper.getUser().getUid(), loginRefreshWrapper.getUser().getUser_name(), loginRefreshWrapper.getUser().getImage_url());
                            SharedPreferencesUtil.saveInt("is_listenter",loginRefreshWrapper.getUser().listener);
                        }
                    }
                });
    }

    /**
     * Nothing happens when the wrapper reports an error. A status other than 10000 shows its desc
     * as a toast. Status 10000 saves the type under "USER_TYPE_INFO_BYUID" plus the uid, but only
     * if the user is still logged in when the reply arrives.
     */
    public void onEventMainThread(ZhuzhiJigouRzGetWrapper zhuzhiJigouRzGetWrapper) {
        if (!zhuzhiJigouRzGetWrapper.isError()) {
            if (zhuzhiJigouRzGetWrapper.getStatus() != 10000) {
                ToastUtils.show(zhuzhiJigouRzGetWrapper.getDesc());
            } else {
                if (isLogin()) {
                    MyShared.saveData("USER_TYPE_INFO_BYUID" + getUserInfo().getUid(),
                            zhuzhiJigouRzGetWrapper.getType());
                }
            }
        }
    }


    /**
     * Only status 1 shows the prompt, with the event's object as the message text; the right
     * button opens HousingMallActivity and the left one just closes the dialog.
     */
    public void onEventMainThread(ZujianWuKongfangTuisongEvent event) {
        if (event.getStatus() == 1) {
            showDialog.show("温馨提示", "先逛逛", "马上购置", event.getObject() + "", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String value) {
                    PublicStartActivityOper.startActivity(context, HousingMallActivity.class);
                }

                @Override
                public void leftOnclick(String value) {
                }
            });
        }
    }

    /**
     * 未登录状态底部栏跳转
     *
     * @param event
     */
    public void onEventMainThread(TabChangeEvent event) {
        // Converts the 1-based position to the 0-based tab index; for example, position 3 selects
        // index 2, the Moon tab. Positions outside 1 to 5 are ignored, and the login check in
        // statusChange is not applied.
        if (event.getStatus() == 1) {
            switch (event.getCkPosition()) {
                case 1:
                    setTabSelection(0);
                    break;
                case 2:
                    setTabSelection(1);
                    break;
                case 3:
                    setTabSelection(2);
                    break;
                case 4:
                    setTabSelection(3);
                    break;
                case 5:
                    setTabSelection(4);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here matches the register in initView, so this instance stops receiving
        // events once destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(LoginTypeRefresh loginTypeRefresh) {
        // Having no fragment at all means no tab was ever selected, which happens when initView
        // ran logged out. In that case status 1 selects the home tab; an activity that already
        // shows a tab keeps it. The refresh calls below always run.
        if (tabFragment1 == null && tabFragment2 == null && tabFragment3 == null && tabFragment4 == null
                && tabFragment6 == null && tabFragment7 == null) {
            if (loginTypeRefresh.getStatus() == 1) {
                setTabSelection(0);

            }
        }
        PublicMethod.refreshData(activity, getToken());
        getUserType();
        getRongYunToken();
    }

    public void onEventMainThread(RefreshDataEvent logEventInfo) {
        // Closes any progress dialog the base class is showing once data refresh is reported.
        dismissProgressDialog();
    }

    /**
     * Set from the stored push index in initView and from push events; a value of 0 means no
     * pending tab.
     */
    private int pushIndex = 0;
    /**
     * Read once in initView, before any tab selection, and used only by tab index 4 to choose
     * between MyEmotionalExpertFragment and ListenerMineFragment.
     */
    private boolean isEmotionalExpert = false;

    /**
     * 推送刷新
     *
     * @param umengPushMainActivityRefresh
     */
    public void onEventMainThread(UmengPushMainActivityRefresh umengPushMainActivityRefresh) {
        // With status 1, non-empty info is parsed as an int and saved as the push index without
        // switching tabs now; initView applies it on the next creation. Non-numeric info makes
        // parseInt throw NumberFormatException. Empty info selects the home tab at once.
        if (umengPushMainActivityRefresh.getStatus() == 1) {
            if (!StringUtil.isEmpty(umengPushMainActivityRefresh.getInfo())) {
                Log.e("pushIndex", umengPushMainActivityRefresh.getInfo() + "bbbbb");
                pushIndex = Integer.parseInt(umengPushMainActivityRefresh.getInfo());
                CommonUtil.savePushIndex(this, pushIndex);
            } else {
                setTabSelection(0);
            }
        }
    }


    /**
     * Calendar.DATE is the day of the month, 1 to 31. The stored default of 0 never matches a real
     * day, so the first run always resets. For example, stored 14 and today 15 save 15, set each
     * IS_OPEN flag to 1 and clear IsXuyuanOper.
     */
    private void timeJl() {
        int day = Calendar.getInstance().get(Calendar.DATE);
        if (MyShared.getInt("TIME_JL", 0) != day) {
            MyShared.saveData("TIME_JL", day);
            MyShared.saveData("IS_OPEN_WDJDH", 1);
            MyShared.saveData("IS_OPEN_WDGYC", 1);
            MyShared.saveData("IS_OPEN_XSJDH", 1);
            MyShared.saveData("IS_OPEN_WJXH", 1);
            MyShared.saveData("IS_OPEN_WJXH", 1);

            IsXuyuanOper.clear();
        }

    }

    /**
     * Signs the analytics profile in with the app version name and uid; a logged-out user is not
     * signed in.
     */
    private void umengSet() {
        if (isLogin()) {
            UmengManager.getUmengManager().onProfileSignIn(PhoneUtils.getVersionName(), getUserInfo().getUid());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the daily reset here means it happens on every return to this screen, not only
        // at creation.
        timeJl();
        tab4Hd();
        // Stores the animation pair that onPause applies and then clears.
        AnimationUtil.setANIM(R.anim.push_left_in, R.anim.push_left_out);
        //Activity界面操作权限
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {

            //缺少必要权限，弹框提示
            showDialog.show("温馨提示", "取消", "去设置", "缺少必要权限:“访问存储空间权限(storage)”,将导致很多功能不能正常使用",
                    new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String value) {
                            PermissionUtils.init(MainActivity.this).requestStorage(() -> {

                            });

                        }

                        @Override
                        public void leftOnclick(String value) {

                        }
                    });

        }
    }

    /**
     * Opens PermissionsActivity for result with request code 1, passing the extra text and
     * permission list.
     */
    private void startPermissionsActivity(String[] permissions, String stringExtra) {
        PermissionsActivity.startActivityForResult(activity, 1, stringExtra, permissions);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both ids must be nonzero; after use they are cleared, so a pause without a fresh setANIM
        // plays the default transition.
        if (AnimationUtil.ANIM_IN != 0 && AnimationUtil.ANIM_OUT != 0) {
            overridePendingTransition(AnimationUtil.ANIM_IN, AnimationUtil.ANIM_OUT);
            AnimationUtil.clear();
        }
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void setValue() {

    }

    /**
     * Fetches the friends-day count; the dialog appears only when it is above 0, so 0 or a
     * negative count shows nothing.
     */
    protected void getFriendsInfo() {
        MyRequestUtils.getCommonRequestServices(VipService.class)
                .getFriendsDay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<FriendsDayBean>>(this) {

                    @Override
                    public void taskSuccess(BaseResponse<FriendsDayBean> pageableResult) {
                        if (pageableResult.getData().getNum() > 0) {
                            friendsDayDialog("" + pageableResult.getData().getNum());
                        }
                    }
                });
    }

    /**
     * Builds a dialog that touching outside or pressing back cannot close; only the open button,
     * which goes to VipHomeActivity, or the close icon dismisses it.
     */
    private void friendsDayDialog(String num) {
        PublicDialog.Builder builder = new PublicDialog.Builder(this);
        friendsDialog = builder.cancelTouchout(false)
                .setBackPressed(false)
                .view(R.layout.dialog_friends_day_num)
                .addViewOnclick(R.id.tv_open, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VipHomeActivity.startActivity(MainActivity.this);
                        friendsDialog.dismiss();
                    }
                })
                .addViewOnclick(R.id.iv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        friendsDialog.dismiss();
                    }
                })
                .build();

        TextView tvContent = (TextView) friendsDialog.getView(org.pelvenix.skretrofit.R.id.tv_content);
        // The three lists are parallel, one entry per text segment: the count in the middle is
        // drawn at 24 against 12 for the text around it, all in the same color. The click listener
        // ignores every index.
        TextViewColorListenerUtil.setText(this, tvContent, new ArrayList<String>() {{
            add("您的亲友卡还有");
            add(num);
            add("天过期，\n立即开通VIP");
        }}, new ArrayList<Integer>() {{
            add(getResources().getColor(R.color.color_333333));
            add(getResources().getColor(R.color.color_333333));
            add(getResources().getColor(R.color.color_333333));
        }}, new ArrayList<Float>() {{
            add(12f);
            add(24f);
            add(12f);
        }}, new TextViewColorListenerUtil.ClickListener() {
            @Override
            public void click(int index) {

            }
        });
        friendsDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Updated only by statusChange; tab switches from events, push or setCurTab do not change it.
     */
    private int selectTabIndex = 0;

    /**
     * 根据传入的index参数来设置选中的tab页。
     */
    private void setTabSelection(int index) {
        // 每次选中之前先清楚掉上次的选中状态
        resetBtn();
        // 开启一个Fragment事务
        transaction = fragmentManager.beginTransaction();
        // 先隐藏掉所有的Fragment，以防止有多个Fragment显示在界面上的情况
        hideFragments(transaction);
        // Index mapping: 0 Home, 1 Message, 2 Moon, 3 Find, 4 either expert or listener mine. Any
        // other index leaves every fragment hidden and every icon dim, yet the empty transaction
        // is still committed.
        Log.e("index", index + "");
        switch (index) {
            case 0:
                tab_one.setImageResource(R.drawable.icon_family_pre);
                // The first visit adds the fragment with its tag; later visits only show it again,
                // so a fragment keeps its state between tab switches.
                if (tabFragment1 == null) {
                    // 如果tabFragment1为空，则创建一个并添加到界面上
                    tabFragment1 = new HomeFragment();
                    transaction.add(R.id.frame_layout, tabFragment1, "tabFragment1");
                } else {
                    // 如果tabFragment1不为空，则直接将它显示出来
                    transaction.show(tabFragment1);
                }
                break;


            case 1:
                tab_second.setImageResource(R.drawable.icon_bar_msg_pre);
                if (tabFragment2 == null) {
                    // 如果tabFragment2为空，则创建一个并添加到界面上
                    tabFragment2 = new MessageFragment();
                    transaction.add(R.id.frame_layout, tabFragment2, "tabFragment2");
                } else {
                    // 如果tabFragment2不为空，则直接将它显示出来
                    transaction.show(tabFragment2);
                }
                break;
            case 2:
                tab_three.setImageResource(R.drawable.icon_moon_pre);
                // Tab index 2 uses the tabFragment4 field and index 3 uses tabFragment3; keep this
                // mapping when adding tabs or hideFragments will miss one.
                if (tabFragment4 == null) {
                    tabFragment4 = new MoonMainFragment();
                    transaction.add(R.id.frame_layout, tabFragment4, "tabFragment4");
                } else {
                    transaction.show(tabFragment4);
                }
                break;
            case 3:
                tab_four.setImageResource(R.drawable.icon_bar_find_pre);
                if (tabFragment3 == null) {
                    tabFragment3 = new FindFragment();
                    transaction.add(R.id.frame_layout, tabFragment3, "tabFragment3");
                } else {
                    transaction.show(tabFragment3);
                }
                break;
            case 4:
                tab_five.setImageResource(R.drawable.icon_bar_user_pre);
                // The flag was fixed in initView, so the fragment chosen for this tab stays the
                // same for the life of the activity.
                if (isEmotionalExpert) {
                    if (tabFragment6 == null) {
                        tabFragment6 = new MyEmotionalExpertFragment();
                        transaction.add(R.id.frame_layout, tabFragment6, "tabFragment6");
                    } else {
                        transaction.show(tabFragment6);
                    }
                } else {
                    if (tabFragment7 == null) {
                        tabFragment7 = new ListenerMineFragment();
                        transaction.add(R.id.frame_layout, tabFragment7, "tabFragment7");
                    } else {
                        transaction.show(tabFragment7);
                    }
                }
                break;
        }
        // Unlike commit, this does not throw IllegalStateException when called after the
        // activity's state has been saved, so a push or event handler can still switch tabs then;
        // such a change may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的图片切换成暗色
     */
    private void resetBtn() {
        // Sets every tab to its dim icon; setTabSelection then lights only the chosen one.
        tab_one.setImageResource(R.drawable.icon_family_nor);
        tab_second.setImageResource(R.drawable.icon_bar_msg_nor);
        tab_three.setImageResource(R.drawable.icon_moon_nor);
        tab_four.setImageResource(R.drawable.icon_bar_find_nor);
        tab_five.setImageResource(R.drawable.icon_bar_user_nor);
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides every fragment created so far, including both tab-4 variants, so only the fragment
        // shown in the same transaction is visible.
        if (tabFragment1 != null) {
            transaction.hide(tabFragment1);
        }
        if (tabFragment2 != null) {
            transaction.hide(tabFragment2);
        }
        if (tabFragment3 != null) {
            transaction.hide(tabFragment3);
        }

        if (tabFragment4 != null) {
            transaction.hide(tabFragment4);
        }
        if (tabFragment7 != null) {
            transaction.hide(tabFragment7);
        }
        if (tabFragment6 != null) {
            transaction.hide(tabFragment6);
        }

    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        // Every tab layout goes through statusChange, so a logged-out tap opens login instead of
        // switching tabs.
        switch (v.getId()) {
            case R.id.tab1_layout:
                statusChange(0);
                break;
            case R.id.tab2_layout:
                statusChange(1);
                break;
            case R.id.tab3_layout:
                statusChange(2);
                break;
            case R.id.tab4_layout:
                statusChange(3);
                break;
            case R.id.tab5_layout://我的
                statusChange(4);
                break;
        }
    }

    private void isMeal() {

        // Fetches the user's service packages and reads only the first entry, so it needs a
        // non-empty list. If any of the voice, written or customized status equals "1",
        // PackagePublishActivity opens; otherwise TcfwActivity opens.
        MyRequestUtils.getCommonRequestServices(P10Service.class)
                .isMeal(AppUserHelp.getAppManager().getUserInfo().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<PackageInfoBean>>>(this) {

                    @Override
                    public void taskSuccess(BaseResponse<List<PackageInfoBean>> pageableResult) {
                        PackageInfoBean data = pageableResult.getData().get(0);
                        boolean voicestatus = data.getVoicestatus().equals("1");
                        boolean writtenstatus = data.getWrittenstatus().equals("1");
                        boolean customizedstatus = data.getCustomizedstatus().equals("1");
                        if (voicestatus || writtenstatus || customizedstatus) {
                            PackagePublishActivity.startActivity(MainActivity.this, null);
                        } else {
                            Intent intent = new Intent(MainActivity.this, TcfwActivity.class);
                            startActivity(intent);
                        }
                    }
                });
    }


    public void statusChange(int index) {
        // A logged-in user gets the tab and selectTabIndex records it. Otherwise LoginActivity
        // opens with request code 1 and the current tab stays.
        if (isLogin()) {
            setTabSelection(index);
            selectTabIndex = index;
        } else {
            startActivityForResult(new Intent(context, LoginActivity.class), 1);
        }
    }

    /**
     * 点击两次返回退出应用
     */
    @Override
    public void onBackPressed() {
        // exitTime starts at 0, so the first press always shows the toast. For example, a press at
        // 10000 ms stores 10000; a second press at 11500 (1500 ms later) clears the image and soft
        // caches and exits; a second press at 12500 (2500 ms later) shows the toast again and
        // stores 12500.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            imageLoader.clearMemoryCache();
            SoftCache.getInstance().clearCache();
            AppManager.getAppManager().AppExit(context);
            finish();
        }
    }

    @Override
    public void initData() {
        // Loads the text-info entity; refresh calls this again.
        getHKInfoData();
    }

    private void getHKInfoData() {
        String url = UrlUtils.getUrl(UrlUtils.GETHKINFO);
        // The anonymous TypeToken subclass keeps the generic type available at runtime for parsing
        // the reply.
        Type entity = new TypeToken<HKTextInfoEntity>() {
        }.getType();

        CommonRequest request = new CommonRequest(activity, url);

        new DoNetWork<HKTextInfoEntity>(activity, url, entity, request, "", new DoNetWork.EntityAccessListener<HKTextInfoEntity>() {

            @Override
            public void onSuccess(HKTextInfoEntity result) {
                // A null result leaves any previously stored bean in place.
                if (result != null) {
                    CommonUtil.putBean(activity, result);
                }
            }

        }, true, false);
    }

    @Override
    public void refresh() {
        initData();
    }

    @Override
    public void event() {

    }

    public void onEventMainThread(RongYConnecitonStatusRefresh event) {
        // Only connection status 5 triggers this: the app's out() runs first, then a one-button
        // dialog whose button opens NoLoginActivity.
        if (RongIMManager.getConnectStatus() == 5) {
            MyApplication.getMyApplication().out();
            showDialog.show("用户账户在其他设备登录,本机已被踢掉线", new ShowDialog.OperOneOnClickListener() {
                @Override
                public void onclick(String value) {
                    startActivity(new Intent(context, NoLoginActivity.class));
                }
            });
        }
    }

    public void onEventMainThread(Tab3HongdianRefresh event) {
        // Re-reads the FaXian flag so tab4_hd matches the latest stored value.
        tab4Hd();
    }

    private void tab4Hd() {
        // Only the exact string "0" shows the dot. Any other value, including null, uses GONE,
        // which frees the view's layout space, unlike the INVISIBLE in setFindRed.
        if ("0".equals(CommonUtil.getFaXian(activity))) {
            tab4_hd.setVisibility(View.VISIBLE);
        } else {
            tab4_hd.setVisibility(View.GONE);
        }

    }

    public void setMessAgeRed() {
        // The count arrives asynchronously. A count above 0 shows tab2_hd, 0 makes it INVISIBLE,
        // and an error leaves it as it was. The null checks cover calls made before initView has
        // bound the view.
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                Log.e("setMessAgeRed", "setMessAgeRed:" + integer);

                if (integer > 0) {
                    if (tab2_hd != null) {
                        tab2_hd.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tab2_hd != null) {
                        tab2_hd.setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }


    /**
     * Only 1 shows the find dot; any other value hides it with INVISIBLE, keeping its layout
     * space.
     */
    public void setFindRed(int isRed) {
        if (isRed == 1) {
            tab4_hd.setVisibility(View.VISIBLE);
        } else {
            tab4_hd.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 获取融云token
     */
    public void getRongYunToken() {
        // Requests a chat token with the user's uid, name and image URL. The reply's data field is
        // a JSON string that Gson parses into RongYunEntity. The token is saved under CHAT_TOKEN
        // first and checkChatLogin is called after.
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .getRongToken(AppUserHelp.getAppManager().getUserInfo().getUid(), AppUserHelp.getAppManager().getUserInfo().getUser_name(), AppUserHelp.getAppManager().getUserInfo().getImage_url())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CreateOrderEntity>(this) {

                    @Override
                    public void taskSuccess(CreateOrderEntity pageableResult) {
                        String data = pageableResult.data;
                        RongYunEntity rongYun = new Gson().fromJson(data, RongYunEntity.class);
                        MyShared.saveData("CHAT_TOKEN", rongYun.token);
                        RongIMManager.checkChatLogin();
                    }
                });
    }

    /**
     * Built once on the first showActivityDialog call and reused. Its click listeners capture the
     * bean from that first call, while later calls only reload the image.
     */
    private PublicDialog activityDialog;

    /**
     * 隐私协议弹框
     */
    public void displayPrivacyProtectDialog() {
        // The flag defaults to true, so a fresh install sees the dialog. Confirming stores false,
        // and this early return then skips it on later launches. Touching outside and pressing
        // back are both disabled, so confirming is the only way to close it.
        boolean flag = SharedPreferencesUtil.getBoolean("display_privacy_protect", true);
        if (!flag) {
            return;
        }
        PublicDialog.Builder builder = new PublicDialog.Builder(this);
        privacyProtectDialog = builder.cancelTouchout(false)
                .setBackPressed(false)
                .view(R.layout.dialog_pricacy_protect)
                .addViewOnclick(R.id.btn_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SharedPreferencesUtil.saveBoolean("display_privacy_protect", false);
                        privacyProtectDialog.dismiss();
                    }
                })
                .build();

        TextView tvContent = (TextView) privacyProtectDialog.getView(org.pelvenix.skretrofit.R.id.tv_content);

        // Five segments alternate two colors, and segments 1 and 3 are the clickable ones: index 1
        // and index 3 each open a different policy page in PublicWebActivity. The size list is
        // null, so no sizes are set for the segments.
        TextViewColorListenerUtil.setText(this, tvContent, new ArrayList<String>() {{
            add(getString(R.string.pricacy_content1));
            add(getString(R.string.pricacy_content2));
            add(getString(R.string.pricacy_content3));
            add(getString(R.string.pricacy_content4));
            add(getString(R.string.pricacy_content5));
        }}, new ArrayList<Integer>() {{
            add(getResources().getColor(R.color.color_333333));
            add(getResources().getColor(R.color.color_0270F5));
            add(getResources().getColor(R.color.color_333333));
            add(getResources().getColor(R.color.color_0270F5));
            add(getResources().getColor(R.color.color_333333));
        }}, null, new TextViewColorListenerUtil.ClickListener() {
            @Override
            public void click(int index) {
                if (index == 1) {
                    PublicStartActivityOper.startActivity(MainActivity.this
                            , PublicWebActivity.class, "http://app.example/txt/yinsi.htm");
                } else if (index == 3) {
                    PublicStartActivityOper.startActivity(MainActivity.this
                            , PublicWebActivity.class, "http://app.example/txt/xiaoyi.htm");
                }
            }
        });

        privacyProtectDialog.show();
    }

    protected void getHomeActivity() {
        // Asks for home activities with the argument "2" and shows only the first item; a null or
        // empty list shows nothing.
        MyRequestUtils.getCommonRequestServices(P05Service.class)
                .homeActivity("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BaseResponse<List<HomeActivityBean>>>(this) {

                    @Override
                    public void taskSuccess(BaseResponse<List<HomeActivityBean>> pageableResult) {
                        if (pageableResult.getData() != null && pageableResult.getData().size() > 0) {
                            showActivityDialog(pageableResult.getData().get(0));
                        }
                    }
                });
    }

    private void showActivityDialog(HomeActivityBean homeActivityBean) {
        // Limits the dialog to once per calendar day. A stored 0 means it has never been shown.
        // Otherwise both timestamps are formatted as yyyy-MM-dd, and equal strings return early.
        // The new time is saved before showing, so a dismissed dialog still counts for today.
        long mainDate = MyShared.getLong("MAIN_DATE", 0L);
        long currentTimeMillis = System.currentTimeMillis();
        if (mainDate != 0
                && DateChange.timeStamp2Date(mainDate + "", "yyyy-MM-dd").equals(DateChange.timeStamp2Date(currentTimeMillis + "", "yyyy-MM-dd"))) {
            return;
        }
        MyShared.saveData("MAIN_DATE", currentTimeMillis);
        PublicDialog.Builder builder = new PublicDialog.Builder(this);

        // Listeners are attached only here, on the first build; see the note on activityDialog.
        if (activityDialog == null) {
            activityDialog = builder.cancelTouchout(true)
                    .view(R.layout.dialog_home_activity)
                    .addViewOnclick(R.id.iv_content, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LogUtil.e("活动", homeActivityBean.getUrl());
                            // The URL arrives with HTML-escaped ampersands, for example
                            // "a=1&amp;b=2" becomes "a=1&b=2".
                            String s = homeActivityBean.getUrl().replace("&amp;", "&");
                            WebViewActivity.startActivity(MainActivity.this,s);
                            activityDialog.dismiss();
                        }
                    })
                    .addViewOnclick(R.id.iv_cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activityDialog.dismiss();
                        }
                    })
                    .build();
        }
        // The image is reloaded from the current bean on every show, even when the dialog itself
        // is reused.
        GlideUtils.displayImage(this, (ImageView) activityDialog.getView(R.id.iv_content), homeActivityBean.getImg());
        activityDialog.show();
    }
}
