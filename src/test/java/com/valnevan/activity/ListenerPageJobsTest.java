/*
 * Covers a listener's page and what members do there, all against the test server store. A
 * finished order is rated through my orders, and the review then shows on the listener's page,
 * where sharing ends in a failure toast. Members follow and unfollow a listener from the page
 * reached through a chat menu, and a role-play listener from her villa. The follow row is added
 * with the listener's uid and removed on the second tap. A member whose move-in request was agreed
 * opens the shared home and, from there, the listener's own family home.
 */
package com.valnevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galralix.activity.ChatJobsTest;
import com.galralix.fragment.ListenerJobsTest;
import com.xj.activity.newxunijiating20160926.HerAndMeFamillyDetailActivity2;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

import apiserver.Store;

/** A listener's page with its services and reviews, shared in vain, and rating a finished order. */
public class ListenerPageJobsTest extends AppTest {

    @Test
    public void aRatedOrderShowsOnTheListenersPage() throws Exception {
        Map<String, Object> me = signedIn("13800000005", "小白");
        // behind payment: the order was paid and its service finished
        server.store.insert("lis_order", Store.row("orderid", "900001", "uid", me.get("uid"), "lid", "101", "mealtype", 1,
                "price", "5.15", "meal", "900", "listenerprice", "5", "status", 1, "servicestatus", 1, "orderstatus", 0, "attitude", 0));
        ChatJobsTest.signedInAs(server.store, me);

        // The right-hand tab is chosen and the first row's tv_pj button is clicked, so the seeded
        // paid, finished and unrated order (attitude 0) is expected to be that row.
        Activity orders = ListenerJobsTest.myOrders(ListenerJobsTest.home());
        tap(orders, R.id.rbtn_right);
        RecyclerView list = orders.findViewById(R.id.rv);
        // Its return value is ignored; only its effect on the list is needed before the first
        // child is read.
        ListenerJobsTest.rows(list);
        list.getChildAt(0).findViewById(R.id.tv_pj).performClick();
        Activity rate = follow(orders);
        tap(rate, R.id.rbtn_manyi);
        ((EditText) rate.findViewById(R.id.et_content)).setText("聊得很好");
        // Submitting twice checks that a rating is taken once: the second submit for the same
        // order is refused with "该订单已评价".
        tap(rate, R.id.title_right_tv);
        assertEquals("评价成功", toast());
        tap(rate, R.id.title_right_tv);
        assertEquals("该订单已评价", toast());

        // 听雨's row on the home list opens a chat, and the chat menu item "拜访TA家" leads on to the
        // listener's page.
        Activity chat = ChatJobsTest.chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        ChatJobsTest.menu(chat, "拜访TA家");
        Activity page = follow(chat);
        assertEquals("听雨", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
        // The count reads "1人评价>" because exactly one review, the one just written, exists for
        // this listener.
        assertEquals("1人评价>", ((TextView) page.findViewById(R.id.tv_pj_num)).getText().toString());
        List<String> services = ListenerJobsTest.rows(page.findViewById(R.id.rv_service));
        assertTrue(services.toString(), services.contains("文字服务") && services.contains("通话服务"));
        List<String> reviews = ListenerJobsTest.rows(page.findViewById(R.id.rv_evaluate));
        assertTrue(reviews.toString(), reviews.contains("聊得很好"));
        tap(page, R.id.title_share);
        // The first entry of the share dialog is chosen, and once the looper settles the page must
        // show "分享失败".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals("分享失败", toast());
    }

    @Test
    public void aMemberFollowsAListenerFromItsPageAndUnfollowsOnTheSecondTap() throws Exception {
        Map<String, Object> me = signedIn("13800000008", "小绿");
        Activity chat = ChatJobsTest.chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        ChatJobsTest.menu(chat, "拜访TA家");
        Activity page = follow(chat);
        assertNull(toast());
        assertEquals("门牌号：100101", ((TextView) page.findViewById(R.id.tv_position)).getText().toString());
        tap(page, R.id.tv_focus);
        assertEquals("关注成功", toast());
        assertEquals("已关注", ((TextView) page.findViewById(R.id.tv_focus)).getText().toString());
        // A follow row found by the member's uid must now name the listener, uid "101", as fuid.
        assertEquals("101", server.store.find("follow", "uid", me.get("uid")).get("fuid"));
        tap(page, R.id.tv_focus);
        // The second tap removes that row, so a lookup by the member's uid finds nothing.
        assertNull(server.store.find("follow", "uid", me.get("uid")));
    }

    @Test
    public void aMemberFollowsARolePlayListenerFromItsVilla() {
        Map<String, Object> me = signedIn("13800000009", "小橙");
        // Tapping 月影 on the home list leads straight to her villa, while 听雨's row opens a chat
        // first.
        Activity villa = follow(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "月影"));
        tap(villa, R.id.layout_focus);
        assertEquals("关注成功", toast());
        assertEquals("已关注", ((TextView) villa.findViewById(R.id.gzTv)).getText().toString());
        // A fresh villa for the same listener must already read "已关注", so the followed state comes
        // from the server and not from the first screen.
        Activity again = follow(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "月影"));
        assertEquals("已关注", ((TextView) again.findViewById(R.id.gzTv)).getText().toString());
        // Tapping again on the first villa unfollows, which leaves no follow row for the member.
        tap(villa, R.id.layout_focus);
        assertNull(server.store.find("follow", "uid", me.get("uid")));
    }

    @Test
    public void aMemberWhoLivesInARolePlayListenersHomeSeesHerFamilyHome() {
        Map<String, Object> me = signedIn("13800000010", "小青");
        // 月影 let the member move into her home (MessagesArea's move-in request, agreed)
        server.store.insert("family_request", Store.row("uid", me.get("uid"), "fid", "103", "relation", "1", "status", 1,
                "time", Store.now()));
        // 我和月影的家, as a family row opens it (the family lists that offer it are not filled in this app)
        Activity ours = open(HerAndMeFamillyDetailActivity2.class, new Intent(RuntimeEnvironment.getApplication(),
                HerAndMeFamillyDetailActivity2.class).putExtra("data0", "103").putExtra("data1", String.valueOf(me.get("uid"))));
        tap(ours, R.id.head2); // her avatar: her family home
        Activity hers = follow(ours);
        // The new screen must show the text "月影的家" somewhere in its view tree, with her name, sex
        // and door number in their own fields.
        assertNotNull(showing(hers.getWindow().getDecorView(), "月影的家"));
        assertEquals("昵称:月影(女)", ((TextView) hers.findViewById(R.id.usernemeTv)).getText().toString());
        assertEquals("门牌号:100103", ((TextView) hers.findViewById(R.id.menpaiTv)).getText().toString());
    }
}
