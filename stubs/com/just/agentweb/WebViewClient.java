// Stand-in for AgentWeb's WebViewClient (com.just.agentweb): a framework WebViewClient that, when the AgentWeb
// intercepts unknown URLs, keeps links of schemes other than http(s) / file out of the WebView and offers to open
// them in another app (asking first for OpenOtherPageWays.ASK).
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    boolean interceptUnknownUrl;
    DefaultWebClient.OpenOtherPageWays openOtherPageWays;

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (!interceptUnknownUrl || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        if (openOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (ActivityNotFoundException e) {
                                // no app here takes this link: it stays unopened
                            }
                        }
                    })
                    .show();
        }
        return true;
    }
}
