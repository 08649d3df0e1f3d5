/*
 * Checks that a home grid label leads to the server's test page. HomeFragment is hosted alone in a
 * bare FragmentActivity, the view whose text contains the label is found, and its ancestor that
 * sits directly inside a GridView is clicked as that grid's item. The started activity is
 * followed, the URL last loaded into its WebView is fetched over the network, and the returned
 * page must contain the label text.
 */
package com.galralix.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.xj.divineloveparadise.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class PsychTestJobsTest extends AppTest {

    @Test
    public void theHomeLabelOpensTheServersTestPage() throws Exception {
        signedIn("13800000004", "tester");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        settle();
        ArrayList<View> label = new ArrayList<>();
        // The first matching view is used; the loop then climbs its parents until the next parent
        // is the GridView, which gives the grid's direct child that getPositionForView needs.
        host.getWindow().getDecorView().findViewsWithText(label, "心理测评", View.FIND_VIEWS_WITH_TEXT);
        View item = label.get(0);
        while (!(item.getParent() instanceof GridView)) {
            item = (View) item.getParent();
        }
        GridView grid = (GridView) item.getParent();
        int position = grid.getPositionForView(item);
        // The click goes through the grid with the item's real position and id, so the item click
        // listener gets the same values a user tap would give it.
        grid.performItemClick(item, position, grid.getItemIdAtPosition(position));
        Activity web = follow(host);
        String url = shadowOf(find(web.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The URL is opened directly rather than through the WebView, so the assertion checks what
        // the server actually serves at that address.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("心理测评"));
        }
    }
}
