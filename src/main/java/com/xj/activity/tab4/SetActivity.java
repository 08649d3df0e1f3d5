/*
 * Drives the settings screen: initView binds the rows and registers the activity on EventBus, and
 * the two onEventMainThread overloads then receive results. initData measures the cache size on a
 * pool thread and posts a SetWrapper, whose handler writes the size text on the main thread. The
 * update check sends a request, and its DownLoadWrapperSet result is handled the same way. The
 * do-not-disturb choice lives in MyShared under "CHAT_NO_REMIND", and checkIsOpen reapplies it to
 * the icon and the push manager after every change. myOnClick routes each row tap by view id, and
 * the register in initView is matched by the unregister in onDestroy.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.thread.ThreadPool;
import com.ly.utils.CacheData;
import com.ly.utils.FileUtils;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.view.ListButton;
import com.ly.view.ShowDialog;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.activity.newactivity20160315.PublicWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.login.NoLoginActivity;
import com.xj.main.MainActivity;
import com.xj.mvp.view.activity.AccountBingdingActivity;
import com.xj.newMvp.RenewalManagementActivity;
import com.xj.saikenew.MyApplication;
import com.xj.um_push.AppUMengPushManager;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.DownLoadWrapperSet;
import com.xj.wrapper.SetWrapper;

import io.rong.eventbus.EventBus;

/**
 * 设置
 */
public class SetActivity extends BaseAppCompatActivityLy {
    private ListButton listbtYinsi;
    private ListButton listbtXieyi;
    private ListButton listbt_1;
    private ImageView nots;
    private TextView sizeTextView;
    private TextView vision;
    /**
     * "1" makes logout also send the "finshactivity" broadcast; any other value skips it.
     */
    private String goodshome = "0";
    private ListButton listButton;
    private ListButton saikeName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        ShowContentView();
        // Registered here so both onEventMainThread handlers receive events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        setTitleText("设置");
        listbtYinsi = (ListButton) findViewById(R.id.listbt_yinsi);
        listbtYinsi.setText("隐私政策");

        listbtXieyi = (ListButton) findViewById(R.id.listbt_xieyi);
        listbtXieyi.setText("注册协议");

        listbt_1 = (ListButton) findViewById(R.id.listbt_1);


        nots = (ImageView) findViewById(R.id.ck);
        // Runs only after nots is bound because checkIsOpen writes to that view; it also pushes
        // the stored do-not-disturb setting to the push manager each time the screen opens.
        checkIsOpen();
        sizeTextView = (TextView) findViewById(R.id.size_tv);
        vision = (TextView) findViewById(R.id.vision);
        vision.setText(PhoneUtils.getVersionName());
        // A missing extra is given "0" as its default, the no-broadcast case.
        goodshome = StringUtil.strNullToDefault(getIntent().getStringExtra("goodshome"), "0");

        listButton = (ListButton) findViewById(R.id.listbt_3);

        saikeName = (ListButton) findViewById(R.id.listbt_4);
        saikeName.setText(getString(R.string.aboutsaike));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rechecked on every resume rather than once in initView, so the password row follows a
        // flag changed on another screen; an absent key reads as 1 and shows the row.
        if (MyShared.getInt("IS_WANSHAN", 1) == 1) {
            listbt_1.setVisibility(View.VISIBLE);
        } else {
            listbt_1.setVisibility(View.GONE);
        }
    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {

        ThreadPool.getInstance().start(new Runnable() {
            @Override
            public void run() {
                // Measuring files runs off the main thread; the formatted size with a "KB" suffix
                // reaches the view only through the SetWrapper handler.
                String size = TextUtils.getDecimalTwo(FileUtils.getAllCacheFileSise()) + "KB";
                EventBus.getDefault().post(new SetWrapper(size));
            }
        }, 2);
    }

    @Override
    public void refresh() {

    }

    /**
     * Runs on the main thread even though the SetWrapper was posted from a pool thread, which is
     * why the TextView can be written here.
     */
    public void onEventMainThread(SetWrapper wrapper) {
        sizeTextView.setText(wrapper.getMsg());
    }

    /**
     * An absent key reads as 0, the off state, so a fresh install shows the unchecked icon and
     * passes 23, 0, 7, 0; any non-zero stored value counts as on and passes 23, 0, 22, 59.
     */
    private void checkIsOpen() {
        if (MyShared.getInt("CHAT_NO_REMIND", 0) == 0) {
            nots.setImageResource(R.drawable.inp_radio_nor);
            AppUMengPushManager.getmInstance().setNoDisturbMode(23, 0, 7, 0);
        } else {
            nots.setImageResource(R.drawable.inp_radio_pre);
            AppUMengPushManager.getmInstance().setNoDisturbMode(23, 0, 22, 59);
        }
    }

