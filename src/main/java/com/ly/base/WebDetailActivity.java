/*
 * Shows one web page in an X5WebView screen. initView reads the "title" and "url" extras from the
 * launching intent, adds the web view to the layout container and loads the URL only when it is
 * non-empty. Callbacks from the two inner clients drive the progress bar, content visibility and
 * title text, and answer geolocation prompts by comparing the requesting origin with the loaded
 * URL. The left title button walks back through web history before finishing the screen. onDestroy
 * clears the reflectively set WindowManager and then tears down the web view.
 */
package com.ly.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.utils.Logger;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.divineloveparadise.R;

import java.lang.reflect.Field;

public class WebDetailActivity extends BaseAppCompatActivityLy implements View.OnClickListener {
    /**
     * Created in initView rather than inflated, so onClick and onDestroy depend on initView having
     * run first.
     */
    private X5WebView  webView;
    private ProgressBar progressBar;
    /**
     * Comes from the "url" intent extra and also serves as the reference origin in isPageOrigin.
     */
    private String news_url;

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity;
    }

    @Override
    public void initView() {
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Points the reflective config callback at the application-context WindowManager;
        // onDestroy later resets it to null.
        setConfigCallback(windowManager);
        setTitleText(getIntent().getStringExtra("title"));
        news_url = getIntent().getStringExtra("url");
        Logger.errord(news_url);
        findViewById(R.id.left_textv).setOnClickListener(this);
        View right_btn = findViewById(R.id.title_left_textv2);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setOnClickListener(this);
        webView = new X5WebView(this);
        //不用缓存了
        webView.getSettings().setCacheMode(2);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView, new LinearLayout.LayoutParams(-1, -1));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // With a missing or empty url extra, no clients are attached and nothing is loaded.
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(news_url);
        }

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }


    private void addImageClickListner() {
        // 这段js函数的功能就是，遍历所有的img节点，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()  " +
                "    {  " +
                "        window.senGiftOnclick.click(this.src);  " +
                "    }  " +
                "}" +
                "})()");
    }

    /**
     * True only when scheme and host match ignoring case and the ports are equal. Uri.getPort
     * gives -1 when no port is written, so a page and an origin that both use https, the same host
     * and no port match, while an origin that adds an explicit port does not.
     */
    private boolean isPageOrigin(String origin) {
        // An empty value on either side denies the request.
        if (TextUtils.isEmpty(news_url) || TextUtils.isEmpty(origin)) {
            return false;
        }
        Uri page = Uri.parse(news_url);
        Uri requested = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(requested.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(requested.getHost())
                && page.getPort() == requested.getPort();
    }

    //通过反射设置WebView内部配置回调所持有的WindowManager
    public void setConfigCallback(WindowManager windowManager) {
        try {
            // Walks declared fields by their types: from WebView's mWebViewCore, to mBrowserFrame,
            // to the static sConfigCallback, which is why get is passed null. If any field is
            // absent, the exception is caught below and nothing changes.
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            // A null callback means there is nothing to update.
            if (null == configCallback) {
                return;
            }

            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // The reference is cleared before the superclass teardown and the web view's own cleanup.
        setConfigCallback(null);
        super.onDestroy();
        // Teardown order: stop loading, drop the drawing cache, remove child views, then destroy.
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_textv:
                // Back first goes through web history and finishes only when there is none; the
                // second title button always finishes.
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
        }
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // JavaScript is switched on from these callbacks once a page starts or finishes
            // loading, not before loadUrl.
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            progressBar.setVisibility(View.GONE);
            // The qualified this reaches the activity's field, because the parameter of the same
            // name shadows it.
            WebDetailActivity.this.webView.setVisibility(View.VISIBLE);
            Logger.errord("onPageFinished");
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(webView, i, s, s1);
        }

        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning false lets the web view load every navigated URL itself.
            return false;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int currentProgress) {
            // Below 100 the bar tracks progress and the content is revealed once progress passes
            // 10; at 100 the content is revealed without updating the bar. For example, 5 only
            // moves the bar, 40 moves it and reveals, and 100 only reveals.
            if (currentProgress != 100) {
                progressBar.setProgress(currentProgress);
                if (currentProgress > 10) {
                    ShowContentView();
                }
            } else {
                ShowContentView();
            }
            Logger.errord("MyWebChromeClient");
            super.onProgressChanged(webView, currentProgress);
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
            return super.onJsAlert(webView, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin,
                                                       GeolocationPermissionsCallback callback) {
            // Grants geolocation only to the loaded page's own origin, with retain set to false so
            // the choice is not remembered and later requests prompt again.
            callback.invoke(origin, isPageOrigin(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            Logger.d("ANDROID_LAB", "TITLE=" + title);
            // An empty page title keeps the title taken from the intent.
            if (!com.ly.utils.TextUtils.isEmpty(title)) {
                WebDetailActivity.this.setTitleText(title);
            }
        }
    }

    /**
     * 与js交互时用到的类
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        public void click(String picturl) {
            Logger.errord(picturl);
        }
    }
}
