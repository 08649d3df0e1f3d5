/*
 * Shows a rule page in a WebView above a close button, filling BaseDialog's content and listener
 * hooks.
 */
package com.xj.newMvp.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.utils.UrlUtils;

/**
 * 现金券分享的规则说明：显示规则页，点"知道了"关闭
 */
public class IntegralInstructionDialog extends BaseDialog<IntegralInstructionDialog> {

    private TextView tvClose;

    public IntegralInstructionDialog(Context context) {
        super(context);
    }

    @Override
    public View onCreateView() {
        // Setting the animation and width here still takes effect, because BaseDialog reads
        // widthScale only after onCreateView returns and plays the animation later, in onStart.
        showAnim(new Swing());
        widthScale(0.85f);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        WebView webView = new WebView(context);
        webView.loadUrl(UrlUtils.getGoodsUrl(UrlUtils.INTEGRALRULE));
        // The web page takes half the screen height; on a screen 1920 px tall that is 960 px.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f);
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        tvClose = new TextView(context);
        tvClose.setText("知道了");
        tvClose.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tvClose.setPadding(padding, padding, padding, padding);
        layout.addView(tvClose);
        return layout;
    }

    @Override
    public void setUiBeforShow() {
        // tvClose already exists here, because onCreateView runs in onCreate, before onStart calls
        // this method.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
