/*
 * Exercises the role-play listener list and the cosplay screens, first without a house on the
 * member and then with one. The member map that signedIn returns is the server's row, so setting
 * havehouse or money on it changes what the server reports once the app reloads the member. The
 * second test switches accounts: one member files a role request and another sees it as a need.
 * Listener 103 then signs in and agrees to it.
 */
package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.galralix.fragment.ListenerJobsTest;
import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.valnevan.activity.BrowseActivity;
import com.welnobex.ui.cosplay.CosplayListActivity;
import com.welnobex.ui.cosplay.NeedCosActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Role play: the role-play listeners; asking one for a role or chatting one up (with a house, learnt from the server) is a need that others see and a notice that the listener answers. */
public class RolePlayJobsTest extends FindTest {

    @Test
    public void roleplayListenersAreListedAndAskingNeedsAHouse() {
        Map<String, Object> me = signedIn("13800000061", "小雪");
        Activity roles = open(JsbyActivity.class);
        List<String> shown = ListenerJobsTest.rows(roles.findViewById(R.id.rv));
        // Only role-play listeners are listed, so 听雨 is absent; the role text is matched with its
        // trailing space, as it is shown.
        assertTrue(shown.toString(), shown.contains("月影") && !shown.contains("听雨") && shown.contains("温柔姐姐 "));
        ListenerJobsTest.tapRow(roles, R.id.rv, "月影");
        // Without a house, tapping a listener offers the purchase dialog instead of the role
        // choice.
        assertNotNull(ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即开通"));

        Activity cos = ListenerJobsTest.tapRow(open(CosplayListActivity.class), R.id.rv_content, "搭讪");
        assertNotNull(ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立马开通"));
        me.put("havehouse", "1"); // behind payment: a house
        ListenerJobsTest.home(); // the start refreshes the member from the server
        cos = ListenerJobsTest.tapRow(open(CosplayListActivity.class), R.id.rv_content, "搭讪");
        // With a house, 搭讪 starts a chat whose data URI names member 103 as targetId.
        assertEquals("103", shadowOf(cos).getNextStartedActivity().getData().getQueryParameter("targetId"));
        Activity page = follow(ListenerJobsTest.tapRow(cos, R.id.rv_content, "月影"));
        assertTrue(page instanceof BrowseActivity);
        assertEquals("103", page.getIntent().getStringExtra("uid"));
    }

    @Test
    public void anAskIsANeedOthersSeeAndANoticeTheListenerAgreesTo() {
        signedIn("13800000062", "小雪").put("money", 100L); // behind payment: the money for a house
        Activity roles = open(JsbyActivity.class);
        ListenerJobsTest.tapRow(roles, R.id.rv, "月影");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即开通");
        Activity mall = follow(roles);
        // ListView positions count the header views, so the header count is the index of the first
        // real row; its rt_bt button leads on to the purchase.
        tapInRow(mall, R.id.xlistview, ((ListView) mall.findViewById(R.id.xlistview)).getHeaderViewsCount(), R.id.rt_bt);
        tap(follow(mall), R.id.submit);
        tapInDialog(R.id.dialog_cancle, null); // bought
        ListenerJobsTest.tapRow(roles, R.id.rv, "月影");
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapText(choice, "温柔姐姐");
        tapText(choice, "下一步");
        tap(follow(roles), R.id.dialog_2); // the first relation offered: 闺蜜

        signedIn("13800000063", "小林");
        List<String> needs = ListenerJobsTest.rows(open(NeedCosActivity.class).findViewById(R.id.rv_content));
        // Another member sees the request as a need that names the asker and the relation.
        assertTrue(needs.toString(), needs.contains("小雪") && needs.contains("闺蜜"));

        Map<String, Object> moon = server.store.find("member", "uid", "103");
        Gson gson = new Gson();
        // Signs in as 103 directly: the store issues the token, and a Gson round trip turns the
        // member map into a UserInfo.
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(moon), gson.fromJson(gson.toJson(moon), UserInfo.class));
        roles = open(JsbyActivity.class);
        tap(roles, R.id.title_right_tv);
        Activity notices = follow(roles);
        assertTrue(ListenerJobsTest.rows(notices.findViewById(R.id.xlistview)).contains("请你扮演TA的闺蜜"));
        // Agreeing sets both status and read to 1 on the request addressed to 103.
        tapText(notices.findViewById(R.id.xlistview), "同意");
        Map<String, Object> ask = server.store.find("family_request", "fid", "103");
        assertEquals(1, ask.get("status"));
        assertEquals(1, ask.get("read"));
        // An agreed request no longer appears among the needs.
        assertTrue(ListenerJobsTest.rows(open(NeedCosActivity.class).findViewById(R.id.rv_content)).isEmpty());
    }
}
