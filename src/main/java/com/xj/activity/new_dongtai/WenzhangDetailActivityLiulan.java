/*
 * Shows an article to a guest user: the URL from the launching intent loads into a WebView built
 * at runtime, and the article record fetched by id supplies the reply count. initData posts the
 * id, and onEventMainThread stores the returned record in data and calls setValue. Every bottom
 * button goes through click, which only prompts for login, and only once data has arrived. The
 * WebView callbacks drive the progress bar, and once a page finishes they inject script that
 * reports image clicks to the JavascriptInterface bridge.
 */
package com.xj.activity.new_dongtai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.RequestParameter;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.ly.x5webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.xj.activity.tab3.ReplyView;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.model.WenzInfo;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.WenZhangDetailWrapperLiulan;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * 游客模式: 文章详情
 */
public class WenzhangDetailActivityLiulan extends BaseAppCompatActivityLy implements View.OnClickListener {
    /**
     * Set by ButterKnife.bind in initView through the binding class, like the three image fields
     * below; only replyNum is ever written to.
     */
    TextView replyNum;
    FrameLayout replyBtn;
    ImageView starImg;
    ImageView zfImg;
    ImageView giftImg;
    /**
     * Value of the intent extra "id", posted as aid by initData.
     */
    private String aid;
    private ReplyView replyView;
    /**
     * Null until a successful article response arrives; click uses it to choose between the login
     * prompt and a wait toast.
     */
    private WenzInfo data;
    private String news_url;
    private X5WebView webView;
    private ProgressBar progressBar;

