/*
 * Shows a fixed web page under a title bar and lets the user share content supplied by the
 * launching intent. onCreate loads the page into the WebView and reads four share extras through
 * StringUtil.strNullToEmp. It then registers a click on llButtons that passes those extras to
 * ShareManageer.share.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.utils.TitleBar;
import com.xj.share.ShareManageer;
import com.xj.utils.StringUtil;

public class GetCommissionActivity extends MosbyActivity {

    private WebView webView;

    private String share,shareimg,sharetitle,sharecontent;

   LinearLayout llButtons;

    private int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gc);
        TitleBar titleBar=new TitleBar(4,this);
        titleBar.setTitle("邀请送礼");
        webView= (WebView) findViewById(R.id.web_img);
        webView.loadUrl("http://shop.mall.example/index.php/coupon/get100");
        WebSettings settings =webView.getSettings();
        // Wide viewport together with overview mode lets the page lay out at its own width and
        // then zoom out to fit the screen.
        settings.setUseWideViewPort(true);//设置缩放
        settings.setLoadWithOverviewMode(true);
        share= StringUtil.strNullToEmp(getIntent().getStringExtra("share"));
        shareimg= StringUtil.strNullToEmp(getIntent().getStringExtra("shareimg"));
        sharetitle= StringUtil.strNullToEmp(getIntent().getStringExtra("sharetitle"));
        sharecontent= StringUtil.strNullToEmp(getIntent().getStringExtra("sharecontent"));
        llButtons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share fields are read at tap time, after onCreate has filled them.
                ShareManageer.share(m_Instance,R.drawable.ico2,shareimg, share, sharetitle,sharecontent, sharecontent);
            }
        });
    }
}
