package com.xj.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.GoodsHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The Taobao list comes from the server's goods; a goods and the Taobao orders open as the stand-in's pages. */
public class TaobaoJobsTest extends AppTest {

    @Test
    public void aCategorysListOpensTheGoodsPage() {
        signedIn("13800000041", "Fay");
        // as the Taobao category screen opens it: goods ids, category, name
        Activity list = open(BabyProductListActvity.class, new Intent(RuntimeEnvironment.getApplication(),
                BabyProductListActvity.class).putExtra("data0", "").putExtra("data1", "2").putExtra("data2", "食品"));
        View root = list.getWindow().getDecorView();
        assertNotNull(showing(root, "绿茶"));
        assertNull(showing(root, "陶瓷茶杯"));
        tapText(root, "绿茶");
        Activity page = follow(list);
        assertEquals(server.store.host + "tbk/goods?id=2", shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());

        Activity orders = open(AliShopOrderActivity.class);
        assertTrue(shadowOf(find(orders.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()
                .startsWith(server.store.host + "tbk/index.php?c=tbk&m=orderlist&"));
    }

    @Test
    public void theMallsTaobaoStreetListsTheGoodsAndOpensOnesPage() {
        signedIn("13800000042", "Gus");
        GoodsHomeActivity home = open(GoodsHomeActivity.class);
        tap(home, R.id.ll_totaobao);
        Activity street = follow(home);
        View root = street.getWindow().getDecorView();
        for (int i = 0; i < 10 && showing(root, "棉麻抱枕") == null; i++) { // swipes down the street
            ((AbsListView) street.findViewById(R.id.xlistview)).scrollListBy(200);
        }
        tapText(root, "棉麻抱枕");
        Activity page = follow(street);
        assertEquals(server.store.host + "tbk/goods?id=3", shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }
}
