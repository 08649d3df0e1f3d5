/*
 * Serves as the signed-out landing screen, offering account login, registration, browsing,
 * ribaoDialog and third-party sign-in. A third-party button records a source code and asks the
 * social SDK for platform info. umAuthListener turns the returned map into username, password and
 * unionId, then asks PublicPresenter to log in and bind. The result comes back through
 * getLoginAndBingding, which saves the session and routes via GetFirstReq, opens the phone binding
 * screen, or passes the status to a shared dialog handler. Back has to be pressed twice within two
 * seconds to exit the app.
 */
package com.xj.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.model.UserInfo;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.SoftCache;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ixlario.base.utils.Log;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xj.activity.newactivity20160315.LiulanActivity;
import com.xj.activity.tab1.RibaoDialog;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.main.MainActivity;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetLoginAndBingdingView;
import com.xj.mvp.view.activity.TelBingdingActivity;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.utils.GetFirstReq;
import com.xj.share.ShareManageer;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.LoginAndBindingWrapper;

import io.rong.eventbus.EventBus;

import java.util.Iterator;
import java.util.Map;

public class NoLoginActivity extends BaseAppCompatActivityMvpLy implements IGetLoginAndBingdingView {

    private ImageView img;
    private ImageView img2;
    private ImageView ivBack;
    private RibaoDialog ribaoDialog;

