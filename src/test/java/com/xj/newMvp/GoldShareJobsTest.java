package com.xj.newMvp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
        String url = shadowOf(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(url, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("积分规则"));
        }
    }
}
