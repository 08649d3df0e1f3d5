/*
 * Hands the WebView's file-chooser requests to a page-supplied WebCall: single-Uri requests come
 * through openFileChooser, Uri-array requests through onShowFileChooser. With no WebCall set, the
 * single-Uri path does nothing and the array path declines the request.
 */
package com.xj.newMvp.utils;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页里选文件时交给页面（WebCall）去选图
 */
public class MyWebChromeClient extends WebChromeClient {

    public interface WebCall {
        void fileChose(ValueCallback<Uri> uri);

        void fileChose5(ValueCallback<Uri[]> uri);
    }

    private WebCall webCall;

    public void setWebCall(WebCall webCall) {
        this.webCall = webCall;
    }

    /** Android 4.1 到 4.4 的 WebView 调用的隐藏方法 */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (webCall != null) {
            webCall.fileChose(uploadMsg);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Returning false tells the WebView no chooser was shown; returning true means the WebCall
        // now holds the callback and is expected to answer it.
        if (webCall == null) {
            return false;
        }
        webCall.fileChose5(filePathCallback);
        return true;
    }
}
