/*
 * Checks the Find fragment's web tiles. find() hosts a fresh FindFragment in a bare
 * FragmentActivity, and tile() fires its click handler with a synthetic view of a given id and
 * returns the screen that was started. fetch() downloads a loaded URL from the test server so the
 * page body can be checked. The witches page is driven through its mylistner JavaScript interface
 * by reflection, with the same comma-separated strings the served page embeds, and each call is
 * checked by the screen it opens.
 */
package com.xj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ly.appmanager.AppUserHelp;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

public class FindWebJobsTest extends FindTest {

    private FindFragment find() {
        FragmentActivity host = open(FragmentActivity.class);
        FindFragment find = new FindFragment();
        // commitNow attaches the fragment and builds its view at once, before any tile handler
        // runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        settle();
        return find;
    }

    /** The tile's handler (FindFragment.myOnClick; the header of this version binds only eleven of its tiles). */
    private static Activity tile(FindFragment find, int id) {
        // A bare View carrying only the id is passed to the handler, which also covers tiles the
        // header does not bind.
        View v = new View(find.getActivity());
        v.setId(id);
        find.myOnClick(v);
        settle();
        return follow(find.getActivity());
    }


    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // The \A delimiter makes the whole body a single token; an empty body makes next()
            // throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void theWebTilesLoadTheServersPagesWithTheMembersTokenAndTheWitchesPageOpensTheAppsScreens() throws Exception {
        signedIn("13800000001", "阿明");
        Map<String, Object> witch = member("13800000002", "小魔女", "杭州");
        // Setting monv to 1 puts her on the witches page, whose body must name her uid.
        witch.put("monv", 1);
        String token = AppUserHelp.getAppManager().getToken();
        FindFragment find = find();

        Activity wheel = tile(find, R.id.listbt_xfzzz);
        String url = shadowOf(find(wheel.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The lucky wheel page is loaded from the app's host with the signed-in member's token,
        // and the served page greets the member by name.
        assertTrue(url, url.startsWith(UrlUtils.HOST + "/index.php?c=luckywheel&user_token=" + token));
        assertTrue(fetch(url).contains("阿明"));
        for (int id : new int[]{R.id.listbt_tobbstree, R.id.listbt_ywsl}) {
            url = shadowOf(find(tile(find, id).getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
            assertTrue(url, url.contains("user_token=" + token));
            assertTrue(fetch(url).contains("阿明"));
        }

        Activity witches = tile(find, R.id.listbt_mvsh);
        WebView page = find(witches.getWindow().getDecorView(), WebView.class);
        url = shadowOf(page).getLastLoadedUrl();
        // The served page embeds a callback call carrying her uid.
        assertTrue(fetch(url).contains("mylistner.callback('1," + witch.get("uid") + ",0')"));
        Object bridge = shadowOf(page).getJavascriptInterface("mylistner");
        // The bridge's class is not visible here, so callback is invoked by reflection; the
        // 1,uid,0 string opens her detail screen.
        bridge.getClass().getMethod("callback", String.class).invoke(bridge, "1," + witch.get("uid") + ",0");
        settle();
        Activity her = follow(witches);
        assertEquals(TarenDetailActivity.class, her.getClass());

        // 36,0,0 opens the housework post screen, where the content and the two tasks are typed
        // and then submitted.
        bridge.getClass().getMethod("callback", String.class).invoke(bridge, "36,0,0");
        settle();
        Activity post = follow(witches);
        type(post, R.id.edt, "周末大扫除");
        type(post, R.id.leftedt, "擦窗");
        type(post, R.id.rightedt, "拖地");
        tap(post, R.id.rt);
        Map<String, Object> work = server.store.find("find_housework", "content", "周末大扫除");
        // The stored work's uid and id make the string the witches page should now embed for it.
        String ask = "35," + work.get("uid") + "," + work.get("id");
        assertTrue(fetch(url).contains("mylistner.callback('" + ask + "')"));
        bridge.getClass().getMethod("callback", String.class).invoke(bridge, ask);
        settle();
        Activity detail = follow(witches);
        // The detail page shows the two tasks joined by a slash.
        assertTrue(fetch(shadowOf(find(detail.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl()).contains("擦窗 / 拖地"));
    }

    @Test
    public void anArticleOpenedFromTheWitchesPageCarriesTheTokenOverHttps() throws Exception {
        signedIn("13800000001", "阿明");
        Activity witches = tile(find(), R.id.listbt_mvsh);
        Object bridge = shadowOf(find(witches.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("mylistner");
        bridge.getClass().getMethod("callback", String.class).invoke(bridge, "22,0,7");
        settle();
        String url = shadowOf(witches).getNextStartedActivity().getStringExtra("url");
        // 22,0,7 starts a screen whose url extra carries aid=7 and the member's token over https.
        assertTrue(url, url.startsWith("https://") && url.contains("&aid=7&user_token=" + AppUserHelp.getAppManager().getToken()));
    }
}