    private void downLoad() {
        // Shown before the request; only the DownLoadWrapperSet handler dismisses it.
        showProgressDialog(context, "请稍后...", true);
        // parameter is an inherited list reused across requests, so clearing it keeps values from
        // an earlier request out of this one.
        parameter.clear();
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.DOWN_LOAD),
                "versionCode", parameter, DownLoadWrapperSet.class, false, null);
    }

    /**
     * Dismisses the progress dialog for every response, but acts only when there is no error and
     * status is 10000. Example: a server versionCode of 12 against an installed 11 opens the
     * returned link with an ACTION_VIEW intent, while 11 against 11 shows the latest-version
     * message. Any other status closes the dialog and shows nothing.
     */
    public void onEventMainThread(DownLoadWrapperSet set) {
        dismissProgressDialog();
        if (!set.isError()) {
            if (set.getStatus() == 10000) {
                if (set.getVersionCode() > PhoneUtils.getVersionCode()) {
                    Uri uri = Uri.parse(set.getDownLoad());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    showDialog.show("当前为最新版本");
                }
            }
        }
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        String[] arr;
        switch (v.getId()) {
            case R.id.submit:
                // The broadcast goes out before any screen is finished, and only when the screen
                // was opened with goodshome "1".
                if ("1".equals(goodshome)) {
                    Intent intent = new Intent();
                    intent.setAction("finshactivity");
                    intent.putExtra("isfinsh", "1");
                    sendBroadcast(intent);
                }

                // Logout order: finish the main screen, call the application's out(), open
                // NoLoginActivity, then finish this screen.
                MainActivity.getInstance().finish();
                MyApplication.getMyApplication().out();
                startActivity(new Intent(this, NoLoginActivity.class));
                doFinish();
                break;
            case R.id.btn8:
                showDialog.show("删除缓存后,图片将重新下载,是否删除？", new ShowDialog.OperOnClickListener() {
                    @Override
                    public void rightOnclick(String title) {
                        // 清空缓存
                        ThreadPool.getInstance().start(new Runnable() {
                            @Override
                            public void run() {
                                CacheData.getInstance().clear();
                                FileUtils.clearCache_obj();
                                imageLoader.clearDiskCache();
                                imageLoader.clearMemoryCache();

                            }
                        }, 2);
                        // The label is set to 0KB right away rather than being recomputed after
                        // the pool task finishes clearing.
                        sizeTextView.setText("0KB");
                    }

                    @Override
                    public void leftOnclick(String title) {

                    }
                });
                break;
            case R.id.listbt1:
                // 升级
                downLoad();
                break;
            case R.id.listbt2:
                // Turning the mode on asks first: the right button stores 1 and the left stores 0.
                // Turning it off from the on state stores 0 without a prompt. checkIsOpen runs
                // after each save, so the icon and the push setting follow the stored value.
                if (MyShared.getInt("CHAT_NO_REMIND", 0) == 0) {
                    showDialog.show("开启免打扰后,能继续收到消息,但不会提醒。是否开启？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String title) {
                            MyShared.saveData("CHAT_NO_REMIND", 1);
                            checkIsOpen();
                        }

                        @Override
                        public void leftOnclick(String title) {
                            MyShared.saveData("CHAT_NO_REMIND", 0);
                            checkIsOpen();
                        }
                    });
                } else {
                    MyShared.saveData("CHAT_NO_REMIND", 0);
                    checkIsOpen();
                }

                break;
            case R.id.listbt_1:
                startActivity(new Intent(context, UpdatePassWordActivity.class));
                break;
            case R.id.listbt_2:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.listbt_3:
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class,
                        UrlUtils.HOST + "/txt/index.htm",
                        "使用指南");
                break;
            case R.id.listbt_4:
                Intent intent = new Intent(context, AboutActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.listbt_yinsi:
                // Both document rows pass a one-element array holding a page URL built on
                // UrlUtils.HOST.
                arr = new String[]{
                        UrlUtils.HOST + "/txt/yinsi.htm"
                };
                PublicStartActivityOper.startActivity(this, PublicWebActivity.class, arr);
                break;
            case R.id.listbt_xieyi:
                arr = new String[]{
                        UrlUtils.HOST + "/txt/xiaoyi.htm"
                };
                PublicStartActivityOper.startActivity(this, PublicWebActivity.class, arr);
                break;
            case R.id.listbt_rm:
                startActivity(new Intent(context, RenewalManagementActivity.class));
                break;
            case R.id.listbt_zczl:
                // Editing registration info requires login; without it the login screen opens
                // instead.
                if (isLogin()) {
                    startActivity(new Intent(context, UpdateRegInfoActivity.class));
                } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }

                break;
            case R.id.listbt_zhbd:
                PublicStartActivityOper.startActivity(context, AccountBingdingActivity.class);
                break;
        }

    }

}
