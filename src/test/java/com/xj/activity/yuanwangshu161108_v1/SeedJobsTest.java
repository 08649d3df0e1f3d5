/*
 * Drives the wish-tree purchase screen and the seed screens as a signed-in member, and checks the
 * member map from the server store and the text on screen after each step. The first test is
 * refused a purchase, then makes one, sows one seed and is refused a second while the first is
 * unripe. It then reads the seed list, the news feed and the web page behind the tree link. The
 * second test checks the coin price label after switching price modes. Both tests reset
 * ButterKnife's click switch before and after, because a screen closed within a test can leave
 * taps ignored.
 */
package com.xj.activity.yuanwangshu161108_v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.xj.activity.newxunijiating.YuanwangshuActivity;
import com.xj.activity.yuwangshu161206_V2.BuyWishTreeActivity;
import com.xj.activity.yuwangshu161206_V2.WishJobsTest;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Wish trees bought with the C coins a member has, and a wish seed sown with one of them. */
public class SeedJobsTest extends FindTest {

    @Before
    @After
    public void clickable() {
        WishJobsTest.debounceEnds();
    }

    @Test
    public void wishTreesBoughtWithCoinsSowASeedThatGrowsAmongTheSownOnes() throws Exception {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        BuyWishTreeActivity buy = open(BuyWishTreeActivity.class);
        tap(buy, R.id.submit);
        tapInDialog(0, "确定");
        assertTrue(WishJobsTest.until(() -> WishJobsTest.dialogSays("C币不足，请先充值")));
        // With 60 coins the purchase goes through; the asserts below show it leaves 10 coins and
        // 10 trees, so it took 50 coins.
        me.put("coin", 60);
        tap(buy, R.id.submit);
        tapInDialog(0, "确定");
        assertTrue(WishJobsTest.until(buy::isFinishing));
        assertEquals(10L, me.get("wishtree"));
        assertEquals(10L, me.get("coin"));

        ZhongzhiWishActivityV1 seeds = open(ZhongzhiWishActivityV1.class);
        tap(seeds, R.id.top_layout);
        Activity sow = follow(seeds);
        assertEquals(ZhongzhiActivity.class, sow.getClass());
        tapText(sow.getWindow().getDecorView(), "一本好书");
        tapInDialog(0, "确定");
        // Sowing spends one tree: 10 becomes 9.
        assertTrue(WishJobsTest.until(() -> "种植成功".equals(toastWords())));
        assertEquals(9L, me.get("wishtree"));
        tapText(sow.getWindow().getDecorView(), "一次旅行");
        tapInDialog(0, "确定");
        // A second seed is refused while the first is unripe, and the tree count stays at 9.
        assertTrue(WishJobsTest.until(() -> WishJobsTest.dialogSays("您还有一颗愿望种子未成熟")));
        assertEquals(9L, me.get("wishtree"));

        seeds = open(ZhongzhiWishActivityV1.class);
        assertTrue(shows(seeds, "当前已累计播种1颗愿望种子,收获愿望0个") && shows(seeds, "一本好书"));
        YuanwangshuActivity news = open(YuanwangshuActivity.class);
        assertTrue(shows(news, "种下愿望种子：一本好书"));
        tapText(news.getWindow().getDecorView(), "我的愿望树");
        // The tree link starts a screen whose data0 extra is a URL; the page fetched from it lists
        // the member's tree count.
        String page = shadowOf(news).getNextStartedActivity().getStringExtra("data0");
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("阿明：愿望树 9 棵"));
        }
    }

    @Test
    public void theCoinPriceShowsAgainAfterALookAtThePopularityPrice() {
        signedIn("13800000001", "阿明");
        server.store.rows("wish_tree").get(0).put("pay_cc", 6);
        BuyWishTreeActivity buy = open(BuyWishTreeActivity.class);
        tap(buy, R.id.tv_popularitybuy);
        tap(buy, R.id.tv_moneybuy);
        // Switching to the popularity price and back must restore the label from the row's pay_cc,
        // and the stored integer 6 is shown formatted as 6.0.
        assertEquals("6.0C币/颗", ((TextView) buy.findViewById(R.id.price)).getText().toString());
    }
}
