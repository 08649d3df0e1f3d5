/*
 * Shows a web page in a WebView, taking the address and title from the Intent extras data0 and
 * data1, then adding a cm=android flag and, when logged in, the user token. A chrome client drives
 * the progress bar and passes file-picker requests through the WebCall callbacks. A WebViewClient
 * hands non-http addresses, and links carrying a scheme parameter, to other apps as ACTION_VIEW
 * intents. onActivityResult answers whichever picker callback is pending for the returned request
 * code.
 */
package com.xj.newMvp;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.Logger;
import com.ixlario.base.utils.StringUtil;
import com.xj.activity.new_dongtai.FabuSelectDialog;
import com.xj.activity.tab3.ReplyView;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.MyWebChromeClient;
import com.xj.newMvp.utils.UrlResolve;
import com.xj.utils.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Map;

public class sysWebActivity2 extends MosbyActivity implements View.OnClickListener, MyWebChromeClient.WebCall {
    private WebView webView;

    private String share_url = "", share_disc = "", share_content = "";
    /**
     * Filled by sysWebActivity2_ViewBinding, which looks up R.id.title_ct and fails if that view
     * is absent.
     */
    @BindView(R.id.title_ct)
    TextView tvTitle;
    private String titlestr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sys_web);

        initView();
    }

    private String news_url;

    /**
     * The data0 extra must be present: contains is called on it before any empty check, so a
     * missing extra throws NullPointerException.
     */
    private void initView() {
        setContentView(R.layout.activity_sys_web);
        // Passes the application context's WindowManager, which outlives this activity, into the
        // reflective patch below.
        setConfigCallback((WindowManager) getApplicationContext()
                .getSystemService(
                        Context.WINDOW_SERVICE));
        webView = (WebView) findViewById(R.id.sys_webviews);
        news_url = getIntent().getStringExtra("data0");
        titlestr = getIntent().getStringExtra("data1");
        tvTitle.setText(titlestr);
        if (news_url.contains("?")) {
            news_url += "&cm=android";
        } else {
            news_url += "?cm=android";
        }
        if (AppUserHelp.getAppManager().isLogin()) {
            news_url += "&user_token=" + AppUserHelp.getAppManager().getToken();
        }
        Logger.LOG("TAG_LOG", news_url);
        findViewById(R.id.left_textv).setOnClickListener(this);
        View title_left_textv2 = findViewById(R.id.title_left_textv2);//退出
        title_left_textv2.setVisibility(View.VISIBLE);
        title_left_textv2.setOnClickListener(this);
        replyView = new ReplyView(this);
        fabuSelectDialog = new FabuSelectDialog(this);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        if (!TextUtils.isEmpty(news_url)) {
            webView.getSettings().setJavaScriptEnabled(true);//支持js
            //启用DOM storage API Webcal
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl(news_url);
        }

        // 加载进度条
        MyWebChromeClient myWebChromeClient = new MyWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (null == progressBar) return;
                progressBar.setVisibility(View.VISIBLE);
                // At 100 the bar is hidden; any lower value shows it with that progress, so a
                // later load starting below 100 brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        webView.setWebChromeClient(myWebChromeClient);
        // Registers this activity as the WebCall target, so fileChose and fileChose5 below receive
        // the chrome client's file-chooser requests.
        myWebChromeClient.setWebCall(this);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Any address not starting with http, such as a custom app scheme, is stopped and
                // offered to the system as an ACTION_VIEW intent instead of being loaded.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    view.stopLoading();
                    Intent action = null;
                    try {

                        action = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(action);
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the intent, addresses starting with tmast get
                        // their own install message and all others get a generic not-installed
                        // toast.
                        if (url.startsWith("tmast")) {
                            CommonUtil.toastOnUi(sysWebActivity2.this, "请安装应用宝，或选择普通下载");
                        } else {
                            CommonUtil.toastOnUi(sysWebActivity2.this, "没有安装该应用");
                        }
                    }
                } else {
                    super.onPageStarted(view, url, favicon);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returns true, so the WebView never navigates by itself: each link either
                // opens another app or is loaded explicitly with view.loadUrl.
                try {
                    Map<String, String> retMap = UrlResolve.URLRequest(url);
                    String scheme = retMap.get("scheme");
                    if (!StringUtil.isEmpty(scheme)) {
                        try {
                            Intent action = new Intent(Intent.ACTION_VIEW, Uri.parse(
                                    URLDecoder.decode(scheme, "utf-8")));
                            startActivity(action);
                        } catch (ActivityNotFoundException e) {
                            CommonUtil.toastOnUi(sysWebActivity2.this, "没有安装该应用");
                        }
                    } else {
                        // a missing target throws and falls back to loading the url in the WebView
                        String target = retMap.get("target");
                        if (target.equals("")) {
                        }
                        view.loadUrl(url);
                    }
                } catch (NullPointerException e) {
                    view.loadUrl(url);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
    }

    /**
     * Reaches private WebView fields by name through reflection and, when the static
     * sConfigCallback object exists, replaces its mWindowManager with the given one. Any
     * exception, including a field missing on the running platform, is swallowed, so on such
     * platforms the method does nothing.
     */
    public void setConfigCallback(WindowManager windowManager) {
        try {
            Field field_webViewClassic = WebView.class.getDeclaredField("mWebViewCore");
            Class werbViewClassic_class = field_webViewClassic.getType();
            Class webViewCore_class = werbViewClassic_class.getDeclaredField("mBrowserFrame").getType();
            Field field = webViewCore_class.getDeclaredField("sConfigCallback");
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
        }
    }

    public void doFinish() {

        AppManager.getAppManager().finishActivity(this);
    }

    private ReplyView replyView;
    private FabuSelectDialog fabuSelectDialog;
    private ProgressBar progressBar;

    /**
     * The pending callback for the single-Uri picker; it is stored when the picker opens and
     * cleared once answered, so each request is answered at most once.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Request codes 1 and 2 tell onActivityResult which pending callback a result belongs to.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;

    /**
     * Opens a system chooser over ACTION_GET_CONTENT limited to openable image types; the result
     * returns under FILECHOOSER_RESULTCODE.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    @Override
    public void fileChose(ValueCallback<Uri> uri) {
        openFileChooserImpl(uri);
    }

    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;


    /**
     * Builds the chooser by hand, wrapping the GET_CONTENT image intent as EXTRA_INTENT with a
     * title, and stores the array callback until the result arrives.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);

        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void fileChose5(ValueCallback<Uri[]> uri) {
        openFileChooserImplForAndroid5(uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick and missing data both give null, which is still delivered to the
        // pending callback rather than skipped.
        Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null) return;
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessageForAndroid5 == null) return;
            // The array callback gets a one-element array holding the chosen Uri, or null when
            // nothing was chosen.
            mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : null);
            mUploadMessageForAndroid5 = null;
        }
    }


}