    @Override
    public void initView() {
        img = (ImageView) findViewById(R.id.img);
        img2 = (ImageView) findViewById(R.id.img2);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        // The background image is loaded at the full window width and height, and the back arrow
        // is hidden.
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.loading161118, img, PhoneUtils.getWindowsWidth(activity), PhoneUtils.getWindowsHeight(activity));
        ivBack.setVisibility(View.GONE);
        // event() registers this view on the presenter with addIView, so the presenter has to
        // exist by then.
        publicPresenter = new PublicPresenter();

    }

    @Override
    public int getLayoutId() {
        return R.layout.nologin_activity;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {
        request();
        // ribaoDialog is built once here and shown on each ribao click.
        ribaoDialog = new RibaoDialog(context);
    }

    /**
     * Returns empty strings because this screen has no phone or code field, yet the view interface
     * requires both.
     */
    @Override
    public String getMobile() {
        return "";
    }

    @Override
    public String getYzm() {
        return "";
    }

    @Override
    public void refresh() {
        request();
    }

    @Override
    public void event() {
        publicPresenter.addIView(IGetLoginAndBingdingView.class, this);
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        // One Intent is shared by the branches that start a screen through setClass.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(context, MainActivity.class));
                doFinish();
                break;
            case R.id.wxLogin:
                // source is set before the SDK call because umAuthListener reads it to decide
                // which keys of the returned map to use; the codes follow the comment on the
                // field.
                source = "2";
                ShareManageer.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.qqLogin:
                source = "3";
                ShareManageer.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.wbLogin:
                source = "1";
                ShareManageer.getPlatformInfo(this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            case R.id.submit1:
                intent.setClass(context, LoginActivity.class);
                // Login and registration are started for result with request code 1;
                // onActivityResult still forwards every result to the SDK.
                startActivityForResult(intent, 1);
                break;
            case R.id.submit2:
                intent.setClass(context, RegisterActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.liulan:
                intent.setClass(context, LiulanActivity.class);
                startActivityForResult(intent, 1);
                // Browsing starts LiulanActivity and finishes this screen at once.
                doFinish();
                break;
            case R.id.ribao:
                ribaoDialog.show();
                break;
        }
    }

    // 将结果交给友盟处理第三方授权回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Credentials taken from the third-party map; onStart, onError and onCancel clear them so an
     * earlier pair is not reused.
     */
    private String username = "";
    private String password = "";
    private String unionId = "";
    private String source = "2";//1. 微博 2.微信 3.qq
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            username = "";
            password = "";
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Logger.LOG("TAG_LOG", "Authorize succeed");
            Log.e("weixindata", new Gson().toJson(map.keySet()));
            // Source "3" uses openid, "2" uses openid plus unionid, and any other source uses uid;
            // accessToken becomes the password in every case.
            if (source.equals("3")) {
                username = map.get("openid");
            } else {
                if (source.equals("2")) {
                    // unionId is assigned only here, so for other sources it keeps its earlier
                    // value when passed to the binding screen.
                    unionId = map.get("unionid");
                    username = map.get("openid");
                    Log.e("unionId", "" + username);
                } else {
                    username = map.get("uid");
                }
            }
            password = map.get("accessToken");

            // Only the keys of the map are logged, not their values.
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                Object key = entry.getKey();
                Logger.LOG("TAG_LOG", String.valueOf(key));
            }
            // The login-and-bind request goes out only when both values pass the emptiness check;
            // otherwise the authorization ends silently.
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                publicPresenter.loginAndBingding(1);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            Logger.LOG("TAG_LOG", "Authorize fail");
            username = "";
            password = "";
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Logger.LOG("TAG_LOG", "Authorize cancel");
            username = "";
            password = "";
        }
    };

    private void request() {
    }

    private long exitTime;

    @Override
    public void onBackPressed() {
        // Example: a press at time t shows the toast and records t; another press before t plus
        // 2000 ms clears the image and soft caches and exits, while a later one starts a new
        // window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            imageLoader.clearMemoryCache();
            SoftCache.getInstance().clearCache();
            AppManager.getAppManager().AppExit(context);
        }
    }

    @Override
    public void getLoginAndBingding(LoginAndBindingWrapper wrapper) {
        // The dialog is dismissed first; an error wrapper then gets no further handling here.
        dismissProgressDialog();
        Logger.errord(wrapper.getStatus() + "," + wrapper.getUser() + "," + wrapper.getClassName());
        if (!wrapper.isError()) {
            // 10000 登录成功，99999 去绑定页面
            switch (wrapper.getStatus()) {
                case 10000:
                    UserInfo user = wrapper.getUser();
                    Logger.errord(user + "");
                    // The session is saved through AppUserHelp, and the user's uid, name and image
                    // are also cached in UserCacheTableOper.
                    AppUserHelp.getAppManager().appSaveLogin(1, wrapper.getUser_token(), user);
                    MyShared.saveData("CHAT_TOKEN", wrapper.getRytoken());
                    //是否是情感专家
                    MyShared.saveData("IS_EMOTIONAL_EXPERT", String.valueOf(user.getExpert()));
                    //情感专家id
                    MyShared.saveData("EMOTIONAL_EXPERT_ID", String.valueOf(user.getLover_id()));
                    EventBus.getDefault().post(new LoginTypeRefresh(1, user));
                    UserCacheTableOper.save(user.getUid(), user.getUser_name(), user.getImage_url());
                    ToastUtils.show("登录成功");
                    // Here LoginActivity is closed along with the registration screens, while this
                    // screen finishes after routing.
                    AppManager.getAppManager().finishActivity(LoginActivity.class);
                    AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
                    AppManager.getAppManager().finishActivity(RegisterActivity.class);
                    GetFirstReq.getFirst((Activity) context, new GetFirstReq.OnSuc() {
                        @Override
                        public void onSuc(String result) {
                            // Result "1" opens nothing here, unlike the email login; every result
                            // still ends with doFinish.
                            if ("1".equals(result)) {

                            } else if ("2".equals(result)) {
                                AppManager.getAppManager().finishActivity(MainActivity.class);
                                Intent intent = new Intent(context, BeautifulCommunityActivity.class);
                                intent.putExtra("data0", "1");
                                startActivity(intent);
                            } else if ("3".equals(result)) {
                                AppManager.getAppManager().finishActivity(MainActivity.class);
                                PublicStartActivityOper.startActivity(context,
                                        GoodsHomeActivity.class, new String[]{});
                            }
                            doFinish();
                        }
                    });

                    break;
                case 99999:
                    // The four values go as string extras in the order username, password, source,
                    // unionId.
                    PublicStartActivityOper.startActivity(context,
                            TelBingdingActivity.class, new String[]{username, password, source,unionId});
                    break;
                default:
                    // Any other status goes to codeBackResultOper together with the server
                    // description.
                    PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(), wrapper.getDesc(), context);
                    break;
            }
        }
    }

    /**
     * The getters below return the fields filled by umAuthListener through
     * IGetLoginAndBingdingView.
     */
    @Override
    public String getUnionId() {
        return unionId;
    }

    @Override
    public String getUserName() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void showLoading(int type, String msg) {
        // The type argument is ignored; only msg is shown, in a dialog the user cannot cancel.
        showProgressDialog(context, msg, false);
    }

    @Override
    public void disLoading(int type, String msg) {
        dismissProgressDialog();
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int warningType, String warning) {
        // warningType is ignored and the text goes to the shared showDialog.
        showDialog.show(warning);
    }

}
