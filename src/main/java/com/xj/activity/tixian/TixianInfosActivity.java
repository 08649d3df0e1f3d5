/*
 * Shows a web page in an X5WebView that is created in code and added to the wb_details_layout
 * container, with the URL and first title taken from the launching intent. The chrome client
 * drives the progress bar and swaps in page titles, and the view client hides the bar when a page
 * finishes or fails. The left button steps back through web history before it finishes the screen.
 * setConfigCallback is given a WindowManager in initView and null in onDestroy, so one static
 * reference is set and later cleared around the screen's life. Submit closes this screen and opens
 * TixianActivity.
 */
package com.xj.activity.tixian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseActivityLy;
import com.ly.utils.Logger;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.divineloveparadise.R;

import java.lang.reflect.Field;

public class TixianInfosActivity extends BaseActivityLy implements View.OnClickListener {

    /**
     * Read once from the "url" extra; when it is null or empty, nothing is loaded and no web
     * clients are attached.
     */
    private String news_url;
    private ProgressBar progressBar;
    private X5WebView webView;

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.web_detail_activity_tixian;
    }

    @Override
    public void initView() {

        // Stores the application-level WindowManager in the static callback reached by reflection;
        // onDestroy passes null through the same path to clear it.
        setConfigCallback((WindowManager)getApplicationContext().getSystemService(Context.WINDOW_SERVICE));

        setTitleText(getIntent().getStringExtra("title"));
        news_url =  getIntent().getStringExtra("url");
        Logger.errord(news_url);


        webView = new X5WebView(this);
        LinearLayout wb_details_layout = (LinearLayout) findViewById(R.id.wb_details_layout);
        wb_details_layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // The clients are attached only when there is a URL, so with an empty URL the progress bar
        // is never updated or hidden by them.
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(news_url);

        }

    }

    /**
     * Walks declared fields by reflection, from WebView's mWebViewCore through mBrowserFrame to
     * the static sConfigCallback, and sets that object's mWindowManager. A null callback returns
     * early, and any missing field or access error lands in the catch and is ignored, so the
     * method then does nothing.
     */
    public void setConfigCallback(WindowManager windowManager) {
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

    @Override
    public void initData() {}

    @Override
    public void setValue() {}

    @Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // Clears the static reference before the base class and the web view are torn down.
        setConfigCallback(null);
        super.onDestroy();
        // webView is assigned in initView, so this teardown expects initView to have run.
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.left_textv:
                // While any web history remains, each press goes back one page, and the screen
                // finishes only once history is exhausted; title_left_textv2 always finishes
                // directly.
                if(webView.canGoBack()) {

                    webView.goBack();  //web后退

                }else {
                    doFinish();
                }

                break;
            case R.id.title_left_textv2:
                doFinish();
                break;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            // Below 100 the bar takes the value, and the content view is shown once progress
            // passes 10. For example, 5 only moves the bar, while 40 moves it and shows content.
            // At 100 only the content is shown; the bar is hidden in onPageFinished.
            if (progress != 100) {
                progressBar.setProgress(progress);
                if(progress>10)
                ShowContentView();
            } else {
                ShowContentView();
            }

            Logger.errord( "MyWebChromeClient");
            super.onProgressChanged(webView, progress);
        }

        @Override
        public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
            return super.onJsAlert(webView, s, s1, jsResult);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // Hands the origin and permission callback to the inherited showDialog's askLocation,
            // then still runs the default handling.
            showDialog.askLocation(origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            Logger.d("ANDROID_LAB", "TITLE=" + s);
            // Only a non-empty page title replaces the title set from the intent.
            if(!com.ly.utils.TextUtils.isEmpty(s))
            setTitleText(s);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning false lets the web view load every navigated URL itself.
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
           // JavaScript is switched on here and in onPageStarted, on the settings of the view
           // passed in.
           webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, s);
            progressBar.setVisibility(View.GONE);
            // Uses the outer field explicitly because the parameter named webView shadows it.
            TixianInfosActivity.this.webView.setVisibility(View.VISIBLE);

            Logger.errord( "onPageFinished");
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.getSettings().setJavaScriptEnabled(true);
            ShowContentView();
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // On error only the bar is hidden; the web view's visibility is left as it was.
            progressBar.setVisibility(View.GONE);
            Logger.errord( "onReceivedError");

            super.onReceivedError(webView, i, s, s1);
        }
    }
    @Override
    public void refreshByNet() {

    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()){
            case R.id.submit:
                doFinish();
              // The new screen is started from the application context after doFinish has been
              // called.
              startActivity(new Intent(getApplicationContext(),TixianActivity.class));
                break;
        }
    }
}
