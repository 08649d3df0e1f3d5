package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The mall: goods found by category and search go into the cart, whose total is the sum of its lines. */
public class MallJobsTest extends AppTest {

    @Test
    public void goodsFoundGoIntoTheCartWhichSumsThem() {
        Map<String, Object> me = signedIn("13800000001", "Ann");
        GoodsHomeActivity home = open(GoodsHomeActivity.class);
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        joinCart(follow(home));
        tapText(home.getWindow().getDecorView(), "食品");
        tapText(home.getWindow().getDecorView(), "绿茶");
        Activity tea = follow(home);
        joinCart(tea);
        assertEquals(2, server.store.where("mall_cart", "uid", me.get("uid")).size());

        tap(tea, R.id.iv_goodcar);
        Activity cart = follow(tea);
        assertEquals("¥24.90", ((TextView) cart.findViewById(R.id.tv_allprice)).getText().toString());
    }

    /** In the goods' screen: add to cart, and confirm the first spec in the spec sheet. */
    private static void joinCart(Activity goods) {
        tap(goods, R.id.ll_joincar);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.pop_commit).performClick();
        settle();
    }
}
