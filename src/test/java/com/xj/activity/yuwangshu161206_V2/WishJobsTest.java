package com.xj.activity.yuwangshu161206_V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.xj.activity.yuanwangshu161108_v1.HelpTaWishActivityDialog;
import com.xj.activity.yuanwangshu161108_v1.MyReceivedInviteRecordActivity;
import com.xj.activity.yuanwangshu161108_v1.XuyuanActivityV1;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

import apiserver.Store;

/** Wishes: making one from the wish screens, finding it, and another member helping it on the wish tree. */
public class WishJobsTest extends FindTest {

    @Test
    public void aWishOfACategoryInvitesANeighbourAndWaitsAmongMyWishes() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        MyWishSelectActivityV2 select = open(MyWishSelectActivityV2.class);
        tap(select, R.id.listbt_1);
        Activity categories = follow(select);
        assertEquals(XuyuanActivityV2.class, categories.getClass());
        tapText(categories.getWindow().getDecorView(), "一束鲜花");
        tapInDialog(R.id.button, null);
        Activity form = follow(categories);
        assertEquals(XuyuanActivityV1.class, form.getClass());
        assertTrue(shows(form, "小红"));

        tap(form, R.id.submit1);
        assertTrue(server.store.rows("wish").isEmpty());
        type(form, R.id.menpaiedt, String.valueOf(red.get("uid")));
        tap(form, R.id.submit1);
        assertEquals("许愿成功", toastWords());
        Map<String, Object> wish = server.store.find("wish", "uid", me.get("uid"));
        assertEquals("2", wish.get("category_id"));
        assertEquals(red.get("uid"), server.store.find("wish_invite", "wish_id", wish.get("id")).get("invite_uid"));

        tap(select, R.id.listbt_3);
        Activity waiting = follow(select);
        assertEquals(MyNotShixianWishActivity.class, waiting.getClass());
        assertTrue(shows(waiting, "一束鲜花") && shows(waiting, "已请1人帮忙实现"));
        tap(select, R.id.listbt_2);
        assertFalse(shows(follow(select), "一束鲜花"));

        signInAs(red);
        assertTrue(shows(open(MyReceivedInviteRecordActivity.class), "阿明"));
    }

    @Test
    public void anotherMemberHelpsAWishOnTheTreeWithCoinsItHas() {
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        Map<String, Object> wish = server.store.insert("wish", Store.row("uid", red.get("uid"), "category_id", "1",
                "wish_num", "1", "status", "0", "helper_uid", "", "time", Store.now()));
        Map<String, Object> me = signedIn("13800000001", "阿明");
        WishListAllActivityV2 tree = open(WishListAllActivityV2.class);
        assertTrue(shows(tree, "小红") && shows(tree, "我的愿望：一次旅行"));

        tapInRow(tree, R.id.xlistview, ((ListView) tree.findViewById(R.id.xlistview)).getHeaderViewsCount(), R.id.button);
        Activity help = follow(tree);
        assertEquals(HelpTaWishActivityDialog.class, help.getClass());
        tap(help, R.id.submit);
        tapInDialog(0, "确定");
        assertEquals("0", wish.get("status"));
        assertTrue(dialogSays("C币不足，请先充值"));

        me.put("coin", 15);
        tap(help, R.id.submit);
        tapInDialog(0, "确定");
        assertEquals("1", wish.get("status"));
        assertEquals(5L, me.get("coin"));
        assertTrue(dialogSays("送礼成功"));

        tree.onRefresh();
        settle();
        assertFalse(shows(tree, "我的愿望：一次旅行"));
        server.store.signOut(me.get("uid"));
        tree.onRefresh();
        settle();
        assertEquals(android.view.View.VISIBLE, tree.findViewById(R.id.refreshViews).getVisibility());
        assertEquals("请先登录", toastWords());
        signInAs(red);
        assertTrue(shows(open(MyShixianWishActivity.class), "一次旅行"));
    }

    /** Whether the latest dialog shows the words. */
    static boolean dialogSays(String words) {
        return showing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), words) != null;
    }
}
