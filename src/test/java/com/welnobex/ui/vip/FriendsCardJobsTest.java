/*
 * Tests the friend-card screens against the test server's store: the card count and the friends
 * who took cards, a share that fails when the member's picture cannot be fetched, the purchase
 * prompt for members without VIP, the two start-up dialogs, and a partner's web page and share.
 * Most tests sign in through member(), which also copies the token into MyOkHttpClient. The
 * partner test logs in through AppUserHelp with a member from the data file. Rows inserted into
 * mon_vip_order and mon_friend_card before a screen opens are the data that screen loads.
 */
package com.welnobex.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galralix.fragment.ListenerJobsTest;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.welnobex.ui.web.WebViewActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import apiserver.Store;

public class FriendsCardJobsTest extends AppTest {

    /**
     * Signs in a new member with this phone number and name and sets the request token. It returns
     * the member's map, which some tests change before opening a screen.
     */
    private Map<String, Object> member() {
        Map<String, Object> me = signedIn("13800000003", "sharer");
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken(); // as MainActivity does at the start
        return me;
    }

    @Test
    public void aVipSeesItsCardsAndTheFriendsWhoTookThem() throws Exception {
        Map<String, Object> me = member();
        server.store.insert("mon_vip_order", Store.row("uid", me.get("uid"), "pid", "2", "level", "2", "type", "1",
                "status", "1", "createtime", Store.now())); // a VIP order that a payment made
        // newMember adds a second member, whose uid fills friend_uid. This gives the list one
        // friend who took a card.
        Map<String, Object> friend = server.store.newMember(Store.row("user_name", "friend"));
        server.store.insert("mon_friend_card", Store.row("uid", me.get("uid"), "friend_uid", friend.get("uid"),
                "createtime", "2026-12-01"));

        // The paid VIP order keeps no_vip_layout hidden. Five cards with one taken leaves four,
        // and rv_receive holds that one friend.
        MyFriendsCardActivity cards = open(MyFriendsCardActivity.class);
        assertEquals(View.GONE, cards.findViewById(R.id.no_vip_layout).getVisibility());
        assertEquals("好友卡共5张，剩余4张", ((TextView) cards.findViewById(R.id.tv_friends_content)).getText().toString());
        assertEquals(1, ((RecyclerView) cards.findViewById(R.id.rv_receive)).getAdapter().getItemCount());
    }

    @Test
    public void aVipWhosePictureIsGoneIsToldTheShareFailed() {
        Map<String, Object> me = member();
        me.put("image_url", server.store.host + "uploads/gone.png"); // a picture that the server no longer has
        server.store.insert("mon_vip_order", Store.row("uid", me.get("uid"), "pid", "2", "level", "2", "type", "1",
                "status", "1", "createtime", Store.now()));
        MyFriendsCardActivity cards = open(MyFriendsCardActivity.class);
        // Sharing needs the member's picture. The server no longer has that file, so once settle()
        // lets the fetch fail, the screen shows 分享失败 as a toast.
        tap(cards, R.id.tv_share);
        settle();
        assertEquals("分享失败", toast());
    }

    @Test
    public void aMemberWithoutVipIsAskedToBuyIt() {
        member();
        // With no VIP order, the 好友卡 row on the mine tab opens the purchase prompt. Its button
        // 立即开通 opens VipHomeActivity.
        Activity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        Activity cards = follow(ListenerJobsTest.tapRow(main, R.id.rv_listener_mine, "好友卡"));
        assertNotNull(showing(cards.getWindow().getDecorView(), "开通VIP，畅享多重权益"));
        tapText(cards.getWindow().getDecorView(), "立即开通");
        assertTrue(follow(cards) instanceof VipHomeActivity);
    }

    @Test
    public void theFriendDaysNoticeAtTheStartLeavesThePrivacyNoticeItsConfirm() {
        // Giving the member a revice_days of 3 makes the main screen show the friend-days dialog
        // next to the privacy notice.
        server.store.find("member", "uid", member().get("uid")).put("revice_days", 3);
        mainScreen();
        Dialog privacy = null, days = null;
        // Tells the shown dialogs apart by a view that only one of them has: btn_confirm for the
        // privacy notice and tv_open for the days notice. A dialog with neither view leaves both
        // variables unchanged.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            privacy = d.findViewById(R.id.btn_confirm) != null ? d : privacy;
            days = d.findViewById(R.id.tv_open) != null ? d : days;
        }
        // Confirming the privacy notice must close only that dialog. The days notice stays
        // showing.
        privacy.findViewById(R.id.btn_confirm).performClick();
        assertFalse(privacy.isShowing());
        assertTrue(days.isShowing());
    }

    @Test
    public void thePartnerOpensThePartnerPageAndSharesAFriendsCardFromMine() throws Exception {
        Map<String, Object> partner = server.store.find("member", "mobile", "13900000202"); // the data file's partner
        Gson gson = new Gson();
        // Logs in as that partner the way the app stores a login: the store's sign-in token, plus
        // the row turned into a UserInfo by a Gson round trip. The token is then copied into
        // MyOkHttpClient.
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(partner), gson.fromJson(gson.toJson(partner), UserInfo.class));
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken();
        Activity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        // The 合伙人 row starts a WebViewActivity. The intent it started is opened here so the page's
        // URL can be read.
        Intent next = shadowOf(ListenerJobsTest.tapRow(main, R.id.rv_listener_mine, "合伙人")).getNextStartedActivity();
        WebViewActivity web = open(WebViewActivity.class, next);
        // The shadow WebView only records the URL, so the page is fetched directly. Its HTML must
        // name the partner with ID 202.
        String url = shadowOf(find(web.findViewById(R.id.layout), WebView.class)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("合伙人 合伙人阿杰（ID 202）</"));
        }

        Activity cards = follow(ListenerJobsTest.tapRow(main, R.id.rv_listener_mine, "好友卡")); // a partner's, no VIP
        tap(cards, R.id.tv_share); // the card's picture, with the member's (who has none)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // the share board's first platform
        settle();
        assertEquals("分享失败", toast());
    }
}
