/*
 * Walks a news piece's comment thread in HaowaiDetailActivity. One member comments, a second likes
 * that comment and replies to it, and the first member hides the piece from the news list. Each
 * detail page opens with the news URL for id 3 plus that id, and the checks read the find_haowai
 * tables. The second test seeds a comment and checks that the like stays checked when the row's
 * view is rebuilt.
 */
package com.xj.mvp.view.activity.haowai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

import apiserver.Store;

public class HaowaiJobsTest extends FindTest {

    @Test
    public void aMemberCommentsAnotherLikesAndAnswersAndTheFirstHidesThePiece() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        HaoWaiActivity news = open(HaoWaiActivity.class);
        assertTrue(shows(news, "周末电影推荐"));

        Activity piece = open(HaowaiDetailActivity.class, new Intent(news, HaowaiDetailActivity.class)
                .putExtra("data0", server.store.host + "haowai/news.htm?news_id=3").putExtra("data1", "3"));
        tap(piece, R.id.whrite_comment);
        // The comment dialog takes the words in reply_view_edt and sends them with reply_btn.
        answerDialog(R.id.reply_view_edt, "想看第一部", R.id.reply_btn);
        assertTrue(shows(piece, "想看第一部"));

        signInAs(member("13800000002", "小红", "杭州"));
        Activity hers = open(HaowaiDetailActivity.class, piece.getIntent());
        // Row 2 of the list holds the first comment, as the second test shows with only one
        // comment stored.
        tapInRow(hers, R.id.xlistview, 2, R.id.zan);
        Object commentId = server.store.find("find_haowai_comment", "uid", me.get("uid")).get("comment_id");
        assertEquals(1, server.store.where("find_haowai_like", "comment_id", commentId).size());
        tapInRow(hers, R.id.xlistview, 2, R.id.reply);
        answerDialog(R.id.reply_view_edt, "一起去", R.id.reply_btn);
        // A reply made from that row is stored with to_uid set to the first member's uid.
        assertEquals(me.get("uid"), server.store.find("find_haowai_comment", "content", "一起去").get("to_uid"));
        assertTrue(shows(hers, "一起去"));

        // The first member signs back in before hiding, so the find_haowai_hide row carries that
        // member's uid.
        signInAs(me);

        tapInRow(news, R.id.list, 0, R.id.closeImg);
        assertEquals("3", server.store.find("find_haowai_hide", "uid", me.get("uid")).get("news_id"));
        assertFalse(shows(open(HaoWaiActivity.class), "周末电影推荐"));
    }

    @Test
    public void aLikedCommentStillShowsLikedWhenItsRowIsShownAgain() {
        Map<String, Object> me = member("13800000001", "阿明", "杭州");
        server.store.insert("find_haowai_comment", "comment_id", Store.row("news_id", "3", "uid", me.get("uid"),
                "to_uid", "", "content", "想看第一部", "time", Store.now()));
        signInAs(member("13800000002", "小红", "杭州"));
        Activity piece = open(HaowaiDetailActivity.class, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), HaowaiDetailActivity.class)
                .putExtra("data0", server.store.host + "haowai/news.htm?news_id=3").putExtra("data1", "3"));
        tapInRow(piece, R.id.xlistview, 2, R.id.zan);
        ListView list = piece.findViewById(R.id.xlistview);
        // Calling getView with no view to reuse builds the row anew, so the checked box has to
        // come from the like the tap recorded, not from the tapped view.
        assertTrue(((CheckBox) list.getAdapter().getView(2, null, list).findViewById(R.id.zan)).isChecked());
    }
}
