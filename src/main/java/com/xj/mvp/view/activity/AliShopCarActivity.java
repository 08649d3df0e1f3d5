/*
 * Hosts a WebView built in code inside wb_details_layout and reacts to its page events.
 * MyWebViewClient logs URLs, enables JavaScript and toggles the progress bar and WebView
 * visibility as pages start, finish or fail. MyWebChromeClient updates progress, shows JavaScript
 * alerts in a native dialog, asks the user before granting geolocation, and copies non-empty page
 * titles into the activity title. Only the close button has an action, and onDestroy tears down
 * the WebView before the base class.
 */
package com.xj.mvp.view.activity;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;

import java.util.HashMap;
import java.util.Map;

public class AliShopCarActivity extends BaseAppCompatActivityMvpLy {
    @Override
    public int getLayoutId() {
        return R.layout.activity_alishopcar;
    }

    @Override
    public void initView() {
        // The WebView is created here and added to fill wb_details_layout, so it exists only after
        // initView and must be released in onDestroy.
        webView = new WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Both clients are kept in fields and attached before any page can load.
        webChromeClient = new MyWebChromeClient();
        webViewClient = new MyWebViewClient();
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        Map<String, String> params = new HashMap<String, String>();
        params.put("isv_code", "appisvcode");
        params.put("alibaba", "阿里巴巴");
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.wb_details_layout)
    LinearLayout wbDetailsLayout;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @OnClick({R.id.fxTv, R.id.backImg, R.id.closeTv})
    void click(View view) {
        // Of the three ids bound to click, only closeTv has a case; taps on fxTv or backImg do
        // nothing here.
        switch (view.getId()) {
            case R.id.closeTv:
                doFinish();
                break;
        }

    }

    private WebView webView;

    private MyWebChromeClient webChromeClient;
    private MyWebViewClient webViewClient;

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.LOG("TAG_LOG", url);
            // Returning false lets the WebView load every URL itself; this callback only logs it.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Logger.errord("onPageFinished");
            Logger.LOG("TAG_LOG", url);
            // JavaScript is switched on from the page callbacks rather than when the WebView is
            // created.
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            // The WebView is made visible and the progress bar hidden once a page finishes.
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            Logger.LOG("TAG_LOG", url);
            // The progress bar reappears at the start of every page load, including in-page
            // navigations.
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On an error only the progress bar is hidden; the WebView's visibility is left as it
            // was.
            progressBar.setVisibility(View.GONE);
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // WebChromeClient reports progress as 0 to 100, which is fed straight to the bar.
            progressBar.setProgress(i);
            Logger.LOG("TAG_LOG", webView.getUrl());
            super.onProgressChanged(webView, i);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());

            builder.setTitle("提示").setMessage(message).setPositiveButton(
                    "确定", null);

            builder.setCancelable(false);

            builder.create().show();

            // The alert is confirmed as soon as the dialog is shown, so the page's script resumes
            // without waiting for the 确定 tap; returning true marks the alert as handled.
            result.confirm();
            return true;

        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // The right button (允许) grants access and the left one (拒绝) denies it; the third
            // argument false means the choice is not remembered.
            showDialog.show("温馨提醒", "拒绝", "允许", "该页面请求获取您的位置信息", new ShowDialog.OperOnClickListener() {
                @Override
                public void rightOnclick(String text) {
                    callback.invoke(origin, true, false);
                }

                @Override
                public void leftOnclick(String text) {
                    callback.invoke(origin, false, false);
                }
            });
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            Logger.LOG("TAG_LOG", "TITLE=" + s);
            // Empty or null titles are skipped, so the activity keeps its previous title.
            if (!TextUtils.isEmpty(s)) {
                setActivityTitle(s);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and child views removed before destroy, and the base onDestroy runs
        // only after the WebView is released.
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
