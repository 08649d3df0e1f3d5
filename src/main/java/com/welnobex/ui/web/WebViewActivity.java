/*
 * Shows a web page in an AgentWeb view inside the layout container, using the URL and optional
 * custom title from the Intent bundle. initView reads the extras, builds the AgentWeb with custom
 * settings and clients, then loads the URL. The toolbar shows the custom title if one was given,
 * otherwise the page title reported by the chrome client. Back presses go through web history
 * first, and pause, resume and destroy are passed on to AgentWeb's lifecycle; layout and
 * toolbarTitle come from WebViewActivity_ViewBinding and are used in initView, so they must be
 * bound first.
 */
package com.welnobex.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.valnevan.base.BaseActivity;
import com.xj.divineloveparadise.R;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = "WebViewActivity";
    /**
     * Bundle keys for the page URL and the optional title; startActivity sets only URL, so
     * customTitle stays null unless a caller adds CUSTOM_TITLE.
     */
    private static final String URL = "web_url";
    private static final String CUSTOM_TITLE = "custom_title";

    LinearLayout layout;
    TextView toolbarTitle;



    private String customTitle;

    private String url;


    private AgentWeb webView;

    @Override
    protected int getContainerId() {
        return R.layout.activity_web_view;
    }

    /**
     * Applied by AgentWeb when it builds the view: network images keep loading, file access is
     * allowed, and JavaScript from file URLs may not read other files or any other origin.
     */
    public AbsAgentWebSettings customSettings = new AbsAgentWebSettings() {
        @Override
        public IAgentWebSettings toSetting(WebView view) {

            // The super call runs first so the base class defaults are in place before they are
            // overridden here.
            super.toSetting(view);
            WebSettings settings = getWebSettings();
//设置是否阻塞加载网络图片  协议http or https
            settings.setBlockNetworkImage(false);
//设置是否允许访问本地文件
            settings.setAllowFileAccess(true);
//设置是否允许通过file url加载的Javascript读取其他本地文件
            getWebSettings().setAllowFileAccessFromFileURLs(false);
//设置是否允许通过file url加载的Javascript读取全部资源(包括文件,http,https)
            getWebSettings().setAllowUniversalAccessFromFileURLs(false);
            // Mixed content mode exists only from Lollipop on; compatibility mode lets HTTPS pages
            // load some HTTP subresources.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            return this;

        }

        @Override
        protected void bindAgentWebSupport(AgentWeb webView) {
        }
    };


    /**
     * 重写 Web 相关的中间件，进行更多的自定义
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL certificate error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");
        }
    };
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Page titles replace the toolbar text only when no custom title was passed.
            if (toolbarTitle != null && TextUtils.isEmpty(customTitle)) {
                Log.i("okhttp", title);
                toolbarTitle.setText(title);
            }
        }
    };

    /**
     * 启动Activity
     *
     * @param context
     * @param url       Web 加载的 URL
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }




    /**
     * Attaches the web view full size (-1 is MATCH_PARENT) inside layout; links to other apps
     * prompt the user first, and unknown URL schemes are intercepted.
     */
    private void initAgentWebView() {
        webView = AgentWeb.with(this)

                .setAgentWebParent(layout, new LinearLayout.LayoutParams(-1, -1))

                .useDefaultIndicator()

                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setAgentWebWebSettings(customSettings)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用

                .interceptUnkownUrl()

                .createAgentWeb()

                .ready()

                .get();

        // Sets the same mixed content mode again on the built view's settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
             webView.getAgentWebSettings().getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    @Override
    public void onBackPressed() {
        //优先进行网页回退
        if (webView.back()) {
            return;
        }
        finish();
    }

    @Override
    protected void onPause() {
        webView.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        webView.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.getWebLifeCycle().onDestroy();
    }

    /**
     * Does nothing if the toolbar title view was never bound.
     */
    public void setTitle(String title) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    @Override
    protected void initView() {

        Bundle bundle = getIntent().getExtras();
        // Without extras, url and customTitle both stay null, and loadUrl is then called with
        // null.
        if (bundle != null) {
            //页面链接
            url = bundle.getString(URL);
            //自定义标题
            customTitle = bundle.getString(CUSTOM_TITLE);
        }
        //自定义标题
        if (!TextUtils.isEmpty(customTitle)) {
            toolbarTitle.setText(customTitle);
        }
        Log.i(TAG, "URL:" + url);

        // initAgentWebView must run before loadUrl and before any lifecycle callback uses webView.
        initAgentWebView();
        webView.getUrlLoader().loadUrl(url);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initData() {

    }
}
