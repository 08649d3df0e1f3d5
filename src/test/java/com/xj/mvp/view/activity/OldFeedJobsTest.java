/*
 * Drives the old V4 feed, DongtaiActivityV4, and its post detail against the server's dynamic
 * tables. The first test reaches the feed through the old home's bedroom menu. There it posts with
 * one picture, after a refusal while the words are empty, and then counts the feed. The other
 * tests seed posts and comments straight into the store, then hide a member's posts or load a
 * second page of comments. Every feed count includes one post that the data file already holds.
 */
package com.xj.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.FindTest;
import com.xj.activity.new20170106_v3.FamilyDetaiActvityV3;
import com.xj.activity.new20170106_v3.OldHomeJobsTest;
import com.xj.activity.new20170106_v3.XuniFamillyDetailFragment2;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** The old V4 feed (from the menu of my old home's bedroom, then its 发布): a post with a picture, refused without words, heads the feed. */
public class OldFeedJobsTest extends FindTest {

    @Test
    public void aPostWithAPictureIsRefusedWithoutWordsAndThenHeadsTheOldFeed() {
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        for (String[] friend : new String[][]{{"13900000071", "Bob"}, {"13900000072", "Cat"}}) { // two moved into Ann's home
            movedIn(member(friend[0], friend[1], "杭州"), ann);
        }
        FamilyDetaiActvityV3 home = (FamilyDetaiActvityV3) follow(tapped(OldHomeJobsTest.myOldHome(), R.id.houseImg));
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(1); // 卧室, with its menu once the home has floors
        settle();
        // Clicks the menu button on every bedroom fragment the manager holds, so whichever one the
        // pager shows opens the popup menu.
        for (Fragment room : home.getSupportFragmentManager().getFragments()) {
            if (room instanceof XuniFamillyDetailFragment2) {
                room.getView().findViewById(R.id.right_img).performClick();
            }
        }
        // The menu is read from the latest popup window, and its first row must read 动态 before it
        // is clicked.
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dclistview);
        View first = menu.getAdapter().getView(0, null, menu);
        assertTrue(shows(first, "动态"));
        menu.performItemClick(first, 0, 0);
        Activity feed = follow(home);
        assertEquals(DongtaiActivityV4.class, feed.getClass());
        tapText(feed.getWindow().getDecorView(), "发布"); // the toolbar's menu item
        Activity post = follow(feed);
        GridView pictures = post.findViewById(R.id.dclistview);
        // Clicking the first cell of the picture grid starts the picker, and pickPhotos(1) chooses
        // one picture for the post.
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        pickPhotos(1);
        tap(post, R.id.tv_titlebar_right);
        // With no words the send is held back by a dialog asking for content, and no post is made
        // yet.
        assertEquals("请输入发表内容",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info)).getText().toString());
        ((EditText) post.findViewById(com.vivo.push.R.id.content)).setText("院子里的花开了");
        tap(post, R.id.tv_titlebar_right);
        settle();
        // The kept post belongs to the signed-in member and carries exactly one thumbnail, the
        // picture chosen above.
        Map<String, Object> kept = server.store.find("dynamic", "content", "院子里的花开了");
        assertEquals(ann.get("uid"), kept.get("uid"));
        assertEquals(1, ((List<?>) kept.get("thumbs")).size());

        feed = open(DongtaiActivityV4.class);
        PullToRefreshRecyclerView list = feed.findViewById(R.id.list);
        assertEquals(2, list.getRefreshableView().getAdapter().getItemCount()); // mine and the data file's pet
    }

    @Test
    public void aMemberWhosePostsIHideLeavesTheOldFeed() {
        // Bob's post is inserted directly with ctype 1 and no thumbs. It becomes the first row,
        // whose name the hide step taps.
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        server.store.insert("dynamic", "main_id", Store.row("uid", bob.get("uid"), "content", "Bob的家常",
                "time", Store.now(), "ctype", 1, "thumbs", new ArrayList<>()));
        signedIn("13900000001", "Ann");
        DongtaiActivityV4 feed = open(DongtaiActivityV4.class);
        RecyclerView list = ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView();
        // Tapping the name in the first row opens a dialog, and its dialog_cancle button hides
        // that member here. One dynamic_hide row is stored and the feed count drops from 2 to 1.
        list.getChildAt(0).findViewById(R.id.name_cm_top).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        settle();
        assertEquals(1, server.store.rows("dynamic_hide").size());
        assertEquals(1, list.getAdapter().getItemCount()); // the data file's pet
    }

    @Test
    public void loadingMoreCommentsOfAPostKeepsTheFirstPage() {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        Object id = server.store.insert("dynamic", "main_id", Store.row("uid", bob.get("uid"), "content", "Bob的家常",
                "time", Store.now(), "ctype", 1, "thumbs", new ArrayList<>())).get("main_id");
        // Eleven comments are one more than a page, so the detail first shows 10 rows and
        // onLoadMore adds the eleventh to reach 11. Had the second page replaced the first, the
        // count would be 1.
        for (int i = 1; i <= 11; i++) {
            server.store.insert("dynamic_comment", Store.row("main_id", id, "uid", bob.get("uid"), "content", "评论" + i,
                    "time", Store.now(), "reply_uid", ""));
        }
        signedIn("13900000001", "Ann");
        DongtaiActivityV4 feed = open(DongtaiActivityV4.class);
        ((PullToRefreshRecyclerView) feed.findViewById(R.id.list)).getRefreshableView().getChildAt(0).performClick();
        DongtaiDetailActivityV4 post = (DongtaiDetailActivityV4) follow(feed);
        assertEquals(10, rows(post, R.id.xlistview));
        post.onLoadMore();
        settle();
        assertEquals(11, rows(post, R.id.xlistview));
    }
}
