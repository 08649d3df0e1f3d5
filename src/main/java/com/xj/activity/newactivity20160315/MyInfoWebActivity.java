/*
 * Shows the user's virtual-family web page in an X5 web view and lets that page open native
 * screens. The page URL carries the session token in its query string. Page scripts call the
 * "mylistner" bridge. Its callback method turns a "type,uid,id" string into an Oper event on
 * EventBus, and onEventMainThread passes that event to oper, which chooses a screen by the type
 * code. Links on the start page's host load inside the web view, and links to other hosts go to an
 * external ACTION_VIEW intent. initView registers with EventBus and builds the web view, and
 * onDestroy clears the window-manager hook and destroys the web view.
 */
package com.xj.activity.newactivity20160315;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.new_dongtai.WenZhangFabuActivity;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab1.MyHouseActivity201606;
import com.xj.activity.tab1.NewFamilyActivity;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab3.LajiacFabuActivity;
import com.xj.activity.tab3.LiuyanActivity;
import com.xj.activity.tab3.ReplyView;
import com.xj.activity.tixian.GiftXysTicActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;
import com.xj.wrapper.LiuyanReplyInTarenInfoWrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MyInfoWebActivity extends BaseAppCompatActivityLy implements View.OnClickListener {
    private X5WebView webView;
    private ProgressBar progressBar;
    /**
     * Built once in initView. It is also the reference URL for isNewsHost, so links whose host
     * matches it stay inside this web view.
     */
    private String news_url;
    private ReplyView replyView;
    private FabuSelectDialog fabuSelectDialog;

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity;

    }

    @Override
    public void initView() {
        // Registering here is what lets EventBus reach both onEventMainThread handlers below, for
        // Oper and for LiuyanReplyInTarenInfoWrapper.
        EventBus.getDefault().register(this);
        setTitleText("我的虚拟家庭");

        // Puts the application-context window manager into the web view's internal config
        // callback. onDestroy passes null to clear it again.
        setConfigCallback((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));

        // getToken() goes in as a query parameter, so the page gets the session token on its very
        // first request.
        news_url = "https://m.site-host.example/index.php?c=nhouse&m=index&cm=android&user_token=" + getToken();
        Logger.errord("load news_url");

        findViewById(R.id.left_textv).setOnClickListener(this);
        View rtv = findViewById(R.id.title_left_textv2);
        rtv.setVisibility(View.VISIBLE);
        rtv.setOnClickListener(this);
        // The web view is built in code rather than in the layout, and LayoutParams(-1, -1) makes
        // it fill the container in both directions.
        webView = new X5WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView, new LinearLayout.LayoutParams(-1, -1));

        replyView=new ReplyView(context);
        fabuSelectDialog=new FabuSelectDialog(context);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        if ((news_url != null) && (!TextUtils.isEmpty(news_url))) {
            // JavaScript and the bridge are set up before loadUrl, so scripts on the first page
            // can already call the bridge.
            webView.setWebChromeClient(new MyWebChromeClient());
            webView.getSettings().setJavaScriptEnabled(true);

            JavascriptInterface javascriptInterface = new JavascriptInterface(this);
            // Page scripts reach the JavascriptInterface object under the name "mylistner", for
            // example mylistner.callback("21,1001,55").
            webView.addJavascriptInterface(javascriptInterface, "mylistner");//与js交互.

            webView.setWebViewClient(new MyWebViewClient());


            webView.loadUrl(news_url);

        }

    }

    /**
     * callback only posts the Oper, and EventBus runs this handler on the main thread, where oper
     * can start activities.
     */
    public void onEventMainThread(Oper oper) {
        oper(oper.type, oper.uid, oper.id);
    }

    /**
     * Event carrying one parsed bridge call: the numeric screen code plus the uid and id strings,
     * passed unchanged to oper.
     */
    private class Oper {
        Oper(int type, String uid, String id) {
            this.id = id;
            this.uid = uid;
            this.type = type;
        }

        public String id;
        public String uid;
        public int type;
    }

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Splits on commas and needs at least three parts, with the first one an integer. For
         * example, "21,1001,55" gives type 21, uid "1001" and id "55", which opens a dynamic
         * detail. Parts after the third are ignored. Because split drops trailing empty strings,
         * "21,1001," yields two parts and is dropped with no error.
         */
        @android.webkit.JavascriptInterface
        public void callback(final String data) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + data);
            if (!TextUtils.isEmpty(data)) {
                String[] strings = data.split(",");
                if (strings.length < 3) {
                    return;
                }
                int type;
                try {
                    type = Integer.parseInt(strings[0]);
                } catch (NumberFormatException e) {
                    return;
                }
                String uid = strings[1];
                String did = strings[2];
                EventBus.getDefault().post(new Oper(type, uid, did));
            }
        }

        /**
         * Wraps the single image URL in a one-element list and opens the picture browser on it at
         * position 0.
         */
        @android.webkit.JavascriptInterface
        public void openImage(final String img) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + img);
            if (!TextUtils.isEmpty(img)) {
                ArrayList imglist = new ArrayList();
                imglist.add(img);
                Intent intent = new Intent(context, PictureBrowserActivity.class);
                intent.putExtra("data", imglist);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        }

    }

    /**
     * Maps a bridge type code to a screen. Codes not listed here, such as 2 or 23, do nothing.
     * Some codes pass uid or id on as extras, and code 1 also closes this screen after launching.
     */
    private void oper(int type,String uid,String id) {
        switch (type) {
            case 11:
                //同城招办
                Intent intent= new Intent(context, TongchengZhaobanActivity.class);
                startActivity(intent);
                break;
            case 12:
                //我的家庭
                intent= new Intent(context, MyFamillyActivity201605.class);
                startActivity(intent);
                break;
            case 13:
                //家具
                intent= new Intent(context, HousingMallActivity.class);
                startActivity(intent);
                break;
            case 14:
                //至尊宝
                intent= new Intent(context, ZhiZunbaoGGActivity.class);
                startActivity(intent);
                break;
            case 15:
                //地板
                intent= new Intent(context, HousingMallActivity.class);
                // The ""+id concatenation turns a null id into the text "null" rather than a null
                // extra.
                intent.putExtra("main_id",""+id);
                startActivity(intent);
                break;
            case 16:
                //发表留言
                intent= new Intent(context, LiuyanActivity.class);
                intent.putExtra("data",uid);
                startActivity(intent);
                break;
            case 17:
                //添加垃圾
                intent= new Intent(context, LajiacFabuActivity.class);
                startActivity(intent);
                break;
            case 18:
                //发表文章
                intent= new Intent(context, WenZhangFabuActivity.class);
                startActivity(intent);
                break;
            case 19:
                //省的提现
                intent= new Intent(context, GiftXysTicActivity.class);
                startActivity(intent);
                break;
            case 20:
                //我的房屋
                intent= new Intent(context, MyHouseActivity201606.class);
                startActivity(intent);
                break;
            case 21:
                //动态详情
                intent= new Intent(context, DongtaiDetailActivity.class);
                intent.putExtra("data",id);
                intent.putExtra("uid",uid);
                startActivity(intent);
                break;
            case 22:
                //文章详情
                intent= new Intent(context, WenzhangDetailActivity.class);
                intent.putExtra("title", "文章详情页");
                intent.putExtra("id",id);
                // Uri.encode escapes the id before it goes into the article URL, so an id such as
                // "a&b" cannot add query parameters.
                intent.putExtra("url", "https://app.site-host.example/index.php?c=xianjihao&m=article&aid="+Uri.encode(id)+"&user_token="+getToken());
                startActivity(intent);
                break;
            case 30:
                //个人中心
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{uid});
                break;

            case 31:
                intent=new Intent(context, RuzhuRequestActivity.class);
                intent.putExtra("data",uid);
                startActivity(intent);
                break;
            case 32:
                intent=new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data",uid);
                startActivity(intent);
                break;
            case 33:
                // The two-element array holds the URL, with the token added, followed by the page
                // title.
                PublicStartActivityOper.startActivity(context, PublicInfoWebActivity.class, new String[]{"https://m.site-host.example/index.php?c=nhouse&m=neighborview&user_token=" + getToken()+"&cm=android","关注的邻居动态"});
                break;
            case 4:
                //景点
                startActivity(new Intent(context,NewFamilyActivity.class));
                    break;
            case 5:
                //送礼
                SendGiftHelp.sendGift(context, uid, 5, 0);
                break;
            case 1:
                //他人详情
                intent = new Intent(context, TarenDetailActivity.class);
                intent.putExtra("data", uid);
                startActivity(intent);
                // Code 1 is the only case that closes this activity after starting the next one.
                doFinish();
                break;
        }
    }
    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // The window-manager reference is cleared first. After super.onDestroy the web view is
        // stopped, emptied and destroyed.
        setConfigCallback(null);
        super.onDestroy();
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_textv:
                // The title back button steps back through the web history first, and closes the
                // screen only when there is no earlier page.
                if(webView.canGoBack()){
                    webView.goBack();
                }else {
                    doFinish();
                }
                break;
            // The second title button always closes the screen, whatever the web history holds.
            case R.id.title_left_textv2:
                doFinish();
                break;
        }
    }

    /**
     * WebViewClient主要帮助WebView处理各种通知、请求事件的
     */
    private class MyWebViewClient extends WebViewClient {

        /**
         * Hides the progress bar and makes sure the web view is visible once a page has finished.
         */
        @Override
        public void onPageFinished(WebView webView, String s) {
            Logger.errord("onPageFinished");
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            progressBar.setVisibility(View.GONE);
            MyInfoWebActivity.this.webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (isNewsHost(url)) {
                return false;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                Logger.errord("no activity for url");
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(webView, i, s, s1);
        }
    }

    /**
     * Compares only the hosts, without regard to case. Scheme, port and path are ignored, so an
     * http link on the same host as news_url still matches. A null URL, or one without a host,
     * returns false.
     */
    private boolean isNewsHost(String url) {
        if (url == null || news_url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String newsHost = Uri.parse(news_url).getHost();
        return host != null && host.equalsIgnoreCase(newsHost);
    }

    /**
     * WebViewChromeClient主要辅助WebView处理Javascript的对话框、网站图标、网站名称的处理
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress below 100 moves the bar, and the content view is shown once progress passes
            // 10. For example, 5 only moves the bar, while 40 moves it and shows the content. At
            // 100 the content is shown without moving the bar.
            if (i != 100) {
                progressBar.setProgress(i);
                if (i > 10) {
                    ShowContentView();
                }
            } else {
                ShowContentView();
            }
            Logger.logd("MyWebChromeClient");
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {

            return super.onJsAlert(webView, s, s1, jsResult);
        }
     @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            showDialog.askLocation(origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Logger.d("ANDROID_LAB", "TITLE=" + title);
            if (!com.ly.utils.TextUtils.isEmpty(title)) {
                setTitleText(title);//取得新页面的title
            }
        }
    }


    /**
     * Wrappers marked as errors show nothing. For the others, status 10000 shows the success
     * toast, and any other status shows the server's desc text.
     */
    public void onEventMainThread(LiuyanReplyInTarenInfoWrapper liuyanReplyInTarenInfoWrapper) {
        if (!liuyanReplyInTarenInfoWrapper.isError()) {//返回成功
            if (liuyanReplyInTarenInfoWrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(liuyanReplyInTarenInfoWrapper.getDesc(), 1, 1);
            } else {
                ToastUtils.CenterToast("留言成功", 1, 2);
            }
        }
    }

    /**
     * 通过反射把WindowManager设置到WebView内部静态的sConfigCallback上，传null可解除引用
     */
    public void setConfigCallback(WindowManager windowManager) {
        // Any reflection failure, such as a field that does not exist in this web view
        // implementation, is caught and ignored, so the call then has no effect.
        try {
            // Each getType() step moves to the declared class of the previous field, so no web
            // view instance is needed. The chain ends at the static sConfigCallback, which is read
            // with get(null).
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);

            // If no config callback has been created yet, there is no mWindowManager to set, so
            // the method returns.
            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);

        } catch (Exception e) {
        }
    }
}
