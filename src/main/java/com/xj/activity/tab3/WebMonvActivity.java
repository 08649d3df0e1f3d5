/*
 * Hosts one web page, given by the "url" and "title" intent extras, in an X5WebView and turns page
 * actions into native navigation. Page scripts call the "mylistner" bridge; its callback string
 * becomes an OperMonv event, which is posted on EventBus and handled on the main thread by
 * onEventMainThread, which passes it to oper to open the matching screen. MyWebViewClient
 * intercepts every link: payment links open XingqiPayActivity, links on the starting page's host
 * stay in the view, and all others go to another app. The EventBus registration and the reflective
 * window-manager swap made in initView are undone in onDestroy.
 */
package com.xj.activity.tab3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseActivityLy;
import com.ly.picbrowser.PictureBrowserActivity;
import com.ly.utils.Logger;
import com.ly.view.ShowDialog;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.new_dongtai.DongtaiDetailActivity;
import com.xj.activity.new_dongtai.WenzhangDetailActivity;
import com.xj.activity.newactivity20160315.TarenInfoWebActivity;
import com.xj.activity.newxunijiating.JiawushiActivity;
import com.xj.activity.newxunijiating.JiawushiFabuActivity;
import com.xj.activity.newxunijiating20160926.TarenFamilly20160926;
import com.xj.activity.skx.SaikexiuXiangceActivity;
import com.xj.activity.tab1.HousingMallActivity;
import com.xj.activity.tab1.MyFamillyActivity201605;
import com.xj.activity.tab1.MyHouseActivity201606;
import com.xj.activity.tab2.FamilyRequestActivity;
import com.xj.activity.tab2.RuzhuRequestActivity;
import com.xj.activity.tab2.TongchengZhaobanActivity;
import com.xj.activity.tab4.TarengiftActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.activity.xingqipay.XingqiPayActivity;
import com.xj.activity.xuyuan.TarenwishActivity;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.dbcache.IsSkxGiftOper;
import com.xj.dbcache.IsXuyuanOper;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.sendgift.SendGiftHelp;
import com.xj.utils.PublicStartActivityOper;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class WebMonvActivity extends BaseActivityLy implements View.OnClickListener {
    /**
     * Bridge object registered in initView under the name "mylistner", through which page scripts
     * reach the two annotated methods below.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Expects "type,uid,oper_id" with an optional fourth name field. Empty input, fewer than
         * three fields or a non-integer type are dropped silently. For example "6,1001,55" posts
         * type 6, uid "1001", id "55" and name "". Nothing is acted on here: the posted event is
         * handled later in onEventMainThread.
         */
        @android.webkit.JavascriptInterface
        public void callback(String param) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + param);

            if (!TextUtils.isEmpty(param)) {
                String params[] = param.split(",");
                if (params.length < 3) {
                    return;
                }
                int type;
                try {
                    type = Integer.parseInt(params[0]);
                } catch (NumberFormatException e) {
                    return;
                }
                String uid = params[1];
                String oper_id = params[2];
                String name = "";
                // Fields after the fourth are ignored.
                if (params.length >= 4) {
                    name = params[3];
                }
                EventBus.getDefault().post(new OperMonv(type, uid, oper_id, name));
            }
        }

        /**
         * Opens the given image URL in the picture browser as a one-item list starting at position
         * 0; an empty URL does nothing.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img_url) {
            Logger.errord("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~" + img_url);
            if (!TextUtils.isEmpty(img_url)) {
                ArrayList<String> data_list = new ArrayList<String>();
                data_list.add(img_url);
                Intent intent = new Intent(context, PictureBrowserActivity.class);
                intent.putExtra("data", data_list);
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        }
    }

    /**
     * Drives the progress bar and passes geolocation prompts to the shared dialog.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView webview, String s, String s2,
                                 JsResult jsresult) {
            return super.onJsAlert(webview, s, s2, jsresult);

        }

        /**
         * Below 100 the bar shows the progress, and past 10 percent the content view is already
         * revealed, so the page shows while it finishes loading. At 100 only the content view is
         * shown and the bar value is not updated.
         */
        @Override
        public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
            if (newProgress == 100) {
                ShowContentView();
            } else {
                progressBar.setProgress(newProgress);
                if (newProgress > 10) {
                    ShowContentView();
                }
            }
            Logger.errord("MyWebChromeClient");
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            showDialog.askLocation(origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Decides where each link the page navigates to goes, and toggles the progress bar and the
     * view's visibility around page loads.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
            // Every URL returns true, so the view never follows a link by itself. Each link is
            // loaded explicitly, sent to the payment screen or handed to another app.
            Logger.errord(url);
            // Payment links carry the order fields separated by "###"
            if (url != null && url.contains("mmm.vendor.example")) {

                // A payment link is split into segments on "###". Each segment that contains one
                // of the four order keys is split on "=" and its second piece is kept, so
                // "saike_order_price=9.9" gives "9.9". If a key appears twice, the later value
                // wins.
                String parme[] = url.split("###");
                String saike_order_nmb = null;
                String saike_order_price = null;
                String saike_order_name = null;
                String saike_order_info = null;
                if (parme != null) {
                    for (String param : parme) {
                        Logger.errord(param);
                        if (param != null && param.contains("saike_order_nmb")) {
                            String parmes[] = param.split("=");
                            if (parmes != null && parmes.length > 1) {
                                saike_order_nmb = parmes[1];
                            }
                        }

                        if (param != null && param.contains("saike_order_price")) {
                            String parmes[] = param.split("=");
                            if (parmes != null && parmes.length > 1) {
                                saike_order_price = parmes[1];
                            }
                        }

                        if (param != null && param.contains("saike_order_name")) {
                            String parmes[] = param.split("=");
                            if (parmes != null && parmes.length > 1) {
                                saike_order_name = parmes[1];
                            }
                        }

                        if (param != null && param.contains("saike_order_info")) {
                            String parmes[] = param.split("=");
                            if (parmes != null && parmes.length > 1) {
                                saike_order_info = parmes[1];
                            }
                        }
                    }
                }
                // The payment screen opens only if all four values were found and are non-empty.
                // The activity finishes either way, so a payment link with missing fields just
                // closes this page.
                if (!com.ly.utils.TextUtils.isEmpty(saike_order_nmb) && !com.ly.utils.TextUtils.isEmpty(saike_order_price)
                        && !com.ly.utils.TextUtils.isEmpty(saike_order_name) && !com.ly.utils.TextUtils.isEmpty(saike_order_info)) {
                    Intent intent = new Intent(context, XingqiPayActivity.class);
                    intent.putExtra("name", saike_order_name);
                    intent.putExtra("price", saike_order_price);
                    intent.putExtra("orderNumber", saike_order_nmb);
                    intent.putExtra("info", saike_order_info);
                    startActivityForResult(intent, 1);

                }
                doFinish();
                return true;
            }
            Uri target = Uri.parse(url);
            String host = target.getHost();
            // Links on the same host as the starting URL, compared without case, stay in this
            // view. A URL with no host goes to the external viewer. news_url is non-empty here
            // because this client is only installed when it is.
            if (host != null && host.equalsIgnoreCase(Uri.parse(news_url).getHost())) {
                view.loadUrl(url);
            } else {
                // If no app can handle the link, the exception is swallowed and the tap does
                // nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (ActivityNotFoundException e) {
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
            // JavaScript is switched on again at every page start and finish, not only once in
            // initView.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);

            // Hides the bar and shows the view once loading ends; on an error only the bar is
            // hidden.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            Logger.errord("onPageFinished");
        }

        @Override
        public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode,
                                    String description, String failingUrl) {
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

    }

    /**
     * Event carried on EventBus from the JavaScript callback to onEventMainThread; id holds the
     * third callback field, oper_id.
     */
    private class OperMonv {
        public String id;
        public String uid;
        public int type;
        public String name;

        OperMonv(int type, String uid, String id, String name) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.name = name;
        }
    }

    private ProgressBar progressBar;
    /**
     * Created in code in initView and added to wb_details_layout, so it exists only after initView
     * has run.
     */
    private X5WebView webView;
    /**
     * Starting URL; its host decides which links stay inside the view.
     */
    private String news_url;

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    /**
     * The EventBus registration here must be matched by the unregister in onDestroy. With an empty
     * "url" extra the web view is still added but gets no clients, bridge or page, so it stays
     * blank.
     */
    @Override
    public void initView() {
        // Passes the application's WindowManager, not the activity's, to the reflective swap.
        setConfigCallback((WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE));
        EventBus.getDefault().register(this);
        setTitleText(getIntent().getStringExtra("title"));
        news_url = getIntent().getStringExtra("url");
        Logger.errord(news_url);
        View leftText = findViewById(R.id.left_textv);
        leftText.setOnClickListener(this);

        View rightText = findViewById(R.id.title_left_textv2);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
        webView = new X5WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // news_url is stored before the clients are installed because MyWebViewClient reads its
        // host on every link.
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());

            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new JavascriptInterface(this), "mylistner");

            webView.setWebViewClient(new MyWebViewClient());

            webView.loadUrl(news_url);
        }
    }

    @Override
    public void initData() {

    }

    // Reflectively swaps the WindowManager held by the WebView's static config callback
    public void setConfigCallback(WindowManager windowManager) {
        // Follows the chain mWebViewCore, mBrowserFrame, sConfigCallback through each field's
        // declared type; sConfigCallback is static, hence get(null). If it is unset the method
        // returns early. Any missing field or access failure is caught and ignored, so where these
        // fields do not exist the call has no effect. Passing null, as onDestroy does, sets the
        // stored window manager to null.
        try {
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);

            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    /**
     * Called by EventBus on the main thread for each OperMonv posted by the JavaScript callback.
     */
    public void onEventMainThread(OperMonv av) {
        oper(av.type, av.uid, av.id, av.name);

    }

    /**
     * Each type code opens one screen or starts one action. Codes with no case, such as 3, 9 or
     * 10, are ignored. uid, id and name come straight from the page's callback string.
     */
    private void oper(int type, String uid, String id, final String name) {
        Intent intent;
        Logger.log("oper", "" + type + "," + uid + "," + id);
        switch (type) {
            case 1:
                intent = new Intent(context, TarenDetailActivity.class);
                intent.putExtra("data", uid);
                startActivity(intent);
                // Type 1 also closes this page after it opens the next screen.
                doFinish();
                break;
            case 2:
                RongIM.getInstance().startPrivateChat(this, uid, name);
                break;
            case 4:
                intent = new Intent(context, FamilyRequestActivity.class);
                intent.putExtra("data", uid);
                startActivity(intent);
                break;
            case 5:
                SendGiftHelp.sendGift(context, uid, 5, 0);
                break;
            case 6:
                // 查看相册礼物
                if (!IsSkxGiftOper.isSend(getUserInfo().getUid(), uid) && !getUserInfo().getUid().equals("1004961532")) {
                    showDialog.show("首次查看对方相册需要礼物，是否前去送礼？", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String content) {
                            SendGiftHelp.sendGift(context, uid, 6, 2);
                        }

                        @Override
                        public void leftOnclick(String content) {
                        }
                    });

                } else {
                    intent = new Intent(context, SaikexiuXiangceActivity.class);
                    intent.putExtra("data", uid);
                    startActivity(intent);
                }

                break;
            case 7:
                // 送心愿
                intent = new Intent(context, TarenwishActivity.class);
                intent.putExtra("data", "" + uid);
                startActivityForResult(intent, 1);
                break;
            case 8:
                // 许愿
                if (!IsXuyuanOper.isSend(getUserInfo().getUid(), uid)) {
                    intent = new Intent(getApplicationContext(), XuyuanActivity.class);
                    intent.putExtra("data", uid);
                    startActivity(intent);
                } else {
                    showDialog.show("今天您已经对TA许过愿了，明天再来吧!");
                }

                break;
            case 11:
                intent = new Intent(context, TongchengZhaobanActivity.class);
                startActivity(intent);
                break;
            case 12:
                intent = new Intent(context, MyFamillyActivity201605.class);
                startActivity(intent);
                break;
            case 13:
                intent = new Intent(context, HousingMallActivity.class);
                startActivity(intent);
                break;
            case 14:
                intent = new Intent(context, ZhiZunbaoGGActivity.class);
                startActivity(intent);
                break;
            case 15:
                intent = new Intent(context, HousingMallActivity.class);
                intent.putExtra("main_id", "" + id);
                startActivity(intent);
                break;
            case 17:
                intent = new Intent(context, LajiacFabuActivity.class);
                intent.putExtra("data", id);
                startActivity(intent);
                break;
            case 19:
                intent = new Intent();
                intent.setClass(context, TarengiftActivity.class);
                intent.putExtra("data", uid);
                startActivityForResult(intent, 1);
                break;
            case 20:
                startActivity(new Intent(context, MyHouseActivity201606.class));
                break;
            case 21:
                intent = new Intent(context, DongtaiDetailActivity.class);
                intent.putExtra("data", id);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            case 22:
                intent = new Intent(context, WenzhangDetailActivity.class);
                intent.putExtra("title", "文章详情页");
                intent.putExtra("id", id);
                // The article id is URI-encoded before it goes into the query string, and the
                // user's token is appended.
                intent.putExtra("url", "https://app.vendor.example/index.php?c=xianjihao&m=article&aid=" + Uri.encode(id) + "&user_token=" + getToken());
                startActivity(intent);
                break;
            case 30:
                PublicStartActivityOper.startActivity(context, TarenInfoWebActivity.class, new String[]{uid});
                break;
            case 31:
                // 入驻申请
                intent = new Intent(context, RuzhuRequestActivity.class);
                intent.putExtra("data", uid);
                startActivity(intent);
                break;
            case 35:
                intent = new Intent(context, JiawushiActivity.class);
                intent.putExtra("data", id);
                startActivity(intent);
                break;
            case 36:
                intent = new Intent(context, JiawushiFabuActivity.class);
                startActivity(intent);
                break;
            case 32:
                startActivity(new Intent(context, TopUpActivity.class));
                break;
            case 39:
                // Type 39 lets the page close this screen.
                doFinish();
                break;
            case 40:
                PublicStartActivityOper.startActivity(context, TarenFamilly20160926.class, new String[]{uid});
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Sets the reflected window manager to null and unregisters from EventBus before the base
        // teardown. The web view is stopped and destroyed afterwards, which needs initView to have
        // created it.
        Logger.errord("onDestroy");
        setConfigCallback(null);
        EventBus.getDefault().unregister(this);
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
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    doFinish();
                }
                break;
            case R.id.title_left_textv2:
                doFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void event() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity;
    }

    @Override
    public void refreshByNet() {
    }

}
