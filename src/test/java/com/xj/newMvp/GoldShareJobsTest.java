package com.xj.newMvp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.xj.divineloveparadise.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The cash coupons' share records and their rule page. */
public class GoldShareJobsTest extends AppTest {

    @Test
    public void theShareRulesComeFromTheServer() throws IOException {
        signedIn("13700000041", "Lily");
        Activity coupons = open(MyGoldActivity.class);
        tapText(coupons.getWindow().getDecorView(), "分享记录");
        Activity shares = follow(coupons);
        tapText(shares.getWindow().getDecorView(), "规则");
        String url = shadowOf(webView(ShadowDialog.getLatestDialog().getWindow().getDecorView())).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(url, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("积分规则"));
        }
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }
}
