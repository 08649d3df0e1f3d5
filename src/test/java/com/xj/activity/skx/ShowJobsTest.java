/*
 * Covers show posts from posting to deletion, a member's photo-and-fan page, likes in the show
 * list and following back. Tests change who is signed in with signInAs, act through the screens,
 * then check the server.store tables find_show, find_show_zan, find_show_comment and follow. Rows
 * inserted directly carry the same fields that a post through the screen writes: uid, content, a
 * pics list and time.
 */
package com.xj.activity.skx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

public class ShowJobsTest extends FindTest {

    @Test
    public void aMemberPostsAShowWithTwoPhotosThatAnotherLikesAndCommentsAndBothDeleteTheirOwn() {
        Map<String, Object> author = signedIn("13800000001", "阿明");
        SaikexiuActivity shows = open(SaikexiuActivity.class);
        tap(shows, R.id.right_i);
        Activity post = follow(shows);
        type(post, R.id.content, "周末去爬山");
        AdapterView<?> grid = post.findViewById(R.id.dclistview);
        // Item 0 of the photo grid opens the picker, and pickPhotos answers it with two images.
        grid.performItemClick(null, 0, 0);
        pickPhotos(2);
        tap(post, R.id.tv_titlebar_right);
        settle();
        Map<String, Object> show = server.store.find("find_show", "uid", author.get("uid"));
        assertEquals("周末去爬山", show.get("content"));
        // Both chosen photos are kept as a two-item pics list.
        assertEquals(2, ((List<?>) show.get("pics")).size());

        signInAs(member("13800000002", "小红", "杭州"));
        // The other member's show list names the author.
        assertTrue(shows(open(SaikexiuActivity.class), "阿明"));
        Activity detail = open(SaikexiuDetailActivity.class, new Intent(shows, SaikexiuDetailActivity.class)
                .putExtra("data", String.valueOf(show.get("show_id"))));
        // Row 1 of the detail list holds the like and comment buttons; one like writes one zan
        // row.
        tapInRow(detail, R.id.xlistview, 1, R.id.zan_layout);
        assertEquals(1, server.store.where("find_show_zan", "show_id", show.get("show_id")).size());
        tapInRow(detail, R.id.xlistview, 1, R.id.pl_layout);
        answerDialog(R.id.reply_view_edt, "风景真好", R.id.reply_btn);
        assertTrue(shows(detail, "风景真好"));
        assertEquals(1, server.store.where("find_show_comment", "show_id", show.get("show_id")).size());
        ((android.widget.ListView) detail.findViewById(R.id.xlistview)).performItemClick(null, 2, 0);
        tapInDialog(R.id.dialog_cancle, null);
        // Position 2 holds the new comment, and confirming the dialog deletes it, leaving no
        // comment rows.
        assertEquals(0, server.store.where("find_show_comment", "show_id", show.get("show_id")).size());

        signInAs(author);
        // Reusing detail's intent reopens the same show as its author, whose title-bar action
        // deletes the whole show.
        Activity mine = open(SaikexiuDetailActivity.class, detail.getIntent());
        tap(mine, R.id.tv_titlebar_right);
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals(null, server.store.find("find_show", "show_id", show.get("show_id")));
    }

    @Test
    public void aShowMembersPageCountsItsPhotosAndFansAndListsThem() {
        Map<String, Object> ming = member("13800000001", "阿明", "杭州");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        server.store.insert("find_show", "show_id", apiserver.Store.row("uid", ming.get("uid"), "content", "周末去爬山",
                "pics", java.util.Arrays.asList("/uploads/1.jpg", "/uploads/2.jpg"), "time", apiserver.Store.now()));
        // uid is the follower and fuid the member followed, so the second member becomes a fan of
        // the first.
        server.store.insert("follow", apiserver.Store.row("uid", red.get("uid"), "fuid", ming.get("uid"), "time", "1"));
        signInAs(red);
        Activity page = open(SaikexiuXiangceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SaikexiuXiangceActivity.class).putExtra("data", String.valueOf(ming.get("uid"))));
        assertTrue(shows(page, "阿明"));
        // Two pics give the photo count 2, and the single follow row gives the fan count 1.
        assertTrue(shows(page, "2\n照片"));
        assertTrue(shows(page, "1\n粉丝"));
        assertTrue(shows(page, "小红"));
    }

    @Test
    public void aLikeInTheShowListStillCountsWhenItsRowIsShownAgain() {
        Map<String, Object> ming = member("13800000001", "阿明", "杭州");
        server.store.insert("find_show", "show_id", apiserver.Store.row("uid", ming.get("uid"), "content", "周末去爬山",
                "pics", java.util.Arrays.asList("/uploads/1.jpg"), "time", apiserver.Store.now()));
        signInAs(member("13800000002", "小红", "杭州"));
        SaikexiuActivity shows = open(SaikexiuActivity.class);
        tapInRow(shows, R.id.list, 0, R.id.zan_layout);
        // A fresh bind shows 1, so the like is kept in the adapter's data and not only in the
        // tapped view.
        assertEquals("1", likesShownAgain(shows));
        tap(shows, R.id.ck2);
        tapInRow(shows, R.id.list, 0, R.id.zan_layout);
        // Tapping the same row again after ck2 takes the like back, and a fresh bind shows 0.
        assertEquals("0", likesShownAgain(shows));
    }

    @Test
    public void aMemberFollowsBackAFanFromHisShowPageAndTheWaitIsOverWhenTheServerAnswers() {
        Map<String, Object> ming = member("13800000001", "阿明", "杭州");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        server.store.insert("follow", apiserver.Store.row("uid", red.get("uid"), "fuid", ming.get("uid"), "time", "1"));
        signInAs(ming);
        Activity page = open(SaikexiuXiangceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SaikexiuXiangceActivity.class).putExtra("data", String.valueOf(ming.get("uid"))));
        tapText(page.getWindow().getDecorView(), "+关注");
        // Following back writes a row with the page owner as follower.
        assertEquals(1, server.store.where("follow", "uid", ming.get("uid")).size());
        // The waiting dialog must be gone once the server has answered.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The count of likes that the list's first row shows when it is bound again (as after a scroll). */
    private static String likesShownAgain(Activity a) {
        // createViewHolder and bindViewHolder build a detached row for position 0, as the list
        // does on a scroll, so only the adapter's stored data decides the text.
        RecyclerView list = find(a.findViewById(R.id.list), RecyclerView.class);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        return ((TextView) row.itemView.findViewById(R.id.zanTv)).getText().toString();
    }
}
