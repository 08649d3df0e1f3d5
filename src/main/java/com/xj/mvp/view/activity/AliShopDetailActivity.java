/*
 * Shows one product web page in a WebView built in code, with a progress bar and share, back and
 * close buttons. initView creates the WebView, ties its progress and page-finished callbacks to
 * the bar, wires the buttons to onClick and loads the page from data0. onClick passes the share
 * extras to ShareManageer and steps back through web history before leaving. onDestroy releases
 * the WebView.
 */
package com.xj.mvp.view.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;
import com.xj.share.ShareManageer;

/**
 * 淘宝客商品详情（网页），可分享。extras：data0 商品链接，data1 分享链接，data2 分享内容，
 * data3 分享图片，data4 分享标题。
 */
public class AliShopDetailActivity extends BaseAppCompatActivityLy implements View.OnClickListener {

    /**
     * Created in initView rather than inflated from the layout, and destroyed in onDestroy.
     */
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alishopcar;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Added to wb_details_layout so that it fills the container in both directions; the layout
        // file holds only the container.
        webView = new WebView(this);
        ((LinearLayout) findViewById(R.id.wb_details_layout)).addView(webView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden once a page finishes, and nothing here makes it visible again
                // for later pages.
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
        findViewById(R.id.fxTv).setOnClickListener(this);
        findViewById(R.id.backImg).setOnClickListener(this);
        findViewById(R.id.closeTv).setOnClickListener(this);
        webView.loadUrl(getIntent().getStringExtra("data0"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fxTv:
                // Arguments go in the order data3, data1, data4, data2, data2, so the same data2
                // text fills the last two slots.
                ShareManageer.share(activity, R.drawable.ico2, getIntent().getStringExtra("data3"),
                        getIntent().getStringExtra("data1"), getIntent().getStringExtra("data4"),
                        getIntent().getStringExtra("data2"), getIntent().getStringExtra("data2"));
                break;
            case R.id.backImg:
                // Back first walks the WebView's history, so a page reached by a link returns to
                // the page before it; the activity finishes only when no history is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    doFinish();
                }
                break;
            case R.id.closeTv:
                doFinish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base class's own teardown has run.
        webView.destroy();
    }

    /**
     * This hook and the ones after it are required by the base class but have no work here; all
     * setup happens in initView.
     */
    @Override
    public void event() {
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

    @Override
    public void setValue() {
    }
}
