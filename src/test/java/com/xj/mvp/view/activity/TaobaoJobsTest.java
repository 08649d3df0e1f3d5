/*
 * Logs the shared mall member in, reaches the Taobao street from the mall's home page, and finds
 * goods either through the category pages or by scrolling the street's list. The checks compare
 * the URLs the web pages load against the server host. Each goods page URL ends in that goods' id:
 * 2 for 绿茶 and 3 for 棉麻抱枕.
 */
package com.xj.mvp.view.activity;

import static com.xj.newMvp.MallJobsTest.MALL_MEMBER;
import static com.xj.newMvp.MallJobsTest.logInToTheMall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.GoodsHomeActivity;

import org.junit.Test;

/**
 * From the login into the mall: the Taobao list comes from the server's goods by their category; a goods and the
 * Taobao orders open as the stand-in's pages.
 */
public class TaobaoJobsTest extends AppTest {

    @Test
    public void aCategorysListOpensTheGoodsPage() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tap(home, R.id.ll_totaobao);
        Activity street = follow(home);
        tap(street, R.id.iv_headright);
        Activity kinds = follow(street);
        // Picks 食品 in the left category list and then the kind of the same name on the right. The
        // list that opens holds only that category's goods, so 绿茶 shows and 陶瓷茶杯 does not.
        tapText(kinds.findViewById(R.id.fl_fenleileft), "食品");
        tapText(kinds.findViewById(R.id.fl_fenleiright), "食品"); // the category's kind
        Activity list = follow(kinds);
        View root = list.getWindow().getDecorView();
        assertNotNull(showing(root, "绿茶"));
        assertNull(showing(root, "陶瓷茶杯"));
        tapText(root, "绿茶");
        Activity page = follow(list);
        assertEquals(server.store.host + "tbk/goods?id=2", shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        // The list stays open behind the goods page, so its order button still works. The orders
        // page loads the server's orderlist address, followed by further query parameters.
        tap(list, R.id.ali_order);
        Activity orders = follow(list);
        assertTrue(shadowOf(find(orders.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()
                .startsWith(server.store.host + "tbk/index.php?c=tbk&m=orderlist&"));
    }

    @Test
    public void theMallsTaobaoStreetListsTheGoodsAndOpensOnesPageAndTheAliCart() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tap(home, R.id.ll_totaobao);
        Activity street = follow(home);
        View root = street.getWindow().getDecorView();
        // Scrolls the street's list 200 pixels at a time, at most ten times, stopping as soon as
        // showing finds the item.
        for (int i = 0; i < 10 && showing(root, "棉麻抱枕") == null; i++) { // swipes down the street
            ((AbsListView) street.findViewById(R.id.xlistview)).scrollListBy(200);
        }
        tapText(root, "棉麻抱枕");
        Activity page = follow(street);
        assertEquals(server.store.host + "tbk/goods?id=3", shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        // Back on the street, the cart button opens AliShopCarActivity.
        tap(street, R.id.ali_car);
        assertEquals(AliShopCarActivity.class, follow(street).getClass());
    }
}
