/*
 * Shows one web page in an X5WebView on a BaseActivityLy screen whose title layout is hidden.
 * initView takes the "title" and "url" intent extras, fills the container with the web view and
 * attaches clients and loads only for a non-empty URL. The inner clients handle progress, content
 * visibility, page titles and geolocation prompts, which are answered by matching the requesting
 * origin against the loaded URL. Back navigation goes through web history before finishing.
 * onDestroy resets the reflective WindowManager reference and then tears down the web view. Unlike
 * WebDetailActivity, it leaves the cache mode unchanged and reveals content at page start instead
 * of showing the progress bar.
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

public class WebDetailActivityLds extends BaseActivityLy implements View.OnClickListener {
    /**
     * Built in initView, so onClick and onDestroy depend on initView having run first.
     */
    private X5WebView  webView;
    private ProgressBar progressBar;
    /**
     * Taken from the "url" extra; isPageOrigin compares requesting origins against it.
     */
    private String news_url;

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity;
    }

    @Override
    public void initView() {
        // Hides the base screen's title layout before the title text is set.
        setTitle_layoutVisbility(false);
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Installs the application-context WindowManager through reflection; onDestroy resets it
        // with null.
        setConfigCallback(windowManager);
        setTitleText(getIntent().getStringExtra("title"));
        news_url = getIntent().getStringExtra("url");
        Logger.errord(news_url);
        findViewById(R.id.left_textv).setOnClickListener(this);
        View right_btn = findViewById(R.id.title_left_textv2);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setOnClickListener(this);
        webView = new X5WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView, new LinearLayout.LayoutParams(-1, -1));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // With an empty or missing URL, no clients are attached and no page loads.
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(news_url);
        }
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

    @Override
    public void refreshByNet() {

    }

    /**
     * Requires matching scheme and host, ignoring case, and equal ports, where an unwritten port
     * reads as -1; so the same https host with no port on either side matches, but an explicit
     * different port does not.
     */
    private boolean isPageOrigin(String origin) {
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
            // Each lookup uses the previous field's type, ending at the static sConfigCallback
            // read with a null receiver; any missing field throws, the exception is swallowed and
            // the call has no effect.
            Field field = WebView.class.getDeclaredField("mWebViewCore");
            field = field.getType().getDeclaredField("mBrowserFrame");
            field = field.getType().getDeclaredField("sConfigCallback");
            field.setAccessible(true);
            Object configCallback = field.get(null);
            if (null == configCallback) {
                return;
            }

            // The mWindowManager field is looked up on the callback's declared type and
            // overwritten, with null during onDestroy.
            field = field.getType().getDeclaredField("mWindowManager");
            field.setAccessible(true);
            field.set(configCallback, windowManager);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // Clearing happens before super.onDestroy and before the web view is stopped, stripped of
        // child views and destroyed.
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
                // Goes back in web history while possible and finishes only at the first page; the
                // other title button finishes at once.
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

    @Override
    public void event() {

    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // JavaScript is enabled on the callback's web view at page start and finish, not
            // before the first loadUrl.
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            progressBar.setVisibility(View.GONE);
            WebDetailActivityLds.this.webView.setVisibility(View.VISIBLE);
            Logger.errord("onPageFinished");
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            // Reveals content as soon as a page starts instead of showing the progress bar; the
            // bar is hidden on finish or error.
            ShowContentView();
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(webView, i, s, s1);
        }

        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning false keeps every navigated URL loading inside this web view.
            return false;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView webView, int currentProgress) {
            // Under 100 the bar is updated and content revealed once past 10; at 100 content is
            // revealed and the bar is left as is. For example, 8 only updates the bar and 60 also
            // reveals.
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
            // Allows location only when the origin equals the loaded page's origin; retain is
            // false, so the answer is not stored and each request asks again.
            callback.invoke(origin, isPageOrigin(origin), false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            Logger.d("ANDROID_LAB", "TITLE=" + title);
            // Non-empty page titles replace the intent title; empty ones are ignored.
            if (!com.ly.utils.TextUtils.isEmpty(title)) {
                WebDetailActivityLds.this.setTitleText(title);
            }
        }
    }

}
