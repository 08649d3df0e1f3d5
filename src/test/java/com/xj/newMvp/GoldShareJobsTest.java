/*
 * Walks from the mall login through 我的 and the cash coupons to their share records, then opens the
 * rules. The rule page must really be served: the URL last loaded by the rule dialog's WebView is
 * fetched over the network and must contain 积分规则.
 */
package com.xj.newMvp;

import static com.xj.newMvp.MallJobsTest.MALL_MEMBER;
import static com.xj.newMvp.MallJobsTest.logInToTheMall;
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

/** The cash coupons' share records and their rule page, from the login into the mall. */
public class GoldShareJobsTest extends AppTest {

    @Test
    public void theShareRulesComeFromTheServer() throws IOException {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "我的");
        tapText(home.getWindow().getDecorView(), "我的现金券");
        Activity coupons = follow(home);
        tapText(coupons.getWindow().getDecorView(), "分享记录");
        Activity shares = follow(coupons);
        tapText(shares.getWindow().getDecorView(), "规则");
        // The newest dialog holds the WebView, and its last loaded URL is the page the app asked
        // for.
        String url = shadowOf(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(url, new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("积分规则"));
        }
    }
}