    @Override
    public void initView() {
        // Must run before anything reads the bound fields, since binding is what assigns them and
        // attaches the button listeners.
        ButterKnife.bind(this);
        // Needed for onEventMainThread to receive the article response; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Hands the application window manager to the WebView's static config callback; onDestroy
        // clears it again with null.
        setConfigCallback((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
        getIntent().getStringExtra("title");
        // Left blank until onReceivedTitle supplies a non-empty page title.
        setTitleText("");
        news_url = getIntent().getStringExtra("url");
        aid = getIntent().getStringExtra("id");
        Logger.errord(news_url);
        replyView = new ReplyView(context);
        findViewById(R.id.left_textv).setOnClickListener(this);
        View back = findViewById(R.id.title_left_textv2);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(this);
        webView = new X5WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // With no URL the WebView gets no clients, bridge or page and stays blank; initData still
        // fetches the record by id.
        if (!TextUtils.isEmpty(news_url)) {
            webView.setWebChromeClient(new MyWebChromeClient());
            // The name must match window.senGiftOnclick in the script from addImageClickListner.
            webView.addJavascriptInterface(new WenzhangDetailActivityLiulan.JavascriptInterface(WenzhangDetailActivityLiulan.this), "senGiftOnclick");//绑定js
            webView.setWebViewClient(new MyWebViewClient());
            webView.loadUrl(news_url);
        }
    }


    /**
     * Called by the binding class for reply_btn, pl_layout, star_img, zf_img and gift_img. Each of
     * these opens the same login prompt: its right button starts LoginActivity and its left button
     * does nothing more. Before data is set, any click shows a wait toast instead.
     */
    void click(View view) {
        if (data != null) {
            switch (view.getId()) {
                //评论按钮
                case R.id.reply_btn:
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String editvalue) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String editvalue) {

                        }
                    });
                    break;
                case R.id.pl_layout:
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String editvalue) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String editvalue) {

                        }
                    });
                    break;
                case R.id.star_img:
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String editvalue) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String editvalue) {

                        }
                    });
                    break;
                case R.id.zf_img:
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String editvalue) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String editvalue) {

                        }
                    });
                    break;
                case R.id.gift_img:
                    showDialog.show("温馨提示", "取消", "去登陆", "此功能需要登录后才能使用", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void rightOnclick(String editvalue) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void leftOnclick(String editvalue) {

                        }
                    });
                    break;
            }
        } else {
            ToastUtils.show("必要数据下载中,请稍后...");
        }


    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wenzhang_detail_activity_liulan;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("aid", aid));
        // The reply is not returned here; it arrives later as a WenZhangDetailWrapperLiulan event.
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.LIULAN_wzdt_detail), "articleInfo", parameter, WenZhangDetailWrapperLiulan.class, false, getClass().getName());
    }

    //文章详情数据接受监听
    public void onEventMainThread(WenZhangDetailWrapperLiulan wrapper) {
        // Error responses are dropped silently; only status 10000 stores the record, and any other
        // status shows the server's description in a centered toast.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                data = wrapper.getInfo();
                setValue();
            } else {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            }
        }

    }

    @Override
    public void setValue() {
        if (data != null) {
            // Only the reply total is shown, e.g. a total of 12 becomes the text "12".
            replyNum.setText(data.getTotal() + "");
        }

    }

    /**
     * Gives every img element present at call time an onclick that passes its src to the bridge's
     * click, so it must run after loading; onPageFinished calls it.
     */
    private void addImageClickListner() {
        // 这段js函数的功能就是遍历所有的img节点，并添加onclick函数，在点击的时候调用本地接口传递url过去
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      {          window.senGiftOnclick.click(this.src);      }  }" +
                "})()");
    }

    /**
     * Returning false from shouldOverrideUrlLoading keeps every link inside this WebView; page
     * start, finish and error drive the progress bar.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            // JavaScript is enabled at each page start so the page's own script and the later
            // injection can run.
            webView.getSettings().setJavaScriptEnabled(true);
            progressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String URL) {
            webView.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(webView, URL);
            //关闭进度条
            progressBar.setVisibility(View.GONE);
            // Uses the activity's field because the callback parameter shadows the name.
            WenzhangDetailActivityLiulan.this.webView.setVisibility(View.VISIBLE);
            addImageClickListner();  //添加图片点击回调
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Only hides the progress bar and logs; the page area is left as the WebView shows it.
            progressBar.setVisibility(View.GONE);
            Logger.errord("onReceivedError");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }


    }


    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String s, final GeolocationPermissionsCallback geolocationPermissionsCallback) {
            // Asks about each origin that requests location: allowing grants it, and refusing or
            // cancelling denies it. Retain is false in all three cases, so nothing is remembered
            // for later requests.
            new AlertDialog.Builder(WenzhangDetailActivityLiulan.this)
                    .setMessage("是否允许 " + s + " 获取您的位置信息?")
                    .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            geolocationPermissionsCallback.invoke(s, true, false);
                        }
                    })
                    .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            geolocationPermissionsCallback.invoke(s, false, false);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            geolocationPermissionsCallback.invoke(s, false, false);
                        }
                    })
                    .show();
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
            Logger.d("ANDROID_LAB", "TITLE=" + s);
            if (!com.ly.utils.TextUtils.isEmpty(s)) {
                setTitleText(s);
            }

        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Below 100 the bar takes the value and the content is revealed once past 10, e.g. 5
            // only moves the bar while 40 also calls ShowContentView. At 100 only the content is
            // shown, and onPageFinished hides the bar.
            if (newProgress != 100) {
                progressBar.setProgress(newProgress);
                if (newProgress > 10) {
                    ShowContentView();
                }
            } else {
                ShowContentView();
            }


            Logger.errord("MyWebChromeClient");
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * Exposed to page script as senGiftOnclick; click receives an image src from the injected
     * handler and only logs it.
     */
    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        public void click(String url) {
            Logger.errord(url);


        }

    }

    /**
     * Sets the window manager held by the WebView's static config callback via reflection.
     *
     * @param windowMng the window manager to set, or null to clear it
     */
    public void setConfigCallback(WindowManager windowMng) {
        // Follows mWebViewCore, mBrowserFrame and sConfigCallback, each looked up on the previous
        // field's declared type. It reads the static callback with a null receiver and writes
        // windowMng into its mWindowManager. It returns early when no callback is set, and any
        // failed lookup or access is caught and ignored, leaving the call with no effect.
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
            field.set(configCallback, windowMng);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onDestroy() {
        Logger.errord("onDestroy");
        // Undoes the EventBus registration and the window manager hand-off from initView before
        // the WebView is torn down.
        EventBus.getDefault().unregister(this);
        setConfigCallback(null);
        super.onDestroy();
        //释放内存
        webView.stopLoading();
        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.destroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_textv:
                // Steps back through page history first and closes the screen only when there is
                // none; title_left_textv2 closes at once.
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


}
