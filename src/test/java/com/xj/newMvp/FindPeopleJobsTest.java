/*
 * Exercises FindManActivity's ways of finding people, each a tile that opens its own list or
 * search. These are today's neighbours by city, name search, exact search, same-city search for
 * house owners, and the tiles for special members. Members are made from a phone, a name and a
 * city. The signed-in member's row is changed where a test needs a city or a house flag.
 */
package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xj.activity.newactivity20160315.TuijianLinjuActivity;
import com.xj.activity.newxunijiating.LinjuShhNameSearchActivity;
import com.xj.activity.tab2.JingqueSearchActivity;
import com.xj.activity.tab2.SearchResultActvity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

public class FindPeopleJobsTest extends FindTest {

    @Test
    public void membersOfOneCityFindEachOtherByCityAndByName() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        // The signed-in member's city is 杭州, so the neighbours list shows 小红 from the same city
        // and leaves out 小蓝 from 北京.
        me.put("city", "杭州");
        member("13800000002", "小红", "杭州");
        member("13800000003", "小蓝", "北京");
        FindManActivity find = open(FindManActivity.class);

        tap(find, R.id.listbt_jrtj);
        Activity neighbours = follow(find);
        assertEquals(TuijianLinjuActivity.class, neighbours.getClass());
        assertTrue(shows(neighbours, "小红"));
        assertFalse(shows(neighbours, "小蓝"));

        tap(find, R.id.search_view);
        Activity search = follow(find);
        assertEquals(LinjuShhNameSearchActivity.class, search.getClass());
        // Typing the name and settling narrows the search page to 小蓝 alone.
        type(search, R.id.search_view_et_query, "小蓝");
        settle();
        assertTrue(shows(search, "小蓝"));
        assertFalse(shows(search, "小红"));
    }

    @Test
    public void todaysNeighboursShowTheNextPageWhenMoreIsTapped() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        me.put("city", "杭州");
        // Twenty-one members in one city are one more than a page, so the list shows 20 rows. 第1位,
        // the first one made, is not yet among them.
        for (int i = 1; i <= 21; i++) {
            member(String.valueOf(13800000100L + i), "第" + i + "位", "杭州");
        }
        FindManActivity find = open(FindManActivity.class);
        tap(find, R.id.listbt_jrtj);
        Activity neighbours = follow(find);
        assertEquals(20, rows(neighbours, R.id.xlistview));
        assertFalse(shows(neighbours, "第1位"));

        android.widget.ListView list = neighbours.findViewById(R.id.xlistview);
        // The adapter's last position is the row for more. Clicking its view and settling brings
        // 第1位 in from the next page.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).performClick();
        settle();
        assertTrue(shows(neighbours, "第1位"));
    }

    @Test
    public void exactSearchFindsByNameAndAsksForOneWhenNothingIsTyped() {
        signedIn("13800000001", "阿明");
        member("13800000002", "小红", "杭州");
        FindManActivity find = open(FindManActivity.class);
        tap(find, R.id.listbt_jqcz);
        Activity exact = follow(find);
        assertEquals(JingqueSearchActivity.class, exact.getClass());

        tap(exact, R.id.submit);
        // Submitting with no name typed only raises the 请输入查询昵称 prompt.
        assertEquals("请输入查询昵称", toastWords());

        // One character, 红, is enough to find 小红.
        type(exact, io.rong.callkit.R.id.name, "红");
        tap(exact, R.id.submit);
        Activity found = follow(exact);
        assertEquals(SearchResultActvity.class, found.getClass());
        assertTrue(shows(found, "小红"));
    }

    @Test
    public void aMemberWithAHouseFindsThoseOfTheCityItPicks() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        // 小红's province and city, 北京市 and 市辖区, match the first choice the city picker offers,
        // which btn_done accepts.
        Map<String, Object> near = member("13800000002", "小红", "市辖区");
        near.put("province", "北京市");
        member("13800000003", "小蓝", "杭州");
        FindManActivity find = open(FindManActivity.class);
        tap(find, R.id.listbt_tczb);
        Activity city = follow(find);
        tap(city, R.id.dq_layout);
        tapInDialog(R.id.btn_done, null);
        tap(city, R.id.submit);
        // Without a house, the submit only shows a dialog saying the feature is for members who
        // own a house.
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "同城找伴功能,仅供有房用户使用!"));

        // Setting havehouse_new to 1 and signing in again with that row lets the same submit open
        // the results. They hold 小红 but not 小蓝.
        me.put("havehouse_new", 1);
        signInAs(me);
        tap(city, R.id.submit);
        Activity found = follow(city);
        assertEquals(SearchResultActvity.class, found.getClass());
        assertTrue(shows(found, "小红"));
        assertFalse(shows(found, "小蓝"));
    }

    @Test
    public void witchesTopMembersAndHouseOwnersAreListedEachByTheirTile() {
        signedIn("13800000001", "阿明");
        member("13800000002", "小魔女", "杭州").put("monv", 1);
        member("13800000003", "小钻石", "杭州").put("userdiamond", 1);
        // a house bought in the villa (VillaArea's villa_house)
        server.store.insert("villa_house", apiserver.Store.row("uid", member("13800000004", "小房东", "杭州").get("uid"),
                "house_id", "1"));
        FindManActivity find = open(FindManActivity.class);
        int[] tiles = {R.id.listbt_mnsh, R.id.listbt_thzzb, R.id.listbt_yfyz};
        String[] names = {"小魔女", "小钻石", "小房东"};
        // Each tile must list only its own member: for tile i, name j shows exactly when i equals
        // j. For example, the listbt_mnsh tile shows 小魔女 but neither 小钻石 nor 小房东, and the name
        // becomes the assertion's message.
        for (int i = 0; i < tiles.length; i++) {
            tap(find, tiles[i]);
            Activity list = follow(find);
            for (int j = 0; j < names.length; j++) {
                assertEquals(names[j], i == j, shows(list, names[j]));
            }
        }
    }
}
