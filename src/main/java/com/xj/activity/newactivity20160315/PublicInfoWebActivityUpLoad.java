/*
 * Shows a web page in an X5WebView that is added in code, and lets that page drive native screens.
 * initView builds the page URL from the intent, attaches the clients and a JavaScript bridge, and
 * loads the page. The page calls the bridge with a "type,uid,id" string. The bridge posts it as an
 * Oper on EventBus, and oper handles it on the main thread by mapping the type to a screen, a
 * dialog or finishing. Other EventBus events show a toast or step the page back. The chrome client
 * handles the progress bar, title, alerts, location prompts and photo uploads, and onDestroy tears
 * the WebView down.
 */
package com.xj.activity.newactivity20160315;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.pictureutils.PhotoDialog;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.newxunijiating.JiawushiFabuActivity;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab1.MyHouseActivity201606;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tab4.TarengiftActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.divineloveparadise.R;
import com.xj.event.JiawusFabuRefresh;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PublicInfoWebActivityUpLoad extends BaseAppCompatActivityLy implements View.OnClickListener {

    /**
     * Starts as the intent's "data0" and gains the query parameters added in initView before it is
     * loaded.
     */
    private String news_url;
    private String titlestr = "";//用于显示的标题
    private X5WebView webView;
    private ProgressBar progressBar;

    private ReplyView replyView;
    private FabuSelectDialog fabuSelectDialog;
    private static final int FILECHOOSER_RESULTCODE = 1;
    /**
     * Pending upload callback shared by all three openFileChooser overloads. It is set when the
     * page asks for a file and cleared once a photo path has been delivered to it.
     */
    private ValueCallback mUploadMessage;
    PhotoDialog photoDialog;

    @Override
    public void initView() {
        // Registered before the bridge is added, so Oper events posted by page script find this
        // subscriber.
        EventBus.getDefault().register(this);

        WindowManager manager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Points the WebView's static config callback, if the reflective lookup finds one, at the
        // application-wide WindowManager. onDestroy later sets it back to null.
        setConfigCallback(manager);

        news_url = getIntent().getStringExtra("data0");
        titlestr = getIntent().getStringExtra("data1");
        setTitleText(titlestr);
        // Adds the client marker as the first or a further query parameter. For example
        // "page.html" becomes "page.html?cm=android" and "page.html?a=1" becomes
        // "page.html?a=1&cm=android".
        if (news_url.contains("?")) {
            news_url += "&cm=android";
        } else {
            news_url += "?cm=android";
        }

        // After the step above the URL always has a query, so the token can always be joined with
        // "&".
        if (isLogin()) {
            news_url += "&user_token=" + getToken();
        }
        // The regex replaces the token value, up to the next "&", with stars, so the logged URL
        // does not carry it.
        Logger.LOG("TAG_LOG", news_url.replaceAll("user_token=[^&]*", "user_token=***"));
        findViewById(R.id.left_textv).setOnClickListener(this);

        View button1 = findViewById(R.id.title_left_textv2);
        button1.setVisibility(View.VISIBLE);
        button1.setOnClickListener(this);

        // Created in code and added to wb_details_layout so that it fills that layout.
        webView = new X5WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        replyView = new ReplyView(context);

        fabuSelectDialog = new FabuSelectDialog(context);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // With an empty URL, no clients, bridge or load are set up, and the page area stays blank.
        // Otherwise page script reaches the bridge as the global object "mylistner", e.g.
        // mylistner.callback("21,100,55").
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());
            //对部分安卓手机、浏览器需要开启js
            webView.getSettings().setJavaScriptEnabled(true);

            //给 JS调用java添加方法
            webView.addJavascriptInterface(new JavascriptInterface(this), "mylistner");

            webView.setWebViewClient(new MyWebViewClient());

            webView.loadUrl(news_url);
        }

        // Created last. It is used only later, by the chrome client's file chooser callbacks when
        // the page asks for an upload.
        photoDialog = new PhotoDialog(activity);
    }

    /**
     * EventBus delivers this on the main thread. That lets oper start activities and show dialogs
     * even though the bridge posts from whatever thread runs the JavaScript call.
     */
    public void onEventMainThread(Oper oper) {
        oper(oper.type, oper.uid, oper.id);
    }

    /**
     * Maps a page-supplied type code to one native action, with uid naming the other user and id
     * an item; codes without a case do nothing. For example, "21,100,55" opens the post detail
     * with "data" = "55" and "uid" = "100".
     */
    private void oper(int type, final String uid, String id) {

        Logger.log("oper", type + "," + uid + "," + id);

        Intent intent;
        switch (type) {

            case 12:
                intent = new Intent(context, MyFamillyActivity201605.class);
                startActivity(intent);
                break;

            case 11:
                //同城找伴
                intent = new Intent(context, TongchengZhaobanActivity.class);
                startActivity(intent);
                break;
            case 20:
                //我的房屋
                intent = new Intent(context, MyHouseActivity201606.class);
                startActivity(intent);
                break;

            case 19:
                //赠送礼物
                intent = new Intent();
                intent.setClass(context, TarengiftActivity.class);
                intent.putExtra("data", uid);//好友uid
                startActivityForResult(intent, 1);
                break;

            case 13:
                //家装城
                intent = new Intent(context, HousingMallActivity.class);
                startActivity(intent);
                break;

            case 15:
                //家装产品
                intent = new Intent(context, HousingMallActivity.class);
                intent.putExtra("main_id", "" + id);
                startActivity(intent);
                break;

            case 14:
                //置尊宝广告
                startActivity(new Intent(context, ZhiZunbaoGGActivity.class));
                break;

            case 30:
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{uid});
                break;

            // type : 4 想要请他入住
            // type : 31 申请入住
            case 4:
            case 31:
                // Codes 4 and 31 share one branch that differs only in the target screen. Both
                // pass uid as "data".
                if (type == 31) {
                    intent = new Intent(context, RuzhuRequestActivity.class);
                } else {
                    intent = new Intent(context, FamilyRequestActivity.class);
                }
                intent.putExtra("data", uid);
                startActivity(intent);
                break;

            // Hands off to SendGiftHelp with 5 and 0 as the further arguments. The album branch of
            // case 6 passes 6 and 2 instead.
            case 5:
                SendGiftHelp.sendGift(context, uid, 5,0);
                break;
            case 32:
                intent = new Intent(context, TopUpActivity.class);
                startActivity(intent);
                break;
            // The album opens directly when IsSkxGiftOper reports a gift already sent from the
            // current user to uid, or when the current uid equals the fixed value shown. Otherwise
            // a dialog asks first: its right button starts the gift flow and its left button does
            // nothing.
            case 6:
                //创意相册
                //查询是否送礼物

                if (IsSkxGiftOper.isSend(getUserInfo().getUid(), uid) || getUserInfo().getUid().equals("1000000000")) {
                    intent = new Intent(context, SaikexiuXiangceActivity.class);
                    intent.putExtra("data",uid);
                    startActivity(intent);
                } else {
                    showDialog.show("首次查看对方相册需要礼物，是否前去送礼？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String msg) {
                        }

                        @Override
                        public void rightOnclick(String msg) {
                            SendGiftHelp.sendGift(context, uid, 6,2);
                        }

                    });
                }

                break;
            case 7:
                //送祝愿
                intent = new Intent(context, TarenwishActivity.class);
                intent.putExtra("data", "" + uid);//好友uid
                startActivityForResult(intent, 1);
                break;

            // Opens the wish screen only when IsXuyuanOper reports no wish already sent to this
            // uid. Otherwise it shows a dialog that says to come back tomorrow.
            case 8:
                //是否今日对此人许过愿
                if (!IsXuyuanOper.isSend(getUserInfo().getUid(), uid)) {
                    intent = new Intent(getApplicationContext(), XuyuanActivity.class);
                    intent.putExtra("data", uid);
                    startActivity(intent);
                } else {
                    showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                }
                break;
            case 1:
                //跳转到他人资料页面
                intent = new Intent(context, TarenDetailActivity.class);
                intent.putExtra("data", uid);
                startActivity(intent);
                // Unlike the other codes, this one also closes the web page after opening the
                // profile.
                doFinish();
                break;

            case 21:
                //跳转到他人动态详情
                intent = new Intent(context, DongtaiDetailActivity.class);
                intent.putExtra("data", id);//动态id
                intent.putExtra("uid", uid);//用户id
                startActivity(intent);
                break;
            case 22:
                //文章详情
                intent = new Intent(context, WenzhangDetailActivity.class);
                intent.putExtra("title", "文章详情页");
                intent.putExtra("id", id);
                // The id is URL-encoded into the article URL, and the current token is appended
                // after it.
                intent.putExtra("url", "https://app.example/index.php?c=xianjihao&m=article&aid=" + Uri.encode(id) + "&user_token=" + getToken());
                startActivity(intent);
                break;

            case 17:
                //垃圾舱
                intent = new Intent(context, LajiacFabuActivity.class);
                intent.putExtra("data", id);
                startActivity(intent);
                break;

            case 35:
                //家务事详情
                intent = new Intent(context, JiawushiActivity.class);
                intent.putExtra("data", id);
                startActivity(intent);
                break;

            case 36:
                //家务事发布
                intent = new Intent(context, JiawushiFabuActivity.class);
                startActivity(intent);
                break;

            case 39:
                //结束本页面
                doFinish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    /**
     * Carries one parsed bridge call from the bridge's thread to the main thread through EventBus.
     */
    private class Oper {
        public String id;
        public String uid;
        public int type;

        Oper(int type, String uid, String id) {
            this.id = id;
            this.uid = uid;
            this.type = type;
        }
    }

    /**
     * Status 10000 shows a success toast, and any other status shows the wrapper's description.
     * When the wrapper reports an error, nothing is shown at all.
     */
    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper wrapper) {
        if (!wrapper.isError()) {
            int status = wrapper.getStatus();
            if (status != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);//失败
            } else {
                ToastUtils.CenterToast("留言成功", 1, 2);//成功
            }
        }
    }

    /**
     * Only status 1 moves the WebView back one history entry; other statuses are ignored.
     */
    public void onEventMainThread(JiawusFabuRefresh refresh) {
        if(refresh.getStatus()==1){
            webView.goBack();
        }
    }

    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning false lets the WebView load every navigated link itself, so links stay inside
         * this screen.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            // webView here is the callback's parameter, which shadows the activity's field.
            webView.getSettings().setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView view, String s) {
            Logger.errord("onPageFinished");
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, s);
            progressBar.setVisibility(View.GONE);
            // The parameter here is named view, so webView refers to the activity's field. That is
            // the same WebView this client was set on.
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s2) {
            // Only hides the progress bar; no error page or retry is shown.
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(webView, i, s, s2);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        // 覆盖默认的window.alert展示界面
        @Override
        public boolean onJsAlert(WebView webView, String url, String message, final JsResult result) {
            // The JsResult is confirmed at once rather than from the dialog button, so page script
            // goes on without waiting for the user. Returning true suppresses the default alert.
            AlertDialog.Builder b = new AlertDialog.Builder(webView.getContext());
            b.setTitle("提示");
            b.setMessage(message);
            b.setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // For example, 5 only moves the bar; 40 moves it and calls ShowContentView; 100 calls
            // ShowContentView without touching the bar, which onPageFinished hides.
            if (i != 100) {
                progressBar.setProgress(i);
                if (i > 10) {
                    ShowContentView();
                }
            } else {
                ShowContentView();
            }
            Logger.errord("MyWebChromeClient");
            super.onProgressChanged(webView, i);
        }

        /**
         * Each overload stores uploadMsg in the shared field and opens the photo dialog. The
         * chosen path becomes a file Uri, which is delivered before the field is cleared. A new
         * request before a photo is chosen replaces the pending callback. paths is ignored, so
         * only one file is returned.
         */
        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                @Override
                public void callBack(String path, List<String> paths) {
                    Uri parse = Uri.fromFile(new File(path));
                    mUploadMessage.onReceiveValue(parse);
                    mUploadMessage = null;
                }
            });
        }

        public void openFileChooser(ValueCallback uploadMsg) {
            mUploadMessage = uploadMsg;
            photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                @Override
                public void callBack(String path, List<String> paths) {
                    Uri parse = Uri.fromFile(new File(path));
                    mUploadMessage.onReceiveValue(parse);
                    mUploadMessage = null;
                }
            });

        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            photoDialog.selectPhoto(new PhotoDialog.PhotoCallBack() {
                @Override
                public void callBack(String path, List<String> paths) {
                    Uri parse = Uri.fromFile(new File(path));
                    mUploadMessage.onReceiveValue(parse);
                    mUploadMessage = null;
                }
            });

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
            // Grants location to the requesting origin with retain set to false, so the grant is
            // not remembered for later requests.
            geolocationPermissionsCallback.invoke(s, true, false);
            super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
        }


        /**
         * Replaces the title taken from the intent with the page's own title whenever the page
         * reports a non-empty one.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("ANDROID_LAB", "TITLE=" + title);
            if (!com.ly.utils.TextUtils.isEmpty(title)) {
                setTitleText(title);
            }

        }
    }

    /**
     * 通过反射替换 WebView 内部配置回调持有的 WindowManager
     *
     * @param manager
     */
    public void setConfigCallback(WindowManager manager) {
        // Walks from mWebViewCore to mBrowserFrame to the static sConfigCallback, starting at the
        // imported WebView class, then sets that object's mWindowManager to manager. If the
        // callback is null it stops. If any field is absent or inaccessible, the exception is
        // swallowed and nothing changes.
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            // Passing null works because sConfigCallback is read as a static field, so no instance
            // is needed.
            Object configCallback = field.get(null);

            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, manager);
        } catch (Exception e) {
        }
    }

	@Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // Nulls the WindowManager held by the static config callback. After super.onDestroy, the
        // WebView is stopped, cleared and destroyed.
        setConfigCallback(null);
        super.onDestroy();
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_textv:
                // The left button walks back through the page history and only finishes the screen
                // when there is none. The close button always finishes at once.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    doFinish();
                }
                break;
            case R.id.title_left_textv2://关闭
                doFinish();
                break;
        }
    }

    /**
     * JS调用android的方法
     */
    public class JavascriptInterface {

        /**
         * Used only to build the Intent in openImage; the start itself goes through the enclosing
         * activity.
         */
        private Context context;

		public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Needs at least three comma-separated parts, "type,uid,id", and ignores any extra ones.
         * Fewer parts or a non-numeric type drop the call. Because split discards trailing empty
         * strings, "21,100," has only two parts and is dropped too.
         */
        @android.webkit.JavascriptInterface
        public void callback(String data) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + data);
            if (!TextUtils.isEmpty(data)) {
                String[] split = data.split(",");
                if (split.length < 3) {
                    return;
                }
                int type;
                try {
                    type = Integer.parseInt(split[0]);
                } catch (NumberFormatException e) {
                    return;
                }
                String uid = split[1];
                String id = split[2];
                EventBus.getDefault().post(new Oper(type, uid, id));
            }
        }

        /**
         * Opens the picture browser on a one-item list at position 0. An empty URL does nothing.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String picUrl) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + picUrl);
            if (!TextUtils.isEmpty(picUrl)) {
                ArrayList<String> list = new ArrayList<String>();
                list.add(picUrl);
                Intent intent = new Intent(context, PictureBrowserActivity.class);
                intent.putExtra("data", list);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        }
    }
}
