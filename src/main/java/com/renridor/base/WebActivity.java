/*
 * Shows a web page full screen: a WebView built in code is the whole content, and the "url" extra
 * from the starting intent is loaded only if present. A missing extra leaves a blank page, and
 * with no title view in this layout the base class attaches no back handler.
 */
package com.renridor.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页页面: 打开 intent 里 "url" 指向的网页, 网页内的链接也在本页打开
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
